/*
 * Sends the delete request for the draw result whose id is in params[0] and gives the reply text
 * to LottoResultView.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Deletes one draw result by its id (params[0]); the reply is the server's message.
 */
public class DeleteLottoResultSync extends AsyncTask<String, Void, Object> {
    Context context;
    LottoResultView lottoResultView;

    public DeleteLottoResultSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected Object doInBackground(String... params) {
        try {
            return PostRequest.send("deleteLottoResult.php", "id", params[0]);
        } catch (Exception e) {
            // An exception becomes its message as a String, so the caller gets a String in both
            // cases; a null message becomes "null".
            return "" + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        lottoResultView.onTaskCompleted(result);
    }
}
