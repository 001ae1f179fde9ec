/*
 * Robolectric tests for the history screen. They seed cash.db with two counts, open the screen,
 * and check the list, the card, back handling, deletion, the ad clock and error alerts.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
  private SQLiteDatabase database;
  private history screen;

  @Before
  public void start() {
    // The cash screen is started first because its Initialize creates the history table that the
    // inserts need.
    cash launcher = Robolectric.buildActivity(cash.class).setup().get();
    database = launcher.openOrCreateDatabase("cash.db", 0, null);
    // On the new table Monday gets id 1 and Tuesday id 2, so the list, newest first, shows Tuesday
    // and then Monday.
    database.execSQL("INSERT INTO history(name, n1000, n500, n200, n100, n50, n20, n10, total)"
        + " VALUES ('Monday', 2, 0, 0, 0, 3, 0, 0, 2150), ('Tuesday', 0, 1, 0, 0, 0, 0, 0, 500)");
    // History is built after the inserts, so its first query sees both rows.
    screen = Robolectric.buildActivity(history.class).setup().get();
  }

  /** The view at path from the screen's root: 0 the toolbar, 1 the card, 2 the list page (label, list, round button). */
  private View view(int... path) {
    View view = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int index : path) {
      view = ((ViewGroup) view).getChildAt(index);
    }
    return view;
  }

  private String text(int... path) {
    return ((TextView) view(path)).getText().toString();
  }

  private void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void answer(String question, int button) {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals(question, shadowOf(dialog).getMessage());
    dialog.getButton(button).performClick();
    // The click's handler runs on the main looper, so idling lets the delete and the re-query
    // finish.
    idle();
  }

  private long saved() {
    return DatabaseUtils.queryNumEntries(database, "history");
  }

  @Test
  public void listsTheSavedCountsNewestFirst() {
    assertEquals("History", screen.getTitle());
    assertEquals(2, ((ViewGroup) view(2, 1)).getChildCount());
    assertEquals("Tuesday\n500", text(2, 1, 0));
    assertEquals("Monday\n2150", text(2, 1, 1));
    // The ids arrive as text, which is why the expected list holds strings.
    assertEquals(LList.list2("2", "1"), screen.globalVarEnvironment.get(Symbol.valueOf("g$ids")));
  }

  @Test
  public void tapShowsTheCountInTheCard() {
    // Child 1 is the second item, Monday, and its id 1 is item 2 of g$ids.
    view(2, 1, 1).performClick();
    assertEquals(View.VISIBLE, view(1).getVisibility());
    assertEquals(View.GONE, view(2).getVisibility());
    assertEquals("Monday", text(1, 0));
    // The date is filled in by the table default in local time, so only its shape is checked.
    assertTrue(text(1, 1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    assertEquals("1000 x 2", text(1, 2));
    assertEquals("50 x 3", text(1, 6));
    assertEquals("10 x 0", text(1, 8));
    assertEquals("2150", text(1, 9));
  }

  @Test
  public void backLeavesTheCardThenTheScreen() {
    // Child 0, Tuesday, opens the card. The first back only closes the card, and the second ends
    // the screen.
    view(2, 1, 0).performClick();
    screen.onBackPressed();
    assertEquals(View.GONE, view(1).getVisibility());
    assertEquals(View.VISIBLE, view(2).getVisibility());
    assertTrue(!screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void holdingAnItemDeletesItAfterTheQuestion() {
    view(2, 1, 1).performLongClick();
    // Cancel must leave both rows. Then Delete removes Monday, and the re-query leaves one list
    // item.
    answer("Delete this calculation?", AlertDialog.BUTTON_NEGATIVE);
    assertEquals(2, saved());
    view(2, 1, 1).performLongClick();
    answer("Delete this calculation?", AlertDialog.BUTTON_POSITIVE);
    assertEquals("Tuesday", DatabaseUtils.stringForQuery(database, "SELECT group_concat(name) FROM history", null));
    assertEquals(1, ((ViewGroup) view(2, 1)).getChildCount());
  }

  @Test
  public void roundButtonDeletesAllAfterTheQuestion() {
    view(2, 2).performClick();
    answer("Delete all calculations?", AlertDialog.BUTTON_POSITIVE);
    assertEquals(0, saved());
    assertEquals(0, ((ViewGroup) view(2, 1)).getChildCount());
  }

  @Test
  public void clockShowsTheAdAndStartsAgainAfterItOrAnError() {
    for (String placementId : new String[] {"placement", ""}) {
      // The two placement ids run the ad cycle twice. After each minute a later task must still be
      // scheduled, which needs the ad handlers to have switched the clock back on.
      screen.Facebook_Interstitial1.PlacementId(placementId);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
      assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
    }
  }

  @Test
  public void aRuntimeErrorInAHandlerShowsAnAlert() {
    // An empty g$ids puts item 2 out of range, and the runtime turns the error in the tap handler
    // into an alert.
    screen.globalVarEnvironment.put(Symbol.valueOf("g$ids"), LList.makeList());
    view(2, 1, 1).performClick();
    assertEquals("Select list item: Attempt to get item number 2 of a list of length 0",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }
}
