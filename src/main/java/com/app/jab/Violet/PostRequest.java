package com.app.jab.Violet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts form fields to one script of the server and returns the first line of its reply, the way
 * every server task of the app talks to it.
 */
class PostRequest {

    /** fields holds names and values in turn: "user", "12", "date", "2024-01-01". */
    static String send(String script, String... fields) throws IOException {
        // The script name is appended to DatabaseHelper's address as it is.
        URL url = new URL(new DatabaseHelper().getAddress() + script);
        StringBuilder data = new StringBuilder();
        // fields must have an even length; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            if (i > 0) {
                data.append('&');
            }
            // Names and values are URL-encoded as UTF-8, so "a b&c" is sent as "a+b%26c".
            data.append(URLEncoder.encode(fields[i], "UTF-8")).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
        wr.write(data.toString());
        wr.flush();
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // Only the first line is read; an empty reply gives null.
        return reader.readLine();
    }
}
