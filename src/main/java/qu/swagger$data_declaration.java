/*
 * Builds the API declaration of the /data resource. It reads qu/datasets.edn from the classpath,
 * makes one GET API that lists the datasets and one that describes a single dataset named by a
 * path parameter, then adds versions and the base path. Its helpers are reached through their
 * qu.swagger vars, so the namespace must be loaded first.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (data-declaration req): the API declaration of the /data resource, which lists the datasets
 * and describes one of them.
 */
public final class swagger$data_declaration extends AFunction {

    public static final Var READ_STRING_VAR = (Var) RT.var("clojure.edn", "read-string");
    public static final Var SLURP_VAR = (Var) RT.var("clojure.core", "slurp");
    public static final Var RESOURCE_VAR = (Var) RT.var("clojure.java.io", "resource");
    public static final Var SORT_VAR = (Var) RT.var("clojure.core", "sort");
    public static final Var GET_API_VAR = (Var) RT.var("qu.swagger", "get-api");
    public static final Var API_PARAM_VAR = (Var) RT.var("qu.swagger", "api-param");
    public static final Var VERSIONS_VAR = (Var) RT.var("qu.swagger", "versions");
    public static final Var BASE_PATH_VAR = (Var) RT.var("qu.swagger", "base-path");
    public static final Keyword PATH_KEY = RT.keyword((String) null, "path");
    public static final Keyword NICKNAME_KEY = RT.keyword((String) null, "nickname");
    public static final Keyword SUMMARY_KEY = RT.keyword((String) null, "summary");

    public Object invoke(Object req) {
        // The file is read on every call. When it is absent, resource gives nil and slurp then
        // throws.
        Object datasets = ((IFn) READ_STRING_VAR.getRawRoot()).invoke(((IFn) SLURP_VAR.getRawRoot()).invoke(
                ((IFn) RESOURCE_VAR.getRawRoot()).invoke("qu/datasets.edn")));
        IFn getApi = (IFn) GET_API_VAR.getRawRoot();
        // Only :path stays at the API level; :nickname and :summary end up in its single GET
        // operation.
        Object listDatasets = getApi.invoke(PATH_KEY, "/data", NICKNAME_KEY, "listDatasets",
                SUMMARY_KEY, "List the datasets");
        // The dataset in the path must be one of the names that the datasets file holds.
        Object datasetParam = ((IFn) API_PARAM_VAR.getRawRoot()).invoke("string", "dataset",
                RT.keyword((String) null, "paramType"), "path",
                RT.keyword((String) null, "required"), Boolean.TRUE,
                RT.keyword((String) null, "enum"), ((IFn) SORT_VAR.getRawRoot()).invoke(RT.keys(datasets)));
        // The parameters vector ends up inside the operation, because get-api moves every option
        // except :path there. The enum above holds the dataset names in natural order, such as
        // county_population before daily_weather.
        Object getDataset = getApi.invoke(PATH_KEY, "/data/{dataset}", NICKNAME_KEY, "getDataset",
                SUMMARY_KEY, "Describe one dataset",
                RT.keyword((String) null, "parameters"), RT.vector(new Object[] { datasetParam }));
        // The APIs keep this order, listDatasets first and getDataset second, as the tests expect.
        Object declaration = RT.map(new Object[] {
                RT.keyword((String) null, "resourcePath"), "/data",
                RT.keyword((String) null, "produces"), RT.vector(new Object[] { "application/json" }),
                RT.keyword((String) null, "apis"), RT.vector(new Object[] { listDatasets, getDataset }) });
        // versions runs before base-path, but both only assoc their own keys, so the order does
        // not change the result.
        return ((IFn) BASE_PATH_VAR.getRawRoot()).invoke(((IFn) VERSIONS_VAR.getRawRoot()).invoke(declaration), req);
    }
}
