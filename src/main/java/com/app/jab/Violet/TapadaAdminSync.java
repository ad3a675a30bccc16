/*
 * Fetches each teller's sales against winnings and cash for one draw and date. It builds a
 * SalesVsWinningClass per row and hands the list to TapadaAdminView on the UI thread. The script
 * is fixed when the task is constructed: the public constructor uses the 2PM script, and
 * subclasses pass their own.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads each teller's sales against winnings and cash for the 2PM draw (params: draw time, date).
 */
public class TapadaAdminSync extends AsyncTask<String, Void, Object> {
    Context context;
    TapadaAdminView tapadaAdminView;
    /**
     * Chosen at construction and never changed, so one instance always calls the same script.
     */
    private final String script;

    /**
     * Used when no script is given, and selects the 2PM script.
     */
    public TapadaAdminSync(Context context, TapadaAdminView tapadaAdminView) {
        this(context, tapadaAdminView, "getSalesVsWinning2PM.php");
    }

    /**
     * Package-private so that TapadaAdmin5PMSync and TapadaAdmin9PMSync can pass their own script.
     */
    TapadaAdminSync(Context context, TapadaAdminView tapadaAdminView, String script) {
        this.context = context;
        this.tapadaAdminView = tapadaAdminView;
        this.script = script;
    }

    @Override
    protected Object doInBackground(String... params) {
        List<SalesVsWinningClass> list = new LinkedList<>();
        try {
            // The draw time is posted as well, even though each script already belongs to one
            // draw. params[0] is the draw time and params[1] the date.
            String line = PostRequest.send(script, "drawtime", params[0], "date", params[1]);
            // Only the first line of the reply is parsed. If it is not a JSON array, the cast
            // throws and the list stays as built so far.
            JSONArray array = (JSONArray) new JSONParser().parse(line);
            for (Object o : array) {
                JSONObject row = (JSONObject) o;
                SalesVsWinningClass sales = new SalesVsWinningClass();
                sales.setCode(row.get("code").toString());
                sales.setTotalsales(Double.parseDouble(row.get("totalsales").toString()));
                sales.setWinning(Double.parseDouble(row.get("winning").toString()));
                sales.setNet(Double.parseDouble(row.get("net").toString()));
                // The reply key is expenses, while the field is named expensesamount.
                sales.setExpensesamount(Double.parseDouble(row.get("expenses").toString()));
                sales.setForwarded(Double.parseDouble(row.get("forwarded").toString()));
                sales.setAmountsend(Double.parseDouble(row.get("amountsend").toString()));
                sales.setActualcash(Double.parseDouble(row.get("actualcash").toString()));
                sales.setTapada(Double.parseDouble(row.get("tapada").toString()));
                sales.setNet2(Double.parseDouble(row.get("net2").toString()));
                list.add(sales);
            }
        } catch (Exception e) {
            // A parse or number error is logged here, and rows added before it are still returned.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Always passes a list, which may be empty or partial.
        tapadaAdminView.onTaskCompleted(result);
    }
}
