/*
 * Connects BalanceWithdrawActivity's view fields to views in a layout tree and routes the clicks
 * of eight views to the activity's single onClick method, which tells them apart by the view
 * passed in. The constructor looks up each view by id under the source root and assigns it to the
 * matching activity field. For clickable views it also keeps its own reference, so unbind can
 * remove the listener later. unbind reverses all of this once: it clears the activity fields and
 * the listeners, and a second call throws.
 */
package com.galnero.spend.yw.user.ui.balance.withdraw;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Wires the activity's view fields and click handler by id, and undoes this in unbind.
 */
public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private BalanceWithdrawActivity target;

  /**
   * Each ...ClickView field holds a view whose listener this binding set, so unbind can detach it,
   * even though iv_back has no activity field.
   */
  private View tvCannotTurnoverClickView;

  private View tvBindAliClickView;

  private View tvRightClickView;

  private View tvAllWithdrawNewClickView;

  private View tvWithdrawSureClickView;

  private View tvAliAccountClickView;

  private View tvCommissionInvoiceClickView;

  private View ivBackClickView;

  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawActivity_ViewBinding(final BalanceWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivAliAccountClick = Utils.findRequiredViewAsType(source, R.id.iv_ali_account_click, "field 'ivAliAccountClick'", ImageView.class);
    // Views with both a field and a click handler are fetched untyped first and then cast, so the
    // same View object can take the listener.
    view = Utils.findRequiredView(source, R.id.tv_cannot_turnover, "field 'tvCannotTurnover' and method 'onClick'");
    target.tvCannotTurnover = Utils.castView(view, R.id.tv_cannot_turnover, "field 'tvCannotTurnover'", TextView.class);
    tvCannotTurnoverClickView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining clickable views repeat this pattern: find, cast, remember, then forward clicks
    // to onClick.
    view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'tvBindAli' and method 'onClick'");
    target.tvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
    tvBindAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAllResidue = Utils.findRequiredViewAsType(source, R.id.tv_all_residue, "field 'tvAllResidue'", TextView.class);
    target.llAliAccount = Utils.findRequiredViewAsType(source, R.id.ll_ali_account, "field 'llAliAccount'", LinearLayout.class);
    target.tvResidueType = Utils.findRequiredViewAsType(source, R.id.tv_residue_type, "field 'tvResidueType'", TextView.class);
    // The field etMoney comes from the et_money_new id; field names and ids also differ elsewhere,
    // as with tvSure and withdrawNew.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money_new, "field 'etMoney'", EditText.class);
    target.tvCNY = Utils.findRequiredViewAsType(source, R.id.tv_CNY, "field 'tvCNY'", TextView.class);
    // The ll_balance_order id is bound as a TextView, so its layout element must be a TextView or
    // the lookup fails.
    target.ll_balance_order = Utils.findRequiredViewAsType(source, R.id.ll_balance_order, "field 'll_balance_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw_new, "field 'withdrawNew' and method 'onClick'");
    target.withdrawNew = Utils.castView(view, R.id.tv_all_withdraw_new, "field 'withdrawNew'", TextView.class);
    tvAllWithdrawNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_withdraw_sure, "field 'tvSure'", TextView.class);
    tvWithdrawSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_ali_name, "field 'tvAliName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ali_account, "field 'tvAliAccount' and method 'onClick'");
    target.tvAliAccount = Utils.castView(view, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
    tvAliAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAliAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_ali_account_hint, "field 'tvAliAccountHint'", TextView.class);
    target.tvAllExtractNectar = Utils.findRequiredViewAsType(source, R.id.tv_all_extract_nectar, "field 'tvAllExtractNectar'", TextView.class);
    // The invoice and real-name blocks include two WebViews, which are bound like any other view.
    target.clBalance = Utils.findRequiredViewAsType(source, R.id.cl_balance, "field 'clBalance'", ConstraintLayout.class);
    target.llCommissionInvoice = Utils.findRequiredViewAsType(source, R.id.ll_commission_invoice, "field 'llCommissionInvoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commission_invoice, "field 'tvCommissionInvoice' and method 'onClick'");
    target.tvCommissionInvoice = Utils.castView(view, R.id.tv_commission_invoice, "field 'tvCommissionInvoice'", TextView.class);
    tvCommissionInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.wvCommissionRemark = Utils.findRequiredViewAsType(source, R.id.wv_commission_remark, "field 'wvCommissionRemark'", WebView.class);
    target.rlCommissionRemark = Utils.findRequiredViewAsType(source, R.id.rl_commission_remark, "field 'rlCommissionRemark'", RelativeLayout.class);
    target.wvRealName = Utils.findRequiredViewAsType(source, R.id.wv_real_name, "field 'wvRealName'", WebView.class);
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    // The back view is looked up only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawActivity target = this.target;
    // A second unbind throws instead of silently passing, and target is cleared before the rest of
    // the work, so the released state is set even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivAliAccountClick = null;
    target.tvCannotTurnover = null;
    target.tvBindAli = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvAllResidue = null;
    target.llAliAccount = null;
    target.tvResidueType = null;
    target.etMoney = null;
    target.tvCNY = null;
    target.ll_balance_order = null;
    target.withdrawNew = null;
    target.tvSure = null;
    target.tvAliName = null;
    target.tvAliAccount = null;
    target.tvAliAccountHint = null;
    target.tvAllExtractNectar = null;
    target.clBalance = null;
    target.llCommissionInvoice = null;
    target.tvCommissionInvoice = null;
    target.wvCommissionRemark = null;
    target.rlCommissionRemark = null;
    target.wvRealName = null;
    target.llRealName = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and nulling the field releases the view from this binding.
    tvCannotTurnoverClickView.setOnClickListener(null);
    tvCannotTurnoverClickView = null;
    tvBindAliClickView.setOnClickListener(null);
    tvBindAliClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvAllWithdrawNewClickView.setOnClickListener(null);
    tvAllWithdrawNewClickView = null;
    tvWithdrawSureClickView.setOnClickListener(null);
    tvWithdrawSureClickView = null;
    tvAliAccountClickView.setOnClickListener(null);
    tvAliAccountClickView = null;
    tvCommissionInvoiceClickView.setOnClickListener(null);
    tvCommissionInvoiceClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
