/*
 * Attaches FeedBackActivity's four view fields to layout views and sends clicks on the back and
 * commit buttons to the same onclick method, which tells them apart by view id. unbind then clears
 * the fields and both listeners, and a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f090222;

  private View view7f090099;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onclick can switch on its id.
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'etContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvNum'", TextView.class);
    // The commit button has no field; only this stored reference lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_feed_commit, "method 'onclick'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.etContent = null;
    target.tvNum = null;

    // Removing listeners and references releases the activity they capture.
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
