// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
