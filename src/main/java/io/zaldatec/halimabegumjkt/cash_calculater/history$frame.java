/*
 * Routes calls on the history form's procedures by number. Each ModuleMethod carries a selector;
 * the matchN methods for zero, one, two and four arguments check the arguments for that selector,
 * store them in the CallContext and return 0, and the applyN methods of the same arity switch on
 * the same selector to make the real call. Instance handlers and environment helpers run on the
 * form held in $main, while most zero-argument selectors call static lambda methods of history,
 * which need no instance. Calls that return nothing yield Values.empty, boolean results are boxed
 * to the shared Boolean.TRUE or Boolean.FALSE, and a failed argument cast becomes a WrongType
 * error naming the procedure and the 1-based argument position. Any selector without a case falls
 * through to the ModuleBody superclass.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the history form's module methods by selector.
 */
public class history$frame extends ModuleBody {
    /**
     * Form whose methods every instance-method case calls. It must be set before any such selector
     * is applied, or those cases throw NullPointerException. The static lambda cases and unlisted
     * selectors don't read it.
     */
    history $main;


    /**
     * Runs the one-argument procedure chosen by method.selector and returns its value. Selectors
     * 1, 2, 11, 12, 13, 68 and 79 pass the argument to a method of $main, 60 and 64 call static
     * methods, and 4 and 6 first cast the argument to Symbol. The whole switch sits in a try so
     * that anything thrown, checked or not, leaves through rethrow unchanged, since the method
     * declares no checked exceptions.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) {
        try {
            Object result;
            // The cases here must stay in step with those accepted in match1. A selector accepted
            // there but missing here would reach super.apply1 instead of the form.
            switch (method.selector) {
                case 1:
                    result = this.$main.getSimpleName(arg1);
                    break;
                case 2:
                    this.$main.androidLogForm(arg1);
                    // The caller always needs a result object, so methods that return nothing
                    // yield Values.empty.
                    result = Values.empty;
                    break;
                // Selector 4 is the only one handled by two arities. apply2 has a case for it too,
                // where the lookup takes a second argument, so the argument count picks which
                // overload runs.
                case 4:
                    history form1 = this.$main;
                    Symbol symbol2;
                    // The cast lets null through, unlike the instanceof test in match1. A null
                    // passed straight to apply1 therefore reaches lookupInFormEnvironment.
                    try {
                        symbol2 = (Symbol)arg1;
                    } catch (ClassCastException cause) {
                        // WrongType keeps the failed cast as its cause, the procedure name callers
                        // know it by, and position 1 for the offending argument.
                        throw new WrongType(cause, "lookup-in-form-environment", 1, arg1);
                    }
                    result = form1.lookupInFormEnvironment(symbol2);
                    break;
                case 6:
                    history form = this.$main;
                    Symbol symbol1;
                    try {
                        symbol1 = (Symbol)arg1;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "is-bound-in-form-environment", 1, arg1);
                    }
                    // Boxing to the shared Boolean constants keeps results comparable by
                    // reference. This matters to tests such as the one in apply4 case 15, which
                    // compares against Boolean.FALSE with !=.
                    result = form.isBoundInFormEnvironment(symbol1) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    result = Values.empty;
                    break;
                case 12:
                    this.$main.sendError(arg1);
                    result = Values.empty;
                    break;
                case 13:
                    this.$main.processException(arg1);
                    result = Values.empty;
                    break;
                // Selectors 60 and 64 call static methods on history, so they work even while
                // $main is unset.
                case 60:
                    result = history.lambda40proc(arg1);
                    break;
                case 64:
                    result = history.lambda43proc(arg1);
                    break;
                case 68:
                    result = this.$main.Notifier1$AfterChoosing(arg1);
                    break;
                case 79:
                    result = this.$main.Facebook_Interstitial1$Error(arg1);
                    break;
                // Any selector without a case here is left to the ModuleBody implementation.
                default:
                    result = super.apply1(method, arg1);
                    break;
            }

            return result;
        } catch (Throwable arg) {
            // rethrow never returns. Writing throw in front of it only satisfies the compiler's
            // rule that every path ends in a return or a throw. A WrongType raised above also
            // passes through here untouched.
            throw rethrow(arg);
        }
    }

    /**
     * Checks whether a one-argument call with this selector can go ahead. On success it stores the
     * argument in value1, the method in proc and the count 1 in pc, then returns 0. A failed type
     * test returns a nonzero code and stores nothing. For example, selector 4 with a Symbol
     * returns 0, while selector 4 with a String returns -786431 and leaves the context as it was.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        int code;
        // Most selectors accept any object. Only 4, 6 and 13 test the argument's type first.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            // Requiring a Symbol here means the cast in apply1 cannot fail after a successful
            // match. null fails instanceof, so it is rejected as well.
            case 4:
                if ((obj instanceof Symbol)) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    code = 0;
                    break;
                } else {
                    // Every matchN method in this class uses this same nonzero code for a rejected
                    // first argument.
                    code = -786431;
                    break;
                }
            case 6:
                if ((obj instanceof Symbol)) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    code = 0;
                    break;
                } else {
                    code = -786431;
                    break;
                }
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            // Selector 13 accepts only a history instance as its argument. Anything else, null
            // included, is rejected before apply1 runs.
            case 13:
                if ((obj instanceof history)) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    code = 0;
                    break;
                } else {
                    code = -786431;
                    break;
                }
            case 60:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            case 64:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            case 68:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            case 79:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                code = 0;
                break;
            default:
                // For unlisted selectors the superclass decides the result code and whether the
                // context is filled in.
                code = super.match1(moduleMethod, obj, callContext);
                break;
        }
        return code;
    }


    /**
     * Runs the two-argument procedure for method.selector. Selectors 3, 4 and 7 cast the first
     * argument to Symbol before calling the environment methods of $main, while 8, 10, 16, 61 and
     * 65 pass both arguments through unchanged. As in apply1, every throwable leaves through
     * rethrow.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            Object r;
            switch (method.selector) {
                // Only the first argument is cast. The second may be any object, null included,
                // and goes to addToFormEnvironment as it is.
                case 3:
                    history form3 = this.$main;
                    Symbol symbol3;
                    try {
                        symbol3 = (Symbol)arg1;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "add-to-form-environment", 1, arg1);
                    }
                    form3.addToFormEnvironment(symbol3, arg2);
                    r = Values.empty;
                    break;
                case 4:
                    history form2 = this.$main;
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol)arg1;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "lookup-in-form-environment", 1, arg1);
                    }
                    // The same lookup as the one-argument selector 4 in apply1, with arg2 handed
                    // on as an extra argument.
                    r = form2.lookupInFormEnvironment(symbol2, arg2);
                    break;
                case 7:
                    history form1 = this.$main;
                    Symbol symbol1;
                    try {
                        symbol1 = (Symbol)arg1;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "add-to-global-var-environment", 1, arg1);
                    }
                    form1.addToGlobalVarEnvironment(symbol1, arg2);
                    r = Values.empty;
                    break;
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    r = Values.empty;
                    break;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    r = Values.empty;
                    break;
                case 16:
                    // lookupHandler's result is returned exactly as it comes back, with no boxing
                    // and no Values.empty substitution.
                    r = this.$main.lookupHandler(arg1, arg2);
                    break;
                case 61:
                    // Selectors 61 and 65 forward both arguments to separate handlers on $main and
                    // return whatever those handlers return.
                    r = this.$main.SQLite1$AfterQuery(arg1, arg2);
                    break;
                case 65:
                    r = this.$main.SQLite2$AfterQuery(arg1, arg2);
                    break;
                default:
                    r = super.apply2(method, arg1, arg2);
                    break;
            }

            return r;
        } catch (Throwable arg) {
            throw rethrow(arg);
        }
    }


    /**
     * Accepts a two-argument call by storing both values, the method and a pc of 2 in the context,
     * then returning 0. Only selectors 3, 4 and 7 test anything, and they require a Symbol as the
     * first argument. The second argument is never checked for any selector.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj1, CallContext callContext) {
        int code;
        switch (moduleMethod.selector) {
            case 3:
                // The first argument is tested before anything is stored, so a rejected call
                // leaves value1 and value2 as they were.
                if ((obj instanceof Symbol)) {
                    callContext.value1 = obj;
                    callContext.value2 = obj1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    code = 0;
                    break;
                } else {
                    code = -786431;
                    break;
                }
            case 4:
                if ((obj instanceof Symbol)) {
                    callContext.value1 = obj;
                    callContext.value2 = obj1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    code = 0;
                    break;
                } else {
                    code = -786431;
                    break;
                }
            case 7:
                if ((obj instanceof Symbol)) {
                    callContext.value1 = obj;
                    callContext.value2 = obj1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    code = 0;
                    break;
                } else {
                    code = -786431;
                    break;
                }
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                code = 0;
                break;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                code = 0;
                break;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                code = 0;
                break;
            case 61:
                callContext.value1 = obj;
                callContext.value2 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                code = 0;
                break;
            case 65:
                callContext.value1 = obj;
                callContext.value2 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                code = 0;
                break;
            default:
                code = super.match2(moduleMethod, obj, obj1, callContext);
                break;
        }
        return code;
    }


    /**
     * Runs the four-argument procedure for method.selector. Selector 14 casts all four arguments
     * and boxes dispatchEvent's boolean result, 15 casts three of them and turns the third into a
     * boolean, and 9, 56 and 57 pass all four through unchanged. Casts are checked one at a time
     * in argument order, so the WrongType error names the first bad argument.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            Object r;
            switch (method.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    // addToComponents returns nothing, so the caller gets Values.empty.
                    r = Values.empty;
                    break;
                case 14:
                    history form3 = this.$main;
                    Component component2;
                    try {
                        component2 = (Component)arg1;
                    } catch (ClassCastException cause) {
                        // Each failed cast reports its own 1-based position, here 1, so the error
                        // shows which of the four arguments had the wrong type.
                        throw new WrongType(cause, "dispatchEvent", 1, arg1);
                    }
                    String string3;
                    try {
                        string3 = (String)arg2;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchEvent", 2, arg2);
                    }
                    String string2;
                    try {
                        string2 = (String)arg3;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchEvent", 3, arg3);
                    }
                    Object[] oArray2;
                    try {
                        oArray2 = (Object[])arg4;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchEvent", 4, arg4);
                    }
                    // Converting to Boolean.TRUE or Boolean.FALSE keeps the result one of the
                    // shared instances, so reference tests like the one in case 15 work on it.
                    r = form3.dispatchEvent(component2, string3, string2, oArray2) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                case 15:
                    history form2 = this.$main;
                    Component component1;
                    try {
                        component1 = (Component)arg1;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchGenericEvent", 1, arg1);
                    }
                    String string1;
                    try {
                        string1 = (String)arg2;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchGenericEvent", 2, arg2);
                    }
                    // Any value other than the shared Boolean.FALSE counts as true here,
                    // including null and a Boolean object holding false that is not that shared
                    // instance.
                    boolean handled = arg3 != Boolean.FALSE;
                    Object[] oArray;
                    try {
                        oArray = (Object[])arg4;
                    } catch (ClassCastException cause) {
                        throw new WrongType(cause, "dispatchGenericEvent", 4, arg4);
                    }
                    // dispatchGenericEvent returns nothing, so the caller gets Values.empty.
                    form2.dispatchGenericEvent(component1, string1, handled, oArray);
                    r = Values.empty;
                    break;
                case 56:
                    // Selectors 56 and 57 hand all four arguments to separate handlers on $main
                    // without casting any of them.
                    r = this.$main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
                    break;
                case 57:
                    r = this.$main.List_View_Image_and_Text1$LongClick(arg1, arg2, arg3, arg4);
                    break;
                default:
                    r = super.apply4(method, arg1, arg2, arg3, arg4);
                    break;
            }

            return r;
        } catch (Throwable arg) {
            throw rethrow(arg);
        }
    }


    /**
     * Checks a four-argument call before apply4 runs. Selectors 9, 56 and 57 accept anything.
     * Selectors 14 and 15 test their arguments in order and stop at the first failure, returning a
     * code one higher for each later position, from -786431 for the first argument up to -786428
     * for the fourth. Values already checked stay stored in the context even when a later test
     * fails, but proc and pc are set only on success.
     */
    @Override
    public int match4(ModuleMethod proc, Object object, Object object2, Object object3, Object object4, CallContext context) {
        int code;
        switch (proc.selector) {
            case 9:
                context.value1 = object;
                context.value2 = object2;
                context.value3 = object3;
                context.value4 = object4;
                context.proc = proc;
                context.pc = 4;
                code = 0;
                break;
            case 14:
                // Example: with an accepted first and second argument but a third that is not a
                // String, value1 and value2 are filled in, proc and pc are untouched, and -786429
                // is returned.
                if (!(object instanceof history)) {
                    code = -786431;
                    break;
                } else {
                    context.value1 = object;
                    if (!(object2 instanceof Component)) {
                        code = -786430;
                        break;
                    } else {
                        context.value2 = object2;
                        if (!(object3 instanceof String)) {
                            code = -786429;
                            break;
                        } else {
                            context.value3 = object3;
                            if (!(object4 instanceof String)) {
                                code = -786428;
                                break;
                            } else {
                                context.value4 = object4;
                                context.proc = proc;
                                context.pc = 4;
                                code = 0;
                                break;
                            }
                        }
                    }
                }
            // Selector 15 runs the same first three tests as selector 14, in the same order and
            // with the same codes.
            case 15:
                if (!(object instanceof history)) {
                    code = -786431;
                    break;
                } else {
                    context.value1 = object;
                    if (!(object2 instanceof Component)) {
                        code = -786430;
                        break;
                    } else {
                        context.value2 = object2;
                        if (!(object3 instanceof String)) {
                            code = -786429;
                            break;
                        } else {
                            context.value3 = object3;
                            // The fourth argument for selector 15 is stored without a type check.
                            // A mismatch shows up only at the Object[] cast in apply4.
                            context.value4 = object4;
                            context.proc = proc;
                            context.pc = 4;
                            code = 0;
                            break;
                        }
                    }
                }
            case 56:
                context.value1 = object;
                context.value2 = object2;
                context.value3 = object3;
                context.value4 = object4;
                context.proc = proc;
                context.pc = 4;
                code = 0;
                break;
            case 57:
                context.value1 = object;
                context.value2 = object2;
                context.value3 = object3;
                context.value4 = object4;
                context.proc = proc;
                context.pc = 4;
                code = 0;
                break;
            default:
                code = super.match4(proc, object, object2, object3, object4, context);
                break;
        }
        return code;
    }


