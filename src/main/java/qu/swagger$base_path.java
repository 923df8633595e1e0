/*
 * Adds a :basePath URL to a document map, built from the :scheme, :server-name and :server-port of
 * a Ring-style request.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (base-path m req): m with :basePath "scheme://server-name:server-port", from the Ring keys of
 * req.
 */
public final class swagger$base_path extends AFunction {

    public static final Var STR_VAR = (Var) RT.var("clojure.core", "str");
    public static final Var NAME_VAR = (Var) RT.var("clojure.core", "name");
    public static final Keyword BASE_PATH_KEY = RT.keyword((String) null, "basePath");
    public static final Keyword SCHEME_KEY = RT.keyword((String) null, "scheme");
    public static final Keyword SERVER_NAME_KEY = RT.keyword((String) null, "server-name");
    public static final Keyword SERVER_PORT_KEY = RT.keyword((String) null, "server-port");

    public Object invoke(Object m, Object req) {
        // :scheme is a keyword such as :http; name gives its text.
        Object scheme = ((IFn) NAME_VAR.getRawRoot()).invoke(RT.get(req, SCHEME_KEY));
        return RT.assoc(m, BASE_PATH_KEY, ((IFn) STR_VAR.getRawRoot()).invoke(scheme, "://",
                RT.get(req, SERVER_NAME_KEY), ":", RT.get(req, SERVER_PORT_KEY)));
    }
}
