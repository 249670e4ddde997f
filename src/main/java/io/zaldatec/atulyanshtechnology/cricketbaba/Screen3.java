/*
 * Builds a table of ModuleMethods, one per selector, and uses it in $define to queue events,
 * components, global variables and after-creation thunks, then creates the components by
 * reflection and runs their designer thunks. Components, handlers and the screen itself are bound
 * under Symbols in the form environment. dispatchEvent finds a handler there under the name
 * component$event. The static helpers reach components through Form.activeForm, which must point
 * at this screen before $define or any handler runs. The handlers read cell (1, 1) of a
 * spreadsheet and show it in a label.
 */
package io.zaldatec.atulyanshtechnology.cricketbaba;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Side_Menu_Layout;
import com.google.appinventor.components.runtime.Spreadsheet;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Screen3 module: its environments and queues, $define, the event dispatch, the designer
 * thunks and the event handlers. Every procedure is a ModuleMethod whose calls run through
 * Screen3$frame.
 */
public class Screen3 extends Form {
    /** The procedure names by selector; "-" marks a selector that the module does not use. */
    static final String[] NAMES = ("- get-simple-name android-log-form add-to-form-environment"
            + " lookup-in-form-environment - is-bound-in-form-environment add-to-global-var-environment"
            + " add-to-events add-to-components add-to-global-vars add-to-form-do-after-creation send-error"
            + " process-exception dispatchEvent dispatchGenericEvent lookup-handler lambda2 $define lambda3"
            + " Screen3$Initialize Screen3$BackPressed lambda4 lambda5 lambda6 lambda7 lambda8 lambda9 lambda10"
            + " lambda11 Button2$Click lambda12 lambda13 Button2_copy$Click lambda14 lambda15 Button2_copy1$Click"
            + " lambda16 lambda17 lambda18 lambda19 lambda20 lambda21 lambda22 lambda23 lambda24 lambda25"
            + " Button1$Click lambda26 lambda27 Spreadsheet1$GotCell Notifier1$AfterChoosing lambda28 lambda29"
            + " Side_Menu_Layout1$OnMenuItemClick lambda30 lambda31 lambda32 lambda33 Spreadsheet2$GotCell"
            + " lambda34 lambda35 Spreadsheet3$GotCell lambda36 lambda37 Spreadsheet4$GotCell").split(" ");
    /** The components in designer order, each with the selector of its live thunk (0: none); the built one follows. */
    static final String[] COMPONENTS = ("Label1 22 Label2 24 Label3 26 Button2 28 Button2_copy 31"
            + " Button2_copy1 34 Label4 37 Label5 39 Label6 41 Label7 43 Button1 45 Spreadsheet1 48 Notifier1 0"
            + " Side_Menu_Layout1 52 Label8 55 Spreadsheet2 57 Spreadsheet3 60 Spreadsheet4 63").split(" ");

    /**
     * Indexed by selector, which is the position in NAMES; slots 0 and 5 stay null because they
     * hold "-". Code uses fixed indices such as 3 (add-to-form-environment) and 8 (add-to-events),
     * so reordering NAMES breaks those calls.
     */
    final ModuleMethod[] procedures = new ModuleMethod[NAMES.length];
    /**
     * Holds components, handlers and the screen, keyed by Symbol; an absent key looks up as
     * Boolean.FALSE, which the dispatch code tests with identity.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<>();
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of component name and event name, queued first and registered with the EventDispatcher
     * later in $define.
     */
    final List<Object[]> events = new ArrayList<>();
    /**
     * Rows of container, type, name and designer thunk, with FALSE for no thunk; only built mode
     * adds rows.
     */
    final List<Object[]> components = new ArrayList<>();
    final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Thunks run after the global variables are set and before any component thunk.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Every used selector gets a ModuleMethod named after it over one shared frame whose $main is
     * this screen.
     */
    public Screen3() {
        Screen3$frame frame = new Screen3$frame();
        frame.$main = this;
        for (int selector = 1; selector < NAMES.length; selector++) {
            if (!NAMES[selector].equals("-")) {
                procedures[selector] = new ModuleMethod(frame, selector, NAMES[selector]);
            }
        }
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE is the default, the same "unbound" value that dispatchGenericEvent checks
        // for.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object type, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, type, componentName, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        System.err.println(message);
    }

    public void sendError(Object message) {
        System.err.println(message);
    }

    public void processException(Object exception) {
        alert(((Throwable) exception).getMessage());
    }

