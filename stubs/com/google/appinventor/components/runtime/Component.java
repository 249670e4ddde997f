/* Stand-in for App Inventor's Component, own code: a part of a screen that events come from. */
package com.google.appinventor.components.runtime;

public interface Component {
}
