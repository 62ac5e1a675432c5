/*
 * Fills the fragment's two view fields from its inflated layout and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing or has another view type. After unbind both
 * fields are null, which is why the fragment's network callbacks check srlThree before using it.
 */
package com.galnero.spend.yw.user.newedition.fragment.levelfragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    target.srlThree = Utils.findRequiredViewAsType(source, R.id.srl_three, "field 'srlThree'", SmartRefreshLayout.class);
    target.gvThree = Utils.findRequiredViewAsType(source, R.id.gv_three, "field 'gvThree'", GridView.class);
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlThree = null;
    target.gvThree = null;
  }
}
