/*
 * Reads and writes single values in the app's private SharedPreferences file, named after the
 * package. The runtime type of the value (or of the default, when reading) decides which typed
 * getter or setter is used. Only Int, String, Float, Boolean and Long are handled. clear wipes the
 * whole file, including login data stored under the Constant keys.
 */
package com.norrirex.utils

import android.content.Context

class SharedPrefs {
    companion object {
        /**
         * A null value, or one of any other type, matches no branch, so nothing is written and the
         * call returns silently.
         */
        fun setValue(context: Context, key: String, value: Any?) {
            val prefs =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            if (value is Int)
                prefs.edit().putInt(key, value).apply()
            else if (value is String)
                prefs.edit().putString(key, value).apply()
            else if (value is Float)
                prefs.edit().putFloat(key, value).apply()
            else if (value is Boolean)
                prefs.edit().putBoolean(key, value).apply()
            else if (value is Long)
                prefs.edit().putLong(key, value).apply()
        }

        /**
         * The default decides the stored type that is read, so the caller must pass a default of
         * the same type that was saved, or the typed getter may throw on the mismatch.
         */
        fun getValue(context: Context, key: String, defaultVal: Any): Any {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            if (defaultVal is Int)
                return sharedPreferences.getInt(key, defaultVal)
            else if (defaultVal is String)
                return sharedPreferences.getString(key, defaultVal)
            else if (defaultVal is Float)
                return sharedPreferences.getFloat(key, defaultVal)
            else if (defaultVal is Boolean)
                return sharedPreferences.getBoolean(key, defaultVal)
            else if (defaultVal is Long)
                return sharedPreferences.getLong(key, defaultVal)

            // Reached only when the default is not one of the five handled types; the result is
            // then 0 whatever is stored.
            return 0
        }


        /**
         * apply() writes asynchronously, but reads through the same preferences object see the
         * cleared state right away.
         */
        fun clear(context: Context) {
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().clear().apply()
        }

    }
}
