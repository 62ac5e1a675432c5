/*
 * Wires AccountSafetyActivity to its layout through ButterKnife. The constructor looks up three
 * TextViews and assigns them to the activity's fields, then attaches a debouncing listener to each
 * of six clickable views; every listener forwards to onViewClicked. It keeps its own reference to
 * each clickable view so unbind can later detach the listeners and clear the activity's fields.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View view2131298380;

  private View view2131298347;

  private View view2131298348;

  private View view2131298357;

  private View view2131298350;

  private View view2131298368;

  /**
   * Uses the window's decor view as the root searched for every id.
   */
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired calls throw if an id is missing from the layout; the description string names
   * the field or method in that error.
   */
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBindAli = Utils.findRequiredViewAsType(source, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
    target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back_arrow, "method 'onViewClicked'");
    view2131298380 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBindAli, "method 'onViewClicked'");
    view2131298347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBindWeChat, "method 'onViewClicked'");
    view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPayPassword, "method 'onViewClicked'");
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEditLoginPassword, "method 'onViewClicked'");
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWriteOff, "method 'onViewClicked'");
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBindAli = null;
    target.tvBindWechat = null;

    // Removing the listeners drops their references to the activity, and nulling the fields
    // releases the views.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
