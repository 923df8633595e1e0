/*
 * Calls the qu.swagger functions directly through their vars, after requiring the namespace once,
 * and checks their JSON by parsing it back with clojure.data.json read-str. A fixed Ring-style
 * request gives a known base path, so every document can be checked for the same versions and
 * basePath. The expectations rely on the classpath qu/datasets.edn holding county_population and
 * daily_weather, with the descriptions and fields asserted here.
 */
package qu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SwaggerTest {

    static final Object REQ = RT.map(new Object[] {
            RT.keyword(null, "scheme"), RT.keyword(null, "https"),
            RT.keyword(null, "server-name"), "api.example.org",
            RT.keyword(null, "server-port"), 8443 });

    @BeforeAll
    static void load() {
        // The namespace is loaded once for the class, so the vars called below have their roots
        // before any test runs.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("qu.swagger"));
    }

    static Object call(String name, Object... args) {
        // applyTo spreads the varargs as separate arguments, so keyword options reach the rest seq
        // of get-api and api-param as a flat list.
        return Clojure.var("qu.swagger", name).applyTo(RT.seq(args));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> json(Object text) {
        // read-str gives string keys by default, so documents are read with keys such as
        // "apiVersion".
        return (Map<String, Object>) Clojure.var("clojure.data.json", "read-str").invoke(text);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> first(Object list) {
        // Takes the first element of a JSON array, for single-entry lists such as operations.
        return ((List<Map<String, Object>>) list).get(0);
    }

    static void assertVersionsAndBasePath(Map<String, Object> doc) {
        assertEquals("1.0", doc.get("apiVersion"));
        assertEquals("1.2", doc.get("swaggerVersion"));
        assertEquals("https://api.example.org:8443", doc.get("basePath"));
    }

    @Test
    void resourceListingJsonListsDataThenEachDatasetByName() {
        Map<String, Object> doc = json(call("resource-listing-json", REQ));
        assertVersionsAndBasePath(doc);
        List<?> apis = (List<?>) doc.get("apis");
        // /data comes first, then the datasets in sorted order.
        assertEquals(List.of("/data", "/county_population", "/daily_weather"),
                apis.stream().map(api -> ((Map<?, ?>) api).get("path")).toList());
        // Index 1 is county_population, the first dataset by name.
        assertEquals("Population of each county by year", ((Map<?, ?>) apis.get(1)).get("description"));
    }

    @Test
    void apiDeclarationJsonOfDataDescribesTheDatasetsResource() {
        Map<String, Object> doc = json(call("api-declaration-json", "data", REQ));
        assertVersionsAndBasePath(doc);
        assertEquals("/data", doc.get("resourcePath"));
        assertEquals(List.of("application/json"), doc.get("produces"));
        List<?> apis = (List<?>) doc.get("apis");
        // The operation has no parameters key, because get-api only copies the options it was
        // given.
        assertEquals(Map.of("method", "GET", "nickname", "listDatasets", "summary", "List the datasets"),
                first(((Map<?, ?>) apis.get(0)).get("operations")));
        Map<String, Object> getDataset = first(((Map<?, ?>) apis.get(1)).get("operations"));
        assertEquals("getDataset", getDataset.get("nickname"));
        // required is true and paramType is path because the options passed to api-param override
        // its defaults. The enum holds the sorted dataset names.
        assertEquals(Map.of("paramType", "path", "name", "dataset", "type", "string", "required", true,
                        "allowMultiple", false, "enum", List.of("county_population", "daily_weather")),
                first(getDataset.get("parameters")));
    }

    @Test
    void apiDeclarationJsonOfADatasetHasAQueryParameterForEachField() {
        Map<String, Object> doc = json(call("api-declaration-json", "daily_weather", REQ));
        assertVersionsAndBasePath(doc);
        assertEquals("/daily_weather", doc.get("resourcePath"));
        Map<String, Object> api = first(doc.get("apis"));
        assertEquals("/data/daily_weather/rows", api.get("path"));
        Map<String, Object> getRows = first(api.get("operations"));
        assertEquals("getRows", getRows.get("nickname"));
        assertEquals("Weather readings of each station by day", getRows.get("summary"));
        List<?> params = (List<?>) getRows.get("parameters");
        // The field parameters follow the sorted field names.
        assertEquals(List.of("date", "rain", "station", "temperature"),
                params.stream().map(p -> ((Map<?, ?>) p).get("name")).toList());
        // temperature is last by name, and its type "number" comes from the field's value in the
        // file.
        assertEquals(Map.of("paramType", "query", "name", "temperature", "type", "number", "required", false,
                "allowMultiple", false, "description", "Filter the rows by temperature"), params.get(3));

        // An unknown dataset becomes the JSON text null, which main turns into a 404.
        assertEquals("null", call("api-declaration-json", "no_such_dataset", REQ));
    }

    @Test
    void getApiAndApiParamRules() {
        IFn keyword = Clojure.var("clojure.core", "keyword");
        // An odd number of keyword arguments leaves :nickname without a value, which destructuring
        // rejects.
        assertThrows(IllegalArgumentException.class,
                () -> call("get-api", keyword.invoke("path"), "/x", keyword.invoke("nickname")));
        // The path stays out of the operation; every other option goes into it.
        assertEquals(RT.map(new Object[] { keyword.invoke("path"), "/x", keyword.invoke("operations"),
                        RT.vector(new Object[] { RT.map(new Object[] { keyword.invoke("method"), "GET",
                                keyword.invoke("nickname"), "n" }) }) }),
                call("get-api", keyword.invoke("path"), "/x", keyword.invoke("nickname"), "n"));

        // With no options the rest is nil, so only the defaults remain.
        Map<?, ?> defaults = (Map<?, ?>) call("api-param", "string", "q");
        assertEquals(false, defaults.get(keyword.invoke("required")));
        assertEquals("query", defaults.get(keyword.invoke("paramType")));
        // A trailing :required true overrides the default false.
        Map<?, ?> required = (Map<?, ?>) call("api-param", "string", "q", keyword.invoke("required"), true);
        assertEquals(true, required.get(keyword.invoke("required")));
        assertEquals("q", required.get(keyword.invoke("name")));
    }
}
