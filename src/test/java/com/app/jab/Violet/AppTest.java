package com.app.jab.Violet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import server.LottoServer;

/** Shared steps of the tests: the stand-in server, waiting on async replies, logging in. */
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per test class; resetServer clears its data before each test.
        LottoServer.start();
    }

    /**
     * JUnit builds a new instance per test, so this is the zone before that test moved it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Tests that move the clock to another hour get the machine's zone back. */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void resetServer() throws Exception {
        LottoServer.reset();
        // These statics outlive a test in the same JVM; clearing them keeps a login from leaking
        // into the next test.
        MainActivity.user = null;
        MainActivity.messageInfo = null;
    }

    /** Runs the main looper until the condition holds: server replies reach the screen this way. */
    public static void waitFor(BooleanSupplier condition) {
        // Replies come from background threads, so the main looper is idled repeatedly for up to
        // 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives the background request time to finish between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the screen");
    }

    /** Types the account into the launcher screen and presses its button; returns the screen. */
    public static LoginActivity2 submitLogin(String username, String password) {
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginb).performClick();
        return login;
    }

    /** Logs the seeded teller in through the launcher screen. */
    public static void logIn(String username, String password) {
        // Cleared first, so the wait below cannot pass on an earlier login.
        MainActivity.user = null;
        LoginActivity2 login = submitLogin(username, password);
        waitFor(() -> MainActivity.user != null);
        // A successful login must have started the next screen.
        assertNotNull(shadowOf(login).getNextStartedActivity());
    }

    /** Enters the bets ({game, draw time, number, amount} each) on the bet screen and sends them as one group. */
    public static BitEntry sendBets(String[]... bets) {
        BitEntry entry = open(BitEntry.class);
        for (String[] bet : bets) {
            addBet(entry, bet[0], bet[1], bet[2], bet[3]);
        }
        entry.findViewById(R.id.sendb).performClick();
        // An empty list marks a successful send; a failed send keeps the bets, and this wait then
        // times out.
        waitFor(() -> entry.list.isEmpty());
        return entry;
    }

    public static void addBet(BitEntry entry, String game, String drawtime, String number, String amount) {
        ((AutoCompleteTextView) entry.findViewById(R.id.spinner)).setText(game, false);
        Spinner time = entry.findViewById(R.id.timeb);
        // drawtime must be spelled as in R.array.time_list, or indexOf gives -1.
        time.setSelection(Arrays.asList(entry.getResources().getStringArray(R.array.time_list)).indexOf(drawtime));
        ((EditText) entry.findViewById(R.id.numberf)).setText(number);
        ((EditText) entry.findViewById(R.id.amountf)).setText(amount);
        entry.findViewById(R.id.addb).performClick();
    }

    public static void fill(LottoResultView results, String drawtime, String game, String number) {
        ((Spinner) results.findViewById(R.id.rspinner)).setSelection(Arrays.asList(results.timeList).indexOf(drawtime));
        ((Spinner) results.findViewById(R.id.gspinner)).setSelection(Arrays.asList(results.gameList).indexOf(game));
        ((EditText) results.findViewById(R.id.numberf)).setText(number);
    }

    /** Saves a result on the screen and returns the title of the dialog that answers it. */
    public static String saveResult(LottoResultView results, String drawtime, String game, String number) {
        fill(results, drawtime, game, number);
        // Cleared so the wait picks up this save's dialog, not an earlier one.
        ShadowAlertDialog.reset();
        results.findViewById(R.id.saveb).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** The text of a view of the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses the button of the dialog shown last. */
    public static void pressDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Runs what the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the way the main menu's tile does. */
    public static <T extends Activity> T open(Class<T> screen) {
        // Builds the intent from the static MainActivity.context; every caller here logs in first.
        return Robolectric.buildActivity(screen, new Intent(MainActivity.context, screen)).setup().get();
    }
}
