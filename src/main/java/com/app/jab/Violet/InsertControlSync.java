/*
 * Sends the Controlnumber given to execute as a form post to each server in turn. It builds one
 * text report with a line per server, holding either that server's reply or the failure message.
 * onPostExecute hands the report string to ControlNumberActivity.onTaskCompleted. Both callback
 * fields refer to the same activity.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Posts one control number record to every listed server and collects each reply line.
 */
public class InsertControlSync extends AsyncTask<Controlnumber, Void, Object> {
    Context context;
    /**
     * Same object as controlNumberActivity; the report is delivered through controlNumberActivity.
     */
    private final TaskCompletedObject mCallback;
    ControlNumberActivity controlNumberActivity;

    public InsertControlSync(Context context, ControlNumberActivity controlNumberActivity) {
        this.context = context;
        this.mCallback = controlNumberActivity;
        this.controlNumberActivity = controlNumberActivity;
    }

    /**
     * Declared as String, narrowing the Object result type, so onPostExecute always receives the
     * report string.
     */
    @Override
    protected String doInBackground(Controlnumber... params) {

        List<Controlnumber> l = new LinkedList<>();
        // Only the first Controlnumber passed is sent; any further arguments are ignored.
        Controlnumber control = params[0];
        // Each server appends "\n", its reply line and its address, so one server gives "\n<reply>
        // <server>". An empty server list would leave the result as "".
        String result = "";

        DatabaseHelper helper = new DatabaseHelper();
        List<String> servers = new LinkedList<String>();
        servers.add("https://app-server.example");

        for (String server : servers) {
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

            String link = server+"/bgs/insertControlNumber.php";
            try {
                URL url = new URL(link);

                // Numeric fields turn into text by concatenation with "", so an amount of 50.0 is
                // sent as "50.0".
                String data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(control.getUser(), "UTF-8");
                data += "&" + URLEncoder.encode("numb", "UTF-8") + "=" + URLEncoder.encode(control.getNumber() + "", "UTF-8");
                data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(control.getAmount() + "", "UTF-8");
                data += "&" + URLEncoder.encode("branch", "UTF-8") + "=" + URLEncoder.encode(control.getIdbranch(), "UTF-8");
                data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(control.getDrawtime(), "UTF-8");
                data += "&" + URLEncoder.encode("gametype", "UTF-8") + "=" + URLEncoder.encode(control.getGametype(), "UTF-8");
                data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(control.getDrawdate(), "UTF-8");
                data += "&" + URLEncoder.encode("amountalls3", "UTF-8") + "=" + URLEncoder.encode(control.getAmountalls3() + "", "UTF-8");
                data += "&" + URLEncoder.encode("amountall", "UTF-8") + "=" + URLEncoder.encode(control.getAmountAll() + "", "UTF-8");
                data += "&" + URLEncoder.encode("s3amount", "UTF-8") + "=" + URLEncoder.encode(control.getS3amount() + "", "UTF-8");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Only the first reply line from each server goes into the report.
                String line = reader.readLine();
                result += "\n" + line + " " + server;

            } catch (IOException x) {
                // An I/O failure on a server is reported in the result, in that server's line.
                result += "\nNot saved: " + x.getMessage() + " " + server;
            }
        }
        return result;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Object result) {
        controlNumberActivity.onTaskCompleted(result);
    }
}
