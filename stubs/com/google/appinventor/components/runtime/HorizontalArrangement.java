// Stand-in for App Inventor's HorizontalArrangement: a row that holds components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends ViewComponent {
  public HorizontalArrangement(Component container) {
    this(container, LinearLayout.HORIZONTAL);
  }

  HorizontalArrangement(Component container, int orientation) {
    super(container, context -> {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(orientation);
      return layout;
    });
  }
}
