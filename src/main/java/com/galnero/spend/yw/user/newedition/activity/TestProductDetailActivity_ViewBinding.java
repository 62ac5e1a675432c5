/*
 * Finds ten required views of TestProductDetailActivity under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. No click listeners are attached, so
 * unbind only has to null the fields. Binding must happen after the layout is set, and unbind may
 * run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.GloriousRecyclerView;

public class TestProductDetailActivity_ViewBinding implements Unbinder {
  private TestProductDetailActivity target;

  @UiThread
  public TestProductDetailActivity_ViewBinding(TestProductDetailActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestProductDetailActivity_ViewBinding(TestProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ten views fails when binding rather than later.
    target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.ibtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode'", ImageButton.class);
    target.ibtnBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_product_detail_banner, "field 'rltop'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'rlTop'", RelativeLayout.class);
    // Checked against GloriousRecyclerView, so the layout must declare that widget and not a plain
    // RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", GloriousRecyclerView.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'linDetail'", LinearLayout.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.rb_comment_top, "field 'btnComment'", RadioButton.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail_top, "field 'btnDetail'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestProductDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; headView and
    // tv_product_detail_now_price, which the activity looks up itself, are left as they are.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ibtnScanQRCode = null;
    target.ibtnBarRight = null;
    target.rltop = null;
    target.rlTop = null;
    target.recycler_view = null;
    target.linDetail = null;
    target.btnComment = null;
    target.btnDetail = null;
  }
}
