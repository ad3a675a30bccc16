/*
 * Account and password come from the login.user and login.password system properties, with teller1
 * and pass1 when these are unset. After the login is settled, the code either prints the latest
 * toast as the reason for failure or builds MainActivity from the intent that the login screen
 * started.
 */
package com.app.jab.Violet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): logs an account in through the launcher screen and prints the
 * texts of the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    @Test
    public void start() {
        LoginActivity2 login = submitLogin(System.getProperty("login.user", "teller1"), System.getProperty("login.password", "pass1"));
        // Any of four signs ends the wait: a user is set, the login screen is finishing, it
        // started an activity, or a toast appeared.
        waitFor(() -> MainActivity.user != null || login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null
                || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // No started activity counts as a failed login, whichever sign ended the wait.
        if (next == null) {
            System.out.println("Login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Logged in as " + MainActivity.user.getFirstname() + " " + MainActivity.user.getLastname());
        print(menu.getWindow().getDecorView());
    }

    /**
     * Visits parents before children: a TextView with text prints that text, any other view with a
     * content description prints it in brackets, and the rest print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
