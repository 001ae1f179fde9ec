// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose procedures are dispatched by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw noProcedure(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) {
    throw noProcedure(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw noProcedure(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw noProcedure(method);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return store(method, context, 0, null, null, null, null);
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return store(method, context, 1, arg1, null, null, null);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return store(method, context, 2, arg1, arg2, null, null);
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return store(method, context, 4, arg1, arg2, arg3, arg4);
  }

  private static int store(ModuleMethod method, CallContext context, int count, Object arg1, Object arg2,
      Object arg3, Object arg4) {
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = count;
    // This always gives 0, a match, and never checks numArgs, while Kawa's ModuleBody match
    // methods reject a call with too few or too many arguments.
    return 0;
  }

  private static RuntimeException noProcedure(ModuleMethod method) {
    return new IllegalStateException("No procedure has selector " + method.selector + " in " + method.module);
  }
}
