/*
 * Posts one saved result (id, date, draw time, game type and number) to the server and returns the
 * first line of its reply. On failure it returns the error message instead. Either way, the text
 * goes to LottoResultView on the UI thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;

/**
 * Marks the bets that hit a saved result; the reply is the server's message saying how many won.
 */
public class UpdateLottoWinnerSync extends AsyncTask<Resultdata, Void, Object> {
    Context context;
    LottoResultView lottoResultView;

    public UpdateLottoWinnerSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected Object doInBackground(Resultdata... params) {
        Resultdata result = params[0];
        // The date is sent as year-month-day, for example 2024-01-01.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only params[0] is read. The number is sent under the field name numb.
            return PostRequest.send("updateLottoWinner.php", "id", result.getId(), "date", formatDate.format(result.getDate()),
                    "drawtime", result.getDrawtime(), "gametype", result.getGametype(), "numb", result.getNumber());
        } catch (Exception e) {
            // Prefixing with an empty string turns a null message into the text "null", so the
            // result is never null.
            return "" + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        lottoResultView.onTaskCompleted(result);
    }
}
