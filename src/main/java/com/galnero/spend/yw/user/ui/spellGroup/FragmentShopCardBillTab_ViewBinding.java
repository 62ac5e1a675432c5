/*
 * Finds the fragment's magicIndicator and viewPager in the inflated view tree, assigns them to its
 * fields, and clears them again on unbind. The target reference is dropped on unbind, so a second
 * unbind throws.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentShopCardBillTab_ViewBinding implements Unbinder {
  private FragmentShopCardBillTab target;

  public FragmentShopCardBillTab_ViewBinding(FragmentShopCardBillTab target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with the quoted field name if the id is missing
    // or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentShopCardBillTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
