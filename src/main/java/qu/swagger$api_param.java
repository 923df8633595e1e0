/*
 * Builds a Swagger parameter map from fixed defaults, merged with the caller's keyword options so
 * that later keys win.
 */
package qu;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (api-param data-type param-name & {:as m}): an optional, single-valued query parameter, with
 * the options of m in place of those defaults.
 */
public final class swagger$api_param extends RestFn {

    public static final Var SEQ_TO_MAP_VAR = (Var) RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var MERGE_VAR = (Var) RT.var("clojure.core", "merge");

    /**
     * There are two fixed arguments; anything after them reaches doInvoke as the rest seq.
     */
    public int getRequiredArity() {
        return 2;
    }

    public Object doInvoke(Object dataType, Object paramName, Object args) {
        // A rest seq becomes a map, as keyword destructuring would make it. A rest that is not a
        // seq, such as nil when no options are given, is used as it is, and merge ignores nil.
        Object m = args instanceof ISeq ? ((IFn) SEQ_TO_MAP_VAR.getRawRoot()).invoke(args) : args;
        // The defaults come first in merge, so :required true or :paramType "path" in m replace
        // false and "query".
        return ((IFn) MERGE_VAR.getRawRoot()).invoke(RT.map(new Object[] {
                RT.keyword((String) null, "paramType"), "query",
                RT.keyword((String) null, "name"), paramName,
                RT.keyword((String) null, "type"), dataType,
                RT.keyword((String) null, "required"), Boolean.FALSE,
                RT.keyword((String) null, "allowMultiple"), Boolean.FALSE }), m);
    }
}
