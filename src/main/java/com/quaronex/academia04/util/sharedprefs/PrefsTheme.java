/*
 * Persists a single int theme choice in the "prefstheme" preferences file; getThemeChoose returns
 * 0 until a value has been saved.
 */
package com.quaronex.academia04.util.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsTheme {

    private static final String PREFS_THEME = "prefstheme";
    private static final String KEY_THEME = "keytheme";

    public static void saveThemeChoose(Context context, int theme) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THEME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(KEY_THEME, theme);
        // apply writes to disk asynchronously, but getThemeChoose already sees the new value in
        // memory.
        editor.apply();
    }

    public static int getThemeChoose(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THEME, Context.MODE_PRIVATE);

        return preferences.getInt(KEY_THEME, 0);
    }
}
