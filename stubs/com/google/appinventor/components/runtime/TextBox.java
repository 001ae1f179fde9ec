// Stand-in for App Inventor's TextBox: an edit text.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

public class TextBox extends Label {
  public TextBox(Component container) {
    super(container, EditText::new);
  }

  public void Hint(String hint) {
    ((EditText) view).setHint(hint);
  }

  public void NumbersOnly(boolean numbersOnly) {
    ((EditText) view).setInputType(numbersOnly
        ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
  }
}
