/*
 * Builds the declaration for one dataset read from qu/datasets.edn. The :fields map of its entry
 * becomes one optional query parameter per field, sorted by name, under a single GET at
 * /data/<dataset>/rows whose summary is the entry's :description. Versions and the base path are
 * added last, and a name that the file does not hold stops early with nil.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (dataset-declaration dataset req): the API declaration of one dataset's rows, with a query
 * parameter for each of its fields; nil for a name that the datasets file does not hold.
 */
public final class swagger$dataset_declaration extends AFunction {

    public static final Var READ_STRING_VAR = (Var) RT.var("clojure.edn", "read-string");
    public static final Var SLURP_VAR = (Var) RT.var("clojure.core", "slurp");
    public static final Var RESOURCE_VAR = (Var) RT.var("clojure.java.io", "resource");
    public static final Var SORT_VAR = (Var) RT.var("clojure.core", "sort");
    public static final Var STR_VAR = (Var) RT.var("clojure.core", "str");
    public static final Var GET_API_VAR = (Var) RT.var("qu.swagger", "get-api");
    public static final Var API_PARAM_VAR = (Var) RT.var("qu.swagger", "api-param");
    public static final Var VERSIONS_VAR = (Var) RT.var("qu.swagger", "versions");
    public static final Var BASE_PATH_VAR = (Var) RT.var("qu.swagger", "base-path");
    public static final Keyword DESCRIPTION_KEY = RT.keyword((String) null, "description");

    public Object invoke(Object dataset, Object req) {
        Object datasets = ((IFn) READ_STRING_VAR.getRawRoot()).invoke(((IFn) SLURP_VAR.getRawRoot()).invoke(
                ((IFn) RESOURCE_VAR.getRawRoot()).invoke("qu/datasets.edn")));
        // The lookup uses the name exactly as passed, so it must equal a key of the file, such as
        // "daily_weather".
        Object entry = RT.get(datasets, dataset);
        if (entry == null) {
            // This nil becomes "null" in api-declaration-json and a 404 in main.
            return null;
        }
        IFn str = (IFn) STR_VAR.getRawRoot();
        Object fields = RT.get(entry, RT.keyword((String) null, "fields"));
        IPersistentVector params = PersistentVector.EMPTY;
        // Sorting keeps the parameter order stable, giving date, rain, station, temperature for
        // daily_weather in the tests. An entry without :fields yields no parameters, because keys
        // of nil is nil.
        for (ISeq names = RT.seq(((IFn) SORT_VAR.getRawRoot()).invoke(RT.keys(fields))); names != null; names = names.next()) {
            Object field = names.first();
            // The field's value in :fields becomes the Swagger type, such as "number" for
            // temperature. cons on a vector appends, so the parameters keep their sorted order.
            params = params.cons(((IFn) API_PARAM_VAR.getRawRoot()).invoke(RT.get(fields, field), field,
                    DESCRIPTION_KEY, str.invoke("Filter the rows by ", field)));
        }
        // The path embeds the name, such as /data/daily_weather/rows.
        Object getRows = ((IFn) GET_API_VAR.getRawRoot()).invoke(
                RT.keyword((String) null, "path"), str.invoke("/data/", dataset, "/rows"),
                RT.keyword((String) null, "nickname"), "getRows",
                RT.keyword((String) null, "summary"), RT.get(entry, DESCRIPTION_KEY),
                RT.keyword((String) null, "parameters"), params);
        // resourcePath is "/" plus the name, the same path that resource-listing gives this
        // dataset.
        Object declaration = RT.map(new Object[] {
                RT.keyword((String) null, "resourcePath"), str.invoke("/", dataset),
                RT.keyword((String) null, "produces"), RT.vector(new Object[] { "application/json" }),
                RT.keyword((String) null, "apis"), RT.vector(new Object[] { getRows }) });
        return ((IFn) BASE_PATH_VAR.getRawRoot()).invoke(((IFn) VERSIONS_VAR.getRawRoot()).invoke(declaration), req);
    }
}
