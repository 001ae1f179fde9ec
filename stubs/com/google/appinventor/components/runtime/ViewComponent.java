// Stand-in for the base of App Inventor's visible components: an Android view added to its
// container, the form or an arrangement.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.function.Function;

public abstract class ViewComponent implements Component {
  final Form form;
  final View view;

  ViewComponent(Component container, Function<Context, View> makeView) {
    form = container instanceof Form f ? f : ((ViewComponent) container).form;
    view = makeView.apply(form);
    ((ViewGroup) (container instanceof Form ? form.root : ((ViewComponent) container).view)).addView(view);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public boolean Visible() {
    return view.getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
