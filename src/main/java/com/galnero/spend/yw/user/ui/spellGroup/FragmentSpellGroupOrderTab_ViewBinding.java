/*
 * Looks up the tab fragment's two views by id in the inflated layout and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentSpellGroupOrderTab_ViewBinding implements Unbinder {
  private FragmentSpellGroupOrderTab target;

  public FragmentSpellGroupOrderTab_ViewBinding(FragmentSpellGroupOrderTab target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentSpellGroupOrderTab target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
