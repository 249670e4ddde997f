/*
 * Stand-in for App Inventor's Form, own code in plain Java: a screen that is started, shows its
 * title and runtime errors, and closes. It prints what a person would see.
 */
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class Form implements Component {
    /** The running screen: the static designer thunks find their components through it. */
    public static Form activeForm;
    /** Whether the screen runs live, as in the companion, rather than as a built app. */
    public boolean live;
    public boolean closed;
    /** The component names registered with the EventDispatcher for each event. */
    final Map<String, Set<String>> registered = new HashMap<>();

    public void start() throws Throwable {
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define() throws Throwable;

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    /**
     * Prints the title, whereas App Inventor's Form shows it on the screen.
     */
    public void Title(String title) {
        System.out.println("Title: " + title);
    }

    public void close() {
        closed = true;
        System.out.println(getClass().getSimpleName() + " closes");
    }

    public void alert(String message) {
        System.out.println("Runtime error: " + message);
    }
}
