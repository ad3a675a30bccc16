// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String message) {
        super(message);
    }
}
