/*
 * Wraps one private SharedPreferences file named by SP_SAMPAHKU: the constructor opens it and
 * keeps a single Editor, the saveSP methods write any key the caller passes (normally the public
 * SP_ constants) and commit at once, and the typed getters read fixed keys with defaults. A getter
 * sees a value only after a save under the same key.
 */
package com.example.cyber_net.thalassemiauser.session;

import android.content.Context;
import android.content.SharedPreferences;

public class Login {

    SharedPreferences sp;
    SharedPreferences.Editor spEditor;

    public static final String SP_NAMA_USER = "username";
    public static final String SP_PASSWORD = "password";
    public static final String SP_EMAIL = "email";
    public static final String SP_ID_USER = "id_user";
    public static final String SP_SUDAH_LOGIN = "sudah_login";
    public static final String SP_SUDAH_LOGIN2 = "sudah_login2";

    public static final String SP_SAMPAHKU = "sampahku";

    public Login(Context context) {
        sp = context.getSharedPreferences(SP_SAMPAHKU, Context.MODE_PRIVATE);
        // One Editor is reused for every save, and because each save commits, no pending edit
        // carries over between calls.
        spEditor = sp.edit();
    }

    public void saveSPString(String keySP, String value) {
        spEditor.putString(keySP, value);
        // commit writes synchronously and returns whether it succeeded, but that result is ignored
        // here.
        spEditor.commit();
    }

    public void saveSPInt(String keySP, int value) {
        spEditor.putInt(keySP, value);
        spEditor.commit();
    }

    public void saveSPBoolean(String keySP, boolean value) {
        spEditor.putBoolean(keySP, value);
        spEditor.commit();
    }

    public String getSpPassword() {
        // The String getters return an empty string for a key that was never saved, so callers
        // must test for "" rather than null.
        return sp.getString(SP_PASSWORD,"");
    }

    public String getSpIdUser() {
        return sp.getString(SP_ID_USER,"");
    }

    public String getSpNamaUser() {
        return sp.getString(SP_NAMA_USER,"");
    }

    public String getSPEmail() {
        return sp.getString(SP_EMAIL,"");
    }

    public Boolean getSPSudahLogin() {
        // Both login flags default to false; for example, getSPSudahLogin stays false until
        // saveSPBoolean(SP_SUDAH_LOGIN, true) runs, independent of SP_SUDAH_LOGIN2, and the boxed
        // result is never null.
        return sp.getBoolean(SP_SUDAH_LOGIN, false);
    }

    public Boolean getSPSudahLogin2() {
        return sp.getBoolean(SP_SUDAH_LOGIN2, false);
    }


}
