/*
 * Binds IndexMessageActivity's fields to views found under a root view, and sends clicks on the
 * right image and the back view to its onclick method. unbind later releases everything. Every
 * lookup is required, so the layout must already be set and hold each id with the right type, or
 * construction fails. The two view fields keep the clicked views so unbind can detach their
 * listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexMessageActivity_ViewBinding implements Unbinder {
  private IndexMessageActivity target;

  private View view2131298380;

  private View view2131296885;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found.
   */
  public IndexMessageActivity_ViewBinding(IndexMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexMessageActivity_ViewBinding(final IndexMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lvMessage, "field 'lvMessage'", ListView.class);
    // The field srlHome is filled from the view whose id is srl_order.
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlHome'", SmartRefreshLayout.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // imgRight is both assigned to a field and wired for clicks, so it is fetched once as a plain
    // View and then cast. back gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onclick'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296885 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lvMessageStatu = Utils.findRequiredViewAsType(source, R.id.lvMessageStatu, "field 'lvMessageStatu'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexMessageActivity target = this.target;
    // A second unbind call throws here instead of touching views that are already released. target
    // is cleared before the fields, so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvMessage = null;
    target.srlHome = null;
    target.relReload = null;
    target.llTop = null;
    target.imgRight = null;
    target.lvMessageStatu = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // stop keeping it reachable.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
