/*
 * Form for submitting a control number limit: a number with its limit, overall, S3 and S3 overall
 * amounts, a draw date and a draw time. When the layout has a dropdown, it mirrors its choice into
 * the hidden spinner so add() can read the time from rspinner. The view button calls add(), which
 * builds a Controlnumber and passes it to InsertControlSync. The task calls back onTaskCompleted,
 * which shows a String result as an alert title.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ControlNumberActivity extends AppCompatActivity implements TaskCompletedObject {

    Spinner rspinner;
    String[] timeList;
    Button rviewb;
    ControlNumberActivity controlNumberActivity;
    EditText datef;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Activity activity;
    EditText numberf;
    EditText limitf;
    EditText overall;
    EditText s3amount;
    EditText s3overall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_number_modern);
        activity = this;
        controlNumberActivity = this;
        rviewb = findViewById(R.id.rviewb);
        rspinner = findViewById(R.id.rspinner);
        timeList = getResources().getStringArray(R.array.time_list);
        datef = findViewById(R.id.datef);
        numberf = findViewById(R.id.numberf);
        limitf = findViewById(R.id.limitf);
        overall = findViewById(R.id.overall);
        // s3
        s3amount = findViewById(R.id.s3amount);
        s3overall = findViewById(R.id.s3overall);
        //time spinner config
        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeList);
        // If the layout has no rspinner_modern view, this spinner alone holds the time choice.
        rspinner.setAdapter(timeadapter);

        // Time dropdown shown in place of the spinner
        AutoCompleteTextView rspinnerModern = findViewById(R.id.rspinner_modern);
        if (rspinnerModern != null) {
            ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_dropdown_item_1line, timeList);
            rspinnerModern.setAdapter(modernTimeAdapter);
            
            // Set up listener to sync with hidden Spinner
            rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                rspinner.setSelection(position);
            });
            
            // Set default value
            if (timeList.length > 0) {
                // setText with false fills the field without opening the filtered list. The
                // spinner is set to the same first item so both start in step.
                rspinnerModern.setText(timeList[0], false);
                rspinner.setSelection(0);
            }
        }

        datef.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                // try parsing the current date
                try {
                    // An empty or unparseable date text leaves the calendar at the current moment,
                    // so the picker opens on today.
                    Date currentDate = format.parse(datef.getText().toString());
                    calendar.setTime(currentDate);
                } catch (Exception ex) {

                }
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear, int dayOfMonth) {
                                // The picker's month is zero-based like Calendar.MONTH, so it is
                                // stored unchanged: March arrives as 2 and is printed back as 03.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                datef.setText(format.format(calendar.getTime()));
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        rviewb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any amount field that is empty or not a number makes parseDouble throw inside
                // add(), so the toast appears and no request is sent.
                try {
                    add();
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "Enter every amount as a number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The date starts as today in yyyy-MM-dd, the form add() sends as the draw date.
        datef.setText(format.format(new Date()));
    }

    public void add() {
        Controlnumber control = new Controlnumber();
        // Fields are parsed in this order, so the first bad amount aborts before InsertControlSync
        // is created.
        control.setAmount(Double.parseDouble(limitf.getText().toString()));
        control.setNumber(numberf.getText().toString());
        control.setDrawdate(datef.getText().toString());
        control.setDrawtime(rspinner.getSelectedItem().toString());
        // The game type is fixed, and the user and branch ids are sent empty. Only the number,
        // amounts, date and time come from the form.
        control.setGametype("Last 2");         // hardcoded
        control.setAmountAll(Double.parseDouble(overall.getText().toString()));
        control.setS3amount(Double.parseDouble(s3amount.getText().toString()));
        control.setUser("");
        control.setAmountalls3(Double.parseDouble(s3overall.getText().toString()));
        control.setIdbranch("");


        InsertControlSync insertControlSync = new InsertControlSync(activity, controlNumberActivity);
        insertControlSync.execute(control);
    }

    @Override
    public void onTaskCompleted(Object result) {
        // Only a String result opens the alert, with the text as its title and an OK button that
        // just closes it; other results show nothing.
        if (result instanceof String) {
            // alert
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(result.toString());
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }
}
