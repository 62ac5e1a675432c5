/*
 * Connects a row holder of the order list to its layout. The constructor finds each of the row's
 * eight child views by id, checks its type and stores it in the matching holder field. unbind
 * clears those fields again. The constructor must run before any holder field is read, and unbind
 * may run only once.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserAfterOrderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserAfterOrderAdapter.Holder target;

  public UserAfterOrderAdapter$Holder_ViewBinding(UserAfterOrderAdapter.Holder target,
      View source) {
    this.target = target;

    // Ids are paired with fields as listed here, not by similar names: tv_order_three fills tvRed
    // and tv_order_one fills tvOneBlack. The quoted text only names the field in the error raised
    // when the id is missing or the view has another type.
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_order_three, "field 'tvRed'", TextView.class);
    target.tvTwoBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tvTwoBlack'", TextView.class);
    target.tvOneBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tvOneBlack'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAfterOrderAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.tvRed = null;
    target.tvTwoBlack = null;
    target.tvOneBlack = null;
    target.rlBottom = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
  }
}