    /**
     * Runs the zero-argument procedure for moduleMethod.selector. Most selectors call a static
     * lambda method on history, while 18, 22, 25, 71, 76, 80 and 81 call methods of $main. Unlike
     * the other applyN methods, this one declares throws Throwable and has no try block, so
     * exceptions reach the caller directly instead of passing through rethrow.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object r;
        switch (moduleMethod.selector) {
            case 17:
                r = history.lambda2();
                break;
            // $define returns nothing, so the result is Values.empty.
            case 18:
                this.$main.$define();
                r = Values.empty;
                break;
            case 19:
                r = history.lambda3();
                break;
            case 20:
                r = history.lambda4();
                break;
            case 21:
                r = history.lambda5();
                break;
            case 22:
                // Selectors 22 and 25 read $main, so they fail with NullPointerException while it
                // is unset. The static lambda cases around them do not read it.
                r = this.$main.history$Initialize();
                break;
            case 23:
                r = history.lambda6();
                break;
            case 24:
                r = history.lambda7();
                break;
            case 25:
                r = this.$main.history$BackPressed();
                break;
            case 26:
                r = history.lambda8();
                break;
            case 27:
                r = history.lambda9();
                break;
            case 28:
                r = history.lambda10();
                break;
            case 29:
                r = history.lambda11();
                break;
            case 30:
                r = history.lambda12();
                break;
            case 31:
                r = history.lambda13();
                break;
            case 32:
                r = history.lambda14();
                break;
            case 33:
                r = history.lambda15();
                break;
            case 34:
                r = history.lambda16();
                break;
            case 35:
                r = history.lambda17();
                break;
            case 36:
                r = history.lambda18();
                break;
            case 37:
                r = history.lambda19();
                break;
            case 38:
                r = history.lambda20();
                break;
            case 39:
                r = history.lambda21();
                break;
            case 40:
                r = history.lambda22();
                break;
            case 41:
                r = history.lambda23();
                break;
            case 42:
                r = history.lambda24();
                break;
            case 43:
                r = history.lambda25();
                break;
            case 44:
                r = history.lambda26();
                break;
            case 45:
                r = history.lambda27();
                break;
            case 46:
                r = history.lambda28();
                break;
            case 47:
                r = history.lambda29();
                break;
            case 48:
                r = history.lambda30();
                break;
            case 49:
                r = history.lambda31();
                break;
            case 50:
                r = history.lambda32();
                break;
            case 51:
                r = history.lambda33();
                break;
            case 52:
                r = history.lambda34();
                break;
            case 53:
                r = history.lambda35();
                break;
            case 54:
                r = history.lambda36();
                break;
            case 55:
                r = history.lambda37();
                break;
            // Selectors 56 and 57 are four-argument procedures handled in apply4, so the numbering
            // here goes from 55 straight to 58.
            case 58:
                r = history.lambda38();
                break;
            case 59:
                r = history.lambda39();
                break;
            // Selectors 60 and 61 belong to apply1 and apply2, so 62 follows 59 in this switch.
            case 62:
                r = history.lambda41();
                break;
            case 63:
                r = history.lambda42();
                break;
            case 66:
                r = history.lambda44();
                break;
            case 67:
                r = history.lambda45();
                break;
            case 69:
                r = history.lambda46();
                break;
            case 70:
                r = history.lambda47();
                break;
            case 71:
                // Clock1$Timer is one of the few instance calls in this switch, and its return
                // value passes straight back to the caller.
                r = this.$main.Clock1$Timer();
                break;
            case 72:
                r = history.lambda48();
                break;
            case 73:
                r = history.lambda49();
                break;
            case 74:
                r = history.lambda50();
                break;
            case 75:
                r = history.lambda51();
                break;
            case 76:
                r = this.$main.Floating_Action_Button1$Click();
                break;
            case 77:
                r = history.lambda52();
                break;
            case 78:
                r = history.lambda53();
                break;
            // Selector 79 takes one argument and is handled in apply1. Selectors 80 and 81 are
            // zero-argument handlers on the same $main object.
            case 80:
                r = this.$main.Facebook_Interstitial1$AdLoaded();
                break;
            case 81:
                r = this.$main.Facebook_Interstitial1$AdClosed();
                break;
            default:
                r = super.apply0(moduleMethod);
                break;
        }

        return r;
    }


    /**
     * Accepts a zero-argument call for every selector that apply0 handles, with no checks: it
     * records the method in proc, sets pc to 0 and returns 0. There are no arguments, so the value
     * fields in the context are left alone. The case list must match apply0's, because a selector
     * accepted here but missing there would end up in super.apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int code;
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 76:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 77:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 78:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 80:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            case 81:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                code = 0;
                break;
            default:
                // Selectors not listed, including those of other arities such as 1 or 9, go to the
                // superclass, which decides the code.
                code = super.match0(moduleMethod, callContext);
                break;
        }
        return code;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is tested at runtime and the original throwable
        // leaves unchanged. At call sites with no other constraint, T is inferred as
        // RuntimeException, so callers need no throws clause even when a checked exception passes
        // through.
        throw (T) thrown;
    }
}
