// Stand-in for de.codecrafters.tableview (SortableTableView, not served here): the data adapter
// whose subclasses draw one cell at a time.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {

    /** The adapter works on the given list itself, so clear() and addAll() change it. */
    public TableDataAdapter(Context context, List<T> data) {
        super(context, 0, data);
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCellView(position, 0, parent);
    }
}
