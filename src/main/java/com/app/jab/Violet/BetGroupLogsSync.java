/*
 * Fetches one user's bet groups for a chosen date from the server in the background and hands them
 * to the bet log screen. doInBackground posts the date and the signed-in user's id to
 * SearchBetsGroup.php. It then parses the one-line JSON reply into TransdataGroup objects, each
 * holding its own TransactionClass list, and returns them. onPostExecute runs on the main thread
 * and passes that list, or null on any failure, to BetLogsActivity.onTaskComplete. The task
 * expects execute to be given time, game and date, in that order.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class BetGroupLogsSync extends AsyncTask<String, Void, List<TransdataGroup>> {
    Context context;
    private final TaskCompletedTransdataGroupList mCallback;
    BetLogsActivity betLogsActivity;






    /**
     * The same activity is kept both as the callback and as betLogsActivity; onPostExecute reports
     * through betLogsActivity.
     */
    public BetGroupLogsSync(Context context,BetLogsActivity activity) {
        this.context=context;
        this.mCallback = activity;
        betLogsActivity = activity;
    }



    /**
     * Params arrive in the order search() passes them: index 0 is the draw time (empty for All), 1
     * is the game and 2 is the date as typed in the date field.
     */
    @Override
    protected List<TransdataGroup> doInBackground(String... params) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        String data;
        BufferedReader bufferedReader;
        String result;
        // The endpoint name is appended directly to the base address, so getAddress must end with
        // a path separator for the URL to be well formed.
        link = link+"SearchBetsGroup.php";

        List<TransdataGroup> groups = new LinkedList<>();

        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String game = params[1];

         String time = params[0];
         String date = params[2];



        try {
            URL url = new URL(link);
            // The form body holds two URL-encoded fields, date1 and user; for user id 7 it reads
            // date1=<yyyy-MM-dd>&user=7.
            data = URLEncoder.encode("date1", "UTF-8") + "=" +
                    URLEncoder.encode(date, "UTF-8");



            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" +
                    URLEncoder.encode(MainActivity.user.getIduser()+"", "UTF-8");



            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Enabling output makes HttpURLConnection send the body as a POST request.
            conn.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            //RETRIEVE
            bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line of the reply is read, so the server's whole JSON array must
            // arrive on one line.
            result = bufferedReader.readLine();

            JSONParser parser = new JSONParser();
            Object obj = parser.parse(result);
            JSONArray array = (JSONArray) obj;
            System.out.println(array.toString());
            // Any missing key, bad cast or number format error drops to the outer catch, which
            // returns null.
            for (int x = 0; x < array.size(); x++) {
                JSONObject row = (JSONObject) array.get(x);
              TransdataGroup group = new TransdataGroup();
                group.setDate(row.get("datesend").toString());
                group.setUser(row.get("user").toString());
                group.setIdtransgroup(row.get("idtransdatagroup").toString());
             List<TransactionClass> transList = new LinkedList<>();
            Object transdata = row.get("transdata");
                                    // When transdata is missing or is not an array, the group is
                                    // still added with an empty transaction list, which the
                                    // activity drops whenever a draw time other than All is
                                    // chosen.
                                    if (transdata instanceof JSONArray) {
                        // Now get the JSON array from the JSON object
                        JSONArray innerArray = (JSONArray) transdata;
                        for (int i = 0; i < innerArray.size(); i++) {
                            JSONObject transRow = (JSONObject) innerArray.get(i);
                            TransactionClass trans = new TransactionClass();
                            trans.setTranstype(transRow.get("transtype").toString());
                            // A draw date that fails to parse is only logged; the transaction
                            // keeps its other fields and is still added to the group.
                            try {
                                trans.setDrawdate(formatDate.parse(transRow.get("drawdate").toString()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            trans.setDrawtime(transRow.get("drawtime").toString());
                            try {
                                // The server sends timesend on the 24-hour clock, "2024-01-01 13:05:00".
                                trans.setTimeSend(formatTime.parse(transRow.get("timesend").toString()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            trans.setAmount(Double.parseDouble(transRow.get("amount").toString()));
                            trans.setTransnumber(transRow.get("transnumber").toString());
                            trans.setWintype(Double.parseDouble(transRow.get("wintype").toString()));
                            trans.setGroup( transRow.get("datagroup").toString());
                            transList.add(trans);
                        }

                }
                group.setTransList(transList);
                groups.add(group);
            }
        } catch (Exception e) {
            System.out.println(e);
            // On network or parse failure the screen shows its failure message.
            return null;
        }
        // An empty reply array yields an empty but non-null list, which the screen shows as no
        // rows rather than as a failure.
        return groups;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Runs on the main thread, so onTaskComplete may touch views and the adapter; a null result is
     * passed on unchanged.
     */
    @Override
    protected void onPostExecute(List<TransdataGroup> result) {
        betLogsActivity.onTaskComplete(result);
    }
}
