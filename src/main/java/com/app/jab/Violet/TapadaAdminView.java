/*
 * Lists, per code, the draw rows whose getNet2 value is below zero for a chosen time and date.
 * onCreate binds a Spinner and, when the layout has one, an AutoCompleteTextView dropdown to the
 * same time_list entries. Each pick in the dropdown is pushed into the spinner, so the spinner
 * stays the value read later. Tapping the date field opens a DatePickerDialog that writes a
 * yyyy-MM-dd date back. The view button picks one of three sync tasks by the time text, and
 * onTaskCompleted sorts, filters and reloads the TapadaTableModel.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TapadaAdminView extends AppCompatActivity implements TaskCompletedObject {
    EditText datef;
    TableView importTable;
    TapadaTableModel tapadaTableModel;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    Activity activity;
    TapadaAdminView tapadaAdminView;
    Button rviewb;
    Spinner rspinner;

    String[] timeList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapada_admin_view_modern);

        activity = this;
        tapadaAdminView = this;
        rviewb = findViewById(R.id.rviewb);
        rspinner = findViewById(R.id.rspinner);
        timeList = getResources().getStringArray(R.array.time_list);
        datef = findViewById(R.id.datef);
        importTable = findViewById(R.id.importTable);

        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, timeList); //SELECTED ITEM
        // No explicit selection is made here, so the spinner starts on entry 0 whenever time_list
        // is not empty.
        rspinner.setAdapter(timeadapter);

        // Time dropdown shown in place of the spinner
        AutoCompleteTextView rspinnerModern = findViewById(R.id.rspinner_modern);

        // A layout without the dropdown leaves only the spinner, which still works on its own.
        if (rspinnerModern != null) {
            ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, timeList);
            rspinnerModern.setAdapter(modernTimeAdapter);
            
            // Keeps the hidden spinner on the same entry as the dropdown
            rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                rspinner.setSelection(position);
            });
            
            // Set initial text
            if (timeList.length > 0) {
                // Passing false sets the text without filtering, so the dropdown does not pop up a
                // list narrowed to the first entry.
                rspinnerModern.setText(timeList[0], false);
                rspinner.setSelection(0);
            }
        }

        datef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                try {
                    // The picker opens on the date already in the field. If that text does not
                    // parse, the exception is swallowed and the calendar stays on today.
                    Date date = format.parse(datef.getText().toString());
                    calendar.setTime(date);
                }catch(Exception e)
                {}
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based like Calendar.MONTH, so the value is
                        // stored without adjustment.
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        datef.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });


        // Nine positional headers, which must follow the column order the table model draws.
        SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(getApplicationContext(), new String[]{"Code", "Sales","Winning", "Forwarded","Expenses","Amount Send","Actual Cash", "Tapada", "Net"});
        simpleTableHeaderAdapter.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary));
        simpleTableHeaderAdapter.setTextSize(14);
        simpleTableHeaderAdapter.setPaddings(1,1,1,1);
        importTable.setHeaderAdapter(simpleTableHeaderAdapter);


        tapadaTableModel=new TapadaTableModel(getApplicationContext(),new ArrayList<>());
        importTable.setDataAdapter(tapadaTableModel);

        rviewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = rspinner.getSelectedItem().toString();
                // Only the texts 2PM, 5PM and 9PM, in any letter case, start a task. Any other
                // time selection does nothing.
                if(time.equalsIgnoreCase("2PM")) {
                    TapadaAdminSync tapadaAdminSync = new TapadaAdminSync(activity,tapadaAdminView);
                    tapadaAdminSync.execute(new String[]{rspinner.getSelectedItem().toString(), datef.getText().toString()});
                }else if(time.equalsIgnoreCase("5PM"))
                {
                    TapadaAdmin5PMSync tapadaAdminSync = new TapadaAdmin5PMSync(activity,tapadaAdminView);
                    tapadaAdminSync.execute(new String[]{rspinner.getSelectedItem().toString(), datef.getText().toString()});
                }else if(time.equalsIgnoreCase("9PM")) {
                    TapadaAdmin9PMSync tapadaAdminSync = new TapadaAdmin9PMSync(activity,tapadaAdminView);
                    tapadaAdminSync.execute(new String[]{rspinner.getSelectedItem().toString(), datef.getText().toString()});
                }
            }
        });
        String currentDate = format.format(new Date());
        datef.setText(currentDate);
    }

    @Override
    public void onTaskCompleted(Object object) {

        if(object instanceof  List<?> ) {
            // Prints the whole raw list before any processing.
            System.out.println(object);
            List<SalesVsWinningPerDayFX> salesVsWinningPerDayFXES = new LinkedList<>();
            List<SalesVsWinningClass> salesVsWinningClasses = (List) object;

            double totalsales = 0, totalwinning = 0, netincome = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Sorting comes before filtering. Below API 24 the rows keep the order the task
                // returned.
                Collections.sort(salesVsWinningClasses, Comparator.comparing(SalesVsWinningClass::getNumb));
            }

            for (SalesVsWinningClass sales : salesVsWinningClasses) {
                // Only rows with a negative getNet2 value are kept. For example, values of -200, 0
                // and 150 keep just the first row.
                if(sales.getNet2()<0) {
                    SalesVsWinningPerDayFX salesVsWinningFX = new SalesVsWinningPerDayFX(sales);
                    totalsales = totalsales + sales.getTotalsales();
                    totalwinning = totalwinning + sales.getWinning();

                    // Each kept row adds its net minus its expenses. For example, a net of 500
                    // with 50 in expenses adds 450.
                    netincome = (netincome + sales.getNet()) - sales.getExpensesamount();
                    salesVsWinningPerDayFXES.add(salesVsWinningFX);
                }
            }

            // Clearing first makes each result replace the previous report rather than append to
            // it.
            tapadaTableModel.clear();
            tapadaTableModel.addAll(salesVsWinningPerDayFXES);
            tapadaTableModel.notifyDataSetChanged();
        }
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }
}
