// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, called through its match and apply methods.
package gnu.expr;

import gnu.lists.LList;
import gnu.mapping.CallContext;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** Kawa's arity code: min | max << 12; negative for a procedure that takes its arguments as one list. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object applyN(Object... args) {
    if (numArgs < 0) {
      args = new Object[] {LList.makeList(args)};
    }
    CallContext c = new CallContext();
    int code = switch (args.length) {
      case 0 -> module.match0(this, c);
      case 1 -> module.match1(this, args[0], c);
      case 2 -> module.match2(this, args[0], args[1], c);
      case 4 -> module.match4(this, args[0], args[1], args[2], args[3], c);
      // Three arguments, or more than four, give -1 and fail here, while Kawa's ModuleMethod also
      // calls procedures with those counts.
      default -> -1;
    };
    if (code != 0) {
      throw new IllegalArgumentException("Call of " + name + " (selector " + selector + ") with "
          + args.length + " arguments did not match: " + code);
    }
    try {
      return switch (args.length) {
        case 0 -> module.apply0(this);
        case 1 -> module.apply1(this, c.value1);
        case 2 -> module.apply2(this, c.value1, c.value2);
        default -> module.apply4(this, c.value1, c.value2, c.value3, c.value4);
      };
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new RuntimeException(t);
    }
  }
}
