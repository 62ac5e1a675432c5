/*
 * Binds the AlipayAccountInfo screen's three text views and sends taps on the back icon and the
 * unbind button to its onViewClicked handler. It uses ButterKnife's lookup helpers, which throw if
 * a required view is missing from the layout. The one-argument constructor searches the window's
 * decor view. unbind() clears the target's fields and detaches both listeners, and a second call
 * throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AlipayAccountInfo_ViewBinding implements Unbinder {
  private AlipayAccountInfo target;

  /**
   * Each view field is kept only so unbind can remove the listener set on that view.
   */
  private View view2131298380;

  private View view2131296388;

  public AlipayAccountInfo_ViewBinding(AlipayAccountInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlipayAccountInfo_ViewBinding(final AlipayAccountInfo target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAlipayUserName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_user_name, "field 'tvAlipayUserName'", TextView.class);
    target.tvAlipayAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account_num, "field 'tvAlipayAccountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298380 = view;
    // The debouncing listener drops rapid repeat taps before forwarding a tap to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ali_unbind, "method 'onViewClicked'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayAccountInfo target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAlipayUserName = null;
    target.tvAlipayAccountNum = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
