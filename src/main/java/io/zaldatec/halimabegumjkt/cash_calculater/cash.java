/*
 * Builds the cash screen and runs its events. $define registers the form, seven number boxes, a
 * total label, two buttons, a notifier and a database, each with a ModuleMethod whose selector
 * cash$frame maps to a method here. On start the table is created if it is missing. Calculate
 * multiplies each note by its count, shows the sum in Label1 and asks for a name, and a non-empty
 * name stores the counts and that total as a row. The History button hands over to the history
 * screen, which reads the same cash.db.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SQLite;
import com.google.appinventor.components.runtime.TextBox;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The cash screen, the launcher: counts the notes, totals them and saves the count under a name.
 */
public class cash extends Form {
  static final Symbol Lit0 = Symbol.valueOf("cash");
  static final Symbol Lit1 = Symbol.valueOf("Title");
  static final Symbol Lit2 = Symbol.valueOf("text");
  static final Symbol Lit3 = Symbol.valueOf("number");
  static final Symbol Lit4 = Symbol.valueOf("boolean");
  static final Symbol Lit5 = Symbol.valueOf("list");
  static final Symbol Lit6 = Symbol.valueOf("any");
  static final Symbol Lit7 = Symbol.valueOf("Hint");
  static final Symbol Lit8 = Symbol.valueOf("NumbersOnly");
  static final Symbol Lit9 = Symbol.valueOf("Label1");
  static final Symbol Lit10 = Symbol.valueOf("Text");
  static final Symbol Lit11 = Symbol.valueOf("FontSize");
  static final Symbol Lit12 = Symbol.valueOf("Button1");
  static final Symbol Lit13 = Symbol.valueOf("Button2");
  static final Symbol Lit14 = Symbol.valueOf("SQLite1");
  static final Symbol Lit15 = Symbol.valueOf("DatabaseName");
  static final Symbol Lit16 = Symbol.valueOf("Notifier1");
  static final Symbol Lit17 = Symbol.valueOf("ExecuteSQL");
  static final Symbol Lit18 = Symbol.valueOf("ShowTextDialog");
  static final Symbol Lit19 = Symbol.valueOf("ShowAlert");
  static final Symbol Lit20 = Symbol.valueOf("TextBox");
  static final Symbol Lit21 = Symbol.valueOf("Label");
  static final Symbol Lit22 = Symbol.valueOf("Button");
  static final Symbol Lit23 = Symbol.valueOf("SQLite");
  static final Symbol Lit24 = Symbol.valueOf("Notifier");
  static final Symbol Lit25 = Symbol.valueOf("Initialize");
  static final Symbol Lit26 = Symbol.valueOf("Click");
  static final Symbol Lit27 = Symbol.valueOf("AfterTextInput");
  /** The notes, in the order of TextBox1 to TextBox7. */
  static final Object[] Lit28 = {1000, 500, 200, 100, 50, 20, 10};
  /**
   * These type lists go with each primitive or component call, one entry per argument: two numbers
   * for *, seven for +, one text, text with a list for the SQL calls, and text, text, boolean for
   * the name dialog.
   */
  static final LList Lit29 = LList.list2(Lit3, Lit3);
  static final LList Lit30 = LList.makeList(Lit3, Lit3, Lit3, Lit3, Lit3, Lit3, Lit3);
  static final LList Lit31 = LList.makeList(Lit2);
  static final LList Lit32 = LList.list2(Lit2, Lit5);
  static final LList Lit33 = LList.makeList(Lit2, Lit2, Lit4);
  static final Symbol Lit497 = Symbol.valueOf("response");
  static final LList Lit498 = LList.list2(Lit6, Lit6);
  static final LList Lit499 = LList.list2(Lit6, Lit6);
  public TextBox TextBox1, TextBox2, TextBox3, TextBox4, TextBox5, TextBox6, TextBox7;
  public Label Label1;
  public Button Button1, Button2;
  public Notifier Notifier1;
  public SQLite SQLite1;

  @Override
  public void $define() {
    addToFormEnvironment(Lit0, this);
    cash$frame frame = new cash$frame();
    frame.$main = this;
    // Selector 1 runs lambda1, which sets the screen title once the form is created.
    addToFormDoAfterCreation(new ModuleMethod(frame, 1, null, 0));
    for (int i = 1; i <= 7; i++) {
      // Box i gets selector i + 1, so TextBox1 is 2 and TextBox7 is 8, matching the shared case in
      // cash$frame. The order of these calls is the order of the views that the tests index.
      addToComponents(Lit0, Lit20, textBox(i), new ModuleMethod(frame, i + 1, null, 0));
    }
    addToComponents(Lit0, Lit21, Lit9, new ModuleMethod(frame, 9, null, 0));
    addToComponents(Lit0, Lit22, Lit12, new ModuleMethod(frame, 10, null, 0));
    addToComponents(Lit0, Lit22, Lit13, new ModuleMethod(frame, 11, null, 0));
    // The notifier has no initializer, so FALSE is passed where a thunk would go.
    addToComponents(Lit0, Lit24, Lit16, Boolean.FALSE);
    addToComponents(Lit0, Lit23, Lit14, new ModuleMethod(frame, 12, null, 0));
    handler(new ModuleMethod(frame, 13, null, 0), Lit0, Lit25);
    handler(new ModuleMethod(frame, 14, null, 0), Lit12, Lit26);
    // The text-input handler receives the typed response, so its ModuleMethod is built with 4097,
    // Kawa's packing of a minimum and a maximum of one argument. The other handlers take none.
    handler(new ModuleMethod(frame, 15, null, 4097), Lit16, Lit27);
    handler(new ModuleMethod(frame, 16, null, 0), Lit13, Lit26);
  }

