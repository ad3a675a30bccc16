/*
 * Turns each SalesVsWinningPerDayFX into nine padded TextView cells, one per column of the tapada
 * admin table.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

/**
 * Table rows of the tapada admin screen, one column per text of SalesVsWinningPerDayFX.
 */
public class TapadaTableModel extends TableDataAdapter<SalesVsWinningPerDayFX> {

    public TapadaTableModel(Context context, List<SalesVsWinningPerDayFX> data) {
        super(context, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        TextView view = new TextView(getContext());
        // getColumns builds a new array on every call, and columnIndex 0 to 8 picks the text. A
        // higher index throws.
        view.setText(getItem(rowIndex).getColumns()[columnIndex]);
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
