/*
 * Lets a teller enter draw results and list them for a date: a date field with a picker, draw-time
 * and game selectors, a number field, and a table of results. Save builds a Resultdata from the
 * fields and sends it through InsertLottoResultSync, Search runs LottoSync for the date, and a
 * long press on a row offers deletion through DeleteLottoResultSync. The screen is passed as the
 * callback to these tasks, and onTaskCompleted sorts any reply by type. A list refills the table,
 * null shows a failure toast, a numeric string is treated as the saved result's id and starts
 * UpdateLottoWinnerSync, and any other string is shown in a dialog. The last saved Resultdata is
 * kept in a field so that the id reply can be attached to it.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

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
import androidx.core.content.ContextCompat;

import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.listeners.TableDataLongClickListener;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementing TaskCompletedObject lets the background tasks hand their replies to
 * onTaskCompleted.
 */
public class LottoResultView extends AppCompatActivity  implements TaskCompletedObject {
    Spinner rspinner, gspinner;
    Button saveb, searchb;
    TableView importTable;
    EditText datef, numberf;
    String[] timeList, gameList;
    Activity activity;
    /**
     * References to this screen are kept in fields so that the anonymous listeners can pass it as
     * the context and callback.
     */
    LottoResultView lottoResultView;
    LottoResultTableModel lottoResultTableModel;
    /**
     * Set by each save and read again when the numeric id reply arrives, so it is null until the
     * first save.
     */
    Resultdata data;
    /**
     * One pattern, four-digit year then two-digit month and day, is used to fill, parse and
     * reformat the date field.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lotto_result_view_modern);

        activity = this;
        lottoResultView = this;
        saveb = findViewById(R.id.saveb);
        rspinner = findViewById(R.id.rspinner);
        timeList = this.getResources().getStringArray(R.array.time_list);
        gameList = this.getResources().getStringArray(R.array.game_list1);
        datef = findViewById(R.id.datef);
        // The field starts at today's date, so Save and Search default to today.
        datef.setText(format.format(new Date()));
        importTable = findViewById(R.id.importTable);
        gspinner = findViewById(R.id.gspinner);
        numberf = findViewById(R.id.numberf);

        // Both spinners show the string arrays in order, and the dropdowns below refer to the same
        // items by position.
        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, timeList);
        ArrayAdapter<String> gameadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, gameList);

        rspinner.setAdapter(timeadapter);
        gspinner.setAdapter(gameadapter);

        // Set up the dropdown AutoCompleteTextViews, if the layout has them
        AutoCompleteTextView rspinnerModern = findViewById(R.id.rspinner_modern);
        AutoCompleteTextView gspinnerModern = findViewById(R.id.gspinner_modern);
        
        // Save and the reply handler read the spinners' selected items, so the dropdowns, used
        // only when the layout has both, write their choices through to the spinners by position.
        if (rspinnerModern != null && gspinnerModern != null) {
            ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, timeList);
            ArrayAdapter<String> modernGameAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, gameList);
            
            rspinnerModern.setAdapter(modernTimeAdapter);
            gspinnerModern.setAdapter(modernGameAdapter);
            
            // Keep the spinners in sync with the dropdown selections
            rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                rspinner.setSelection(position);
            });
            
            gspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                gspinner.setSelection(position);
            });
            
            // Set default selections
            if (timeList.length > 0) {
                // Passing false sets the text without running the dropdown's filter.
                rspinnerModern.setText(timeList[0], false);
                rspinner.setSelection(0);
            }
            if (gameList.length > 0) {
                gspinnerModern.setText(gameList[0], false);
                gspinner.setSelection(0);
            }
        }


        datef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the date in the field; if that text does not parse, the
                // calendar keeps the current date.
                Calendar calendar = Calendar.getInstance();

                try {
                    Date currentDate = format.parse(datef.getText().toString());
                    calendar.setTime(currentDate);
                } catch (Exception e) {
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar.MONTH, so it is stored
                        // unchanged.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        datef.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
        });

        searchb = findViewById(R.id.searchb);


        // The table header has three fixed columns.
        SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(this.getApplicationContext(), new String[]{"Drawtime", "Game", "Number"});
        simpleTableHeaderAdapter.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary));
        simpleTableHeaderAdapter.setTextSize(14);
        simpleTableHeaderAdapter.setPaddings(1, 1, 1, 1);

        importTable.setHeaderAdapter(simpleTableHeaderAdapter);
        // The table starts empty and is filled only by a list reply in onTaskCompleted.
        lottoResultTableModel = new LottoResultTableModel(this.getApplicationContext(), new ArrayList<Lottoresult>());

        importTable.setDataAdapter(lottoResultTableModel);
        importTable.addDataLongClickListener(new ResultLongClickListener());

        searchb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                view();
            }
        });

        saveb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    save();
                } catch (ParseException e) {
                    // save throws only when the date text does not match yyyy-MM-dd; nothing is
                    // saved and the teller is told.
                    Toast.makeText(activity, "Enter the date as yyyy-MM-dd", Toast.LENGTH_SHORT).show();
                }
            }
        });





    }

    /**
     * A long press asks for confirmation before deleting the row by its id, and returning true
     * consumes the long click.
     */
    private class ResultLongClickListener implements TableDataLongClickListener<Lottoresult> {

