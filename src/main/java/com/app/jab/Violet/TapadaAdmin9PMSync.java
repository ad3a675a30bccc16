package com.app.jab.Violet;

import android.content.Context;

/**
 * Loads each teller's sales against winnings and cash for the 9PM draw.
 */
public class TapadaAdmin9PMSync extends TapadaAdminSync {

    public TapadaAdmin9PMSync(Context context, TapadaAdminView tapadaAdminView) {
        // Only the script differs; draw time and date are still passed as params.
        super(context, tapadaAdminView, "getSalesVsWinning9PM.php");
    }
}
