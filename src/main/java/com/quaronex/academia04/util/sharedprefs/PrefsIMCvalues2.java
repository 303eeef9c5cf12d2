/*
 * Keeps eight editable decimal thresholds in the "prefsimc" preferences file as strings, addressed
 * by an index from 1 to 8. Indexes 1–4 use the _M keys and 5–8 the _F keys. Reads fall back to the
 * built-in defaults when nothing is stored, and reset writes those defaults back explicitly.
 */
package com.quaronex.academia04.util.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("ALL")
public class PrefsIMCvalues2 {

    private static final String IMC_VALUES = "prefsimc";

    private static final String DEFAULT_VL1_M = "defvl1m";
    private static final String DEFAULT_VL2_M = "defvl2m";
    private static final String DEFAULT_VL3_M = "defvl3m";
    private static final String DEFAULT_VL4_M = "defvl4m";
    private static final String DEFAULT_VL1_F = "defvl1f";
    private static final String DEFAULT_VL2_F = "defvl2f";
    private static final String DEFAULT_VL3_F = "defvl3f";
    private static final String DEFAULT_VL4_F = "defvl4f";

    private static final String DEF_VL1_M = "20.7";
    private static final String DEF_VL2_M = "26.4";
    private static final String DEF_VL3_M = "27.8";
    private static final String DEF_VL4_M = "31.1";
    private static final String DEF_VL1_F = "19.1";
    private static final String DEF_VL2_F = "25.8";
    private static final String DEF_VL3_F = "27.3";
    private static final String DEF_VL4_F = "32.3";

    /**
     * Positions match the index argument: slots 1–8 hold the defaults, and "0.0" fills slot 0 so
     * the numbering lines up.
     */
    private static final String[] values = {
        "0.0", DEF_VL1_M, DEF_VL2_M, DEF_VL3_M, DEF_VL4_M, DEF_VL1_F, DEF_VL2_F, DEF_VL3_F, DEF_VL4_F
    };

    public static void saveIMCvalue(Context context, double value, int index) {
        SharedPreferences preferences = context.getSharedPreferences(IMC_VALUES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Stored as text, for example 24.5 becomes "24.5", which getIMCvalue parses back.
        String valString = String.valueOf(value);

        // An index outside 1–8 writes nothing, and apply then commits an empty edit.
        switch (index) {
            case 1:
                editor.putString(DEFAULT_VL1_M, valString);
                break;
            case 2:
                editor.putString(DEFAULT_VL2_M, valString);
                break;
            case 3:
                editor.putString(DEFAULT_VL3_M, valString);
                break;
            case 4:
                editor.putString(DEFAULT_VL4_M, valString);
                break;
            case 5:
                editor.putString(DEFAULT_VL1_F, valString);
                break;
            case 6:
                editor.putString(DEFAULT_VL2_F, valString);
                break;
            case 7:
                editor.putString(DEFAULT_VL3_F, valString);
                break;
            case 8:
                editor.putString(DEFAULT_VL4_F, valString);
                break;
        }
        editor.apply();
    }

    public static double getIMCvalue(Context context, int index) {
        SharedPreferences preferences = context.getSharedPreferences(IMC_VALUES, Context.MODE_PRIVATE);

        String v = null;

        // For indexes 1–8, v gets the stored string or that key's default. Any other index leaves
        // v null, and the fallback below reads values[index]: index 0 gives 0.0, while an index
        // past 8 or below 0 throws ArrayIndexOutOfBoundsException.
        switch (index) {
            case 1:
                v = preferences.getString(DEFAULT_VL1_M, DEF_VL1_M);
                break;
            case 2:
                v = preferences.getString(DEFAULT_VL2_M, DEF_VL2_M);
                break;
            case 3:
                v = preferences.getString(DEFAULT_VL3_M, DEF_VL3_M);
                break;
            case 4:
                v = preferences.getString(DEFAULT_VL4_M, DEF_VL4_M);
                break;
            case 5:
                v = preferences.getString(DEFAULT_VL1_F, DEF_VL1_F);
                break;
            case 6:
                v = preferences.getString(DEFAULT_VL2_F, DEF_VL2_F);
                break;
            case 7:
                v = preferences.getString(DEFAULT_VL3_F, DEF_VL3_F);
                break;
            case 8:
                v = preferences.getString(DEFAULT_VL4_F, DEF_VL4_F);
                break;
        }

        double value;
        // Double.parseDouble throws NumberFormatException if the stored text is not a number.
        if (v != null) value = Double.parseDouble(v);
        else value = Double.parseDouble(values[index]);

        return value;
    }

    public static void resetIMCvalues(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(IMC_VALUES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // After a reset, reads return the same numbers they returned before any save.
        editor.putString(DEFAULT_VL1_M, values[1]);
        editor.putString(DEFAULT_VL2_M, values[2]);
        editor.putString(DEFAULT_VL3_M, values[3]);
        editor.putString(DEFAULT_VL4_M, values[4]);
        editor.putString(DEFAULT_VL1_F, values[5]);
        editor.putString(DEFAULT_VL2_F, values[6]);
        editor.putString(DEFAULT_VL3_F, values[7]);
        editor.putString(DEFAULT_VL4_F, values[8]);

        editor.apply();
    }
}
