// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here):
// turns the formatted receipt text ([L]/[C]/[R] alignment, <b>, <font size>, <img>, <qrcode>)
// into ESC/POS commands and sends them over the connection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter {

    private static final Pattern TAG = Pattern.compile("<(/?)(\\w+)([^>]*)>");
    private static final Pattern SIZE = Pattern.compile("size='(\\w+)'");

    private final BluetoothConnection connection;
    private final int printerWidthPx;
    private final int charactersPerLine;

    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        if (connection == null) {
            throw new EscPosConnectionException("Bluetooth device is not connected.");
        }
        this.connection = connection.connect();
        this.printerWidthPx = Math.round(printerWidthMM / 25.4f * printerDpi);
        this.charactersPerLine = printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 0x1B, 0x40);
        for (String line : text.split("\n")) {
            printLine(out, line);
        }
        write(out, 0x1B, 0x64, 3);
        connection.write(out.toByteArray());
        connection.send();
        return this;
    }

    private void printLine(ByteArrayOutputStream out, String line) throws EscPosParserException, EscPosBarcodeException {
        int align = 0;
        if (line.startsWith("[C]")) {
            align = 1;
        } else if (line.startsWith("[R]")) {
            align = 2;
        }
        // Only a leading [L], [C] or [R] sets the alignment here, and it applies to the whole
        // line; the library instead reads each such tag in a line as the start of a column with
        // its own alignment.
        if (line.matches("^\\[[LCR]].*")) {
            line = line.substring(3);
        }
        write(out, 0x1B, 0x61, align);
        Matcher tag = TAG.matcher(line);
        int at = 0;
        while (tag.find()) {
            text(out, line.substring(at, tag.start()));
            boolean closing = !tag.group(1).isEmpty();
            String name = tag.group(2);
            if (name.equals("b")) {
                write(out, 0x1B, 0x45, closing ? 0 : 1);
            } else if (name.equals("font")) {
                Matcher size = SIZE.matcher(tag.group(3));
                // Every size but normal prints at double width and height here, while the library
                // gives sizes such as wide, tall and big their own scaling.
                boolean big = !closing && size.find() && !size.group(1).equals("normal");
                write(out, 0x1D, 0x21, big ? 0x11 : 0);
            } else if (name.equals("img") || name.equals("qrcode")) {
                int end = line.indexOf("</" + name + ">", tag.end());
                if (end < 0) {
                    throw new EscPosParserException("Missing </" + name + ">");
                }
                String content = line.substring(tag.end(), end);
                if (name.equals("img")) {
                    image(out, content);
                } else {
                    qrCode(out, content);
                }
                tag.region(end + name.length() + 3, line.length());
                at = end + name.length() + 3;
                continue;
            }
            at = tag.end();
        }
        text(out, line.substring(at));
        out.write(0x0A);
    }

    private void text(ByteArrayOutputStream out, String text) {
        int right = text.indexOf("[R]");
        if (right >= 0) {
            String left = text.substring(0, right);
            String rest = text.substring(right + 3);
            int gap = Math.max(1, charactersPerLine - left.length() - rest.length());
            text = left + " ".repeat(gap) + rest;
        }
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private void image(ByteArrayOutputStream out, String hex) throws EscPosParserException {
        if (hex.length() % 2 != 0) {
            throw new EscPosParserException("Invalid image data");
        }
        for (int i = 0; i < hex.length(); i += 2) {
            out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
    }

    private void qrCode(ByteArrayOutputStream out, String content) throws EscPosBarcodeException {
        if (content.isEmpty()) {
            throw new EscPosBarcodeException("Empty QR code");
        }
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        int length = data.length + 3;
        write(out, 0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00);
        write(out, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x06);
        write(out, 0x1D, 0x28, 0x6B, length & 0xFF, (length >> 8) & 0xFF, 0x31, 0x50, 0x30);
        out.write(data, 0, data.length);
        write(out, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
    }

    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }
}
