/*
 * Posts one remittance to insertRemit.php in the background. It sends the user id, amount, runner,
 * status, the date as yyyy-MM-dd and the datetime as yyyy-MM-dd HH:mm:ss. It then shows the reply
 * in a toast and passes the same reply to DSLView.
 */
package com.app.jab.Violet;

import Model.Remitdata;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.text.SimpleDateFormat;

/**
 * Stores one remittance of the day's collection and shows the server's message.
 */
public class InsertRemitSync extends AsyncTask<Remitdata, Void, Object> {
    Context context;
    DSLView dslView;

    public InsertRemitSync(Context context, DSLView dslView) {
        this.context = context;
        this.dslView = dslView;
    }

    @Override
    protected Object doInBackground(Remitdata... params) {
        // Only the first remittance is sent; any others passed to execute are ignored.
        Remitdata remit = params[0];
        // The two formatters give one remittance, for example, "2020-01-31" and "2020-01-31
        // 14:05:00".
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The amount is sent as Java prints a double, so 500 goes as "500.0".
            return PostRequest.send("insertRemit.php", "user", remit.getUser().getIduser() + "", "amount", remit.getAmount() + "",
                    "runner", remit.getRunner(), "status", remit.getStatus(), "date", formatDate.format(remit.getDate()),
                    "datetime", formatTime.format(remit.getDatetime()));
        } catch (Exception e) {
            // Any failure, including an unset user or date, returns the exception's message, so a
            // String always reaches onPostExecute.
            return "" + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // The toast comes first, so the user sees the message even if DSLView ignores the result.
        Toast.makeText(context, result.toString(), Toast.LENGTH_LONG).show();
        dslView.onTaskCompleted(result);
    }
}
