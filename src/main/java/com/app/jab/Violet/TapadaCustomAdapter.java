/*
 * Inflates one row per Tapada showing the user's name, branch code, runner, date and amount. A
 * button marks the row received through UpdateTapadaSync. The adapter is also that task's
 * callback, showing the reply in a dialog.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

/**
 * One row per tapada with its runner, date and amount; the row's button marks it received.
 */
public class TapadaCustomAdapter extends ArrayAdapter<Tapada> implements TaskCompletedString {
    /**
     * Kept as an Activity because rows are inflated with its layout inflater and dialogs are shown
     * on it.
     */
    private final Activity context;

    public TapadaCustomAdapter(Activity context, List<Tapada> list) {
        super(context, R.layout.listdesignview, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not used.
        View rowView = context.getLayoutInflater().inflate(R.layout.listdesignview, parent, false);
        // final so the click lambda below can capture this row's Tapada.
        final Tapada tapada = getItem(position);
        ((TextView) rowView.findViewById(R.id.userf)).setText(tapada.getUser().getFirstname() + " " + tapada.getUser().getLastname());
        ((TextView) rowView.findViewById(R.id.branchcodef)).setText(" CODE : " + tapada.getBranchcode());
        ((TextView) rowView.findViewById(R.id.runnernamef)).setText(" RUNNER : " + tapada.getRunner());
        ((TextView) rowView.findViewById(R.id.tdate)).setText(" Date : " + tapada.getDate());
        ((TextView) rowView.findViewById(R.id.tamount)).setText("Php " + tapada.getAmount());
        ImageButton recievedb = rowView.findViewById(R.id.recievedb);
        recievedb.setImageResource(R.drawable.button_received);
        recievedb.setContentDescription("Received");
        // Hands this row's Tapada to UpdateTapadaSync, with this adapter as the
        // TaskCompletedString that receives the reply.
        recievedb.setOnClickListener(v -> new UpdateTapadaSync(context, this).execute(tapada));
        return rowView;
    }

    @Override
    public void onTaskComplete(String result) {
        // Shows only a dialog titled with the reply. The list itself is not changed here.
        new AlertDialog.Builder(context).setTitle(result).setPositiveButton("OK", null).show();
    }
}
