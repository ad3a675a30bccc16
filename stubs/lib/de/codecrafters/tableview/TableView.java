// Stand-in for de.codecrafters.tableview (SortableTableView, not served here): a vertical
// LinearLayout showing the header adapter's row and one row per item of the data adapter.
package de.codecrafters.tableview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.codecrafters.tableview.listeners.TableDataLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class TableView<T> extends LinearLayout {

    private final LinearLayout headerRow;
    private final LinearLayout dataRows;
    private TableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;
    private final List<TableDataLongClickListener<T>> longClickListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            renderRows();
        }
    };

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        dataRows = new LinearLayout(context);
        dataRows.setOrientation(VERTICAL);
        addView(headerRow);
        addView(dataRows);
    }

    public void setHeaderAdapter(TableHeaderAdapter adapter) {
        headerAdapter = adapter;
        headerRow.removeAllViews();
        for (int column = 0; column < adapter.getColumnCount(); column++) {
            headerRow.addView(adapter.getHeaderView(column, headerRow), cellParams());
        }
        renderRows();
    }

    public void setDataAdapter(TableDataAdapter<T> adapter) {
        if (dataAdapter != null) {
            dataAdapter.unregisterDataSetObserver(observer);
        }
        dataAdapter = adapter;
        adapter.registerDataSetObserver(observer);
        renderRows();
    }

    public void addDataLongClickListener(TableDataLongClickListener<T> listener) {
        longClickListeners.add(listener);
    }

    /**
     * Each data change rebuilds every row here as a new LinearLayout, where the library shows its
     * rows in a ListView.
     */
    private void renderRows() {
        dataRows.removeAllViews();
        if (dataAdapter == null || headerAdapter == null) {
            return;
        }
        for (int row = 0; row < dataAdapter.getCount(); row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            for (int column = 0; column < headerAdapter.getColumnCount(); column++) {
                rowView.addView(dataAdapter.getCellView(row, column, rowView), cellParams());
            }
            final int rowIndex = row;
            rowView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    boolean handled = false;
                    for (TableDataLongClickListener<T> listener : longClickListeners) {
                        handled |= listener.onDataLongClicked(rowIndex, dataAdapter.getItem(rowIndex));
                    }
                    return handled;
                }
            });
            dataRows.addView(rowView);
        }
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }
}
