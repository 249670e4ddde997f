/*
 * Routes calls made through Kawa ModuleMethod objects to the Screen3 instance held in $main, or to
 * static Screen3 methods. The target is chosen by the method's integer selector together with the
 * number of arguments. Each matchN method checks argument types for a selector and, on success,
 * stores the arguments and the method in the CallContext and returns 0. Each applyN method casts
 * the arguments and invokes the matching Screen3 member. The same selector can be served at more
 * than one arity; 4 appears in both apply1 and apply2. Selectors not listed fall through to the
 * ModuleBody defaults.
 */
package io.zaldatec.atulyanshtechnology.cricketbaba;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One ModuleBody subclass serves as the dispatcher for every Screen3 procedure, so adding a
 * handler means adding its selector to the matching matchN and applyN pair.
 */
public class Screen3$frame extends ModuleBody {
    /**
     * The Screen3 instance that every instance-method selector forwards to; this class only reads
     * it, so it must be set before any such selector is applied.
     */
    Screen3 $main;

    /**
     * Handles four-argument selectors by casting each argument to its declared type and forwarding
     * it; the result of the Screen3 call is returned as is, or Values.empty when the target
     * returns nothing.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        // The try covers the whole switch, so any throwable raised by a Screen3 handler, checked
        // or not, leaves through rethrow$ without being wrapped.
        try {
        switch(moduleMethod.selector) {
            // Each argument is cast in its own try, so a failure reports exactly which position
            // was wrong instead of one generic ClassCastException.
            case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        // For example, passing an Integer as the first argument raises WrongType
                        // naming dispatchEvent with position 1; the positions are counted from 1.
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }

                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }

                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // Returns the canonical Boolean objects, because dispatchGenericEvent below and
                    // callers of the same kind test for false by identity.
                    return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
            // Only the first, second and fourth arguments are cast here; the third is read as a
            // flag by identity instead.
            case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }

                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }

                    // Only the exact Boolean.FALSE object counts as false. Any other value,
                    // including null or a Boolean built separately, yields true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        // The position reported is 4 even though only three arguments are cast,
                        // because the index names the argument's place in the call and not a count
                        // of casts.
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    // dispatchGenericEvent returns nothing, so the empty multiple-value object
                    // stands for no result.
                    return Values.empty;
                }
            // The GotCell handlers take four untyped arguments, so no casts or WrongType checks
            // are needed and any values pass straight through.
            case 50:
                return $main.Spreadsheet1$GotCell(arg1, arg2, arg3, arg4);
            case 59:
                return $main.Spreadsheet2$GotCell(arg1, arg2, arg3, arg4);
            case 62:
                return $main.Spreadsheet3$GotCell(arg1, arg2, arg3, arg4);
            case 65:
                return $main.Spreadsheet4$GotCell(arg1, arg2, arg3, arg4);
            // addToComponents takes its four arguments unchecked and produces no value.
            case 9:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
        }
        // Selectors not handled at this arity go to the ModuleBody default, which deals with the
        // unknown-selector case.
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two-argument counterpart of apply4; only arguments declared as Symbol are cast, and the rest
     * are forwarded untyped.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
        switch(moduleMethod.selector) {
            // lookupHandler takes both arguments unchecked and its result is returned unchanged.
            case 16:
                return $main.lookupHandler(arg1, arg2);
            // Only the first argument must be a Symbol; the value bound to it may be any object.
            case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    $main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
            // Two-argument form of lookup-in-form-environment; apply1 handles the same selector
            // with a single argument and calls the one-argument overload.
            case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return $main.lookupInFormEnvironment(symbol, arg2);
                }
            case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    $main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
            // The global-variable and event registrations below take untyped arguments and return
            // Values.empty.
            case 10:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 8:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
        }
        return super.apply2(moduleMethod, arg1, arg2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One-argument dispatch; selectors 4 and 6 cast to Symbol, and every other selector forwards
     * its argument untyped.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
        switch(moduleMethod.selector) {
            // getSimpleName's result is returned as is.
            case 1:
                return $main.getSimpleName(arg1);
            // One-argument form of selector 4, which must stay in step with case 4 in match1 for
            // the type check to match the cast.
            case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return $main.lookupInFormEnvironment(symbol);
                }
            case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
            // Logging, deferred-creation, error and exception selectors are called only for their
            // effects, so each returns Values.empty.
            case 2:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 11:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 12:
                $main.sendError(arg1);
                return Values.empty;
            case 13:
                $main.processException(arg1);
                return Values.empty;
            // Event handlers taking a single argument; their return values are passed back to the
            // caller unchanged.
            case 51:
                return $main.Notifier1$AfterChoosing(arg1);
            case 54:
                return $main.Side_Menu_Layout1$OnMenuItemClick(arg1);
        }
        return super.apply1(moduleMethod, arg1);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decides whether a four-argument call can go ahead. Success returns 0 after filling
     * callContext.value1 to value4, proc and pc; a failure returns a negative code.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch(moduleMethod.selector) {
            // These selectors declare no argument types, so any four values are accepted without
            // checks.
            case 9:
            case 50:
            case 59:
            case 62:
            case 65:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each argument is checked before it is stored, so a failure on a later argument
            // leaves the earlier ones already written into callContext. The failure code rises by
            // one per position: -786431 for the first argument through -786428 for the fourth.
            case 14: {
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;

                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;

                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;

                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;

                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            // Only the first two arguments are type-checked; the third may be any object because
            // apply4 only compares it with Boolean.FALSE, and the fourth is stored here without a
            // check.
            case 15: {
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;

                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;

                callContext.value3 = arg3;

                callContext.value4 = arg4;

                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        }
        // Unknown selectors defer to the ModuleBody default matcher.
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }

    /**
     * Two-argument matcher; pc is set to 2, the number of values stored, in every accepting
     * branch.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch(moduleMethod.selector) {
            // Selectors 3, 4 and 7 require a Symbol first argument, mirroring the casts in apply2,
            // so a call that matches here will not fail that cast later.
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }

                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }

                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }

                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 16, 10 and 8 accept any two values, matching their uncast calls in apply2.
            case 16:
                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = arg1;

                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }

    /**
     * One-argument matcher; only selectors 4 and 6 check a type, and every other listed selector
     * accepts any value with pc set to 1.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch(moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // A non-Symbol argument returns -786431, the same first-position code the other
            // matchers use.
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }

                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }

                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 51:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 54:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
        }
        return super.match1(moduleMethod, arg1, callContext);
    }

    /**
     * Zero-argument matcher; it accepts exactly the selectors that apply0 handles, so both lists
     * must change together when a selector is added.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The selectors missing from this range, namely 50, 51, 54, 59, 62 and 65, take arguments
        // and are matched in match1 or match4 instead.
        switch(moduleMethod.selector) {
            case 18:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 52:
            case 53:
            case 55:
            case 56:
            case 57:
            case 58:
            case 60:
            case 61:
            case 63:
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
        }
        return super.match0(moduleMethod, callContext);
    }

    /**
     * Zero-argument dispatch; unlike the other applyN methods it has no try block and declares
     * Throwable, so exceptions from handlers propagate directly.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch(moduleMethod.selector) {
            // Selector 18 runs $define on the instance and returns no value.
            case 18:
                $main.$define();
                return Values.empty;
            // The lambdaN selectors call static methods, so they do not read $main.
            case 17:
                return Screen3.lambda2();
            case 19:
                return Screen3.lambda3();
            // Screen lifecycle and button Click handlers are instance methods forwarded through
            // $main.
            case 20:
                return $main.Screen3$Initialize();
            case 21:
                return $main.Screen3$BackPressed();
            case 22:
                return Screen3.lambda4();
            case 23:
                return Screen3.lambda5();
            case 24:
                return Screen3.lambda6();
            case 25:
                return Screen3.lambda7();
            case 26:
                return Screen3.lambda8();
            case 27:
                return Screen3.lambda9();
            case 28:
                return Screen3.lambda10();
            case 29:
                return Screen3.lambda11();
            case 30:
                return $main.Button2$Click();
            case 31:
                return Screen3.lambda12();
            case 32:
                return Screen3.lambda13();
            case 33:
                return $main.Button2_copy$Click();
            case 34:
                return Screen3.lambda14();
            case 35:
                return Screen3.lambda15();
            case 36:
                return $main.Button2_copy1$Click();
            case 37:
                return Screen3.lambda16();
            case 38:
                return Screen3.lambda17();
            case 39:
                return Screen3.lambda18();
            case 40:
                return Screen3.lambda19();
            case 41:
                return Screen3.lambda20();
            case 42:
                return Screen3.lambda21();
            case 43:
                return Screen3.lambda22();
            case 44:
                return Screen3.lambda23();
            case 45:
                return Screen3.lambda24();
            case 46:
                return Screen3.lambda25();
            case 47:
                return $main.Button1$Click();
            case 48:
                return Screen3.lambda26();
            case 49:
                return Screen3.lambda27();
            case 52:
                return Screen3.lambda28();
            case 53:
                return Screen3.lambda29();
            case 55:
                return Screen3.lambda30();
            case 56:
                return Screen3.lambda31();
            case 57:
                return Screen3.lambda32();
            case 58:
                return Screen3.lambda33();
            case 60:
                return Screen3.lambda34();
            case 61:
                return Screen3.lambda35();
            case 63:
                return Screen3.lambda36();
            case 64:
                return Screen3.lambda37();
        }
        // Any other selector is left to the ModuleBody default.
        return super.apply0(moduleMethod);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked, and the original throwable is thrown
        // unchanged whether it is checked or not. The RuntimeException return type only lets
        // callers write throw rethrow$(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
