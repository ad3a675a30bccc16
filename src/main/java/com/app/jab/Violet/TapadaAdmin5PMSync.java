package com.app.jab.Violet;

import android.content.Context;

/**
 * Loads each teller's sales against winnings and cash for the 5PM draw.
 */
public class TapadaAdmin5PMSync extends TapadaAdminSync {

    public TapadaAdmin5PMSync(Context context, TapadaAdminView tapadaAdminView) {
        // Only the script differs; draw time and date are still passed as params.
        super(context, tapadaAdminView, "getSalesVsWinning5PM.php");
    }
}
