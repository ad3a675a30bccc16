/*
 * Runs in the background to fetch the users of one tellerdata group and build a User with a Branch
 * for each. The list is returned to SoaActivity on the UI thread. The list is never null: on any
 * failure it holds the users parsed so far.
 */
package com.app.jab.Violet;

import Model.Branch;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;

import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads the users that share one tellerdata group (params[0]).
 */
public class LoadUserTellerSync extends AsyncTask<String, Void, Object> {
    Context context;
    SoaActivity soaActivity;

    public LoadUserTellerSync(Context context, SoaActivity soaActivity) {
        this.context = context;
        this.soaActivity = soaActivity;
    }

    @Override
    protected Object doInBackground(String... params) {
        List<User> users = new LinkedList<>();
        try {
            // params[0] is sent as the tellerdata field. A missing param throws inside the try and
            // gives an empty list.
            String line = PostRequest.send("getTellerUsers.php", "tellerdata", params[0]);
            JSONArray array = (JSONArray) new JSONParser().parse(line);
            for (Object o : array) {
                JSONObject row = (JSONObject) o;
                User user = new User();
                // A non-numeric iduser throws NumberFormatException. The catch below handles it,
                // and the rows after it are skipped.
                user.setIduser(Integer.parseInt(row.get("iduser").toString()));
                user.setFirstname(row.get("fname").toString());
                user.setLastname(row.get("lname").toString());
                Branch branch = new Branch();
                // The Branch carries only the code, and no other field is set.
                branch.setCode(row.get("code").toString());
                user.setBranch(branch);
                users.add(user);
            }
        } catch (Exception e) {
            // Users added before the failure stay in the returned list.
            e.printStackTrace();
        }
        return users;
    }

    @Override
    protected void onPostExecute(Object result) {
        soaActivity.onTaskCompleted(result);
    }
}
