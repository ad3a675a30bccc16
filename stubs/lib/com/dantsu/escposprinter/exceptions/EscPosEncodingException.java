// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String message) {
        super(message);
    }
}
