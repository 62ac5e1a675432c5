/*
 * Drives the order confirmation screen for three kinds of purchase, chosen by intent extras: a
 * lucky-buy draw, a group-buy team order, or a normal or VIP cart order. initData loads the
 * preview. Group and normal orders zip it with the pay-type configuration, and the result fills
 * the goods list, the address block and the price rows. Whenever a nectar box, the shopping-card
 * box, a coupon or the address changes, the payable amount is worked out again through setPrice,
 * useDeduction and showPrice and kept in price. The checkbox listeners keep the shopping card
 * apart from nectar and coupons. Submitting opens PayActivity, or, when price is zero, runs the
 * pay-password check and creates the order through PayUtils.
 */
package com.galnero.spend.yw.user.ui.main.cart.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseAllGoodsActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.activity.UploadIdCardActivity;
import com.galnero.spend.yw.user.newedition.activity.UserAddressActivity;
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.CreateGroupBuyUserTeamOrderBean;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyActivityData;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListItemData;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyPreviewBean;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyPreviewData;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrder;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrderDetail;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.bean.userAddressListItemData;
import com.galnero.spend.yw.user.newedition.dialog.RealNameDialog;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.PhoneUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract View and as both DialogUtils callbacks. VerifySuccess and Success do
 * nothing here, and PayType only records the chosen payment method and relabels tvPayName.
 */
public class CartSureOrderActivity extends BaseActivity<CartSureOrderPresenter> implements CartSureOrderContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {

    /**
     * Static handle to the live instance. initView sets it and onDestroy clears it, so it is null
     * whenever no confirmation screen exists.
     */
    public static CartSureOrderActivity cartActivity;

