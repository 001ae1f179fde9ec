// Stand-in for the floating action button extension: a round button that raises Click.
package com.google.appinventor.components.runtime;

public class FloatingActionButton extends Button {
  public FloatingActionButton(Component container) {
    super(container);
  }
}
