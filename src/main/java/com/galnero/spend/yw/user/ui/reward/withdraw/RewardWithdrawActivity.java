/*
 * Lets the user withdraw part of a reward balance. The balance string arrives in the launching
 * intent's "amount" extra, is shown on screen and is parsed into an upper bound for the amount
 * field. A confirm tap checks the typed amount, stores it in money and opens a pay-password dialog
 * through DialogUtils, with this activity as its DiaLogVerify callback. VerifySuccess then hands
 * money to RewardWithdrawPresenter, whose success path calls show(), and show() closes the screen.
 */
package com.galnero.spend.yw.user.ui.reward.withdraw;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.MoneyValueFilter;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class RewardWithdrawActivity extends BaseActivity<RewardWithdrawPresenter> implements RewardWithdrawContract.View, DialogUtils.DiaLogVerify {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_can_withdraw_money)
    TextView tvAmount;
    @BindView(R.id.et_balance_withdraw_money)
    EditText etMoney;
    @BindView(R.id.ll_balance_remark)
    LinearLayout llBalance;
    @BindView(R.id.ll_reward_remark)
    LinearLayout llReward;
    @BindView(R.id.tv_withdraw_alipay)
    TextView tvWithdraw;
    @BindView(R.id.tv_reward_three)
    TextView tvThree;
    @BindView(R.id.tv_reward_remark)
    TextView tvRemark;

    /**
     * Raw balance text from the intent, kept as given so the "withdraw all" tap can copy it into
     * the field unchanged.
     */
    String amount = "0";
    /**
     * Numeric form of amount, used as the upper bound in the text watcher; it is 0 when the extra
     * is empty.
     */
    double balance = 0;
    /**
     * Amount captured at the confirm tap; VerifySuccess sends this value, not whatever the field
     * holds later.
     */
    String money = "";

    @Override
    public int getLayout() {
        return R.layout.activity_balance_withdraw;
    }

    @Override
    public RewardWithdrawPresenter getPresenter() {
        return new RewardWithdrawPresenter(this, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initBarView();
        // The launching intent must carry extras, and the balance is read from them under the
        // "amount" key.
        amount = getIntent().getExtras().getString("amount");
        if (!StringUtils.isEmpty(amount))
            balance = Double.parseDouble(amount);
        else
            balance = 0;
        tvAmount.setText("可采蜜:\u00a5" + amount);
        etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cap the entered amount at the available balance
                if (!charSequence.toString().isEmpty()) {
                    if (Double.parseDouble(charSequence.toString()) > balance) {
                        // Example: with a balance of 50, typing 60 replaces the text with "50.0".
                        // That setText fires this watcher again, but 50.0 is not above 50, so it
                        // stops there.
                        etMoney.setText(balance + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("采蜜");
        llBalance.setVisibility(View.GONE);
        llReward.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_all_withdraw, R.id.tv_withdraw_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                RewardWithdrawActivity.this.finish();
                break;
            case R.id.tv_all_withdraw:
                // Copies the raw extra, so a balance of "50" fills in "50", while the cap above
                // would write "50.0".
                etMoney.setText(amount);
                break;
            case R.id.tv_withdraw_sure:
                money = etMoney.getText().toString();
                double d = 0;
                try {
                    // A failed parse, for example on empty text, leaves d at 0.
                    d = Double.parseDouble(money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Checked after parsing so that empty input gets its own message; without this
                // check d would be 0 and would fall into the minimum check.
                if (money.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请先输入金额再采蜜");
                    return;
                }
                // Rejects every amount below 0.1.
                if (d < 0.1) {
                    ToastUtils.showToast(mActivity, "金额不能小于0.1");
                    return;
                }
                Pays();
                break;
        }
    }

    @Override
    public void show() {
        finish();
    }

    @Override
    public void VerifySuccess() {
        // Runs after the password dialog reports success; the first argument is passed as the
        // literal "0".
        mPresenter.Withdraw("0", money);
    }

    public void Pays() {
        DialogUtils.PayPwd(mActivity, this);
    }
}
