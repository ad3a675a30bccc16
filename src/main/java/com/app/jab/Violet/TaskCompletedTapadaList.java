package com.app.jab.Violet;

import Model.Tapada;

import java.util.List;

/**
 * Callback of the tapada list.
 */
public interface TaskCompletedTapadaList {
    /**
     * null means loading failed; TapadaView then shows a toast.
     */
    void onTaskCompleted(List<Tapada> result);
}
