/*
 * Connects the Thalassemia activity's fields to views in its layout and routes taps on eight
 * clickable views to onViewClicked. The constructor looks up every view by id under the source
 * view and stores it in the activity. If a view is missing or has the wrong type, it fails with an
 * exception whose message names the field. It keeps the clickable views in its own fields. unbind
 * reverses this by nulling the activity's fields and detaching each listener, and it may run only
 * once per binding.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codesgood.views.JustifiedTextView;
import com.example.cyber_net.thalassemiauser.R;

public class Thalassemia_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * binding as spent.
   */
  private Thalassemia target;

  /**
   * Each clickable view is held here as a plain View so unbind can remove its listener after the
   * activity's typed field has already been nulled.
   */
  private View cvThalassemiaClick;
  private View cvKlasifikasiClick;
  private View cvPengobatanClick;
  private View cvItem1Click;
  private View cvItem2Click;
  private View cvItem3Click;
  private View cvItem4Click;
  private View wrapperPengobatanClick;

  @UiThread
  public Thalassemia_ViewBinding(Thalassemia target) {
    // Uses the window's decor view as the root, so the layout must already be set; called before
    // setContentView, none of the ids would be found and the first lookup would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Thalassemia_ViewBinding(final Thalassemia target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is looked up untyped, cast into
    // the activity's field, saved for unbind, and then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.judulThalassemia = Utils.findRequiredViewAsType(source, R.id.judul_thalassemia, "field 'judulThalassemia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_thalassemia, "field 'cvThalassemia' and method 'onViewClicked'");
    target.cvThalassemia = Utils.castView(view, R.id.cv_thalassemia, "field 'cvThalassemia'", CardView.class);
    cvThalassemiaClick = view;
    // DebouncingOnClickListener ignores any tap, on any view using it, that arrives before the
    // main thread has run the re-enable posted by the previous tap, so a fast double tap on a card
    // toggles it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept for
    // unbind.
    target.txtThalassemia = Utils.findRequiredViewAsType(source, R.id.txt_thalassemia, "field 'txtThalassemia'", JustifiedTextView.class);
    target.judulKlasifikasi = Utils.findRequiredViewAsType(source, R.id.judul_klasifikasi, "field 'judulKlasifikasi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_klasifikasi, "field 'cvKlasifikasi' and method 'onViewClicked'");
    target.cvKlasifikasi = Utils.castView(view, R.id.cv_klasifikasi, "field 'cvKlasifikasi'", CardView.class);
    cvKlasifikasiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtKlasifikasi = Utils.findRequiredViewAsType(source, R.id.txt_klasifikasi, "field 'txtKlasifikasi'", JustifiedTextView.class);
    target.judulPengobatan = Utils.findRequiredViewAsType(source, R.id.judul_pengobatan, "field 'judulPengobatan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_pengobatan, "field 'cvPengobatan' and method 'onViewClicked'");
    target.cvPengobatan = Utils.castView(view, R.id.cv_pengobatan, "field 'cvPengobatan'", CardView.class);
    cvPengobatanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.judulItem1 = Utils.findRequiredViewAsType(source, R.id.judul_item1, "field 'judulItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_item1, "field 'cvItem1' and method 'onViewClicked'");
    target.cvItem1 = Utils.castView(view, R.id.cv_item1, "field 'cvItem1'", CardView.class);
    cvItem1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtItem1 = Utils.findRequiredViewAsType(source, R.id.txt_item1, "field 'txtItem1'", JustifiedTextView.class);
    target.judulItem2 = Utils.findRequiredViewAsType(source, R.id.judul_item2, "field 'judulItem2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_item2, "field 'cvItem2' and method 'onViewClicked'");
    target.cvItem2 = Utils.castView(view, R.id.cv_item2, "field 'cvItem2'", CardView.class);
    cvItem2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtItem2 = Utils.findRequiredViewAsType(source, R.id.txt_item2, "field 'txtItem2'", JustifiedTextView.class);
    target.judulItem3 = Utils.findRequiredViewAsType(source, R.id.judul_item3, "field 'judulItem3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_item3, "field 'cvItem3' and method 'onViewClicked'");
    target.cvItem3 = Utils.castView(view, R.id.cv_item3, "field 'cvItem3'", CardView.class);
    cvItem3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtItem3 = Utils.findRequiredViewAsType(source, R.id.txt_item3, "field 'txtItem3'", JustifiedTextView.class);
    target.judulItem4 = Utils.findRequiredViewAsType(source, R.id.judul_item4, "field 'judulItem4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_item4, "field 'cvItem4' and method 'onViewClicked'");
    target.cvItem4 = Utils.castView(view, R.id.cv_item4, "field 'cvItem4'", CardView.class);
    cvItem4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtItem4 = Utils.findRequiredViewAsType(source, R.id.txt_item4, "field 'txtItem4'", JustifiedTextView.class);
    // The wrapper layout also gets a listener and forwards its taps to onViewClicked, just as the
    // cards do.
    view = Utils.findRequiredView(source, R.id.wrapper_pengobatan, "field 'wrapperPengobatan' and method 'onViewClicked'");
    target.wrapperPengobatan = Utils.castView(view, R.id.wrapper_pengobatan, "field 'wrapperPengobatan'", LinearLayout.class);
    wrapperPengobatanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Thalassemia target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call stops at the check above.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives its layout.
    target.toolbar = null;
    target.judulThalassemia = null;
    target.cvThalassemia = null;
    target.txtThalassemia = null;
    target.judulKlasifikasi = null;
    target.cvKlasifikasi = null;
    target.txtKlasifikasi = null;
    target.judulPengobatan = null;
    target.cvPengobatan = null;
    target.judulItem1 = null;
    target.cvItem1 = null;
    target.txtItem1 = null;
    target.judulItem2 = null;
    target.cvItem2 = null;
    target.txtItem2 = null;
    target.judulItem3 = null;
    target.cvItem3 = null;
    target.txtItem3 = null;
    target.judulItem4 = null;
    target.cvItem4 = null;
    target.txtItem4 = null;
    target.wrapperPengobatan = null;

    // Removing each listener drops the anonymous class's reference to the activity; the saved
    // Views are used because the activity's own fields were nulled above.
    cvThalassemiaClick.setOnClickListener(null);
    cvThalassemiaClick = null;
    cvKlasifikasiClick.setOnClickListener(null);
    cvKlasifikasiClick = null;
    cvPengobatanClick.setOnClickListener(null);
    cvPengobatanClick = null;
    cvItem1Click.setOnClickListener(null);
    cvItem1Click = null;
    cvItem2Click.setOnClickListener(null);
    cvItem2Click = null;
    cvItem3Click.setOnClickListener(null);
    cvItem3Click = null;
    cvItem4Click.setOnClickListener(null);
    cvItem4Click = null;
    wrapperPengobatanClick.setOnClickListener(null);
    wrapperPengobatanClick = null;
  }
}
