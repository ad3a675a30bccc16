package com.app.jab.Violet;

import Model.TransdataGroup;

import java.util.List;

/**
 * Callback of the bet group search.
 */
public interface TaskCompletedTransdataGroupList {
    void onTaskComplete(List<TransdataGroup> result);
}
