/*
 * Supplies the cells of the consolidated table. Column 0 shows a row's number; any other index
 * shows its amount to two decimals.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

/**
 * Table rows of the consolidated screen: Number, Amount.
 */
public class ConsoTableModel extends TableDataAdapter<ConsoClass> {
    /** The list the adapter shows, in the table's order. */
    List<ConsoClass> data;

    public ConsoTableModel(Context context, List<ConsoClass> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        // Reads the row from the adapter's own data in table order.
        ConsoClass conso = getItem(rowIndex);
        // A new TextView is built for every cell call; no view is reused.
        TextView view = new TextView(getContext());
        // For example, an amount of 150 shows as "150.00".
        view.setText(columnIndex == 0 ? conso.getNumber() : String.format("%.2f", conso.getAmount()));
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
