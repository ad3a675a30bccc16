/*
 * Fetches, in the background, the total bet on each number for one game, draw time and date. It
 * posts the two values to the script named in params[2] and reads the reply as a JSON array. Each
 * element becomes a ConsoClass in reply order, and the finished list goes to ConsoActivity.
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
 * Loads the consolidated amount per number of one game for a draw time and date. params: draw time,
 * date, then the script of the game.
 */
public class ConsoSync extends AsyncTask<String, Void, Object> {
    Context context;
    ConsoActivity consoActivity;

    public ConsoSync(Context context, ConsoActivity consoActivity) {
        this.context = context;
        this.consoActivity = consoActivity;
    }

    @Override
    protected Object doInBackground(String... params) {
        // Created before the try block, so a failure still returns the rows read so far.
        List<ConsoClass> list = new LinkedList<>();
        try {
            // The order is fixed: the draw time must be params[0], the date params[1] and the
            // script params[2].
            String line = PostRequest.send(params[2], "drawtime", params[0], "date", params[1]);
            JSONArray array = (JSONArray) new JSONParser().parse(line);
            for (Object o : array) {
                JSONObject row = (JSONObject) o;
                // The amount goes through toString first, so a JSON number or a numeric string
                // both parse.
                list.add(new ConsoClass(row.get("number").toString(), Double.parseDouble(row.get("amount").toString())));
            }
        } catch (Exception e) {
            // Only printed; the screen then gets a list that may be empty or partial.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(Object result) {
        consoActivity.onTaskCompleted(result);
    }
}
