// Stand-in for App Inventor's YAIL runtime: the primitives, properties, component methods, globals and
// screens that the compiled forms call. Components and globals are named by Symbols of the active form.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public class runtime extends ModuleBody {
  static final runtime $instance = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = primitive(1, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = primitive(2, "yail-not-equal?", 8194);
  public static final ModuleMethod $Pl = primitive(3, "+", -4096);
  public static final ModuleMethod $St = primitive(4, "*", -4096);
  public static final ModuleMethod string$Mnempty$Qu = primitive(5, "string-empty?", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = primitive(6, "yail-list-get-item", 8194);
  public static final ModuleMethod add$Mnitems$Mnto$Mnlist$Ex = primitive(7, "add-items-to-list!", -4096);
  public static final ModuleMethod make$Mnyail$Mnlist = primitive(8, "make-yail-list", -4096);

  private static ModuleMethod primitive(int selector, String name, int numArgs) {
    return new ModuleMethod($instance, selector, Symbol.valueOf(name), numArgs);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) {
    switch (method.selector) {
      case 3:
      case 4:
        boolean product = method.selector == 4;
        BigDecimal result = product ? BigDecimal.ONE : BigDecimal.ZERO;
        for (Object item : (LList) arg1) {
          BigDecimal n = number(item);
          if (n == null) {
            signalRuntimeError("The operation " + method.name + " cannot accept the argument "
                + getDisplayRepresentation(item), "Bad arguments to " + method.name);
          }
          result = product ? result.multiply(n) : result.add(n);
        }
        return result;
      case 5:
        return getDisplayRepresentation(arg1).isEmpty() ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        LList args = (LList) arg1;
        ((LList) args.get(0)).addAll(args.subList(1, args.size()));
        return Values.empty;
      case 8:
        // The argument list comes back as it is, with no YailList built from it as App Inventor's
        // runtime does.
        return arg1;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    switch (method.selector) {
      case 1:
      case 2:
        BigDecimal x = number(arg1), y = number(arg2);
        boolean equal = x != null && y != null ? x.compareTo(y) == 0
            : getDisplayRepresentation(arg1).equals(getDisplayRepresentation(arg2));
        return equal == (method.selector == 1) ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        List<?> list = (List<?>) arg1;
        BigDecimal index = number(arg2);
        if (index == null || index.intValue() < 1 || index.intValue() > list.size()) {
          signalRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(arg2)
              + " of a list of length " + list.size(), "Invalid list operation");
        }
        return list.get(index.intValue() - 1);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  private static BigDecimal number(Object value) {
    try {
      return value instanceof Boolean ? null : new BigDecimal(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * argTypes and blockName are ignored and no argument is coerced here, while App Inventor's
   * runtime coerces each argument to its declared type and signals a runtime error when that
   * fails.
   */
  public static Object callYailPrimitive(ModuleMethod primitive, LList args, Object argTypes, String blockName) {
    return primitive.applyN(args.toArray());
  }

  public static String getDisplayRepresentation(Object value) {
    return value == null ? "" : value instanceof BigDecimal n ? n.toPlainString() : value.toString();
  }

  /**
   * errorType is dropped here and a plain RuntimeException is thrown, while App Inventor's runtime
   * throws a YailRuntimeError that carries both the message and the error type.
   */
  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new RuntimeException(String.valueOf(message));
  }

  /**
   * The type argument is ignored here, and the value is coerced by the setter's Java parameter
   * type in coerce, while App Inventor's runtime coerces it to the named property type.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component, property, List.of(value));
  }

  public static Object getProperty$1(Object component, Object property) {
    return invoke(component, property, List.of());
  }

  public static Object callComponentMethod(Object component, Object method, LList args, Object argTypes) {
    return invoke(component, method, args);
  }

  private static Object invoke(Object componentName, Object name, List<?> args) {
    Object component = Form.activeForm.lookupInFormEnvironment((Symbol) componentName);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.size()) {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
          values[i] = coerce(args.get(i), method.getParameterTypes()[i]);
        }
        try {
          Object result = method.invoke(component, values);
          return result instanceof Boolean b ? Boolean.valueOf(b) : result == null ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    }
    throw new RuntimeException(componentName + " has no " + name + " taking " + args.size() + " arguments");
  }

  private static Object coerce(Object value, Class<?> type) {
    if (type == String.class) {
      return getDisplayRepresentation(value);
    } else if (type == boolean.class) {
      return value != Boolean.FALSE;
    } else if (type == int.class || type == float.class) {
      BigDecimal n = number(value);
      if (n == null) {
        signalRuntimeError("Cannot use " + getDisplayRepresentation(value) + " as a number", "Bad value");
      }
      return type == int.class ? (Object) n.intValue() : (Object) n.floatValue();
    }
    return value;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    Form.activeForm.addToGlobalVarEnvironment(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return Form.activeForm.globalVarEnvironment.getOrDefault(name, defaultValue);
  }

  public static Object processAndDelayed(Object... procedures) {
    for (Object procedure : procedures) {
      if (((ModuleMethod) procedure).applyN() == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public static Object yailForEach(Object procedure, Object list) {
    for (Object item : (LList) list) {
      ((ModuleMethod) procedure).applyN(item);
    }
    return Values.empty;
  }

  public static Object openAnotherScreen(Object name) {
    Form form = Form.activeForm;
    form.startActivity(new Intent().setClassName(form, form.getClass().getPackageName() + "." + name));
    return Values.empty;
  }

  public static Object closeScreen() {
    Form.activeForm.finish();
    return Values.empty;
  }
}
