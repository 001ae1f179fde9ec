/*
 * Shows the saved cash counts from cash.db and lets the user open, delete or clear them. $define
 * lays out a toolbar, a hidden card of labels for one count and a list page, binds two globals and
 * registers handlers by selector. On start, SQLite1 lists id, name and total newest first,
 * rebuilding the list and the id list g$ids in step. A tap asks SQLite2 for one row and fills the
 * card, and a long tap or the round button asks before deleting, after which SQLite1 lists again.
 * A one-minute clock loads and shows an interstitial ad, pausing itself until the ad closes or
 * fails.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.FacebookInterstitial;
import com.google.appinventor.components.runtime.FloatingActionButton;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListViewImageText;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SQLite;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The history screen: lists the saved counts, shows one in full, deletes one or all, and shows an
 * interstitial ad now and then. history$frame dispatches its procedures by selector.
 */
public class history extends Form {
  static final Symbol Lit0 = Symbol.valueOf("history");
  static final Symbol Lit1 = Symbol.valueOf("Title");
  static final Symbol Lit2 = Symbol.valueOf("text");
  static final Symbol Lit3 = Symbol.valueOf("number");
  static final Symbol Lit4 = Symbol.valueOf("boolean");
  static final Symbol Lit5 = Symbol.valueOf("list");
  static final Symbol Lit6 = Symbol.valueOf("any");
  static final Symbol Lit7 = Symbol.valueOf("g$ids");
  static final Symbol Lit8 = Symbol.valueOf("g$selected");
  static final Symbol Lit9 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit10 = Symbol.valueOf("BackgroundColor");
  static final Symbol Lit11 = Symbol.valueOf("Label1");
  static final Symbol Lit12 = Symbol.valueOf("Text");
  static final Symbol Lit13 = Symbol.valueOf("FontSize");
  static final Symbol Lit14 = Symbol.valueOf("VerticalArrangement1");
  static final Symbol Lit15 = Symbol.valueOf("Visible");
  static final Symbol Lit16 = Symbol.valueOf("Label2");
  static final Symbol Lit17 = Symbol.valueOf("Label3");
  static final Symbol Lit18 = Symbol.valueOf("Label4");
  static final Symbol Lit19 = Symbol.valueOf("Label5");
  static final Symbol Lit20 = Symbol.valueOf("Label6");
  static final Symbol Lit21 = Symbol.valueOf("Label7");
  static final Symbol Lit22 = Symbol.valueOf("Label8");
  static final Symbol Lit23 = Symbol.valueOf("Label9");
  static final Symbol Lit24 = Symbol.valueOf("Label10");
  static final Symbol Lit25 = Symbol.valueOf("Label11");
  static final Symbol Lit26 = Symbol.valueOf("VerticalArrangement2");
  static final Symbol Lit27 = Symbol.valueOf("List_View_Image_and_Text1");
  static final Symbol Lit28 = Symbol.valueOf("SQLite1");
  static final Symbol Lit29 = Symbol.valueOf("DatabaseName");
  static final Symbol Lit30 = Symbol.valueOf("SQLite2");
  static final Symbol Lit31 = Symbol.valueOf("Notifier1");
  static final Symbol Lit32 = Symbol.valueOf("NotifierLength");
  static final Symbol Lit33 = Symbol.valueOf("Clock1");
  static final Symbol Lit34 = Symbol.valueOf("TimerInterval");
  static final Symbol Lit35 = Symbol.valueOf("TimerEnabled");
  static final Symbol Lit36 = Symbol.valueOf("Label12");
  static final Symbol Lit37 = Symbol.valueOf("Floating_Action_Button1");
  static final Symbol Lit38 = Symbol.valueOf("Facebook_Interstitial1");
  static final Symbol Lit39 = Symbol.valueOf("PlacementId");
  static final Symbol Lit40 = Symbol.valueOf("HorizontalArrangement");
  static final Symbol Lit41 = Symbol.valueOf("Label");
  static final Symbol Lit42 = Symbol.valueOf("VerticalArrangement");
  static final Symbol Lit43 = Symbol.valueOf("ListViewImageText");
  static final Symbol Lit44 = Symbol.valueOf("SQLite");
  static final Symbol Lit45 = Symbol.valueOf("Notifier");
  static final Symbol Lit46 = Symbol.valueOf("Clock");
  static final Symbol Lit47 = Symbol.valueOf("FloatingActionButton");
  static final Symbol Lit48 = Symbol.valueOf("FacebookInterstitial");
  static final Symbol Lit49 = Symbol.valueOf("Query");
  static final Symbol Lit50 = Symbol.valueOf("ExecuteSQL");
  static final Symbol Lit51 = Symbol.valueOf("AddItem");
  static final Symbol Lit52 = Symbol.valueOf("Clear");
  static final Symbol Lit53 = Symbol.valueOf("ShowChooseDialog");
  static final Symbol Lit54 = Symbol.valueOf("LoadAd");
  static final Symbol Lit55 = Symbol.valueOf("ShowAd");
  static final Symbol Lit56 = Symbol.valueOf("Initialize");
  static final Symbol Lit57 = Symbol.valueOf("BackPressed");
  static final Symbol Lit58 = Symbol.valueOf("AfterQuery");
  static final Symbol Lit59 = Symbol.valueOf("Click");
  static final Symbol Lit60 = Symbol.valueOf("LongClick");
  static final Symbol Lit61 = Symbol.valueOf("AfterChoosing");
  static final Symbol Lit62 = Symbol.valueOf("Timer");
  static final Symbol Lit63 = Symbol.valueOf("AdLoaded");
  static final Symbol Lit64 = Symbol.valueOf("AdClosed");
  static final Symbol Lit65 = Symbol.valueOf("Error");
  static final String Lit66 = "SELECT id, name, total FROM history ORDER BY id DESC";
  static final LList Lit67 = LList.list2(Lit2, Lit5);
  static final LList Lit68 = LList.list2(Lit5, Lit3);
  static final LList Lit69 = LList.list2(Lit5, Lit6);
  static final LList Lit70 = LList.makeList(Lit2, Lit2, Lit2);
  static final LList Lit71 = LList.makeList(Lit2, Lit2, Lit2, Lit2, Lit4);
  static final LList Lit72 = LList.makeList();
  static final LList Lit73 = LList.list2(Lit6, Lit6);
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12;
  public VerticalArrangement VerticalArrangement1, VerticalArrangement2;
  public ListViewImageText List_View_Image_and_Text1;
  public SQLite SQLite1, SQLite2;
  public Notifier Notifier1;
  public Clock Clock1;
  public FloatingActionButton Floating_Action_Button1;
  public FacebookInterstitial Facebook_Interstitial1;
  /**
   * Every ModuleMethod made here targets this frame. It is assigned before thunk and handler are
   * first called, because both read it.
   */
  history$frame frame;

