/*
 * Binds an AlianceFragment to the views of its inflated layout. The constructor looks up each
 * required view by id under source and stores it in a fragment field. Clickable views get
 * debounced listeners that all forward to the fragment's single onclick method, and those views
 * are also kept here so their listeners can be removed later. unbind clears the fragment's view
 * fields and these listeners, and it may succeed only once: a second call throws
 * IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.main.aliance;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlianceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target is how a repeated unbind is detected.
   */
  private AlianceFragment target;

  /**
   * Each of these view fields keeps one view that got a click listener in the constructor, so
   * unbind can detach that listener without looking the view up again.
   */
  private View view7f0902d4;

  private View view7f090843;

  private View view7f09017d;

  private View view7f0902d6;

  private View view7f0902d5;

  private View view7f090846;

  private View view7f090845;

  private View view7f090844;

  public AlianceFragment_ViewBinding(final AlianceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted description is used only in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_aliance, "field 'rv'", RecyclerView.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv_aliance_sorts, "field 'hsv'", HorizontalScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_aliance, "field 'llTop'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_aliance, "field 'srl'", SmartRefreshLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_aliance_sorts, "field 'llSort'", LinearLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.cb_aliance_all, "field 'rbAll'", RadioButton.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.cb_aliance_good, "field 'rbGood'", RadioButton.class);
    target.rbPopular = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_popular, "field 'rbPopular'", RadioButton.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_distance, "field 'rbDistance'", RadioButton.class);
    // The view is first fetched untyped so the same instance can be cast into tvLocation and also
    // given a listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_aliance_location, "field 'tvLocation' and method 'onclick'");
    target.tvLocation = Utils.castView(view, R.id.iv_aliance_location, "field 'tvLocation'", TextView.class);
    view7f0902d4 = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap reaches onclick
    // once. Every listener passes the clicked view, which is how onclick tells its sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_all, "field 'rl' and method 'onclick'");
    target.rl = Utils.castView(view, R.id.rl_aliance_all, "field 'rl'", RelativeLayout.class);
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on, the views are bound only for clicks and get no fragment field. Their only
    // record is the field kept here for unbind.
    view = Utils.findRequiredView(source, R.id.et_aliance_search_content, "method 'onclick'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aliance_more_sort, "method 'onclick'");
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aliance_message, "method 'onclick'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_good, "method 'onclick'");
    view7f090846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_popular, "method 'onclick'");
    view7f090845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_distance, "method 'onclick'");
    view7f090844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and clearing this.target before touching any views makes every later call
    // fail the null check, even if clearing the views below throws.
    AlianceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.hsv = null;
    target.llTop = null;
    target.srl = null;
    target.llSort = null;
    target.rbAll = null;
    target.rbGood = null;
    target.rbPopular = null;
    target.rbDistance = null;
    target.tvLocation = null;
    target.rl = null;

    // Removing each listener drops the anonymous class's reference to the fragment. Without this,
    // the views would keep the unbound fragment reachable and could still call onclick.
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
    view7f090845.setOnClickListener(null);
    view7f090845 = null;
    view7f090844.setOnClickListener(null);
    view7f090844 = null;
  }
}
