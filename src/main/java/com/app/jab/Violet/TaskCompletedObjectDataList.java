package com.app.jab.Violet;

/**
 * Callback of the daily sales report tasks: the day's bets, or the salary from the server.
 */
public interface TaskCompletedObjectDataList {
    /**
     * The result is either the bets or the salary; implementers tell them apart by type.
     */
    void onTaskCompleted(Object result);
}
