/*
 * Binds the comment header holder's rating bar, satisfaction text and label layout to views found
 * by id under the header's root, and nulls them on unbind. Each lookup is required, so a missing
 * id or a wrong view class fails at construction. A second unbind throws because the target is
 * already null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.LineFeedView;

public class CommentListAdapter$Title_ViewBinding implements Unbinder {
  private CommentListAdapter.Title target;

  @UiThread
  public CommentListAdapter$Title_ViewBinding(CommentListAdapter.Title target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_star, "field 'ratingBar'", RatingBar.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_remark, "field 'tvGoods'", TextView.class);
    // This LineFeedView is the layout that CommentListAdapter.Lales empties and refills with label
    // checkboxes.
    target.lfv = Utils.findRequiredViewAsType(source, R.id.lfv_comment, "field 'lfv'", LineFeedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.Title target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvGoods = null;
    target.lfv = null;
  }
}
