/*
 * Fetches statement rows for each given user, sending one request per user in list order. The rows
 * of all users go into one list of Remittedcash, which is returned to SoaActivity on the UI
 * thread.
 */
package com.app.jab.Violet;

import Model.Remittedcash;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;

import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads the statement rows (one per day with bets or remittances) of every given user.
 */
public class RemittedcashSync extends AsyncTask<List<User>, Void, Object> {
    Context context;
    SoaActivity soaActivity;

    public RemittedcashSync(Context context, SoaActivity soaActivity) {
        this.context = context;
        this.soaActivity = soaActivity;
    }

    @Override
    protected Object doInBackground(List<User>... params) {
        List<Remittedcash> list = new LinkedList<>();
        try {
            // Users are fetched one after another, and each takes a full request. Only params[0]
            // is read.
            for (User user : params[0]) {
                // The user id is sent as text, for example 12 becomes "12".
                String line = PostRequest.send("getRemittedCash.php", "user", user.getIduser() + "");
                for (Object o : (JSONArray) new JSONParser().parse(line)) {
                    JSONObject row = (JSONObject) o;
                    Remittedcash rem = new Remittedcash();
                    rem.setCode(row.get("code").toString());
                    rem.setDate(row.get("date").toString());
                    // Each amount field must parse as a double. Text that does not parse throws
                    // and ends the whole loop.
                    rem.setAmount(Double.parseDouble(row.get("amount").toString()));
                    rem.setWinnings(Double.parseDouble(row.get("winnings").toString()));
                    rem.setExpenses(Double.parseDouble(row.get("expenses").toString()));
                    rem.setRemitted(Double.parseDouble(row.get("remitted").toString()));
                    rem.setShortover(Double.parseDouble(row.get("shortover").toString()));
                    list.add(rem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Always receives a list, which may be empty.
        soaActivity.onTaskCompleted(result);
    }
}
