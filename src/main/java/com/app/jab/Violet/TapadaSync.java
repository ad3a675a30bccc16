/*
 * Loads the tapada records for one user off the main thread and hands them to a TapadaView.
 * doInBackground posts the user id as form field "user" to getTapada.php at the address from
 * DatabaseHelper. It parses the reply as a JSON array and builds one Tapada per element, each with
 * a User holding the first and last name. onPostExecute then passes the list, or null after any
 * failure, to the view's onTaskCompleted on the main thread.
 */
package com.app.jab.Violet;

import Model.Tapada;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class TapadaSync extends AsyncTask<String, Void, List<Tapada>> {

    Context context;
    /**
     * Holds the same object as tapadaView, typed as the callback interface; onPostExecute calls
     * through tapadaView instead.
     */
    private final TaskCompletedTapadaList mCallback;
    TapadaView tapadaView;
    public TapadaSync(Context context, TapadaView tapadaView) {
        this.context = context;
        mCallback = tapadaView;
        this.tapadaView = tapadaView;
    }

    @Override
    protected List<Tapada> doInBackground(String... params) {
        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link = link + "getTapada.php";
        List<Tapada> list = new LinkedList<>();
        // The caller must pass the user id as the first execute argument. This read sits outside
        // the try, so a call with no arguments throws rather than returning null.
        String userid = params[0];
        String data;

        try {

            URL url = new URL(link);
            // Builds a URL-encoded form body; for id "12" it is "user=12".
            data  = URLEncoder.encode("user", "UTF-8") + "=" +
                    URLEncoder.encode(userid, "UTF-8");


            URLConnection conn = url.openConnection();
            // Enabling output makes the connection send the body, which for HTTP turns the request
            // into a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line of the reply is parsed, so the whole JSON array must arrive on
            // one line.
            String line = reader.readLine();
            JSONParser parser=new JSONParser();
            Object obj= parser.parse(line);
            JSONArray array= (JSONArray) obj;
          for(int i = 0; i < array.size(); i++){
              JSONObject row = (JSONObject) array.get(i);
              Tapada tapada = new Tapada();
              // Every listed key must be present; a missing one throws on toString and the catch
              // returns null.
              tapada.setBranchcode(row.get("code").toString());
              tapada.setDate(row.get("datesend").toString());
              tapada.setIdtapada(row.get("idtapada").toString());
              // The amount goes through toString, so the server may send a number or a numeric
              // string; anything else throws NumberFormatException and ends in the null return.
              tapada.setAmount(Double.parseDouble(row.get("amount").toString()));
              tapada.setRunner(row.get("runnername").toString());
              User user = new User();
              user.setFirstname(row.get("fname").toString());
              user.setLastname(row.get("lname").toString());
              tapada.setUser(user);
              list.add(tapada);
          }
        } catch (Exception e) {
            // Any failure returns null rather than a partial or empty list.
            return null;
        }
        return list;
    }


    @Override
    protected void onPreExecute() {

    }


    @Override
    protected void onPostExecute(List<Tapada> result) {
        // Runs on the main thread. result is null when the request or parsing failed.
        tapadaView.onTaskCompleted(result);
    }

}
