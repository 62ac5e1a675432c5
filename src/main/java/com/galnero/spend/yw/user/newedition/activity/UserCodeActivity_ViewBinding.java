/*
 * Wires UserCodeActivity to its layout. It fills the avatar, name, id, QR image and container
 * fields, and attaches debouncing click listeners that forward taps to onclicks. The two clickable
 * views are kept in fields so unbind can detach their listeners before clearing every reference.
 * unbind throws if it runs twice.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;

public class UserCodeActivity_ViewBinding implements Unbinder {
  private UserCodeActivity target;

  private View view2131297108;

  private View view2131296889;

  public UserCodeActivity_ViewBinding(UserCodeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCodeActivity_ViewBinding(final UserCodeActivity target, View source) {
    this.target = target;

    View view;
    // cImgHead must be a CircleImageView in the layout; a view of any other type makes the typed
    // lookup fail.
    target.cImgHead = Utils.findRequiredViewAsType(source, R.id.cImgHead, "field 'cImgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.imgQc = Utils.findRequiredViewAsType(source, R.id.imgQc, "field 'imgQc'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298380, "method 'onclicks'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // A tap on the share icon reaches onclicks, which calls result() to capture the screen and
    // share it.
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'onclicks'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cImgHead = null;
    target.tvName = null;
    target.tvId = null;
    target.imgQc = null;
    target.llCode = null;

    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
