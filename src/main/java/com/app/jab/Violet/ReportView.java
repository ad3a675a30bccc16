/*
 * Shows per-code amounts and hits for one draw time and date, and totals every column. onCreate
 * fills the time spinner from the time_list array, builds an 11-column header over an empty
 * ItemizedTableModel, and puts today's date in the date field. The view button starts an
 * ItemizedSync with the chosen time and the date text, handing it this activity as its
 * TaskCompletedObject. onTaskCompleted sums the rows, refills the table model and writes each
 * total through formatCurrency into its EditText. The model is a public static field, so it is
 * shared by every instance of this activity.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReportView extends AppCompatActivity implements TaskCompletedObject {
    /**
     * l23d through d4 are bound to the htotal* ids yet receive the sales totals. hl23d through hd4
     * are bound to the total* ids and receive the hit totals.
     */
    EditText datef,l23d,l24d,s3,p3,d4,totalhits,totalgross;
    EditText hl23d,hl24d,hs3,hp3,hd4;
    TableView importTable;
    public static ItemizedTableModel importTableModel;
    /**
     * Produces today's date for datef, so the sync receives a yyyy-MM-dd string unless the user
     * retypes it.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    Activity activity;
    ReportView reportView;
    Button rviewb;
    Spinner rspinner;

    List<ItemizedFX> list = new LinkedList<>();
    String[] timeList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        activity = this;
        reportView = this;
        rviewb = findViewById(R.id.rviewb);
        rspinner = findViewById(R.id.rspinner);
        // Printing the entries only logs them; the spinner takes its items from the same array.
        timeList = getResources().getStringArray(R.array.time_list);
        System.out.println("Time list items: " + timeList.length);
        for (String time : timeList) {
            System.out.println("Time: " + time);
        }
        datef = findViewById(R.id.datef);
        importTable = findViewById(R.id.importTable);
        l23d = findViewById(R.id.htotall23d);
        l24d = findViewById(R.id.htotall24d);
        s3 = findViewById(R.id.htotallS3);
        p3 = findViewById(R.id.htotallP3);
        d4 = findViewById(R.id.htotall4D);
        totalhits = findViewById(R.id.totalhits);

        hl23d = findViewById(R.id.totall23d);
        hl24d = findViewById(R.id.totall24d);
        hs3 = findViewById(R.id.totallS3);
        hp3 = findViewById(R.id.totallP3);
        hd4 = findViewById(R.id.totall4D);



        totalgross = findViewById(R.id.totalgross);


        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, timeList);
        timeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rspinner.setAdapter(timeadapter);
        // Selecting entry 0 gives getSelectedItem a value before any user choice, provided
        // time_list is not empty.
        rspinner.setSelection(0);

        // Header labels are positional: the first is the code, then five sales columns and five
        // hit columns, in the order the table model draws its cells.
        SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(getApplicationContext(), new String[]{"Code", "L23D","L24D","S3","P3","4D","H-L23D","H-L24D","H-S3","H-P3","H-4D"});
        simpleTableHeaderAdapter.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary));
        simpleTableHeaderAdapter.setTextSize(14);
        simpleTableHeaderAdapter.setPaddings(1,1,1,1);
        importTable.setHeaderAdapter(simpleTableHeaderAdapter);


        // The table starts empty. Every completed task clears and refills this same model instead
        // of replacing it.
        importTableModel=new ItemizedTableModel(getApplicationContext(),new ArrayList<ItemizedFX>());
        importTable.setDataAdapter(importTableModel);

        rviewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemizedSync itemizedSync = new ItemizedSync(activity,reportView);
                // The argument order is time first, then date. The date is sent exactly as typed,
                // with no format check.
                itemizedSync.execute(new String[]{rspinner.getSelectedItem().toString(),datef.getText().toString()});
            }
        });
        String currentDate = format.format(new Date());
        datef.setText(currentDate);
    }
    /**
     * Groups thousands and keeps one to two decimals, always with a point. For example, 1234 gives
     * "1,234.0", 1234.5 gives "1,234.5", 1234.567 rounds to "1,234.57", and 0 gives "0.0".
     */
    public String formatCurrency(double amount)
    {
        DecimalFormat nf = new DecimalFormat("#,##0.0#");
        nf.setDecimalSeparatorAlwaysShown(true);
        return nf.format(amount);
    }
    @Override
    public void onTaskCompleted(Object object) {
        // Unchecked cast: the task result must be a List of ItemizedFX, or iterating it fails with
        // a ClassCastException.
        List<ItemizedFX> itemizedFX=(List<ItemizedFX>)object;
        double totall23d=0,totall24d=0,totals3=0,totalp3=0,total4d=0;
        double htotall23d=0,htotall24d=0,htotals3=0,htotalp3=0,htotal4d=0;

        double tgross=0,thits=0;
        for(ItemizedFX fx1:itemizedFX)
        {
            // Each field is text with thousands separators. Commas are stripped before parsing, so
            // "1,250.50" adds 1250.5. An empty or non-numeric field makes parseDouble throw, and
            // then no total is shown.
            totall23d=totall23d+Double.parseDouble(fx1.getLast2().replaceAll(",", ""));
            totall24d=totall24d+Double.parseDouble(fx1.getLast24d6d().replaceAll(",",""));

            totals3=totals3+Double.parseDouble(fx1.getS3().replaceAll(",",""));
            totalp3=totalp3+Double.parseDouble(fx1.getP3().replaceAll(",",""));
            total4d=total4d+Double.parseDouble(fx1.getD4().replaceAll(",",""));


            // The hit columns are summed the same way as the sales columns, field by field.
            htotall23d=htotall23d+Double.parseDouble(fx1.getL2hits().replaceAll(",",""));
            htotall24d=htotall24d+Double.parseDouble(fx1.getLast21hits().replaceAll(",",""));

            htotals3=htotals3+Double.parseDouble(fx1.getS3hits().replaceAll(",",""));
            htotalp3=htotalp3+Double.parseDouble(fx1.getP3hits().replaceAll(",",""));
            htotal4d=htotal4d+Double.parseDouble(fx1.getD4hits().replaceAll(",",""));
        }
        // Both grand totals start at zero, so each is just the sum of its five column totals. For
        // example, hits of 10, 20, 0, 5 and 15 give 50.
        thits=thits+(htotall23d+htotall24d+htotals3+htotalp3+htotal4d);
        tgross=tgross+(totall23d+totall24d+totals3+totalp3+total4d);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The received rows are sorted by the numeric part of their code before they are shown.
            Collections.sort(itemizedFX, Comparator.comparing(ItemizedFX::getNumb));
        }
        // The table refreshes on every API level; below API 24 the rows keep the server's order.
        importTableModel.clear();
        // The totals are computed before the sort, so row order never changes them.
        importTableModel.addAll(itemizedFX);
        importTableModel.notifyDataSetChanged();


        // Each total is formatted independently. The gross and hits fields show the grand sums,
        // and the rest show per-game sums.
        l23d.setText(formatCurrency(totall23d));
        l24d.setText(formatCurrency(totall24d));
        s3.setText(formatCurrency(totals3));
        p3.setText(formatCurrency(totalp3));
        d4.setText(formatCurrency(total4d));
        totalgross.setText(formatCurrency(tgross));
        totalhits.setText(formatCurrency(thits));

        hl23d.setText(formatCurrency(htotall23d));
        hl24d.setText(formatCurrency(htotall24d));
        hs3.setText(formatCurrency(htotals3));
        hp3.setText(formatCurrency(htotalp3));
        hd4.setText(formatCurrency(htotal4d));
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }
}
