// Stand-in for App Inventor's Button: a button that raises Click.
package com.google.appinventor.components.runtime;

public class Button extends Label {
  public Button(Component container) {
    super(container, android.widget.Button::new);
    view.setOnClickListener(v -> Form.raiseEvent(form, this, "Click"));
  }
}
