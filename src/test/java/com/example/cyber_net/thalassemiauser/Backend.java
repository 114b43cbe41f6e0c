package com.example.cyber_net.thalassemiauser;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.example.cyber_net.thalassemiauser.session.Login;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendStub;

/**
 * Starts the backend stand-in once, before anything reads Server's URLs, and waits for replies.
 */
public class Backend {

    private static BackendStub stub;

    public static synchronized BackendStub stub() throws Exception {
        if (stub == null) {
            stub = BackendStub.start(0);
            System.setProperty("thalassemia.server", stub.url());
        }
        return stub;
    }

    /** Posts the fields (key, value, key, value, ...) to the stand-in and returns its reply. */
    public static JSONObject post(String path, String... fields) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        return new JSONObject(stub().reply(path, form));
    }

    /** Registers a patient with the stand-in and keeps the session as sign-up does. */
    public static String daftar(String nama) throws Exception {
        String noDaftar = post("no_daftar.php").getString("no_daftar");
        post("daftar_user.php", "no_daftar", noDaftar, "nama", nama, "tmp", "Bandung",
                "tgl", "2001-02-03", "gender", "Perempuan", "alamat", "Jl. Merdeka 1",
                "pendidikan", "SMA", "status", "Menikah", "penyakit", "Asma",
                "pembiayaan", "BPJS", "thalassemia", "Thalassemia Beta");
        new Login(RuntimeEnvironment.getApplication()).saveSPString(Login.SP_NAMA_USER, noDaftar);
        return noDaftar;
    }

    public static JSONObject user(String noDaftar) throws Exception {
        return post("get/getprofiluser.php", "no_daftar", noDaftar).getJSONArray("data_user")
                .getJSONObject(0);
    }

    /** Picks the date in the picker that a tap on the date field opens (months from 0). */
    public static void pilihTanggal(View txtTgl, int thn, int bln, int tgl) {
        txtTgl.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(thn, bln, tgl);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void tunggu(Callable<Boolean> selesai) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (selesai.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no reply in time");
    }
}
