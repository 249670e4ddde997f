/* Stand-in for App Inventor's Label, own code: prints each text it is given to show. */
package com.google.appinventor.components.runtime;

public class Label implements Component {
    final String name;

    public Label(String name) {
        this.name = name;
    }

    /**
     * Takes an Object here; App Inventor's Label.Text takes a String.
     */
    public void Text(Object text) {
        System.out.println(name + " shows: " + text);
    }
}
