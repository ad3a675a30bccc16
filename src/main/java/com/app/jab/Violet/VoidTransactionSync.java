package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Voids one bet group (params[0] is its id) with all its bets; the reply is "Transaction Void" or
 * the server's message.
 */
public class VoidTransactionSync extends AsyncTask<String, Void, String> {
    Context context;
    /**
     * Any TaskCompletedString can receive the reply, not only the bet logs adapter.
     */
    TaskCompletedString betLogsCustomAdapter;

    public VoidTransactionSync(Context context, TaskCompletedString betLogsCustomAdapter) {
        this.context = context;
        this.betLogsCustomAdapter = betLogsCustomAdapter;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return PostRequest.send("voidTransaction.php", "idtransgroup", params[0]);
        } catch (Exception e) {
            // On failure the reply is the exception's message, or the text "null" when it has
            // none.
            return "" + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        betLogsCustomAdapter.onTaskComplete(result);
    }
}
