/*
 * Wires UserCollectionActivity to its layout. It fills the title, list, refresh layout, top
 * container and reload panel fields, and routes taps on one view to onclicks through a debouncing
 * listener. unbind clears the target, each bound field and that view's listener, and throws if the
 * bindings were already cleared.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCollectionActivity_ViewBinding implements Unbinder {
  private UserCollectionActivity target;

  private View view2131297108;

  public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectionActivity_ViewBinding(final UserCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lvCollection = Utils.findRequiredViewAsType(source, R.id.lvCollection, "field 'lvCollection'", LvForScrollView.class);
    // The layout id srl_home fills the srlHome field; a view of any type other than
    // SmartRefreshLayout fails this typed lookup.
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131298380, "method 'onclicks'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvCollection = null;
    // Nulling srlHome and lvCollection here is what the null checks in the activity's getData and
    // setAdapter guard against when a reply arrives late.
    target.srlHome = null;
    target.llTop = null;
    target.relReload = null;

    view2131297108.setOnClickListener(null);
    view2131297108 = null;
  }
}
