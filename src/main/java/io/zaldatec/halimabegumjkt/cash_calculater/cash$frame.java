/*
 * Routes each ModuleMethod the cash screen registers to its code by selector number. match0 and
 * match1 accept a call with no argument or with one, record it in the CallContext and set pc to 0
 * or 1, which picks apply0 or apply1 to run it. The thunks are static methods of cash, while the
 * handlers run on the screen held in $main. The selector numbers here must agree with those that
 * cash.$define gives its ModuleMethods.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Dispatches the cash form's module methods by selector: 1 to 12 the thunks, 13 to 16 the handlers.
 */
public class cash$frame extends ModuleBody {
  /**
   * The screen that the handler selectors call into. cash.$define sets it right after making the
   * frame, and it is null until then.
   */
  cash $main;

  @Override
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    default: 
      return super.apply0(paramModuleMethod);
    case 1: 
      return cash.lambda1();
    // Selector 2 runs lambda2(1) for TextBox1, and selector 8 runs lambda2(7) for TextBox7.
    case 2: 
    case 3: 
    case 4: 
    case 5: 
    case 6: 
    case 7: 
    case 8: 
      // The seven text boxes share one thunk, told apart by their selector.
      return cash.lambda2(paramModuleMethod.selector - 1);
    case 9: 
      return cash.lambda3();
    case 10: 
      return cash.lambda4();
    case 11: 
      return cash.lambda5();
    case 12: 
      return cash.lambda6();
    case 13: 
      return this.$main.cash$Initialize();
    case 14: 
      return this.$main.Button1$Click();
    // Selector 15 has no case here because it takes one argument. apply1 handles it, and this
    // switch would pass it to the superclass.
    case 16: 
      return this.$main.Button2$Click();
    }
  }

  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
  {
    if (paramModuleMethod.selector == 15)
      return this.$main.Notifier1$AfterTextInput(paramObject);
    return super.apply1(paramModuleMethod, paramObject);
  }

  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    // Selector 15 is the one-argument handler and selectors above 16 are not this frame's, so both
    // fall to the superclass. A return of 0 below marks the match.
    if (paramModuleMethod.selector == 15 || paramModuleMethod.selector > 16)
      return super.match0(paramModuleMethod, paramCallContext);
    paramCallContext.proc = paramModuleMethod;
    paramCallContext.pc = 0;
    return 0;
  }

  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    if (paramModuleMethod.selector != 15)
      return super.match1(paramModuleMethod, paramObject, paramCallContext);
    paramCallContext.value1 = paramObject;
    paramCallContext.proc = paramModuleMethod;
    paramCallContext.pc = 1;
    return 0;
  }
}
