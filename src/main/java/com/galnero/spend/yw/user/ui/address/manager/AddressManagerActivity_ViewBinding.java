/*
 * Binds the layout's views to AddressManagerActivity's fields and routes clicks on the back and
 * add buttons to its onclick method. The constructor looks up each required view by id and
 * attaches click listeners to the two clickable ones. unbind clears the fields and listeners, and
 * it may run only once per binding.
 */
package com.galnero.spend.yw.user.ui.address.manager;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View ibtnBarLeftView;

  private View tvRightView;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // A required view fails the binding if its id is missing from the layout. The description
    // string names the field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // The clickable views are kept so that unbind can remove their listeners later.
    ibtnBarLeftView = view;
    // Both buttons forward to the same onclick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onclick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_address, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.rv = null;
    target.srl = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
