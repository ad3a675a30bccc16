// Stand-in for de.codecrafters.tableview (SortableTableView, not served here): a header of plain
// text cells.
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableHeaderAdapter;

public class SimpleTableHeaderAdapter extends TableHeaderAdapter {

    private final String[] headers;
    private int textColor = 0xFF000000;
    private float textSize = 18;
    private int paddingLeft = 20, paddingTop = 30, paddingRight = 20, paddingBottom = 30;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        super(context, headers.length);
        this.headers = headers;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * An index past the last header throws here, whereas the library's adapter leaves that cell's
     * text empty.
     */
    @Override
    public View getHeaderView(int columnIndex, ViewGroup parentView) {
        TextView view = new TextView(getContext());
        view.setText(headers[columnIndex]);
        view.setTextColor(textColor);
        view.setTextSize(textSize);
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return view;
    }
}
