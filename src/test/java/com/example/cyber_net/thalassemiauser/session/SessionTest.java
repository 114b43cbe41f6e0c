package com.example.cyber_net.thalassemiauser.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginKeepsWhatWasSavedAndReadsEmptyWhenNothingWas() {
        Login kosong = new Login(app);
        assertEquals("", kosong.getSpNamaUser());
        assertEquals("", kosong.getSpPassword());
        assertFalse(kosong.getSPSudahLogin());

        new Login(app).saveSPString(Login.SP_NAMA_USER, "1001");
        new Login(app).saveSPString(Login.SP_PASSWORD, "Ani");
        new Login(app).saveSPBoolean(Login.SP_SUDAH_LOGIN, true);
        Login baru = new Login(app);
        assertEquals("1001", baru.getSpNamaUser());
        assertEquals("Ani", baru.getSpPassword());
        assertEquals(true, baru.getSPSudahLogin());
    }

    @Test
    public void checkUpDatesAreKeptApartFromTheSession() {
        TglPeriksaSharedPref kosong = new TglPeriksaSharedPref(app);
        assertNull(kosong.getDateFeritin());
        assertNull(kosong.getDateOrgan());

        new TglPeriksaSharedPref(app).setDateFeritin("2026-12-01");
        new TglPeriksaSharedPref(app).setDateOrgan("2026-11-02");
        TglPeriksaSharedPref baru = new TglPeriksaSharedPref(app);
        assertEquals("2026-12-01", baru.getDateFeritin());
        assertEquals("2026-11-02", baru.getDateOrgan());
        assertEquals("", new Login(app).getSpNamaUser());
    }

    @Test
    public void eachScreenIsALauncherEntry() {
        Set<String> layar = new HashSet<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            layar.add(info.activityInfo.name);
        }
        String pkg = "com.example.cyber_net.thalassemiauser.activity.";
        Set<String> harap = new HashSet<>();
        for (String nama : new String[]{"CatatanLainnya", "Profil", "Thalassemia", "login.SignupActivity"}) {
            harap.add(pkg + nama);
        }
        assertEquals(harap, layar);
    }
}
