/*
 * Binds the comment row holder's five view fields (avatar, name, time, text and picture strip) to
 * views found by id under the row's root, and clears them on unbind. Each lookup is required, so a
 * missing id or a wrong view class fails in the constructor. unbind nulls every field and throws
 * if it is called again after that.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CommentListAdapter$Holder_ViewBinding implements Unbinder {
  private CommentListAdapter.Holder target;

  @UiThread
  public CommentListAdapter$Holder_ViewBinding(CommentListAdapter.Holder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_comment_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_content, "field 'tvComment'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_item_comment_pic, "field 'llPics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.Holder target = this.target;
    // The null target doubles as the cleared flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvComment = null;
    target.llPics = null;
  }
}
