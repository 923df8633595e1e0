/*
 * Turns the name after /api-docs/ into JSON: "data" goes to data-declaration, any other name goes
 * to dataset-declaration, and clojure.data.json write-str writes the result.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (api-declaration-json api req): the JSON string of the /data declaration when api is "data",
 * else of the declaration of dataset api, "null" for a dataset that the file does not hold.
 */
public final class swagger$api_declaration_json extends AFunction {

    public static final Var WRITE_STR_VAR = (Var) RT.var("clojure.data.json", "write-str");
    public static final Var DATA_DECLARATION_VAR = (Var) RT.var("qu.swagger", "data-declaration");
    public static final Var DATASET_DECLARATION_VAR = (Var) RT.var("qu.swagger", "dataset-declaration");

    public Object invoke(Object api, Object req) {
        // Util.equiv compares by value, so any String equal to "data" selects the /data
        // declaration.
        Object declaration = Util.equiv(api, "data")
                ? ((IFn) DATA_DECLARATION_VAR.getRawRoot()).invoke(req)
                : ((IFn) DATASET_DECLARATION_VAR.getRawRoot()).invoke(api, req);
        // write-str renders nil as the text null, which main answers with 404.
        return ((IFn) WRITE_STR_VAR.getRawRoot()).invoke(declaration);
    }
}
