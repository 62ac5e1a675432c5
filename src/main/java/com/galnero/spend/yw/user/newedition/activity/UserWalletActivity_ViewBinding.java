/*
 * Binds the wallet screen's widgets to the fields of a UserWalletActivity and routes taps on
 * fifteen of its views to that activity's onclicks method. The constructor looks up every view
 * under one root, assigns the annotated fields and installs debounced click listeners, keeping
 * each clickable view in a private field. unbind later reverses this, clearing the activity's view
 * fields and removing every listener it installed, and it may be called only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Holds references both to the activity and to each clickable view, so the listeners installed at
 * bind time can be detached again in unbind.
 */
public class UserWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private UserWalletActivity target;

  /**
   * Each of these view fields keeps one clickable view after binding so that unbind can call
   * setOnClickListener(null) on it; the tv_right view ends up here.
   */
  private View view2131299187;

  private View view2131299018;

  private View view2131299016;

  private View view2131298265;

  private View view2131298269;

  private View view2131298406;

  private View view2131299244;

  private View view2131298297;

  private View view2131298380;

  private View view2131298366;

  private View view2131298363;

  private View view2131298362;

  private View view2131298264;

  private View view2131298280;

  private View view2131298306;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks every view up under source; a missing id or a view of the wrong class makes the
   * ButterKnife lookup throw, using the quoted description in its message, so binding stops at the
   * first failure.
   */
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    // Views that only fill a field are found and cast in one call; they get no listener and are
    // only nulled in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are found first as plain View, then cast for
    // the field, and the same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onclicks'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299187 = view;
    // DebouncingOnClickListener from ButterKnife suppresses rapid repeat clicks before doClick
    // runs; every listener here hands the clicked view to target.onclicks, which tells the views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // Same pattern as above for the species count and the clickable species background; the
    // nectar, balance, commission, proceeds account, tvUnwx and turnover views below follow it
    // too.
    target.tvSpeciesNums = Utils.findRequiredViewAsType(source, R.id.tvSpeciesNums, "field 'tvSpeciesNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBgSpecies, "field 'tvBgSpecies' and method 'onclicks'");
    target.tvBgSpecies = Utils.castView(view, R.id.tvBgSpecies, "field 'tvBgSpecies'", TextView.class);
    view2131299018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBgNectar, "field 'tvBgNectar' and method 'onclicks'");
    target.tvBgNectar = Utils.castView(view, R.id.tvBgNectar, "field 'tvBgNectar'", TextView.class);
    view2131299016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvNectarNums = Utils.findRequiredViewAsType(source, R.id.tvNectarNums, "field 'tvNectarNums'", TextView.class);
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tvUserBalance, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relBalance, "field 'relBalance' and method 'onclicks'");
    target.relBalance = Utils.castView(view, R.id.relBalance, "field 'relBalance'", RelativeLayout.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relCommission, "field 'relCommission' and method 'onclicks'");
    target.relCommission = Utils.castView(view, R.id.relCommission, "field 'relCommission'", RelativeLayout.class);
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_proceeds_account, "field 'rlProceedsAccount' and method 'onclicks'");
    target.rlProceedsAccount = Utils.castView(view, R.id.rl_proceeds_account, "field 'rlProceedsAccount'", RelativeLayout.class);
    view2131298406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvUnwx, "field 'tvUnwx' and method 'onclicks'");
    target.tvUnwx = Utils.castView(view, R.id.tvUnwx, "field 'tvUnwx'", TextView.class);
    view2131299244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvUserRedBalance = Utils.findRequiredViewAsType(source, R.id.tvUserRedBalance, "field 'tvUserRedBalance'", TextView.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tvAli, "field 'tvAli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relTurnover, "field 'relTurnover' and method 'onclicks'");
    target.relTurnover = Utils.castView(view, R.id.relTurnover, "field 'relTurnover'", RelativeLayout.class);
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvUserTurnover = Utils.findRequiredViewAsType(source, R.id.tvUserTurnover, "field 'tvUserTurnover'", TextView.class);
    target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tvUserCommission, "field 'tvUserCommission'", TextView.class);
    target.tvProceedsAccount = Utils.findRequiredViewAsType(source, R.id.tv_proceeds_account, "field 'tvProceedsAccount'", TextView.class);
    target.textShoppingCardBalance = Utils.findRequiredViewAsType(source, R.id.textShoppingCardBalance, "field 'textShoppingCardBalance'", TextView.class);
    // From here on the views have no field in the activity; they are only looked up to attach the
    // shared onclicks listener and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserPass, "method 'onclicks'");
    view2131298366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserBannk, "method 'onclicks'");
    view2131298363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserAssets, "method 'onclicks'");
    view2131298362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAli, "method 'onclicks'");
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relMonetary, "method 'onclicks'");
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // Last click target; together with the seven field-backed ones above this makes fifteen
    // listeners, matching the fifteen removals in unbind.
    view = Utils.findRequiredView(source, R.id.relativeShoppingCardBalance, "method 'onclicks'");
    view2131298306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  /**
   * Runs at most once per binding; it needs every view field still set, because it dereferences
   * each of them without a null check.
   */
  @Override
  public void unbind() {
    UserWalletActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all nineteen view references held by the activity so it no longer points at views
    // from this binding.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSpeciesNums = null;
    target.tvBgSpecies = null;
    target.tvBgNectar = null;
    target.tvNectarNums = null;
    target.tvUserBalance = null;
    target.relBalance = null;
    target.relCommission = null;
    target.rlProceedsAccount = null;
    target.llWallet = null;
    target.tvUnwx = null;
    target.tvUserRedBalance = null;
    target.tvAli = null;
    target.relTurnover = null;
    target.tvUserTurnover = null;
    target.tvUserCommission = null;
    target.tvProceedsAccount = null;
    target.textShoppingCardBalance = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and nulling the field drops this binding's own reference.
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131299018.setOnClickListener(null);
    view2131299018 = null;
    view2131299016.setOnClickListener(null);
    view2131299016 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298406.setOnClickListener(null);
    view2131298406 = null;
    view2131299244.setOnClickListener(null);
    view2131299244 = null;
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
    view2131298362.setOnClickListener(null);
    view2131298362 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131298306.setOnClickListener(null);
    view2131298306 = null;
  }
}
