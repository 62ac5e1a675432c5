/*
 * ButterKnife binding for UserSettingActivity. The constructor finds each view in the root view,
 * writes six view fields into the activity and attaches a debouncing click listener to twelve
 * views, all of which call the activity's onclicks. onclicks then tells them apart by view id.
 * unbind nulls those fields, detaches every listener and clears the target, so a second call
 * throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run.
   */
  private UserSettingActivity target;

  /**
   * Each of these twelve fields keeps one clickable view, so unbind can remove exactly the
   * listener set on it.
   */
  private View view2131298293;

  private View view2131296885;

  private View view2131298380;

  private View view2131298349;

  private View view2131298355;

  private View view2131298343;

  private View view2131298356;

  private View view2131299111;

  private View view2131297967;

  private View view2131297968;

  private View view2131299270;

  private View view2131298344;

  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so layout mismatches show up at bind time.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // relShare is both a field and a click target, so the view is found once, cast into the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.relShare, "field 'relShare' and method 'onclicks'");
    target.relShare = Utils.castView(view, R.id.relShare, "field 'relShare'", RelativeLayout.class);
    view2131298293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // imgRight follows the same find, cast, then listen pattern as relShare.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onclicks'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The switch is only bound here; its change listener is set by the activity's initView.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", Switch.class);
    // From here on, the views are click targets only, with no matching field in the activity; each
    // listener forwards to onclicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCache, "method 'onclicks'");
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMsgSetting, "method 'onclicks'");
    view2131298355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbout, "method 'onclicks'");
    view2131298343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOpinion, "method 'onclicks'");
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginout, "method 'onclicks'");
    view2131299111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSettingFwxy, "method 'onclicks'");
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSettingYszc, "method 'onclicks'");
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onclicks'");
    view2131299270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAccountSafety, "method 'onclicks'");
    view2131298344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still has the
    // activity to work on.
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no references to the bound views.
    target.tvCache = null;
    target.tvTitle = null;
    target.llTop = null;
    target.relShare = null;
    target.imgRight = null;
    target.switchView = null;

    // Each listener is removed before its reference is dropped. Every one of these views is
    // non-null, because each lookup in the constructor was required.
    view2131298293.setOnClickListener(null);
    view2131298293 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131298355.setOnClickListener(null);
    view2131298355 = null;
    view2131298343.setOnClickListener(null);
    view2131298343 = null;
    view2131298356.setOnClickListener(null);
    view2131298356 = null;
    view2131299111.setOnClickListener(null);
    view2131299111 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131299270.setOnClickListener(null);
    view2131299270 = null;
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
  }
}
