/*
 * Lets the user pick a draw date and draw time and lists the winning transactions for them.
 * onCreate wires the date field, a pick-only time dropdown and the list. Each button press starts
 * a fresh HitsDataSync, whose result comes back through onTaskComplete and replaces the contents
 * of the list the adapter already holds.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class HitsNumberView extends AppCompatActivity  implements TaskCompletedTransdataList {
    EditText datef;
    ListView hitslist;
    Context context;
    Button viewb;
    AutoCompleteTextView timespinner;
    String[] timeList;
    List<TransactionClass> list = new LinkedList<TransactionClass>();
    HitsCustomAdapter hitsAdapter;

    HitsNumberView hitsNumberView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hits_number_view);
        // Kept so the anonymous click listener below can pass the activity, since this inside the
        // listener means the listener.
        hitsNumberView = this;
        context = this;
        datef = findViewById(R.id.datef);
        hitslist = findViewById(R.id.hitslist);
        timespinner = findViewById(R.id.timespinner);
        viewb = findViewById(R.id.viewb);

        timeList = getResources().getStringArray(R.array.time_list);
        ArrayAdapter<String> timeadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, timeList);
        timespinner.setAdapter(timeadapter);
        // With no key listener the field takes no typing, so the time comes only from the dropdown
        // opened on click.
        timespinner.setKeyListener(null);
        // An empty time_list leaves the field blank, and that empty string is what a search then
        // sends.
        timespinner.setText(timeList.length > 0 ? timeList[0] : "");
        timespinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timespinner.showDropDown();
            }
        });

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        // Today's date in yyyy-MM-dd is the default, and the field's text is sent unchanged.
        datef.setText(date);

        hitsAdapter = new HitsCustomAdapter(this, list);
        hitslist.setAdapter(hitsAdapter);
        viewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task on each press, since one AsyncTask instance can execute only once.
                HitsDataSync hitsDataSync = new HitsDataSync(context, hitsNumberView);
                hitsDataSync.execute(datef.getText().toString(), timespinner.getText().toString());
            }
        });
    }

    @Override
    public void onTaskComplete(List<TransactionClass> result) {
        if(result!=null) {
            // Contents are swapped in place because the adapter holds this same list object;
            // assigning a new list would leave the adapter on the old rows.
            list.clear();
            list.addAll(result);
            hitsAdapter.notifyDataSetChanged();
        } else {
            // On null the rows from the previous search stay on screen.
            Toast.makeText(this, "Failed to load hits. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }
}
