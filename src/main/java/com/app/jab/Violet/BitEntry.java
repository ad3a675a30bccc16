/*
 * Screen for entering bets and sending them in two steps. Add builds a TransactionClass from the
 * fields and appends it to the list, and every adapter change recomputes the total. Send first
 * runs BitGroupEntrySync, which answers with a group id as a String. onTaskCompleted stamps that
 * id on every bet and runs BitEntrySync, which answers with one betresultClass per bet. The list
 * is cleared only after that second reply, so a failed send keeps the bets for another try.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.app.AlertDialog;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ContentBitEntryBinding;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Bet entry: bets are added to a list with their total, then sent as one group. The group's id
 * comes back first (a String), then the server's answer per bet (a list of betresultClass).
 */
public class BitEntry extends AppCompatActivity implements TaskCompletedObject {
    ContentBitEntryBinding binding;
    List<TransactionClass> list = new LinkedList<>();
    TicketCustomAdapter ticketCustomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentBitEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String[] gameList = getResources().getStringArray(R.array.game_list1);
        binding.spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, gameList));
        // With no key listener the text cannot be typed, so the game can only be picked from the
        // dropdown.
        binding.spinner.setKeyListener(null);
        // Passing false sets the first game without filtering or opening the dropdown.
        binding.spinner.setText(gameList[0], false);
        // Opens the list on a tap, because the field no longer takes typing.
        binding.spinner.setOnClickListener(v -> binding.spinner.showDropDown());
        binding.timeb.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.time_list)));

        ticketCustomAdapter = new TicketCustomAdapter(this, list);
        binding.listview.setAdapter(ticketCustomAdapter);
        // Every notifyDataSetChanged call after add, clear or a successful send reaches showTotal,
        // so the total always follows the list.
        ticketCustomAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showTotal();
            }
        });

        binding.addb.setOnClickListener(v -> add());
        binding.delb.setOnClickListener(v -> {
            // Removes every unsent bet at once; the observer then sets the total to 0.00.
            list.clear();
            ticketCustomAdapter.notifyDataSetChanged();
        });
        binding.sendb.setOnClickListener(v -> {
            // Stops the first request when there is nothing to send.
            if (list.isEmpty()) {
                Toast.makeText(this, "Add a bet first", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty group is sent only to get a new id back; the bets themselves are sent after
            // that reply.
            new BitGroupEntrySync(this, this).execute(new TransdataGroup());
        });
    }

    private void add() {
        String number = binding.numberf.getText().toString().trim();
        String amount = binding.amountf.getText().toString().trim();
        // Both fields are checked after trimming, so input of only spaces counts as empty.
        if (number.isEmpty() || amount.isEmpty()) {
            Toast.makeText(this, "Enter a number and an amount", Toast.LENGTH_SHORT).show();
            return;
        }
        TransactionClass bet = new TransactionClass();
        bet.setTranstype(binding.spinner.getText().toString());
        bet.setDrawtime(binding.timeb.getSelectedItem().toString());
        bet.setTransnumber(number);
        // The amount text is parsed as typed, for example "25" becomes 25.0.
        bet.setAmount(Double.parseDouble(amount));
        // Both dates are set to the moment of adding, not to a picked draw day.
        bet.setDrawdate(new Date());
        bet.setDateEncoded(new Date());
        // MainActivity.user must already be set by login, or this line throws.
        bet.setUser(MainActivity.user.getIduser());
        list.add(bet);
        ticketCustomAdapter.notifyDataSetChanged();
        // The fields are cleared only after the bet is stored, so a rejected entry keeps what was
        // typed.
        binding.numberf.setText("");
        binding.amountf.setText("");
    }

    /**
     * Sums every bet's amount; for example bets of 10 and 20.5 show "Total: 30.50".
     */
    private void showTotal() {
        double total = 0;
        for (TransactionClass bet : list) {
            total += bet.getAmount();
        }
        binding.totalf.setText("Total: " + String.format("%.2f", total));
    }

    @Override
    public void onTaskCompleted(Object result) {
        if (result instanceof String) {
            // The new group's id; an empty reply means the group was not made (its task showed why).
            if (((String) result).isEmpty()) {
                return;
            }
            for (TransactionClass bet : list) {
                // Every bet gets the same group id before the second request is built.
                bet.setGroup((String) result);
            }
            // A copy is passed so that clearing or adding on this screen cannot change the list
            // the task is reading.
            new BitEntrySync(this, this).execute(new LinkedList<>(list));
        } else if (result instanceof List) {
            StringBuilder message = new StringBuilder();
            for (Object o : (List<?>) result) {
                // Every element is cast, so the reply list must hold only betresultClass.
                betresultClass r = (betresultClass) o;
                message.append(r.getTransnumber()).append(" ").append(r.getTranstype()).append(" ").append(r.getDrawtime())
                        .append(": ").append(r.getDesc()).append(" (sent ").append(r.getSentamount())
                        .append(", accepted ").append(r.getTransamount()).append(", sold out ").append(r.getSoldamount()).append(")\n");
            }
            new AlertDialog.Builder(this).setTitle("Bets sent").setMessage(message.toString().trim())
                    .setPositiveButton("OK", null).show();
            // Cleared only after the per-bet reply has been shown.
            list.clear();
            ticketCustomAdapter.notifyDataSetChanged();
        } else {
            // The bets were not sent, or their reply could not be read: they stay to be sent again.
            Toast.makeText(this, "Bets not sent: check the connection and send again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Intentionally empty: neither task's progress is shown.
     */
    @Override
    public void onProgressUpdate(Object... values) {

    }
}
