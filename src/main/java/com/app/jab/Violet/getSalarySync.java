package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Asks the server for the logged-in teller's salary on a day's gross (params[0]); returns it as a
 * Double, or 0 when the request fails.
 */
public class getSalarySync extends AsyncTask<String, Void, Object> {
    Context context;
    DSLView dslView;

    public getSalarySync(Context context, DSLView dslView) {
        this.context = context;
        this.dslView = dslView;
    }

    @Override
    protected Object doInBackground(String... params) {
        try {
            // Any failure gives 0.0, the same as a real zero salary. That includes no logged-in
            // user, a failed request or a reply that is not a number.
            String line = PostRequest.send("getSalary.php", "totalgross", params[0], "user", MainActivity.user.getIduser() + "");
            return Double.parseDouble(line.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread; result is always a Double.
        dslView.onTaskCompleted(result);
    }
}
