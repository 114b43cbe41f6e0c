/*
 * Tests Profil against the server that Backend starts. Each test registers a patient through
 * Backend.daftar, whose fixed form values are what the opening test expects to see. It then opens
 * the screen and waits until the name field is filled. Changes are made through the real widgets
 * and read back from the server with Backend.user, so every assertion checks the stored record.
 */
package com.example.cyber_net.thalassemiauser.activity;

import static com.example.cyber_net.thalassemiauser.Backend.daftar;
import static com.example.cyber_net.thalassemiauser.Backend.pilihTanggal;
import static com.example.cyber_net.thalassemiauser.Backend.tunggu;
import static com.example.cyber_net.thalassemiauser.Backend.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.cyber_net.thalassemiauser.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfilTest {

    private Profil activity;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Profil buka() throws Exception {
        activity = Robolectric.buildActivity(Profil.class).setup().get();
        // A non-empty name field is taken as the sign that the record has loaded.
        tunggu(() -> !teks(R.id.edt_nama).isEmpty());
        return activity;
    }

    private String teks(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean dipilih(int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void openingFillsTheFormFromTheStoredRecord() throws Exception {
        String noDaftar = daftar("Hana");
        buka();

        // The id is the one the server assigned, read back rather than hard-coded.
        assertEquals(user(noDaftar).getString("id_user"), teks(R.id.txtID));
        assertEquals("Bandung", teks(R.id.edt_tempat));
        assertEquals("2001-02-03", teks(R.id.txt_tgl));
        assertEquals("Jl. Merdeka 1", teks(R.id.edt_alamat));
        assertEquals("Asma", teks(R.id.edt_penyakit_lain));
        // Each radio reflects a value that daftar sent: Perempuan, SMA, Menikah, BPJS, and
        // Thalassemia Beta on rb_thalassemia2.
        assertTrue(dipilih(R.id.rb_perempuan));
        assertTrue(dipilih(R.id.rb_sma));
        assertTrue(dipilih(R.id.rb_nikah));
        assertTrue(dipilih(R.id.rb_bpjs));
        assertTrue(dipilih(R.id.rb_thalassemia2));
    }

    @Test
    public void savingStoresEveryChangedField() throws Exception {
        String noDaftar = daftar("Indah");
        buka();

        ((EditText) activity.findViewById(R.id.edt_nama)).setText("Indah Sari");
        ((EditText) activity.findViewById(R.id.edt_alamat)).setText("Jl. Asia Afrika 2");
        // performClick checks the button and fires its group's listener, which is how the screen
        // learns each choice.
        activity.findViewById(R.id.rb_laki2).performClick();
        activity.findViewById(R.id.rb_d1).performClick();
        activity.findViewById(R.id.rb_janda).performClick();
        activity.findViewById(R.id.rb_mandiri).performClick();
        activity.findViewById(R.id.rb_thalassemia1).performClick();
        // Month 2 counts from 0, so the field reads 2000-03-15.
        pilihTanggal(activity.findViewById(R.id.txt_tgl), 2000, 2, 15);
        assertEquals("2000-03-15", teks(R.id.txt_tgl));
        activity.findViewById(R.id.btn_signup).performClick();

        // Waits for the new name and then reads the whole record. The place of birth was left
        // alone, so it stays Bandung.
        tunggu(() -> "Indah Sari".equals(user(noDaftar).getString("nama")));
        JSONObject record = user(noDaftar);
        assertEquals("Jl. Asia Afrika 2", record.getString("alamat"));
        assertEquals("2000-03-15", record.getString("tgl_lahir"));
        assertEquals("Laki-laki", record.getString("gender"));
        assertEquals("D1", record.getString("pendidikan"));
        assertEquals("Janda", record.getString("status"));
        assertEquals("Mandiri", record.getString("pembiayaan"));
        assertEquals("Thalassemia Alfa", record.getString("jns_thalassemia"));
        assertEquals("Bandung", record.getString("tmp_lahir"));
        tunggu(() -> "Data berhasil diubah".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        String noDaftar = daftar("Joko");
        buka();

        EditText nama = activity.findViewById(R.id.edt_nama);
        nama.setText("");
        activity.findViewById(R.id.btn_signup).performClick();

        assertEquals("Nama Belum diisi", nama.getError().toString());
        // No reply is awaited here, so a short sleep and a looper drain give any request that did
        // go out time to land before the check.
        Thread.sleep(200);
        idle();
        // The stored name is still the one given at registration.
        assertEquals("Joko", user(noDaftar).getString("nama"));
    }
}
