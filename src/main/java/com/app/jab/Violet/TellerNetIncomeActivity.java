/*
 * Shows each teller's gross sales by draw time, tapada, salary, winnings and net income for a
 * chosen draw date, plus screen-wide totals. onCreate builds the views, list, adapter and
 * listeners, then fetches data for today. A fetch posts the date field's text through a Volley
 * queue to getTellerNetIncome.php. The JSON reply carries a "tellers" array and a "totals" object.
 * parseResponse refills the shared list, notifies the adapter and writes the totals. Tapping the
 * date field opens a picker, and the View button fetches again for the date shown.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TellerNetIncomeActivity extends AppCompatActivity {

    private EditText dateField;
    private Button viewButton;
    private RecyclerView recyclerView;
    private TextView totalNetIncomeText, totalGrossText, totalWinningsText, totalSalaryText;
    private TextView total2pmText, total5pmText, total9pmText;

    private ProgressDialog progressDialog;
    /**
     * This is the same list the adapter holds. It must be changed in place with clear and add,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<TellerIncome> tellerList;
    private TellerIncomeAdapter adapter;
    private DecimalFormat currencyFormat;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teller_net_income);
        // The queue must exist before the fetch at the end of onCreate, which adds its request
        // here.
        requestQueue = Volley.newRequestQueue(this);

        // Order matters: initViews sets dateField and currencyFormat, which a fetch reads, and
        // setupRecyclerView creates tellerList and the adapter, which parseResponse uses.
        initViews();
        setupRecyclerView();
        setupListeners();

        // Auto-load today's data
        fetchTellerIncomeData();
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    private void initViews() {
        dateField = findViewById(R.id.datef);
        viewButton = findViewById(R.id.viewButton);
        recyclerView = findViewById(R.id.tellerRecyclerView);

        totalNetIncomeText = findViewById(R.id.totalNetIncome);
        totalGrossText = findViewById(R.id.totalGross);
        totalWinningsText = findViewById(R.id.totalWinnings);
        totalSalaryText = findViewById(R.id.totalSalary);
        total2pmText = findViewById(R.id.total2pm);
        total5pmText = findViewById(R.id.total5pm);
        total9pmText = findViewById(R.id.total9pm);

        currencyFormat = new DecimalFormat("₱#,##0.00");

        // Set today's date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Writes year, two-digit month and two-digit day, the same form the picker writes. The
        // field's text is sent unchanged as drawdate.
        dateField.setText(sdf.format(new Date()));
    }

    private void setupRecyclerView() {
        tellerList = new ArrayList<>();
        adapter = new TellerIncomeAdapter(tellerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchTellerIncomeData();
            }
        });
    }

    private void showDatePicker() {
        // The picker always opens on the current date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Month 0, day 5 gives
                        // "...-01-05".
                        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                                year, month + 1, dayOfMonth);
                        dateField.setText(date);
                    }
                },
                year, month, day);

        datePickerDialog.show();
    }

    private void fetchTellerIncomeData() {
        // The date is read when the fetch starts, and getParams sends this captured value.
        String selectedDate = dateField.getText().toString();

        // A new dialog is made for each fetch. Each callback dismisses whichever dialog the field
        // holds at that moment.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading teller income data...");
        progressDialog.show();

        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "getTellerNetIncome.php";

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing so the dialog closes on both success and parse
                        // failure.
                        progressDialog.dismiss();
                        try {
                            parseResponse(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The list was cleared or partly refilled: the rows are dropped and the
                            // view is told, so it never holds counts the list no longer has.
                            tellerList.clear();
                            adapter.notifyDataSetChanged();
                            Toast.makeText(TellerNetIncomeActivity.this,
                                    "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure leaves the list and totals as they were.
                        progressDialog.dismiss();
                        Toast.makeText(TellerNetIncomeActivity.this,
                                "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("drawdate", selectedDate);
                // The current milliseconds make each request body differ from the last.
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                return params;
            }
        };

        // Turns off Volley's response cache for this request, so every fetch reaches the server.
        stringRequest.setShouldCache(false);
        // One request queue, made with the screen, serves every fetch and stops when the screen is
        // destroyed.
        requestQueue.add(stringRequest);
    }

    private void parseResponse(String response) throws JSONException {
        // The list is cleared before parsing; on a JSON error partway through, the caller empties
        // it and refreshes the view, while the old totals stay on screen.
        tellerList.clear();

        // Throws JSONException if the reply is not a JSON object; onResponse catches it.
        JSONObject jsonResponse = new JSONObject(response);

        // Parse tellers array
        JSONArray jsonArray = jsonResponse.getJSONArray("tellers");

        // Parse totals
        JSONObject totals = jsonResponse.getJSONObject("totals");

        // Parse each teller
        for (int i = 0; i < jsonArray.length(); i++) {
            // getInt, getString and getDouble throw JSONException on a missing key or non-numeric
            // value. That aborts the whole parse, not just this row.
            JSONObject obj = jsonArray.getJSONObject(i);

            TellerIncome teller = new TellerIncome();
            teller.iduser = obj.getInt("iduser");
            teller.code = obj.getString("code");
            teller.name = obj.getString("name");

            // Gross sales by draw time
            teller.gross2pm = obj.getDouble("gross2pm");
            teller.gross5pm = obj.getDouble("gross5pm");
            teller.gross9pm = obj.getDouble("gross9pm");
            teller.totalGross = obj.getDouble("totalGross");

            teller.tapada = obj.getDouble("tapada");
            teller.salary = obj.getDouble("salary");

            // Winnings
            teller.L2winning = obj.getDouble("L2winning");
            teller.S3winning = obj.getDouble("S3winning");
            teller.L3winning = obj.getDouble("L3winning");
            teller.P3winning = obj.getDouble("P3winning");
            teller.D4winning = obj.getDouble("D4winning");
            teller.EZ2winning = obj.getDouble("EZ2winning");
            teller.totalWinnings = obj.getDouble("totalWinnings");

            // Net income
            teller.netIncome = obj.getDouble("netIncome");

            // Rows keep the server's order.
            tellerList.add(teller);
        }

        // Notified once, after every row is added and before the totals are read.
        adapter.notifyDataSetChanged();

        // Totals are taken from the server's "totals" object, not summed from the rows, so they
        // need not match the visible rows.
        double total2pm = totals.getDouble("total2pm");
        double total5pm = totals.getDouble("total5pm");
        double total9pm = totals.getDouble("total9pm");
        double totalGross = totals.getDouble("totalGross");
        double totalWinnings = totals.getDouble("totalWinnings");
        double totalSalary = totals.getDouble("totalSalary");
        double totalNet = totals.getDouble("totalNet");

        // Update totals
        total2pmText.setText("2PM: " + currencyFormat.format(total2pm));
        total5pmText.setText("5PM: " + currencyFormat.format(total5pm));
        total9pmText.setText("9PM: " + currencyFormat.format(total9pm));
        totalGrossText.setText("Total: " + currencyFormat.format(totalGross));
        totalWinningsText.setText("Winnings: " + currencyFormat.format(totalWinnings));
        totalSalaryText.setText("Salary: " + currencyFormat.format(totalSalary));
        totalNetIncomeText.setText("Net: " + currencyFormat.format(totalNet));
    }

    /**
     * A plain holder whose public fields are set by parseResponse and read directly by
     * TellerIncomeAdapter. L3winning, P3winning and EZ2winning are parsed here but not shown in a
     * row.
     */
    public static class TellerIncome {
        public int iduser;
        public String code;
        public String name;

        // Gross sales by draw time
        public double gross2pm;
        public double gross5pm;
        public double gross9pm;
        public double totalGross;

        public double tapada;
        public double salary;

        // Winnings
        public double L2winning;
        public double S3winning;
        public double L3winning;
        public double P3winning;
        public double D4winning;
        public double EZ2winning;
        public double totalWinnings;

        // Net income
        public double netIncome;
    }
}
