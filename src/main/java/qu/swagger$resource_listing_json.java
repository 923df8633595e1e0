/*
 * Serialises the resource listing to a JSON string with write-str; main sends it for /api-docs.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (resource-listing-json req): the resource listing as a JSON string.
 */
public final class swagger$resource_listing_json extends AFunction {

    public static final Var WRITE_STR_VAR = (Var) RT.var("clojure.data.json", "write-str");
    public static final Var RESOURCE_LISTING_VAR = (Var) RT.var("qu.swagger", "resource-listing");

    public Object invoke(Object req) {
        // write-str escapes slashes by default, so basePath appears as http:\/\/..., as MainTest
        // expects.
        return ((IFn) WRITE_STR_VAR.getRawRoot()).invoke(((IFn) RESOURCE_LISTING_VAR.getRawRoot()).invoke(req));
    }
}
