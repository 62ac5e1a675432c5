/*
 * Checkout screen for a phone recharge whose amount comes from the launching intent. initView
 * reads the amount and wires the listeners. initData uses zip to combine the payment-channel list
 * with the user's nectar balances, and setPrice recomputes the payable total after that load,
 * after each checkbox change and after each coupon event. Submitting with either nectar box
 * checked first checks for a pay password, collects it in a dialog activity and verifies it, then
 * calls the presenter's Recharge; otherwise Recharge is called at once. The presenter's success
 * callback hands the created order to PayUtils, and onResume reads the payment library's result
 * when payType is 3.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared fields below are written by setPrice, the zip pipeline and the click handlers. They are
 * read by Pays, the presenter callbacks and onResume, all on the activity's lifecycle.
 */
public class PhonePayActivity extends BaseActivity<PhonePayPresenter> implements PhonePayContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clPayPhone)
    ConstraintLayout clPayPhone;
    @BindView(R.id.cb_pay_balance2)
    CheckBox cbPayBalance;
    @BindView(R.id.tv_pay_balance2)
    TextView tvPayBalance;
    @BindView(R.id.tv_commit_order)
    TextView tvPay;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_chooise)
    TextView tvChooise;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    @BindView(R.id.cl_pay_type_top2)
    ConstraintLayout clPayTypeTop2;//可抵扣花蜜布局
    @BindView(R.id.cb_pay_balance2_deposit)
    CheckBox cbPayBalanceDeposit;//可提现花蜜
    @BindView(R.id.tv_pay_balance2_deposit)
    TextView tvPayBalanceDeposit;
    /**
     * Row for the withdrawable nectar. initData makes it visible only when the channel list holds
     * code "wn0000001", and setPrice applies the deposit deduction only while it is visible.
     */
    @BindView(R.id.cl_pay_type_top2_deposit)
    ConstraintLayout clPayTypeTop2Deposit;
    /**
     * Its data is the channel list with both nectar channels removed, so each row is an external
     * payment channel.
     */
    private BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder> payTypeAdapter;
    private StringFormatUtil formatUtil;
    /**
     * Index of the row whose select flag is set; it starts at 0 because initData marks the first
     * remaining channel selected.
     */
    private int selectPayTypePosition = 0;
    private int couponPosition = -1;//优惠券选择 ，-1为没使用优惠券
    /**
     * Sent to Recharge as the coupon id; refresh sets it back to an empty string when the coupon
     * is cleared.
     */
    private String couponId = "";
    /**
     * Coupon amount taken from SelectCouponEvent, zero when none, and converted by
     * FloatUtils.priceNumsDouble before calculateUsedMoney uses it.
     */
    private int couponPrice = 0;
    /**
     * Set in success and passed to codePay together with id.
     */
    private String orderNumber;
    /**
     * Order amount parsed once in initView and never changed. Every setPrice run starts from it,
     * so repeated recalculations do not compound.
     */
    private double money = 0.0;
    private boolean isNectar = false;
    /**
     * Pays sets this to 3 when needMoney is zero or below; otherwise it sets 1 or 2 from the
     * selected channel code. Any other code leaves the previous value in place.
     */
    private int payType = 1;//1 支付宝；2 微信；3银联
    /**
     * Shown while data loads and during submission, and dismissed by each terminal callback and by
     * onStop.
     */
    public LoadingDialog dialog;
    /**
     * Null until the nectar request succeeds; while null, setPrice unchecks and disables both
     * nectar boxes.
     */
    private GetNectar mGetNectar;
    /**
     * Amount still to pay after the coupon and nectar deductions, taken from moneyArray[0] at the
     * end of setPrice. Pays and onResume branch on whether it is above zero.
     */
    private double needMoney = 0.0;
    /**
     * setPrice replaces this with the array returned by calculateUsedMoney and also reads indices
     * 3 and 4 as the nectar counts of the two kinds, so the returned array needs at least five
     * entries. Recharge receives index 2 non-zero and index 1 non-zero as its two nectar-use
     * flags.
     */
    private double[] moneyArray = new double[3];//0：需要支付的金额 1：可抵扣花蜜抵扣的金额  2：可提现花蜜抵扣的金额
    private double maxDeductionPrice = 0.0;//最大可抵扣金额 最多所有订单的88%
    private double maxDepositPrice = 0.0;//最大可抵扣金额 最多所有订单的88%
    private double maxDeductionNectar = 0.0;//最大可抵扣花蜜
    private double maxDepositNectar = 0.0;//最大可提现花蜜 最多所有订单的88%
    /**
     * Both ratios default to 1.0 and are overwritten in initData from the matching channel's
     * nectarDeductionRatio.
     */
    private double maxDeductionProportion = 1.0;     //可抵扣花最大抵扣比例
    private double maxDepositProportion = 1.0;       //可提现花最大抵扣比例
    /**
     * The thresholds stay 0 unless the matching nectar channel is present in the list.
     */
    private double depositNectarThreshold = 0.0;     //可提现花蜜门槛
    private double deductionNectarThreshold = 0.0;   //可以抵扣花蜜门槛
    /**
     * Order id from the presenter's success callback, passed to codePay.
     */
    String id = "";
    /**
     * Channel currently selected in the list. It stays null when the list holds no external
     * channel, and Pays then refuses to submit if anything is left to pay.
     */
    private PayTypeConfigBean.DataBean payTypeBean;
    /**
     * Captured in onSubscribe so onDestroy can stop the zip callbacks from touching views after
     * the activity is gone.
     */
    private Disposable disposable;


    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public PhonePayPresenter getPresenter() {
        return new PhonePayPresenter(this, this);
    }

    /**
     * The "money" extra must be present and numeric, because parseDouble throws on a null or
     * unparsable string.
     */
    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
        money = Double.parseDouble(getIntent().getExtras().getString("money"));
        dialog = new LoadingDialog(this);
        // Unchecking resets the label to "0.00元", because setPrice rewrites only the labels of
        // checked boxes; every toggle then reruns setPrice so the total follows.
        cbPayBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvPayBalance.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvPayBalance.setTextColor(getResources().getColor(R.color.text_99));
                    tvPayBalance.setText("0.00元");
                }
                setPrice();
            }
        });
        // Same pattern for the withdrawable-nectar box and its label.
        cbPayBalanceDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvPayBalanceDeposit.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvPayBalanceDeposit.setTextColor(getResources().getColor(R.color.text_99));
                    tvPayBalanceDeposit.setText("0.00元");
                }
                setPrice();
            }
        });
        //支付方式列表
        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        // The check icon mirrors item.isSelect(), so moving the selection means flipping two flags
        // and rebinding both rows.
        rvPayType.setAdapter(payTypeAdapter = new BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder>(R.layout.item_pay_type_config) {
            @Override
            protected void convert(BaseViewHolder helper, PayTypeConfigBean.DataBean item) {

                Glide.with(PhonePayActivity.this)
                        .load(item.getPayImg())
                        .apply(new RequestOptions().placeholder(0))
                        .into((ImageView) helper.getView(R.id.iv_pay_type));
                helper.setText(R.id.tv_pay_type_name, item.getPayName());
                ImageView selectIcon = (ImageView) helper.getView(R.id.iv_pay_type_select);
                if (item.isSelect()) {
                    selectIcon.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhong);
                } else {
                    selectIcon.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhe);
                }
            }
        });
        // Tapping the already selected row does nothing. Otherwise the flags swap, both rows are
        // refreshed through setData, and payTypeBean follows. setPrice is not called because the
        // channel does not change the amount.
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position ==
                        selectPayTypePosition) {
                    return;
                }
                PayTypeConfigBean.DataBean bean = (PayTypeConfigBean.DataBean) adapter.getData().get(position);
                PayTypeConfigBean.DataBean beanLast = (PayTypeConfigBean.DataBean) adapter.getData().get(selectPayTypePosition);
                bean.setSelect(true);
                beanLast.setSelect(false);
                payTypeAdapter.setData(position, bean);
                payTypeAdapter.setData(selectPayTypePosition, beanLast);
                selectPayTypePosition = position;
                payTypeBean = bean;
            }
        });
        // At this point mGetNectar is still null, so both boxes start disabled and the full amount
        // is shown until initData's results arrive.
        setPrice();
    }

    private void initBarView() {
        tvTitle.setText("付款");
        CommonUtils.initAfterSetContentView(this, clPayPhone, -1);
    }

    public static PhonePayActivity phonePayActivity;

    /**
     * Disposing the zip subscription keeps late network results from reaching views after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        phonePayActivity = null;
    }

    /**
     * Wraps the callback-based nectar request in an Observable that emits one GetNectar on
     * success. On error it shows a toast and signals onError, which also fails the zip in
     * initData.
     */
    private Observable<GetNectar> getNectar() {
        return Observable.create(new ObservableOnSubscribe<GetNectar>() {
            @Override
            public void subscribe(ObservableEmitter<GetNectar> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
                HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, params, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) throws JSONException {
                        GetNectar getNectar = new Gson().fromJson(data.toString(), GetNectar.class);
                        emitter.onNext(getNectar);
                    }

                    @Override
                    public void onError(String errMessage) {
                        ToastUtils.showToast(PhonePayActivity.this, errMessage);
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(errMessage));
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * zip pairs the first channel config with the first nectar result. The combiner strips out the
     * nectar channels and stores their ratios and thresholds, then passes only the nectar result
     * downstream.
     */
    @Override
    public void initData() {
        tvPay.setText("确认付款");
        tvPayName.setText("手机充值平台");
        tvMoney.setText(CommonUtils.formatMoney(money));
        dialog.show();
        // Both onNext and onError dismiss the loading dialog and run setPrice. After a failure
        // mGetNectar stays null, so the nectar boxes remain disabled.
        Observable.zip(listPayTypeConfig(), getNectar(), new BiFunction<PayTypeConfigBean, GetNectar, GetNectar>() {
            @Override
            public GetNectar apply(PayTypeConfigBean payTypeConfigBean, GetNectar nectar) throws Exception {
                List<PayTypeConfigBean.DataBean> dataBeans = payTypeConfigBean.getData();

                if (dataBeans != null && dataBeans.size() > 0) {
                    List<PayTypeConfigBean.DataBean> hmList = new ArrayList<>();
                    for (PayTypeConfigBean.DataBean bean : dataBeans) {
                        // Example: a channel with code "wn0000001" reveals the withdrawable row,
                        // and its ratio and threshold feed the deposit branch of setPrice. Code
                        // "uwn0000001" does the same for the deductible row.
                        if (bean.getPayChannelCode().equals("wn0000001")) {
                            clPayTypeTop2Deposit.setVisibility(View.VISIBLE);
                            hmList.add(bean);
                            //可提现花蜜最大抵扣比例
                            maxDepositProportion = FloatUtils.priceNumsDouble(bean.getNectarDeductionRatio());
                            depositNectarThreshold = FloatUtils.priceNumsDouble(bean.getNectarThreshold());

                        }
                        if (bean.getPayChannelCode().equals("uwn0000001")) {
                            clPayTypeTop2.setVisibility(View.VISIBLE);
                            hmList.add(bean);
                            //可抵扣花蜜最大抵扣比例
                            maxDeductionProportion = FloatUtils.priceNumsDouble(bean.getNectarDeductionRatio());
                            deductionNectarThreshold = FloatUtils.priceNumsDouble(bean.getNectarThreshold());

                        }

                    }

                    // After removal only external channels remain. The first one is preselected to
                    // match selectPayTypePosition 0. If no channel remains, the adapter keeps its
                    // empty data and payTypeBean stays null.
                    dataBeans.removeAll(hmList);
                    if (dataBeans.size() > 0) {
                        dataBeans.get(0).setSelect(true);
                        payTypeBean = dataBeans.get(0);
                        payTypeAdapter.setNewData(dataBeans);
                    }
                }

                return nectar;
            }
        }).subscribe(new Observer<GetNectar>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // Storing the balances before setPrice re-enables both boxes and lets any later
            // checkbox change compute real deductions.
            @Override
            public void onNext(GetNectar nectar) {
                dialog.dismiss();
                mGetNectar = nectar;
                setPrice();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                setPrice();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests the channel list for orderType "2", using the same emit-once, toast-on-error
     * wrapping as getNectar.
     */
    private Observable<PayTypeConfigBean> listPayTypeConfig() {
        return Observable.create(new ObservableOnSubscribe<PayTypeConfigBean>() {
            @Override
            public void subscribe(ObservableEmitter<PayTypeConfigBean> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("orderType", "2");
                HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, params, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) throws JSONException {
                        PayTypeConfigBean bean = new Gson().fromJson(data.toString(), PayTypeConfigBean.class);
                        emitter.onNext(bean);
                    }

                    @Override
                    public void onError(String errMessage) {
                        ToastUtils.showToast(PhonePayActivity.this, errMessage);
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(errMessage));
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * FilterDoubleClick drops rapid repeated taps. Submitting disables the button and shows the
     * dialog before Pays, and each failure path later re-enables it.
     */
    @OnClick({R.id.tv_commit_order, R.id.iv_back, R.id.tv_chooise, R.id.tv_reduce})
    public void onclick(View view) {
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_chooise:
                case R.id.tv_reduce:
                    selectCoupon();
                    break;
                case R.id.tv_commit_order:
                    tvPay.setEnabled(false);
                    dialog.show();
                    Pays();
                    break;
            }
        }
    }

    /**
     * Callback from the pay-type dialog; Pays overwrites payType from the selected channel before
     * any order is created.
     */
    @Override
    public void PayType(int payType) {


        this.payType =
                payType;
        int currentPayType = this.payType;

    }

    /**
     * Both branches choose payType the same way. With a nectar box checked, control goes through
     * getPayPass, then DialogPayPassActivity, onActivityResult and verifyPayPass, and Recharge
     * gets the password. With no box checked, Recharge is called here with an empty password.
     */
    public void Pays() {


        boolean isNectar = cbPayBalance.isChecked();
        boolean isDeposit = cbPayBalanceDeposit.isChecked();
        if (isNectar || isDeposit) {

            // When the deductions leave nothing to pay, no external channel is needed and payType
            // is forced to 3.
            if (needMoney <= 0) {
                this.payType = 3;
            } else {
                if (payTypeBean == null) {
                    ToastUtils.showToast(this, "请选择支付方式");
                    dialog.dismiss();
                    tvPay.setEnabled(true);
                    return;
                }
                // Channel codes other than these two leave payType at its previous value.
                switch (payTypeBean.getPayChannelCode()) {
                    case "zfb0000001":
                        payType = 1;
                        break;
                    case "wx0000001":
                        payType = 2;
                        break;
                }
            }
            getPayPass();
        } else {
            if (needMoney <= 0) {
                this.payType = 3;
            } else {
                if (payTypeBean == null) {
                    ToastUtils.showToast(this, "请选择支付方式");
                    dialog.dismiss();
                    tvPay.setEnabled(true);
                    return;
                }
                switch (payTypeBean.getPayChannelCode()) {
                    case "zfb0000001":
                        payType = 1;
                        break;
                    case "wx0000001":
                        payType = 2;
                        break;
                }
            }
            // The four strings fill Recharge's first four arguments in order: requestType,
            // rechargeBusinessNo, organizationName and account.
            String[] params = getCreateOrderParameters();
            dialog.show();

            mPresenter.Recharge(params[0], params[1], params[2], params[3], String.valueOf(money), moneyArray[
                    2] != 0.0, moneyArray[1] != 0.0, "",
                    payType, couponId, "");
        }


    }

    /**
     * requestType defaults to "1" and account to the logged-in user's phone. rechargeBusinessNo
     * and organizationName pass through as-is, including null.
     */
    private String[] getCreateOrderParameters() {
        String requestType = getIntent().getStringExtra("requestType");
        String account = getIntent().getStringExtra("account");
        String rechargeBusinessNo = getIntent().getStringExtra("rechargeBusinessNo");
        String organizationName = getIntent().getStringExtra("organizationName");
        requestType = requestType == null ? "1" : requestType;
        account = account == null ? UserInfoConfig.INSTANCE.getUserInfo().getPhone() : account;
        return new String[]{requestType, rechargeBusinessNo, organizationName, account};
    }

    //选中支付方式更新支付金额
    public void setPrice() {
        // Resetting to the full amount first lets each caller recompute from scratch. A nectar cap
        // is computed only for a box that is checked and whose row is visible.
        needMoney = money;
        if (mGetNectar == null) {
            cbPayBalance.setChecked(false);
            cbPayBalance.setEnabled(false);
            cbPayBalanceDeposit.setChecked(false);
            cbPayBalanceDeposit.setEnabled(false);
            maxDeductionPrice = 0.0;
            maxDepositPrice = 0.0;
        } else {

            cbPayBalance.setEnabled(true);
            cbPayBalanceDeposit.setEnabled(true);
            // Example: money 100, ratio 0.5, threshold 10, getNormalNectar 30, getNectar 30. The
            // price is 100*0.88*0.5 = 44, and 10*0.88 = 8.8 is below it. Because 44 ≥ 30,
            // maxDepositPrice becomes 30 and maxDepositNectar becomes getNormalNectar. If
            // getNectar were 100 instead, the price would be 44 and the nectar 100*0.5 = 50.
            if (clPayTypeTop2Deposit.getVisibility() == View.VISIBLE && cbPayBalanceDeposit.isChecked()) {
                //可提现花蜜大于门槛
                if (depositNectarThreshold > mGetNectar.getData().getNormalNectar() || mGetNectar.getData().getNormalNectar() == 0) {
                    maxDepositPrice = 0.0;
                    maxDepositNectar = 0.0;
                } else {
                    double price = FloatUtils.priceNumsDouble(money * 0.88 * maxDepositProportion);
                    // Example: threshold 60 gives 60*0.88 = 52.8, which is above a price of 44.
                    // The price is zeroed, so both caps end at 0.
                    if (depositNectarThreshold * 0.88 > price) {//不足最低门槛不能使用该种花蜜支付
                        price = 0.0;
                    }
                    maxDepositPrice = price >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNectar() :
                            price;
                    maxDepositNectar =
                            price == 0 ? 0.0 : price >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNormalNectar() : needMoney * maxDepositProportion;
                }
            } else {
                maxDepositPrice = 0.0;
                maxDepositNectar = 0.0;
            }
            // Mirrors the deposit branch. The threshold and count use getNormalUnavailableNectar,
            // while the price cap uses getUnavailableNectar.
            if (clPayTypeTop2.getVisibility() == View.VISIBLE && cbPayBalance.isChecked()) {
                if (deductionNectarThreshold > mGetNectar.getData().getNormalUnavailableNectar() || mGetNectar.getData().getNormalUnavailableNectar() == 0) {
                    maxDeductionPrice = 0.0;
                    maxDeductionNectar = 0.0;
                } else {
                    double price = FloatUtils.priceNumsDouble(money * 0.88 * maxDeductionProportion);
                    if (deductionNectarThreshold * 0.88 > price) {//不足最低门槛不能使用该种花蜜支付
                        price = 0.0;
                    }
                    maxDeductionPrice = price >= mGetNectar.getData().getUnavailableNectar() ?
                            mGetNectar.getData().getUnavailableNectar() :
                            price;
                    maxDeductionNectar = price == 0 ? 0.0 : price >= mGetNectar.getData().getUnavailableNectar() ?
                            mGetNectar.getData().getNormalUnavailableNectar() : needMoney * maxDeductionProportion;
                }
            } else {
                maxDeductionPrice = 0.0;
                maxDeductionNectar = 0.0;
            }
        }
        // Index 0 of the result becomes needMoney, indices 1 and 2 are the money deducted by each
        // nectar kind, and indices 3 and 4 are the nectar counts shown in the labels.
        moneyArray = PayTypeConfig.calculateUsedMoney(money, FloatUtils.priceNumsDouble(couponPrice), maxDeductionPrice, maxDepositPrice, maxDeductionNectar, maxDepositNectar);
        // Only the labels of checked boxes are rewritten here; unchecked labels were already reset
        // by the checkbox listeners.
        if (cbPayBalance.isChecked() && !cbPayBalanceDeposit.isChecked()) {
            //选中可用花蜜没选可提现花蜜
            String text =
                    "已抵扣" + moneyArray[1] + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString ssb = new SpannableString(text);
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
            // Colors the text from the start through the first 元, which is the deducted-amount
            // part.
            ssb.setSpan(fcsRed, 0, text.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayBalance.setText(ssb);
        } else if (!cbPayBalance.isChecked() && cbPayBalanceDeposit.isChecked()) {
            //选中可提现花蜜没选可用花蜜
            String text =
                    "已抵扣" + moneyArray[2] + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString ssb = new SpannableString(text);
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
            ssb.setSpan(fcsRed, 0, text.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayBalanceDeposit.setText(ssb);
        } else if (cbPayBalance.isChecked() && cbPayBalanceDeposit.isChecked()) {
            //既选中可用花蜜又选中可提现花蜜
            String text1 =
                    "已抵扣" + moneyArray[2] + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString ssb1 = new SpannableString(text1);
            ForegroundColorSpan fcsRed1 = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
            ssb1.setSpan(fcsRed1, 0, text1.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayBalanceDeposit.setText(ssb1);

            String text2 =
                    "已抵扣" + moneyArray[1] + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString ssb2 = new SpannableString(text2);
            ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
            ssb2.setSpan(fcsRed2, 0, text2.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayBalance.setText(ssb2);
        }
        // needMoney now holds the post-deduction amount that Pays uses to decide whether a channel
        // is required.
        needMoney = moneyArray[0];
        // formatUtil colors only the ¥ amount inside the "合计金额" label.
        formatUtil.setAllstr("合计金额:\t¥" + CommonUtils.formatMoney(needMoney));
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + CommonUtils.formatMoney(needMoney));
        tvNeedMoney.setText(formatUtil.fillColor());

    }

    /**
     * Stores the new order's id and number, then starts payment with order type "2", the current
     * payType and the presenter's randomStr. The button is re-enabled even when bean is null.
     */
    @Override
    public void success(ThreeCreateOrder.DataBean bean, String randomStr) {
        dialog.dismiss();
        if (bean != null) {
            this.id = bean.getId();
            this.orderNumber = bean.getOrderNumber();
            PayUtils.getInstance(mActivity).codePay(this, id, "2", payType, orderNumber, randomStr);
        }
        tvPay.setEnabled(true);
    }

    @Override
    public void error() {
        dialog.dismiss();
        tvPay.setEnabled(true);
    }

    /**
     * The server reports whether a pay password exists. "true" dims the page and opens the
     * password dialog with request code 10010; any other value sends the user to
     * UserVerifyActivity, and onResume re-enables the button on return.
     */
    private void getPayPass() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                if (data != null && data.optString("data") != null) {
                    if (data.optString("data").equals("true")) {
                        clPayPhone.setAlpha(0.6f);
                        IntentUtils.startActivityForResult(PhonePayActivity.this, DialogPayPassActivity.class, null, 10010);
                    } else {
                        dialog.dismiss();
                        IntentUtils.startActivity(PhonePayActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String errMessage) {
                dialog.dismiss();
                tvPay.setEnabled(true);
            }
        });
    }

    /**
     * Re-enables the submit button each time the screen comes back to the front. When payType is 3
     * and money is still due, it reads the library's ResultInfo: code "0000" with order info shows
     * a success dialog that finishes the activity, and other codes toast the description.
     * CPGlobalInfo.init() then runs whenever this branch is entered.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvPay.setEnabled(true);


        if (needMoney > 0 && payType == 3) {
            if (Utils.getResultInfo() != null) {
                ResultInfo resultInfo = Utils.getResultInfo();
                if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                    if (resultInfo.getRespCode().equals("0000")) {
                        if (ResultInfo.getOrderInfo() != null) {
                            DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(mActivity, resultInfo.getRespDesc()
                        );
                    }
                }
            }
            CPGlobalInfo.init();
        }
    }


    /**
     * The dimming is undone for every result. Only RESULT_OK for request 10010 with data goes on
     * to verification; anything else just dismisses the dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clPayPhone.setAlpha(1.0f);
        if (resultCode == RESULT_OK && requestCode == 10010 && data != null) {
            verifyPayPass(data.getStringExtra("pass"));
        } else {
            dialog.dismiss();
        }
    }

    /**
     * The password is hashed with HttpMethods.getMD5_2 for the check. On "true" the order is
     * created through Recharge with the entered password as its last argument. A wrong password or
     * a request error re-enables the button and shows a toast.
     */
    private void verifyPayPass(String pass) {
        Map<String, String> params = new HashMap<>();
        params.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                if (data.optString("data").equals("true")) {
                    String[] params = getCreateOrderParameters();
                    mPresenter.Recharge(params[0], params[1], params[2], params[3], String.valueOf(money), moneyArray[
                            2] != 0.0, moneyArray[1] != 0.0, "",
                            payType, couponId, pass);
                } else {
                    tvPay.setEnabled(true);
                    dialog.dismiss();
                    ToastUtils.showToast(PhonePayActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String errMessage) {
                tvPay.setEnabled(true);
                dialog.dismiss();
                ToastUtils.showToast(PhonePayActivity.this, errMessage);
            }
        });
    }

    @Override
    public void VerifySuccess() {

    }

    /**
     * Sends the amount scaled by 100 and truncated to an int, so 30.0 becomes "3000", along with
     * the current coupon position. refresh receives the choice as a SelectCouponEvent.
     */
    private void selectCoupon() {
        Bundle bundle = new Bundle();
        bundle.putString("originalPrice", String.valueOf((int) (money * 100)));
        bundle.putString("sellerStoreId", "");
        bundle.putInt("couponPosation", couponPosition);
        IntentUtils.startActivity(this, ChooiseCouponActivity.class, bundle);
    }


    /**
     * Dismisses the loading dialog so it is not left showing when another activity covers this
     * one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dialog.dismiss();

    }

    /**
     * Otto delivers the coupon choice here. Position -1 clears the coupon and shows the choose
     * link; any other position stores the id, price and position and shows the amount. setPrice
     * then recomputes the total and both nectar caps.
     */
    @Subscribe
    public void refresh(Event.SelectCouponEvent event) {
        if (event.couponPosition != -1) {
            tvReduce.setVisibility(View.VISIBLE);
            tvChooise.setVisibility(View.GONE);
            tvReduce.setText("-¥" + FloatUtils.priceNums(event.couponPrice));
            couponId = event.couponId;
            couponPosition = event.couponPosition;
            couponPrice = event.couponPrice;
        } else {
            tvReduce.setVisibility(View.GONE);
            tvChooise.setVisibility(View.VISIBLE);
            couponPosition = -1;
            couponPrice = 0;
            couponId = "";
        }
        setPrice();
    }

    @Override
    public void showBalance(String balance) {
    }
}
