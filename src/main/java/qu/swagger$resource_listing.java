/*
 * Builds the Swagger resource listing from qu/datasets.edn. It puts a fixed /data entry first,
 * then one entry per dataset name in sorted order carrying that dataset's :description, all under
 * :apis, and adds versions and the base path.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (resource-listing req): the Swagger resource listing, with the /data resource first and then
 * one resource for each dataset, sorted by name.
 */
public final class swagger$resource_listing extends AFunction {

    public static final Var READ_STRING_VAR = (Var) RT.var("clojure.edn", "read-string");
    public static final Var SLURP_VAR = (Var) RT.var("clojure.core", "slurp");
    public static final Var RESOURCE_VAR = (Var) RT.var("clojure.java.io", "resource");
    public static final Var SORT_VAR = (Var) RT.var("clojure.core", "sort");
    public static final Var STR_VAR = (Var) RT.var("clojure.core", "str");
    public static final Var VERSIONS_VAR = (Var) RT.var("qu.swagger", "versions");
    public static final Var BASE_PATH_VAR = (Var) RT.var("qu.swagger", "base-path");
    public static final Keyword PATH_KEY = RT.keyword((String) null, "path");
    public static final Keyword DESCRIPTION_KEY = RT.keyword((String) null, "description");

    public Object invoke(Object req) {
        // Read on every call, so that the file in force on the classpath is the one described.
        Object datasets = ((IFn) READ_STRING_VAR.getRawRoot()).invoke(((IFn) SLURP_VAR.getRawRoot()).invoke(
                ((IFn) RESOURCE_VAR.getRawRoot()).invoke("qu/datasets.edn")));
        // The /data entry is created before the loop, so it always leads the list.
        IPersistentVector apis = RT.vector(new Object[] { RT.map(new Object[] {
                PATH_KEY, "/data", DESCRIPTION_KEY, "The datasets and what each holds" }) });
        // Sorting gives natural order, such as county_population before daily_weather. An empty
        // map yields no further entries.
        for (ISeq names = RT.seq(((IFn) SORT_VAR.getRawRoot()).invoke(RT.keys(datasets))); names != null; names = names.next()) {
            Object name = names.first();
            // cons on a vector appends at the end, keeping the sorted names after /data. A dataset
            // without :description gets nil, which write-str writes as null.
            apis = apis.cons(RT.map(new Object[] {
                    PATH_KEY, ((IFn) STR_VAR.getRawRoot()).invoke("/", name),
                    DESCRIPTION_KEY, RT.get(RT.get(datasets, name), DESCRIPTION_KEY) }));
        }
        Object listing = RT.map(new Object[] { RT.keyword((String) null, "apis"), apis });
        // versions and base-path only add keys, so :apis passes through unchanged.
        return ((IFn) BASE_PATH_VAR.getRawRoot()).invoke(((IFn) VERSIONS_VAR.getRawRoot()).invoke(listing), req);
    }
}
