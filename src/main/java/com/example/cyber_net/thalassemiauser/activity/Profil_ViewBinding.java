/*
 * Connects a Profil activity to its layout: it looks up each view by id, assigns it to the
 * matching activity field, and routes clicks on the date text and on the submit button to
 * onViewClicked. ButterKnife.bind(this) in Profil.onCreate builds this object after
 * setContentView, so every id can be found. unbind reverses the work by clearing the fields and
 * removing both click listeners.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.cyber_net.thalassemiauser.R;

public class Profil_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Profil target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View txtTglView;

  private View btnSignupView;

  @UiThread
  public Profil_ViewBinding(Profil target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Profil_ViewBinding(final Profil target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has a different type.
    target.edtNama = Utils.findRequiredViewAsType(source, R.id.edt_nama, "field 'edtNama'", EditText.class);
    target.edtTempat = Utils.findRequiredViewAsType(source, R.id.edt_tempat, "field 'edtTempat'", EditText.class);
    // This view is both a field and a click target. It is found once, cast for the field, and kept
    // uncast for the listener.
    view = Utils.findRequiredView(source, R.id.txt_tgl, "field 'txtTgl' and method 'onViewClicked'");
    target.txtTgl = Utils.castView(view, R.id.txt_tgl, "field 'txtTgl'", TextView.class);
    txtTglView = view;
    // Drops repeated clicks that arrive before the first click has been handled, so a double tap
    // opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbLaki2 = Utils.findRequiredViewAsType(source, R.id.rb_laki2, "field 'rbLaki2'", RadioButton.class);
    target.rbPerempuan = Utils.findRequiredViewAsType(source, R.id.rb_perempuan, "field 'rbPerempuan'", RadioButton.class);
    target.rgJnsKelamin = Utils.findRequiredViewAsType(source, R.id.rg_jns_kelamin, "field 'rgJnsKelamin'", RadioGroup.class);
    target.edtAlamat = Utils.findRequiredViewAsType(source, R.id.edt_alamat, "field 'edtAlamat'", EditText.class);
    target.rbSd = Utils.findRequiredViewAsType(source, R.id.rb_sd, "field 'rbSd'", RadioButton.class);
    target.rbSmp = Utils.findRequiredViewAsType(source, R.id.rb_smp, "field 'rbSmp'", RadioButton.class);
    target.rbSma = Utils.findRequiredViewAsType(source, R.id.rb_sma, "field 'rbSma'", RadioButton.class);
    target.rbD1 = Utils.findRequiredViewAsType(source, R.id.rb_d1, "field 'rbD1'", RadioButton.class);
    target.rgPendidikan = Utils.findRequiredViewAsType(source, R.id.rg_pendidikan, "field 'rgPendidikan'", RadioGroup.class);
    target.rbBlmNikah = Utils.findRequiredViewAsType(source, R.id.rb_blm_nikah, "field 'rbBlmNikah'", RadioButton.class);
    target.rbNikah = Utils.findRequiredViewAsType(source, R.id.rb_nikah, "field 'rbNikah'", RadioButton.class);
    target.rbJanda = Utils.findRequiredViewAsType(source, R.id.rb_janda, "field 'rbJanda'", RadioButton.class);
    target.rbDuda = Utils.findRequiredViewAsType(source, R.id.rb_duda, "field 'rbDuda'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.edtPenyakitLain = Utils.findRequiredViewAsType(source, R.id.edt_penyakit_lain, "field 'edtPenyakitLain'", EditText.class);
    target.rbMandiri = Utils.findRequiredViewAsType(source, R.id.rb_mandiri, "field 'rbMandiri'", RadioButton.class);
    target.rbBpjs = Utils.findRequiredViewAsType(source, R.id.rb_bpjs, "field 'rbBpjs'", RadioButton.class);
    target.rbAsuransiLain = Utils.findRequiredViewAsType(source, R.id.rb_asuransi_lain, "field 'rbAsuransiLain'", RadioButton.class);
    target.rgPembiayaan = Utils.findRequiredViewAsType(source, R.id.rg_pembiayaan, "field 'rgPembiayaan'", RadioGroup.class);
    target.edtJenisThalassemia = Utils.findRequiredViewAsType(source, R.id.edt_jenis_thalassemia, "field 'edtJenisThalassemia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", AppCompatButton.class);
    btnSignupView = view;
    // Same debounced routing for the submit button, so a double tap does not queue two update
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtID = Utils.findRequiredViewAsType(source, R.id.txtID, "field 'txtID'", TextView.class);
    target.rbThalassemia1 = Utils.findRequiredViewAsType(source, R.id.rb_thalassemia1, "field 'rbThalassemia1'", RadioButton.class);
    target.rbThalassemia2 = Utils.findRequiredViewAsType(source, R.id.rb_thalassemia2, "field 'rbThalassemia2'", RadioButton.class);
    target.rgThalassemia = Utils.findRequiredViewAsType(source, R.id.rg_thalassemia, "field 'rgThalassemia'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Profil target = this.target;
    // A second unbind call fails here instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNama = null;
    target.edtTempat = null;
    target.txtTgl = null;
    target.rbLaki2 = null;
    target.rbPerempuan = null;
    target.rgJnsKelamin = null;
    target.edtAlamat = null;
    target.rbSd = null;
    target.rbSmp = null;
    target.rbSma = null;
    target.rbD1 = null;
    target.rgPendidikan = null;
    target.rbBlmNikah = null;
    target.rbNikah = null;
    target.rbJanda = null;
    target.rbDuda = null;
    target.rgStatus = null;
    target.edtPenyakitLain = null;
    target.rbMandiri = null;
    target.rbBpjs = null;
    target.rbAsuransiLain = null;
    target.rgPembiayaan = null;
    target.edtJenisThalassemia = null;
    target.btnSignup = null;
    target.toolbar = null;
    target.txtID = null;
    target.rbThalassemia1 = null;
    target.rbThalassemia2 = null;
    target.rgThalassemia = null;

    // Removing the listeners drops their reference to the activity held through target.
    txtTglView.setOnClickListener(null);
    txtTglView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
  }
}
