// Stand-in for de.codecrafters.tableview (SortableTableView, not served here): the header adapter.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TableHeaderAdapter {

    private final Context context;
    private final int columnCount;

    protected TableHeaderAdapter(Context context, int columnCount) {
        this.context = context;
        this.columnCount = columnCount;
    }

    public Context getContext() {
        return context;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public abstract View getHeaderView(int columnIndex, ViewGroup parentView);
}
