/*
 * Supplies each cell of the itemized report table as a padded TextView. The text comes from the
 * ItemizedFX of that row.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

/**
 * Table rows of the itemized report: Code, the five games' gross, then their hits.
 */
public class ItemizedTableModel extends TableDataAdapter<ItemizedFX> {

    public ItemizedTableModel(Context context, List<ItemizedFX> data) {
        super(context, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        ItemizedFX fx = getItem(rowIndex);
        // columnIndex indexes this array directly. Index 0 is the code, 1 to 5 the gross per game,
        // and 6 to 10 the hits. A table with more than 11 columns would throw.
        String[] columns = {fx.getCode(), fx.getLast2(), fx.getLast24d6d(), fx.getS3(), fx.getP3(), fx.getD4(),
                fx.getL2hits(), fx.getLast21hits(), fx.getS3hits(), fx.getP3hits(), fx.getD4hits()};
        // A new TextView is made for every cell, and no view is reused.
        TextView view = new TextView(getContext());
        view.setText(columns[columnIndex]);
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
