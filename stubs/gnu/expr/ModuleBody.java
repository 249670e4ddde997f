/*
 * Stand-in for Kawa's ModuleBody, own code: the procedures of a module, found by the selector of
 * their ModuleMethod. A selector that a subclass does not list matches nothing and applies nothing.
 */
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** What a match answers for a selector or an argument count that the module does not take. */
    public static final int NO_MATCH = -983040;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw noMatch(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) {
        throw noMatch(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        throw noMatch(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw noMatch(method);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return NO_MATCH;
    }

    static RuntimeException noMatch(ModuleMethod method) {
        return new IllegalArgumentException(method.name + " does not take these arguments");
    }
}
