/*
 * Drives the result screen (LottoResultView) and the hits screen (HitsNumberView) under
 * Robolectric, with every test logged in as teller1. Bets are sent, a result is saved through
 * saveResult, and the tests check the returned message, the dialogs and toasts that follow, the
 * rows in lottoResultTableModel, and the bets the hits screen lists for a draw time.
 * LottoServer.fail makes a named server request fail, and the tests then expect an error toast and
 * the data already on screen to stay. The hits helper opens a new HitsNumberView for every lookup.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Lottoresult;
import Model.TransactionClass;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.LottoServer;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest extends AppTest {

    @Test
    public void savingAResultMarksItsHitsAndDeletingItTakesItOffTheTable() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        LottoResultView results = open(LottoResultView.class);
        // The one bet sent matches the saved draw time, game and number, so the message counts 1
        // winning bet.
        assertEquals("Result saved: 1 bet(s) won", saveResult(results, "2PM", "S3", "123"));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> results.lottoResultTableModel.getCount() == 1);
        Lottoresult saved = results.lottoResultTableModel.getItem(0);
        assertEquals("2PM S3 123", saved.getDrawtime() + " " + saved.getGametype() + " " + saved.getNumber());

        // A new search must still return the one saved row.
        results.findViewById(R.id.searchb).performClick();
        waitFor(() -> results.lottoResultTableModel.getCount() == 1);

        // Child 1 of the table is the block of data rows after its header row, so its child 0 is
        // the saved result's row.
        ViewGroup rows = (ViewGroup) ((ViewGroup) results.findViewById(R.id.importTable)).getChildAt(1);
        // A long click asks to confirm the deletion, and the positive button confirms it.
        rows.getChildAt(0).performLongClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The deletion ends later, so the test waits for the dialog titled "Result deleted" before
        // dismissing it.
        waitFor(() -> "Result deleted".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> results.lottoResultTableModel.getCount() == 0);
        // Once its result is deleted, the 2PM draw no longer lists the winning bet as a hit.
        assertTrue(hits("2PM").isEmpty());
    }

    @Test
    public void aSecondResultOrABadDateIsRefusedAndAFailedSearchKeepsTheTable() throws Exception {
        logIn("teller1", "pass1");
        LottoResultView results = open(LottoResultView.class);
        saveResult(results, "5PM", "S3", "111");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A second result for the same draw time and game is refused with this message, and the
        // table keeps only the first.
        assertEquals("A result for 5PM S3 is already saved", saveResult(results, "5PM", "S3", "222"));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> results.lottoResultTableModel.getCount() == 1);

        ((EditText) results.findViewById(R.id.datef)).setText("13/12/2026");
        results.findViewById(R.id.saveb).performClick();
        assertEquals("Enter the date as yyyy-MM-dd", ShadowToast.getTextOfLatestToast());

        // Today's date keeps the search input valid, so only this server failure can stop the
        // search.
        LottoServer.fail("getLottoResult.php");
        ((EditText) results.findViewById(R.id.datef)).setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        results.findViewById(R.id.searchb).performClick();
        waitFor(() -> "Failed to load results. Please check your connection.".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the earlier row in place.
        assertEquals(1, results.lottoResultTableModel.getCount());
    }

    @Test
    public void aPick3ResultSkipsTheWinnerUpdate() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"Pick 3", "9PM", "777", "10"});
        LottoResultView results = open(LottoResultView.class);
        fill(results, "9PM", "Pick 3", "777");
        // Clearing the recorded dialogs lets the check below show that the Pick 3 save opened
        // none.
        ShadowAlertDialog.reset();
        results.findViewById(R.id.saveb).performClick();
        // Tasks run one after another, so the search ends after the save.
        results.findViewById(R.id.searchb).performClick();
        waitFor(() -> results.lottoResultTableModel.getCount() == 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(hits("9PM").isEmpty());
    }

    @Test
    public void hitsListTheWinningBetWithItsPayoutAndNothingForADrawWithoutHits() throws Exception {
        logIn("teller1", "pass1");
        // Only the first bet matches the 2PM S3 123 result: the second differs in number and the
        // third in draw time.
        sendBets(new String[]{"S3", "2PM", "123", "20"}, new String[]{"S3", "2PM", "124", "5"}, new String[]{"S3", "5PM", "123", "10"});
        saveResult(open(LottoResultView.class), "2PM", "S3", "123");
        HitsNumberView hits = open(HitsNumberView.class);
        hits.findViewById(R.id.viewb).performClick();
        waitFor(() -> hits.list.size() == 1);
        assertEquals("123", hits.list.get(0).getTransnumber());
        ListView list = hits.findViewById(R.id.hitslist);
        // Child 3 of the first block in the row's linearLayout is the payout line, which must read
        // 9000.0 for the 20 staked on 123.
        LinearLayout block = (LinearLayout) ((ViewGroup) list.getAdapter().getView(0, null, list).findViewById(R.id.linearLayout)).getChildAt(0);
        assertEquals("WIN : 9000.0", ((TextView) block.getChildAt(3)).getText().toString());

        // The 5PM draw has a bet on 123 but no saved result, so it lists no hits.
        assertTrue(hits("5PM").isEmpty());

        // The 5PM lookup used another view, so this view still holds its one hit, which the failed
        // reload must keep.
        LottoServer.fail("searchHits.php");
        hits.findViewById(R.id.viewb).performClick();
        waitFor(() -> "Failed to load hits. Please check your connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, hits.list.size());
    }

    /**
     * Looks up the hits for one draw time in a new HitsNumberView and returns that view's own
     * list.
     */
    private static java.util.List<TransactionClass> hits(String drawtime) {
        HitsNumberView hits = open(HitsNumberView.class);
        ((AutoCompleteTextView) hits.findViewById(R.id.timespinner)).setText(drawtime);
        // A marker row that the reply's list replaces.
        hits.list.add(null);
        hits.findViewById(R.id.viewb).performClick();
        // Waiting on the size alone could not tell an empty reply from one not yet received;
        // waiting for the marker to go can.
        waitFor(() -> !hits.list.contains(null));
        return hits.list;
    }
}
