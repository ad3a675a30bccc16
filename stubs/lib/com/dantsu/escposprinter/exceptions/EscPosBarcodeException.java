// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String message) {
        super(message);
    }
}
