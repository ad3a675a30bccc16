package com.app.jab.Violet;

import Model.TransactionClass;

import java.util.List;

/**
 * Callback of the hits search.
 */
public interface TaskCompletedTransdataList {
    void onTaskComplete(List<TransactionClass> result);
}