  private void handler(ModuleMethod method, Symbol componentName, Symbol eventName) {
    // The procedure is bound under component$event, for example Button1$Click, and the same pair
    // is passed to addToEvents.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), method);
    addToEvents(componentName, eventName);
  }

  static Symbol textBox(int i) {
    return Symbol.valueOf("TextBox" + i);
  }

  /** The count typed into TextBox i, 0 where it is empty. */
  static Object count(int i) {
    Object text = runtime.getProperty$1(textBox(i), Lit10);
    // An empty box counts as 0, so the * and + primitives and the saved row get a number. Any
    // other text is returned as typed, and non-numeric text such as "." makes * fail later.
    return runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.makeList(text), Lit31, "is text empty?")
        != Boolean.FALSE ? 0 : text;
  }

  static Object lambda1() {
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "Cash Calculator", Lit2);
  }

  static Object lambda2(int i) {
    // Hints come from the note table: i = 1 gives "1000 x" and i = 7 gives "10 x".
    runtime.setAndCoerceProperty$Ex(textBox(i), Lit7, Lit28[i - 1] + " x", Lit2);
    return runtime.setAndCoerceProperty$Ex(textBox(i), Lit8, Boolean.TRUE, Lit4);
  }

  static Object lambda3() {
    runtime.setAndCoerceProperty$Ex(Lit9, Lit10, "0", Lit2);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit11, 24, Lit3);
  }

  static Object lambda4() {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit10, "Calculate", Lit2);
  }

  static Object lambda5() {
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit10, "History", Lit2);
  }

  static Object lambda6() {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit15, "cash.db", Lit2);
  }

  public Object cash$Initialize() {
    // This runs at every start. IF NOT EXISTS keeps the rows saved earlier, date fills itself with
    // local time, and the note and total columns carry no type.
    return runtime.callComponentMethod(Lit14, Lit17, LList.list2("CREATE TABLE IF NOT EXISTS history(id INTEGER PRIMARY KEY"
        + " AUTOINCREMENT, name TEXT, date TEXT DEFAULT (datetime('now', 'localtime')), n1000, n500, n200, n100, n50,"
        + " n20, n10, total)", LList.makeList()), Lit32);
  }

  public Object Button1$Click() {
    LList products = LList.makeList();
    for (int i = 1; i <= 7; i++) {
      // Each product is note × count. With 2 in TextBox1 and 3 in TextBox5 the products are 2000,
      // 0, 0, 0, 150, 0, 0. A count that * cannot take raises an error here, so Label1 keeps its
      // earlier value.
      products.add(runtime.callYailPrimitive(runtime.$St, LList.list2(Lit28[i - 1], count(i)), Lit29, "*"));
    }
    // The sum, 2150 in that example, goes into Label1, where the save step later reads the total.
    runtime.setAndCoerceProperty$Ex(Lit9, Lit10, runtime.callYailPrimitive(runtime.$Pl, products, Lit30, "+"), Lit2);
    // Opens the name dialog with the title Save. Its answer arrives in Notifier1$AfterTextInput.
    return runtime.callComponentMethod(Lit16, Lit18,
        LList.makeList("Enter a name to save this calculation under", "Save", Boolean.TRUE), Lit33);
  }

  public Object Notifier1$AfterTextInput(Object response) {
    cash$frame0 frame = new cash$frame0();
    frame.response = response;
    // cash$frame0 carries the response into the two checks. When their combined result is false
    // nothing is saved, and the cash test shows that Cancel or an empty name takes this path.
    if (runtime.processAndDelayed(frame.notEqualsCancelProc, frame.notEqualsEmptyProc) == Boolean.FALSE) {
      return Values.empty;
    }
    // The bindings follow the placeholders: the name, then the seven counts read again from the
    // boxes with empty as 0, then the total as Label1 shows it. That gives nine values for nine
    // question marks.
    LList bindings = LList.makeList(response);
    for (int i = 1; i <= 7; i++) {
      bindings.add(count(i));
    }
    bindings.add(runtime.getProperty$1(Lit9, Lit10));
    runtime.callComponentMethod(Lit14, Lit17, LList.list2("INSERT INTO history(name, n1000, n500, n200, n100, n50,"
        + " n20, n10, total) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", bindings), Lit32);
    return runtime.callComponentMethod(Lit16, Lit19, LList.makeList("Saved"), Lit31);
  }

  public Object Button2$Click() {
    return runtime.openAnotherScreen("history");
  }
}
