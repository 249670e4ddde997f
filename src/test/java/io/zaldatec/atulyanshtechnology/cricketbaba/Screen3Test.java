/*
 * Calls Screen3's procedures by selector through its ModuleMethods, with output and errors
 * captured in one stream. Each test gets a fresh screen, and spreadsheets read from an empty
 * temporary folder unless a test writes a sheet into it.
 */
package io.zaldatec.atulyanshtechnology.cricketbaba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Screen3's module runtime, called through its ModuleMethods and so through Screen3$frame. */
public class Screen3Test {
    static final PrintStream STDOUT = System.out, STDERR = System.err;
    static final Object[] NO_ARGS = {};

    @Rule
    public TemporaryFolder sheets = new TemporaryFolder();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final Screen3 screen = new Screen3();
    final ModuleMethod[] procedures = screen.procedures;

    @Before
    public void captureOutput() {
        System.setProperty("sheets", sheets.getRoot().toString());
        System.setOut(new PrintStream(out, true));
        // Errors go to the same stream, so logged and sent messages interleave with printed output
        // in order.
        System.setErr(System.out);
    }

    @After
    public void restoreOutput() {
        System.setOut(STDOUT);
        System.setErr(STDERR);
    }

    Object lookup(String name) throws Throwable {
        // Selector 4 is lookup-in-form-environment.
        return procedures[4].applyN(Symbol.valueOf(name));
    }

    @Test
    public void environmentsBindLookUpAndTellBound() throws Throwable {
        Symbol score = Symbol.valueOf("score");
        assertSame(Boolean.FALSE, procedures[4].applyN(score));
        assertEquals("none", procedures[4].applyN(score, "none"));
        assertSame(Boolean.FALSE, procedures[6].applyN(score));
        procedures[3].applyN(score, 287);
        assertEquals(287, procedures[4].applyN(score));
        assertEquals(287, procedures[4].applyN(score, "none"));
        assertSame(Boolean.TRUE, procedures[6].applyN(score));
        procedures[7].applyN(score, 36);
        assertEquals(36, screen.globalVarEnvironment.get(score));
    }

    @Test
    public void defineQueuesBuiltThunksThenCreatesRegistersAndRunsThem() throws Throwable {
        Form.activeForm = screen;
        Symbol total = Symbol.valueOf("total");
        // Selector 10 queues the global total with lambda2 as its value thunk, so $define prints a
        // second Title line and stores Values.empty.
        procedures[10].applyN(total, procedures[17]);
        procedures[18].applyN();
        assertArrayEquals(new Object[] {"Screen3", "Label", "Label1", procedures[23]}, screen.components.get(0));
        // Notifier1 has thunk selector 0, so its row holds false; it is row 12 of 18 in designer
        // order.
        assertArrayEquals(new Object[] {"Screen3", "Notifier", "Notifier1", false}, screen.components.get(12));
        assertEquals(18, screen.components.size());
        assertArrayEquals(new Object[] {"Screen3", "Initialize"}, screen.events.get(0));
        assertEquals(procedures[19], screen.formDoAfterCreation.get(0));
        assertSame(Values.empty, screen.globalVarEnvironment.get(total));
        assertSame(screen, lookup("Screen3"));
        assertTrue(out.toString().startsWith("Title: Screen3\nTitle: Screen3\nLabel1 shows: Text for Label1\n"
                + "Label2 shows: Text for Label2\n"));
        // Button1's handler opens the menu with the items its thunk set during $define.
        EventDispatcher.dispatchEvent((Button) lookup("Button1"), "Click");
        assertTrue(out.toString().endsWith("Side_Menu_Layout1 opens: Spreadsheet1,Spreadsheet2,Spreadsheet3,Spreadsheet4\n"));
    }

    @Test
    public void liveRunsTheFirstThunkOfEachPairAtOnce() throws Throwable {
        // Live mode leaves both queues empty and creates Label8 directly.
        screen.live = true;
        screen.start();
        assertTrue(screen.components.isEmpty());
        assertTrue(screen.formDoAfterCreation.isEmpty());
        assertTrue(lookup("Label8") instanceof Label);
        assertTrue(out.toString().startsWith("Title: Screen3\nLabel1 shows: Text for Label1\n"));
    }

    @Test
    public void dispatchEventAppliesTheHandlerBoundToThatComponentOnly() throws Throwable {
        screen.start();
        Object button = lookup("Button2_copy");
        assertSame(procedures[33], procedures[16].applyN("Button2_copy", "Click"));
        // Ghost is unbound and is unregistered; Button1 is bound to another object, so neither
        // runs a handler.
        assertSame(Boolean.FALSE, procedures[14].applyN(button, "Ghost", "Click", NO_ARGS));
        assertSame(Boolean.FALSE, procedures[14].applyN(button, "Button1", "Click", NO_ARGS));
        assertTrue(!out.toString().contains("opens"));
        Files.writeString(sheets.newFile("Spreadsheet3.csv").toPath(), "Third cell\n");
        assertSame(Boolean.TRUE, procedures[14].applyN(button, "Button2_copy", "Click", NO_ARGS));
        assertTrue(out.toString().endsWith("Label3 shows: Third cell\n"));
        // Spreadsheet2.csv does not exist, so the handler throws and dispatch reports false after
        // printing the error.
        assertSame(Boolean.FALSE, procedures[14].applyN(lookup("Button2"), "Button2", "Click", NO_ARGS));
        assertTrue(out.toString().contains("Runtime error: Spreadsheet2 cannot read cell (1, 1) of Spreadsheet2"));
    }

    @Test
    public void genericEventGoesToTheAnyHandlerOfTheComponentsType() throws Throwable {
        Button button = new Button("Button9");
        // Binding add-to-global-vars as the generic handler records the arguments it gets: the
        // button and the flag.
        procedures[3].applyN(Symbol.valueOf("any$Button$Click"), procedures[10]);
        assertSame(Values.empty, procedures[15].applyN(button, "Click", true, NO_ARGS));
        procedures[15].applyN(new Label("Label9"), "Click", true, NO_ARGS);
        assertEquals(1, screen.globalVars.size());
        assertArrayEquals(new Object[] {button, true}, screen.globalVars.get(0));
    }

    @Test
    public void wrongArgumentTypeNamesTheProcedureAndArgument() {
        // A String is not the Symbol expected; arguments in the message count from 1.
        String message = assertThrows(WrongType.class, () -> procedures[3].applyN("score", 1)).getMessage();
        assertTrue(message, message.startsWith("add-to-form-environment: argument 1 "));
        message = assertThrows(WrongType.class, () -> procedures[14].applyN(screen, "Screen3", "Initialize", "x")).getMessage();
        assertTrue(message, message.startsWith("dispatchEvent: argument 4 "));
    }

    @Test
    public void namesLogsErrorsAndExceptionsAreShown() throws Throwable {
        assertEquals("Screen3", procedures[1].applyN(screen));
        procedures[2].applyN("logged");
        procedures[12].applyN("sent");
        procedures[13].applyN(new IllegalStateException("boom"));
        assertEquals("logged\nsent\nRuntime error: boom\n", out.toString());
    }
}
