/*
 * Holds one captured response value and two zero-argument procedures that test it, one against
 * "Cancel" and one against the empty string. Each test reads the field when invoked, signals an
 * unbound-variable runtime error if it holds a Package marker, and passes the value to the
 * runtime's not-equal primitive. Calls reach the tests through match0, which accepts selectors 1
 * and 2, and then apply0, which dispatches on the selector.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class cash$frame0 extends ModuleBody {
  /**
   * Both tests read this field at call time, so it must be assigned before either procedure runs.
   */
  Object response;
  final ModuleMethod notEqualsCancelProc;
  final ModuleMethod notEqualsEmptyProc;
  
  cash$frame0()
  {
    // The number passed is the selector that match0 and apply0 switch on: 1 for the "Cancel" test,
    // 2 for the empty-string test.
    this.notEqualsCancelProc = new ModuleMethod(this, 1, null, 0);
    this.notEqualsEmptyProc = new ModuleMethod(this, 2, null, 0);
  }
  
  Object lambda1notEqualsCancel()
  {
    Object responseValue = this.response;
    boolean unbound = responseValue instanceof Package;
    Object value;
    // An unbound variable marker signals a runtime error instead of being compared
    if (unbound)
    {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(cash.Lit497);
      messageParts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    }
    else
    {
      value = responseValue;
    }
    // If the error path ran, value holds whatever signalRuntimeError returned, and that is
    // compared with "Cancel".
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, "Cancel"), cash.Lit498, "not =");
  }
  
  Object lambda2notEqualsEmpty()
  {
    Object responseValue = this.response;
    boolean unbound = responseValue instanceof Package;
    Object value;
    // An unbound variable marker signals a runtime error instead of being compared
    if (unbound)
    {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(cash.Lit497);
      messageParts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    }
    else
    {
      value = responseValue;
    }
    // Same comparison as the Cancel test, but against the empty string.
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, ""), cash.Lit499, "not =");
  }
  
  @Override
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    // Any selector other than 1 or 2 falls back to ModuleBody's own handling.
    switch (paramModuleMethod.selector)
    {
    default: 
      return super.apply0(paramModuleMethod);
    case 1: 
      return lambda1notEqualsCancel();
    case 2: 
      return lambda2notEqualsEmpty();
    }
  }
  
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    default: 
      return super.match0(paramModuleMethod, paramCallContext);
    case 1: 
    case 2: 
      // Storing the procedure and resetting pc to 0 sets up the call context for the zero-argument
      // call, and returning 0 reports a match.
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
  }
}
