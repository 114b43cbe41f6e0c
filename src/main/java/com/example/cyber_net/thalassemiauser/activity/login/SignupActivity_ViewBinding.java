/*
 * Binds the views of a signup layout to fields of SignupActivity and sends clicks on txtTgl,
 * btnSignup and linkLogin to the activity's onViewClicked. The constructor looks up each required
 * view by resource id under a source view, casts it and stores it on the target. The three
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears every bound field and those listeners, and it works only once: a second call
 * throws. Both construction and unbind are marked to run on the UI thread.
 */
package com.example.cyber_net.thalassemiauser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.cyber_net.thalassemiauser.R;

public class SignupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SignupActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the matching field on the target is
   * cleared separately.
   */
  private View txtTglView;

  private View btnSignupView;

  private View linkLoginView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has the wrong type; fields
    // assigned before the failure stay set, and no binder is returned that could clear them.
    target.edtNama = Utils.findRequiredViewAsType(source, R.id.edt_nama, "field 'edtNama'", EditText.class);
    target.edtTempat = Utils.findRequiredViewAsType(source, R.id.edt_tempat, "field 'edtTempat'", EditText.class);
    // Lookup and cast are separate steps because the same view is needed both as a typed field and
    // as the untyped holder of the click listener.
    view = Utils.findRequiredView(source, R.id.txt_tgl, "field 'txtTgl' and method 'onViewClicked'");
    target.txtTgl = Utils.castView(view, R.id.txt_tgl, "field 'txtTgl'", TextView.class);
    txtTglView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_login, "field 'linkLogin' and method 'onViewClicked'");
    target.linkLogin = Utils.castView(view, R.id.link_login, "field 'linkLogin'", TextView.class);
    linkLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtNoDaftar = Utils.findRequiredViewAsType(source, R.id.txt_no_daftar, "field 'txtNoDaftar'", TextView.class);
    target.rbThalassemia1 = Utils.findRequiredViewAsType(source, R.id.rb_thalassemia1, "field 'rbThalassemia1'", RadioButton.class);
    target.rbThalassemia2 = Utils.findRequiredViewAsType(source, R.id.rb_thalassemia2, "field 'rbThalassemia2'", RadioButton.class);
    target.rgThalassemia = Utils.findRequiredViewAsType(source, R.id.rg_thalassemia, "field 'rgThalassemia'", RadioGroup.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one, or the fields and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the null check and the clearing that follows work on
    // the same reference.
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the exception above instead of
    // repeating the work.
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
    target.linkLogin = null;
    target.txtNoDaftar = null;
    target.rbThalassemia1 = null;
    target.rbThalassemia2 = null;
    target.rgThalassemia = null;

    // Each anonymous listener captures the final target, so removing it drops the view's reference
    // to the activity as well as the click behaviour.
    txtTglView.setOnClickListener(null);
    txtTglView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
    linkLoginView.setOnClickListener(null);
    linkLoginView = null;
  }
}
