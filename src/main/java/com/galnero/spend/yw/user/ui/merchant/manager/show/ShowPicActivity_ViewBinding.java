/*
 * ButterKnife binding for ShowPicActivity. The constructor looks up the title, the save button and
 * the grid by ID under `source` and stores them on the activity. Clicks on tv_right and rl_left go
 * to its onClick through DebouncingOnClickListener. unbind nulls those fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.show;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ShowPicActivity_ViewBinding implements Unbinder {
  private ShowPicActivity target;

  /**
   * Kept so unbind can detach the tv_right listener.
   */
  private View view2131299187;

  /**
   * Kept so unbind can detach the rl_left listener.
   */
  private View view2131298380;

  public ShowPicActivity_ViewBinding(ShowPicActivity target) {
    // Searches the window's decor view, so the content view must already be set; a missing
    // required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPicActivity_ViewBinding(final ShowPicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_show_pic, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rv = null;

    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
