/*
 * Sends a username, password and device id to the server's login script on a background thread,
 * reads a one-line JSON array of user rows, and hands the first row, built into a User with its
 * Branch, to the login screen on the main thread. doInBackground does the network call and
 * parsing, and onPostExecute passes its User or null to LoginActivity2.onTaskCompleted. Each
 * parsed row also overwrites the static MainActivity.messageInfo. parseUserResponse is a second
 * parser that trims every field through getSecureString and turns blank values into null rather
 * than throwing.
 */
package com.app.jab.Violet;

import Model.Branch;
import Model.User;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * The result type is Object so onPostExecute can forward it to the general onTaskCompleted
 * callback, while doInBackground narrows its own return type to User.
 */
public class LoginSync extends AsyncTask<String, Void, Object> {

    /**
     * Holds the same activity as loginActivity; onPostExecute delivers the result through
     * loginActivity.
     */
    private final TaskCompletedObject mCallback;
    Context context;
    LoginActivity2 loginActivity;

    /**
     * The activity passed in must implement TaskCompletedObject, since it is stored as mCallback
     * as well as loginActivity.
     */
    public LoginSync(Context applicationContext, LoginActivity2 loginActivity) {
        context = applicationContext;
        this.mCallback = loginActivity;
        this.loginActivity = loginActivity;
    }

