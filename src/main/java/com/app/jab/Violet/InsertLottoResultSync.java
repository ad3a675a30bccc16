package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;

/**
 * Saves one draw result. The reply is the new result's id, or the server's message when that draw
 * and game already has a result.
 */
public class InsertLottoResultSync extends AsyncTask<Resultdata, Void, Object> {
    Context context;
    LottoResultView lottoResultView;

    public InsertLottoResultSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected Object doInBackground(Resultdata... params) {
        Resultdata result = params[0];
        // Only the day is sent; the time part of the date is dropped.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return PostRequest.send("insertLottoResult.php", "date", formatDate.format(result.getDate()),
                    "drawtime", result.getDrawtime(), "gametype", result.getGametype(), "numb", result.getNumber());
        } catch (Exception e) {
            // A failure comes back as a String, just like the new id or the server's message, so
            // the caller tells them apart only by content.
            return "" + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        lottoResultView.onTaskCompleted(result);
    }
}
