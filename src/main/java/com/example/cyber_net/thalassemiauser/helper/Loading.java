package com.example.cyber_net.thalassemiauser.helper;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one waiting dialog of the screen that prepared it last. Closing it when it is not showing
 * does nothing.
 */
public class Loading {

    private static ProgressDialog progressDialog;

    public static void loading(Context context, String pesan) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(pesan);
        progressDialog.setCancelable(false);
    }

    public static void showDialog() {
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
