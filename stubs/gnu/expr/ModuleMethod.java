/*
 * Stand-in for Kawa's ModuleMethod, own code: one procedure of a module. A call runs the module's
 * matchN into a fresh CallContext, then its applyN with the values stored there.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Calls the procedure with 0, 1, 2 or 4 arguments, given one by one or as an array. */
    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        // Three arguments or more than four give no match here, unlike Kawa, whose ModuleBody also
        // has match3 and matchN.
        int code = args.length == 0 ? module.match0(this, context)
                : args.length == 1 ? module.match1(this, args[0], context)
                : args.length == 2 ? module.match2(this, args[0], args[1], context)
                : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
                : ModuleBody.NO_MATCH;
        if (code < 0) {
            // -786432 + n marks argument n; any other code is no match at all.
            int argNo = code + 786432;
            if (argNo < 1 || argNo > args.length) {
                throw ModuleBody.noMatch(this);
            }
            throw new WrongType(null, name, argNo, args[argNo - 1]);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
