/*
 * Shows one utility bill from the starting Intent, lets the user offset its total with nectar
 * coins through a checkbox, and places the payment order through LiveResultPresebter. initView
 * must run before initData, which reads detail and needs the formatUtil created there. Submitting
 * calls CreateWater, whose reply arrives in success. There, payType 1 goes straight to
 * PayUtils.codePay, and any other value first checks for a payment password, collects it through
 * DialogPayPassActivity and verifies it. onResume then reads the ChinaPay result when payType is
 * 2, and the fields money, type, payType and Dedtype carry state between these steps.
 */
package com.galnero.spend.yw.user.ui.live.result;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.UserSetPassActivity;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
    水煤气交费详情
 */

public class LiveResultActivity extends BaseActivity<LiveResultPresebter> implements LiveResultContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {
    /**
     * Set in initData to this instance on every creation; cleared in onDestroy.
     */
    public static LiveResultActivity intence;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;
    @BindView(R.id.tv_pay_type_name)
    TextView tvType;
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney; //需要支付的钱数
    @BindView(R.id.cb_pay_balance)
    CheckBox cbPay;

    @BindView(R.id.tv_live_result_name)
    TextView tvAccount;
    @BindView(R.id.tv_live_result_no)
    TextView tvNo;
    @BindView(R.id.tv_live_result_address)
    TextView tvAddress;
    @BindView(R.id.tv_live_result_need_money)
    TextView tvMoney;
    @BindView(R.id.tv_live_result_need_overdue)
    TextView tvOtherMoney;
    @BindView(R.id.relTop)
    RelativeLayout relTop;

    StringFormatUtil formatUtil;
    /**
     * Written only by getNectar's success callback, as the text of the user's nectar count, and
     * read when the checkbox is ticked.
     */
    private String gNectar = "";

    @Override
    public int getLayout() {
        return R.layout.activity_live_query_result;
    }


    @Override
    public LiveResultPresebter getPresenter() {
        return new LiveResultPresebter(this, this);
    }

    /**
     * types, detail, detailEntry, itemId and accountNo are filled from Intent extras in initView;
     * detail may be null, and then initData leaves the bill views and the checkbox listener unset.
     */
    String types = "";
    LiveResult.DataBean.WaterCoalBillBean detail = null;
    CompanyEntity.DataBean.ListBean detailEntry = null;
    String itemId = "";
    String accountNo = "";
    String redId = "";
    String isDeduction = "0";
    /**
     * Bill total, the payment amount plus the penalty, set in initData and reset to 0 on any parse
     * failure; this is the amount sent with the order.
     */
    double money = 0;
    LoadingDialog dialog;
    /**
     * 1 pays through codePay directly and 3 marks full coin payment; PayType stores whatever value
     * the dialog gives, and 2 is the value onResume checks for a ChinaPay result.
     */
    int payType = 1;
    double balance = 0; //余额
    double needMoney = 0; //最终需要支付的钱
    /**
     * Set by useMoney: 2 when coins were applied there, 1 otherwise; onResume skips the ChinaPay
     * check when it is 2.
     */
    int Dedtype = 1;

    /**
     * Also sent to CreateWater as the isNectar text, so the server receives "0" or "1".
     */
    int type = 1; //1为不使用电子币

