package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds qu.swagger to clojure.core/*loaded-libs*, so that a later require does not load it again.
 * load runs it inside a transaction, which commute needs.
 */
public final class swagger$add_to_loaded_libs extends AFunction {

    /**
     * commute throws IllegalStateException when no transaction is running, so invoke has to be
     * called inside one.
     */
    public static final Var COMMUTE_VAR = (Var) RT.var("clojure.core", "commute");
    public static final Var LOADED_LIBS_VAR = (Var) RT.var("clojure.core", "*loaded-libs*");
    public static final Var CONJ_VAR = (Var) RT.var("clojure.core", "conj");

    /**
     * The set held in the ref never gains duplicates from conj, so running this twice leaves one
     * entry.
     */
    public Object invoke() {
        // *loaded-libs* holds a ref; commute takes the ref, not the var.
        return ((IFn) COMMUTE_VAR.getRawRoot()).invoke(LOADED_LIBS_VAR.get(), CONJ_VAR.getRawRoot(),
                Symbol.intern((String) null, "qu.swagger"));
    }
}
