/* Stand-in for App Inventor's Notifier, own code: prints a choose dialog; the phone answers it. */
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
    final String name;

    public Notifier(String name) {
        this.name = name;
    }

    /**
     * Has no title or cancelable argument, unlike App Inventor's.
     */
    public void ShowChooseDialog(String message, String button1, String button2) {
        System.out.println(name + " asks: " + message + " [" + button1 + "] [" + button2 + "]");
    }
}
