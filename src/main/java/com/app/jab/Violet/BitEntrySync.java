/*
 * Sends a batch of new bets to the server's InsertBetNew.php off the main thread and reads back
 * the server's result for each bet. Before sending, each TransactionClass gets the current time as
 * its send time. Each is then serialized, with the user's branch, into one JSON array posted as
 * the single form field bet. The reply's JSON array becomes a list of betresultClass, or null on
 * any error inside the request, and onPostExecute hands it to the BitEntry on the main thread.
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
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * The result type is Object so that onTaskCompleted can receive either the result list or null.
 */
public class BitEntrySync extends AsyncTask<List<TransactionClass>, Void, Object> {
    Context context;

    BitEntry bitEntry;
    private final TaskCompletedObject mCallback;

    public BitEntrySync(Context context, BitEntry bitEntry) {
        this.context=context;
        this.mCallback = bitEntry;
        this.bitEntry=bitEntry;
    }

    @Override
    protected Object doInBackground(List<TransactionClass>[] params) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        DatabaseHelper databaseHelper = new DatabaseHelper();

        String address = databaseHelper.getAddress();


        String link = address + "InsertBetNew.php";
        List<TransactionClass> transactionClasses = params[0];
        JSONArray jsonArray = new JSONArray();
        for(TransactionClass transactionClass:transactionClasses)
        {
            // This overwrites the caller's own objects, so the send time they keep afterwards is
            // the moment of sending.
            transactionClass.setTimeSend(new Date());

            // The branch is sent empty when there is no logged-in user or the user has no branch.
            String branch = "";
            if(MainActivity.user!=null && MainActivity.user.getBranch()!=null) {
                branch = MainActivity.user.getBranch().getIdbranch();
            }


            String transtype = transactionClass.getTranstype();
            String drawdate = format.format(transactionClass.getDrawdate());
            String drawtime = transactionClass.getDrawtime();
            // Only the date part of the encoded date is sent.
            String datencoded = format.format(transactionClass.getDateEncoded());
            // HH is the 24-hour clock, so 15:30 is sent as 15:30.
            String timesend = format2.format(transactionClass.getTimeSend());
            // Numbers go as Java's double text, so an amount of 10 is sent as 10.0.
            String amount = transactionClass.getAmount()+"";
            String transnumber = transactionClass.getTransnumber();
            String wintype = transactionClass.getWintype()+"";
            // The user comes from each transaction, not from MainActivity.user.
            String user = transactionClass.getUser()+"";

            JSONObject object = new JSONObject();
            object.put("transtype",transtype);
            object.put("drawdate",drawdate);
            object.put("drawtime",drawtime);
            object.put("dateencoded",datencoded);
            object.put("timesend",timesend);
            object.put("transnumber",transnumber);
            object.put("wintype",wintype);
            object.put("user",user);
            object.put("branch",branch);
            object.put("datagroup",transactionClass.getGroup());
            object.put("amount",amount);

            jsonArray.add(object);

        }



        List<betresultClass> results = new LinkedList<>();

        try {
            //Open Connection
            URL url = new URL(link);

            //Data
            String data = URLEncoder.encode("bet", "UTF-8") + "=" + URLEncoder.encode(jsonArray.toJSONString(), "UTF-8");




            //Send Data
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();


            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the reply's JSON array must arrive on one line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            Object obj = parser.parse(line);
            JSONArray array = (JSONArray) obj;

            // Every result object must contain all nine keys; a missing one throws and fails the
            // whole reply.
            for(int i = 0; i < array.size(); i++) {
                JSONObject r = (JSONObject) array.get(i);
                betresultClass result = new betresultClass();

                // The reply keys soldoutamount and transwin are stored as soldamount and wintype.
                String sentamount = r.get("sentamount").toString();
                String soldamount = r.get("soldoutamount").toString();
                String desc = r.get("desc").toString();
                String drawdate = r.get("drawdate").toString();
                String transtype = r.get("transtype").toString();
                String transamount = r.get("transamount").toString();
                String transnumber = r.get("transnumber").toString();
                String wintype = r.get("transwin").toString();
                String drawtime = r.get("drawtime").toString();

                result.setDesc(desc);
                result.setDrawdate(drawdate);
                result.setSentamount(sentamount);
                result.setSoldamount(soldamount);
                result.setWintype(wintype);
                result.setTransamount(transamount);
                result.setTransnumber(transnumber);
                result.setTranstype(transtype);
                result.setDrawtime(drawtime);



                results.add(result);
            }
        } catch (Exception e) {
            // On any failure the callback receives null, not an empty or partial list.
            return null;
        }

        return results;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread and passes BitEntry either the list of betresultClass or null.
        bitEntry.onTaskCompleted(result);
    }
}
