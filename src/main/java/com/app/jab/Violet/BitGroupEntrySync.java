/*
 * Sends a bet group's timestamp and the signed-in user's id to the server in the background, then
 * hands the server's first reply line to the BitEntry that started it. doInBackground stamps the
 * TransdataGroup, posts it as a form body and returns the reply. onPostExecute then runs on the
 * main thread and calls bitEntry.onTaskCompleted with that text.
 */
package com.app.jab.Violet;

import Model.TransdataGroup;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitGroupEntrySync extends AsyncTask<TransdataGroup, Void, Object> {
    Context context;
    private final TaskCompletedObject mCallback;
    BitEntry bitEntry;

    public BitGroupEntrySync(Context context, BitEntry bitEntry) {
        this.context = context;
        this.mCallback = bitEntry;
        this.bitEntry = bitEntry;
    }

    @Override
    protected Object doInBackground(TransdataGroup... args) {


        // "HH" is the 24-hour field, so 13:05 and 01:05 give different texts.
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link += "insertBetGroup.php";

        TransdataGroup arg = args[0];
        // Only args[0] is used, and the date and user are written into the caller's own object, so
        // the caller sees them after the task runs.
        arg.setDate(formatTime.format(new Date()));
        arg.setUser(MainActivity.user.getIduser() + "");
        String result = "";

        String date = arg.getDate();
        String user = arg.getUser();

        URL url;
        try {
            url = new URL(link);

            // The form body holds two encoded pairs, date and user, joined by &; nothing else from
            // the group is sent.
            String data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(user, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            // Only the first line of the reply is kept, and a reply with no lines yields null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            // Read Server Response
            result = reader.readLine();

        } catch (Exception ex) {
            // toasts must be shown on the main thread
            final String message = ex.getMessage();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }

        // On any failure the toast is posted and the empty string set above is returned, so the
        // callback still runs.
        return result;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected void onPostExecute(Object result) {
        bitEntry.onTaskCompleted(result);
    }
}
