/*
 * Builds a cashier's daily sales report screen: one button loads a day's transactions in the
 * background, and another records a pending remittance. onTaskCompleted receives the results. A
 * List is kept in result and then either passed straight to calculate or summed into a gross total
 * for a salary request, depending on the server address. A Double result is stored as salary
 * before calculate runs. calculate reads result and the salary, allowance and rental fields, then
 * fills every report text view, so it needs a non-null result set by an earlier List callback.
 */
package com.app.jab.Violet;

import Model.Remitdata;
import Model.TransactionClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DSLView extends AppCompatActivity implements TaskCompletedObjectDataList {
    /**
     * Both this field and dslView hold the activity itself, so the anonymous click listeners below
     * can pass it on, where a bare this would mean the listener.
     */
    Activity activity = DSLView.this;
    DSLView dslView = this;
    EditText datef;
    Button dsrb;
    Button closecollectionb;
    TextView s3hits,last21hits,d4hits,cashierf,ez2hits,am11ez2f,am11totalf,am11s3f,am11last2f,pm4totalf,pm4s3f,pm4last2f,pm9totalf,pm94df,pm9pick3f,pm9s3f,pm9last2f,pm9last21f,pm9l3f,grandtotalf,tapadaf,balancef,lesstotalf,totalpayable,pm4ez2f,pm9ez2f;
    TextView l3hits,pick3hits,last2hits,fare,penalty,others,dailyrentalf,salaryf,allowancef,eloadf,foodallowance,incedentaddf,mortuaryaddf,birthdayf;
    ProgressDialog progressDialog;
    List<TransactionClass> result;
    /**
     * Kept as a field so a salary delivered by onTaskCompleted survives until calculate. calculate
     * only overwrites it for certain server addresses.
     */
    double salary = 0.0;
    /**
     * Parsed once, when the activity instance is built. A rental string that is not a number
     * throws at that point. The value is only displayed and is not part of any total.
     */
    double rental = Double.parseDouble(MainActivity.user.getRental());
    /**
     * calculate resets this to 0 for each transaction row and raises it to 15 for some server
     * addresses.
     */
    double allowance = 0.00;
    DatabaseHelper databaseHelper = new DatabaseHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dslview_modern);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Daily Sales Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Formats dates as zero-padded year-month-day. Today's date in this form seeds the date
        // field, which is sent as the report date.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        cashierf = findViewById(R.id.cashierf);
        ez2hits = findViewById(R.id.ez2hits);
        pm9ez2f = findViewById(R.id.pm9ez2f);
        // Appends the logged-in user's first and last name to whatever label text the layout
        // already shows.
        cashierf.setText(cashierf.getText() + " " + MainActivity.user.getFirstname() + " " + MainActivity.user.getLastname());
        datef = findViewById(R.id.Date);
        final Date c = new Date();
        datef.setText(sdf1.format(c));
        dsrb = findViewById(R.id.dsrb);
        mortuaryaddf = findViewById(R.id.mortuaryaddf);
        birthdayf = findViewById(R.id.birthdayf);
        foodallowance = findViewById(R.id.foodallowancef);
        am11last2f = findViewById(R.id.am11last2f);
        am11s3f = findViewById(R.id.am11s3f);
        am11ez2f = findViewById(R.id.am11ez2f);
        pm4ez2f = findViewById(R.id.pm4ez2f);
        am11totalf = findViewById(R.id.am11totalf);
        closecollectionb = findViewById(R.id.closecollectionb);
        pm4last2f = findViewById(R.id.pm4last2f);
        pm4s3f = findViewById(R.id.pm4s3f);
        pm4totalf = findViewById(R.id.pm4totalf);
        pm9last2f = findViewById(R.id.pm9last2f);
        pm9last21f = findViewById(R.id.pm9last21f);
        pm9l3f = findViewById(R.id.pm9l3f);
        pm9s3f = findViewById(R.id.pm9s3f);
        pm9pick3f = findViewById(R.id.pm9pick3f);
        pm9totalf = findViewById(R.id.pm9totalf);
        grandtotalf = findViewById(R.id.grandtotalf);
        tapadaf = findViewById(R.id.tapadaf);
        balancef = findViewById(R.id.balancef);
        pick3hits = findViewById(R.id.pick3hits);
        s3hits = findViewById(R.id.s3hits);
        l3hits = findViewById(R.id.l3hits);
        lesstotalf = findViewById(R.id.lesstotalf);
        fare = findViewById(R.id.fare);
        penalty = findViewById(R.id.penalty);
        others = findViewById(R.id.others);
        salaryf = findViewById(R.id.salry);
        dailyrentalf = findViewById(R.id.dailyrental);
        allowancef = findViewById(R.id.allowancef);
        totalpayable = findViewById(R.id.totalpayable);
        last2hits = findViewById(R.id.last2hits);
        last21hits = findViewById(R.id.last21hits);
        d4hits = findViewById(R.id.d4hits);
        pm94df = findViewById(R.id.pm94df);
        eloadf = findViewById(R.id.eloadf);
        incedentaddf = findViewById(R.id.incedentaddf);
        // Loading is started only by this button, so the report stays empty until it is pressed.
        dsrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog cannot be cancelled by the user. onTaskCompleted dismisses it when
                // any result arrives.
                progressDialog = new ProgressDialog(DSLView.this);
                progressDialog.setMessage("Loading sales report...");
                progressDialog.setTitle("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.show();
                DSLSync dslSync = new DSLSync(activity, dslView);
                // The date field's current text is passed as the third argument, so an edited date
                // is loaded instead of today.
                dslSync.execute("", "", datef.getText().toString());
            }
        });
       // One Remitdata object is created per onCreate and reused: every save overwrites its fields
       // and sends the same instance again.
       final Remitdata remit = new Remitdata();

         closecollectionb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click builds a fresh dialog from the remittance layout, so earlier input is
                // not kept between openings.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.remitlayout, null);
                dialogBuilder.setView(dialogView);
                final EditText runnerf = dialogView.findViewById(R.id.runnernamef);
                final EditText amountf = dialogView.findViewById(R.id.amountf);
                Button saveb = dialogView.findViewById(R.id.saveb);
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                saveb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every remittance is created with the status "Pending".
                        remit.setStatus("Pending");
                        // An amount field that is empty or not a number is refused, and the dialog
                        // stays open.
                        try {
                            remit.setAmount(Double.parseDouble(amountf.getText().toString()));
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, "Enter the amount remitted", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The date and the timestamp are both taken from the moment Save is
                        // pressed, not from the report's date field.
                        remit.setDate(new Date());
                        remit.setDatetime(new Date());
                        remit.setRunner(runnerf.getText().toString());
                        remit.setUser(MainActivity.user);
                        // The upload runs in the background with this activity passed along. The
                        // dialog is closed right after starting it, without waiting for the
                        // result.
                        InsertRemitSync insertRemitSync = new InsertRemitSync(activity, dslView);
                        insertRemitSync.execute(remit);
                        alertDialog.dismiss();
                    }
                });

            }
        });
    }
    /**
     * Sums the loaded transactions into per-draw, per-game sales and winnings, works out salary,
     * allowance and penalty, and writes every figure to the screen. The two totals at the end use
     * only these local sums, tapada, penalty, allowance and salary.
     */
    public void calculate(){
        double am11last2 = 0.00,am11s3 = 0.00,am11ez2 = 0.00,am11total = 0.00;
        double pm4last2 = 0.00,pm4s3 = 0.00,pm4ez2 = 0.00,pm4total = 0.00;
        double pm9last2 = 0.00,pm94d6dlast2 = 0.00,pm9l3 = 0.00,pm9s3 = 0.00,pm9pick3 = 0.00,pm94d = 0.00,pm9ez2 = 0.00, pm9total = 0.00,d4hits = 0.00,pick3hits = 0.00,last2hits = 0.00,L24d6dhits = 0.00,s3hits = 0.00,l3hits = 0.00,ez2hits = 0.00;
        double foodallowance = 0.00;
        double shortage = 0.00,tapada = 0.00, fare = 0.00, penalty = 0.00,others = 0.00,eload=20.00;
        double mortuaryadd = 0.00,accidentadd = 0.00;
        double birthday = 0.00;
        //  for penalty for not collecting 50 pesos
        String penaltystate = "1";
        String mortuarystate = "1";
        String accidentstate = "1";
        //get the percentages
        double l2percent = 0.00,s3percent = 0.00,d4percent = 0.00,p3percent = 0.00;
        // An empty list skips the loop entirely. In that case eload keeps its starting 20, the
        // three states stay "1", and every sum stays 0.
        for(TransactionClass t : result) {
            // Rows drawn at "2PM" feed the am11 figures. Matching on draw time and game type
            // ignores case.
            if(t.getDrawtime().equalsIgnoreCase("2PM")) {
                if(t.getTranstype().equalsIgnoreCase("L2(3D)")){
                    am11last2 = am11last2 + t.getAmount();
                    if(t.isResultdata() == true){
                        // Only rows marked as results add winnings, computed as amount times
                        // wintype divided by ten. For example, an amount of 10 with wintype 70
                        // adds 10 × 7.0 = 70.
                        last2hits = last2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }

                if(t.getTranstype().equalsIgnoreCase("S3")){
                    am11s3 = am11s3 + t.getAmount();
                    if(t.isResultdata() == true){
                        s3hits = s3hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }

                if(t.getTranstype().equalsIgnoreCase("EZ2")){
                    am11ez2 = am11ez2 + t.getAmount();
                    if(t.isResultdata() == true){
                        ez2hits = ez2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                // Every 2PM row counts toward the draw total, including game types not matched
                // above.
                am11total = am11total + t.getAmount();

            }
            // Rows drawn at "5PM" feed the pm4 figures, with the same three game types as the 2PM
            // draw.
            if(t.getDrawtime().equalsIgnoreCase("5PM")) {
                if(t.getTranstype().equalsIgnoreCase("L2(3D)")){
                    pm4last2 = pm4last2 + t.getAmount();
                    if(t.isResultdata() == true){
                        last2hits = last2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("S3")){
                    pm4s3 = pm4s3 + t.getAmount();
                    if(t.isResultdata() == true){
                        s3hits = s3hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("EZ2")){
                    pm4ez2 = pm4ez2 + t.getAmount();
                    if(t.isResultdata() == true){
                        ez2hits = ez2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                pm4total = pm4total + t.getAmount();

            }
            // The "9PM" draw is the only one that also tracks L2(4D-6D), L3, Pick 3 and 4D.
            if(t.getDrawtime().equalsIgnoreCase("9PM")){
                if(t.getTranstype().equalsIgnoreCase("L2(3D)")){
                    pm9last2 = pm9last2 + t.getAmount();
                    if(t.isResultdata() == true){
                        last2hits = last2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("L2(4D-6D)")){
                    pm94d6dlast2 = pm94d6dlast2 + t.getAmount();
                    if(t.isResultdata() == true){
                        L24d6dhits = L24d6dhits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("L3")){
                    pm9l3 = pm9l3 + t.getAmount();
                    if(t.isResultdata() == true){
                        l3hits = l3hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("S3")){
                    pm9s3 = pm9s3 + t.getAmount();
                    if(t.isResultdata() == true){
                        s3hits = s3hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("Pick 3")){
                    pm9pick3 = pm9pick3 + t.getAmount();
                    if(t.isResultdata() == true){
                        pick3hits = pick3hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("4D")){
                    pm94d = pm94d + t.getAmount();
                    if(t.isResultdata() == true){
                        d4hits = d4hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }
                if(t.getTranstype().equalsIgnoreCase("EZ2")){
                    pm9ez2 = pm9ez2 + t.getAmount();
                    if(t.isResultdata() == true){
                        ez2hits = ez2hits + (t.getAmount() * (t.getWintype()/10.0));
                    }
                }


                // The commission percentages are overwritten on each 9PM row, so the last such row
                // decides the values used for salary.
                l2percent = t.getL2percent();
                s3percent = t.getS3percent();
                d4percent = t.getD4percent();
                p3percent = t.getP3percent();
                pm9total = pm9total + t.getAmount();
            }
            // These values are set from every row regardless of draw, so after the loop they come
            // from the last row in the list. allowance, others and eload are cleared to 0 on each
            // row.
            allowance = 0.00;
            shortage = t.getShortage();
            tapada = t.getTapada();
            others = 0.00;
            fare = t.getFare();
            eload = 0.00;
            // the penalty and other settings come from the transaction records
            penaltystate = t.getPenaltyState();
            mortuarystate = t.getMortuaryState();
            accidentstate = t.getAccidentState();
        }
        // Each address check is a plain substring test on the full https address built by
        // DatabaseHelper.
        if(databaseHelper.getAddress().contains("violet") || databaseHelper.getAddress().contains("elottobgs")) {
            allowance = 15.00;
        }
        if(databaseHelper.getAddress().contains("abcd")){
            // A flat 16% of all three draws' sales: total sales of 1000 give a salary of 160.
            salary = (pm9total + am11total + pm4total) * 0.16;    
        }
        if(databaseHelper.getAddress().contains("tenantb")){
            salary = 0.0;
            // Salary is the sum of each game's sales times its percentage. L2 and S3 cover all
            // draws, while Pick 3 and 4D use only the 9PM sales.
            salary = salary + ((am11last2 + pm4last2 + pm9last2) * l2percent);
            salary = salary + ((am11s3 + pm4s3 + pm9s3) * s3percent);
            salary = salary + (pm9pick3 * p3percent);
            salary = salary + (pm94d * d4percent);
            
        }
        if(databaseHelper.getAddress().contains("tenantb")){
            // For the same address fragment, this block then sets salary back to 0 and allowance
            // to 15, and clears the hit sums except EZ2 and L3. These are the values shown and
            // used in the totals.
            salary = 0.0;
            allowance = 15.00;
            pick3hits = 0.0;
            s3hits = 0.0;
            last2hits = 0.0;
            d4hits = 0.0;
            L24d6dhits = 0.0;
        }

        // add the conditions for adding up the penalty
        if(am11total > 0 && pm4total > 0 && pm9total > 0){
            // No penalty applies when all three draws have sales.
            penalty = 0.00;
        } else {
            // With a draw that has no sales and a penalty state of "1", the penalty of 50 applies
            // only when the device clock hour is 16 or later. For example, at 17:00 with no 2PM
            // sales, the penalty is 50.
            if(penaltystate.equalsIgnoreCase("1")){
                Date c = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("HH");
                if(Integer.parseInt(sdf.format(c)) >= 16){
                    penalty = 50;
                }
            }

        }
        // check if the mortuary and accident is enabled
        if(mortuarystate.equalsIgnoreCase("1")){
        }
        // Both state checks have empty bodies, so mortuaryadd and accidentadd stay 0 in the
        // display.
        if(accidentstate.equalsIgnoreCase("1")){
        }
        // check if employee has birthday
        MainActivity.user.isBirthday();
        // show values
        am11last2f.setText("₱" + formatCurrency(am11last2));
        am11s3f.setText("₱" + formatCurrency(am11s3));
        am11totalf.setText("₱" + formatCurrency(am11total));
        pm4last2f.setText("₱" + formatCurrency(pm4last2));
        pm4s3f.setText("₱" + formatCurrency(pm4s3));
        pm4totalf.setText("₱" + formatCurrency(pm4total));
        pm9last2f.setText("₱" + formatCurrency(pm9last2));
        pm9last21f.setText("₱" + formatCurrency(pm94d6dlast2));
        pm9s3f.setText("₱" + formatCurrency(pm9s3));
        pm9l3f.setText("₱" + formatCurrency(pm9l3));
        pm9pick3f.setText("₱" + formatCurrency(pm9pick3));
        pm94df.setText("₱" + formatCurrency(pm94d));
        pm9totalf.setText("₱" + formatCurrency(pm9total));
        allowancef.setText("₱" + formatCurrency(allowance));
        dailyrentalf.setText("₱" + formatCurrency(rental));
        salaryf.setText("₱" + formatCurrency(salary));
        grandtotalf.setText("₱" + formatCurrency(pm9total+am11total+pm4total));
        tapadaf.setText("₱" + formatCurrency(tapada));
        balancef.setText("₱" + formatCurrency(shortage));
        this.fare.setText("₱" + formatCurrency(fare));
        this.penalty.setText("₱" + formatCurrency(penalty));
        eloadf.setText("₱" + formatCurrency(eload));
        this.others.setText("₱" + formatCurrency(others));
        this.pick3hits.setText("₱" + formatCurrency(pick3hits));
        this.s3hits.setText("₱" + formatCurrency(s3hits));
        this.d4hits.setText("₱" + formatCurrency(d4hits));
        this.ez2hits.setText("₱" + formatCurrency(ez2hits));
        pm9ez2f.setText("₱" + formatCurrency(pm9ez2));
        this.l3hits.setText("₱" + formatCurrency(l3hits));
        last21hits.setText("₱" + formatCurrency(L24d6dhits));
        am11ez2f.setText("₱" + formatCurrency(am11ez2));
        pm4ez2f.setText("₱" + formatCurrency(pm4ez2));
        mortuaryaddf.setText("₱" + formatCurrency(mortuaryadd));
        birthdayf.setText("₱" + formatCurrency(birthday));
        incedentaddf.setText("₱" + formatCurrency(accidentadd));
        this.foodallowance.setText("₱" + formatCurrency(foodallowance));
        // calculation of total amounts
        lesstotalf.setText("₱" + formatCurrency(pick3hits+s3hits+last2hits+d4hits+L24d6dhits+l3hits+ez2hits+allowance+salary));
        // Total payable is gross sales plus tapada and penalty, minus all winnings, allowance and
        // salary. For example, 1000 + 0 + 50 − (70 + 15 + 160) = 805.
        totalpayable.setText("₱" + formatCurrency((pm9total+am11total+pm4total+tapada+penalty)-(last2hits+L24d6dhits+l3hits+pick3hits+s3hits+d4hits+ez2hits+allowance+salary)));
        this.last2hits.setText("₱" + formatCurrency(last2hits));
    }

    /**
     * Shows thousands grouping, at least one and at most two decimals, and always the decimal
     * point. For example, 1000 gives "1,000.0" and 1234.567 gives "1,234.57".
     */
    public String formatCurrency(double val) {
        DecimalFormat formatter = new DecimalFormat("#,##0.0#");
        formatter.setDecimalSeparatorAlwaysShown(true);
        return formatter.format(val);
    }

    /**
     * Handles three kinds of result: a List of transactions, a Double salary, or null on failure.
     * The progress dialog is closed first in every case.
     */
    @Override
    public void onTaskCompleted(Object result) {
        // Dismiss progress dialog safely
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The list is cast without checking its element type, and every element is later read as a
        // TransactionClass.
        if(result instanceof List) {
            List<TransactionClass> transactionClassList = (List<TransactionClass>) result;
            this.result = transactionClassList;
            double totalgross = 0.0;
            for (TransactionClass transactionClass : transactionClassList) {
                totalgross += transactionClass.getAmount();
            }
            // For addresses matching any listed host fragment, salary normally comes from a
            // separate request. Other addresses go straight to calculate with the current salary
            // field.
            if (databaseHelper.getAddress().contains("sanpedro") ||
                    databaseHelper.getAddress().contains("site-a.northlotto") ||
                    databaseHelper.getAddress().contains("site-b.northlotto") ||
                    databaseHelper.getAddress().contains("site-c.northlotto") ||
                    databaseHelper.getAddress().contains("site-d.northlotto") ||
                    databaseHelper.getAddress().contains("site-e.northlot") ||
                    databaseHelper.getAddress().contains("site-f.northlot") ||
                    databaseHelper.getAddress().contains("northlotto") || databaseHelper.getAddress().contains("site-g.northlot") ||
                    databaseHelper.getAddress().contains("site-h.northlot") || databaseHelper.getAddress().contains("site-i.northlot.example")
                    || databaseHelper.getAddress().contains("site-j.northlot.example") || databaseHelper.getAddress().contains("site-k.northlot.example") || databaseHelper.getAddress().contains("site-i.northlotto.example") || databaseHelper.getAddress().contains("site-l.northlotto.example") || databaseHelper.getAddress().contains("site-m.northlot.example") || databaseHelper.getAddress().contains("site-l.northlotto.example") || databaseHelper.getAddress().contains("site-n.northlot.example") || databaseHelper.getAddress().contains("regionalgames.example")
                    ) {
                // Two fragments inside that group skip the salary request and compute right away.
                if(databaseHelper.getAddress().contains("sansan") || databaseHelper.getAddress().contains("tenantb")){
                    calculate();
                } else {
                    // Sends the gross total as text, for example "1500.0". The Double that comes
                    // back re-enters this method and triggers calculate with the list already
                    // stored.
                    getSalarySync getSalarySync = new getSalarySync(this, dslView);
                    getSalarySync.execute(totalgross + "");
                }
            } else {
                calculate();
            }

        } else {
            // A Double result relies on result having been stored by an earlier List callback,
            // since calculate iterates it.
            if(result instanceof Double) {
                this.salary = (Double) result;
                calculate();
            } else if (result == null) {
                // DSLSync could not load the day's bets.
                Toast.makeText(this, "Failed to load the sales report. Please check your connection.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * The toolbar's up arrow, enabled in onCreate, closes this screen. Other menu items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
