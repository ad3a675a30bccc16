/*
 * Robolectric tests of the reports: daily sales, statement of account, itemized, consolidated and
 * teller net income. Each test logs one or more tellers in and sends bets, and sometimes saves a
 * draw result so that some bets hit. It then opens a report and waits on the main looper until the
 * figures arrive. Expected values are hand-worked from these bets and from seeded server data,
 * such as a tapada of 300 and an advance of 100.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import server.LottoServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTest {
    /**
     * Formatted once when the class loads, in the zone then in force. Statement rows are matched
     * against it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    @Test
    public void dailySalesReportTotalsEachDrawGameHitsTapadaAndWhatIsPayable() {
        // A clock in the noon hour, on the same date: a 12-hour reading of the send time gives 00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"}, new String[]{"L2(3D)", "2PM", "45", "10"}, new String[]{"S3", "5PM", "321", "30"},
                new String[]{"L2(3D)", "9PM", "45", "15"}, new String[]{"4D", "9PM", "1234", "5"});
        // A 2PM S3 result of 123 makes the 20 bet on 123 a hit. The other S3 bet is at 5PM.
        saveResult(open(LottoResultView.class), "2PM", "S3", "123");
        DSLView report = dailySalesReport();
        // Hand figures: 2PM 10 + 20, 5PM 30, 9PM 15 + 5; the S3 hit pays 20 * 4500 / 10; seeded tapada 300.
        String[][] expected = {{"am11last2f", "10.0"}, {"am11s3f", "20.0"}, {"am11totalf", "30.0"}, {"pm4s3f", "30.0"}, {"pm4totalf", "30.0"},
                {"pm9last2f", "15.0"}, {"pm94df", "5.0"}, {"pm9totalf", "20.0"}, {"grandtotalf", "80.0"}, {"s3hits", "9,000.0"},
                {"last2hits", "0.0"}, {"tapadaf", "300.0"}, {"fare", "20.0"}, {"dailyrental", "50.0"}, {"lesstotalf", "9,000.0"},
                {"totalpayable", "-8,620.0"}};
        // The figures fit 80 + 300 - 9,000 = -8,620, with fare and daily rental left out of that
        // sum.
        for (String[] field : expected) {
            int id = report.getResources().getIdentifier(field[0], "id", report.getPackageName());
            // Each field is found by its ID name and must read the amount with a peso sign.
            assertEquals(field[0], "₱" + field[1], text(report, id));
        }
        assertEquals("12", new SimpleDateFormat("HH").format(report.result.get(0).getTimeSend()));
    }

    @Test
    public void aDailySalesSearchTheServerFailsSaysSo() throws Exception {
        logIn("teller1", "pass1");
        LottoServer.fail("SearchBetsLogsNew.php");
        dailySalesReport();
        assertEquals("Failed to load the sales report. Please check your connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemittanceIsStoredAndShowsInTheStatementOfAccount() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        DSLView report = dailySalesReport();
        report.findViewById(R.id.closecollectionb).performClick();
        View dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) dialog.findViewById(R.id.runnernamef)).setText("Rico");
        dialog.findViewById(R.id.saveb).performClick();
        // Saving with no amount gives a toast and keeps the dialog open, so the amount can still
        // be added.
        assertEquals("Enter the amount remitted", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ((EditText) dialog.findViewById(R.id.amountf)).setText("500");
        dialog.findViewById(R.id.saveb).performClick();
        waitFor(() -> "Remittance of 500.0 saved".equals(ShadowToast.getTextOfLatestToast()));

        // Gross 20, expenses (the seeded advance) 100, remitted 500: payment 600, over by 580.
        List<String> rows = statementRows(open(SoaActivity.class), 3);
        assertEquals(rows.toString(), "T12 " + TODAY + " 20.0 0.0 600.0 580.0", rows.get(0));
    }

    @Test
    public void statementListsTheTellerGroupsDaysAndAdvances() {
        logIn("teller2", "pass2");
        sendBets(new String[]{"L2(3D)", "5PM", "45", "40"});
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"});
        SoaActivity soa = open(SoaActivity.class);
        assertEquals("Ana Reyes", text(soa, R.id.teller));
        assertEquals("Cluster", text(soa, R.id.cluster));
        // The fare advance's expected date is computed two days back in the same way.
        String twoDaysAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        List<String> rows = statementRows(soa, 4);
        // Rows read type, date, principal, interest, payment and balance. The two teller groups,
        // T15 then T12, come before the advances.
        assertEquals("T15 " + TODAY + " 40.0 0.0 0.0 40.0", rows.get(0));
        // With no remittance, the payment is the 100 of expenses, and 100 - 20 = 80.
        assertEquals("T12 " + TODAY + " 20.0 0.0 100.0 80.0", rows.get(1));
        assertEquals("Fare advance " + twoDaysAgo + " 50.0 0.0 0.0 50.0", rows.get(2));
        assertEquals("Cash advance " + TODAY + " 100.0 0.0 0.0 100.0", rows.get(3));
    }

    @Test
    public void itemizedListsEachCodeInOrderWithItsGamesAndTheColumnTotals() {
        logIn("teller2", "pass2");
        sendBets(new String[]{"S3", "2PM", "111", "10"}, new String[]{"L2(3D)", "2PM", "22", "5"});
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"}, new String[]{"4D", "2PM", "1234", "5"});
        logIn("teller3", "pass3");
        sendBets(new String[]{"Pick 3", "2PM", "999", "8"});
        saveResult(open(LottoResultView.class), "2PM", "S3", "123");
        ReportView report = open(ReportView.class);
        report.findViewById(R.id.rviewb).performClick();
        // Three codes sent bets at 2PM, so three rows are awaited.
        waitFor(() -> ReportView.importTableModel.getCount() == 3);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ItemizedFX fx = ReportView.importTableModel.getItem(i);
            rows.add(fx.getCode() + " " + fx.getLast2() + " " + fx.getS3() + " " + fx.getP3() + " " + fx.getD4() + " " + fx.getS3hits());
        }
        // T7 comes before T12 and T15, so the order is not a plain string sort of the codes. The
        // S3 hits column holds the 20 bet amount, not the payout.
        assertEquals("[T7 0 0 8.0 0 0, T12 0 20.0 0 5.0 20.0, T15 5.0 10.0 0 0 0]", rows.toString());
        // Gross is 5 + 10 + 20 + 5 + 8 = 48. S3 sums 10 + 20 = 30, while totallS3 and totalhits
        // show only the 20 that hit.
        String[][] totals = {{"htotall23d", "5.0"}, {"htotallS3", "30.0"}, {"htotallP3", "8.0"}, {"htotall4D", "5.0"}, {"totalgross", "48.0"},
                {"totallS3", "20.0"}, {"totalhits", "20.0"}};
        for (String[] total : totals) {
            assertEquals(total[0], total[1], text(report, report.getResources().getIdentifier(total[0], "id", report.getPackageName())));
        }
    }

    @Test
    public void consolidatedSumsEveryTellersBetsPerNumberForEachGameAndCopiesThem() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"L2(3D)", "9PM", "45", "10"}, new String[]{"L2(3D)", "9PM", "7", "5"}, new String[]{"L2(4D-6D)", "9PM", "1234", "4"},
                new String[]{"Pick 3", "9PM", "321", "6"}, new String[]{"S3", "9PM", "555", "7"}, new String[]{"4D", "9PM", "9876", "8"});
        logIn("teller2", "pass2");
        sendBets(new String[]{"L2(3D)", "9PM", "45", "20"});
        ConsoActivity conso = open(ConsoActivity.class);
        ((Spinner) conso.findViewById(R.id.rspinner)).setSelection(2);
        // Totals by game position: L2(3D) 10 + 5 + 20 = 35, then 4, 6, 7 and 8, from one bet each.
        String[] totals = {"₱35.00", "₱4.00", "₱6.00", "₱7.00", "₱8.00"};
        // Going from the last game down makes each expected total differ from the one shown
        // before, so each wait can only end on the new reply. It also leaves the L2(3D) result in
        // the table.
        for (int game = 4; game >= 0; game--) {
            ((Spinner) conso.findViewById(R.id.gspinner)).setSelection(game);
            String total = totals[game];
            conso.findViewById(R.id.rviewb).performClick();
            waitFor(() -> text(conso, R.id.totalf).equals(total));
        }
        assertEquals(2, conso.consoTableModel.data.size());
        conso.findViewById(R.id.copyb).performClick();
        ClipboardManager clipboard = (ClipboardManager) conso.getSystemService(Context.CLIPBOARD_SERVICE);
        // One number-amount line per number. The 45 line adds both tellers' 10 and 20.
        assertEquals("7-5.0\n45-30.0\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tellerNetIncomeShowsEachTellersGrossWinningsSalaryAndNetWithTheDaysTotals() {
        logIn("teller1", "pass1");
        sendBets(new String[]{"S3", "2PM", "123", "20"}, new String[]{"L2(3D)", "5PM", "45", "10"});
        logIn("teller2", "pass2");
        sendBets(new String[]{"4D", "9PM", "1234", "5"});
        saveResult(open(LottoResultView.class), "2PM", "S3", "123");
        TellerNetIncomeActivity income = open(TellerNetIncomeActivity.class);
        waitFor(() -> text(income, R.id.total2pm).startsWith("2PM"));
        assertEquals("2PM: ₱20.00", text(income, R.id.total2pm));
        assertEquals("5PM: ₱10.00", text(income, R.id.total5pm));
        assertEquals("9PM: ₱5.00", text(income, R.id.total9pm));
        // Gross is 20 + 10 + 5 = 35, and net is 35 - 9,000 - 3.60 = -8,968.60.
        assertEquals("Total: ₱35.00", text(income, R.id.totalGross));
        assertEquals("Winnings: ₱9,000.00", text(income, R.id.totalWinnings));
        assertEquals("Salary: ₱3.60", text(income, R.id.totalSalary));
        assertEquals("Net: -₱8,968.60", text(income, R.id.totalNetIncome));

        RecyclerView tellers = income.findViewById(R.id.tellerRecyclerView);
        TellerIncomeAdapter adapter = (TellerIncomeAdapter) tellers.getAdapter();
        // There are three rows, although only two tellers sent bets here.
        assertEquals(3, adapter.getItemCount());
        // Builds and binds the holder for position 0 directly, so the row is read as the adapter
        // fills it, without the RecyclerView laying out children.
        TellerIncomeAdapter.ViewHolder ana = adapter.onCreateViewHolder(tellers, 0);
        adapter.onBindViewHolder(ana, 0);
        // This row fits net = gross 30 - winnings 9,000 - salary 3 = -8,973, with the tapada of
        // 300 shown but not subtracted.
        assertEquals("T12 Ana Reyes ₱30.00 ₱300.00 ₱3.00 ₱9,000.00 -₱8,973.00", ana.tellerCode.getText() + " " + ana.tellerName.getText() + " "
                + ana.totalGross.getText() + " " + ana.tapada.getText() + " " + ana.salary.getText() + " " + ana.s3Winning.getText() + " " + ana.netIncome.getText());
    }

    private static DSLView dailySalesReport() {
        DSLView report = open(DSLView.class);
        report.findViewById(R.id.dsrb).performClick();
        // The progress dialog closing marks the end of the search, on success or on failure.
        waitFor(() -> !report.progressDialog.isShowing());
        return report;
    }

    /** The statement's rows under its header, once the given number has arrived. */
    private static List<String> statementRows(SoaActivity soa, int count) {
        TableLayout table = soa.findViewById(R.id.table);
        // The table's first child is the header, so count rows make count + 1 children.
        waitFor(() -> table.getChildCount() == count + 1);
        List<String> rows = new ArrayList<>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            StringBuilder cells = new StringBuilder();
            for (int id : new int[]{R.id.rowtype, R.id.rowdate, R.id.rowprincipal, R.id.rowinterest, R.id.rowpayment, R.id.rowbalance}) {
                cells.append(cells.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(cells.toString());
        }
        return rows;
    }
}
