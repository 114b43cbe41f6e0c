package com.example.cyber_net.thalassemiauser.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.cyber_net.thalassemiauser.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThalassemiaTest {

    private Thalassemia activity;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void ketuk(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private int panah(int judul) {
        return shadowOf(((TextView) activity.findViewById(judul)).getCompoundDrawablesRelative()[2])
                .getCreatedFromResId();
    }

    private void cekBukaTutup(int kartu, int isi, int judul) {
        View body = activity.findViewById(isi);
        assertEquals(View.GONE, body.getVisibility());
        ketuk(kartu);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(R.drawable.ic_arrow_down, panah(judul));
        ketuk(kartu);
        assertEquals(View.GONE, body.getVisibility());
        assertEquals(R.drawable.ic_arrow_right, panah(judul));
    }

    @Test
    public void headersShowAndHideTheirTexts() {
        activity = Robolectric.buildActivity(Thalassemia.class).setup().get();
        assertEquals(R.drawable.ic_arrow_right, panah(R.id.judul_thalassemia));

        cekBukaTutup(R.id.cv_thalassemia, R.id.txt_thalassemia, R.id.judul_thalassemia);
        cekBukaTutup(R.id.cv_klasifikasi, R.id.txt_klasifikasi, R.id.judul_klasifikasi);
        cekBukaTutup(R.id.cv_pengobatan, R.id.wrapper_pengobatan, R.id.judul_pengobatan);

        ketuk(R.id.cv_pengobatan);
        cekBukaTutup(R.id.cv_item1, R.id.txt_item1, R.id.judul_item1);
    }
}
