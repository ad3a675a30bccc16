/*
 * A list adapter that shows TransactionClass tickets in listdesignview rows with draw time, game
 * mode, number, date and amount. Each row's button opens a confirmation dialog, and answering Yes
 * removes that ticket from the backing list and refreshes the list. Every getView call inflates a
 * fresh row.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

public class TicketCustomAdapter extends ArrayAdapter<TransactionClass> {
    private final Activity context;
    /**
     * The same list is given to the ArrayAdapter superclass, so removing from it here and calling
     * notifyDataSetChanged keeps the adapter's count in step.
     */
    private final List<TransactionClass> tickets;
    /**
     * Formats the draw date as a month abbreviation, day and year. getDrawdate must return a value
     * DateFormat can format, such as a Date.
     */
    SimpleDateFormat format = new SimpleDateFormat("MMM/dd/yyyy");


    public TicketCustomAdapter(Activity context, List<TransactionClass> tickets) {
        super(context, R.layout.listdesignview, tickets);
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view argument is ignored, so each call inflates and looks up a new row.
        View rowView = inflater.inflate(R.layout.listdesignview, parent, false);

        TextView ttime = rowView.findViewById(R.id.userf);
        TextView tgame = rowView.findViewById(R.id.branchcodef);
        TextView tnum = rowView.findViewById(R.id.runnernamef);
        TextView tdate = rowView.findViewById(R.id.tdate);
        TextView tamount = rowView.findViewById(R.id.tamount);
        ImageButton tremove = rowView.findViewById(R.id.recievedb);

        tremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // position is the one captured when this row was bound, and the dialog's Yes removes
            // that index.
            removeItem(position);
            // Runs as soon as the dialog opens, before any answer, so it only redraws; the removal
            // happens later in the Yes handler.
            notifyDataSetChanged();
            }
        });

            ttime.setText(" TIME : " + tickets.get(position).getDrawtime());
            tgame.setText(" GAME MODE : " + tickets.get(position).getTranstype());
            tnum.setText(" NO. : " + tickets.get(position).getTransnumber());
            tdate.setText(" Date : "+ format.format(tickets.get(position).getDrawdate()));
            tamount.setText("Php " + tickets.get(position).getAmount() + "    ");

    return rowView;
    }

    public void addItem()
    {
    }

    private void removeItem(final int position)
    {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    builder.setTitle("Are you sure you want to delete this?");
    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogInterface, int i) {
            // With an int argument, List.remove removes by index, not by object.
            tickets.remove(position);
            notifyDataSetChanged();
        }
    });

    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
        // No does nothing beyond closing the dialog, and the ticket stays.
        public void onClick(DialogInterface dialogInterface, int i) {

        }
    });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