    @Override
    public void initData() {
        // Every new instance overwrites the static reference; onDestroy clears it only if it still
        // points here.
        intence = this;
        dialog = new LoadingDialog(this);
        if (detail != null) {
            if (detail.getCustomerName() != null) {
                tvAccount.setText(detail.getCustomerName());
            }
            if (detail.getAccountNo() != null) {
                tvNo.setText(detail.getAccountNo());
            }
            if (detail.getCustomerAddress() != null) {
                tvAddress.setText(detail.getCustomerAddress());
            }
            //本期费用
            try {
                if (detail.getPayAmount() != null) {
                    tvMoney.setText("¥ " + detail.getPayAmount());
                    // Double.parseDouble throws on non-numeric text, which the catch below turns
                    // into a zero total with both labels reset. Example: amount "45.50" and
                    // penalty "2.30" give money 47.8.
                    money = Double.parseDouble(detail.getPayAmount());
                } else {
                    tvMoney.setText("¥ 0.00");
                    money = 0;
                }
                if (detail.getPenalty() != null) {
                    tvOtherMoney.setText("¥ " + detail.getPenalty());
                    money += Double.parseDouble(detail.getPenalty());
                } else {
                    tvOtherMoney.setText("¥ 0.00");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvMoney.setText("¥ 0.00");
                tvOtherMoney.setText("¥ 0.00");
                money = 0;
            }
            // type starts as 1, so on first display the shown price is the full money.
            useMoney();
            // Unchecked before the listener is attached, so this call runs no listener.
            cbPay.setChecked(false);
            //监听选中框
            cbPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) { //选中
                        // The listener works out the price itself and does not call useMoney, so
                        // Dedtype keeps whatever useMoney last set.
                        type = 0;
                        isDeduction = "1";
                        // Until getNectar has replaced the initial "" in gNectar, no coins are counted.
                        double nectar = gNectar.isEmpty() ? 0 : Double.parseDouble(gNectar); //可用电子币数量
                        double edPrice = money; //所需金额
                        Log.e("-nectar----", nectar + "");
                        Log.e("-edPrice----", edPrice + "");
                        // The deduction is worked out from money (amount plus penalty). Coins 60
                        // against 50 give -10, which means full coin payment at price 0. A
                        // remainder of exactly 0 is also full coin payment.
                        double remainder = edPrice - nectar;
                        if (remainder <= 0) { //完全电子币支付
                            payType = 3;
                            setPrice(0);
                        } else {
                            // Locale.US keeps '.' as the decimal separator so Double.parseDouble
                            // can read the text back. Example: money 47.8 and 20 coins leave 27.8,
                            // formatted "27.80", shown as the price with payType 1.
                            DecimalFormat df2 = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)); //保留2位小数
                            remainder = Double.parseDouble(df2.format(remainder));
                            setPrice(remainder);
                            payType = 1;
                        }
                    } else { //未选中
                        // Unticking restores the full total and payType 1, which also replaces any
                        // payment type picked in the dialog.
                        type = 1;
                        isDeduction = "0";
                        payType = 1;
                        setPrice(money);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // The Intent must carry extras, and itemid and accountno must be present because onClick
        // calls isEmpty on them; a null from getExtras() would throw here.
        types = getIntent().getExtras().getString("live_tyep");
        itemId = getIntent().getExtras().getString("itemid");
        accountNo = getIntent().getExtras().getString("accountno");
        detailEntry = (CompanyEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("live_detail");
        detail = (LiveResult.DataBean.WaterCoalBillBean) getIntent().getExtras().getSerializable("coalbill");
        initBarView();
        // Starts the nectar request before formatUtil exists; its callback only touches gNectar
        // and tvBalance.
        getNectar();
        formatUtil = new StringFormatUtil(mActivity);
    }

    /**
     * 获取电子币
     */
    private void getNectar() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // gNectar keeps the nectar value as text for the checkbox math. The label shows normalNectar
        // instead, and zero shows (¥0.00).
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                GetNectar entity = new Gson().fromJson(response.toString(), GetNectar.class);
                gNectar = String.valueOf(entity.getData().getNectar());
                if (entity.getData().getNormalNectar() != 0) {
                    tvBalance.setText("(¥" + entity.getData().getNormalNectar() + ")");
                } else {
                    tvBalance.setText("(¥0.00)");
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showToast(LiveResultActivity.this,str);
            }
        });
    }

    /**
     * 设置标头
     */
    private void initBarView() {
        tvTitle.setText(types);
    }

    @OnClick({R.id.rl_btn_bar_left, R.id.tv_pay_type_name, R.id.tv_commit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_bar_left:
                finish();
                break;
            case R.id.tv_commit_order:
                // Both ids came from extras; if either is empty the bill cannot be matched, so
                // submission stops with a toast.
                if(itemId.isEmpty()||accountNo.isEmpty()){
                    ToastUtils.showToast(mActivity,"查询数据不对应，返回上一级重新查询输入");
                    return;
                }
                // A total of 0, including after a parse failure in initData, makes the tap do
                // nothing; otherwise the loading dialog stays up until success dismisses it.
                if (money > 0){
                    dialog.show();
                    Pays();
                }
        }
    }

    @Override
    public void PayType(int payType) { //选择支付方式
        this.payType = payType;
        if (this.payType == 1) { //支付宝
            tvType.setText("支付宝");
        } else { //银联
            tvType.setText("银联");
        }
    }


    public void Pays() {
        // Sends money, the full bill total, rather than the reduced price shown, with type as the
        // isNectar flag and accountNo as the number.
        mPresenter.CreateWater(detailEntry, itemId, CommonUtils.formatAmount(money), accountNo, type+"");
    }

    /**
     * Works from balance, the figure showBalance received, not from gNectar. Example: type 0,
     * balance 30 and money 47.8 give needMoney 17.8 and Dedtype 2; type 1 gives needMoney 47.8 and
     * Dedtype 1.
     */
    public void useMoney() {
        if (type == 0) { //使用电子币
            if (balance >= money) {
                needMoney = 0;
            } else {
                needMoney = money - balance;
            }
            Dedtype = 2;
        } else if (type == 1) { //未使用电子币
            needMoney = money;
            Dedtype = 1;
        }
        // needMoney is replaced by the number parsed back from CommonUtils.formatMoney's text, the
        // same text setPrice then shows.
        needMoney = Double.parseDouble(CommonUtils.formatMoney(needMoney));
        setPrice(needMoney);
    }

    /**
     * The parameter shadows the money field, so setPrice changes only the display, never the total
     * that is sent; StringFormatUtil gets the whole line and its ¥ part with the color to apply.
     */
    public void setPrice(double money) {
        formatUtil.setAllstr("合计金额:\t¥" + CommonUtils.formatMoney(money));
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + CommonUtils.formatMoney(money));
        tvNeedMoney.setText(formatUtil.fillColor());
    }

    @Override
    public void VerifySuccess() {
        mPresenter.CreateWater(detailEntry, itemId, CommonUtils.formatAmount(money), accountNo, "" + type);
    }


    /**
     * @param data 电子币余额
     */
    @Override
    public void showBalance(String data) {
        // A null, empty or zero balance unchecks the box, forces type 1 and stops further clicks;
        // unchecking a ticked box runs the listener, which restores the full price. Example: "0"
        // takes that path, "12.5" keeps the box usable.
        if (data != null && !data.isEmpty()) {
            balance = Double.parseDouble(data);
            if (balance == 0) {
                cbPay.setChecked(false);
                type = 1;
                cbPay.setClickable(false);
            }
        } else {
            balance = 0;
            cbPay.setChecked(false);
            type = 1;
            cbPay.setClickable(false);
        }
        // Overwrites the label that getNectar also writes, so the later of the two responses
        // decides what it shows.
        tvBalance.setText("(¥" + CommonUtils.formatMoney(balance) + ")");
        useMoney();
    }

    String id = "";

    @Override
    public void success(ThreeCreateOrder.DataBean data) {
        if (data != null) {
            // Kept for verifyPayPass, which pays this order after the password check.
            id = data.getId();
            // payType 2 and payType 3 (full coin payment) both take the password path.
            if (payType == 1) { //支付宝支付
                PayUtils.getInstance(mActivity).codePay(LiveResultActivity.this, data.getId(), "5", payType, "", "");
            } else { //其他方式
                getPayPass(); //检测是否有支付密码
            }
            dialog.dismiss();
        }
    }

    //检测支付密码
    private void getPayPass() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                if (response != null) {
                    if (response.optString("data") != null) {
                        if (response.optString("data").equals("true")) { //已设置支付密码
                            // Dims the top area while the password activity is open; request code
                            // 10010 is matched in onActivityResult.
                            relTop.setAlpha(0.6f);
                            IntentUtils.startActivityForResult(LiveResultActivity.this, DialogPayPassActivity.class, null, 10010);
                        } else { //未设置支付密码
                            // Without a payment password the user is sent to set one first.
                            IntentUtils.startActivity(LiveResultActivity.this, UserSetPassActivity.class);
                        }
                    }
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showToast(LiveResultActivity.this, str);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10010 with data goes on; the password arrives in the
        // "pass" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) { //支付密码
                if (data != null) {
                    verifyPayPass(data.getStringExtra("pass"));
                }
            }
        }
    }

    /**
     * 验证支付密码
     *
     * @param pass
     */
    private void verifyPayPass(String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", pass);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // optString returns "" for a missing key, so a reply without data counts as a
                // wrong password.
                if (response.optString("data").equals("true")) { //验证成功
                    dialog.show();
                    // Uses the order id saved in success and passes the password as the last
                    // argument.
                    PayUtils.getInstance(mActivity).codePay(LiveResultActivity.this, id, "5", payType, "", pass);
                } else {
                    ToastUtils.showToast(LiveResultActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showToast(LiveResultActivity.this, str);
            }
        });
    }

    //银联支付结果
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the payment screen; the check is skipped
        // when useMoney last applied coins (Dedtype 2) or when payType is not 2.
        if (Dedtype != 2) {
            if (payType == 2) {//银联
                if (Utils.getResultInfo() != null) {
                    ResultInfo entry = Utils.getResultInfo();
                    if (entry.getRespCode() != null && !entry.getRespCode().equals("")) {
                        // Response code "0000" with order info shows a success dialog that closes
                        // the screen; any other non-empty code shows its description in a toast.
                        if (entry.getRespCode().equals("0000")) { //支付成功
                            if (ResultInfo.getOrderInfo() != null) {
                                DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                    @Override
                                    public void close() {
                                        finish();
                                    }
                                });
                            }
                        } else { //支付失败
                            ToastUtils.showToast(mActivity, entry.getRespDesc());
                        }
                    }
                }
                // Called on every payType 2 resume, whether or not a result was found.
                CPGlobalInfo.init();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced intence in its initData; clearing only this
        // instance's own reference keeps that newer one.
        if (intence == this) {
            intence = null;
        }
        super.onDestroy();
    }
}
