/*
 * Confirmation screen for joining a group buy. It reads a SpellGroupDetails or PieceGroupDetails
 * from its arguments, fills the price labels and stores the object as the pay button's tag. Pay
 * only proceeds when the agreement box is checked; it then shows loading and sends the id and
 * amount through the presenter, whose closeLoad callback hides the loading. A result for request 0
 * that is not cancelled sends an intent to the host activity, which turns it into the group-buy
 * order tab.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.UserBlanceActivity;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.spellGroup.model.JoinGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupDetails;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

public class FragmentGroupConfirmOrder extends FragmentCostLiving<FragmentGroupConfirmOrderPresenter> {
  private CheckBox checkBoxAgreement;
  /**
   * Cached so every getPresenter call returns the same instance.
   */
  private FragmentGroupConfirmOrderPresenter presenter;

  @Override
  protected void initView() {
    View.OnClickListener clickListener = clickListener();
    TextView textAlwaysSpendServiceAgreement = mView.findViewById(R.id.textAlwaysSpendServiceAgreement);
    textAlwaysSpendServiceAgreement.setOnClickListener(clickListener);
    TextView tvPay = mView.findViewById(R.id.tv_commit_order);
    checkBoxAgreement = mView.findViewById(R.id.checkBoxAgreement);
    // Arguments must be present; the data is stored under this fragment's class name, and the host
    // copies the intent's extras into the arguments.
    Parcelable parcelable = getArguments().getParcelable(this.getClass().getName());
    // The tag carries the order data to the click handler.
    tvPay.setTag(parcelable);
    tvPay.setOnClickListener(clickListener);
    initData(tvPay, parcelable);
  }

  /**
   * Builds the prefix text followed by the agreement text and colors only the second part and
   * makes only that part clickable; with a 4-character prefix and a 6-character agreement, both
   * spans cover 4 to 10.
   */
  private SpannableStringBuilder clickableSpan() {
    String iHaveAgreed = getString(R.string.iHaveAgreed);
    String alwaysSpendServiceAgreement = getString(R.string.alwaysSpendServiceAgreement);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append(iHaveAgreed).append(alwaysSpendServiceAgreement);
    spannableStringBuilder.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.text_CD2727)),
            iHaveAgreed.length(),
            spannableStringBuilder.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Bundle bundle = new Bundle();
        // Opens the protocol page in WebViews, titled with the agreement text.
        bundle.putString("url", URLConst.API_HOST + "h5/app/user-registered-protocol.html");
        bundle.putString("title", alwaysSpendServiceAgreement);
        IntentUtils.startActivity(requireActivity(), WebViews.class, bundle);
      }
    };
    spannableStringBuilder.setSpan(clickableSpan, iHaveAgreed.length(), spannableStringBuilder.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableStringBuilder;
  }

  private void initData(TextView tvPay, Parcelable parcelable) {
    if (parcelable != null) {
      if (parcelable instanceof SpellGroupDetails) {
        SpellGroupDetails spellGroupDetails = (SpellGroupDetails) parcelable;
        String rmbSign = getString(R.string.rmbSign);
        // Amounts are in hundredths, so getAmount 1999 formats as the sign followed by 19.99.
        String faceValue = String.format("%s%.2f", rmbSign, spellGroupDetails.getAmount() / 100d);
        String price = String.format("%s%.2f", rmbSign, spellGroupDetails.getAmount() / 100d);
        TextView textPrice = mView.findViewById(R.id.textPrice);
        textPrice.setText(price);
        SpannableStringBuilder spannableStringBuilder =
                SpanUtil.newInstance(requireActivity())
                        .appendText(faceValue)
                        .setFontSizeByKey(32, rmbSign).getBuilder();
        TextView textFaceValue = mView.findViewById(R.id.textFaceValue);
        textFaceValue.setText(spannableStringBuilder);
        TextView textSum = mView.findViewById(R.id.textSum);
        textSum.setText(price);
        TextView textQuantity = mView.findViewById(R.id.textQuantity);
        // The quantity is always one.
        textQuantity.setText("X1");
        TextView tv_order_money = mView.findViewById(R.id.tv_order_money);
        tv_order_money.setText(price);
      } else if (parcelable instanceof PieceGroupDetails) {
        PieceGroupDetails pieceGroupDetails = (PieceGroupDetails) parcelable;
        String rmbSign = getString(R.string.rmbSign);
        // Face value comes from the card amount and price from the group-buy amount, so 10000 and
        // 9500 show 100.00 and 95.00 after the sign.
        String faceValue = String.format("%s%.2f", rmbSign, pieceGroupDetails.getCardAmount() / 100f);
        String price = String.format("%s%.2f", rmbSign, pieceGroupDetails.getGroupBuyAmount() / 100f);
        TextView textPrice = mView.findViewById(R.id.textPrice);
        textPrice.setText(price);
        SpannableStringBuilder spannableStringBuilder =
                SpanUtil.newInstance(requireActivity())
                        .appendText(faceValue)
                        .setFontSizeByKey(32, rmbSign).getBuilder();
        TextView textFaceValue = mView.findViewById(R.id.textFaceValue);
        textFaceValue.setText(spannableStringBuilder);
        TextView textSum = mView.findViewById(R.id.textSum);
        textSum.setText(price);
        TextView textQuantity = mView.findViewById(R.id.textQuantity);
        textQuantity.setText("X1");
        TextView tv_order_money = mView.findViewById(R.id.tv_order_money);
        tv_order_money.setText(price);
      }
    }
  }

  @Override
  protected FragmentGroupConfirmOrderPresenter getPresenter() {
    if (presenter != null) return presenter;
    // closeLoad hides the loading shown before pushJoinGroup.
    presenter = new FragmentGroupConfirmOrderPresenter(requireActivity(), new FragmentGroupConfirmOrderPresenter.FragmentGroupConfirmOrderView() {
      @Override
      public void closeLoad() {
        loadDismiss();
      }

      @Override
      public void joinGroup(JoinGroup joinGroup) {
      }
    });
    return presenter;
  }

  private View.OnClickListener clickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.back:
            requireActivity().onBackPressed();
            break;
          case R.id.textBalanceAccount:
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            IntentUtils.startActivity(requireActivity(), UserBlanceActivity.class, bundle);
            break;
          case R.id.textAlwaysSpendServiceAgreement:
            Bundle bundleProtocol = new Bundle();
            bundleProtocol.putString("url", URLConst.API_HOST + "h5/app/privacy.html");
            // The page title is the tapped view's own text.
            bundleProtocol.putString("title", ((TextView) v).getText().toString());
            IntentUtils.startActivity(requireActivity(), WebViews.class, bundleProtocol);
            break;
          case R.id.tv_commit_order:
            // An unchecked agreement only shows a toast, and no request is sent.
            if (checkBoxAgreement.isChecked()) {
              // No order data attached means nothing is sent.
              if (v.getTag() == null) break;
              if (v.getTag() instanceof SpellGroupDetails) {
                loadShow();
                // SpellGroupDetails sends its id and amount, while PieceGroupDetails sends its
                // activity id and group-buy amount.
                getPresenter().pushJoinGroup(FragmentGroupConfirmOrder.this, ((SpellGroupDetails) v.getTag()).getId(), ((SpellGroupDetails) v.getTag()).getAmount());
              } else if (v.getTag() instanceof PieceGroupDetails) {
                loadShow();
                getPresenter().pushJoinGroup(FragmentGroupConfirmOrder.this, ((PieceGroupDetails) v.getTag()).getActivityId(), ((PieceGroupDetails) v.getTag()).getGroupBuyAmount());
              }
            } else {
              ToastUtils.showToast(requireActivity(), R.string.alwaysSpendServiceAgreementUnchecked);
            }
            break;
        }
      }
    };
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set on every resume, including the manual resume the host triggers after a back-stack pop.
    requireActivity().setTitle(R.string.confirmOrder);
    // The presenter decides whether to move straight on to the orders screen.
    if (getPresenter().isGotoOrders()) {
      getPresenter().startActivityOrders(this);
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_group_confirm_order;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 is handled, and any result other than cancel counts.
    if ((requestCode == 0) && (resultCode != Activity.RESULT_CANCELED)) {
      Intent intent = new Intent();
      // The intent has no component, so the host's startActivity reads this extra under its own
      // class name, creates FragmentSpellGroupOrderTab and passes it all the extras, including the
      // second class stored under the simple name, as arguments.
      intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupOrderTab.class);
      intent.putExtra(requireActivity().getClass().getSimpleName(), FragmentSpellGroupDetails.class);
      requireActivity().startActivity(intent);
    }
  }
}
