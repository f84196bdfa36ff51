package com.renrera.academy;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The portal's address, and the values that the sign-in saved.
 */
public class Common {

    /**
     * The one setting for the portal's address: the fetchers, marksdata and activity_image all
     * take it from here. This build points it at the portal stand-in on this machine.
     */
    public static final String PORTAL = "http://127.0.0.1:8731/app_dashboard/JSONn/";

    /**
     * Gives the value saved under key, or "" when there is none.
     */
    public static String getSavedUserData(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
