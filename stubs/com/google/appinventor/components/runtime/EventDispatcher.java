/*
 * Stand-in for App Inventor's EventDispatcher, own code: hands an event from a component to the
 * running screen under each component name registered for it, then as a generic event.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void register(Form form, String componentName, String eventName) {
        form.registered.computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregister(Form form, String componentName, String eventName) {
        form.registered.getOrDefault(eventName, new HashSet<>()).remove(componentName);
    }

    /**
     * Returns void in this stub; App Inventor's dispatchEvent returns a boolean.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        Form form = Form.activeForm;
        boolean handled = false;
        for (String componentName : new ArrayList<>(form.registered.getOrDefault(eventName, Set.of()))) {
            handled |= form.dispatchEvent(component, componentName, eventName, args);
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
    }
}
