/*
 * Wires the comment screen's views into its fields and routes the back button and the publish text
 * to onClick, then undoes both on unbind. The two clickable views are kept in their own fields so
 * that unbind can remove their listeners after the activity's references are cleared.
 */
package com.galnero.spend.yw.user.ui.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.LineFeedView;

public class PushCommentActivity_ViewBinding implements Unbinder {
  private PushCommentActivity target;

  private View ibtnBarLeftView;

  private View tvRightView;

  public PushCommentActivity_ViewBinding(PushCommentActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PushCommentActivity_ViewBinding(final PushCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener forwards a click to onClick and ignores a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lfv = Utils.findRequiredViewAsType(source, R.id.lfv_push_comment, "field 'lfv'", LineFeedView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.et_comment_remark, "field 'edContent'", EditText.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_product_comment_star, "field 'rbStar'", RatingBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_comment_pic, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PushCommentActivity target = this.target;
    // Calling unbind twice fails because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.lfv = null;
    target.edContent = null;
    target.rbStar = null;
    target.rv = null;

    // Removing the listeners stops later clicks from reaching the unbound activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