  @Override
  public void $define() {
    addToFormEnvironment(Lit0, this);
    frame = new history$frame();
    frame.$main = this;
    addToFormDoAfterCreation(thunk(17));
    // g$ids holds the list's row ids by position, and g$selected holds the id picked for deletion.
    addToGlobalVars(Lit7, thunk(20));
    addToGlobalVars(Lit8, thunk(23));
    addToComponents(Lit0, Lit40, Lit9, thunk(26));
    // The parent symbol sets the nesting: Label1 sits in HorizontalArrangement1, Labels 2 to 11 in
    // VerticalArrangement1, and the label, list and round button in VerticalArrangement2. The
    // order of these calls is their child order, which the history test's view paths count on.
    addToComponents(Lit9, Lit41, Lit11, thunk(28));
    addToComponents(Lit0, Lit42, Lit14, thunk(30));
    for (int i = 2; i <= 11; i++) {
      // The selector 2 × i + 28 gives Label2 selector 32, up to Label11 selector 50, on the even
      // numbers in between.
      addToComponents(Lit14, Lit41, Symbol.valueOf("Label" + i), thunk(2 * i + 28));
    }
    addToComponents(Lit0, Lit42, Lit26, thunk(52));
    addToComponents(Lit26, Lit41, Lit36, thunk(72));
    addToComponents(Lit26, Lit43, Lit27, thunk(54));
    addToComponents(Lit26, Lit47, Lit37, thunk(74));
    addToComponents(Lit0, Lit44, Lit28, thunk(58));
    addToComponents(Lit0, Lit44, Lit30, thunk(62));
    addToComponents(Lit0, Lit45, Lit31, thunk(66));
    addToComponents(Lit0, Lit46, Lit33, thunk(69));
    addToComponents(Lit0, Lit48, Lit38, thunk(77));
    // The second number is the ModuleMethod's argument count in Kawa's packing: 0 for none, 4097
    // for one, 8194 for two, and 16388 for the four list-view event values.
    handler(22, 0, Lit0, Lit56);
    handler(25, 0, Lit0, Lit57);
    handler(56, 16388, Lit27, Lit59);
    handler(57, 16388, Lit27, Lit60);
    // SQLite1 serves the list and the deletes, and SQLite2 serves the card, so each AfterQuery
    // handler knows which shape of rows it gets.
    handler(61, 8194, Lit28, Lit58);
    handler(65, 8194, Lit30, Lit58);
    handler(68, 4097, Lit31, Lit61);
    handler(71, 0, Lit33, Lit62);
    handler(76, 0, Lit37, Lit59);
    handler(79, 4097, Lit38, Lit65);
    handler(80, 0, Lit38, Lit63);
    handler(81, 0, Lit38, Lit64);
  }