    /**
     * Joins the names with "$"; for example, Button2 and Click give the symbol Button2$Click, the
     * name $define binds that handler under.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // There are three outcomes. An unbound name is unregistered, so later events skip it. A
        // name bound to another object returns false. Otherwise the handler runs and its success
        // is returned.
        Symbol name = Symbol.valueOf(componentName);
        if (!isBoundInFormEnvironment(name)) {
            EventDispatcher.unregister(this, componentName, eventName);
            return false;
        }
        // The dispatcher offers a Click under every registered name, such as Button1, Button2 and
        // Button2_copy. The identity test lets only the name bound to this very component run its
        // handler.
        return lookupInFormEnvironment(name) == component && apply(lookupHandler(componentName, eventName), args);
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button and Click the key is any$Button$Click; FALSE means no generic handler is
        // bound, so nothing runs.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler != Boolean.FALSE) {
            // The handler gets the component and the notAlreadyHandled flag ahead of the event's
            // own arguments.
            Object[] all = new Object[args.length + 2];
            all[0] = component;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            apply(handler, all);
        }
    }

    /** Applies an event handler; one that throws goes to process-exception. */
    boolean apply(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            // The error is shown as "Runtime error: message", and the false result tells the
            // dispatcher the event went unhandled.
            processException(e);
            return false;
        }
    }

    @Override
    public void $define() throws Throwable {
        // The module body: it queues the events and, in a built app, the components; live, it
        // creates each component at once and runs its first thunk.
        for (int selector = 20; selector < NAMES.length; selector++) {
            // The loop starts at 20, past $define at 18, which would split into "" and "define";
            // lambdas have no "$" and give one part. For example, Button2_copy$Click queues the
            // pair (Button2_copy, Click) and binds that symbol to procedures[33].
            String[] event = NAMES[selector].split("\\$");
            if (event.length == 2) {
                procedures[8].applyN(event[0], event[1]);
                procedures[3].applyN(Symbol.valueOf(NAMES[selector]), procedures[selector]);
            }
        }
        // Live mode shows the title now with lambda2; built mode queues lambda3 to run after
        // creation.
        if (live) {
            procedures[17].applyN();
        } else {
            procedures[11].applyN(procedures[19]);
        }
        for (int i = 0; i < COMPONENTS.length; i += 2) {
            String name = COMPONENTS[i];
            // Strips trailing digits and "_copy" runs, so Button2_copy1 gives Button and
            // Side_Menu_Layout1 gives Side_Menu_Layout.
            String type = name.replaceAll("(\\d|_copy)+$", "");
            int thunk = Integer.parseInt(COMPONENTS[i + 1]);
            if (!live) {
                // Built mode queues the second thunk of the pair: Label1 with 22 queues
                // procedures[23], and Notifier1 with 0 queues FALSE.
                procedures[9].applyN("Screen3", type, name, thunk == 0 ? Boolean.FALSE : procedures[thunk + 1]);
            } else {
                // Live mode creates the component and runs the first thunk at once. The components
                // list stays empty, so the later loops over it do nothing.
                create(type, name);
                if (thunk > 0) {
                    procedures[thunk].applyN();
                }
            }
        }
        // Binding the screen under its own name lets dispatchEvent's identity test pass for
        // Screen3 events such as Initialize and BackPressed.
        addToFormEnvironment(Symbol.valueOf("Screen3"), this);
        for (Object[] event : events) {
            EventDispatcher.register(this, (String) event[0], (String) event[1]);
        }
        // Every component is created before any thunk runs, because thunks find components by
        // name; items, for one, needs Side_Menu_Layout1 to exist.
        for (Object[] component : components) {
            create((String) component[1], (String) component[2]);
        }
        for (Object[] global : globalVars) {
            // The queued name must be a Symbol; the value stored is what the thunk returns.
            addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
        }
        for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).applyN();
        }
        for (Object[] component : components) {
            if (component[3] != Boolean.FALSE) {
                ((ModuleMethod) component[3]).applyN();
            }
        }
    }

    /** Creates a component of the runtime's type and binds it under its name. */
    void create(String type, String name) throws Exception {
        // The type must name a class in Form's package with a String constructor. A failure here
        // ends $define with the exception.
        Object component = Class.forName(Form.class.getPackageName() + "." + type)
                .getConstructor(String.class).newInstance(name);
        addToFormEnvironment(Symbol.valueOf(name), component);
    }

    /** The component bound under name in the running screen. */
    static Object find(String name) {
        // An unknown name yields Boolean.FALSE, which the callers' casts then reject.
        return ((Screen3) activeForm).lookupInFormEnvironment(Symbol.valueOf(name));
    }

    static Object title() {
        activeForm.Title("Screen3");
        return Values.empty;
    }

    static Object text(String name) {
        // For Label1 this shows "Text for Label1".
        return show(name, "Text for " + name);
    }

    static Object sheet(String name) {
        ((Spreadsheet) find(name)).Sheet(name);
        return Values.empty;
    }

    static Side_Menu_Layout menu() {
        return (Side_Menu_Layout) find("Side_Menu_Layout1");
    }

    static Object items() {
        menu().Items("Spreadsheet1,Spreadsheet2,Spreadsheet3,Spreadsheet4");
        return Values.empty;
    }

    /** Makes spreadsheet number n read cell (1, 1). */
    static Object read(Object n) {
        ((Spreadsheet) find("Spreadsheet" + n)).ReadCell(1, 1);
        return Values.empty;
    }

    static Object show(String label, Object value) {
        ((Label) find(label)).Text(value);
        return Values.empty;
    }

    /**
     * Each pair has the same effect: the first thunk runs in live mode, and the second is queued
     * in built mode.
     */
    public static Object lambda2() { return title(); }
    public static Object lambda3() { return title(); }
    public static Object lambda4() { return text("Label1"); }
    public static Object lambda5() { return text("Label1"); }
    public static Object lambda6() { return text("Label2"); }
    public static Object lambda7() { return text("Label2"); }
    public static Object lambda8() { return text("Label3"); }
    public static Object lambda9() { return text("Label3"); }
    public static Object lambda10() { return text("Button2"); }
    public static Object lambda11() { return text("Button2"); }
    public static Object lambda12() { return text("Button2_copy"); }
    public static Object lambda13() { return text("Button2_copy"); }
    public static Object lambda14() { return text("Button2_copy1"); }
    public static Object lambda15() { return text("Button2_copy1"); }
    public static Object lambda16() { return text("Label4"); }
    public static Object lambda17() { return text("Label4"); }
    public static Object lambda18() { return text("Label5"); }
    public static Object lambda19() { return text("Label5"); }
    public static Object lambda20() { return text("Label6"); }
    public static Object lambda21() { return text("Label6"); }
    public static Object lambda22() { return text("Label7"); }
    public static Object lambda23() { return text("Label7"); }
    public static Object lambda24() { return text("Button1"); }
    public static Object lambda25() { return text("Button1"); }
    public static Object lambda26() { return sheet("Spreadsheet1"); }
    public static Object lambda27() { return sheet("Spreadsheet1"); }
    public static Object lambda28() { return items(); }
    public static Object lambda29() { return items(); }
    public static Object lambda30() { return text("Label8"); }
    public static Object lambda31() { return text("Label8"); }
    public static Object lambda32() { return sheet("Spreadsheet2"); }
    public static Object lambda33() { return sheet("Spreadsheet2"); }
    public static Object lambda34() { return sheet("Spreadsheet3"); }
    public static Object lambda35() { return sheet("Spreadsheet3"); }
    public static Object lambda36() { return sheet("Spreadsheet4"); }
    public static Object lambda37() { return sheet("Spreadsheet4"); }

    /**
     * Reading fires GotCell, and the matching handler below shows the cell: Initialize reads
     * Spreadsheet1 into Label1, and the three buttons read sheets 2, 3 and 4.
     */
    public Object Screen3$Initialize() { return read(1); }
    public Object Button2$Click() { return read(2); }
    public Object Button2_copy$Click() { return read(3); }
    public Object Button2_copy1$Click() { return read(4); }
    /**
     * Only the value is used; the sheet, row and column arguments are ignored.
     */
    public Object Spreadsheet1$GotCell(Object sheet, Object row, Object column, Object value) { return show("Label1", value); }
    public Object Spreadsheet2$GotCell(Object sheet, Object row, Object column, Object value) { return show("Label2", value); }
    public Object Spreadsheet3$GotCell(Object sheet, Object row, Object column, Object value) { return show("Label3", value); }
    public Object Spreadsheet4$GotCell(Object sheet, Object row, Object column, Object value) { return show("Label4", value); }

    /**
     * The items were set by the lambda28 or lambda29 thunk at start.
     */
    public Object Button1$Click() {
        menu().OpenMenu();
        return Values.empty;
    }

    public Object Side_Menu_Layout1$OnMenuItemClick(Object position) {
        menu().CloseMenu();
        // The position picks the sheet by number, so item 3 reads Spreadsheet3 and shows its cell
        // in Label3.
        return read(position);
    }

    public Object Screen3$BackPressed() {
        ((Notifier) find("Notifier1")).ShowChooseDialog("Exit?", "Yes", "No");
        return Values.empty;
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // Only the exact string Yes closes the screen; No or anything else leaves it open.
        if ("Yes".equals(choice)) {
            close();
        }
        return Values.empty;
    }
}
