/*
 * Binds SortActivity's fields to views found under a root view and routes back-button clicks to
 * its onclick; unbind clears those fields and the listener.
 */
package com.galnero.spend.yw.user.ui.sort;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  private View ibtnBarLeftView;

  public SortActivity_ViewBinding(SortActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // Kept so unbind can detach the click listener.
    ibtnBarLeftView = view;
    // Butterknife's debouncing listener filters out rapid repeated clicks before calling onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_sort_one, "field 'llOne'", LinearLayout.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort_two, "field 'rvSort'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_top, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.llOne = null;
    target.rvSort = null;
    target.tvTitle = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
