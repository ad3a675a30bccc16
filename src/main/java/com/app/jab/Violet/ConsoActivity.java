/*
 * Shows consolidated totals per number for a chosen game, draw time and date, and can copy them as
 * text. The view button sends the selected time, the date text and a script name picked from the
 * game code to ConsoSync, which calls back onTaskCompleted with a list of ConsoClass rows. That
 * list is sorted, summed and put into consoTableModel. The copy button reads the same model, so it
 * copies whatever the last completed query displayed.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ConsoActivity extends AppCompatActivity implements TaskCompletedObject {

    Spinner rspinner;
    String[] timeList;
    String[] gameList;
    Button rviewb;
    Spinner gspinner;
    Button copyb;
    EditText totalf;
    /**
     * Same object as activity; it is passed as the TaskCompletedObject callback, while activity
     * serves as the Context.
     */
    ConsoActivity consoActivity;
    EditText datef;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Activity activity;
    TableView importTable;
    ConsoTableModel consoTableModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conso);
        activity = this;
        consoActivity = this;
        rviewb = findViewById(R.id.rviewb);
        rspinner = findViewById(R.id.rspinner);
        timeList = getResources().getStringArray(R.array.time_list);
        gameList = getResources().getStringArray(R.array.game_list);
        copyb = findViewById(R.id.copyb);
        datef = findViewById(R.id.datef);
        importTable = findViewById(R.id.importTable);
        totalf = findViewById(R.id.totalf);
        gspinner = findViewById(R.id.gspinner);

        //time spinner config
        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, timeList);
        timeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rspinner.setAdapter(timeadapter);
        rspinner.setSelection(0);

        ArrayAdapter<String> gameadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, gameList);
        gameadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gspinner.setAdapter(gameadapter);
        gspinner.setSelection(0);

        // build table stuffs
        SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(getApplicationContext(), new String[]{"Number", "Amount"});
        simpleTableHeaderAdapter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        simpleTableHeaderAdapter.setTextSize(14);
        simpleTableHeaderAdapter.setPaddings(1, 1, 1, 1);
        importTable.setHeaderAdapter(simpleTableHeaderAdapter);
        consoTableModel = new ConsoTableModel(getApplicationContext(), new ArrayList<>());
        importTable.setDataAdapter(consoTableModel);

        copyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copytoClipboard();
            }
        });

        rviewb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The game code picks the server script. A code matching none of the five branches
                // starts no request and leaves the table as it is.
                String s = gspinner.getSelectedItem().toString();
                if (s.equalsIgnoreCase("L23D")) {
                    ConsoSync consoSync = new ConsoSync(activity, consoActivity);
                    consoSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), "getConsolidatedLast2All.php");
                } else if (s.equalsIgnoreCase("L24D")) {
                    ConsoSync consoSync = new ConsoSync(activity, consoActivity);
                    consoSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), "getConsolidatedLast21All.php");
                } else if (s.equalsIgnoreCase("P3")) {
                    ConsoSync consoSync = new ConsoSync(activity, consoActivity);
                    consoSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), "getConsolidatedPick3All.php");
                } else if (s.equalsIgnoreCase("S3")) {
                    ConsoSync consoSync = new ConsoSync(activity, consoActivity);
                    consoSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), "getConsolidatedS3All.php");
                }
                else if (s.equalsIgnoreCase("4D")) {
                    ConsoSync consoSync = new ConsoSync(activity, consoActivity);
                    consoSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), "getConsolidated4DAll.php");
                }
            }
        });
        // The date field starts at today's date in yyyy-MM-dd form, the same text sent as the
        // second ConsoSync argument.
        datef.setText(format.format(new Date()));
    }

    @Override
    public void onTaskCompleted(Object result) {
        // The result must be a List of ConsoClass, and it is sorted in place before display.
        List<ConsoClass> list = (List<ConsoClass>) result;
        // sort
        Collections.sort(list, new Comparator<ConsoClass>() {
            @Override
            public int compare(ConsoClass o1, ConsoClass o2) {
                // Numbers compare as integers when both parse, so 9 comes before 10 and 07 ties
                // with 7. If either fails to parse, both are compared as plain strings, where 10A
                // sorts before 9 because 1 precedes 9.
                try{
                    int num1 = Integer.parseInt(o1.getNumber());
                    int num2 = Integer.parseInt(o2.getNumber());
                    return Integer.compare(num1,num2);
                }
                catch(NumberFormatException ex){
                    // non numerical sort
                    return o1.getNumber().compareTo(o2.getNumber());
                }
            }
        });

        // The total covers every returned row. With amounts 10 and 2.5 the field shows ₱12.50,
        // since %.2f rounds to two decimals using the default locale.
        double total = 0;
        for(ConsoClass c : list ){
            total += c.getAmount();
        }
        totalf.setText("₱" + String.format("%.2f", total));
        // Clearing before addAll replaces the previous query's rows rather than appending to them.
        consoTableModel.clear();
        consoTableModel.addAll(list);
        consoTableModel.notifyDataSetChanged();

    }

    @Override
    public void onProgressUpdate(Object... values) {

    }

    public void copytoClipboard() {
        // generate content
        List<ConsoClass> data = consoTableModel.data;
        String copy = "";
        for(ConsoClass c : data){
            // Each row becomes number, dash, amount and a newline, and an empty table copies an
            // empty string.
            copy += c.getNumber() + "-" + c.getAmount() + "\n";
        }

        // copy to clipboard
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // BET is only the clip's label; the copied text is the built string.
        ClipData clip = ClipData.newPlainText("BET", copy);
        clipboard.setPrimaryClip(clip);
    }


}
