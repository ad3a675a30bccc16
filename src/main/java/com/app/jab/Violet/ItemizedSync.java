/*
 * Runs in the background to fetch one draw's bets from the server, then groups them by teller
 * code. It hands the report screen one ItemizedFX per code, in the order each code first appears
 * in the reply. Parsing stops at the first failure, and the codes collected up to that point are
 * still returned.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.os.AsyncTask;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads every bet of one draw (params: draw time, date), groups them by teller code and returns one
 * ItemizedFX per code.
 */
public class ItemizedSync extends AsyncTask<String, Void, Object> {
    Context context;
    ReportView reportView;

    public ItemizedSync(Context context, ReportView reportView) {
        this.context = context;
        this.reportView = reportView;
    }

    @Override
    protected Object doInBackground(String... params) {
        // LinkedHashMap keeps the codes in the order they first appear. For example, replies coded
        // A, B, A give A first, holding two bets, and then B.
        Map<String, List<TransactionClass>> byCode = new LinkedHashMap<>();
        try {
            // params[0] is the draw time and params[1] is the date. With fewer than two params the
            // indexing throws inside the try, so the result is an empty list.
            String line = PostRequest.send("getItemized.php", "drawtime", params[0], "date", params[1]);
            JSONArray array = (JSONArray) new JSONParser().parse(line);
            for (Object o : array) {
                JSONObject row = (JSONObject) o;
                TransactionClass trans = new TransactionClass();
                trans.setTranstype(row.get("transtype").toString());
                trans.setAmount(Double.parseDouble(row.get("amount").toString()));
                // Only emptiness matters here: any non-empty resultdata text, whatever it says,
                // counts as true.
                trans.setResultdata(!row.get("resultdata").toString().isEmpty());
                String code = row.get("code").toString();
                if (!byCode.containsKey(code)) {
                    byCode.put(code, new LinkedList<>());
                }
                byCode.get(code).add(trans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ItemizedFX> list = new LinkedList<>();
        for (Map.Entry<String, List<TransactionClass>> entry : byCode.entrySet()) {
            list.add(new ItemizedFX(new ItemizedClass(entry.getKey(), entry.getValue())));
        }
        return list;
    }

    @Override
    protected void onPostExecute(Object result) {
        // AsyncTask calls this on the UI thread with the List<ItemizedFX> built above.
        reportView.onTaskCompleted(result);
    }
}
