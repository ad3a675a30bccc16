/*
 * Fetches advances for a list of users in the background and hands one combined list to
 * SoaActivity. For each user it posts getAdvances.php with the user's id and reads the reply as a
 * JSON array. Each element becomes a userexpenses with code, date, amount and description, added
 * in reply order. Results from all users go into the one list.
 */
package com.app.jab.Violet;

import Model.User;

import android.content.Context;
import android.os.AsyncTask;

import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads the advances given to every given user.
 */
public class AdvancesSync extends AsyncTask<List<User>, Void, Object> {
    Context context;
    SoaActivity soaActivity;

    public AdvancesSync(Context context, SoaActivity soaActivity) {
        this.context = context;
        this.soaActivity = soaActivity;
    }

    @Override
    protected Object doInBackground(List<User>... params) {
        // Created before the try block, so what was collected so far is still returned after a
        // failure.
        List<userexpenses> list = new LinkedList<>();
        try {
            // Only params[0] is read; any further lists passed to execute are ignored.
            for (User user : params[0]) {
                String line = PostRequest.send("getAdvances.php", "user", user.getIduser() + "");
                // A reply that is not a JSON array throws here and ends the loop for every
                // remaining user.
                for (Object o : (JSONArray) new JSONParser().parse(line)) {
                    JSONObject row = (JSONObject) o;
                    userexpenses advance = new userexpenses();
                    advance.setCode(row.get("code").toString());
                    advance.setDate(row.get("date").toString());
                    // The amount goes through toString first, so a JSON number or a numeric string
                    // both parse; a missing field throws and stops the loop.
                    advance.setAmount(Double.parseDouble(row.get("amount").toString()));
                    advance.setDescription(row.get("description").toString());
                    list.add(advance);
                }
            }
        } catch (Exception e) {
            // The error is only printed; the caller gets the list as collected up to that point,
            // which may be empty.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread, so SoaActivity may update views directly.
        soaActivity.onTaskCompleted(result);
    }
}
