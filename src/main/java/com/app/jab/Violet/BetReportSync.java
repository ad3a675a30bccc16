/*
 * Runs a bet log search off the main thread. It posts the draw time, bet type, date and the
 * logged-in user's id as a form to the server's SearchBetsLogs.php. It then reads a JSON array
 * from the reply and turns each element into a TransactionClass. The resulting list is the task's
 * result, or null on any failure inside the request.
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

public class BetReportSync extends AsyncTask<String, Void, List<TransactionClass>> {
    Context context;

    ReportView reportView;
    private final TaskCompletedObject mCallback;



    /**
     * The same ReportView is kept both as the TaskCompletedObject callback and under its own type.
     */
    public BetReportSync(Context context, ReportView reportView) {
        this.context=context;
        this.mCallback = reportView;
        this.reportView=reportView;
    }

    @Override
    protected List<TransactionClass> doInBackground(String... params) {
        DatabaseHelper databaseHelper = new DatabaseHelper();

        String address = databaseHelper.getAddress();

        String link = address + "SearchBetsLogs.php";

        List<TransactionClass> l = new LinkedList<>();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String transtype = params[1];
        String drawtime = params[0];
        String date1 = params[2];

        try {
            //Open Connection
            URL url = new URL(link);


            //Data
            String data = URLEncoder.encode("transtype", "UTF-8") + "=" + URLEncoder.encode(transtype, "UTF-8");
            // Each key and value is URL-encoded in UTF-8, so spaces and symbols in the draw time
            // or bet type survive the form body.
            data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
            data += "&" + URLEncoder.encode("date1", "UTF-8") + "=" + URLEncoder.encode(date1, "UTF-8");
            // Requires a logged-in MainActivity.user. Its numeric id is sent as text.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getIduser()+"", "UTF-8");

            //Send Data
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Enabling output makes HttpURLConnection send the request as a POST with the form as
            // its body.
            conn.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();


            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the server must send the whole JSON array on a
            // single line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            Object obj = parser.parse(line);
            JSONArray array = (JSONArray) obj;

            for(int i = 0; i < array.size(); i++) {
                JSONObject r = (JSONObject) array.get(i);
                TransactionClass transactionClass = new TransactionClass();
                transactionClass.setTranstype(r.get("transtype").toString());
                // drawdate is parsed as a date only, with no time of day.
                transactionClass.setDrawdate(format.parse(r.get("drawdate").toString()));
                transactionClass.setDrawtime(r.get("drawtime").toString());
                // The server sends timesend on the 24-hour clock, such as 15:00:00.
                transactionClass.setTimeSend(format1.parse(r.get("timesend").toString()));
                transactionClass.setAmount(Double.parseDouble(r.get("amount").toString()));
                transactionClass.setTransnumber(r.get("transnumber").toString());
                transactionClass.setWintype(Double.parseDouble(r.get("wintype").toString()));
                transactionClass.setGroup(r.get("datagroup").toString());

                l.add(transactionClass);
            }
        } catch (Exception e) {
            // Any network, parse or missing-field error gives null, not an empty or partial list.
            return null;
        }

        return l;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<TransactionClass> result) {
    }
}