    @BindView(R.id.rv_cart_order)
    LvForScrollView lvGoods;
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney;
    @BindView(R.id.tv_order_choose_place)
    TextView tvNoAddress;
    @BindView(R.id.cl_sure_order_choose)
    ConstraintLayout clAddress;
    @BindView(R.id.ll_sure_order_place_data)
    LinearLayout ll_sure_order_place_data;
    @BindView(R.id.tv_order_person)
    TextView tvPerson;
    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_type_name)
    TextView tvPayName;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.relOrder)
    RelativeLayout relOrder;

    @BindView(R.id.llAddress)
    LinearLayout llAddress;//有地址
    /**
     * Shown in place of llAddress when there is no receiver address. useDeduction and the submit
     * checks treat a GONE llAddress as "no address chosen yet".
     */
    @BindView(R.id.llEmptyAddress)
    LinearLayout llEmptyAddress;
    @BindView(R.id.tvOrderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tvRedPrice)
    TextView tvRedPrice;
    @BindView(R.id.tvNectar)
    TextView tvNectar;
    @BindView(R.id.tvNectarDeposit)
    TextView tvNectarDeposit;
    @BindView(R.id.tvWeb)
    TextView tvWeb;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    /**
     * Panel for the nectar kind reported as unNectar in the preview's max data. The pay-type
     * config makes it visible only when it lists the channel code "uwn0000001".
     */
    @BindView(R.id.cartOrderNectar)
    ConstraintLayout mNectar;
    /**
     * Panel for the nectar kind reported as nectar in the preview's max data. The channel code
     * "wn0000001" shows it, and parsePreviewOrderData then sets it again from isCanUseNectar.
     */
    @BindView(R.id.cartOrderNectarDeposit)
    ConstraintLayout mNectarDeposit;
    /**
     * Toggles use of the mNectar deduction. Its state feeds useDeduction, goPayActivity's
     * haveNectar flag and the lucky-buy price formula.
     */
    @BindView(R.id.cb_cart_product)
    CheckBox cb_cart_product;
    /**
     * Toggles use of the mNectarDeposit deduction. It works the same way as cb_cart_product but
     * reads the deposit-side entries of moneyArray.
     */
    @BindView(R.id.cb_cart_productDeposit)
    CheckBox cb_cart_productDeposit;
    @BindView(R.id.cartOrderLine)
    View cartOrderLine;
    @BindView(R.id.cartOrderRedPacket)
    RelativeLayout mRedPacket;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_chooise)
    TextView tvChooise;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    /**
     * Shopping-card deduction. While checked, showPrice subtracts shoppingCardDeduction, and the
     * coupon and both nectar boxes are cleared.
     */
    @BindView(R.id.checkShoppingCardDeduction)
    CheckBox checkShoppingCardDeduction;
    @BindView(R.id.textShoppingCardDeduct)
    TextView textShoppingCardDeduct;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;

    @BindView(R.id.etRemark)
    EditText etRemark;

    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAffirmOrderGoodsPrice)
    TextView tvAffirmOrderGoodsPrice;
    @BindView(R.id.img_default)
    ImageView img_default;
    @BindView(R.id.rlAffirmOrderFreight)
    RelativeLayout rlAffirmOrderFreight;
    @BindView(R.id.tvChooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.cart_remark_ll)
    LinearLayout mCartRemarkLl;
    TextView tvAddress;
    CommAdapter<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean> adapter;
    StringFormatUtil formatUtil;
    private LoadingDialog loadingDialog;
    List<CartOrderEntity.Detail> list;
    //用户默认地址
    private UserAddress.DataBean userAddress;
    private PreviewOrderDetail detail;
    //第一次进入的标记
    private String userAddressIdFist = "1";
    //地址ID
    private String userAddressId = "";

    private String orderType = "";
    /**
     * Never changed in this class, so createNormalParams always sends 0 for isConsumerFund.
     */
    private int isConsumerFund = 0;
    String orderids = "";
    double nectarDeductionRMB = 0;
    /**
     * Freight explanation shown by the imgFreight dialog. setPrice builds it from one or both
     * shipping-fee tips.
     */
    String feeExplain = "";
    /**
     * The two shipping fees are kept as formatted strings. An empty string means that fee is
     * absent, and useDeduction picks its branch by which of the two are non-empty.
     */
    String shippingFee1 = "";
    String shippingFee2 = "";
    private boolean isLuckyBuy = false;//抽奖购买
    //我是否为会员
    private boolean mIsVip;
    public boolean isGroup = false;//团购
    private LuckyBuyActivityData mLuckyBuyActivity;
    /**
     * Set to 1 while a nectar box is checked in lucky-buy mode and to 0 when unchecked. It is sent
     * as isNectarDeduction in createLuckyParams.
     */
    private int isUseNecart;
    private LuckyBuyListItemData mItemData;
    private String mBuyLuckyNum;
    private LuckyBuyPreviewData luckyBuyPreviewData;
    private int luckyProductPrice;
    /**
     * Nectar balance from the lucky-buy preview. The lucky-buy formulas multiply it by 0.88 before
     * comparing it with the price.
     */
    private float mCurrentNectar;
    /**
     * Index of the chosen coupon, or -1 for none. It is passed back to the coupon screen so the
     * current choice can be preselected.
     */
    private int couponPosition = -1;
    private String couponId = "";
    /**
     * Coupon value as an integer in the same unit as luckyProductPrice, since the two are
     * subtracted directly. 0 means no coupon.
     */
    private int couponPrice = 0;
    /**
     * Replaced by PayTypeConfig.calculateUsedMoney in useDeduction. This class reads entry 0 as
     * the amount before freight, entries 1 and 2 as the two deduction amounts, and entries 3 and 4
     * as the matching nectar counts.
     */
    private double[] moneyArray = new double[3];

    /**
     * Id of the group-buy order created on entry. updateGroupBuyUserTeamOrder sends it with a new
     * address.
     */
    private String groupOrderId = "";
    /**
     * Group price from the team order. It is added to the returned shipping fee whenever the
     * address changes.
     */
    private int groupPrice = 0;
    private String activityGoodsId;
    private String teamId;

    /**
     * Upper deduction amounts taken from the preview's max unit prices. They are only filled for
     * non-VIP orders whose preview includes max data.
     */
    private double maxDeductionPrice = 0;
    private double maxDepositPrice = 0;
    /**
     * Minimum nectar amounts from the pay-type config. A deduction kind whose threshold is above
     * the available count or amount is treated as zero in useDeduction.
     */
    private double depositNectarThreshold = 0;
    private double deductionNectarThreshold = 0;
    /**
     * Shopping-card amount the preview allows. It is only taken off in showPrice while
     * checkShoppingCardDeduction is checked.
     */
    private double shoppingCardDeduction;//购物卡部分抵扣

    private String mAddress; //详细地址
    private String mArea; //县
    private String mCity; //城市
    private String mProvince; //省份
    private String mReceiveUsername;
    private String mUserPhone;

    @Override
    public int getLayout() {
        return R.layout.activity_cart_order;
    }

    @Override
    public CartSureOrderPresenter getPresenter() {
        return new CartSureOrderPresenter(this, this);
    }


    @Override
    public void initView() {
        // The dialog is created first because initData and the request callbacks show and dismiss
        // it.
        loadingDialog = new LoadingDialog(this);
        // Pans the window instead of resizing it when the keyboard opens, for example for the
        // remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        CommonUtils.initAfterSetContentView(this, relOrder, -1);
        cartActivity = this;
        initBarView();
        formatUtil = new StringFormatUtil(this.mActivity);
        // Extras are read before any visibility decision, because every branch below depends on
        // isLuckyBuy, isGroup and mIsVip. When no extras are passed, all three stay false and the
        // normal cart flow is used.
        if (getIntent().getExtras() != null) {
            orderEntity = (PreviewOrder) getIntent().getExtras().getSerializable("order");
            orderType = getIntent().getExtras().getString("orderType");
            isLuckyBuy = getIntent().getExtras().getBoolean("isLuckyBuy", false);
            isGroup = getIntent().getExtras().getBoolean("isGroup", false);
            mIsVip = getIntent().getExtras().getBoolean("IS_VIP", false);
        }
        if (isLuckyBuy) {
            // The lucky-buy item and amount are read straight from the intent.
            // previewLuckyBuyOrder sends them as luckyBuyId and buyAmount.
            mItemData = (LuckyBuyListItemData) getIntent().getSerializableExtra("order_data");
            mBuyLuckyNum = getIntent().getStringExtra("buy_num");
            //幸运购买不能填写备注
            mCartRemarkLl.setVisibility(View.GONE);
        } else {
            mCartRemarkLl.setVisibility(View.VISIBLE);
        }
        // VIP orders hide the red-packet, freight, divider and coupon rows, and relabel the goods
        // amount, so only the goods price is shown.
        if (mIsVip) {
            mRedPacket.setVisibility(View.GONE);
            rlAffirmOrderFreight.setVisibility(View.GONE);
            cartOrderLine.setVisibility(View.GONE);
            rlCoupon.setVisibility(View.GONE);
            //开通会员，显示的商品金额重命名为开通花粉PLUS金额
            tvAffirmOrderGoodsPrice.setText("开通花粉PLUS金额:");
        } else {
            if (isGroup) {
                // Submitting stays disabled until setGroupOrder receives a team order with an
                // activity goods id. A failed create or update request disables it again.
                tvCommitOrder.setEnabled(false);
                activityGoodsId = getIntent().getExtras().getString("activityGoodsId", "");
                teamId = getIntent().getExtras().getString("teamId", "");
                // A preselected address passed in by the caller. showOrder falls back to its city,
                // and the group onNext replaces it with the address returned by the server.
                userAddress = (UserAddress.DataBean) getIntent().getExtras().getSerializable("address");
                rlCoupon.setVisibility(View.GONE);
                tvWeb.setTextColor(getResources().getColor(R.color.text_CD2727));
                cbAgreement.setButtonDrawable(R.drawable.selector_bank_cb_choose);
            } else {
                rlCoupon.setVisibility(View.VISIBLE);
            }
            // The red-packet row is hidden for every non-VIP order as well.
            mRedPacket.setVisibility(View.GONE);
            rlAffirmOrderFreight.setVisibility(View.VISIBLE);
            tvAffirmOrderGoodsPrice.setText("商品金额");
        }
        list = new ArrayList<>();
        // In lucky-buy mode this listener works out the price itself from luckyProductPrice,
        // couponPrice and mCurrentNectar. In every other mode it only recolours the row and defers
        // to setPrice.
        cb_cart_product.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (isLuckyBuy) {
                        isUseNecart = 1;
                        // Worked example: luckyProductPrice 1000, couponPrice 200, mCurrentNectar
                        // 5. Then a = 4.4 and b = 8.0. Since a is not above b, the result is 8.0 -
                        // 4.4 = 3.6, which goes to showPrice. With mCurrentNectar 10, a = 8.8 is
                        // above b and the price becomes 0.
                        double a = mCurrentNectar * 0.88;
                        double b = (luckyProductPrice - couponPrice) / 100.0;
                        if (a > b) {
                            //花蜜全抵
                            double result = Double.parseDouble(FloatUtils.priceNums(0.0));
                            showPrice(result);
                        } else {
                            //花蜜部分抵
                            double result = ((luckyProductPrice - couponPrice) / 100.0) - mCurrentNectar * 0.88;
                            showPrice(result);
                        }
                    } else {
                        tvNectar.setTextColor(getResources().getColor(R.color.text_66));
                        setPrice();
                    }
                    // Using nectar switches the shopping card off. Its listener only fires if it
                    // was checked, and it then calls setPrice again.
                    checkShoppingCardDeduction.setChecked(false);
                } else {
                    if (isLuckyBuy) {
                        isUseNecart = 0;
                        // The unchecked path passes the raw integer difference through
                        // FloatUtils.priceNums and parses it back. It does not use the /100.0 form
                        // of the checked path.
                        showPrice(Double.parseDouble(FloatUtils.priceNums((luckyProductPrice - couponPrice))));
                    } else {
                        tvNectar.setTextColor(getResources().getColor(R.color.text_99));
                        // Clears the deduction text that useDeduction wrote while the box was
                        // checked. The following setPrice only rewrites it when the box is
                        // checked.
                        tvNectar.setText("0.00元");
                        setPrice();
                    }
                }
            }
        });
        // Same logic as the cb_cart_product listener, but for the deposit nectar row. In lucky-buy
        // mode both boxes drive the same isUseNecart flag and formula.
        cb_cart_productDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (isLuckyBuy) {
                        isUseNecart = 1;
                        double a = mCurrentNectar * 0.88;
                        double b = (luckyProductPrice - couponPrice) / 100.0;
                        if (a > b) {
                            //花蜜全抵
                            double result = Double.parseDouble(FloatUtils.priceNums(0.0));
                            showPrice(result);
                        } else {
                            //花蜜部分抵
                            double result = ((luckyProductPrice - couponPrice) / 100.0) - mCurrentNectar * 0.88;
                            showPrice(result);
                        }
                    } else {
                        tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_66));
                        setPrice();
                    }
                    checkShoppingCardDeduction.setChecked(false);
                } else {
                    if (isLuckyBuy) {
                        isUseNecart = 0;
                        showPrice(Double.parseDouble(FloatUtils.priceNums((luckyProductPrice - couponPrice))));
                    } else {
                        tvNectarDeposit.setTextColor(getResources().getColor(R.color.text_99));
                        tvNectarDeposit.setText("0.00元");
                        setPrice();
                    }
                }
            }
        });
        // Read once outside the listener so each toggle can prefix the card hint with it.
        final String deducted = getString(R.string.deducted);
        checkShoppingCardDeduction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Guards against the listener being attached to another button. Only the
                // shopping-card box runs this branch.
                if (buttonView.getId() == R.id.checkShoppingCardDeduction) {
                    if (isChecked) {
                        //购物卡优先，选中后设置其他二级支付回到未选中状态
                        cb_cart_product.setChecked(false);
                        cb_cart_productDeposit.setChecked(false);
                        tvReduce.setVisibility(View.GONE);
                        tvChooise.setVisibility(View.VISIBLE);
                        couponPosition = -1;
                        couponPrice = 0;
                        couponId = "";
                    }
                    // The label shows the prefix plus the hint, which holds the card amount set in
                    // parsePreviewOrderData. Unchecking clears it back to null so the hint shows
                    // again.
                    textShoppingCardDeduct.setText(isChecked ? String.format("%s%s", deducted, textShoppingCardDeduct.getHint()) : null);
                    setPrice();
                }
            }
        });
    }

    /**
     * Computes the payable amount from the preview totals, the coupon and the nectar choices, adds
     * the shipping fees set by setPrice, and writes the nectar deduction texts. It assumes detail
     * was loaded; a NullPointerException from missing preview data ends in a toast instead of a
     * crash.
     */
    private void useDeduction() {
        try {
            // A nectar count is only used when its panel is visible, its box is checked and its
            // threshold does not exceed the available count. Example: threshold 10 and count 8
            // gives 0; threshold 5 and count 8 gives 8. The deposit line below follows the same
            // rule.
            double unUseNectar = mNectar.getVisibility() == View.VISIBLE && cb_cart_product.isChecked() && !(deductionNectarThreshold > FloatUtils.priceNumsDouble(detail.getData().getMax().getUnNectarDeductCount())) ? FloatUtils.priceNumsDouble(detail.getData().getMax().getUnNectarDeductCount()) : 0;
            double useNectar = mNectarDeposit.getVisibility() == View.VISIBLE && cb_cart_productDeposit.isChecked() && !(depositNectarThreshold > FloatUtils.priceNumsDouble(detail.getData().getMax().getNectarDeductCount())) ? FloatUtils.priceNumsDouble(detail.getData().getMax().getNectarDeductCount()) : 0;

            //优惠使用金额，无效期蓝券扣除金额，有效期蓝券扣除金额，无效期蓝券使用上限，有效期蓝券使用上限
            moneyArray = PayTypeConfig.calculateUsedMoney(FloatUtils.priceNumsDouble(detail.getData().getTotalGoodsPrice()), FloatUtils.priceNumsDouble(couponPrice), mNectar.getVisibility() == View.VISIBLE && cb_cart_product.isChecked() && !(deductionNectarThreshold * 0.88 > maxDeductionPrice) ? maxDeductionPrice : 0, mNectarDeposit.getVisibility() == View.VISIBLE && cb_cart_productDeposit.isChecked() && !(depositNectarThreshold * 0.88 > maxDepositPrice) ? maxDepositPrice : 0, unUseNectar, useNectar);
            // The call above passes a maximum price only when threshold times 0.88 does not exceed
            // it. Entry 0 of the result is the goods amount still to pay; at or below zero, only
            // the freight is charged.
            if (moneyArray[0] <= 0) {
                if (!shippingFee1.equals("") && !shippingFee2.equals("")) {
                    showPrice(Double.parseDouble(shippingFee1) + Double.parseDouble(shippingFee2));
                } else if (!shippingFee1.equals("") && shippingFee2.equals("")) {
                    showPrice(Double.parseDouble(shippingFee1));
                } else if (shippingFee1.equals("") && !shippingFee2.equals("")) {
                    showPrice(Double.parseDouble(shippingFee2));
                } else {
                    // With no shipping fee known and no address shown, the user is prompted for an
                    // address and the server's actualPayPrice is shown as it is.
                    if (llAddress.getVisibility() == View.GONE) {
                        ToastUtils.showToast(CartSureOrderActivity.this, "请选择收货地址");
                        showPrice(Double.parseDouble(FloatUtils.priceNums(detail.getData().getActualPayPrice())));
                    } else {
                        showPrice(0);
                    }
                }
            } else {
                if (!shippingFee1.equals("") && !shippingFee2.equals("")) {
                    showPrice(moneyArray[0] + Double.parseDouble(shippingFee1) + Double.parseDouble(shippingFee2));
                } else if (!shippingFee1.equals("") && shippingFee2.equals("")) {
                    showPrice((moneyArray[0]) + Double.parseDouble(shippingFee1));
                } else if (shippingFee1.equals("") && !shippingFee2.equals("")) {
                    showPrice((moneyArray[0]) + Double.parseDouble(shippingFee2));
                } else {
                    if (llAddress.getVisibility() == View.GONE) {
                        ToastUtils.showToast(CartSureOrderActivity.this, "请选择收货地址");
                        showPrice(Double.parseDouble(FloatUtils.priceNums(detail.getData().getActualPayPrice())));
                    } else {
                        showPrice(moneyArray[0]);
                    }
                }
            }

            // Each text starts with the deducted amount, which is coloured with the accent colour
            // up to the first 元, and follows it with the nectar count to be taken. With both boxes
            // checked, both rows are written.
            if (cb_cart_product.isChecked() && !cb_cart_productDeposit.isChecked()) {
                String str = "已抵扣" + moneyArray[1] + "元" + "\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, str.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNectar.setText(spannableString);
            } else if (!cb_cart_product.isChecked() && cb_cart_productDeposit.isChecked()) {
                String str = "已抵扣" + moneyArray[2] + "元" + "\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, str.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNectarDeposit.setText(spannableString);
            } else if (cb_cart_product.isChecked() && cb_cart_productDeposit.isChecked()) {
                String str = "已抵扣" + moneyArray[2] + "元" + "\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, str.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNectarDeposit.setText(spannableString);
                String str2 = "已抵扣" + moneyArray[1] + "元" + "\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
                SpannableString spannableString2 = new SpannableString(str2);
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, str2.indexOf("元") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNectar.setText(spannableString2);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, R.string.dataIsWrong);
        }

    }

    /**
     * Requests the lucky-buy preview, then fills the address block (only prize type 4 needs one),
     * and hands the activity and preview data to setOrderData. A non-200 code or a request error
     * closes the screen. A null body or null data only shows a toast and leaves the screen empty.
     */
    private void previewLuckyBuyOrder() {
        loadingDialog.show();
        mRedPacket.setVisibility(View.GONE);
        rlAffirmOrderFreight.setVisibility(View.GONE);
        WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("luckyBuyId", mItemData.getId());
        weakHashMap.put("buyAmount", mBuyLuckyNum);
        HttpConnection.CommonRequestPostForm(URLConst.URL_LUCKY_PREVIEW_ORDER, weakHashMap, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                LuckyBuyPreviewBean luckyBuyPreviewBean = new Gson().fromJson(jsonObject.toString(), LuckyBuyPreviewBean.class);
                if (luckyBuyPreviewBean != null) {
                    if (luckyBuyPreviewBean.getCode() == 200) {
                        LuckyBuyPreviewData luckyBuyPreviewData = luckyBuyPreviewBean.getData();
                        if (luckyBuyPreviewData != null) {
                            mLuckyBuyActivity = luckyBuyPreviewData.getLuckyBuyActivity();
                            if (mLuckyBuyActivity != null) {
                                //奖品类型为4时需要收货地址
                                if (mLuckyBuyActivity.getPrizeType() == 4) {
                                    List<userAddressListItemData> userAddressList = luckyBuyPreviewData.getUserAddressList();
                                    if (userAddressList != null && userAddressList.size() > 0) {
                                        // Scans for the entry flagged as default. Each entry
                                        // before it resets the block to "empty", and the break
                                        // stops after the first default. If no entry has the flag,
                                        // the empty-address view stays.
                                        for (int i = 0; i < userAddressList.size(); i++) {
                                            userAddressListItemData userAddressListItemData = userAddressList.get(i);
                                            if (userAddressListItemData.getDefaultAddressFlag() == 1) {
                                                llAddress.setVisibility(View.VISIBLE);
                                                llEmptyAddress.setVisibility(View.GONE);
                                                mReceiveUsername = userAddressListItemData.getReceiveUsername();
                                                tvPerson.setText(mReceiveUsername);
                                                mUserPhone = userAddressListItemData.getPhone();
                                                tvPhone.setText(mUserPhone);
                                                mProvince = userAddressListItemData.getProvince();
                                                mCity = userAddressListItemData.getCity();
                                                mArea = userAddressListItemData.getArea();
                                                mAddress = userAddressListItemData.getAddress();
                                                userAddressId = userAddressListItemData.getId();
                                                // The lucky-buy address line shows province, city
                                                // and area only. setAddressData also appends the
                                                // detailed address.
                                                tvChooseAddress.setText(mProvince + mCity + mArea);
                                                break;
                                            }
                                            llAddress.setVisibility(View.GONE);
                                            llEmptyAddress.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        llAddress.setVisibility(View.GONE);
                                        llEmptyAddress.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAddress.setVisibility(View.GONE);
                                    llEmptyAddress.setVisibility(View.GONE);
                                }
                            } else {
                                // The activity object is still passed to setOrderData below when
                                // it is null.
                                ToastUtils.showToast(CartSureOrderActivity.this, "mLuckyBuyActivity = null");
                            }
                            // The assignment inside the argument stores the preview in the field
                            // before setOrderData runs, so the field and the parameter refer to
                            // the same object.
                            setOrderData(mLuckyBuyActivity, CartSureOrderActivity.this.luckyBuyPreviewData = luckyBuyPreviewData);
                        } else {
                            ToastUtils.showToast(CartSureOrderActivity.this, "data = null");
                        }
                    } else {
                        ToastUtils.showToast(CartSureOrderActivity.this, "code: " + luckyBuyPreviewBean.getCode() + "msg : " + luckyBuyPreviewBean.getMsg());
                        finish();
                    }
                } else {
                    ToastUtils.showToast(CartSureOrderActivity.this, "返回数据为null");
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(CartSureOrderActivity.this, msg);
                finish();
            }
        });

    }

    /**
     * Turns the prize into a single goods row appended to voListBeans, binds the adapter and sets
     * the price fields. The adapter is rebuilt on every call rather than refreshed.
     */
    private void setOrderData(LuckyBuyActivityData mLuckyBuyActivity, LuckyBuyPreviewData luckyBuyPreviewData) {

        PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean bean = new PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean();
        bean.setThumbnailImgUrl(mLuckyBuyActivity.getPrizeImgUrl());
        bean.setGoodsName(mLuckyBuyActivity.getPrizeName());
        bean.setAmount(luckyBuyPreviewData.getBuyAmount());
        bean.setPrice(mLuckyBuyActivity.getUnitPrice());
        voListBeans.add(bean);

        // Each goods row shows image, name, SKU, amount and unit price. The VIP logo or the amount
        // view is shown depending on mIsVip.
        adapter = new CommAdapter<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean>(this, voListBeans, R.layout.item_cart_order) {
            @Override
            public void convert(ViewHolder holder, PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean item, int position) {

                holder.setImageByUrl(R.id.iv_cart_pic, CartSureOrderActivity.this,
                        item.getThumbnailImgUrl());
                holder.setText(R.id.tv_cart_name, item.getGoodsName());
                holder.setText(R.id.tv_cart_color, item.getGoodsSkuName());
                holder.setText(R.id.tv_cart_count, item.getAmount() + "");
                holder.setText(R.id.tv_cart_price, "¥" + FloatUtils.priceNums(item.getPrice()));
                if (mIsVip) {
                    holder.getView(R.id.iv_cart_vipLogo).setVisibility(View.VISIBLE);
                    holder.getView(R.id.itemOrderNum).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_cart_vipLogo).setVisibility(View.GONE);
                    holder.getView(R.id.itemOrderNum).setVisibility(View.VISIBLE);
                }

            }

        };
        // lvGoods can be null once the view is no longer bound, so the adapter is only attached
        // when the list exists.
        if (lvGoods != null) {
            lvGoods.setAdapter(adapter);
        }
        setLuckyPrice(mLuckyBuyActivity, luckyBuyPreviewData);
    }

    /**
     * Sets luckyProductPrice to unit price times amount, for example 500 × 2 = 1000, and keeps it
     * in totalPrice for the coupon screen. The nectar balance is shown as a plain number in
     * tvNectar.
     */
    private void setLuckyPrice(LuckyBuyActivityData mLuckyBuyActivity, LuckyBuyPreviewData luckyBuyPreviewData) {
        tvNeedMoney.setText("¥" + FloatUtils.priceFloatNums(mLuckyBuyActivity.getUnitPrice() * luckyBuyPreviewData.getBuyAmount()));

        luckyProductPrice = mLuckyBuyActivity.getUnitPrice() * luckyBuyPreviewData.getBuyAmount();

        // Seeds price directly, so submitting before any checkbox change uses the undiscounted
        // lucky-buy amount.
        price = FloatUtils.priceFloatNums(luckyProductPrice);

        tvOrderPrice.setText("¥" + FloatUtils.priceNums(luckyProductPrice));
        totalPrice = luckyProductPrice;


        mCurrentNectar = FloatUtils.priceFloatNums(luckyBuyPreviewData.getCurrentNectar());
        tvNectar.setText("可用花蜜：" + mCurrentNectar);

    }

    private void initBarView() {
        tvTitle.setText("确认订单");
    }

    /**
     * Each branch starts a different load. Lucky buy uses one form request. Group buy zips
     * pay-type config type 10 with team-order creation. Every other order zips config type 1 with
     * the order preview.
     */
    @Override
    public void initData() {
        if (isLuckyBuy) {
            previewLuckyBuyOrder();
        } else if (isGroup) {
            loadingDialog.show();
            // zip emits only after both the pay-type config and the order response have arrived.
            // Neither source ever completes. A failed order request only toasts, so onNext then
            // never runs; a failed pay-config request ends in onError.
            Observable
                    .zip(
                            listPayTypeConfig(10),
                            createGroupBuyUserTeamOrder(),
                            new BiFunction<PayTypeConfigBean, CreateGroupBuyUserTeamOrderBean, CreateGroupBuyUserTeamOrderBean>() {
                                @Override
                                public CreateGroupBuyUserTeamOrderBean apply(PayTypeConfigBean payTypeConfigBean, CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean) throws Exception {
                                    List<PayTypeConfigBean.DataBean> data = payTypeConfigBean.getData();
                                    if (data != null && data.size() > 0) {
                                        for (PayTypeConfigBean.DataBean dataBean : data) {
                                            // These channel codes decide which nectar panel
                                            // becomes visible and where its threshold comes from.
                                            // A code that does not appear leaves the panel and
                                            // threshold as they were.
                                            if (dataBean.getPayChannelCode().equals("wn0000001")) {
                                                mNectarDeposit.setVisibility(View.VISIBLE);
                                                depositNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                                            }
                                            if (dataBean.getPayChannelCode().equals("uwn0000001")) {
                                                mNectar.setVisibility(View.VISIBLE);
                                                deductionNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                                            }
                                        }
                                    }
                                    // The config is only used for the side effects above. The team
                                    // order passes through unchanged to onNext.
                                    return createGroupBuyUserTeamOrderBean;
                                }
                            })
                    .subscribe(new Observer<CreateGroupBuyUserTeamOrderBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean) {
                            // setGroupOrder runs first, so goods, price and order ids are in place
                            // before the address block is filled from the same response.
                            setGroupOrder(createGroupBuyUserTeamOrderBean);
                            userAddress = createGroupBuyUserTeamOrderBean.getData() != null ? createGroupBuyUserTeamOrderBean.getData().getUserAddress() : null;
                            if (userAddress != null && !TextUtils.isEmpty(userAddress.getId())) {
                                setAddressData();
                            } else {
                                llAddress.setVisibility(View.GONE);
                                llEmptyAddress.setVisibility(View.VISIBLE);
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            loadingDialog.show();
            // The zip function applies the pay-type config before onNext reaches
            // parsePreviewOrderData. parsePreviewOrderData then sets mNectarDeposit visibility
            // again from isCanUseNectar, so that later value wins. A failed preview request never
            // emits, so onNext does not run.
            Observable
                    .zip(
                            listPayTypeConfig(1),
                            showOrder(),
                            new BiFunction<PayTypeConfigBean, PreviewOrderDetail, PreviewOrderDetail>() {
                                @Override
                                public PreviewOrderDetail apply(PayTypeConfigBean payTypeConfigBean, PreviewOrderDetail previewOrderDetail) throws Exception {
                                    List<PayTypeConfigBean.DataBean> data = payTypeConfigBean.getData();
                                    // VIP orders ignore the config, so neither nectar panel is
                                    // shown for them.
                                    if (data != null && data.size() > 0 && !mIsVip) {
                                        for (PayTypeConfigBean.DataBean dataBean : data) {
                                            if (dataBean.getPayChannelCode().equals("wn0000001")) {
                                                mNectarDeposit.setVisibility(View.VISIBLE);
                                                depositNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                                            }
                                            if (dataBean.getPayChannelCode().equals("uwn0000001")) {
                                                mNectar.setVisibility(View.VISIBLE);
                                                deductionNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                                            }
                                        }
                                    }

                                    return previewOrderDetail;
                                }
                            })
                    .subscribe(new Observer<PreviewOrderDetail>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PreviewOrderDetail previewOrderDetail) {
                            loadingDialog.dismiss();
                            parsePreviewOrderData(previewOrderDetail);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Wraps the team-order creation request in an Observable that emits once on success and never
     * completes. On error it toasts, closes this screen and both group purchase screens, and emits
     * nothing, so the zip in initData never fires.
     */
    private Observable<CreateGroupBuyUserTeamOrderBean> createGroupBuyUserTeamOrder() {
        return Observable.create(new ObservableOnSubscribe<CreateGroupBuyUserTeamOrderBean>() {
            @Override
            public void subscribe(final ObservableEmitter<CreateGroupBuyUserTeamOrderBean> emitter) throws Exception {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("activityGoodsId", activityGoodsId);
                params.put("teamId", teamId);
                HttpConnection.CommonRequest(false, URLConst.CREATE_GROUP_BUY_USER_TEAM_ORDER, params, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean = new Gson().fromJson(jsonObject.toString(), CreateGroupBuyUserTeamOrderBean.class);
                        emitter.onNext(createGroupBuyUserTeamOrderBean);
                    }

                    @Override
                    public void onError(String msg) {
                        tvCommitOrder.setEnabled(false);
                        loadingDialog.dismiss();
                        ToastUtils.showToast(mActivity, msg);
                        // The two group purchase screens are closed through ActivityManager along
                        // with this one.
                        ActivityManager.getInstance().finishActivity(GroupPurchaseDetailActivity.class);
                        ActivityManager.getInstance().finishActivity(GroupPurchaseAllGoodsActivity.class);
                        finish();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sends the new address for the existing group order. The response's shipping fee then
     * replaces the freight row, and the payable amount becomes shipping fee plus groupPrice. A
     * failure disables submitting and leaves the old price shown.
     */
    private void updateGroupBuyUserTeamOrder(String addressId) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", groupOrderId);
        params.put("addressId", addressId);
        HttpConnection.CommonRequest(false, URLConst.UPDATE_GROUP_BUY_USER_TEA_MORDER, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean = new Gson().fromJson(jsonObject.toString(), CreateGroupBuyUserTeamOrderBean.class);
                tvFreight.setText("¥" + FloatUtils.priceNums(createGroupBuyUserTeamOrderBean.getData().getShippingFee()));
                // Example: shipping fee 800 and groupPrice 9900 are summed before formatting, so
                // FloatUtils.priceNums receives 10700.
                showPrice(Double.parseDouble(FloatUtils.priceNums(createGroupBuyUserTeamOrderBean.getData().getShippingFee() + groupPrice)));
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                tvCommitOrder.setEnabled(false);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Only runs when the response has data and an activity goods id, so submitting is only enabled
     * for a usable team order. It fills a one-item goods list with amount 1, shows shipping fee
     * plus group price, and sets orderId, orderNumber and orderType 10 for goPayActivity.
     */
    private void setGroupOrder(CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean) {
        if (createGroupBuyUserTeamOrderBean.getData() != null && createGroupBuyUserTeamOrderBean.getData().getActivityGoodsId() != null) {
            tvCommitOrder.setEnabled(true);
            groupPrice = createGroupBuyUserTeamOrderBean.getData().getGroupBuyTeamOrder().getGroupBayMoney();
            tvOrderPrice.setText("¥" + FloatUtils.priceNums(groupPrice));
            tvFreight.setText("¥" + FloatUtils.priceNums(createGroupBuyUserTeamOrderBean.getData().getShippingFee()));
            groupOrderId = createGroupBuyUserTeamOrderBean.getData().getId();
            // A fresh list replaces voListBeans, so rows from an earlier load never stack up here.
            voListBeans = new ArrayList<>();

            PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean bean = new PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean();
            bean.setThumbnailImgUrl(createGroupBuyUserTeamOrderBean.getData().getGroupBuyActivityGoods().getGoodsUrl());
            bean.setGoodsName(createGroupBuyUserTeamOrderBean.getData().getGroupBuyActivityGoods().getGoodsName());
            bean.setAmount(1);
            bean.setPrice(createGroupBuyUserTeamOrderBean.getData().getGroupBuyTeamOrder().getGroupBayMoney());
            voListBeans.add(bean);

            adapter = new CommAdapter<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean>(this, voListBeans, R.layout.item_cart_order) {
                @Override
                public void convert(ViewHolder holder, PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean item, int position) {

                    holder.setImageByUrl(R.id.iv_cart_pic, CartSureOrderActivity.this,
                            item.getThumbnailImgUrl());
                    holder.setText(R.id.tv_cart_name, item.getGoodsName());
                    holder.setText(R.id.tv_cart_color, item.getGoodsSkuName());
                    holder.setText(R.id.tv_cart_count, item.getAmount() + "");
                    holder.setText(R.id.tv_cart_price, "¥" + FloatUtils.priceNums(item.getPrice()));
                    // Group goods always show the amount view and never the VIP logo.
                    holder.getView(R.id.iv_cart_vipLogo).setVisibility(View.GONE);
                    holder.getView(R.id.itemOrderNum).setVisibility(View.VISIBLE);

                }

            };
            if (lvGoods != null) {
                lvGoods.setAdapter(adapter);
            }

            showPrice(Double.parseDouble(FloatUtils.priceNums(createGroupBuyUserTeamOrderBean.getData().getShippingFee() + createGroupBuyUserTeamOrderBean.getData().getGroupBuyTeamOrder().getGroupBayMoney())));

            orderId = createGroupBuyUserTeamOrderBean.getData().getId();
            orderNumber = createGroupBuyUserTeamOrderBean.getData().getOrderNumber();
            orderType = "10";
        }
    }

    /**
     * Stores the preview as detail, which setPrice and useDeduction read later. It sets the nectar
     * limits and panels, rebuilds the goods list, refreshes the price and, on the first call only,
     * selects the default address. Callers must pass a response whose getData() is not null.
     */
    private void parsePreviewOrderData(final PreviewOrderDetail entity) {
        isGm = entity.getData().isGm();
        detail = entity;
        if (!mIsVip && detail.getData().getMax() != null) {
            // The max unit prices become maxDepositPrice and maxDeductionPrice. When max data is
            // missing, the previous values stay.
            maxDepositPrice = FloatUtils.priceNumsDouble(detail.getData().getMax().getNectarDeductUnitPrice());
            maxDeductionPrice = FloatUtils.priceNumsDouble(detail.getData().getMax().getUnNectarDeductUnitPrice());
        }
        mNectarDeposit.setVisibility(!mIsVip && entity.getData().isCanUseNectar() ? View.VISIBLE : View.GONE);
        // The divider follows the deposit panel so it is never left without the row it separates.
        findViewById(R.id.viewLine).setVisibility(mNectarDeposit.getVisibility());

        // Kept for selectCoupon, which passes it as the original price.
        totalPrice = detail.getData().getTotalPrice();

        voListBeans = detail.getData().getPlatformOrderGoodsVOList();

        adapter = new CommAdapter<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean>(this, voListBeans, R.layout.item_cart_order) {
            @Override
            public void convert(ViewHolder holder, PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean item, int position) {

                holder.setImageByUrl(R.id.iv_cart_pic, CartSureOrderActivity.this,
                        item.getThumbnailImgUrl());
                holder.setText(R.id.tv_cart_name, item.getGoodsName());
                holder.setText(R.id.tv_cart_color, item.getGoodsSkuName());
                holder.setText(R.id.tv_cart_count, item.getAmount() + "");
                holder.setText(R.id.tv_cart_price, "¥" + FloatUtils.priceNums(item.getPrice()));
                if (mIsVip) {
                    holder.getView(R.id.iv_cart_vipLogo).setVisibility(View.VISIBLE);
                    holder.getView(R.id.itemOrderNum).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_cart_vipLogo).setVisibility(View.GONE);
                    holder.getView(R.id.itemOrderNum).setVisibility(View.VISIBLE);
                }
            }

        };
        if (lvGoods != null) {
            lvGoods.setAdapter(adapter);
        }
        Log.e("--nectarDeductionRMB--", nectarDeductionRMB + "");

        // setPrice runs before shoppingCardDeduction is updated below. If the card is already
        // checked, that pass subtracts the previous card amount.
        setPrice();

        shoppingCardDeduction = entity.getData().getMaxShoppingCardYuan();
        if (!mIsVip && 0.0 < shoppingCardDeduction) {
            // The shopping-card row only appears for non-VIP orders with a positive card amount.
            // The hint, for example "25.00" plus the currency unit, is later reused in the
            // deduction label.
            findViewById(R.id.constraintShoppingCardDeduction).setVisibility(View.VISIBLE);
            textShoppingCardDeduct.setHint(String.format("%.2f%s", shoppingCardDeduction, getString(R.string.rmbUnit)));
        }

        if (userAddressIdFist.equals("1")) {
            userAddressIdFist = "2";
            if (detail.getData().getUserAddressList() != null) {
                if (detail.getData().getUserAddressList().size() > 0) {
                    // As in the lucky-buy scan, non-default entries set the empty state and the
                    // first default entry wins. This view shows city, area and detailed address
                    // without the province.
                    for (int i = 0; i < detail.getData().getUserAddressList().size(); i++) {
                        if (detail.getData().getUserAddressList().get(i).getDefaultAddressFlag() == 1) {
                            llAddress.setVisibility(View.VISIBLE);
                            llEmptyAddress.setVisibility(View.GONE);
                            userAddressId = detail.getData().getUserAddressList().get(i).getId();
                            Log.e("-----", userAddressId);
                            tvPerson.setText(detail.getData().getUserAddressList().get(i).getReceiveUsername());
                            tvPhone.setText(detail.getData().getUserAddressList().get(i).getPhone());
                            tvChooseAddress.setText(detail.getData().getUserAddressList().get(i).getCity() + detail.getData().getUserAddressList().get(i).getArea() + detail.getData().getUserAddressList().get(i).getAddress());
                            break;
                        } else {
                            llEmptyAddress.setVisibility(View.VISIBLE);
                            llAddress.setVisibility(View.GONE);
                        }
                    }

                } else {
                    llEmptyAddress.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                }
            } else {
                llEmptyAddress.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static handle stops code that reads cartActivity from reaching a destroyed
        // screen.
        cartActivity = null;
    }

    /**
     * Fetches the pay-type config for the given order type (1 normal, 10 group in initData) as an
     * Observable that emits once and never completes. Unlike the preview sources, a failure calls
     * emitter.onError, so the zip subscriber's onError dismisses the loading dialog.
     */
    private Observable<PayTypeConfigBean> listPayTypeConfig(int type) {
        return Observable.create(new ObservableOnSubscribe<PayTypeConfigBean>() {
            @Override
            public void subscribe(final ObservableEmitter<PayTypeConfigBean> emitter) throws Exception {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("orderType", String.valueOf(type));
                HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, params, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        PayTypeConfigBean payTypeConfigBean = new Gson().fromJson(jsonObject.toString(), PayTypeConfigBean.class);
                        emitter.onNext(payTypeConfigBean);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(CartSureOrderActivity.this, msg);
                        emitter.onError(new Throwable(msg));
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds the preview request from orderEntity's goods list and order type and emits the parsed
     * PreviewOrderDetail once. It is reused after an address change. On failure it only toasts and
     * dismisses the dialog, without any emitter event.
     */
    private Observable<PreviewOrderDetail> showOrder() {
        return Observable.create(new ObservableOnSubscribe<PreviewOrderDetail>() {
            @Override
            public void subscribe(final ObservableEmitter<PreviewOrderDetail> emitter) throws Exception {

                //请求参数
                JSONObject params = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    for (int i = 0; i < orderEntity.getOrderGoodsSubmitDTOList().size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("goodsSkuId", orderEntity.getOrderGoodsSubmitDTOList().get(i).getGoodsSkuId());
                        object.put("amount", orderEntity.getOrderGoodsSubmitDTOList().get(i).getAmount());
                        array.put(object);
                    }
                    // Only order types "2" and "3" send activityGoodsId with the preview.
                    if (orderEntity.getOrderType().equals("2") || orderEntity.getOrderType().equals("3")) {
                        params.put("activityGoodsId", orderEntity.getActivityGoodsId());
                    }
                    // VIP orders are always previewed as type "5", whatever orderEntity holds.
                    // createNormalParams follows the same rule.
                    if (mIsVip) {
                        params.put("orderType", "5");
                    } else {
                        params.put("orderType", orderEntity.getOrderType());
                    }
                    params.accumulate("orderGoodsSubmitDTOList", array);
                    // The city decides the freight. The city in orderEntity comes first, and the
                    // selected userAddress city is used only when that one is empty. Without
                    // either, no city is sent.
                    if (!orderEntity.getUserAddressCity().isEmpty()) {
                        params.put("userAddressCity", orderEntity.getUserAddressCity());
                    } else if (userAddress != null) {
                        params.put("userAddressCity", userAddress.getCity());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("--orderEntity--", params.toString());
                // This call passes the JSON body in the fourth argument and no map, unlike the
                // other CommonRequest calls in this class.
                HttpConnection.CommonRequest(true, URLConst.URL_PREVIEW_ORDER, null, params, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        loadingDialog.dismiss();
                        PreviewOrderDetail previewOrderDetail = new Gson().fromJson(jsonObject.toString(), PreviewOrderDetail.class);
                        emitter.onNext(previewOrderDetail);
                    }

                    @Override
                    public void onError(String msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(CartSureOrderActivity.this, msg);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Does nothing until a normal preview has been parsed into detail. It then shows the goods
     * total, stores whichever shipping fees exist with their tips, and calls useDeduction. When
     * both fees are null, the previous fee strings are kept.
     */
    void setPrice() {
        if (detail != null) {
            tvOrderPrice.setText("¥" + FloatUtils.priceNums(detail.getData().getTotalGoodsPrice()));
            if (detail != null && detail.getData().getShippingFee1() != null && detail.getData().getShippingFee2() != null) {
                feeExplain = detail.getData().getShippingFee1Tip() + "\\n" + detail.getData().getShippingFee2Tip();
                tvFreight.setText("¥" + FloatUtils.priceNums(detail.getData().getShippingFee1().intValue())
                        + "+" + "¥" + FloatUtils.priceNums(detail.getData().getShippingFee2().intValue()));
                // Stored as formatted strings, so useDeduction parses them back with
                // Double.parseDouble before adding them.
                shippingFee1 = FloatUtils.priceNums(detail.getData().getShippingFee1().intValue());
                shippingFee2 = FloatUtils.priceNums(detail.getData().getShippingFee2().intValue());
            } else if (detail != null && detail.getData().getShippingFee1() != null && detail.getData().getShippingFee2() == null) {
                tvFreight.setText("¥" + FloatUtils.priceNums(detail.getData().getShippingFee1().intValue()));
                shippingFee1 = FloatUtils.priceNums(detail.getData().getShippingFee1().intValue());
                shippingFee2 = "";
                feeExplain = detail.getData().getShippingFee1Tip();
            } else if (detail != null && detail.getData().getShippingFee1() == null && detail.getData().getShippingFee2() != null) {
                tvFreight.setText("¥" + FloatUtils.priceNums(detail.getData().getShippingFee2().intValue()));
                shippingFee2 = FloatUtils.priceNums(detail.getData().getShippingFee2().intValue());
                shippingFee1 = "";
                feeExplain = detail.getData().getShippingFee2Tip();
            }

            useDeduction();

            // Only while tvRedPrice is visible does this override the total from useDeduction,
            // using actualPayPrice minus couponPrice for both tvNeedMoney and price.
            if (tvRedPrice != null && tvRedPrice.getVisibility() == View.VISIBLE) {
                tvRedPrice.setText("-¥" + FloatUtils.priceNums(detail.getData().getRedEnvelopeDeduction()));
                tvNeedMoney.setText("¥" + FloatUtils.priceFloatNums(detail.getData().getActualPayPrice() - couponPrice));
                price = Double.parseDouble(FloatUtils.priceNums(detail.getData().getActualPayPrice() - couponPrice));
            }
        }
    }

    /**
     * Routes every clickable view. Both address areas open the address picker for result 104, and
     * both coupon labels open the coupon screen.
     */
    @OnClick({R.id.iv_back, R.id.ll_sure_order, R.id.tv_commit_order, R.id.tv_reduce, R.id.tv_chooise, R.id.tvWeb, R.id.ll_sure_order_place_data, R.id.imgFreight})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.imgFreight:
                DialogUtils.feeExplain(CartSureOrderActivity.this, feeExplain);
                break;
            case R.id.ll_sure_order:
            case R.id.ll_sure_order_place_data:
                Bundle bundle = new Bundle();
                bundle.putString("intentType", "order");
                IntentUtils.startActivityForResult(mActivity, UserAddressActivity.class, bundle, 104);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvWeb:
                //协议
                Bundle bundles = new Bundle();
                bundles.putString("url", "https://www.shop.example/h5/app/privacy.html");
                bundles.putString("title", "优品汇服务协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundles);
                break;
            case R.id.tv_reduce:
            case R.id.tv_chooise:
                selectCoupon();
                break;
            case R.id.tv_commit_order:
                // The agreement box must be checked before anything else runs. Then the keyboard
                // closes and FilterDoubleClick.filter() can drop the click.
                if (cbAgreement.isChecked()) {
                    CommonUtils.closeSoftInput(mActivity);
                    if (!FilterDoubleClick.filter()) {
                        return;
                    }
                    if (isLuckyBuy) {
                        // Lucky-buy orders need an address only for prize type 4, the same rule
                        // previewLuckyBuyOrder uses to show the address block.
                        if (mLuckyBuyActivity.getPrizeType() == 4) {
                            if (!userAddressId.isEmpty()) {
                                submitOrderInfo();
                            } else {
                                ToastUtils.showToast(this, "请选择地址");
                            }
                        } else {
                            submitOrderInfo();
                        }
                    } else {
                        if (!userAddressId.equals("")) {
                            // Group and VIP orders skip the name check. Other orders flagged isGm
                            // go through getNameAuthInfo, which submits only when a real name is
                            // on record.
                            if (isGroup || mIsVip) {
                                submitOrderInfo();
                            } else {
                                if (isGm) {
                                    //跨境实名认证校验
                                    getNameAuthInfo();
                                } else {
                                    submitOrderInfo();
                                }
                            }
                        } else {
                            ToastUtils.showToast(this, "请选择地址");
                        }
                    }
                } else {
                    ToastUtils.showToast(this, "请点击我已同意《优品汇服务协议》");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A zero price needs no payment screen. The order is created after the pay password is
     * verified through getPayPass and verifyPayPass. Any other price opens PayActivity.
     */
    private void submitOrderInfo() {
        if (price == 0) {
            getPayPass();
        } else {
            goPayActivity();
        }
    }

    /**
     * Hands PayActivity the price as text plus the data it needs to create the order. Group orders
     * pass the existing orderId. Normal orders pass their create parameters and config type 12 or
     * 1, depending on the shopping card. Lucky-buy orders pass their own parameters.
     */
    private void goPayActivity() {
        Bundle bundle2 = new Bundle();
        // The double is parsed through a float before formatting, so only float precision of price
        // reaches PayActivity.
        bundle2.putString("price", FloatUtils.priceNormalNums(Float.parseFloat("" + price)));
        bundle2.putBoolean("isMvp", mIsVip);
        // True when either nectar box is checked, in any order mode.
        bundle2.putBoolean("haveNectar", cb_cart_product.isChecked() || cb_cart_productDeposit.isChecked());
        if (!isLuckyBuy) {
            bundle2.putString("orderType", orderType);
            bundle2.putString("orderNumber", orderNumber);

            if (isGroup) {
                bundle2.putInt("listPayTypeConfigOrderType", 10);
                bundle2.putString("orderId", orderId);
            } else {
                bundle2.putInt("listPayTypeConfigOrderType", checkShoppingCardDeduction.isChecked() ? 12 : 1);
                bundle2.putString("create_order_params", createNormalParams().toString());
                bundle2.putBoolean("useShoppingCard", checkShoppingCardDeduction.isChecked());
            }
        } else {
            bundle2.putString("orderType", orderType);
            bundle2.putString("create_order_params", createLuckyParams().toString());
        }
        IntentUtils.startActivity(CartSureOrderActivity.this, PayActivity.class, bundle2);
    }

    /**
     * 构建幸运购买的请求参数
     */
    private JSONObject createLuckyParams() {
        // The lucky-buy create request: prize id, amount, nectar flag, address, coupon and payment
        // method. An empty userAddressId is sent as it is for prizes that need no address.
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("luckyBuyId", mLuckyBuyActivity.getId());
        weakHashMap.put("buyAmount", mBuyLuckyNum);
        weakHashMap.put("isNectarDeduction", isUseNecart);
        weakHashMap.put("userAddressId", userAddressId);
        weakHashMap.put("voucherId", couponId);
        // payType defaults to 1 and changes only through the PayType callback.
        weakHashMap.put("paymentMethod", payType);
        return new JSONObject(weakHashMap);
    }

    /**
     * The cart selection passed in as "order". showOrder and createNormalParams read its goods
     * list, order type and city, so normal orders need it to be present.
     */
    PreviewOrder orderEntity = null;
    private String orderId;
    private String orderNumber;
    /**
     * Rows for the goods adapter. Lucky buy appends to it, while group and normal previews replace
     * it.
     */
    private List<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean> voListBeans = new ArrayList<>();
    int type = 1;

    /**
     * Builds the normal create request from orderEntity's goods plus the current address, coupon,
     * remark and nectar flags. The flags come from moneyArray, so they match the last useDeduction
     * run. A JSONException makes it return null.
     */
    private JSONObject createNormalParams() {
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < orderEntity.getOrderGoodsSubmitDTOList().size(); i++) {
                JSONObject object = new JSONObject();
                object.put("goodsSkuId", orderEntity.getOrderGoodsSubmitDTOList().get(i).getGoodsSkuId());
                object.put("amount", orderEntity.getOrderGoodsSubmitDTOList().get(i).getAmount());
                array.put(object);
            }
            params.accumulate("orderGoodsSubmitDTOList", array);
            // Unlike showOrder, there is no fallback to the selected address's city here.
            if (!orderEntity.getUserAddressCity().isEmpty()) {
                params.put("userAddressCity", orderEntity.getUserAddressCity());
            }
            params.put("orderSourceType", "1");
            if (mIsVip) {
                params.put("orderType", "5");
            } else {
                params.put("orderType", orderType);
            }
            params.put("userAddressId", userAddressId);
            params.put("activityGoodsId", orderEntity.getActivityGoodsId());
            // The two flags follow whether useDeduction produced a nonzero amount for each nectar
            // kind, not just the checkbox state.
            params.put("isUseNectarDeduction", moneyArray[2] != 0 ? 1 : 0);//使用有效期蓝券则为1，否则为0
            params.put("isUseUnavailableNectarDeduction", moneyArray[1] != 0 ? 1 : 0);//使用无效期优惠券则为1，否则为0
            params.put("isConsumerFund", isConsumerFund);
            params.put("shareUserId", "");
            params.put("voucherId", couponId);
            params.put("userComment", etRemark.getText().toString());
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Payable amount after all deductions, rounded to two places. showPrice, setPrice and
     * setLuckyPrice write it, and submitOrderInfo and goPayActivity read it.
     */
    double price = 0;
    int payType = 1;
    double needMoney = 0;
    double money = 0;

    //校验支付密码状态后验证密码是否匹配
    private void verifyPayPass(final String pass) {
        // Sends the password hashed through HttpMethods.getMD5_2. Only a "data" value of "true"
        // creates the order. Lucky buy uses its own parameters; otherwise the card path adds
        // isUseShoppingCard. Group orders without the card create nothing here.
        Map<String, String> weakHashMap = new HashMap<>();
        weakHashMap.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, weakHashMap, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                if (jsonObject.optString("data").equals("true")) {
                    if (isLuckyBuy) {
                        PayUtils.getInstance(CartSureOrderActivity.this).createOrder(isLuckyBuy, createLuckyParams(), 3, false, pass);
                    } else {//普通订单
                        if (checkShoppingCardDeduction.isChecked()) {
                            JSONObject jsonObject1 = createNormalParams();
                            jsonObject1.putOpt("isUseShoppingCard", true);
                            //生成订单逻辑
                            PayUtils.getInstance(CartSureOrderActivity.this).createOrder(isLuckyBuy, jsonObject1, 3, mIsVip, pass);
                        } else if (!isGroup) {
                            //生成订单逻辑
                            PayUtils.getInstance(CartSureOrderActivity.this).createOrder(isLuckyBuy, createNormalParams(), 3, mIsVip, pass);
                        }
                    }
                } else {
                    ToastUtils.showToast(CartSureOrderActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(CartSureOrderActivity.this, msg);
            }
        });
    }

    /**
     * Asks whether a pay password exists. If yes, the window dims and the password dialog opens
     * for result 10010. If not, the user is sent to UserVerifyActivity. A fresh LoadingDialog
     * replaces the field each time.
     */
    private void getPayPass() {
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                if (jsonObject != null && jsonObject.optString("data") != null) {
                    if (jsonObject.optString("data").equals("true")) {
                        //已设置密码,输入密码进入验证
                        relOrder.setAlpha(0.6f);
                        IntentUtils.startActivityForResult(CartSureOrderActivity.this, DialogPayPassActivity.class, null, 10010);
                    } else {
                        //未设置密码，跳转到验证界面
                        IntentUtils.startActivity(CartSureOrderActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Any value other than 1 is labelled as the bank card method.
     */
    @Override
    public void PayType(int type) {
        payType = type;
        if (payType == 1) {
            tvPayName.setText("支付宝");
        } else {
            tvPayName.setText("银行卡快捷支付");
        }
    }

    /**
     * Takes the amount before the shopping card, subtracts the card amount while that box is
     * checked, rounds to two places, and writes both price and the coloured tvNeedMoney text.
     * Example: 12.5 with a checked card of 5 gives 7.5.
     */
    public void showPrice(double needMoney) {
        double d = needMoney - (checkShoppingCardDeduction.isChecked() ? shoppingCardDeduction : 0);
        // Locale.US fixes the decimal separator to a dot, so Double.parseDouble can read the
        // formatted text in any device locale. The pattern always yields at least one integer
        // digit and two fraction digits.
        price = Double.parseDouble(new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(d));
        formatUtil.setAllstr("¥" + price);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + price);
        tvNeedMoney.setText(formatUtil.fillColor());
    }


    String AddressId = "";

    /**
     * Copies a CartOrderEntity.Address into the receiver rows. Empty or null parts leave the
     * current text, and commas are removed from the detailed address, so "A,B" becomes "AB".
     */
    public void Address(CartOrderEntity.Address item) {
        if (!StringUtils.isEmpty(item.getReceiveAddressID()))
            AddressId = item.getReceiveAddressID();
        if (item.getConsigneeName() != null && !item.getConsigneeName().isEmpty())
            tvPerson.setText(item.getConsigneeName());
        if (item.getPhoneNum() != null && !item.getPhoneNum().isEmpty())
            tvPhone.setText("\t" + item.getPhoneNum());
        if (item.getDetailsAddress() != null && !item.getDetailsAddress().isEmpty()) {
            if (item.getDetailsAddress().contains(",")) {
                String s = item.getDetailsAddress().replaceAll(",", "").toString();
                tvAddress.setText(s);
            } else {
                tvAddress.setText(item.getDetailsAddress());
            }

        }
    }

    /**
     * Handles two results. 104 brings back a picked address, which fills the address block and
     * reprices the order. 10010 brings back the entered pay password for verification. Results
     * other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 104) {
                if (data != null) {
                    userAddress = (UserAddress.DataBean) data.getSerializableExtra("back");
                    if (userAddress != null) {
                        setAddressData();
                        // Group orders ask the server for the freight of the new address.
                        // setAddressData has already updated userAddressId.
                        if (isGroup)
                            updateGroupBuyUserTeamOrder(userAddressId);
                        // Normal and group orders run the preview again without the pay-config
                        // zip, so the new city's freight flows into parsePreviewOrderData. The
                        // userAddressIdFist guard keeps the picked address.
                        if (!isLuckyBuy) {
                            showOrder().subscribe(new Observer<PreviewOrderDetail>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(PreviewOrderDetail previewOrderDetail) {
                                    parsePreviewOrderData(previewOrderDetail);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }
                }
            } else if (requestCode == 10010) {//支付密码输入返回
                // A password dialog closed without data triggers no verification.
                if (data != null) {
                    verifyPayPass(data.getStringExtra("pass"));
                }
            }
        }
    }

    private boolean isGm;

    /**
     * Shows the address block from userAddress and sets userAddressId, which submitting and the
     * group address update depend on. userAddress must not be null when this is called.
     */
    private void setAddressData() {
        llAddress.setVisibility(View.VISIBLE);
        llEmptyAddress.setVisibility(View.GONE);
        if (userAddress.getDefaultAddressFlag() == 1) {
            img_default.setVisibility(View.VISIBLE);
        } else {
            img_default.setVisibility(View.GONE);
        }
        userAddressId = userAddress.getId();
        mReceiveUsername = userAddress.getReceiveUsername();
        tvPerson.setText(mReceiveUsername);
        // The phone is passed through PhoneUtils.strPhone before display and storage, unlike the
        // lucky-buy and preview paths, which show it unchanged.
        mUserPhone = PhoneUtils.strPhone(userAddress.getPhone());
        tvPhone.setText(mUserPhone);
        mProvince = userAddress.getProvince();
        mCity = userAddress.getCity();
        mArea = userAddress.getArea();
        mAddress = userAddress.getAddress();
        tvChooseAddress.setText(mProvince + mCity + mArea + mAddress);
    }

    /**
     * Restores full opacity after the password dialog. The payment SDK result is checked only when
     * needMoney is positive and payType is 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        relOrder.setAlpha(1f);
        if (needMoney > 0 && payType == 2) {
            if (Utils.getResultInfo() != null) {
                ResultInfo resultInfo = Utils.getResultInfo();
                if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                    // The success branch closes the screen after the confirmation dialog, but only
                    // when ResultInfo holds order info. Any other non-empty code shows the SDK's
                    // description.
                    if (resultInfo.getRespCode().equals("0000")) {
                        //交易成功
                        if (ResultInfo.getOrderInfo() != null)
                            DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                    } else {
                        ToastUtils.showToast(mActivity, resultInfo.getRespDesc());
                    }
                }
            }
            // Runs whether or not a result was found, once the check above has run.
            CPGlobalInfo.init();
        }
    }

    @Override
    public void VerifySuccess() {
    }

    @Override
    public void Success() {
    }

    /**
     * Set by setLuckyPrice or parsePreviewOrderData, and passed to the coupon screen as
     * originalPrice.
     */
    private int totalPrice;

    /**
     * 选择优惠卷
     */
    private void selectCoupon() {
        // Opens the coupon list with startActivity, not for a result. The choice reaches this
        // class through refresh(SelectCouponEvent).
        Bundle bundle1 = new Bundle();
        bundle1.putString("originalPrice", String.valueOf(totalPrice));
        bundle1.putString("sellerStoreId", "");
        bundle1.putInt("couponPosation", couponPosition);
        IntentUtils.startActivity(CartSureOrderActivity.this, ChooiseCouponActivity.class, bundle1);
    }

    /**
     * Applies a coupon choice from the event bus. A position of -1 clears the coupon. Either way,
     * the price is worked out again with the lucky-buy formula or with setPrice.
     */
    @Subscribe
    public void refresh(Event.SelectCouponEvent event) {
        if (event.couponPosition != -1) {
            // The card is switched off before the coupon fields change. Its listener therefore
            // reprices once with the old coupon, and the code below reprices again with the new
            // one.
            checkShoppingCardDeduction.setChecked(false);
            tvReduce.setVisibility(View.VISIBLE);
            tvChooise.setVisibility(View.GONE);
            tvReduce.setText("-¥" + FloatUtils.priceNormalIntNums(event.couponPrice));
            couponId = event.couponId;
            couponPosition = event.couponPosition;
            couponPrice = event.couponPrice;

            // The same formula as the nectar listeners, now with the new couponPrice. Example:
            // 1000 - 300 gives b = 7.0, and with 5 nectar the price is 7.0 - 4.4 = 2.6.
            if (isLuckyBuy) {
                if (cb_cart_product.isChecked() || cb_cart_productDeposit.isChecked()) {
                    isUseNecart = 1;
                    double a = mCurrentNectar * 0.88;
                    double b = (luckyProductPrice - couponPrice) / 100.0;
                    if (a > b) {
                        //花蜜全抵
                        double result = Double.parseDouble(FloatUtils.priceNums(0.0));
                        showPrice(result);
                    } else {
                        //花蜜部分抵
                        double result = ((luckyProductPrice - couponPrice) / 100.0) - mCurrentNectar * 0.88;
                        showPrice(result);
                    }
                } else {
                    isUseNecart = 0;
                    showPrice(Double.parseDouble(FloatUtils.priceNums((luckyProductPrice - couponPrice))));
                }
            } else {
                setPrice();
            }
        } else {
            // Clearing resets all three coupon fields to their no-coupon values before repricing.
            tvReduce.setVisibility(View.GONE);
            tvChooise.setVisibility(View.VISIBLE);
            couponPosition = -1;
            couponPrice = 0;
            couponId = "";

            // With couponPrice reset to 0, the lucky-buy formula reduces to the full product price
            // minus any nectar.
            if (isLuckyBuy) {
                if (cb_cart_product.isChecked() || cb_cart_productDeposit.isChecked()) {
                    isUseNecart = 1;
                    double a = mCurrentNectar * 0.88;
                    double b = (luckyProductPrice - couponPrice) / 100.0;
                    if (a > b) {
                        //花蜜全抵
                        double result = Double.parseDouble(FloatUtils.priceNums(0.0));
                        showPrice(result);
                    } else {
                        //花蜜部分抵
                        double result = ((luckyProductPrice - couponPrice) / 100.0) - mCurrentNectar * 0.88;
                        showPrice(result);
                    }
                } else {
                    isUseNecart = 0;
                    showPrice(Double.parseDouble(FloatUtils.priceNums((luckyProductPrice - couponPrice))));
                }
            } else {
                setPrice();
            }
        }
    }

    /**
     * @describe 跨境进行实名认证校验
     * @params {@link #isGm} true
     */
    private void getNameAuthInfo() {
        // Checks for a recorded real name before submitting isGm orders. If the name is missing or
        // data is null, the real-name dialog is shown and the order is not submitted. A request
        // error only dismisses the loading dialog.
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_NAME_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                GetNameAuthInfoBean getNameAuthInfoBean = new Gson().fromJson(jsonObject.toString(), GetNameAuthInfoBean.class);

                if (getNameAuthInfoBean.getData() == null || TextUtils.isEmpty(getNameAuthInfoBean.getData().getRealName())) {
                    // The last argument is the compel flag from the response, and false when data
                    // is null.
                    RealNameDialog realNameDialog = new RealNameDialog(CartSureOrderActivity.this, R.drawable.shimingrenzhengtishitubiao, "实名认证提示", App.getInstance().getResources().getString(R.string.customs_real_name), "去认证", getNameAuthInfoBean.getData() != null && getNameAuthInfoBean.getData().getCompelRealNameAuthentication());
                    realNameDialog.show();
                    realNameDialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {

                        @Override
                        public void onAuthentication() {//去认证
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "real_name_customs");
                            // The upload screen is started from the application context with the
                            // action "real_name_customs". The order is not submitted afterwards;
                            // the user has to tap submit again.
                            IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
                        }

                        @Override
                        public void onClose() {

                        }
                    });
                } else {
                    // A real name is already on record, so the order goes straight to
                    // submitOrderInfo.
                    submitOrderInfo();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
            }
        });
    }
}
