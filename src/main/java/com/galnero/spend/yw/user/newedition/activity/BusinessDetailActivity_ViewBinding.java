/*
 * Connects BusinessDetailActivity's annotated fields and click handler to the views under a root
 * view. The constructor looks up each required view by id, assigns it to the activity's field, and
 * routes clicks on four views to onclicks through debouncing listeners. Those four views are also
 * kept in view7f0901ac, view7f090090, view7f0900e5 and view7f090652, so that unbind can detach
 * their listeners. unbind then clears the activity's fields and works only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private BusinessDetailActivity target;

  private View view7f0901ac;

  private View view7f090090;

  private View view7f0900e5;

  private View view7f090652;

  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error when the view is absent or of another type; the
    // quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvClasslify = Utils.findRequiredViewAsType(source, R.id.tvClasslify, "field 'tvClasslify'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    target.flowlayoutFlag = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayoutFlag'", TagFlowLayout.class);
    target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gvRecommend, "field 'gvRecommend'", GvForScrollView.class);
    target.tvRecommendNums = Utils.findRequiredViewAsType(source, R.id.tvRecommendNums, "field 'tvRecommendNums'", TextView.class);
    target.businessDetailDistent = Utils.findRequiredViewAsType(source, R.id.businessDetailDistent, "field 'businessDetailDistent'", TextView.class);
    // The call icon is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.imgCallRight, "field 'mCallPhone' and method 'onclicks'");
    target.mCallPhone = Utils.castView(view, R.id.imgCallRight, "field 'mCallPhone'", ImageView.class);
    view7f0901ac = view;
    // The debouncing listener filters out rapid repeat clicks before passing one to onclicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onclicks'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The back and address views get only a click listener; no field holds them.
    view = Utils.findRequiredView(source, R.id.imageView_title_back, "method 'onclicks'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessDetailSelectAddress, "method 'onclicks'");
    view7f090652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvClasslify = null;
    target.tvArea = null;
    target.tvTime = null;
    target.rvImgs = null;
    target.flowlayoutFlag = null;
    target.gvRecommend = null;
    target.tvRecommendNums = null;
    target.businessDetailDistent = null;
    target.mCallPhone = null;
    target.btnBuy = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
  }
}
