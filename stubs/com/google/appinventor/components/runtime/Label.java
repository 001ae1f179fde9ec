// Stand-in for App Inventor's Label: a text view.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import java.util.function.Function;

public class Label extends ViewComponent {
  public Label(Component container) {
    this(container, TextView::new);
  }

  Label(Component container, Function<Context, View> makeView) {
    super(container, makeView);
  }

  public String Text() {
    return ((TextView) view).getText().toString();
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  public void FontSize(float size) {
    ((TextView) view).setTextSize(size);
  }
}
