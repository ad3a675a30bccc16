/*
 * Robolectric tests of the login screen. They check that it is the launcher, and that a seeded
 * teller's login fills MainActivity.user and starts the main menu. They also check that a wrong
 * password or a failing login endpoint leaves the user null and the screen open.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LottoServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void theLauncherIsTheLoginScreenWithItsFields() {
        // The package manager's launch intent shows which activity the manifest marks as the
        // launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.jab.Violet");
        assertEquals(LoginActivity2.class.getName(), launch.getComponent().getClassName());
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class, launch).setup().get();
        for (int id : new int[]{R.id.username, R.id.password, R.id.loginb}) {
            assertTrue(login.findViewById(id).isShown());
        }
    }

    @Test
    public void seededTellerLogsInAndReachesTheMainMenu() {
        LoginActivity2 login = submitLogin("teller1", "pass1");
        // peekNextStartedActivity only looks, so the getNextStartedActivity below still finds the
        // intent.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ana", MainActivity.user.getFirstname());
        assertEquals("Reyes", MainActivity.user.getLastname());
        assertEquals(12, MainActivity.user.getIduser());
        assertEquals("T12", MainActivity.user.getBranch().getCode());
    }

    @Test
    public void wrongPasswordOrAFailingServerKeepsTheLoginScreenWithItsMessage() throws Exception {
        LoginActivity2 login = submitLogin("teller1", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login failed: wrong username or password", ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.user);
        assertFalse(login.isFinishing());

        // Clears the earlier toast; otherwise the wait below would end at once on the
        // wrong-password message.
        ShadowToast.reset();
        // The login endpoint fails from here on, so even correct credentials leave no user.
        LottoServer.fail("Login17.php");
        LoginActivity2 again = submitLogin("teller1", "pass1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(MainActivity.user);
        assertFalse(again.isFinishing());
    }
}
