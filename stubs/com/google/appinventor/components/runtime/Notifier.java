// Stand-in for App Inventor's Notifier: toasts, and dialogs whose answer raises an event, "Cancel"
// when the dialog is cancelled.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int length = Toast.LENGTH_LONG;

  public Notifier(Form form) {
    this.form = form;
  }

  public void NotifierLength(int length) {
    this.length = length;
  }

  public void ShowAlert(String text) {
    Toast.makeText(form, text, length).show();
  }

  /**
   * When cancelable, this stub only lets the dialog be dismissed; App Inventor's ShowChooseDialog
   * also adds a third Cancel button, which raises AfterChoosing with "Cancel".
   */
  public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
    dialog(message, title, cancelable, "AfterChoosing")
        .setPositiveButton(button1, (d, which) -> Form.raiseEvent(form, this, "AfterChoosing", button1))
        .setNegativeButton(button2, (d, which) -> Form.raiseEvent(form, this, "AfterChoosing", button2)).show();
  }

  public void ShowTextDialog(String message, String title, boolean cancelable) {
    EditText input = new EditText(form);
    AlertDialog.Builder builder = dialog(message, title, cancelable, "AfterTextInput").setView(input)
        .setPositiveButton("OK", (d, which) -> Form.raiseEvent(form, this, "AfterTextInput", input.getText().toString()));
    if (cancelable) {
      builder.setNegativeButton("Cancel", (d, which) -> d.cancel());
    }
    builder.show();
  }

  private AlertDialog.Builder dialog(String message, String title, boolean cancelable, String eventName) {
    return new AlertDialog.Builder(form).setMessage(message).setTitle(title).setCancelable(cancelable)
        .setOnCancelListener(d -> Form.raiseEvent(form, this, eventName, "Cancel"));
  }
}
