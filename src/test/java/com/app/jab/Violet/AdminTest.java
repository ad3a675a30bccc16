/*
 * Robolectric tests of the admin screens: control-number limits, tapada receipt and the tapada
 * admin report. Each test logs tellers in with the shared helpers, then fills views and clicks
 * buttons as a user would. It calls waitFor so the main looper runs until the server's reply
 * reaches the screen, then checks dialog titles, messages or list contents. LottoServer.fail makes
 * a named endpoint fail so that error paths can be driven.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.LottoServer;

@RunWith(RobolectricTestRunner.class)
public class AdminTest extends AppTest {

    @Test
    public void aControlNumberLimitCapsLaterBetsOnThatNumberAndDraw() {
        logIn("teller1", "pass1");
        ControlNumberActivity control = open(ControlNumberActivity.class);
        ((Spinner) control.findViewById(R.id.rspinner)).setSelection(2);
        String[][] fields = {{"numberf", "45"}, {"limitf", "30"}, {"overall", "100"}, {"s3amount", "0"}, {"s3overall", "0"}};
        // Views are looked up by resource name. A name with no matching ID yields 0, so
        // findViewById returns null and the cast-and-setText throws.
        for (String[] field : fields) {
            ((EditText) control.findViewById(control.getResources().getIdentifier(field[0], "id", control.getPackageName()))).setText(field[1]);
        }
        control.findViewById(R.id.rviewb).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String saved = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
        assertTrue(saved, saved.contains("Limit of 30.0 saved for 45 9PM"));

        // With a limit of 30 on 45 at 9PM, the first 20 is accepted and leaves 10. The next 25
        // then splits into 10 accepted and 15 sold out. The 5PM bet is another draw and is taken
        // whole.
        sendBets(new String[]{"L2(3D)", "9PM", "45", "20"}, new String[]{"L2(3D)", "9PM", "45", "25"}, new String[]{"L2(3D)", "5PM", "45", "50"});
        String reply = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(reply, reply.contains("45 L2(3D) 9PM: Accepted (sent 20.0, accepted 20.0, sold out 0.0)"));
        assertTrue(reply, reply.contains("45 L2(3D) 9PM: Partly sold out (sent 25.0, accepted 10.0, sold out 15.0)"));
        assertTrue(reply, reply.contains("45 L2(3D) 5PM: Accepted (sent 50.0, accepted 50.0, sold out 0.0)"));
    }

    @Test
    public void aControlNumberWithAnEmptyAmountOrThatTheServerFailsIsNotSavedAndSaysSo() throws Exception {
        logIn("teller1", "pass1");
        ControlNumberActivity control = open(ControlNumberActivity.class);
        String[][] fields = {{"numberf", "45"}, {"limitf", ""}, {"overall", "100"}, {"s3amount", "0"}, {"s3overall", "0"}};
        for (String[] field : fields) {
            ((EditText) control.findViewById(control.getResources().getIdentifier(field[0], "id", control.getPackageName()))).setText(field[1]);
        }
        control.findViewById(R.id.rviewb).performClick();
        // The empty limit is caught at once: the toast is checked without waiting on the looper.
        assertEquals("Enter every amount as a number", ShadowToast.getTextOfLatestToast());

        ((EditText) control.findViewById(R.id.limitf)).setText("30");
        // From here the insert endpoint fails, so the corrected form reaches the server and the
        // reply's title reports that it was not saved.
        LottoServer.fail("bgs/insertControlNumber.php");
        control.findViewById(R.id.rviewb).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String reply = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
        assertTrue(reply, reply.contains("Not saved: "));
    }

    @Test
    public void ownTapadaIsListedUntilItIsMarkedReceived() {
        logIn("teller1", "pass1");
        TapadaView tapada = open(TapadaView.class);
        waitFor(() -> tapada.list.size() == 2);
        assertEquals("501", tapada.list.get(0).getIdtapada());
        ListView rows = tapada.findViewById(R.id.tapadalist);
        // getView with a null convertView builds a fresh row for position 0, whose button acts on
        // tapada 501.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.recievedb).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Tapada 501 received", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // A new screen loads the list again, so finding only 502 shows the receipt was stored by
        // the server and not just removed on screen.
        TapadaView again = open(TapadaView.class);
        waitFor(() -> again.list.size() == 1);
        assertEquals("502", again.list.get(0).getIdtapada());
    }

    @Test
    public void tapadaAdminListsOnlyTellersWithANegativeNetSortedByCode() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        logIn("teller2", "pass2");
        sendBets(new String[]{"L2(3D)", "2PM", "22", "10"});
        logIn("teller3", "pass3");
        sendBets(new String[]{"Pick 3", "2PM", "999", "8"});
        TapadaAdminView admin = open(TapadaAdminView.class);
        ((Spinner) admin.findViewById(R.id.rspinner)).setSelection(0);
        admin.findViewById(R.id.rviewb).performClick();
        // The model fills asynchronously, so it is read only once the reply has added rows.
        waitFor(() -> admin.tapadaTableModel.getCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < admin.tapadaTableModel.getCount(); i++) {
            rows.add(Arrays.toString(admin.tapadaTableModel.getItem(i).getColumns()));
        }
        // Ana (T12): sales 20, expenses 100, tapada 300: net 380, left out; T7 and T15 owe their sales.
        assertEquals("[[T7, 8.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -8.0], [T15, 10.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -10.0]]", rows.toString());
    }
}
