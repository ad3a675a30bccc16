// Stand-in for de.codecrafters.tableview (SortableTableView, not served here).
package de.codecrafters.tableview.listeners;

public interface TableDataLongClickListener<T> {
    boolean onDataLongClicked(int rowIndex, T clickedData);
}
