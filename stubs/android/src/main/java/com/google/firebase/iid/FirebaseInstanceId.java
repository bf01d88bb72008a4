package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase's FirebaseInstanceId. The token is made here, not by Google's servers: a
 * random string made on first use and kept in the app's own preferences file
 * "com.google.firebase.iid" (apart from the app's other preferences, so the app's logout wipe keeps
 * it), so it stays the same for the install.
 */
public class FirebaseInstanceId {

    static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static final char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static Context appContext;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The Firebase service stand-ins hand in their context; otherwise the running application is used. */
    static synchronized void setContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static synchronized Context context() {
        if (appContext == null) {
            setContext(ActivityThread.currentApplication());
        }
        return appContext;
    }

    /** The install's token; null only when no application is running. */
    public String getToken() {
        Context context = context();
        if (context == null) {
            return null;
        }
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = newToken();
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }

    private static String newToken() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 22; i++) {
            sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
        }
        sb.append(':');
        for (int i = 0; i < 140; i++) {
            sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
        }
        return sb.toString();
    }
}
