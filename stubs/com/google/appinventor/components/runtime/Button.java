/* Stand-in for App Inventor's Button, own code: shows its text as a Label does; the phone clicks it. */
package com.google.appinventor.components.runtime;

/**
 * App Inventor's Button does not extend Label; this stub does.
 */
public class Button extends Label {
    public Button(String name) {
        super(name);
    }
}
