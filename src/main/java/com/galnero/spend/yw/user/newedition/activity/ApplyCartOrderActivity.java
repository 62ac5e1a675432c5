/*
 * Shows an order confirmation screen for a one-off service fee and lets the user cover part or all
 * of it with two nectar balances before payment. The intent action picks between the referrer
 * relation fee and the phone rebinding fee, and the intent extras supply the price and the record
 * ids. initData loads the nectar balances and the pay channel settings in parallel; setPrice then
 * recomputes the deductions and the cash still owed whenever data arrives or a checkbox changes.
 * On submit, a zero remainder goes through a password check and a confirm request that starts
 * payment from here. A nonzero remainder opens ApplyCartOrderPayActivity, after a password check
 * only when some nectar is used.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ConfirmReferrerChangeRecordEntity;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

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
 * Holds the whole pricing and submit state in fields shared by the view callbacks and the network
 * callbacks, so setPrice must run again after any input it reads changes.
 */
public class ApplyCartOrderActivity extends NewBaseActivity {


    /**
     * Intent action that labels the product as the relation fee and later routes to
     * confirmReferrerChangeRecord or the matching pay action; CHANGE_PHONE_ACTION does the same
     * for the phone rebinding fee.
     */
    public static String SUPERIOR_AND_SUBORDINATE_ACTION = "superiorAndSubordinateAction";
    public static String CHANGE_PHONE_ACTION = "changePhoneAction";
    @BindView(R.id.cb_cart_product)
    CheckBox cbCartProduct;
    @BindView(R.id.cb_cart_product_deposit)
    CheckBox cbCartProductDeposit;
    @BindView(R.id.tv_cart_name)
    TextView tvCartName;
    @BindView(R.id.tv_cart_price)
    TextView tvCartPrice;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.iv_cart_pic)
    ImageView ivCartPic;
    @BindView(R.id.clCartOrderNectar)
    ConstraintLayout clCartOrderNectar;
    @BindView(R.id.clCartOrderNectarDeposit)
    ConstraintLayout clCartOrderNectarDeposit;
    @BindView(R.id.tvOrderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tvNectar)
    TextView tvNectar;
    @BindView(R.id.tvNectarDeposit)
    TextView tvNectarDeposit;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shown while data loads or a password flow is in progress, and dismissed by whichever
     * callback ends that flow.
     */
    public LoadingDialog dialog;
    //未到期花蜜
    private float nectar = 0;
    private float tempNectar = 0;
    /**
     * Taken from the "allPrice" extra and never changed, so setPrice can restart from it on every
     * call.
     */
    private int orderPrice = 0;
    /**
     * Rebuilt by setPrice from orderPrice and then overwritten with the amount left after
     * deductions, so a value of zero means nectar covers the whole order.
     */
    private float needMoney = 0;
    private GetNectar mGetNectar;//花蜜实体类
    private String ids = "";//推荐人和下级信息id、绑定手机号记录id
    private String mAction;//操作
    private boolean isCash = false;//是否现金支付
    /**
     * Replaced by the array from PayTypeConfig.calculateUsedMoney on every setPrice call; indexes
     * 0 to 4 are read afterwards, and nonzero values at 1 and 2 become the deduction flags sent
     * onward.
     */
    private double[] moneyArray = new double[3];//实付金额  不可提现花蜜抵扣金额  可提现花蜜抵扣金额  使用的不可提现花蜜  使用的可提现花蜜
    private double maxDeductionPrice = 0;//未到期抵扣金额
    private double maxDepositPrice = 0;//到期抵扣金额
    private double maxDeductionNectar = 0;//未到期花蜜
    private double maxDepositNectar = 0;//到期花蜜
    /**
     * Stays at 1 unless the pay channel list has a matching entry; the same default applies to
     * maxDepositProportion.
     */
    private double maxDeductionProportion = 1;//最高抵扣比例
    private double maxDepositProportion = 1;//最高抵扣比例
    /**
     * Both thresholds stay 0 when no matching channel entry arrives, so only the zero-balance
     * check can then block a deduction.
     */
    private double depositNectarThreshold = 0;//可提现花蜜抵扣按钮启用条件 余额须大于支付所需(1-最高抵扣比例)之余额
    private double deductionNectarThreshold = 0;//不可提现花蜜抵扣按钮启用条件 余额须大于支付所需(1-最高抵扣比例)之余额
    /**
     * Set from the confirm response just before PayUtils.createPay is called with it.
     */
    private String orderNumber;//商品订单号

    @Override
    public int getLayout() {
        return R.layout.activity_apply_cart_order;
    }

    @Override
    public void initView() {

        tvTitle.setText("确认订单");

        // Only the two known actions change the product label and picture; any other action leaves
        // the layout defaults.
        mAction = getIntent().getAction();
        dialog = new LoadingDialog(this);
        if (mAction.equals(SUPERIOR_AND_SUBORDINATE_ACTION)) {
            tvCartName.setText("新用户上下级关系补充服务费");
            ivCartPic.setImageResource(R.drawable.service_charge_20);
        } else if (mAction.equals(CHANGE_PHONE_ACTION)) {
            tvCartName.setText("用户更换APP绑定手机号服务费");
            ivCartPic.setImageResource(R.drawable.service_charge_100);
        }

        // allPrice, unitPrice, size and ids all come from the launching intent's extras; the total
        // also seeds every setPrice run.
        orderPrice = getIntent().getExtras().getInt("allPrice");
        tvOrderPrice.setText("¥" + FloatUtils.priceFloatNums(orderPrice));
        tvCartPrice.setText("¥" + FloatUtils.priceFloatNums(getIntent().getExtras().getInt("unitPrice")));
        tvCartCount.setText("x" + getIntent().getExtras().getInt("size"));
        ids = getIntent().getExtras().getString("ids");

        // Listeners are attached before the first setPrice, so the unchecking done there for a
        // missing balance can fire them.
        setListener();
        // Runs before any nectar data exists, so both checkboxes end up unchecked and disabled and
        // the payable total equals the full price.
        setPrice();

    }

    /**
     * 设置监听
     */

    private void setListener() {

        // Unchecking greys the label and resets it to zero; checking only restores the colour,
        // because setPrice writes the new deduction text right after.
        cbCartProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNectar.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvNectar.setText("0.00元");
                    tvNectar.setTextColor(getResources().getColor(R.color.text_99));
                }
                setPrice();
            }
        });

        // Mirrors the first listener for the withdrawable nectar row and its label.
        cbCartProductDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvNectarDeposit.setText("0.00元");
                    tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_99));
                }
                setPrice();
            }
        });

    }

    /**
     * 获取数据
     */
    @Override
    public void initData() {

        // The dialog stays up until the zipped result arrives or the pipeline fails.
        dialog.show();

        // zip waits for both the nectar balances and the channel list before emitting, so setPrice
        // sees the ratios and thresholds in the same pass as the balances.
        Observable.zip(getNectar(), listPayTypeConfig(), new BiFunction<GetNectar, PayTypeConfigBean, GetNectar>() {
            @Override
            public GetNectar apply(GetNectar getNectar, PayTypeConfigBean payTypeConfigBean) throws Exception {

                List<PayTypeConfigBean.DataBean> data = payTypeConfigBean.getData();
                if (data != null && data.size() > 0) {
                    List<PayTypeConfigBean.DataBean> list = new ArrayList<>();
                    for (PayTypeConfigBean.DataBean dataBean : data) {
                        // The entry with this code shows the withdrawable row and sets its ratio
                        // and threshold; the other code below does the same for the
                        // non-withdrawable row, and a row that is never made visible here is
                        // ignored by setPrice.
                        if (dataBean.getPayChannelCode().equals("wn0000001")) {
                            clCartOrderNectarDeposit.setVisibility(View.VISIBLE);
                            list.add(dataBean);
                            maxDepositProportion = FloatUtils.priceNumsDouble(dataBean.getNectarDeductionRatio());
                            depositNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                        }
                        if (dataBean.getPayChannelCode().equals("uwn0000001")) {
                            clCartOrderNectar.setVisibility(View.VISIBLE);
                            list.add(dataBean);
                            maxDeductionProportion = FloatUtils.priceNumsDouble(dataBean.getNectarDeductionRatio());
                            deductionNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                        }
                    }
                }

                // The channel settings are kept only as side effects on the fields above; the
                // nectar object passes through unchanged.
                return getNectar;
            }
        }).subscribe(new Observer<GetNectar>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetNectar getNectar) {
                dialog.dismiss();
                // Storing the balances enables both checkboxes on the next setPrice call.
                mGetNectar = getNectar;
                setPrice();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_agreement, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_agreement://一直花服务协议
                Bundle bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST_H5 + "h5/app/privacy.html");
                bundle.putString("title", "一直花服务协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
            case R.id.tv_commit_order:
                // The agreement box gates every submit path; the button is disabled at once to
                // block double taps and is enabled again in onResume, onActivityResult or on some
                // request errors.
                if (cbAgreement.isChecked()) {
                    tvCommitOrder.setEnabled(false);
                    // A zero remainder means nectar pays everything, so isCash stays false and the
                    // password result leads to a confirm request here rather than to the pay page.
                    if (needMoney == 0) {
                        isCash = false;
                        //提交只使用花蜜支付
                        getPayPass();
                    } else {
                        // A remainder with some nectar selected still needs the password, and
                        // isCash sends the verified password on to the pay page.
                        if (cbCartProduct.isChecked() || cbCartProductDeposit.isChecked()) {
                            //抵扣后还需真实支付
                            isCash = true;
                            getPayPass();
                        } else {
                            //直接真实支付
                            toApplyCartOrderPay("");
                        }
                    }
                } else {
                    ToastUtils.showToast(this, "请点击我已同意《一直花服务协议》");
                }
                break;
        }
    }

    /**
     * 跳转到支付页面
     */

    private void toApplyCartOrderPay(String password) {
        Bundle bundle = new Bundle();
        // The deduction flags come from moneyArray, so they reflect the last setPrice run rather
        // than the checkbox states directly.
        bundle.putString("money", FloatUtils.priceNormalNums(needMoney));//支付金额
        bundle.putBoolean("isNectarDeduction", moneyArray[2] != 0);//是否选择可提现花蜜
        bundle.putBoolean("isUnavailableNectarDeduction", moneyArray[1] != 0);//是否选择不可提现花蜜
        bundle.putString("password", password);//密码

        // The relation flow sends its record ids under "ids", while the phone flow below sends the
        // same value under "id" with its own pay action.
        if (mAction.equals(SUPERIOR_AND_SUBORDINATE_ACTION)) {
            bundle.putString("ids", ids);//推荐人和下级信息id
            Intent intent = new Intent(this, ApplyCartOrderPayActivity.class);
            intent.putExtras(bundle);
            intent.setAction(ApplyCartOrderPayActivity.SUPERIOR_AND_SUBORDINATE_PAY_ACTION);
            startActivity(intent);
        } else if (mAction.equals(CHANGE_PHONE_ACTION)) {
            bundle.putString("id", ids);//绑定手机号ids
            Intent intent = new Intent(this, ApplyCartOrderPayActivity.class);
            intent.putExtras(bundle);
            intent.setAction(ApplyCartOrderPayActivity.CHANGE_PHONE_PAY_ACTION);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables submit whenever the screen comes back, such as from the pay page or the
        // verification page.
        tvCommitOrder.setEnabled(true);
    }

    /**
     * 计算实际支付价格
     */
    private void setPrice() {
        //实际支付金额
        needMoney = (float) FloatUtils.priceNumsDouble(orderPrice);

        // Without balances both boxes are forced off, which can fire their listeners and call
        // setPrice once more; that second pass finds them already off and stops.
        if (mGetNectar == null) {
            cbCartProduct.setChecked(false);
            cbCartProduct.setEnabled(false);
            cbCartProductDeposit.setChecked(false);
            cbCartProductDeposit.setEnabled(false);
            maxDeductionPrice = 0;
            maxDepositPrice = 0;
        } else {
            //到期
            cbCartProduct.setEnabled(true);
            cbCartProductDeposit.setEnabled(true);

            if (clCartOrderNectarDeposit.getVisibility() == View.VISIBLE && cbCartProductDeposit.isChecked()) {
                // A threshold above the normal balance, or a zero normal balance, blocks the
                // deduction; for example threshold 5 with normal balance 3 gives zero.
                if (depositNectarThreshold > mGetNectar.getData().getNormalNectar() || mGetNectar.getData().getNormalNectar() == 0) {
                    //未达到不可使用门槛
                    maxDepositPrice = 0;
                    maxDepositNectar = 0;
                } else {
                    // The cap is needMoney × 0.88 × ratio, rounded by FloatUtils.priceNumsDouble.
                    // With needMoney 20 and ratio 0.5 the cap is 8.8; a threshold of 12 gives 12 ×
                    // 0.88 = 10.56, which exceeds 8.8 and zeroes it, while a threshold of 5 gives
                    // 4.4 and keeps it.
                    double needMoneyPrice = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDepositProportion);
                    if ((depositNectarThreshold * 0.88) > needMoneyPrice) {
                        needMoneyPrice = 0;
                    }
                    // The price is the smaller of the cap and getNectar(); with a cap of 8.8 and
                    // getNectar() of 30 it is 8.8, while the nectar count is tested against
                    // getNormalNectar() above.
                    maxDepositPrice = needMoneyPrice >= mGetNectar.getData().getNectar() ?
                            mGetNectar.getData().getNectar() : needMoneyPrice;
                    // When the balance is the cap, the whole normal balance is spent. Otherwise
                    // a zero deduction uses no nectar and any other uses needMoney × ratio
                    // without the 0.88 factor. With
                    // needMoney 20 and ratio 1, that is 17.6 yuan of deduction for 20 nectar.
                    maxDepositNectar = needMoneyPrice == 0 ? 0 : needMoneyPrice >= mGetNectar.getData().getNectar() ?
                            mGetNectar.getData().getNormalNectar() : (needMoney * maxDepositProportion);
                }
            } else {
                maxDepositPrice = 0;
                maxDepositNectar = 0;
            }
            //未到期
            if (clCartOrderNectar.getVisibility() == View.VISIBLE && cbCartProduct.isChecked()) {
                // Same rule as the withdrawable branch, applied to the unavailable balances and
                // the deduction ratio and threshold.
                if (deductionNectarThreshold > mGetNectar.getData().getNormalUnavailableNectar() || mGetNectar.getData().getNormalUnavailableNectar() == 0) {
                    //未达到不可使用门槛
                    maxDeductionPrice = 0;
                    maxDeductionNectar = 0;
                } else {
                    // With needMoney 20 and ratio 1 the cap is 17.6; a getUnavailableNectar() of
                    // 10 then caps the price at 10 and spends all of getNormalUnavailableNectar(),
                    // and a larger balance uses 17.6 yuan for 20 nectar.
                    double needMoneyPrice = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDeductionProportion);

                    if ((deductionNectarThreshold * 0.88) > needMoneyPrice) {
                        needMoneyPrice = 0;
                    }
                    maxDeductionPrice = needMoneyPrice >= mGetNectar.getData().getUnavailableNectar() ?
                            mGetNectar.getData().getUnavailableNectar() : needMoneyPrice;
                    maxDeductionNectar = needMoneyPrice == 0 ? 0 : needMoneyPrice >= mGetNectar.getData().getUnavailableNectar() ?
                            mGetNectar.getData().getNormalUnavailableNectar() : (needMoney * maxDeductionProportion);

                }
            } else {
                maxDeductionPrice = 0;
                maxDeductionNectar = 0;
            }
        }

        // The second argument is passed as 0 here; the returned array supplies the remaining
        // amount and each balance's used money and nectar.
        moneyArray = PayTypeConfig.calculateUsedMoney(needMoney, 0,
                maxDeductionPrice, maxDepositPrice, maxDeductionNectar,
                maxDepositNectar);

        // Only the labels of checked rows are rewritten; an unchecked row keeps the zero text its
        // listener set.
        if (cbCartProduct.isChecked() && !cbCartProductDeposit.isChecked()) {
            //勾选不可提现花蜜
            String text = "已抵扣" + moneyArray[1] + "元" + "\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString style = new SpannableString(text);
            // Colours the part up to and including the first yuan sign, i.e. the deducted amount,
            // leaving the nectar count line plain.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0,
                    text.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectar.setText(style);

        } else if (!cbCartProduct.isChecked() && cbCartProductDeposit.isChecked()) {
            //勾选可提现花蜜
            String textDeposit = "已抵扣" + moneyArray[2] + "元" + "\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString styleDeposit = new SpannableString(textDeposit);
            styleDeposit.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0,
                    textDeposit.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectarDeposit.setText(styleDeposit);

        } else if (cbCartProduct.isChecked() && cbCartProductDeposit.isChecked()) {
            //都勾选
            String text = "已抵扣" + moneyArray[2] + "元" + "\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString style = new SpannableString(text);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0,
                    text.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectarDeposit.setText(style);

            String textDeposit = "已抵扣" + moneyArray[1] + "元" + "\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString styleDeposit = new SpannableString(textDeposit);
            styleDeposit.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0,
                    textDeposit.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectar.setText(styleDeposit);

        }

        // From here needMoney holds what is still owed, which onViewClicked compares with zero and
        // toApplyCartOrderPay sends as the amount.
        needMoney = (float) moneyArray[0];
        tvOrderMoney.setText("¥" + FloatUtils.priceNormalNums(needMoney));

    }

    /**
     * 设置用户关系上下级
     */

    private JSONObject superiorAndSubordinate() {
        // Builds the JSON body for the relation confirm request with boolean deduction flags and
        // the fixed payment method value 3.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("isNectarDeduction", moneyArray[2] != 0);
        objectMap.put("isUnavailableNectarDeduction", moneyArray[1] != 0);
        objectMap.put("paymentMethod", 3);
        objectMap.put("ids", ids);//推荐人和下级信息id

        return new JSONObject(objectMap);
    }

    /**
     * 设置绑定手机号
     */

    private void confirmPhoneChangeRecord(String pass) {

        Map<String, String> objectMap = new HashMap<>();
        // The phone endpoint takes a form, so the same flags are sent as "1" or "0" strings and
        // the method as "3".
        objectMap.put("isNectarDeduction", moneyArray[2] != 0 ? "1" : "0");
        objectMap.put("isUnavailableNectarDeduction", moneyArray[1] != 0 ? "1" : "0");
        objectMap.put("payMethod", "3");
        objectMap.put("id", ids);//绑定手机号ids

        HttpConnection.CommonRequestPostForm(URLConst.URL_CONFIRM_PHONE_CHANGE_RECORD, objectMap, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                ConfirmReferrerChangeRecordEntity entity = new Gson().fromJson(
                        jsonObject.toString(), ConfirmReferrerChangeRecordEntity.class);
                // On success the server returns the ids and pay order number that
                // PayUtils.createPay needs, together with the already verified password.
                if (entity.isSuccess()) {
                    String tag = entity.getData().getIds();
                    orderNumber = entity.getData().getPayOrderNumber();
                    PayUtils.getInstance(mActivity).createPay(tag, "110", 3,
                            orderNumber, false, pass);
                } else {
                    // Failure re-enables submit so the user can try again.
                    tvCommitOrder.setEnabled(true);
                    ToastUtils.showToast(ApplyCartOrderActivity.this, entity.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(ApplyCartOrderActivity.this, message);
                tvCommitOrder.setEnabled(true);
            }
        });
    }

    /**
     * 确定上下级关系
     */

    private void confirmReferrerChangeRecord(String pass) {
        // Only reached from verifyPayPass when no cash is due, so the request body reflects a full
        // nectar payment.
        HttpConnection.CommonRequestPoastJson(URLConst.URL_CONFIRM_REFERRER_CHANGE_RECORD, superiorAndSubordinate(), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                ConfirmReferrerChangeRecordEntity entity = new Gson().fromJson(jsonObject.toString(), ConfirmReferrerChangeRecordEntity.class);
                if (entity.isSuccess()) {
                    String tag = entity.getData().getIds();
                    orderNumber = entity.getData().getPayOrderNumber();
                    PayUtils.getInstance(mActivity).createPay(tag, "110", 3,
                            orderNumber, false, pass);
                } else {
                    ToastUtils.showToast(ApplyCartOrderActivity.this, entity.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(ApplyCartOrderActivity.this, message);
            }
        });
    }

    /**
     * 校验是否已设置支付密码
     */

    private void getPayPass() {
        // The dialog stays visible while the password activity is open and is dismissed in
        // onActivityResult or a later callback.
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject == null || jsonObject.optString("data") == null) {
                    return;
                }

                // The server reports as the string "true" that a payment password exists;
                // otherwise the user is sent to set one up through verification.
                if (jsonObject.optString("data").equals("true")) {
                    //已设置支付密码
                    IntentUtils.startActivityForResult(ApplyCartOrderActivity.this, DialogPayPassActivity.class, null, 10010);
                } else {
                    //未设置支付密码
                    dialog.dismiss();
                    //跳转至用户信息认证页面
                    IntentUtils.startActivity(ApplyCartOrderActivity.this, UserVerifyActivity.class);
                }

            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                tvCommitOrder.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Submit is re-enabled on any result, including cancel.
        tvCommitOrder.setEnabled(true);
        // A cancelled dialog or a missing result intent just closes the loading dialog without any
        // request.
        if (resultCode == RESULT_OK && requestCode == 10010 && data != null) {
            String pass = data.getStringExtra("pass");
            verifyPayPass(pass);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * 校验支付密码是否正确
     */

    private void verifyPayPass(String password) {
        Map<String, String> map = new HashMap<>();
        // The password is passed through HttpMethods.getMD5_2 before sending, while the raw value
        // is handed on to the next step.
        map.put("payPassword", HttpMethods.getMD5_2(password));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.optString("data").equals("true")) {
                    //调用支付接口
                    if (isCash) {
                        dialog.dismiss();
                        toApplyCartOrderPay(password);
                    } else {
                        if (mAction.equals(SUPERIOR_AND_SUBORDINATE_ACTION)) {
                            confirmReferrerChangeRecord(password);
                        } else if (mAction.equals(CHANGE_PHONE_ACTION)) {
                            confirmPhoneChangeRecord(password);
                        }
                    }
                } else {
                    dialog.dismiss();
                    // A wrong password leaves submit enabled, since onActivityResult already
                    // turned it back on, so the user can retry.
                    ToastUtils.showToast(ApplyCartOrderActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(ApplyCartOrderActivity.this, message);
            }
        });
    }

    /**
     * 获取花蜜
     */

    @SuppressLint("CheckResult")
    private Observable<GetNectar> getNectar() {

        return Observable.create(new ObservableOnSubscribe<GetNectar>() {
            @Override
            public void subscribe(ObservableEmitter<GetNectar> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                // Requests the balances for the signed-in user; each success emits one parsed
                // GetNectar into the zip in initData.
                map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
                HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        GetNectar bean = new Gson().fromJson(jsonObject.toString(), GetNectar.class);
                        emitter.onNext(bean);
                    }

                    @Override
                    public void onError(String message) {
                        // A failure here only closes the dialog and shows the message; setPrice
                        // then keeps the checkboxes disabled.
                        dialog.dismiss();
                        ToastUtils.showToast(ApplyCartOrderActivity.this, message);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }


    private Observable<PayTypeConfigBean> listPayTypeConfig() {

        return Observable.create(new ObservableOnSubscribe<PayTypeConfigBean>() {
            @Override
            public void subscribe(ObservableEmitter<PayTypeConfigBean> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                // Asks for the channel settings with the fixed order type "8"; initData reads the
                // deduction ratios and thresholds from the result.
                map.put("orderType", "8");
                HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        PayTypeConfigBean bean = new Gson().fromJson(jsonObject.toString(), PayTypeConfigBean.class);
                        emitter.onNext(bean);
                    }

                    @Override
                    public void onError(String message) {
                        dialog.dismiss();
                        ToastUtils.showToast(ApplyCartOrderActivity.this, message);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());

    }
}
