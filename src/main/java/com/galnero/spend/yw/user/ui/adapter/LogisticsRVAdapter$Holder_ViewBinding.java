/*
 * Binds the two connector views, the marker image and the two text views of a
 * LogisticsRVAdapter.Holder to their ids, and clears all five on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LogisticsRVAdapter$Holder_ViewBinding implements Unbinder {
  private LogisticsRVAdapter.Holder target;

  @UiThread
  public LogisticsRVAdapter$Holder_ViewBinding(LogisticsRVAdapter.Holder target, View source) {
    this.target = target;

    // viewTop and viewBottom use findRequiredView with no type check, because the holder declares
    // them as plain View. The other three are checked against ImageView or TextView.
    target.viewTop = Utils.findRequiredView(source, R.id.view_logistics_left_top, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_logistics_left_bottom, "field 'viewBottom'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.view_logistics_left_choose, "field 'iv'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsRVAdapter.Holder target = this.target;
    // unbind may run only once; a second call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewBottom = null;
    target.iv = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
