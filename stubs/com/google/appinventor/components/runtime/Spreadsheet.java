/*
 * Stand-in for the Spreadsheet extension and its sheets server, own code: a sheet is the CSV file
 * <sheet>.csv in the folder that the system property "sheets" names (default stubs/sheets).
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Spreadsheet implements Component {
    final String name;
    String sheet;

    public Spreadsheet(String name) {
        this.name = name;
    }

    public void Sheet(String sheet) {
        this.sheet = sheet;
    }

    /** Reads the cell at row and column, both from 1, and fires GotCell(sheet, row, column, value). */
    public void ReadCell(int row, int column) {
        String value;
        try {
            value = Files.readAllLines(Paths.get(System.getProperty("sheets", "stubs/sheets"), sheet + ".csv"))
                    .get(row - 1).split(",")[column - 1];
        } catch (IOException | IndexOutOfBoundsException e) {
            throw new RuntimeException(name + " cannot read cell (" + row + ", " + column + ") of " + sheet + ": " + e);
        }
        EventDispatcher.dispatchEvent(this, "GotCell", sheet, row, column, value);
    }
}
