/*
 * Looks up the address screen's views by id, stores them in its fields, and sends taps on the add
 * text and the back arrow to its onclicks method through debouncing listeners. unbind undoes this
 * by clearing the fields and both listeners. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been nulled.
   */
  private View tvAddView;

  private View rlBtnBarLeftView;

  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // When only the activity is given, its window decor view becomes the root that every id is
    // searched in.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A missing required view throws, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onclicks'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores taps that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "field 'rl_btn_bar_left' and method 'onclicks'");
    target.rl_btn_bar_left = Utils.castView(view, R.id.rl_btn_bar_left, "field 'rl_btn_bar_left'", ImageView.class);
    rlBtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    target.lvUserAddress = Utils.findRequiredViewAsType(source, R.id.lvUserAddress, "field 'lvUserAddress'", ListView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.lladdress = Utils.findRequiredViewAsType(source, R.id.lladdress, "field 'lladdress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAdd = null;
    target.rl_btn_bar_left = null;
    target.lvUserAddress = null;
    target.srlHome = null;
    target.lladdress = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlBtnBarLeftView.setOnClickListener(null);
    rlBtnBarLeftView = null;
  }
}
