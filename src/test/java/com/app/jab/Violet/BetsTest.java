/*
 * Robolectric tests of bet entry, bet history, voiding and receipt printing. Bets go in through
 * addBet and the send button on the entry screen. Sent groups are read back by opening the history
 * screen and searching, with waitFor running the main looper until the progress dialog closes.
 * Failures are driven with LottoServer.fail, and printing is checked by capturing what the app
 * writes to a shadowed Bluetooth socket.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import server.LottoServer;

@RunWith(RobolectricTestRunner.class)
public class BetsTest extends AppTest {
    @Test
    public void twoBetsAreListedWithTheirTotalThenSentAsOneGroupAtTheTwentyFourHourTime() {
        // An afternoon clock, where a 12-hour time would differ from the 24-hour one.
        int utcHour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
        // For the hour h read above, the offset is ((15 - h + 36) % 24) - 12: h = 9 gives GMT+6
        // and h = 20 gives GMT-5. Adding 36 keeps the left side of % non-negative, and subtracting
        // 12 keeps the offset within -12 to +11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", ((15 - utcHour + 36) % 24) - 12)));
        logIn("teller1", "pass1");
        BitEntry entry = open(BitEntry.class);
        addBet(entry, "S3", "2PM", "123", "20");
        addBet(entry, "L2(3D)", "9PM", "45", "10");
        assertEquals(2, entry.list.size());
        // The total is 20 + 10 = 30, shown with two decimals.
        assertEquals("Total: 30.00", text(entry, R.id.totalf));

        entry.findViewById(R.id.sendb).performClick();
        // The list empties only after a successful send, so this waits for the server's reply.
        waitFor(() -> entry.list.isEmpty());
        String reply = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(reply, reply.contains("123 S3 2PM: Accepted (sent 20.0, accepted 20.0, sold out 0.0)"));
        assertTrue(reply, reply.contains("45 L2(3D) 9PM: Accepted (sent 10.0, accepted 10.0, sold out 0.0)"));
        assertEquals("Total: 0.00", text(entry, R.id.totalf));

        BetLogsActivity history = searchHistory();
        assertEquals(1, history.list.size());
        assertEquals(2, history.list.get(0).getTransList().size());
        String hour = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date());
        // Both the group's date text and the first bet's send time must show the hour under the
        // shifted zone in 24-hour form. A 12-hour reading of 15 would give 03.
        assertTrue(history.list.get(0).getDate(), history.list.get(0).getDate().startsWith(hour));
        assertEquals(hour, new SimpleDateFormat("yyyy-MM-dd HH").format(history.list.get(0).getTransList().get(0).getTimeSend()));
    }

    @Test
    public void anEmptyAmountIsRefusedAndAddsNothing() {
        logIn("teller1", "pass1");
        BitEntry entry = open(BitEntry.class);
        addBet(entry, "S3", "2PM", "123", "");
        // The refusal shows at once, without waiting on the looper.
        assertEquals("Enter a number and an amount", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.list.isEmpty());
    }

    @Test
    public void historyTotalsTheDaysGroupsAndFiltersByDrawTime() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        sendBets(new String[]{"L2(3D)", "9PM", "45", "10"}, new String[]{"S3", "9PM", "678", "5"});
        BetLogsActivity history = searchHistory();
        // One group of 20 and one of 10 + 5 give two groups and 20 + 15 = 35.
        assertEquals(2, history.list.size());
        assertEquals("2", text(history, R.id.tv_total_transactions));
        assertEquals("₱35.00", text(history, R.id.tv_grand_total));

        // Passing false to setText sets the draw-time field without running the autocomplete
        // filter.
        history.timespinner.setText("9PM", false);
        history.findViewById(R.id.searchb).performClick();
        waitFor(() -> !history.progressDialog.isShowing());
        // Only the second group is at 9PM, so one group totalling 15 remains.
        assertEquals(1, history.list.size());
        assertEquals("9PM", history.list.get(0).getTransList().get(0).getDrawtime());
        assertEquals("1", text(history, R.id.tv_total_transactions));
        assertEquals("₱15.00", text(history, R.id.tv_grand_total));
    }

    @Test
    public void aFailedSendKeepsTheBetsAndADrawsHistoryLeavesOutItsEmptyGroup() throws Exception {
        logIn("teller1", "pass1");
        LottoServer.fail("InsertBetNew.php");
        BitEntry entry = open(BitEntry.class);
        addBet(entry, "S3", "2PM", "123", "20");
        entry.findViewById(R.id.sendb).performClick();
        // A failed send keeps both the list and its total of 20, so the bets can be sent again.
        waitFor(() -> "Bets not sent: check the connection and send again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, entry.list.size());
        assertEquals("Total: 20.00", text(entry, R.id.totalf));

        BetLogsActivity history = open(BetLogsActivity.class);
        history.timespinner.setText("2PM", false);
        history.findViewById(R.id.searchb).performClick();
        waitFor(() -> !history.progressDialog.isShowing());
        // The failed group is not stored, so the 2PM search lists no group.
        assertTrue(history.list.isEmpty());
    }

    @Test
    public void aConfirmedVoidRemovesTheGroupHereAndOnTheServer() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        sendBets(new String[]{"S3", "5PM", "321", "10"});
        BetLogsActivity history = searchHistory();
        String voided = history.list.get(0).getIdtransgroup();
        row(history, 0).findViewById(R.id.btn_void).performClick();
        // The first positive press confirms the void. Once the server answers, a second dialog
        // titled Transaction Void appears, and the next positive press closes it.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Transaction Void".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, history.list.size());

        // A fresh search shows the server dropped the voided group too, not only the screen's
        // list.
        BetLogsActivity again = searchHistory();
        assertEquals(1, again.list.size());
        assertTrue(!again.list.get(0).getIdtransgroup().equals(voided));
    }

    @Test
    public void printSendsTheReceiptToTheFirstPairedPrinter() throws Exception {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"}, new String[]{"L2(4D-6D)", "2PM", "123456", "15"});
        // Grants BLUETOOTH_CONNECT before printing and makes this printer the only bonded device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(printer));
        // This is the standard serial port profile UUID. The print is expected to open a socket on
        // the same UUID, so the output stream set on this socket receives what it writes.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            // Only the array form of write is overridden. It copies the bytes into received
            // instead of needing a connected pipe.
            @Override
            public void write(byte[] bytes, int offset, int length) {
                received.write(bytes, offset, length);
            }
        });

        row(searchHistory(), 0).findViewById(R.id.btn_print).performClick();
        // ISO-8859-1 maps each byte to one char, so printer control bytes cannot break decoding.
        String receipt = new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(receipt, receipt.contains("1 S3     123        20T"));
        // The 4D-6D game prints as L2(4D) with its number split into pairs, and the two amounts
        // add to P 35.
        assertTrue(receipt, receipt.contains("2 L2(4D) 12-34-56   15T"));
        assertTrue(receipt, receipt.contains("Total: "));
        assertTrue(receipt, receipt.contains("P 35"));
        assertTrue(receipt, receipt.contains("Agent REYES, ANA"));
    }

    @Test
    public void printWithNoPairedPrinterSaysItFailed() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        row(searchHistory(), 0).findViewById(R.id.btn_print).performClick();
        // With no bonded device, the print path reports its failure in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Print failed: "));
    }

    /**
     * Opens history, searches with the default filter and waits until the progress dialog closes.
     */
    private static BetLogsActivity searchHistory() {
        BetLogsActivity history = open(BetLogsActivity.class);
        history.findViewById(R.id.searchb).performClick();
        waitFor(() -> !history.progressDialog.isShowing());
        return history;
    }

    private static View row(BetLogsActivity history, int position) {
        ListView list = history.findViewById(R.id.slist);
        // A null convertView makes the adapter build a new row view for that position on each
        // call.
        return list.getAdapter().getView(position, null, list);
    }
}