  private ModuleMethod thunk(int selector) {
    return new ModuleMethod(frame, selector, null, 0);
  }

  private void handler(int selector, int numArgs, Symbol componentName, Symbol eventName) {
    Symbol name = Symbol.valueOf(componentName + "$" + eventName);
    // Unlike on the cash screen, the ModuleMethod here also carries the component$event name.
    addToFormEnvironment(name, new ModuleMethod(frame, selector, name, numArgs));
    addToEvents(componentName, eventName);
  }

  /** The item at index, from 1, of list. */
  static Object item(Object list, Object index) {
    // Lit68 types the call as a list and a number. An index outside 1 to the list's length raises
    // the runtime error the history test expects, for example item 2 of an empty list.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index), Lit68, "select list item");
  }

  static Object lambda2() {
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "History", Lit2);
  }

  static Object lambda3() {
    return lambda2();
  }

  static Object lambda4() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(), Lit72, "make a list");
  }

  static Object lambda5() {
    return lambda4();
  }

  static Object lambda6() {
    return 0;
  }

  static Object lambda7() {
    return lambda6();
  }

  static Object lambda8() {
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit10, 0xFF1976D2, Lit3);
  }

  static Object lambda9() {
    return lambda8();
  }

  static Object lambda10() {
    runtime.setAndCoerceProperty$Ex(Lit11, Lit12, "History", Lit2);
    return runtime.setAndCoerceProperty$Ex(Lit11, Lit13, 22, Lit3);
  }

  static Object lambda11() {
    return lambda10();
  }

  static Object lambda12() {
    // The card starts hidden. lambda43proc and history$BackPressed switch it against
    // VerticalArrangement2.
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit15, Boolean.FALSE, Lit4);
  }

  static Object lambda13() {
    return lambda12();
  }

  static Object lambda14() {
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit13, 22, Lit3);
  }

  static Object lambda15() {
    return lambda14();
  }

  static Object lambda16() {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit13, 16, Lit3);
  }

  static Object lambda17() {
    return lambda16();
  }

  static Object lambda18() {
    return runtime.setAndCoerceProperty$Ex(Lit18, Lit13, 16, Lit3);
  }

  static Object lambda19() {
    return lambda18();
  }

  static Object lambda20() {
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit13, 16, Lit3);
  }

  static Object lambda21() {
    return lambda20();
  }

  static Object lambda22() {
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit13, 16, Lit3);
  }

  static Object lambda23() {
    return lambda22();
  }

  static Object lambda24() {
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit13, 16, Lit3);
  }

  static Object lambda25() {
    return lambda24();
  }

  static Object lambda26() {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit13, 16, Lit3);
  }

  static Object lambda27() {
    return lambda26();
  }

  static Object lambda28() {
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit13, 16, Lit3);
  }

  static Object lambda29() {
    return lambda28();
  }

  static Object lambda30() {
    return runtime.setAndCoerceProperty$Ex(Lit24, Lit13, 16, Lit3);
  }

  static Object lambda31() {
    return lambda30();
  }

  static Object lambda32() {
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit13, 20, Lit3);
  }

  static Object lambda33() {
    return lambda32();
  }

  static Object lambda34() {
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit10, 0xFFFFFFFF, Lit3);
  }

  static Object lambda35() {
    return lambda34();
  }

  static Object lambda36() {
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit10, 0xFFFFFFFF, Lit3);
  }

  static Object lambda37() {
    return lambda36();
  }

  static Object lambda38() {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit29, "cash.db", Lit2);
  }

  static Object lambda39() {
    return lambda38();
  }

  static Object lambda41() {
    return runtime.setAndCoerceProperty$Ex(Lit30, Lit29, "cash.db", Lit2);
  }

  static Object lambda42() {
    return lambda41();
  }

  static Object lambda44() {
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit32, 0, Lit3);
  }

  static Object lambda45() {
    return lambda44();
  }

  static Object lambda46() {
    // Clock1 ticks every 60000 ms, one minute, while it is enabled.
    return runtime.setAndCoerceProperty$Ex(Lit33, Lit34, 60000, Lit3);
  }

  static Object lambda47() {
    return lambda46();
  }

  static Object lambda48() {
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit12, "Tap a calculation to see it, hold it to delete it", Lit2);
  }

  static Object lambda49() {
    return lambda48();
  }

  static Object lambda50() {
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit10, 0xFFD32F2F, Lit3);
  }

  static Object lambda51() {
    return lambda50();
  }

  static Object lambda52() {
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit39, "YOUR_PLACEMENT_ID", Lit2);
  }

  static Object lambda53() {
    return lambda52();
  }

  public Object history$Initialize() {
    // This only starts the query, and the rows arrive in SQLite1$AfterQuery. Lit66 is reused after
    // each delete, so the list is rebuilt the same way then.
    return runtime.callComponentMethod(Lit28, Lit49, LList.list2(Lit66, LList.makeList()), Lit67);
  }

  public Object history$BackPressed() {
    // With the card hidden, back closes the screen. With the card shown, back only swaps it for
    // the list page, so leaving from the card takes two presses.
    if (runtime.getProperty$1(Lit14, Lit15) == Boolean.FALSE) {
      return runtime.closeScreen();
    }
    runtime.setAndCoerceProperty$Ex(Lit14, Lit15, Boolean.FALSE, Lit4);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit15, Boolean.TRUE, Lit4);
  }

  public Object SQLite1$AfterQuery(Object result, Object numberOfRecords) {
    // g$ids is replaced with a new empty list and the list view is cleared before any rows are
    // added, so both restart together and position n in the list keeps matching item n of g$ids.
    // Without this reset, a re-query after a delete would append duplicates.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit7,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(), Lit72, "make a list"));
    runtime.callComponentMethod(Lit27, Lit52, LList.makeList(), Lit72);
    // Each row, in query order, goes to the one-argument procedure with selector 60.
    return runtime.yailForEach(new ModuleMethod(frame, 60, null, 4097), result);
  }

  static Object lambda40proc(Object row) {
    // A row is (id, name, total). The id is appended to g$ids, and the item shows no image, the
    // name as title and the total as subtitle. With Tuesday as id 2 and Monday as id 1, g$ids
    // becomes (2, 1).
    runtime.callYailPrimitive(runtime.add$Mnitems$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, null), item(row, 1)), Lit69, "add items to list");
    return runtime.callComponentMethod(Lit27, Lit51, LList.makeList("", item(row, 2), item(row, 3)), Lit70);
  }

  public Object List_View_Image_and_Text1$Click(Object position, Object image, Object title, Object subtitle) {
    // position counts from 1, so tapping the second item looks up item 2 of g$ids, which is
    // Monday's id 1 in the example. The query then asks SQLite2 for the name, the date, seven note
    // lines such as '1000 x 2', and the total.
    return runtime.callComponentMethod(Lit30, Lit49, LList.list2("SELECT name, date, '1000 x ' || n1000, '500 x ' || n500,"
        + " '200 x ' || n200, '100 x ' || n100, '50 x ' || n50, '20 x ' || n20, '10 x ' || n10, total FROM history"
        + " WHERE id = ?", LList.makeList(item(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, null), position))), Lit67);
  }

  public Object SQLite2$AfterQuery(Object result, Object numberOfRecords) {
    // Rows go one by one to the selector 64 procedure. An id that no longer exists gives no rows
    // and leaves the card hidden.
    return runtime.yailForEach(new ModuleMethod(frame, 64, null, 4097), result);
  }

  static Object lambda43proc(Object row) {
    for (int i = 1; i <= 10; i++) {
      // Column i goes to Label i + 1: Label2 gets the name, Label3 the date, Label4 to Label10 the
      // note lines and Label11 the total.
      runtime.setAndCoerceProperty$Ex(Symbol.valueOf("Label" + (i + 1)), Lit12, item(row, i), Lit2);
    }
    // Then the card is shown and the list page hidden, which is the state history$BackPressed
    // checks.
    runtime.setAndCoerceProperty$Ex(Lit14, Lit15, Boolean.TRUE, Lit4);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit15, Boolean.FALSE, Lit4);
  }

  public Object List_View_Image_and_Text1$LongClick(Object position, Object image, Object title, Object subtitle) {
    // The id is saved now because the answer only comes later, in Notifier1$AfterChoosing, which
    // deletes by g$selected. The dialog shows the item's title and cannot be dismissed without
    // pressing a button.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit8, item(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, null), position));
    return runtime.callComponentMethod(Lit31, Lit53,
        LList.makeList("Delete this calculation?", title, "Delete", "Cancel", Boolean.FALSE), Lit71);
  }

  public Object Floating_Action_Button1$Click() {
    // This is the same dialog as for a long tap, but with Delete all as its first button, which is
    // how Notifier1$AfterChoosing tells the two apart.
    return runtime.callComponentMethod(Lit31, Lit53,
        LList.makeList("Delete all calculations?", "History", "Delete all", "Cancel", Boolean.FALSE), Lit71);
  }

  public Object Notifier1$AfterChoosing(Object choice) {
    // The choice is the text of the chosen button, so these strings must match the button labels
    // given to ShowChooseDialog. Cancel matches neither and returns without touching the table.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "Delete"), Lit73, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(Lit28, Lit50, LList.list2("DELETE FROM history WHERE id = ?",
          LList.makeList(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, null))), Lit67);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "Delete all"), Lit73, "=")
        != Boolean.FALSE) {
      runtime.callComponentMethod(Lit28, Lit50, LList.list2("DELETE FROM history", LList.makeList()), Lit67);
    } else {
      return Values.empty;
    }
    // After either delete, the list query runs again through SQLite1, which rebuilds the list and
    // g$ids.
    return runtime.callComponentMethod(Lit28, Lit49, LList.list2(Lit66, LList.makeList()), Lit67);
  }

  public Object Clock1$Timer() {
    // The clock is switched off before loading, so no second load starts while one is pending.
    // AdClosed or Error switch it back on, and the next try comes a minute later.
    runtime.setAndCoerceProperty$Ex(Lit33, Lit35, Boolean.FALSE, Lit4);
    return runtime.callComponentMethod(Lit38, Lit54, LList.makeList(), Lit72);
  }

  public Object Facebook_Interstitial1$AdLoaded() {
    // Shows the ad as soon as it has loaded.
    return runtime.callComponentMethod(Lit38, Lit55, LList.makeList(), Lit72);
  }

  public Object Facebook_Interstitial1$AdClosed() {
    return runtime.setAndCoerceProperty$Ex(Lit33, Lit35, Boolean.TRUE, Lit4);
  }

  /**
   * An error also restarts the clock, so a failed load is retried after the interval instead of
   * ending the cycle.
   */
  public Object Facebook_Interstitial1$Error(Object message) {
    return runtime.setAndCoerceProperty$Ex(Lit33, Lit35, Boolean.TRUE, Lit4);
  }
}
