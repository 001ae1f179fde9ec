// Stand-in for the list view extension with image and text: a column of items that raise Click and
// LongClick with their position, from 1, and their image, title and subtitle.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ListViewImageText extends VerticalArrangement {
  public ListViewImageText(Component container) {
    super(container);
  }

  public void AddItem(Object image, Object title, Object subtitle) {
    LinearLayout list = (LinearLayout) view;
    Object[] args = {list.getChildCount() + 1, image, title, subtitle};
    TextView item = new TextView(form);
    item.setText(title + "\n" + subtitle);
    item.setOnClickListener(v -> Form.raiseEvent(form, this, "Click", args));
    item.setOnLongClickListener(v -> Form.raiseEvent(form, this, "LongClick", args));
    list.addView(item);
  }

  public void Clear() {
    ((LinearLayout) view).removeAllViews();
  }
}
