// Stand-in for App Inventor's Form: the activity of a screen. It holds the form environment, the
// global variables and what $define registers, makes the components and dispatches their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Form extends Activity implements Component {
  public static Form activeForm;
  public final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> doAfterCreation = new ArrayList<>();
  LinearLayout root;

  public abstract void $define();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    for (Object[] c : components) {
      try {
        Object container = lookupInFormEnvironment((Symbol) c[0]);
        Object component = Class.forName(Form.class.getPackageName() + "." + c[1]).getConstructors()[0]
            .newInstance(container);
        getClass().getField(c[2].toString()).set(this, component);
        addToFormEnvironment((Symbol) c[2], component);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
      if (c[3] instanceof ModuleMethod thunk) {
        thunk.applyN();
      }
    }
    for (Object[] g : globalVars) {
      addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN());
    }
    for (Object thunk : doAfterCreation) {
      ((ModuleMethod) thunk).applyN();
    }
    raiseEvent(this, this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public void onBackPressed() {
    if (!raiseEvent(this, this, "BackPressed")) {
      finish();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Raises an event of a component of form: its handler runs for each name it is registered under. */
  public static boolean raiseEvent(Form form, Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] event : form.events) {
      if (event[1].toString().equals(eventName)) {
        handled |= form.dispatchEvent(component, event[0].toString(), eventName, args);
      }
    }
    form.dispatchGenericEvent(component, eventName, handled, args);
    return handled;
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i(getSimpleName(this), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object typeName, Object componentName, Object thunk) {
    components.add(new Object[] {containerName, typeName, componentName, thunk});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    doAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(message))
        .setPositiveButton("OK", null).show();
  }

  public void processException(Object exception) {
    sendError(((Throwable) exception).getMessage());
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(name) != component || !(handler instanceof ModuleMethod)) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable t) {
      processException(t);
    }
    return true;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean handled, Object[] args) {
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
