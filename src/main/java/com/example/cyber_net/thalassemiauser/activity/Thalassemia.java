/*
 * Shows an information screen of collapsible sections. Each card tap in onViewClicked flips one
 * boolean flag, shows or hides the matching body view, and swaps the header's trailing arrow
 * between down and right. The views are bound and the click handler attached by the
 * Thalassemia_ViewBinding class that ButterKnife.bind locates, so every view field is null until
 * onCreate has called bind. The flags are the only shared state. The intro and the four item
 * sections go through bukaTutup, which returns the new flag, while the classification and
 * treatment sections change their own fields in place.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codesgood.views.JustifiedTextView;
import com.example.cyber_net.thalassemiauser.R;

public class Thalassemia extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.judul_thalassemia)
    TextView judulThalassemia;
    @BindView(R.id.cv_thalassemia)
    CardView cvThalassemia;
    @BindView(R.id.txt_thalassemia)
    JustifiedTextView txtThalassemia;
    @BindView(R.id.judul_klasifikasi)
    TextView judulKlasifikasi;
    @BindView(R.id.cv_klasifikasi)
    CardView cvKlasifikasi;
    @BindView(R.id.txt_klasifikasi)
    JustifiedTextView txtKlasifikasi;
    @BindView(R.id.judul_pengobatan)
    TextView judulPengobatan;
    @BindView(R.id.cv_pengobatan)
    CardView cvPengobatan;
    @BindView(R.id.judul_item1)
    TextView judulItem1;
    @BindView(R.id.cv_item1)
    CardView cvItem1;
    @BindView(R.id.txt_item1)
    JustifiedTextView txtItem1;
    @BindView(R.id.judul_item2)
    TextView judulItem2;
    @BindView(R.id.cv_item2)
    CardView cvItem2;
    @BindView(R.id.txt_item2)
    JustifiedTextView txtItem2;
    @BindView(R.id.judul_item3)
    TextView judulItem3;
    @BindView(R.id.cv_item3)
    CardView cvItem3;
    @BindView(R.id.txt_item3)
    JustifiedTextView txtItem3;
    @BindView(R.id.judul_item4)
    TextView judulItem4;
    @BindView(R.id.cv_item4)
    CardView cvItem4;
    @BindView(R.id.txt_item4)
    JustifiedTextView txtItem4;
    @BindView(R.id.wrapper_pengobatan)
    LinearLayout wrapperPengobatan;


    /**
     * Each flag is true while its section is collapsed, so the first tap on every card takes the
     * expand branch; cekTran, cekTerapi, cekStem and cekDukungan follow item cards 1 to 4 in that
     * order.
     */
    boolean cek = true;
    boolean cekKlas = true;
    boolean cekPeng = true;
    boolean cekTran = true;
    boolean cekTerapi = true;
    boolean cekStem = true;
    boolean cekDukungan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thalassemia);
        // Binding must come before setSupportActionBar, since toolbar is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Title, up arrow and icon are applied to the toolbar installed as the action bar one line
        // above.
        getSupportActionBar().setTitle("Thalassemia dan pengobatannya");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.thalassemi);
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.cv_thalassemia, R.id.cv_klasifikasi, R.id.cv_pengobatan, R.id.cv_item1, R.id.cv_item2, R.id.cv_item3, R.id.cv_item4, R.id.wrapper_pengobatan})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; an id without a case leaves every flag and view
        // unchanged.
        switch (view.getId()) {
            case R.id.cv_thalassemia:
                // The flag is passed in and reassigned from the return value: with cek true the
                // text is shown, the arrow points down and cek becomes false; the next tap hides
                // it and sets cek back to true.
                cek = bukaTutup(txtThalassemia, judulThalassemia, cek);
                break;
            case R.id.cv_klasifikasi:
                bukaTutupKlasifikasi(txtKlasifikasi, judulKlasifikasi);
                break;
            case R.id.cv_pengobatan:
                wrapperPengobatan.setVisibility(View.VISIBLE);
                // Same toggle as bukaTutup, but the flag is the field cekPeng itself and the
                // target is the wrapper layout rather than a text view.
                if (cekPeng) {
                    wrapperPengobatan.setVisibility(View.VISIBLE);
                    Drawable img = getResources().getDrawable(R.drawable.ic_arrow_down);
                    // The relative variant places the arrow at the end edge, which is the right in
                    // left-to-right layouts and the left in right-to-left ones; the NewApi
                    // suppression silences lint for this call.
                    judulPengobatan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
                    cekPeng = false;
                } else {
                    wrapperPengobatan.setVisibility(View.GONE);
                    Drawable img = getResources().getDrawable(R.drawable.ic_arrow_right);
                    judulPengobatan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
                    cekPeng = true;
                }
                break;
            case R.id.cv_item1:
                cekTran = bukaTutup(txtItem1, judulItem1, cekTran);
                break;

            case R.id.cv_item2:
                cekTerapi = bukaTutup(txtItem2, judulItem2, cekTerapi);
                break;

            case R.id.cv_item3:
                cekStem = bukaTutup(txtItem3, judulItem3, cekStem);
                break;

            case R.id.cv_item4:
                cekDukungan = bukaTutup(txtItem4, judulItem4, cekDukungan);
                break;
        }


    }

    @SuppressLint("NewApi")
    private boolean bukaTutup(JustifiedTextView txtIsi, TextView judul, boolean tertutup) {
        txtIsi.setVisibility(View.VISIBLE);
        if (tertutup) {
            txtIsi.setVisibility(View.VISIBLE);
            // Only the end drawable slot is set; the start, top and bottom slots are cleared to
            // null each time.
            Drawable img = getResources().getDrawable(R.drawable.ic_arrow_down);
            judul.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
            return false;
        } else {
            txtIsi.setVisibility(View.GONE);
            Drawable img = getResources().getDrawable(R.drawable.ic_arrow_right);
            judul.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
            return true;
        }
    }

    @SuppressLint("NewApi")
    private void bukaTutupKlasifikasi(JustifiedTextView txtKlasifikasi, TextView judulKlasifikasi) {
        txtKlasifikasi.setVisibility(View.VISIBLE);
        if (cekKlas) {
            txtKlasifikasi.setVisibility(View.VISIBLE);
            Drawable img = getResources().getDrawable(R.drawable.ic_arrow_down);
            judulKlasifikasi.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
            cekKlas = false;
        } else {
            txtKlasifikasi.setVisibility(View.GONE);
            Drawable img = getResources().getDrawable(R.drawable.ic_arrow_right);
            judulKlasifikasi.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
            cekKlas = true;
        }
    }
}
