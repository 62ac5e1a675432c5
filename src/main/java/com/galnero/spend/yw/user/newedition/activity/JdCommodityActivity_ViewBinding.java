/*
 * Binds JdCommodityActivity's banner, tab strip, refresh layout, pager, title and search image.
 * Clicks on the search image and the back view go to onViewClicked, and unbind clears all of it.
 * Every lookup is required, so the activity's layout must already be set and must contain each id
 * with the right type. The two view fields keep the clicked views so unbind can remove their
 * listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JdCommodityActivity_ViewBinding implements Unbinder {
  private JdCommodityActivity target;

  private View view2131296885;

  private View view2131298380;

  public JdCommodityActivity_ViewBinding(JdCommodityActivity target) {
    // Searching from the decor view covers the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public JdCommodityActivity_ViewBinding(final JdCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.cbJd = Utils.findRequiredViewAsType(source, R.id.cb_jd, "field 'cbJd'", ConvenientBanner.class);
    target.miJdGoods = Utils.findRequiredViewAsType(source, R.id.mi_jd_goods, "field 'miJdGoods'", MagicIndicator.class);
    target.srlJdGoods = Utils.findRequiredViewAsType(source, R.id.srl_jd_goods, "field 'srlJdGoods'", SmartRefreshLayout.class);
    target.vpJdGoods = Utils.findRequiredViewAsType(source, R.id.vp_jd_goods, "field 'vpJdGoods'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // imgRight needs both a field and a listener, so it is fetched once and then cast. back needs
    // only the listener.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296885 = view;
    // Both listeners debounce, so a click is ignored while another debounced click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JdCommodityActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbJd = null;
    target.miJdGoods = null;
    target.srlJdGoods = null;
    target.vpJdGoods = null;
    target.tvTitle = null;
    target.imgRight = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // keeping it reachable.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
