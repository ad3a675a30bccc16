package com.app.jab.Violet;

/**
 * Callback of the server tasks whose result is a single object or an untyped list.
 */
public interface TaskCompletedObject {
    /**
     * The result's type depends on the task, so implementers check it before casting.
     */
    void onTaskCompleted(Object result);

    void onProgressUpdate(Object... values);
}