    /**
     * Expects params[0] username, params[1] password and params[2] Android id; fewer than three
     * throws. Returns the first user in the reply, or null when the connection fails, the reply is
     * empty, or the reply is not a JSON array.
     */
    @Override
    protected User doInBackground(String... params) {
        List<User> users = new LinkedList<User>();
        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        // The script name is appended directly to the base address that DatabaseHelper supplies.
        String loginUrl = link + "Login17.php";

        String username = params[0];
        String password = params[1];
        String androidId = params[2];

        String data = null;
        try {
            // Builds a form body of URL-encoded key=value pairs joined by &; for example, a
            // username of "a b" is sent as username=a+b.
            data  = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            data += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            data += "&" + URLEncoder.encode("androidid", "UTF-8") + "=" + URLEncoder.encode(androidId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        URL url = null;
        try {
            url = new URL(loginUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        URLConnection conn = null;
        try {
            conn = url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With doOutput set, the body written below is sent as an HTTP POST; it has to be set
        // before getOutputStream is called.
        conn.setDoOutput(true);
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
            // No connection to the server: the login fails and the screen says so.
            return null;
        }
        try {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Flushing pushes the buffered body to the server before the reply is read.
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            e.printStackTrace();
            // An HTTP error status or a lost connection: there is no reply to read.
            return null;
        }
        String line = null;

        // The server answers with a single line of JSON
        try {
            line = reader.readLine();
            // Logs the raw reply to standard output.
            System.out.println(line);
        } catch (IOException e) {
            e.printStackTrace();
        }


        JSONParser parser=new JSONParser();
        Object obj = null;
        try {
            // A missing first line gives a null obj, which the next check turns into a failed
            // login.
            obj = line == null ? null : parser.parse(line);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty reply, text that is not JSON or anything but an array fails the login.
        if (!(obj instanceof JSONArray)) {
            return null;
        }
        JSONArray array=(JSONArray)obj;

        for(int i=0;i<array.size();i++){

            // Each element is cast to a JSON object, and the fields are read from that flat row.
            JSONObject row=(JSONObject)array.get(i);
            User u=new User();

            // Fields are read with toString, so a missing key throws NullPointerException; only
            // dob and pictures are null-checked.
            u.setFirstname((row.get("fname")).toString());
            u.setLastname((row.get("lname")).toString());
            u.setMiddlename((row.get("mname")).toString());

            u.setUsername((row.get("username")).toString());
            u.setMacid((row.get("macno")).toString());
            u.setPosition((row.get("position")).toString());
            u.setTellerdata((row.get("tellerdata")).toString());
            u.setRental((row.get("dailyrental")).toString());
            u.setCluster((row.get("cluster")).toString());
            u.setMessage((row.get("messageinfo")).toString());
            if (row.get("dob")!=null)
            {
                u.setDob((row.get("dob")).toString());}

            // Only "yes" in any letter case sets the birthday flag, and every other value clears
            // it.
            u.setBirthday((row.get("isbirthday")).toString().equalsIgnoreCase("Yes"));


            if (row.get("pictures")!=null ) {
                // The pictures value is Base64 text that is decoded into a Bitmap.
                Bitmap bitmap = getBitmapFromString((row.get("pictures")).toString());
                u.setPicture(bitmap);
            }
            else{
                System.out.println("NULL PICTURES");
            }
            // With several rows, this static field ends up holding the last row's message, not the
            // returned first user's.
            MainActivity.messageInfo=u.getMessage();
            // A JSON number such as 42 is read as a Long whose text "42" parses here; text that is
            // not an integer throws NumberFormatException.
            u.setIduser(Integer.parseInt((row.get("iduser")).toString()));
            Branch br=new Branch();

            // The branch fields come from the same row as the user fields, not from a nested
            // object.
            br.setCode((row.get("code")).toString());
            br.setName((row.get("name")).toString());
            br.setAddress((row.get("address")).toString());
            br.setIdbranch((row.get("idbranch")).toString());
            u.setIsfix((row.get("isfix")).toString());
            u.setBranch(br);




            users.add(u);
        }
        User user=null;
        // Only the first row is returned, so an empty array gives null, which the screen treats
        // the same as a failure.
        if (!users.isEmpty()){
            user=users.get(0);
        }
        return user;

    }

    /**
     * Appends one User per array element to userList. A malformed reply is logged and leaves the
     * list unchanged, and a row whose iduser is not numeric is skipped.
     */
    private void parseUserResponse(String response, List<User> userList) {
        try {
            JSONParser parser = new JSONParser();
            Object obj = parser.parse(response);

            if (!(obj instanceof JSONArray)) {
                System.err.println("Invalid response format - expected JSON array");
                return;
            }

            JSONArray array = (JSONArray) obj;
            for (int i = 0; i < array.size(); i++) {
                JSONObject userObj = (JSONObject) array.get(i);

                User user = new User();

                // Set basic fields with null checks
                user.setFirstname(getSecureString(userObj, "fname"));
                user.setLastname(getSecureString(userObj, "lname"));
                user.setMiddlename(getSecureString(userObj, "mname"));
                user.setUsername(getSecureString(userObj, "username"));
                user.setMacid(getSecureString(userObj, "macno"));
                user.setPosition(getSecureString(userObj, "position"));
                user.setTellerdata(getSecureString(userObj, "tellerdata"));
                user.setRental(getSecureString(userObj, "dailyrental"));
                user.setCluster(getSecureString(userObj, "cluster"));
                user.setMessage(getSecureString(userObj, "messageinfo"));

                // Handle date fields
                if (userObj.get("dob") != null) {
                    user.setDob(getSecureString(userObj, "dob"));
                }

                // Handle boolean fields
                String birthdayStr = getSecureString(userObj, "isbirthday");
                // A missing or blank isbirthday gives false.
                user.setBirthday(birthdayStr != null && birthdayStr.equalsIgnoreCase("Yes"));

                // Handle picture
                if (userObj.get("pictures") != null && !userObj.get("pictures").toString().trim().isEmpty()) {
                    try {
                        Bitmap bitmap = getBitmapFromString(userObj.get("pictures").toString());
                        user.setPicture(bitmap);
                    } catch (Exception e) {
                        System.err.println("Failed to decode profile picture: " + e.getMessage());
                    }
                }

                // Static variable update
                MainActivity.messageInfo = user.getMessage();

                // Handle numeric fields
                try {
                    String idStr = getSecureString(userObj, "iduser");
                    // A missing or blank id leaves iduser at User's default, but the static
                    // message above has already been set even for a row that is later skipped.
                    if (idStr != null && !idStr.trim().isEmpty()) {
                        user.setIduser(Integer.parseInt(idStr));
                    }
                } catch (NumberFormatException e) {
                    System.err.println("Invalid user ID format");
                    continue; // Skip invalid user
                }

                // Process branch data
                Branch branch = new Branch();
                branch.setCode(getSecureString(userObj, "code"));
                branch.setName(getSecureString(userObj, "name"));
                branch.setAddress(getSecureString(userObj, "address"));
                branch.setIdbranch(getSecureString(userObj, "idbranch"));
                user.setIsfix(getSecureString(userObj, "isfix"));
                user.setBranch(branch);

                userList.add(user);
            }
        } catch (ParseException e) {
            System.err.println("JSON parsing failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Helper method for safe string extraction
    private String getSecureString(JSONObject obj, String key) {
        // Returns the trimmed text, or null for a missing or blank value; for example " Ann "
        // gives "Ann" and "  " gives null.
        Object value = obj.get(key);
        if (value == null) {
            return null;
        }
        String str = value.toString().trim();
        return !str.isEmpty() ? str : null;
    }
    @Override
    protected void onPreExecute() {

    }

    /**
     * Runs on the main thread, so the activity can update its views with the User or null result.
     */
    @Override
    protected void onPostExecute(Object result) {

        loginActivity.onTaskCompleted(result);



    }


    private Bitmap getBitmapFromString(String stringPicture) {
        byte [] encodeByte=Base64.decode(stringPicture,Base64.DEFAULT);

        // BitmapFactory returns null when the decoded bytes are not an image, so the picture can
        // be null even when the text was present.
        Bitmap bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        return bitmap;
    }
}
