/*
 * Fetches, off the main thread, the winning transactions for one draw date and draw time and hands
 * them to HitsNumberView. doInBackground posts the date, the time and the current user's id as
 * form fields. It parses the JSON array reply into TransactionClass objects. onPostExecute passes
 * the list, or null on any failure, to the activity's onTaskComplete.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HitsDataSync extends AsyncTask<String, Void, List<TransactionClass>> {
    Context context;
    /**
     * Holds the same object as hitsNumberView; results are delivered through hitsNumberView.
     */
    private final TaskCompletedTransdataList mCallback;
    HitsNumberView hitsNumberView;

    public HitsDataSync(Context context, HitsNumberView hitsNumberView) {
        this.context = context;
        this.mCallback = hitsNumberView;
        this.hitsNumberView = hitsNumberView;
    }

    @Override
    protected List<TransactionClass> doInBackground(String... params) {
        DatabaseHelper helper = new DatabaseHelper();

        String link = helper.getAddress();

        link = link + "searchHits.php";

        List<TransactionClass> l = new LinkedList<TransactionClass>();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        // The server sends timesend on the 24-hour clock, such as 13:00:00.
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // params must hold the draw date first and the draw time second, as HitsNumberView passes
        // them; with fewer, the exception is thrown before the try and so is not turned into null.
        String drawdate = params[0];
        String drawtime = params[1];

        try {
            URL url = new URL(link);

            String data = URLEncoder.encode("drawdate", "UTF-8") + "=" + URLEncoder.encode(drawdate, "UTF-8");
            data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
            // The id is read from the static MainActivity.user; if no user is set, the exception
            // is caught below and the task yields null.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode("" + MainActivity.user.getIduser(), "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);

            wr.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first reply line is parsed, so the whole JSON array must arrive on one
            // line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();

            Object obj = parser.parse(line);
            JSONArray array = (JSONArray) obj;

            // Each object needs all eight keys; a missing key makes toString throw, and the catch
            // then drops every row already built.
            for (int i = 0; i < array.size(); i++) {
                JSONObject row = (JSONObject) array.get(i);
                TransactionClass hit = new TransactionClass();
                hit.setTranstype(row.get("transtype").toString());
                hit.setDrawdate(formatDate.parse(row.get("drawdate").toString()));
                hit.setDrawtime(row.get("drawtime").toString());
                hit.setAmount(Double.parseDouble(row.get("amount").toString()));
                hit.setWintype(Double.parseDouble(row.get("wintype").toString()));
                hit.setTransnumber(row.get("transnumber").toString());
                // The server's datagroup value becomes the group that the adapter shows as the
                // transaction number.
                hit.setGroup(row.get("datagroup").toString());
                hit.setTimeSend(formatTime.parse(row.get("timesend").toString()));
                l.add(hit);
            }

        } catch (Exception x) {
            // A failed search gives null, which the caller reports, not an empty or partial list.
            return null;
        }
        return l;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(List<TransactionClass> result) {

        // Runs on the main thread, so the activity can touch its list and adapter directly.
        hitsNumberView.onTaskComplete(result);
    }
}
