/*
 * Posts a finished quiz's score to marksdata.php off the main thread and returns the reply's text,
 * or null when anything throws.
 */
package com.renrera.academy.Data;

import android.os.AsyncTask;
import android.util.Log;

import com.renrera.academy.Activities.MainActivity3;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a finished quiz's score to the portal: execute(tid, userId, marks).
 */
public class marksdata extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... params) {
        Map<String, String> fields = new HashMap<>();
        // The params must come in the order tid, userId, marks.
        fields.put("tid", params[0]);
        fields.put("userId", params[1]);
        fields.put("marks", params[2]);
        try {
            // execute() blocks, which is allowed here on the background thread. A null body
            // throws, and the catch turns that into null.
            return MainActivity3.portal.post("marksdata.php", fields).execute().body().string();
        } catch (Exception e) {
            Log.e("marksdata", e.toString());
            return null;
        }
    }
}
