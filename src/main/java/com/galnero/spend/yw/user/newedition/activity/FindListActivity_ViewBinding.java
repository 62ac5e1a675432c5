/*
 * Binds FindListActivity's title, category strip, note list, refresh layout, banner and two tab
 * labels from a root view. Clicks on the two tabs and on the back bar go to the activity's
 * onclick. unbind nulls each bound field, removes the three listeners, and throws if called a
 * second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindListActivity_ViewBinding implements Unbinder {
  private FindListActivity target;

  private View view7f090329;

  private View view7f09036f;

  private View view7f09040a;

  @UiThread
  public FindListActivity_ViewBinding(FindListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindListActivity_ViewBinding(final FindListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvFind = Utils.findRequiredViewAsType(source, R.id.rvFind, "field 'rvFind'", RecyclerView.class);
    target.lvFind = Utils.findRequiredViewAsType(source, R.id.lvFind, "field 'lvFind'", LvForScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // A raw ConvenientBanner class literal is passed because generic types have no class literal.
    // The result goes into the ConvenientBanner<String> field unchecked.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onclick'");
    target.tvPost = Utils.castView(view, R.id.tvPost, "field 'tvPost'", TextView.class);
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onclick'");
    target.tvNew = Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Only the listener is bound here, since the activity has no field for the back bar. Its view
    // is still kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onclick'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvFind = null;
    target.lvFind = null;
    target.srlHome = null;
    target.banner = null;
    target.tvPost = null;
    target.tvNew = null;

    // Removing each listener drops the anonymous class's hold on the captured activity.
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
