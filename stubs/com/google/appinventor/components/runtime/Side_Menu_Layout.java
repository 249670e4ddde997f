/* Stand-in for the Side_Menu_Layout extension, own code: a side menu that prints its items when opened. */
package com.google.appinventor.components.runtime;

public class Side_Menu_Layout implements Component {
    final String name;
    String items;

    public Side_Menu_Layout(String name) {
        this.name = name;
    }

    /** The menu's items, separated by commas. */
    public void Items(String items) {
        this.items = items;
    }

    public void OpenMenu() {
        System.out.println(name + " opens: " + items);
    }

    public void CloseMenu() {
        System.out.println(name + " closes");
    }
}
