/*
 * Binds the cart row holder's eleven view fields to views looked up by id under the row's root,
 * and clears them again. The constructor must run on the inflated row before any field of
 * CartProductAdapter.Holder is read. Each lookup is required, so a missing id or a view of another
 * class fails right in the constructor instead of leaving a null field. unbind nulls every field
 * and the stored target, and it can succeed only once.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class CartProductAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private CartProductAdapter.Holder target;

  @UiThread
  public CartProductAdapter$Holder_ViewBinding(CartProductAdapter.Holder target, View source) {
    this.target = target;

    target.llview = Utils.findRequiredViewAsType(source, R.id.cl_cart_product, "field 'llview'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_cart_product, "field 'cb'", CheckBox.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_cart_pic, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tvName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_cart_color, "field 'tvColor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvPrice'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del_count, "field 'tvDel'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_count, "field 'tvAdd'", TextView.class);
    // The count view is bound as a plain TextView; the adapter parses its text back to an int on
    // each plus or minus tap.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'tvCount'", TextView.class);
    target.imgIsdown = Utils.findRequiredViewAsType(source, R.id.imgIsdown, "field 'imgIsdown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartProductAdapter.Holder target = this.target;
    // A second unbind finds the target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llview = null;
    target.llCheck = null;
    target.cb = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvColor = null;
    target.tvPrice = null;
    target.tvDel = null;
    target.tvAdd = null;
    target.tvCount = null;
    target.imgIsdown = null;
  }
}
