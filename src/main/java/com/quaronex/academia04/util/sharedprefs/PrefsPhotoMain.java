/*
 * Keeps a single photo name string in the "photomain" preferences file. Until a name is saved,
 * getPhotoMainName returns the public DEFAULT_NAME_PH_MAIN, so callers can compare against that
 * constant to tell that no name has been stored yet.
 */
package com.quaronex.academia04.util.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("ALL")
public class PrefsPhotoMain {

    private static final String PHOTO_MAIN = "photomain";
    private static final String KEY_NAME_PH_MAIN = "phmname";
    public static final String DEFAULT_NAME_PH_MAIN = "defphname";

    public static void savePhotoMainName(Context context, String namePhoto) {
        SharedPreferences preferences = context.getSharedPreferences(PHOTO_MAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // A null name leaves any name already stored unchanged.
        if (namePhoto != null)
            editor.putString(KEY_NAME_PH_MAIN, namePhoto);
        editor.apply();
    }

    public static String getPhotoMainName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PHOTO_MAIN, Context.MODE_PRIVATE);

        return preferences.getString(KEY_NAME_PH_MAIN, DEFAULT_NAME_PH_MAIN);
    }
}
