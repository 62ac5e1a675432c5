/*
 * Fills MainActivity's container and bottom-bar fields by looking up views by id under a root
 * view. It routes clicks on the five bar items to the activity's onclicks method, passing the
 * clicked view so onclicks can tell which item fired. The five clickable views are kept in fields
 * so unbind can detach their listeners; unbind then clears every field and may run only once.
 */
package com.galnero.spend.yw.user.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * target also serves as the bound flag: it is non-null from construction until the first unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These five fields hold the bar item views that were given click listeners, so unbind can
   * remove those listeners later.
   */
  private View view7f0904fa;

  private View view7f0904f9;

  private View view7f0904fb;

  private View view7f0904fc;

  private View view7f0904f8;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not found or the view has another type; the quoted text
    // names the field in that error.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    // One lookup serves both the llHome field and the click listener below.
    view = Utils.findRequiredView(source, R.id.ll_bar_home, "field 'llHome' and method 'onclicks'");
    target.llHome = Utils.castView(view, R.id.ll_bar_home, "field 'llHome'", LinearLayout.class);
    view7f0904fa = view;
    // Clicks pass through a debouncing listener, so a rapid repeated tap does not call onclicks
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_bar_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_bar_home, "field 'tvHome'", TextView.class);
    target.ivAliance = Utils.findRequiredViewAsType(source, R.id.iv_bar_aliance, "field 'ivAliance'", ImageView.class);
    target.tvAliance = Utils.findRequiredViewAsType(source, R.id.tv_bar_aliance, "field 'tvAliance'", TextView.class);
    target.ivMall = Utils.findRequiredViewAsType(source, R.id.iv_bar_mall, "field 'ivMall'", ImageView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_bar_mall, "field 'tvMall'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_bar_cart, "field 'ivCart'", ImageView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_bar_cart, "field 'tvCart'", TextView.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_bar_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_bar_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bar_cart, "field 'll_bar_cart' and method 'onclicks'");
    target.ll_bar_cart = Utils.castView(view, R.id.ll_bar_cart, "field 'll_bar_cart'", LinearLayout.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar_mall, "field 'llBarMall' and method 'onclicks'");
    target.llBarMall = Utils.castView(view, R.id.ll_bar_mall, "field 'llBarMall'", LinearLayout.class);
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar_my, "field 'llBarMy' and method 'onclicks'");
    target.llBarMy = Utils.castView(view, R.id.ll_bar_my, "field 'llBarMy'", LinearLayout.class);
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The alliance item is only wired for clicks and is not stored on the activity, so this field
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.ll_bar_aliance, "method 'onclicks'");
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds its views after unbinding.
    target.flMain = null;
    target.llHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivAliance = null;
    target.tvAliance = null;
    target.ivMall = null;
    target.tvMall = null;
    target.ivCart = null;
    target.tvCart = null;
    target.ivMy = null;
    target.tvMy = null;
    target.ll_bar_cart = null;
    target.llBarMall = null;
    target.llBarMy = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity alive.
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
  }
}
