package app.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

import app.theme.ThemeColors;

public final class LinePrinter extends ThemeColors {
    public final int kind;
    public final Object out;

    /**
     * out must match kind, a PrintStream for 0 and otherwise a PrintWriter, or println throws
     * ClassCastException.
     */
    public LinePrinter(Object out, int kind) {
        this.kind = kind;
        this.out = out;
    }

    // kind 0 writes to a PrintStream, any other kind to a PrintWriter
    public final void println(String line) {
        switch (kind) {
            case 0 -> ((PrintStream) out).println((Object) line);
            default -> ((PrintWriter) out).println((Object) line);
        }
    }
}
