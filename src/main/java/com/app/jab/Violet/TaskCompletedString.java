package com.app.jab.Violet;

/**
 * Callback of the tasks whose reply is one line of text.
 */
public interface TaskCompletedString {
    /**
     * Receives the server's reply line or an exception message.
     */
    void onTaskComplete(String result);
}
