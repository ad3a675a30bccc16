/*
 * Marks one tapada as received, off the main thread. doInBackground stamps the Tapada with today's
 * date and posts that date and its idtapada to recievedTapada.php. It returns the first line of
 * the reply. On any exception it toasts the message and returns an empty string. onPostExecute
 * passes the result to the TapadaCustomAdapter on the main thread.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateTapadaSync extends AsyncTask<Tapada, Void, String> {

    Context context;
    /**
     * The same object as tapadaCustomAdapter, typed as the callback interface; onPostExecute calls
     * through the adapter field.
     */
    private final TaskCompletedString mCallback;
    TapadaCustomAdapter tapadaCustomAdapter;

    public UpdateTapadaSync(Context context, TapadaCustomAdapter tapadaCustomAdapter) {
        this.context = context;
        mCallback = tapadaCustomAdapter;
        this.tapadaCustomAdapter = tapadaCustomAdapter;
    }

    @Override
    protected String doInBackground(Tapada... args) {
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String data;
        String link = "https://tapada-server.example/recievedTapada.php";
        String result = "";
        // Only the first Tapada passed to execute is handled.
        Tapada arg = args[0];
        // The received date is set on the caller's own object before the request, so it stays set
        // even if the request fails.
        arg.setDateRecieved(formatDate.format(new Date()));

        try {

            URL url = new URL(link);
            data  = URLEncoder.encode("date", "UTF-8") + "=" +
                    URLEncoder.encode(arg.getDateRecieved(), "UTF-8");

            // The body reads "date=<yyyy-MM-dd>&idtapada=<id>", with both values URL-encoded.
            data  += "&" + URLEncoder.encode("idtapada", "UTF-8") + "=" +
                    URLEncoder.encode(arg.getIdtapada(), "UTF-8");

            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // readLine gives null if the reply is empty, so result can be null as well as "" or
            // the server's line.
            result = reader.readLine();

        } catch (Exception e) {
            // Toasts must be shown on the main thread
            final String message = e.getMessage();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });
        }
        return result;
    }


    @Override
    protected void onPreExecute() {

    }


    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread and receives "" after an exception.
        tapadaCustomAdapter.onTaskComplete(result);
    }

}
