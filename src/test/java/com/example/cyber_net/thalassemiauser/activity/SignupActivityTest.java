/*
 * Tests SignupActivity against the server that Backend starts. Before each test the server is made
 * ready, the screen is built, and the number it fetches is kept once shown. terdaftar asks the
 * server whether a record exists under that number, so a test can prove that a registration did or
 * did not happen.
 */
package com.example.cyber_net.thalassemiauser.activity;

import static com.example.cyber_net.thalassemiauser.Backend.pilihTanggal;
import static com.example.cyber_net.thalassemiauser.Backend.post;
import static com.example.cyber_net.thalassemiauser.Backend.stub;
import static com.example.cyber_net.thalassemiauser.Backend.tunggu;
import static com.example.cyber_net.thalassemiauser.Backend.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.activity.login.SignupActivity;
import com.example.cyber_net.thalassemiauser.session.Login;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    private SignupActivity activity;
    private String noDaftar;

    @Before
    public void buka() throws Exception {
        // Must run before the activity is built, because its first request reads Server's URLs.
        stub();
        activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The number arrives asynchronously, and this waits until it is shown.
        tunggu(() -> !teks(R.id.txt_no_daftar).isEmpty());
        noDaftar = teks(R.id.txt_no_daftar);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String teks(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean terdaftar() throws Exception {
        // An empty data_user array means there is no record under the number.
        return post("get/getprofiluser.php", "no_daftar", noDaftar).getJSONArray("data_user").length() > 0;
    }

    @Test
    public void registeringKeepsTheNewPatientsSession() throws Exception {
        // Fetching a number alone stores no record.
        assertFalse(terdaftar());
        ((EditText) activity.findViewById(R.id.edt_nama)).setText("Kartika");
        ((EditText) activity.findViewById(R.id.edt_tempat)).setText("Garut");
        activity.findViewById(R.id.rb_perempuan).performClick();
        activity.findViewById(R.id.rb_smp).performClick();
        activity.findViewById(R.id.rb_blm_nikah).performClick();
        activity.findViewById(R.id.rb_asuransi_lain).performClick();
        activity.findViewById(R.id.rb_thalassemia1).performClick();
        // Month 11 is December, giving 1999-12-31.
        pilihTanggal(activity.findViewById(R.id.txt_tgl), 1999, 11, 31);
        activity.findViewById(R.id.btn_signup).performClick();

        // On the sign-up path the screen finishes only after a successful reply, so this waits for
        // the whole sign-up.
        tunggu(() -> activity.isFinishing());
        JSONObject record = user(noDaftar);
        assertEquals("Kartika", record.getString("nama"));
        assertEquals("Garut", record.getString("tmp_lahir"));
        assertEquals("1999-12-31", record.getString("tgl_lahir"));
        assertEquals("Perempuan", record.getString("gender"));
        // SMP comes from the education listener's upper-casing.
        assertEquals("SMP", record.getString("pendidikan"));
        assertEquals("Belum Menikah", record.getString("status"));
        assertEquals("Asuransi Lain", record.getString("pembiayaan"));
        assertEquals("Thalassemia Alfa", record.getString("jns_thalassemia"));
        Login login = new Login(activity);
        assertEquals(noDaftar, login.getSpNamaUser());
        // The name sits under the password key, just as daftar stores it.
        assertEquals("Kartika", login.getSpPassword());

        // Profil, opened afterwards, finds the new patient through the stored session.
        Profil profil = Robolectric.buildActivity(Profil.class).setup().get();
        tunggu(() -> "Kartika".equals(((TextView) profil.findViewById(R.id.edt_nama)).getText().toString()));
    }

    @Test
    public void anEmptyNameRegistersNothing() throws Exception {
        // Nothing is typed, so the name check stops the request.
        activity.findViewById(R.id.btn_signup).performClick();

        assertEquals("Nama Belum diisi", ((EditText) activity.findViewById(R.id.edt_nama)).getError().toString());
        Thread.sleep(200);
        idle();
        assertFalse(terdaftar());
    }

    @Test
    public void theLoginLinkClosesTheScreen() {
        activity.findViewById(R.id.link_login).performClick();
        // The link calls finish at once, with no request and nothing to wait for.
        assertTrue(activity.isFinishing());
    }
}
