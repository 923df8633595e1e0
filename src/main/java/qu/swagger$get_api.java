/*
 * Builds one Swagger API entry from keyword options. :path stays on the entry, and every other
 * option is merged over {:method "GET"} to form its only operation.
 */
package qu;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (get-api & {:keys [path] :as m}): an API of one GET operation at path, the operation holding
 * the other options of m, such as :nickname, :summary and :parameters.
 */
public final class swagger$get_api extends RestFn {

    public static final Var SEQ_TO_MAP_VAR = (Var) RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var MERGE_VAR = (Var) RT.var("clojure.core", "merge");
    public static final Keyword PATH_KEY = RT.keyword((String) null, "path");
    public static final Keyword OPERATIONS_KEY = RT.keyword((String) null, "operations");
    public static final Object GET_OPERATION = RT.map(new Object[] {
            RT.keyword((String) null, "method"), "GET" });

    /**
     * There are no fixed arguments: all of them arrive in the rest seq.
     */
    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        // The keyword arguments become m as Clojure's destructuring makes it, which throws
        // IllegalArgumentException for a key without a value.
        Object m = args instanceof ISeq ? ((IFn) SEQ_TO_MAP_VAR.getRawRoot()).invoke(args) : args;
        // GET_OPERATION comes first in merge, so a :method option would replace "GET". dissoc
        // keeps :path out of the operation.
        Object operation = ((IFn) MERGE_VAR.getRawRoot()).invoke(GET_OPERATION, RT.dissoc(m, PATH_KEY));
        // Without a :path option, the entry's :path is nil.
        return RT.map(new Object[] { PATH_KEY, RT.get(m, PATH_KEY), OPERATIONS_KEY, RT.vector(new Object[] { operation }) });
    }
}
