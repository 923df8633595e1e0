/*
 * Loads the qu.swagger namespace into the Clojure runtime when this class is initialized. The
 * static initializer first fills the static fields through __init0 with interned vars, symbols,
 * keywords and metadata maps. It then binds the namespace and class loader for the current thread
 * and runs load under that binding. load switches to qu.swagger and runs its loading step. It
 * registers the lib inside a transaction, then gives each of nine vars a metadata map and a root
 * function object. The fields are state shared by the two methods, so __init0 must finish before
 * load reads them.
 */
package qu;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Initializing this class defines the namespace as a side effect. Every member is static, and the
 * class keeps no per-instance state.
 */
public class swagger__init {

    /**
     * Set to clojure.core/in-ns. load calls it through its root value, so a thread-local binding
     * of in-ns has no effect there.
     */
    public static Var IN_NS_VAR;
    /**
     * An unqualified symbol naming the namespace this class loads. load passes it to in-ns and
     * compares it with CLOJURE_CORE_SYM.
     */
    public static AFn QU_SWAGGER_SYM;
    public static AFn CLOJURE_CORE_SYM;
    public static Var VERSIONS_VAR;

    static {
        // Any Throwable from setup or loading reaches rethrow$ and leaves the initializer
        // unchecked, so class initialization fails. Vars already bound by then keep their roots.
        try {
            __init0();
            // pushNSandLoader pushes thread bindings for the current namespace and this class's
            // loader. That binding is what allows in-ns inside load to change the namespace. It
            // must be paired with the popThreadBindings below.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("qu.swagger__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs even when load throws, so the pushed namespace and loader bindings do not
                // stay on the calling thread.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Depends on every field that __init0 sets. If load runs with those fields still null, the
     * first var call throws NullPointerException.
     */
    public static void load() {
        ((IFn) IN_NS_VAR.getRawRoot()).invoke(QU_SWAGGER_SYM);
        // Runs after in-ns, so this loading step executes with qu.swagger as the current
        // namespace.
        new swagger$loading().invoke();
        // Symbols compare by namespace and name. Both are unqualified and their names differ, so
        // this check is true here and the transaction runs.
        if(!QU_SWAGGER_SYM.equals(CLOJURE_CORE_SYM)) {
            try {
                // runInTransaction runs the given function in an STM transaction and declares a
                // checked Exception. That is why it sits in a try and any failure is rethrown
                // unchecked.
                LockingTransaction.runInTransaction(new swagger$add_to_loaded_libs());
            } catch (Exception e) {
                throw rethrow$(e);
            }
        }
        // Each var gets its metadata map before its root is bound. The pairs run in the order the
        // :line values rise, from 12 to 159.
        VERSIONS_VAR.setMeta((IPersistentMap) VERSIONS_META);
        // bindRoot sets the value seen by any thread that has no dynamic binding for the var. A
        // fresh function object is created for each var.
        VERSIONS_VAR.bindRoot(new swagger$versions());
        BASE_PATH_VAR.setMeta((IPersistentMap) BASE_PATH_META);
        BASE_PATH_VAR.bindRoot(new swagger$base_path());
        RESOURCE_LISTING_VAR.setMeta((IPersistentMap) RESOURCE_LISTING_META);
        RESOURCE_LISTING_VAR.bindRoot(new swagger$resource_listing());
        GET_API_VAR.setMeta((IPersistentMap) GET_API_META);
        GET_API_VAR.bindRoot(new swagger$get_api());
        API_PARAM_VAR.setMeta((IPersistentMap) API_PARAM_META);
        API_PARAM_VAR.bindRoot(new swagger$api_param());
        DATA_DECLARATION_VAR.setMeta((IPersistentMap) DATA_DECLARATION_META);
        DATA_DECLARATION_VAR.bindRoot(new swagger$data_declaration());
        DATASET_DECLARATION_VAR.setMeta((IPersistentMap) DATASET_DECLARATION_META);
        DATASET_DECLARATION_VAR.bindRoot(new swagger$dataset_declaration());
        RESOURCE_LISTING_JSON_VAR.setMeta((IPersistentMap) RESOURCE_LISTING_JSON_META);
        RESOURCE_LISTING_JSON_VAR.bindRoot(new swagger$resource_listing_json());
        API_DECLARATION_JSON_VAR.setMeta((IPersistentMap) API_DECLARATION_JSON_META);
        API_DECLARATION_JSON_VAR.bindRoot(new swagger$api_declaration_json());
    }

    /**
     * RT.var finds or creates the named namespace and interns the var in it. Repeated calls with
     * the same two names therefore return the same Var object.
     */
    public static void __init0() {
        IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
        // A null namespace argument yields an unqualified symbol, which is the form in-ns is given
        // in load.
        QU_SWAGGER_SYM = (AFn) Symbol.intern((String) null, "qu.swagger");
        CLOJURE_CORE_SYM = (AFn) Symbol.intern((String) null, "clojure.core");
        VERSIONS_VAR = (Var) RT.var("qu.swagger", "versions");
        // Keywords are interned, so this instance is identical to the :file key built inline in
        // each metadata map below.
        FILE_KEY = (Keyword) RT.keyword((String) null, "file");
        COLUMN_KEY = (Keyword) RT.keyword((String) null, "column");
        COLUMN_VALUE = Integer.valueOf(1);
        LINE_KEY = (Keyword) RT.keyword((String) null, "line");
        VERSIONS_LINE = Integer.valueOf(12);
        ARGLISTS_KEY = (Keyword) RT.keyword((String) null, "arglists");
        // A list holding one vector records a single arity, taking one parameter m.
        VERSIONS_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "m") })
                ));
        PRIVATE_KEY = (Keyword) RT.keyword((String) null, "private");
        VERSIONS_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "m") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "private"), Boolean.TRUE,
                      RT.keyword((String) null, "line"), Integer.valueOf(12),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        BASE_PATH_VAR = (Var) RT.var("qu.swagger", "base-path");
        BASE_PATH_LINE = Integer.valueOf(17);
        // One arity with two parameters, m and req.
        BASE_PATH_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "m"),
                                                 Symbol.intern((String) null, "req") })
                ));
        BASE_PATH_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "m"),
                                                         Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "private"), Boolean.TRUE,
                      RT.keyword((String) null, "line"), Integer.valueOf(17),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        RESOURCE_LISTING_VAR = (Var) RT.var("qu.swagger", "resource-listing");
        RESOURCE_LISTING_LINE = Integer.valueOf(21);
        // One arity taking only req.
        RESOURCE_LISTING_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                ));
        // Unlike the maps for versions, base-path, get-api and api-param, this one has no :private
        // entry, so resource-listing stays public.
        RESOURCE_LISTING_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "line"), Integer.valueOf(21),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        GET_API_VAR = (Var) RT.var("qu.swagger", "get-api");
        GET_API_LINE = Integer.valueOf(40);
        // Records a variadic arglist that destructures its trailing arguments as keyword pairs.
        // For example, rest arguments :path "/x" would bind path to "/x" and m to {:path "/x"}.
        GET_API_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "&"), RT.map(new Object[] {
                                                 RT.keyword((String) null, "keys"), RT.vector(new Object[] { Symbol.intern((String) null, "path") }),
                                                 RT.keyword((String) null, "as"), Symbol.intern((String) null, "m") })
                                               })
                ));
        GET_API_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "&"), RT.map(new Object[] {
                                                         RT.keyword((String) null, "keys"), RT.vector(new Object[] { Symbol.intern((String) null, "path") }),
                                                         RT.keyword((String) null, "as"), Symbol.intern((String) null, "m") })
                                                       })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "private"), Boolean.TRUE,
                      RT.keyword((String) null, "line"), Integer.valueOf(40),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        API_PARAM_VAR = (Var) RT.var("qu.swagger", "api-param");
        API_PARAM_LINE = Integer.valueOf(47);
        // Two positional parameters come before keyword-pair rest arguments, which are collected
        // whole into m.
        API_PARAM_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "data-type"),
                                                 Symbol.intern((String) null, "param-name"),
                                                 Symbol.intern((String) null, "&"), RT.map(new Object[] {
                                                                                    RT.keyword((String) null, "as"), Symbol.intern((String) null, "m") })
                                               })
                ));
        API_PARAM_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "data-type"),
                                                         Symbol.intern((String) null, "param-name"),
                                                         Symbol.intern((String) null, "&"), RT.map(new Object[] {
                                                                                            RT.keyword((String) null, "as"), Symbol.intern((String) null, "m") })
                                                       })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "private"), Boolean.TRUE,
                      RT.keyword((String) null, "line"), Integer.valueOf(47),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        // data-declaration takes a single req parameter and has no :private entry, as its map
        // below shows.
        DATA_DECLARATION_VAR = (Var) RT.var("qu.swagger", "data-declaration");
        DATA_DECLARATION_LINE = Integer.valueOf(59);
        DATA_DECLARATION_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                ));
        DATA_DECLARATION_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "line"), Integer.valueOf(59),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        DATASET_DECLARATION_VAR = (Var) RT.var("qu.swagger", "dataset-declaration");
        DATASET_DECLARATION_LINE = Integer.valueOf(81);
        // One arity whose first parameter, dataset, comes before req.
        DATASET_DECLARATION_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "dataset"), Symbol.intern((String) null, "req") })
                ));
        DATASET_DECLARATION_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "dataset"), Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "line"), Integer.valueOf(81),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        // This and api-declaration-json have no :private entry. Of the nine vars set up here, five
        // are public in all.
        RESOURCE_LISTING_JSON_VAR = (Var) RT.var("qu.swagger", "resource-listing-json");
        RESOURCE_LISTING_JSON_LINE = Integer.valueOf(155);
        RESOURCE_LISTING_JSON_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                ));
        RESOURCE_LISTING_JSON_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "line"), Integer.valueOf(155),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
        API_DECLARATION_JSON_VAR = (Var) RT.var("qu.swagger", "api-declaration-json");
        API_DECLARATION_JSON_LINE = Integer.valueOf(159);
        // One arity whose first parameter, api, comes before req.
        API_DECLARATION_JSON_ARGLISTS = PersistentList.create(
                Arrays.asList(
                        RT.vector(new Object[] { Symbol.intern((String) null, "api"), Symbol.intern((String) null, "req") })
                ));
        API_DECLARATION_JSON_META = (AFn) RT.map(new Object[] {
                      RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(
                                RT.vector(new Object[] { Symbol.intern((String) null, "api"), Symbol.intern((String) null, "req") })
                              )),
                      RT.keyword((String) null, "column"), Integer.valueOf(1),
                      RT.keyword((String) null, "line"), Integer.valueOf(159),
                      RT.keyword((String) null, "file"), "qu/swagger.clj"
                      });
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never raises ClassCastException. Declaring
        // a RuntimeException return lets callers write throw rethrow$(...), which marks that path
        // as ending.
        throw (T) thrown;
    }

    /**
     * Keywords interned by __init0 for the metadata keys :file, :column, :line, :arglists and
     * :private.
     */
    public static Keyword FILE_KEY;
    public static Keyword COLUMN_KEY;
    public static Object COLUMN_VALUE; // Integer(1)
    public static Keyword LINE_KEY;
    public static Object VERSIONS_LINE; // Integer(12)
    public static Keyword ARGLISTS_KEY;
    public static Object VERSIONS_ARGLISTS; // list of vector [m]
    public static Keyword PRIVATE_KEY;
    /**
     * load casts these fields to IPersistentMap when it passes them to setMeta. The maps RT.map
     * returns are both IPersistentMap and AFn.
     */
    public static AFn VERSIONS_META; // IPersistentMap
    /**
     * Each group that follows holds one var's Var object, source line, arglists and metadata map,
     * all assigned in __init0.
     */
    public static Var BASE_PATH_VAR;
    public static Object BASE_PATH_LINE; // Integer(17)
    public static Object BASE_PATH_ARGLISTS; // list of vector [m req]
    public static AFn BASE_PATH_META; // IPersistentMap
    public static Var RESOURCE_LISTING_VAR;
    public static Object RESOURCE_LISTING_LINE; // Integer(21)
    public static Object RESOURCE_LISTING_ARGLISTS; // list of vector [req]
    public static AFn RESOURCE_LISTING_META; // IPersistentMap
    /**
     * The recorded arglist only documents how to call the var. It does not control how the bound
     * function destructures its arguments.
     */
    public static Var GET_API_VAR;
    public static Object GET_API_LINE; // Integer(40)
    public static Object GET_API_ARGLISTS; // list of vector [& {:keys [path] :as m}]
    public static AFn GET_API_META; // IPersistentMap
    public static Var API_PARAM_VAR;
    public static Object API_PARAM_LINE; // Integer(47)
    public static Object API_PARAM_ARGLISTS; // list of vector [data-type param-name & {:as m}]
    public static AFn API_PARAM_META; // IPersistentMap
    public static Var DATA_DECLARATION_VAR;
    public static Object DATA_DECLARATION_LINE; // Integer(59)
    public static Object DATA_DECLARATION_ARGLISTS; // list of vector [req]
    public static AFn DATA_DECLARATION_META; // IPersistentMap
    public static Var DATASET_DECLARATION_VAR;
    public static Object DATASET_DECLARATION_LINE; // Integer(81)
    public static Object DATASET_DECLARATION_ARGLISTS; // list of vector [dataset req]
    public static AFn DATASET_DECLARATION_META; // IPersistentMap
    /**
     * Together with API_DECLARATION_JSON_VAR, the last of the nine vars that load binds.
     */
    public static Var RESOURCE_LISTING_JSON_VAR;
    public static Object RESOURCE_LISTING_JSON_LINE; // Integer(155)
    public static Object RESOURCE_LISTING_JSON_ARGLISTS; // list of vector [req]
    public static AFn RESOURCE_LISTING_JSON_META; // IPersistentMap
    public static Var API_DECLARATION_JSON_VAR;
    public static Object API_DECLARATION_JSON_LINE; // Integer(159)
    public static Object API_DECLARATION_JSON_ARGLISTS; // list of vector [api req]
    public static AFn API_DECLARATION_JSON_META; // IPersistentMap
}
