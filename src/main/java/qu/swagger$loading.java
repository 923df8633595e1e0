/*
 * Prepares the qu.swagger namespace for its functions. It binds Compiler.LOADER for the current
 * thread, refers clojure.core, requires clojure.data.json, clojure.edn and clojure.java.io, and
 * then restores the binding.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading step of qu.swagger: refers clojure.core and requires the libraries that its
 * functions call, with Compiler.LOADER bound to this class's loader.
 */
public final class swagger$loading extends AFunction {

    public static final Var REFER_VAR = (Var) RT.var("clojure.core", "refer");
    public static final Var REQUIRE_VAR = (Var) RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding LOADER to this class's loader lets require find the libraries through the same
        // loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[] {
                clojure.lang.Compiler.LOADER, getClass().getClassLoader() }));
        try {
            ((IFn) REFER_VAR.getRawRoot()).invoke(Symbol.intern((String) null, "clojure.core"));
            return ((IFn) REQUIRE_VAR.getRawRoot()).invoke(
                    Symbol.intern((String) null, "clojure.data.json"),
                    Symbol.intern((String) null, "clojure.edn"),
                    Symbol.intern((String) null, "clojure.java.io"));
        } finally {
            // The pop is in finally so that a failing require does not leave the binding pushed on
            // the thread.
            Var.popThreadBindings();
        }
    }
}
