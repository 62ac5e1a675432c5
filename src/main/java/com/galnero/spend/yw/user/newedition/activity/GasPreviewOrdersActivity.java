/*
 * Runs the order-confirmation screen for an oil card top-up: initView reads the goods amount, card
 * type, card number and oilType from the intent extras, and initData loads the saved address and
 * pairs the nectar balance with the payment-channel config. setShowPrice turns the goods amount,
 * the coupon and the two nectar checkboxes into the payable figure, and the checkboxes, the coupon
 * event and the data callbacks call it again on each change. The pay button needs an address and
 * the agreement box. When nectar is used, it passes through a payment-password check (getPayPass,
 * DialogPayPassActivity, verifyPayPass) before insertAgentOilCardOrder creates the order, which is
 * then paid directly or on ApplyCartOrderPayActivity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.InsertAgentOilCardOrderEntity;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the order state shared between the network callbacks; needMoney is assigned only in
 * setShowPrice, and the pay path reads it after calling setShowPrice again.
 */
public class GasPreviewOrdersActivity extends NewBaseActivity {

    @BindView(R.id.cl_no_address)
    ConstraintLayout clNoAddress;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.riv_card)
    ImageView rivCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_goods_card_price)
    TextView tvGoodsCardPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cl_nectar)
    ConstraintLayout clNectar;
    @BindView(R.id.cb_nectar_price)
    CheckBox cbNectar;
    @BindView(R.id.tv_nectar)
    TextView tvNectar;
    @BindView(R.id.cl_nectar_deposit)
    ConstraintLayout clNectarDeposit;
    @BindView(R.id.cb_nectar_price_deposit)
    CheckBox cbNectarDeposit;
    @BindView(R.id.tv_nectar_deposit)
    TextView tvNectarDeposit;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * -1 means no coupon is chosen; the value is passed to the coupon chooser, and
     * selectCouponEvent resets it together with couponMoney and couponId.
     */
    private int couponPosition = -1;
    /**
     * Sent as voucherId when the order is created; it stays empty while no coupon is chosen.
     */
    private String couponId = "";
    /**
     * Goods amount in yuan from the intent; each setShowPrice call starts from it, and it is
     * multiplied by 100 and rounded wherever a price is sent as a string.
     */
    private float goodsMoney = 0.0f;
    /**
     * Coupon value as carried by the select event; it goes through FloatUtils.priceNumsDouble
     * before it reaches the price calculation.
     */
    private int couponMoney = 0;

    /**
     * Values 1 and 2 pick the card name and image in initView; the value is also sent to the
     * server as cardType.
     */
    private int cardType = 1;
    /**
     * 0 orders a card for delivery: the 50 card price is added and the address is sent. 1 hides
     * the address and card-price rows and sends cardNum instead.
     */
    private int oilType = 0;
    //需支付金额
    private float needMoney = 0.0f;
    /**
     * Holds the result of PayTypeConfig.calculateUsedMoney. Slot 0 is read as the payable before
     * the card price, slots 1 and 3 as the deductible-nectar amount and count, and slots 2 and 4
     * as the withdrawable-nectar amount and count.
     */
    private double[] moneyArray = new double[3];


    /**
     * Amount caps and nectar counts that setShowPrice builds for the two nectar kinds; the
     * checked-row branches set them to 0 when a row is hidden or unchecked, or when the balance
     * misses its threshold.
     */
    private double maxDeductionPrice = 0.0d;
    private double maxDepositPrice = 0.0d;
    private double maxDeductionNectar = 0.0d;
    private double maxDepositNectar = 0.0d;
    /**
     * Stay at 1.0 (the full amount) until the channel config supplies a ratio for that kind.
     */
    private double maxDeductionProportion = 1.0d;
    private double maxDepositProportion = 1.0d;

    /**
     * Only sent, as cardNumber, when oilType is not 0.
     */
    private String cardNum;

    /**
     * Minimum balance taken from the channel config; below it, that kind of nectar deducts
     * nothing.
     */
    private double depositNectarThreshold = 0.0;
    private double deductionNectarThreshold = 0.0;

    /**
     * Null until the zipped requests deliver; while it is null, setShowPrice unchecks and disables
     * both nectar checkboxes.
     */
    private GetNectar mGetNectar;
    /**
     * Shown across a chain of requests and dismissed at the end of each success or failure branch.
     */
    private LoadingDialog dialog;

    /**
     * Filled by getAddress or by the address picker; the pay button stops while it is null, and
     * insertAgentOilCardOrder reads it without a check of its own.
     */
    private UserAddress.DataBean addressBean;


    /**
     * Forwarded unchanged as the id parameter of the order request.
     */
    private String id;


    @Override
    public void initView() {
        dialog = new LoadingDialog(this);
        tvTitle.setText("确认订单");
        // Without extras all fields keep their defaults and setShowPrice is not called here; the
        // initData callback computes the price later.
        if (getIntent().getExtras() != null) {
            goodsMoney = getIntent().getExtras().getFloat("goodsMoney", 0.0f);
            cardType = getIntent().getExtras().getInt("cardType", 1);
            cardNum = getIntent().getExtras().getString("cardNum", "");
            oilType = getIntent().getExtras().getInt("oilType", 0);
            id = getIntent().getExtras().getString("id", "");
            // A card number is given instead of a delivery, so the address and the card price are
            // not shown.
            if (oilType == 1) {
                clAddress.setVisibility(View.GONE);
                tvCardPrice.setVisibility(View.GONE);
                tvCardTitle.setVisibility(View.GONE);
            }

            // Any other cardType leaves the name and image as the layout has them.
            if (cardType == 1) {
                tvCardName.setText("中石油油卡");
                Glide.with(this).load(R.drawable.zhongshiyou_item).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rivCard);
            } else if (cardType == 2) {
                tvCardName.setText("中石化油卡");
                Glide.with(this).load(R.drawable.zhongshihua_item).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rivCard);
            }

            tvGoodsCardPrice.setText(getString(R.string.money, goodsMoney));
            tvGoodsPrice.setText(getString(R.string.money, goodsMoney));

            // The fixed card price; setShowPrice adds the same 50 to the payable, and selectCoupon
            // adds it as 5000 for oilType 0.
            tvCardPrice.setText(getString(R.string.money, 50d));
            setShowPrice();
        }


        // Unchecking writes "0.00元" here because setShowPrice only rewrites the label of a checked
        // row, so the old amount would otherwise stay on screen.
        cbNectar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNectar.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvNectar.setTextColor(getResources().getColor(R.color.text_99));
                    tvNectar.setText("0.00元");
                }
                setShowPrice();
            }
        });

        cbNectarDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_99));
                    tvNectarDeposit.setText("0.00元");
                }
                setShowPrice();
            }
        });

        // Colours the protocol title in the agreement text; clicking it opens the protocol page
        // from API_HOST in WebViews with sharing off.
        SpanUtil.newInstance(this)
                .appendText("我已同意《一直花服务协议》")
                .setFontColorByKey(Color.RED, "《一直花服务协议》")
                .setClickByKey("《一直花服务协议》", false, new SpanUtil.OnTextClickListener() {
                    @Override
                    public void onTextClick(int position, View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", URLConst.API_HOST + "h5/app/user-registered-protocol.html");
                        bundle.putString("title", "一直花服务协议");
                        bundle.putBoolean("isShare", false);
                        IntentUtils.startActivity(GasPreviewOrdersActivity.this, WebViews.class, bundle);
                    }
                })
                .build(cbAgreement);

    }

    @Override
    public void initData() {
        // The loading dialog only covers the zipped requests; getAddress runs beside them and
        // updates the address views on its own.
        dialog.show();
        getAddress();
        // zip waits for one item from each request, applies the channel config to the rows and
        // fields, and passes the nectar balance on. If either request fails, onError only closes
        // the dialog, and mGetNectar stays null, so both nectar options stay disabled.
        Observable.zip(getNectar(), listPayTypeConfig(), new BiFunction<GetNectar, PayTypeConfigBean, GetNectar>() {
            @Override
            public GetNectar apply(GetNectar getNectar, PayTypeConfigBean payTypeConfigBean) throws Exception {
                List<PayTypeConfigBean.DataBean> types = payTypeConfigBean.getData();
                if (types != null && types.size() > 0) {
                    // Each matching channel code makes its row visible and sets its ratio and
                    // threshold; "wn0000001" feeds the withdrawable row and "uwn0000001" the
                    // deductible row. setShowPrice ignores a row that is not visible.
                    for (PayTypeConfigBean.DataBean typeBean : types) {
                        if (typeBean.getPayChannelCode().equals("wn0000001")) {
                            clNectarDeposit.setVisibility(View.VISIBLE);
                            maxDepositProportion = FloatUtils.priceNumsDouble(typeBean.getNectarDeductionRatio());
                            depositNectarThreshold = FloatUtils.priceNumsDouble(typeBean.getNectarThreshold());
                        }
                        if (typeBean.getPayChannelCode().equals("uwn0000001")) {
                            clNectar.setVisibility(View.VISIBLE);
                            maxDeductionProportion = FloatUtils.priceNumsDouble(typeBean.getNectarDeductionRatio());
                            deductionNectarThreshold = FloatUtils.priceNumsDouble(typeBean.getNectarThreshold());
                        }
                    }
                }
                return getNectar;
            }
        }).subscribe(new Observer<GetNectar>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetNectar getNectar) {
                dialog.dismiss();
                // Storing the balance and then recomputing enables the checkboxes and fills in the
                // payable.
                mGetNectar = getNectar;
                setShowPrice();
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

    @Override
    public int getLayout() {
        return R.layout.activity_gas_preview_orders;
    }

    @OnClick({R.id.iv_back, R.id.tv_coupon_price, R.id.cl_address, R.id.cl_no_address, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_no_address:
            case R.id.cl_address:
                // The address picker returns under request code 104, which onActivityResult
                // handles.
                Bundle bundle = new Bundle();
                bundle.putString("intentType", "order");
                IntentUtils.startActivityForResult(mActivity, UserAddressActivity.class, bundle, 104);
                break;
            case R.id.tv_coupon_price:
                selectCoupon();
                break;

            case R.id.tv_to_pay:
                // An address is required for every order, even when oilType 1 hides the address
                // row.
                if (addressBean == null) {
                    ToastUtils.showToast(this, "请选择收货地址");
                    return;
                }
                if (cbAgreement.isChecked()) {
                    // Recomputes so that moneyArray and needMoney match the current choices before
                    // the order flags and amount are read.
                    setShowPrice();
                    // Using either kind of nectar requires the payment password; otherwise the
                    // order is created with an empty password.
                    if (cbNectar.isChecked() || cbNectarDeposit.isChecked()) {
                        getPayPass();
                    } else {
                        dialog.show();
                        insertAgentOilCardOrder("");
                    }
                } else {
                    ToastUtils.showToast(this, "请点击我已同意《一直花服务协议》");
                }
                break;
        }
    }


    /**
     * Asks the server whether a payment password is set. The answer "true" opens
     * DialogPayPassActivity under code 10010 and keeps the dialog showing. Any other value closes
     * the dialog and opens UserVerifyActivity, so no order is created.
     */
    private void getPayPass() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS,
                null, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        if (response != null && response.optString("data") != null) {
                            if (response.optString("data").equals("true")) { //已设置支付密码
                                IntentUtils.startActivityForResult(GasPreviewOrdersActivity.this, DialogPayPassActivity.class, null, 10010);
                            } else { //未设置支付密码
                                dialog.dismiss();
                                IntentUtils.startActivity(GasPreviewOrdersActivity.this, UserVerifyActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        dialog.dismiss();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 104 brings the chosen address back under "back"; it replaces the current one and
        // the address views are refreshed.
        if (resultCode == RESULT_OK && requestCode == 104 && data != null) {
            UserAddress.DataBean addressBean = (UserAddress.DataBean) data.getSerializableExtra("back");
            if (addressBean != null) {
                clAddress.setVisibility(View.VISIBLE);
                clNoAddress.setVisibility(View.GONE);
                this.addressBean = addressBean;

                tvUserName.setText(addressBean.getReceiveUsername());
                tvUserPhone.setText(addressBean.getPhone());
                tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
                if (addressBean.getDefaultAddressFlag() == 1) {
                    tvDefault.setVisibility(View.VISIBLE);
                } else {
                    tvDefault.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 10010 && data != null) { //输入的支付密码
            // The password entered in the dialog arrives in plain form under "pass".
            String pass = data.getStringExtra("pass");
            verifyPayPass(pass);
        } else {
            // Any other outcome, such as a cancelled password dialog, closes the loading dialog
            // left open by getPayPass.
            dialog.dismiss();
        }

    }

    /**
     * Posts the password hashed with HttpMethods.getMD5_2. The answer "true" goes on to create the
     * order, passing the plain password along for the payment step; any other answer closes the
     * dialog and shows a wrong-password toast.
     */
    private void verifyPayPass(String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS,
                map, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        if (response.optString("data").equals("true")) { //密码正确
                            insertAgentOilCardOrder(pass);
                        } else { //密码错误
                            dialog.dismiss();
                            ToastUtils.showToast(GasPreviewOrdersActivity.this, "密码错误,请重新输入");
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        dialog.dismiss();
                        ToastUtils.showToast(GasPreviewOrdersActivity.this, errMsg);
                    }
                });


    }

    /**
     * The chooser is started without a request code, so nothing comes back through
     * onActivityResult; the coupon fields change only in selectCouponEvent.
     */
    private void selectCoupon() {
        Bundle bundle = new Bundle();
        bundle.putString("sellerStoreId", "");
        bundle.putInt("couponPosation", couponPosition);
        if (oilType == 0) {
            // The amount is scaled by 100 and rounded, keeping the fraction:
            // goodsMoney 100.5 gives 10050+5000 = 15050. The extra 5000 is the 50 card price on
            // the same ×100 scale, added only when a physical card is ordered (oilType 0).
            bundle.putString("originalPrice", String.valueOf(Math.round(goodsMoney * 100) + 5000));
        } else if (oilType == 1) {
            // The card price is left out here: 30.25 is sent as "3025". Any other oilType sends no
            // originalPrice.
            bundle.putString("originalPrice", String.valueOf(Math.round(goodsMoney * 100)));
        }
        IntentUtils.startActivity(this, ChooiseCouponActivity.class, bundle);
    }


    /**
     * needMoney is reset to goodsMoney first, so repeated calls do not stack deductions. The
     * method then builds the caps for each checked nectar kind, runs
     * PayTypeConfig.calculateUsedMoney, rewrites the labels of the checked rows, and adds the card
     * price.
     */
    private void setShowPrice() {
        needMoney = goodsMoney;
        // No balance is known yet, so nectar cannot be chosen and both caps are zero.
        if (mGetNectar == null) {
            cbNectar.setChecked(false);
            cbNectar.setEnabled(false);
            cbNectarDeposit.setChecked(false);
            cbNectarDeposit.setEnabled(false);
            maxDeductionPrice = 0d;
            maxDepositPrice = 0d;

        } else {
            cbNectar.setEnabled(true);
            cbNectarDeposit.setEnabled(true);

            // The withdrawable branch checks the threshold against getNormalNectar and caps the
            // amount at getNectar.
            if (clNectarDeposit.getVisibility() == View.VISIBLE && cbNectarDeposit.isChecked()) {
                //最大可抵扣花蜜大于可用花蜜或花蜜为0，不可抵扣
                if (depositNectarThreshold > mGetNectar.getData().getNormalNectar() || mGetNectar.getData().getNormalNectar() == 0) {
                    maxDepositPrice = 0d;
                    maxDepositNectar = 0d;
                } else {
                    //使用花蜜抵扣的金额
                    double nectar = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDepositProportion);
                    // A deduction below the threshold's money value is dropped. Example: needMoney
                    // 100 and ratio 0.5 give about 44; a threshold of 60 gives 52.8 > 44, so
                    // nectar becomes 0.
                    if (depositNectarThreshold * 0.88 > nectar) {
                        nectar = 0;
                    }
                    // When the computed amount reaches the balance from getNectar(), the amount is
                    // capped there and the whole normal nectar count is used. A zero amount uses
                    // no nectar. Otherwise the count is needMoney times the ratio, without the
                    // 0.88 factor. Example: needMoney 100, ratio 1 and a large balance give 88
                    // yuan deducted for 100 nectar.
                    maxDepositPrice = nectar >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNectar() : nectar;
                    //使用到的花蜜
                    maxDepositNectar = nectar == 0 ? 0 : nectar >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNormalNectar() : needMoney * maxDepositProportion;
                }

            } else {
                // A hidden or unchecked withdrawable row contributes nothing.
                maxDepositPrice = 0d;
                maxDepositNectar = 0d;
            }

            //最大可抵扣花蜜大于不可用花蜜或花蜜为0，不可抵扣
            if (clNectar.getVisibility() == View.VISIBLE && cbNectar.isChecked()) {
                // Same rules as the withdrawable branch, but on the unavailable fields: the
                // threshold is checked against getNormalUnavailableNectar and the amount is capped
                // at getUnavailableNectar.
                if (deductionNectarThreshold > mGetNectar.getData().getNormalUnavailableNectar() || mGetNectar.getData().getNormalUnavailableNectar() == 0) {
                    maxDeductionPrice = 0d;
                    maxDeductionNectar = 0d;

                } else {
                    //使用花蜜抵扣的金额
                    double nectar = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDeductionProportion);
                    // A computed amount below the threshold's value, reduced by the same 0.88
                    // factor, is dropped to zero.
                    if (deductionNectarThreshold * 0.88 > nectar) {
                        nectar = 0;
                    }
                    // Example: a computed 44 with getUnavailableNectar 30 deducts 30 yuan and uses
                    // the whole getNormalUnavailableNectar count; with a balance of 50 it deducts
                    // 44 for needMoney × ratio nectar.
                    maxDeductionPrice = nectar >= mGetNectar.getData().getUnavailableNectar() ? mGetNectar.getData().getUnavailableNectar() : nectar;
                    //使用到的花蜜
                    maxDeductionNectar = nectar == 0 ? 0 : nectar >= mGetNectar.getData().getUnavailableNectar() ? mGetNectar.getData().getNormalUnavailableNectar() : needMoney * maxDeductionProportion;

                }
            } else {
                maxDeductionPrice = 0d;
                maxDeductionNectar = 0d;
            }
        }

        // The caps come from goodsMoney alone, so for oilType 0 the card price is not part of the
        // amount the nectar can cover.
        moneyArray = PayTypeConfig.calculateUsedMoney(needMoney, FloatUtils.priceNumsDouble(couponMoney), maxDeductionPrice, maxDepositPrice, maxDeductionNectar, maxDepositNectar);


        // Only checked rows get a label. The span colours the text from the start through the
        // first "元", which is the deducted-amount part.
        if (cbNectar.isChecked() && !cbNectarDeposit.isChecked()) {
            String nectar = "已抵扣" + moneyArray[1] + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString nectarString = new SpannableString(nectar);
            nectarString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                    0, nectar.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectar.setText(nectarString);

        } else if (!cbNectar.isChecked() && cbNectarDeposit.isChecked()) {
            String depositNectar = "已抵扣" + moneyArray[2] + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString depositString = new SpannableString(depositNectar);
            depositString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                    0, depositNectar.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectarDeposit.setText(depositString);
        } else if (cbNectar.isChecked() && cbNectarDeposit.isChecked()) {
            String depositNectar = "已抵扣" + moneyArray[2] + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString depositString = new SpannableString(depositNectar);
            depositString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                    0, depositNectar.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectarDeposit.setText(depositString);

            String nectar = "已抵扣" + moneyArray[1] + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString nectarString = new SpannableString(nectar);
            nectarString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                    0, nectar.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNectar.setText(nectarString);
        }

        // Slot 0 becomes the payable, and the 50 card price is added afterwards for oilType 0.
        // needMoney then holds the figure that tvMoney shows and that insertAgentOilCardOrder
        // checks and forwards.
        needMoney = (float) moneyArray[0];
        if (oilType == 0) {
            needMoney = 50 + needMoney;
        }
        tvMoney.setText(getString(R.string.money, needMoney));

    }


    //获取用户诶花蜜金额
    private Observable<GetNectar> getNectar() {
        // Wraps the callback request in an Observable that emits one parsed GetNectar and no
        // completion, so zip pairs it with the config. An error is only signalled while the
        // emitter is not disposed.
        return Observable.create(new ObservableOnSubscribe<GetNectar>() {
            @Override
            public void subscribe(ObservableEmitter<GetNectar> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                // The balance is requested for the user held by UserInfoConfig.
                map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

                HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        // The whole JSON response is parsed with Gson and handed on as it is.
                        GetNectar data = new Gson().fromJson(response.toString(), GetNectar.class);
                        emitter.onNext(data);
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(errMsg));
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }


    //获取可用支付方式
    private Observable<PayTypeConfigBean> listPayTypeConfig() {
        // Requests the channels for orderType "9"; a failure shows the server message as a toast
        // and fails the zip in initData.
        return Observable.create(new ObservableOnSubscribe<PayTypeConfigBean>() {
            @Override
            public void subscribe(ObservableEmitter<PayTypeConfigBean> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("orderType", "9");

                HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG,
                        map, null, new RequestListener<JSONObject>() {
                            @Override
                            public void onSuccess(JSONObject response) throws JSONException {
                                PayTypeConfigBean data = new Gson().fromJson(response.toString(), PayTypeConfigBean.class);
                                emitter.onNext(data);
                            }

                            @Override
                            public void onError(String errMsg) {
                                ToastUtils.showToast(GasPreviewOrdersActivity.this, errMsg);
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception(errMsg));
                                }
                            }
                        });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Delivered through Otto; a position of -1 clears the coupon, any other value stores its
     * position, price and id, and the payable is recomputed in both cases.
     */
    @Subscribe
    public void selectCouponEvent(Event.SelectCouponEvent event) {
        if (event.couponPosition != -1) {
            couponPosition = event.couponPosition;
            couponMoney = event.couponPrice;
            couponId = event.couponId;
            tvCouponPrice.setText(getString(R.string.money, FloatUtils.priceNumsDouble(event.couponPrice)));
        } else {
            couponPosition = -1;
            couponMoney = 0;
            couponId = "";
            tvCouponPrice.setText("");
        }
        setShowPrice();

    }


    /**
     * Loads the first page of up to 100 addresses and preselects the first entry. An empty list or
     * a failure code shows the no-address row; onError does nothing, so addressBean stays as it
     * was.
     */
    private void getAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("pageNum", "1");
        params.put("pageSize", "100");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_ADDRESS, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                UserAddress data = new Gson().fromJson(response.toString(), UserAddress.class);
                if (data.getCode() == 200 && data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                    clNoAddress.setVisibility(View.GONE);
                    clAddress.setVisibility(View.VISIBLE);
                    addressBean = data.getData().get(0);

                    tvUserName.setText(addressBean.getReceiveUsername());
                    tvUserPhone.setText(addressBean.getPhone());
                    tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
                    if (addressBean.getDefaultAddressFlag() == 1) {
                        tvDefault.setVisibility(View.VISIBLE);
                    } else {
                        tvDefault.setVisibility(View.GONE);
                    }

                } else {
                    clNoAddress.setVisibility(View.VISIBLE);
                    clAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }


    private void insertAgentOilCardOrder(String pass) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardType", "" + cardType);
        // oilType 0 sends operateType "1" with the delivery address; any other value sends "2"
        // with the card number.
        if (oilType == 0) {
            params.put("operateType", "1");
            params.put("receiver", addressBean.getReceiveUsername());
            params.put("province", addressBean.getProvince());
            params.put("city", addressBean.getCity());
            params.put("area", addressBean.getArea());
            params.put("address", addressBean.getAddress());
            params.put("phone", addressBean.getPhone());
        } else {
            params.put("operateType", "2");
            params.put("cardNumber", cardNum);
        }
        params.put("id", id);
        // Scaled and rounded as for the coupon price: 88.8 is sent as "8880". This total leaves out the
        // 50 card price.
        params.put("totalPrice", "" + Math.round(goodsMoney * 100));
        params.put("useNectar", String.valueOf(moneyArray[2] != 0));
        params.put("useUnavailableNectar", String.valueOf(moneyArray[1] != 0));
        params.put("voucherId", couponId);

        HttpConnection.CommonRequest(false, URLConst.INSERT_AGENT_OIL_CARD_ORDER, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                InsertAgentOilCardOrderEntity data = new Gson().fromJson(response.toString(), InsertAgentOilCardOrderEntity.class);
                if (data.getCode() == 200 && data.isSuccess()) {
                    // A zero payable goes straight to PayUtils.createPay with the password.
                    // Otherwise the payment screen opens with the formatted amount, order id,
                    // order number and password, and this screen closes.
                    if (needMoney == 0) {
                        PayUtils.getInstance(GasPreviewOrdersActivity.this).createPay(data.getData().getId(), "11", 3, data.getData().getOrderNum(), false, pass);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getData().getId());
                        bundle.putString("money", FloatUtils.priceNormalNums(needMoney));
                        bundle.putString("orderNum", data.getData().getOrderNum());
                        bundle.putString("password", pass);
                        Intent intent = new Intent(GasPreviewOrdersActivity.this, ApplyCartOrderPayActivity.class);
                        intent.putExtras(bundle);
                        intent.setAction(ApplyCartOrderPayActivity.OIL_CARD_PAY_ACTION);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A reply without code 200 and success only shows its message; the user stays
                    // on this screen.
                    ToastUtils.showToast(GasPreviewOrdersActivity.this, data.getMsg());
                }
            }

            @Override
            public void onError(String errMsg) {
                dialog.dismiss();
                ToastUtils.showToast(GasPreviewOrdersActivity.this, errMsg);
            }
        });
    }
}
