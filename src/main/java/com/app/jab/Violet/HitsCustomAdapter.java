/*
 * Renders each transaction as one row of stacked text lines: its group number, transaction number
 * with amount, amount, a computed win, and the draw and send times. HitsNumberView builds the
 * adapter over the list it refreshes after each search, so rows show whatever that shared list
 * holds when they are drawn.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HitsCustomAdapter extends ArrayAdapter<TransactionClass> {
    private final Activity context;
    private final List<TransactionClass> hits;
    SimpleDateFormat format = new SimpleDateFormat("MMM/dd/yyyy");
    SimpleDateFormat formattime = new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss");
    HashMap<String, List<TransactionClass>> map = new HashMap<String, List<TransactionClass>>();
    List<String> sl = new LinkedList<>();

    public HitsCustomAdapter(Activity context, List<TransactionClass> hits) {
        super(context, R.layout.listlogsdesignview, hits);
        this.context = context;
        this.hits = hits;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument goes unused, so
        // nothing from an earlier row carries over.
        View rowView = inflater.inflate(R.layout.listhitsdesignview, null, true);

        LinearLayout linearLayout = rowView.findViewById(R.id.linearLayout);
        // Clears what the layout declares so the row holds only the gray block built below.
        linearLayout.removeAllViews();

        TransactionClass hit = hits.get(position);

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.GRAY);
        TextView text1 = new TextView(context);
        // The zeros are literal text, not padding: a group of "12" shows as "Transaction No:
        // 00012".
        text1.setText("Transaction No: 000" + hit.getGroup());
        ll.addView(text1);

        TextView text = new TextView(context);
        text.setText(hit.getTransnumber() + " - " + hit.getAmount());
        ll.addView(text);

        TextView texts = new TextView(context);
        texts.setText("AMOUNT : " + hit.getAmount());
        ll.addView(texts);

        TextView texts4 = new TextView(context);
        // Win is the amount times wintype divided by ten, for "Last 2", "S3" and "Pick 3" matched
        // ignoring case; any other type shows 0.0. Example: amount 20 with wintype 700 gives 20 ×
        // 70 = 1400.0.
        double winning=0;
        if (hit.getTranstype().equalsIgnoreCase("Last 2")) {
            winning=hit.getAmount()*(hit.getWintype()/10.0);
        }
        if (hit.getTranstype().equalsIgnoreCase("S3")) {
            winning=hit.getAmount()*(hit.getWintype()/10.0);
        }
        if (hit.getTranstype().equalsIgnoreCase("Pick 3")) {
            winning=hit.getAmount()*(hit.getWintype()/10.0);
        }
        texts4.setText("WIN : " + winning);
        ll.addView(texts4);
        String dtime = hit.getDrawtime();
        // HH keeps the 24-hour clock, so a send time of 1 pm shows its hour as 13, not 01.
        String timesend = formattime.format(hit.getTimeSend());

        TextView text2 = new TextView(context);
        text2.setText("DRAWTIME : " + dtime);
        ll.addView(text2);

        TextView text3 = new TextView(context);
        text3.setText("TIME SEND : " + timesend );
        ll.addView(text3);

        linearLayout.addView(ll);

        return rowView;
    }
}
