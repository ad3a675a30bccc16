/*
 * Shows each Lottoresult as a row of three padded TextView cells: draw time, game type and number.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

/**
 * Table rows of the result screen: Drawtime, Game, Number.
 */
public class LottoResultTableModel extends TableDataAdapter<Lottoresult> {

    public LottoResultTableModel(Context context, List<Lottoresult> data) {
        super(context, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        Lottoresult result = getItem(rowIndex);
        // columnIndex picks from these three texts. Any index above 2 throws.
        String[] columns = {result.getDrawtime(), result.getGametype(), result.getNumber()};
        TextView view = new TextView(getContext());
        view.setText(columns[columnIndex]);
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
