/*
 * Stores two date strings under separate keys in a private preferences file named by PREF_NAME,
 * which is separate from the file Login uses; each setter commits right away, and each getter
 * reads back its own key.
 */
package com.example.cyber_net.thalassemiauser.session;

import android.content.Context;
import android.content.SharedPreferences;

public class TglPeriksaSharedPref {
    private final String PREF_NAME = "tanggal";
    private final String KEY_DATE_FERITIN = "date_feritin";
    private final String KEY_DATE_ORGAN = "date_organ";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor editor;

    public TglPeriksaSharedPref(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    public void setDateFeritin(String date) {
        editor.putString(KEY_DATE_FERITIN, date);
        editor.commit();
    }

    public String getDateFeritin() {
        // Returns null, not an empty string, when no date was saved, unlike Login's getters, so
        // callers must check for null.
        return mSharedPreferences.getString(KEY_DATE_FERITIN, null);
    }

    public void setDateOrgan(String date) {
        editor.putString(KEY_DATE_ORGAN, date);
        editor.commit();
    }

    public String getDateOrgan() {
        // Same default as getDateFeritin: null until setDateOrgan has committed a value.
        return mSharedPreferences.getString(KEY_DATE_ORGAN, null);
    }
}
