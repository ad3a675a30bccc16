/*
 * Robolectric tests of the main menu. Each tile must start its own activity. Logging out must
 * return to the login screen, clear the static user and finish the menu. A teller is logged in
 * first in both tests.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    @Test
    public void eachTileStartsItsScreen() {
        logIn("teller1", "pass1");
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu greets the user by first name in a toast when it starts.
        assertEquals("Welcome back, Ana", ShadowToast.getTextOfLatestToast());
        // Two tiles, controlb and controlnumber, both lead to ControlNumberActivity.
        Object[][] tiles = {{R.id.bet, BitEntry.class}, {R.id.history, BetLogsActivity.class}, {R.id.sales, DSLView.class},
                {R.id.hits, HitsNumberView.class}, {R.id.itemized, ReportView.class}, {R.id.conso, ConsoActivity.class},
                {R.id.controlb, ControlNumberActivity.class}, {R.id.controlnumber, ControlNumberActivity.class},
                {R.id.lottoresult, LottoResultView.class}, {R.id.tapadab, TapadaView.class},
                {R.id.tellerIncome, TellerNetIncomeActivity.class}, {R.id.totalsales, SoaActivity.class}, {R.id.totalhits, TapadaAdminView.class}};
        for (Object[] tile : tiles) {
            menu.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent of the tile just clicked.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // The screen itself starts with the logged-in user.
            Robolectric.buildActivity(((Class<?>) tile[1]).asSubclass(android.app.Activity.class), started).setup();
        }
    }

    @Test
    public void logOutReturnsToTheLoginScreenAndForgetsTheUser() {
        logIn("teller1", "pass1");
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.logoutButton).performClick();
        assertEquals(LoginActivity2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertNull(MainActivity.user);
        // The menu finishes itself after starting the login screen.
        assertTrue(menu.isFinishing());
    }
}
