/*
 * Looks up the welfare screen's title, both task lists, the name label, role and crown images, and
 * the avatar in a view tree, and stores them in the activity's fields. It also sends debounced
 * clicks on two views to onViewClicked, which switches on the clicked view's id. The one-argument
 * constructor searches the window's decor view. unbind clears every field and both listeners, and
 * throws if called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;

public class UserTaskWelfareActivity_ViewBinding implements Unbinder {
  private UserTaskWelfareActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewBack;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewRecCode;

  public UserTaskWelfareActivity_ViewBinding(UserTaskWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserTaskWelfareActivity_ViewBinding(final UserTaskWelfareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131299225, "field 'tvTitle'", TextView.class);
    target.rvNewUserWeal = Utils.findRequiredViewAsType(source, R.id.rv_new_user_weal, "field 'rvNewUserWeal'", RecyclerView.class);
    target.rvExerciseWeal = Utils.findRequiredViewAsType(source, R.id.rv_exercise_weal, "field 'rvExerciseWeal'", RecyclerView.class);
    target.tvNamge = Utils.findRequiredViewAsType(source, R.id.tvNamge, "field 'tvNamge'", TextView.class);
    target.imgRoles = Utils.findRequiredViewAsType(source, R.id.imgRoles, "field 'imgRoles'", ImageView.class);
    target.ivDefaultCrown = Utils.findRequiredViewAsType(source, R.id.ivDefaultCrown, "field 'ivDefaultCrown'", ImageView.class);
    target.cImgHead = Utils.findRequiredViewAsType(source, R.id.cImgHead, "field 'cImgHead'", CircleImageView.class);
    // The same local variable is reused for each clickable view, so its value is copied into a
    // field before the next lookup.
    view = Utils.findRequiredView(source, 2131298380, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecCode, "method 'onViewClicked'");
    viewRecCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserTaskWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before clearing, so a repeated unbind fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.rvNewUserWeal = null;
    target.rvExerciseWeal = null;
    target.tvNamge = null;
    target.imgRoles = null;
    target.ivDefaultCrown = null;
    target.cImgHead = null;

    // Both listeners hold the activity, so each is removed before its reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecCode.setOnClickListener(null);
    viewRecCode = null;
  }
}
