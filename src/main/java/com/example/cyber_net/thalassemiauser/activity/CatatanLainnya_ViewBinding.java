/*
 * Fills the four @BindView fields of CatatanLainnya by looking up their ids in a source view, and
 * clears them again on unbind. The lookup fails with an exception if an id is absent or the view
 * has another type.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.cyber_net.thalassemiauser.R;

public class CatatanLainnya_ViewBinding implements Unbinder {
  private CatatanLainnya target;

  @UiThread
  public CatatanLainnya_ViewBinding(CatatanLainnya target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatatanLainnya_ViewBinding(CatatanLainnya target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtKosong = Utils.findRequiredViewAsType(source, R.id.txt_kosong, "field 'txtKosong'", TextView.class);
    target.rvPemFeritin = Utils.findRequiredViewAsType(source, R.id.rv_pem_feritin, "field 'rvPemFeritin'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatatanLainnya target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtKosong = null;
    target.rvPemFeritin = null;
    target.fab = null;
  }
}
