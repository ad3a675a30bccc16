/*
 * Posts a date to the server's results script on a background thread and turns the one-line JSON
 * array reply into Lottoresult objects for LottoResultView. Any failure in the request or the
 * parsing, including a missing key or a reply that is not an array, gives null instead of a
 * partial list.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class LottoSync extends AsyncTask<String, Void, List<Lottoresult>> {

    private final TaskCompletedObject mCallback;
    Context context;
    LottoResultView lottoResultView;

    public LottoSync(Context applicationContext, LottoResultView lottoResultView) {
        context = applicationContext;
        this.mCallback = lottoResultView;
        this.lottoResultView = lottoResultView;
    }

    /**
     * params[0] is the date text from the screen's field, sent unchanged.
     */
    @Override
    protected List<Lottoresult> doInBackground(String... params) {

        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link = link + "getLottoResult.php";

        List<Lottoresult> results = new LinkedList<Lottoresult>();
        String date = params[0];


        try
        {
            URL url = new URL(link);
            // The body is a single URL-encoded form field named date.
            String data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");


            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            // With doOutput set, the body is sent as a POST.
            conn.setDoOutput(true);
            OutputStreamWriter writer = new  OutputStreamWriter(conn.getOutputStream());
            writer.write(data);
            writer.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // The server answers with a single line of JSON
            String line = reader.readLine();


            JSONParser parser=new JSONParser();
            // An empty reply or a reply that is not an array throws here and ends in the catch
            // below.
            Object obj = parser.parse(line);
            JSONArray array=(JSONArray)obj;

            for(int i=0;i<array.size();i++){

                JSONObject row=(JSONObject)array.get(i);
                Lottoresult result=new Lottoresult();



                result.setDrawtime((row.get("drawtime")).toString());
                result.setDrawdate((row.get("drawdate")).toString());
                result.setGametype((row.get("gametype")).toString());
                // The server's numb key fills the number, and the id is kept as text for deletion.
                result.setNumber((row.get("numb")).toString());

                result.setId((row.get("id")).toString());



                results.add(result);
            }}
        catch(Exception e){
            // A failed search gives null, which the screen reports; the table keeps its rows.
            return null;
        }
        // An empty array gives an empty list, which clears the table on the screen.
        return results;
    }


    @Override
    protected void onPreExecute() {

    }

    /**
     * Runs on the main thread, where the screen's table can be updated.
     */
    @Override
    protected void onPostExecute(List<Lottoresult> result) {

        // A list refreshes the table; null, a failed search, is reported by the screen.
        lottoResultView.onTaskCompleted(result);



    }
}
