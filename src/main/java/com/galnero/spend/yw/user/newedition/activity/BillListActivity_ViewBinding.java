/*
 * Binds BillListActivity's four annotated fields to their views by id, searching the decor view
 * when only the activity is given. It also attaches a click listener to the back view that
 * forwards to onclicks. The back view is kept so unbind can remove that listener. unbind throws if
 * called twice; otherwise it nulls each bound field and releases the activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  private View view2131298380;

  public BillListActivity_ViewBinding(BillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvbill = Utils.findRequiredViewAsType(source, R.id.lvbill, "field 'lvbill'", PullStickyListView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_phone_record, "field 'srlHome'", SmartRefreshLayout.class);
    // The view with id imgReload is bound to ViewNo, the image the activity toggles as its no-data
    // indicator.
    target.ViewNo = Utils.findRequiredViewAsType(source, R.id.imgReload, "field 'ViewNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvbill = null;
    target.srlHome = null;
    target.ViewNo = null;

    // Clearing the listener breaks the path from the view back to the activity through the
    // anonymous listener.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
