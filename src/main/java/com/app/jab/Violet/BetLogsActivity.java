/*
 * Shows the signed-in user's bet history for one date, optionally narrowed to one draw time, with
 * a summary card giving a count and a total amount. search() reads the draw time and date fields,
 * shows a blocking progress dialog, empties the shared list and starts BetGroupLogsSync. The task
 * calls back into onTaskComplete, which filters the returned groups by draw time into the same
 * list the adapter shows and then refreshes the summary. Both the adapter and updateSummary read
 * list, so its contents are only cleared and refilled, never reassigned.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BetLogsActivity extends AppCompatActivity implements TaskCompletedTransdataGroupList {
    Activity activity;
    Button searchb;
    ListView slist;
    EditText datef;
    ProgressDialog progressDialog;
    /**
     * Gives today's date as yyyy-MM-dd for the date field, the same pattern BetGroupLogsSync uses
     * to parse draw dates.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    List<TransdataGroup> list = new LinkedList<>();
    BetLogsCustomAdapter betLogsCustomAdapter;
    AutoCompleteTextView timespinner;
    String[] timeList;
    String[] gameList;
    
    // Summary
    MaterialCardView cvSummary;
    TextView tvTotalTransactions;
    TextView tvGrandTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet_logs);
        
        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction History");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        activity = this;
        datef = findViewById(R.id.datef);
        searchb = findViewById(R.id.searchb);
        slist = findViewById(R.id.slist);

        timespinner = findViewById(R.id.timespinner);
        
        cvSummary = findViewById(R.id.cv_summary);
        tvTotalTransactions = findViewById(R.id.tv_total_transactions);
        tvGrandTotal = findViewById(R.id.tv_grand_total);

        timeList = getResources().getStringArray(R.array.time_list_search);
        gameList = getResources().getStringArray(R.array.game_type_search);

        // Setup adapters
        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, timeList);
        ArrayAdapter<String> gameadapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, gameList);
        
        timespinner.setAdapter(timeadapter);
        // Removing the key listener stops typing, so the field only holds values picked from
        // time_list_search; clicking it opens the list instead.
        timespinner.setKeyListener(null);
        timespinner.setOnClickListener(v -> {
            timespinner.showDropDown();
        });
        timespinner.setOnItemClickListener((parent, view, position, id) -> {
            timespinner.setText(parent.getItemAtPosition(position).toString());
        });
        
        if (timeadapter.getCount() > 0) {
            // Passing false sets the first time without filtering the dropdown, so later clicks
            // still show every choice.
            timespinner.setText(timeadapter.getItem(0).toString(), false);
        }

        betLogsCustomAdapter = new BetLogsCustomAdapter(this, list, timespinner.getText().toString());
        slist.setAdapter(betLogsCustomAdapter);
        
        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        
        // The date field starts at today and is sent exactly as typed.
        datef.setText(format.format(new Date()));
    }



    public void search( ){
        String timeSelected = timespinner.getText().toString();
        String time;
        String game = "";
        // All maps to an empty time; the check ignores case, so all or ALL do too.
        if (!timeSelected.equalsIgnoreCase("All")) {
            time = timeSelected;
        } else {
            time = "";
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading transaction history...");
        progressDialog.setTitle("Please wait");
        // The user cannot dismiss the dialog; onTaskComplete closes it when the task finishes,
        // whether or not it succeeded.
        progressDialog.setCancelable(false);
        progressDialog.show();
        
        // Rows are cleared before the request so that old results do not stay on screen while
        // loading.
        list.clear();
        betLogsCustomAdapter.notifyDataSetChanged();
        BetGroupLogsSync betLogsSync = new BetGroupLogsSync(activity, this);
        // Argument order matters: BetGroupLogsSync reads time at index 0, game at 1 and date at 2.
        betLogsSync.execute(time,game, datef.getText().toString());
    }

    @Override
    public void onTaskComplete(List<TransdataGroup> result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        
        // The sync task returns null when the request or its reply fails.
        if (result != null) {
            System.out.println(result);
            List<TransdataGroup> filterresult = new LinkedList<>();
            // With All selected every group is kept, including groups whose transaction list is
            // empty.
            if (timespinner.getText().toString().equalsIgnoreCase("All")) {
                list.clear();
                list.addAll(result);
            } else {
                for (TransdataGroup t : result) {
                    // Only the first transaction's draw time decides whether a group is kept; a
                    // group with no transactions has no draw time and is left out.
                    if (t.getTransList().isEmpty()) {
                        continue;
                    }
                    String drawtime = t.getTransList().get(0).getDrawtime();
                    // Matching ignores case, so a selected 2PM keeps a group whose first draw time
                    // is 2pm.
                    if (drawtime.equalsIgnoreCase(timespinner.getText().toString())) {
                        filterresult.add(t);
                    }
                }
                list.clear();
                list.addAll(filterresult);
            }
            betLogsCustomAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "Failed to load transaction history. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
        
        // Update summary
        updateSummary();
    }
    
    /**
     * Counts groups, not transactions, and sums the amounts of only those transactions whose own
     * draw time matches the selection. With 2PM selected, a kept group holding 100 at 2PM and 50
     * at 5PM adds 1 to the count and 100 to the total; with All it would add 150.
     */
    private void updateSummary() {
        double grandTotal = 0.0;
        int transactionCount = 0;
        
        for (TransdataGroup r : list) {
            transactionCount++;
            for (TransactionClass t : r.getTransList()) {
                if (timespinner.getText().toString().equalsIgnoreCase("All")) {
                    grandTotal += t.getAmount();
                } else {
                    if (t.getDrawtime().equalsIgnoreCase(timespinner.getText().toString())) {
                        grandTotal += t.getAmount();
                    }
                }
            }
        }
        
        // An empty list hides the card, so no total is shown after a failed load or a day with no
        // matching groups.
        if (list.size() > 0) {
            cvSummary.setVisibility(View.VISIBLE);
            tvTotalTransactions.setText(String.valueOf(transactionCount));
            // Formats to two decimals with a peso sign, so 150.5 shows as ₱150.50.
            tvGrandTotal.setText("₱" + String.format("%.2f", grandTotal));
        } else {
            cvSummary.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
