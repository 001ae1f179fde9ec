/*
 * Robolectric tests that start the cash screen, drive it through its views, and check the title,
 * hints, total, name dialog, saved rows and the screen it opens.
 */
package io.zaldatec.halimabegumjkt.cash_calculater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashTest {
  private cash screen;

  @Before
  public void start() {
    screen = Robolectric.buildActivity(cash.class).setup().get();
  }

  /** The view at index of the screen's root: 0 to 6 the boxes, 7 the total, 8 Calculate, 9 History. */
  private TextView view(int index) {
    // The indices follow the registration order in cash.$define. The notifier and database add no
    // view, so the buttons sit at 8 and 9.
    return (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
  }

  private AlertDialog calculate() {
    // Two 1000 notes and three 50 notes make 2000 + 150 = 2150.
    view(0).setText("2");
    view(4).setText("3");
    view(8).performClick();
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  private void answer(AlertDialog dialog, String name, int button) {
    ((EditText) shadowOf(dialog).getView()).setText(name);
    dialog.getButton(button).performClick();
    // Idling the main looper lets the work that the click posts, such as the input handler and its
    // database write, finish before the test checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private long saved() {
    // queryNumEntries reads the table that the screen created at start.
    return DatabaseUtils.queryNumEntries(screen.openOrCreateDatabase("cash.db", 0, null), "history");
  }

  @Test
  public void opensWithTheBoxesTheTotalAndTheTable() {
    assertEquals("Cash Calculator", screen.getTitle());
    assertEquals("1000 x", view(0).getHint());
    assertEquals("10 x", view(6).getHint());
    assertEquals("0", view(7).getText());
    assertEquals("Calculate", view(8).getText());
    assertEquals("History", view(9).getText());
    // A count of 0 rows also shows that cash$Initialize created the table, since the count needs
    // it.
    assertEquals(0, saved());
  }

  @Test
  public void calculateTotalsTheNotesAndAsksAName() {
    AlertDialog dialog = calculate();
    assertEquals("2150", view(7).getText());
    assertEquals("Save", shadowOf(dialog).getTitle());
  }

  @Test
  public void aCountThatIsNotANumberShowsAnErrorAndNoTotal() {
    // A dot is not a number, so the * primitive fails. An alert shows the runtime's message, and
    // the total stays at its starting value.
    view(0).setText(".");
    view(8).performClick();
    assertEquals("The operation * cannot accept the argument .",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    assertEquals("0", view(7).getText());
  }

  @Test
  public void aNameSavesTheCountsAndTheTotal() {
    answer(calculate(), "Monday", AlertDialog.BUTTON_POSITIVE);
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    // Empty boxes are stored as 0, and the total is stored as the label showed it.
    assertEquals("Monday 2 0 0 0 3 0 0 2150", DatabaseUtils.stringForQuery(screen.openOrCreateDatabase("cash.db", 0, null),
        "SELECT name || ' ' || n1000 || ' ' || n500 || ' ' || n200 || ' ' || n100 || ' ' || n50 || ' ' || n20 || ' ' || n10"
        + " || ' ' || total FROM history", null));
  }

  @Test
  public void cancelOrAnEmptyNameSavesNothing() {
    // Negative is Cancel. The second dialog gets an empty name, and neither one adds a row.
    answer(calculate(), "Monday", AlertDialog.BUTTON_NEGATIVE);
    answer(calculate(), "", AlertDialog.BUTTON_POSITIVE);
    assertEquals(0, saved());
  }

  @Test
  public void historyOpensTheHistoryScreen() {
    view(9).performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(history.class.getName(), started.getComponent().getClassName());
  }
}
