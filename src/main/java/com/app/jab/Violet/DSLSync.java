/*
 * Fetches the signed-in user's transaction log for a draw time, transaction type and date, and
 * turns it into TransactionClass objects. doInBackground posts a form to SearchBetsLogsNew.php,
 * parses the first reply line as a JSON array and maps each object field by field. onPostExecute
 * then hands the list, or null, to dslView.onTaskCompleted on the main thread. Arguments are
 * positional: draw time, then transaction type, then date.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class DSLSync extends AsyncTask<String, Void, Object> {
    Context context;
    private final TaskCompletedObjectDataList mCallback;
    DSLView dslView;

    public DSLSync(Context context, DSLView dslView) {
        this.context = context;
        this.mCallback = dslView;
        this.dslView = dslView;
    }

    @Override
    protected List<TransactionClass> doInBackground(String... args) {


        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link += "SearchBetsLogsNew.php";

        String line = null;
        List<TransactionClass> l = new LinkedList<TransactionClass>();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        // Note the order: args[1] is the transaction type and args[0] the draw time.
        String transtype = args[1];
        String drawtime = args[0];
        String date1 = args[2];

        // Each step's failure is printed. When the server cannot be reached, answers with an
        // error or its reply is not a JSON array, the task returns null and the screen says so.
        URL url = null;
        try {
            url = new URL(link);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String data = null;
        try {
            data = URLEncoder.encode("transtype", "UTF-8") + "=" + URLEncoder.encode(transtype, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            data += "&" + URLEncoder.encode("date1", "UTF-8") + "=" + URLEncoder.encode(date1, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // User id and teller data come from MainActivity.user, so a user must be signed in
            // before the task runs.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getIduser() + "", "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        try {
            data += "&" + URLEncoder.encode("tellerdata", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getTellerdata() + "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        conn.setDoOutput(true);
        OutputStreamWriter wr = null;
        try {
            wr = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            wr.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            wr.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Read Server Response
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }

        JSONParser jparser = new JSONParser();
        Object obj = null;
        try {
            // An empty reply, where readLine gives null, skips the parser and falls into the null
            // return below.
            obj = line == null ? null : jparser.parse(line);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!(obj instanceof JSONArray)) {
            return null;
        }

        JSONArray array = (JSONArray) obj;

        for (int i = 0; i < array.size(); i++) {

            // Each element is cast to a JSON object. Number fields are parsed from their text, so
            // 12.5 and "12.5" both give 12.5.
            JSONObject row = (JSONObject) array.get(i);
            TransactionClass trans = new TransactionClass();

            trans.setTranstype(row.get("transtype").toString());

            try {
                // A date that does not match yyyy-MM-dd is printed and the field is left unset,
                // but the row is still added.
                trans.setDrawdate(formatDate.parse(row.get("drawdate").toString()));
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

            trans.setDrawtime(row.get("drawtime").toString());

            try {
                // timesend needs the full yyyy-MM-dd HH:mm:ss form; otherwise, as with drawdate,
                // the time stays unset.
                trans.setTimeSend(formatTime.parse(row.get("timesend").toString()));
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

            trans.setAmount(Double.parseDouble(row.get("amount").toString()));

            trans.setTransnumber(row.get("transnumber").toString());

            trans.setWintype(Double.parseDouble(row.get("wintype").toString()));

            trans.setGroup(row.get("datagroup").toString());

            trans.setTapada(Double.parseDouble(row.get("tapada").toString()));

            trans.setTotalexpense(Double.parseDouble(row.get("expenses").toString()));

            trans.setAllowanceamount(Double.parseDouble(row.get("allowanceamount").toString()));

            trans.setFare(Double.parseDouble(row.get("fare").toString()));

            trans.setOthers(Double.parseDouble(row.get("others").toString()));

            // Kept as text here and turned into a number further down.
            String shortage = row.get("shortage").toString();

            trans.setPenaltyState(row.get("penaltystate").toString());

            // extract and set percent variables
            if (helper.getAddress().contains("sampleclient")) {
                trans.setL2percent(Double.parseDouble(row.get("l2p").toString()));
                trans.setD4percent(Double.parseDouble(row.get("d4p").toString()));
                trans.setS3percent(Double.parseDouble(row.get("s3p").toString()));
                trans.setP3percent(Double.parseDouble(row.get("p3p").toString()));
                trans.setResultdata(false);
            }

            // specifies if the server has ELOAD in it

            double eload = 0;
            try {
                // A missing or non-numeric eload value is caught and leaves eload at 0.
                eload = Double.parseDouble(row.get("eload").toString());
            } catch (Exception ex) {

            }
            trans.setEload(eload);
            trans.setShortage(0);
            if (shortage != null) {
                // Only a value holding a minus sign counts as a shortage, stored without signs:
                // -150.5 becomes 150.5, while 150 or 0 gives 0.
                if (shortage.contains("-")) {
                    double v = Double.parseDouble(shortage.replaceAll("-", ""));
                    trans.setShortage(v);
                } else {
                    trans.setShortage(0);
                }
            }


            boolean t = false;
            try {
                // resultdata is true only when the key is present with non-empty text. A missing
                // key throws inside the try and leaves it false.
                String resultdata = row.get("resultdata").toString();
                if (!resultdata.isEmpty()) {
                    t = true;
                }
            } catch (Exception ex) {
            }

            trans.setResultdata(t);
            l.add(trans);
        }

        // Rows keep the order the server sent them in.
        return l;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected void onPostExecute(Object result) {
        dslView.onTaskCompleted(result);
    }
}
