// Stand-in for App Inventor's Component: what a form holds and what raises events.
package com.google.appinventor.components.runtime;

public interface Component {
}
