/*
 * Binds GoodsListActivity's title text, TabLayout and ViewPager from the given view tree, and
 * routes clicks on the back control to onclicks through a DebouncingOnClickListener. unbind nulls
 * those fields and detaches the listener; a second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galnero.spend.yw.user.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * The back control's View, kept so unbind can detach its listener.
   */
  private View view7f09084c;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ccb, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Click-only binding: no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.backs, "method 'onclicks'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // this.target becomes null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
