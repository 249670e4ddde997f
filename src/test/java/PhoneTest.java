/*
 * Drives Phone.main with typed event lines and checks what it prints. A temporary folder supplies
 * the sheets: Spreadsheet1 and Spreadsheet3 have a first cell, Spreadsheet4 is empty and
 * Spreadsheet2 is absent, so reading 2 or 4 fails. With no arguments the screen starts in built
 * mode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs Screen3 as a person does: Phone starts it and takes typed events. */
public class PhoneTest {
    @Rule
    public TemporaryFolder sheets = new TemporaryFolder();

    @Before
    public void writeSheets() throws Exception {
        Files.writeString(sheets.newFile("Spreadsheet1.csv").toPath(), "First cell,x\n");
        Files.writeString(sheets.newFile("Spreadsheet3.csv").toPath(), "Third cell\n");
        sheets.newFile("Spreadsheet4.csv");
        // Spreadsheet reads its CSV files from the folder this property names.
        System.setProperty("sheets", sheets.getRoot().toString());
    }

    /**
     * Output is captured with autoflush and standard output restored even if main throws; input is
     * the given text, one event per line.
     */
    static String run(String input, String... args) throws Throwable {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            Phone.main(args);
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    @Test
    public void startShowsDesignerValuesThenTheFirstSheetsCell() throws Throwable {
        String out = run("");
        assertTrue(out, out.startsWith("Title: Screen3\nLabel1 shows: Text for Label1\n"));
        assertTrue(out, out.contains("Button2_copy1 shows: Text for Button2_copy1\n"));
        // Spreadsheets 2 to 4 print nothing, so Label8 is the last designer line, followed by
        // Initialize showing Spreadsheet1's first column.
        assertTrue(out, out.endsWith("Label8 shows: Text for Label8\nLabel1 shows: First cell\n"));
    }

    @Test
    public void buttonCopyShowsItsSheetsCell() throws Throwable {
        assertTrue(run("Button2_copy Click\n").endsWith("Label3 shows: Third cell\n"));
    }

    @Test
    public void menuOpensWithItsItemsAndAnItemReadsItsSheet() throws Throwable {
        assertTrue(run("Button1 Click\nSide_Menu_Layout1 OnMenuItemClick 3\n").endsWith(
                "Side_Menu_Layout1 opens: Spreadsheet1,Spreadsheet2,Spreadsheet3,Spreadsheet4\n"
                        + "Side_Menu_Layout1 closes\nLabel3 shows: Third cell\n"));
    }

    @Test
    public void backAsksAndOnlyYesClosesTheScreen() throws Throwable {
        String out = run("Screen3 BackPressed\nNotifier1 AfterChoosing No\nButton2_copy Click\n"
                + "Notifier1 AfterChoosing Yes\nButton2_copy Click\n");
        assertTrue(out, out.contains("Notifier1 asks: Exit? [Yes] [No]\nLabel3 shows: Third cell\nScreen3 closes\n"));
        // After Yes the screen is closed and Phone stops reading, so the last click never shows
        // Third cell a second time.
        assertEquals(out, out.indexOf("Third cell"), out.lastIndexOf("Third cell"));
    }

    @Test
    public void missingSheetCellOrComponentIsReportedAndTheScreenGoesOn() throws Throwable {
        // Nobody is unbound and Button2 lacks an event word, so both are refused, and the final
        // click still works.
        String out = run("Button2 Click\nButton2_copy1 Click\nNobody Click\nButton2\nButton2_copy Click\n");
        assertTrue(out, out.contains("Runtime error: Spreadsheet2 cannot read cell (1, 1) of Spreadsheet2"));
        assertTrue(out, out.contains("Runtime error: Spreadsheet4 cannot read cell (1, 1) of Spreadsheet4"));
        assertTrue(out, out.endsWith("No component event: Nobody Click\nNo component event: Button2\n"
                + "Label3 shows: Third cell\n"));
    }
}
