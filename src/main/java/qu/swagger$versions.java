/*
 * Stamps a document with fixed version strings under :apiVersion and :swaggerVersion.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (versions m): m with the version of this API and of the Swagger spec that its documents follow.
 */
public final class swagger$versions extends AFunction {

    public static final Keyword API_VERSION_KEY = RT.keyword((String) null, "apiVersion");
    public static final Keyword SWAGGER_VERSION_KEY = RT.keyword((String) null, "swaggerVersion");

    public Object invoke(Object m) {
        // assoc replaces any values already under these keys, so versions in m never survive.
        return RT.assoc(RT.assoc(m, API_VERSION_KEY, "1.0"), SWAGGER_VERSION_KEY, "1.2");
    }
}