        @Override
        public boolean onDataLongClicked(int rowIndex, Lottoresult clicked) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Are you sure you want to delete this?\n");
            builder.setMessage(clicked.getDrawtime()+" "+clicked.getGametype()+" "+clicked.getNumber());
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialogInterface, int i) {

                    DeleteLottoResultSync deleteLottoResultSync = new DeleteLottoResultSync(activity, lottoResultView);
                    // Deletion is sent by the row's id string; this listener does not reload the
                    // table itself.
                    deleteLottoResultSync.execute(clicked.getId());

                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return true;
        }
    }

    /**
     * The date is parsed first, so a malformed date throws before anything is sent. The draw time
     * and game are the spinners' current items, and the number is sent as typed, even if empty.
     */
    public void save() throws ParseException {
        data = new Resultdata();

        data.setDate(format.parse(datef.getText().toString()));
        data.setDrawtime(rspinner.getSelectedItem().toString());
        data.setGametype(gspinner.getSelectedItem().toString());
        data.setNumber(numberf.getText().toString());
        InsertLottoResultSync lottoResultSync = new InsertLottoResultSync(this, this);
        lottoResultSync.execute(data);
    }

    /**
     * Sends the date text as typed, without parsing it.
     */
    public void view() {
        LottoSync lottoSync = new LottoSync(this, this);
        lottoSync.execute(datef.getText().toString());
    }

    /**
     * The branches are exclusive: a list, null, or a string, checked in that order.
     */
    @Override
    public void onTaskCompleted(Object response) {
        if (response instanceof List) {
            List<Lottoresult> results = (List<Lottoresult>) response;
            // Clearing before adding replaces the rows, and notifyDataSetChanged redraws the
            // table.
            lottoResultTableModel.clear();
            lottoResultTableModel.addAll(results);
            lottoResultTableModel.notifyDataSetChanged();


        }
        if (response == null) {
            Toast.makeText(this, "Failed to load results. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
        if (response instanceof String) {



            try {
                // A numeric response is the id of the saved result
                Integer.parseInt(response.toString());
                // The game is read from the spinner when the reply arrives, not when the result
                // was saved. Every game except "Pick 3", compared in any letter case, triggers the
                // winner update; for example, a reply of "17" sends the saved data with id "17".
                if (!gspinner.getSelectedItem().toString().equalsIgnoreCase("Pick 3")) {
                    UpdateLottoWinnerSync updateLottoWinnerSync = new UpdateLottoWinnerSync(this, this);
                    data.setId(response.toString());
                    updateLottoWinnerSync.execute(data);
                }

            } catch (Exception e) {
                // Any non-numeric string reply is shown as the dialog title, and OK reloads the
                // results for the date in the field.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(response.toString());

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialogInterface, int i) {
                        view();


                    }
                });


                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgressUpdate(Object... values) {

    }
}
