/*
 * Runs the screen where a user types an amount to pay a store, lowers it with a red packet, a
 * coupon and two kinds of nectar balance, picks a payment channel and submits the order. The store
 * comes from intent extras, either a BusinessCode or a BusinessDetail.DataBean. initData zips the
 * user's nectar balance with the pay type config to fill the channel list and the nectar ratios
 * and thresholds. Each change to the amount, a nectar checkbox or the coupon re-runs useMoney,
 * which rewrites needMoney and moneyArray for Pays to read. Submitting with nectar checked goes
 * getPayPass, then the password screen, onActivityResult, verifyPayPass and Pays; without nectar
 * it calls Pays directly, and showOrder passes the created order to PayUtils.
 */
package com.galnero.spend.yw.user.ui.pay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.RedPageEntity;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity;
import com.galnero.spend.yw.user.newedition.bean.AuthResult;
import com.galnero.spend.yw.user.newedition.bean.BusinesPay;
import com.galnero.spend.yw.user.newedition.bean.BusinessCode;
import com.galnero.spend.yw.user.newedition.bean.BusinessDetail;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.bean.RedBean;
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
import com.galnero.spend.yw.user.utils.MoneyValueFilter;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PayContract.View so the presenter can report back through showOrder, result and
 * showBalance after ScanOrder and related requests.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements  PayContract.View, DialogUtils.DiaLogVerify {


    /**
     * Amount input. useMoney, Pays and the coupon click parse its text with Double.parseDouble, so
     * each caller checks for empty text before parsing.
     */
    @BindView(R.id.tv_pay_money)
    EditText etPay;
    /**
     * Shows the amount still due after all deductions, as rendered by setPrice.
     */
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney;

    /**
     * Commit button. It is disabled while an order is being submitted, and each failure path and
     * showOrder enable it again.
     */
    @BindView(R.id.tv_commit_order)
    TextView tvPay;
    @BindView(R.id.llTop)
    ConstraintLayout llTop;
    @BindView(R.id.tv_pay_shop_address_name)
    TextView tvPayShopAddressName;

    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * tvChooise and tvReduce swap visibility: tvChooise invites choosing a coupon, and tvReduce
     * shows the chosen coupon's discount.
     */
    @BindView(R.id.tvChooise)
    TextView tvChooise;

    @BindView(R.id.tvReduce)
    TextView tvReduce;
    StringFormatUtil formatUtil;
    /**
     * Value of the first red packet returned by getRed. While it stays 0, useMoney applies no red
     * packet.
     */
    private double redPrice = 0;
    /**
     * Red packet id sent with ScanOrder. It stays empty when getRed finds no packet.
     */
    String redId = "";

    RedPageEntity redPageEntity;
    BusinessCode business = null;

    /**
     * Checkbox for withdrawable nectar. Its deduction lands in moneyArray[2] and moneyArray[4].
     */
    @BindView(R.id.cbNectarDeposit)
    CheckBox cbNectarDeposit;

    /**
     * Row for non-withdrawable nectar. useMoney applies that kind only while this row is VISIBLE
     * and cbNectar is checked.
     */
    @BindView(R.id.cl_pay_type_top)
    ConstraintLayout clPayTypeTop;

    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;

    /**
     * Row for withdrawable nectar. It is shown only when the store allows withdrawable nectar, and
     * useMoney checks its visibility too.
     */
    @BindView(R.id.cl_pay_type_top_deposit)
    ConstraintLayout clPayTypeTopDeposit;

    @BindView(R.id.tv_pay_balance_deposit)
    TextView tvBalanceDeposit;

    /**
     * Checkbox for non-withdrawable nectar. Its deduction lands in moneyArray[1] and
     * moneyArray[3].
     */
    @BindView(R.id.cbNectar)
    CheckBox cbNectar;

    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;


    /**
     * Selection state is kept twice: in each row's isSelect flag and in selectPayTypePosition. The
     * click listener updates both together.
     */
    private BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder> payTypeAdapter;
    /**
     * Starts at 0 to match initData, which marks the first loaded channel as selected.
     */
    private int selectPayTypePosition=0;
    LoadingDialog dialog;
    private String action = "";
    private String orderNumber;

    /**
     * Static handle to the live screen. initView sets it and onDestroy clears it.
     */
    public static PayActivity payActivity;
    /**
     * Passed through to ScanOrder as the fund deduction flag.
     */
    private boolean mIsFundDeduction;
    /**
     * Currently selected channel. It is null until the config list loads, and Pays refuses to go
     * on without it while money is still due.
     */
    private PayTypeConfigBean.DataBean payTypeBean;

    /**
     * Results of useMoney: [0] amount due, [1] non-withdrawable deduction in money, [2]
     * withdrawable deduction in money, [3] and [4] the matching nectar counts. useMoney replaces
     * it with a five-slot array on every run.
     */
    private double[] moneyArray = new double[3];
    private double maxDeductionPrice = 0.0;
    private double maxDepositPrice = 0.0;
    private double maxDeductionNectar = 0.0;
    private double maxDepositNectar = 0.0;
    /**
     * The proportions default to 1.0 and the thresholds to 0 until the store extras or the pay
     * type config overwrite them.
     */
    private double maxDeductionProportion = 1.0;
    private double maxDepositProportion = 1.0;
    private double depositNectarThreshold = 0.0;
    private double deductionNectarThreshold = 0.0;

    @Override
    public PayPresenter getPresenter() {
        // Builds the presenter and hands it this activity twice, as both context and contract
        // view.
        return new PayPresenter(this, this);
    }


    @Override
    public void initView() {
        // One loading dialog is shared by every network path, and each path must dismiss it on
        // success and on failure.
        dialog = new LoadingDialog(this);
        payActivity = this;
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the channel icon through Glide, the channel name, and a tick image picked
        // from the item's isSelect flag.
        payTypeAdapter = new BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder>(R.layout.item_pay_type_config) {
            @Override
            protected void convert(BaseViewHolder helper, PayTypeConfigBean.DataBean item) {
                Glide.with(PayActivity.this)
                        .load(item.getPayImg())
                        .apply(new RequestOptions().placeholder(0))
                        .into((ImageView) helper.getView(R.id.iv_pay_type));
                helper.setText(R.id.tv_pay_type_name, item.getPayName());
                ImageView ivPayTypeSelect = helper.getView(R.id.iv_pay_type_select);

                if (item.isSelect()) {
                    ivPayTypeSelect.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhong);
                } else {
                    ivPayTypeSelect.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhe);
                }
            }
        };
        rvPayType.setAdapter(payTypeAdapter);
        // The old item is read through selectPayTypePosition before that index is overwritten.
        // Swapping those steps would clear the wrong row. Tapping the row that is already selected
        // does nothing.
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position==selectPayTypePosition){
                    return;
                }
                PayTypeConfigBean.DataBean item =(PayTypeConfigBean.DataBean) adapter.getData().get(position);
                PayTypeConfigBean.DataBean oldItem=(PayTypeConfigBean.DataBean) adapter.getData().get(selectPayTypePosition);
                item.setSelect(true);
                oldItem.setSelect(false);
                payTypeAdapter.setData(position,item);
                payTypeAdapter.setData(selectPayTypePosition,oldItem);
                selectPayTypePosition = position;
                payTypeBean=item;
            }
        });
    }


    //获取用户花蜜
    private Observable<GetNectar> getNectar() {
        // Wraps the callback request in an Observable that emits one GetNectar. On error it emits
        // an empty GetNectar instead, so the zip in initData still fires its combiner. The request
        // is started on an IO thread.
        return Observable.create(new ObservableOnSubscribe<GetNectar>() {
            @Override
            public void subscribe(ObservableEmitter<GetNectar> emitter) throws Exception {
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
                HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, maps, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(final JSONObject o) throws JSONException {
                        Gson gson = new Gson();
                        GetNectar getNectar = gson.fromJson(o.toString(), GetNectar.class);
                        emitter.onNext(getNectar);
                    }

                    @Override
                    public void onError(String msg) {
                        dialog.dismiss();
                        // initData keeps mGetNectar null when this empty object has no data, and
                        // useMoney then unchecks and disables both nectar boxes.
                        emitter.onNext(new GetNectar());
                        ToastUtils.showToast(PayActivity.this, msg);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    private void initBarView() {
        tvTitle.setText("付款");
    }


    @Override
    public void initData() {
        // The dialog stays up until the zip observer gets onNext or onError.
        dialog.show();

        // zip waits for one emission from each source and then runs the combiner once with both
        // results.
        Observable.zip(getNectar(), listPayTypeConfig(), new BiFunction<GetNectar, PayTypeConfigBean, Integer>() {
            @Override
            public Integer apply(GetNectar getNectar, PayTypeConfigBean payTypeConfig) throws Exception {

                // A null mGetNectar is the signal useMoney uses for "no nectar information".
                mGetNectar = getNectar.getData() != null ? getNectar : null;
                List<PayTypeConfigBean.DataBean> list = payTypeConfig.getData();
                if (list != null && list.size() > 0) {
                    List<PayTypeConfigBean.DataBean> mNectarList = new ArrayList<>();
                    for (PayTypeConfigBean.DataBean dataBean : list) {
                        // Rows with the two nectar channel codes are not payment channels. They
                        // only supply a deduction ratio and a minimum threshold, and are then
                        // removed from the list. The withdrawable row feeds the deposit fields and
                        // the other row feeds the deduction fields.
                        if (dataBean.getPayChannelCode().equals("wn0000001")) {//计算可提现花蜜部分,即抵现
                            mNectarList.add(dataBean);
                            maxDepositProportion = FloatUtils.priceNumsDouble(dataBean.getNectarDeductionRatio());
                            depositNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                        }

                        if (dataBean.getPayChannelCode().equals("uwn0000001")) {//计算不可提现花蜜部分，即抵现
                            mNectarList.add(dataBean);
                            maxDeductionProportion = FloatUtils.priceNumsDouble(dataBean.getNectarDeductionRatio());
                            deductionNectarThreshold = FloatUtils.priceNumsDouble(dataBean.getNectarThreshold());
                        }
                    }
                    // Removed after the loop ends, because removing inside the for-each would
                    // throw ConcurrentModificationException.
                    list.removeAll(mNectarList);
                    // The first real channel is preselected, which keeps payTypeBean and
                    // selectPayTypePosition 0 consistent. An empty list leaves payTypeBean null.
                    if (list.size() > 0) {
                        list.get(0).setSelect(true);
                        payTypeBean=list.get(0);
                        payTypeAdapter.setNewData(list);
                    }
                }

                // The value is ignored; the emission only tells the observer to close the dialog.
                return 0;
            }
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer repchainTransaction) {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }


    private Observable<PayTypeConfigBean> listPayTypeConfig() {
        return Observable.create(new ObservableOnSubscribe<PayTypeConfigBean>() {
            @Override
            public void subscribe(ObservableEmitter<PayTypeConfigBean> emitter) throws Exception {
                Map<String, Object> maps = new HashMap<>();
                // Asks for the channels configured for order type "3", the same value showOrder
                // passes to codePay.
                maps.put("orderType", "3");
                HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, maps, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(final JSONObject o) throws JSONException {
                        Gson gson = new Gson();
                        PayTypeConfigBean payTypeConfigBean = gson.fromJson(o.toString(), PayTypeConfigBean.class);
                        emitter.onNext(payTypeConfigBean);
                    }

                    @Override
                    public void onError(String msg) {
                        dialog.dismiss();
                        // An empty config has no data, so initData leaves the channel list
                        // untouched.
                        emitter.onNext(new PayTypeConfigBean());
                        ToastUtils.showToast(PayActivity.this, msg);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBarView();
        // Reads the three extras; getExtras() must not be null here. "business" and "data" are
        // alternative sources for the store, and "action" is forwarded to the coupon screen.
        formatUtil = new StringFormatUtil(mActivity);
        entity = (BusinessCode) getIntent().getExtras().getSerializable("business");
        dataBean = (BusinessDetail.DataBean) getIntent().getExtras().getSerializable("data");
        action = getIntent().getExtras().getString("action");
        tvPay.setText("确认付款");
        // MoneyValueFilter restricts what can be typed into the amount field.
        etPay.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the amount drops the chosen coupon, because the coupon was picked
                // against the previous amount, sent as originalPrice. The total is then
                // recomputed.
                couponId = "";
                couponPrice = 0;
                tvReduce.setVisibility(View.GONE);
                tvChooise.setVisibility(View.VISIBLE);
                useMoney();
            }
        });
        // getRed fills redPrice and redId asynchronously; until its response arrives, redPrice is
        // 0.
        getRed();
        getNectar();
        // entity wins over dataBean here. A nectar row is made visible, and its proportion taken
        // from the store, only when that store allows the kind.
        if (entity != null) {
            if (entity.getStoreName() != null) {
                tvPayName.setText(entity.getStoreName());
                tvPayShopAddressName.setText(entity.getAddress());
            }

            if (entity.isNectarCanUse()) {//可用花蜜，可提现
                clPayTypeTopDeposit.setVisibility(View.VISIBLE);
                maxDepositProportion = FloatUtils.priceNumsDouble(entity.getNectarDeductRatio());

            }

            if (entity.isUnavailableNectarCanUse()) {//有不可提现花蜜,不可提现
                clPayTypeTop.setVisibility(View.VISIBLE);
                maxDeductionProportion = FloatUtils.priceNumsDouble(entity.getUnavailableNectarDeductRatio());
            }

        } else if (dataBean != null) {
            if (dataBean.getStoreName() != null) {
                tvPayName.setText(dataBean.getStoreName());
                // For a detail record the address is built by joining province, city, area and
                // street with no separators.
                tvPayShopAddressName.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getArea() + dataBean.getAddress());
            }
            if (dataBean.isNectarCanUse()) {
                clPayTypeTopDeposit.setVisibility(View.VISIBLE);
                maxDepositProportion = FloatUtils.priceNumsDouble(dataBean.getNectarDeductRatio());
            }

            if (dataBean.isUnavailableNectarCanUse()) {
                clPayTypeTop.setVisibility(View.VISIBLE);
                maxDeductionProportion = FloatUtils.priceNumsDouble(dataBean.getUnavailableNectarDeductRatio());
            }
        }
    }


    @OnClick({R.id.cbNectar, R.id.cbNectarDeposit, R.id.iv_back, R.id.tvChooise, R.id.tvReduce, R.id.tv_commit_order})
    public void onclick(View v) {
        // The bundle is filled only by the coupon branch.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cbNectarDeposit:
                // A nectar box cannot be checked before an amount exists. In that case both boxes
                // are unchecked so the two stay consistent.
                if (cbNectarDeposit.isChecked()) {
                    if (etPay.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "请先输入金额");
                        cbNectar.setChecked(false);
                        cbNectarDeposit.setChecked(false);
                        return;
                    }
                    tvBalanceDeposit.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    // Unchecking greys the row and resets its label. useMoney then zeroes that
                    // kind of deduction.
                    tvBalanceDeposit.setTextColor(getResources().getColor(R.color.text_99));
                    tvBalanceDeposit.setText("0.00元");
                }
                useMoney();
                break;

            case R.id.cbNectar:
                if (cbNectar.isChecked()) {
                    if (etPay.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "请先输入金额");
                        cbNectar.setChecked(false);
                        cbNectarDeposit.setChecked(false);
                        return;
                    }
                    tvBalance.setTextColor(getResources().getColor(R.color.text_66));
                } else {
                    tvBalance.setTextColor(getResources().getColor(R.color.text_99));
                    tvBalance.setText("0.00元");
                }
                useMoney();
                break;

            case R.id.tvReduce:
            case R.id.tvChooise:
                if (etPay.getText().toString().isEmpty()) {
                    ToastUtils.showToast(mActivity, "请先输入金额");
                    break;
                } else {
                    if (dataBean != null) {
                        bundle.putString("sellerStoreId", dataBean.getId());
                    } else if (entity != null) {
                        bundle.putString("sellerStoreId", entity.getSellerStoreId());
                    }
                    // Converts the amount to cents, for example "12.34" gives 1234.0 and "1234".
                    // Math.round keeps a product such as 1233.9999 from truncating to 1233.
                    double price = Math.round(Double.parseDouble(etPay.getText().toString()) * 100);
                    bundle.putString("originalPrice", String.valueOf((int) price));
                    // The previous coupon position is sent so the coupon screen can mark it. The
                    // choice comes back as a SelectCouponEvent to refresh.
                    if (couponPosition != -1) {
                        bundle.putInt("couponPosation", couponPosition);
                    }
                    bundle.putString("action", action);
                    IntentUtils.startActivity(PayActivity.this, ChooiseCouponActivity.class, bundle);
                }
                break;

            case R.id.tv_commit_order:

                // FilterDoubleClick drops taps that follow too quickly after the previous one.
                if (!FilterDoubleClick.filter()) {
                    return;
                }
                if (!etPay.getText().toString().isEmpty()) {
                    // The button stays disabled and the dialog stays shown until showOrder, a
                    // failure callback or a cancelled password entry restores them.
                    tvPay.setEnabled(false);
                    dialog.show();
                    // Using either kind of nectar needs the pay password first. A plain payment
                    // goes straight to Pays with an empty password.
                    if (cbNectar.isChecked() || cbNectarDeposit.isChecked()) {
                        getPayPass();
                    } else {
                        Pays("");
                    }

                } else {
                    ToastUtils.showToast(mActivity, "请先输入金额再付款");
                    return;
                }
                break;
            default:

                break;
        }

    }

    // 权限的兼容性判断
    private boolean checkPhoneReadPermission() {
        // Both location permissions are checked. If either is missing, a toast is shown, both are
        // requested with request code 1, and false is returned.
        String permissions[] = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };

        if (ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(this, "缺少权限，请授权后再尝试登陆");
            ActivityCompat.requestPermissions(this, permissions, 1);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Exactly one of these two store sources is expected to be non-null, depending on which extra
     * started the screen.
     */
    BusinessCode entity = null;
    private BusinessDetail.DataBean dataBean = null;


    /**
     * payType    1, 支付宝 2, 微信 3, 全额抵扣
     */
    int paytype = 1;

    /**
     * Chooses paytype, where needMoney 0 means nectar covered everything, and a channel code other
     * than the two literals leaves paytype at its previous value. It then sends ScanOrder with the
     * amount as typed, not the amount due. Two flags say whether the withdrawable (moneyArray[2])
     * and non-withdrawable (moneyArray[1]) deductions are nonzero. needMoney and moneyArray must
     * come from the latest useMoney.
     */
    public void Pays(String password) {
        Double money = Double.parseDouble(etPay.getText().toString());
        if (needMoney == 0) {//使用花蜜抵完全部
            paytype = 3;
        } else {
            if(payTypeBean==null){
                ToastUtils.showToast(this,"请选择支付方式");
                dialog.dismiss();
                tvPay.setEnabled(true);
                return;
            }else if (payTypeBean.getPayChannelCode().equals("zfb0000001")) {//支付宝
                paytype = 1;
            } else if (payTypeBean.getPayChannelCode().equals("wx0000001")) {//微信
                paytype = 2;
            }
        }

        // A scanned code supplies seller id and store id. A detail record supplies getUserId and
        // getId instead. With neither, the UI is restored and nothing is sent.
        if (entity != null)
            mPresenter.ScanOrder(money + "", moneyArray[2] == 0 ? false : true, moneyArray[1] == 0 ? false : true, entity.getSellerId(), entity.getSellerStoreId(), redId, couponId, mIsFundDeduction, paytype, password);
        else if (dataBean == null) {
            dialog.dismiss();
            tvPay.setEnabled(true);
            return;
        } else {
            mPresenter.ScanOrder(money + "", moneyArray[2] == 0 ? false : true, moneyArray[1] == 0 ? false : true, dataBean.getUserId(), dataBean.getId(), redId, couponId, mIsFundDeduction, paytype, password);
        }
    }


    /**
     * Keeps only the first red packet in the response. Errors are ignored, which leaves redPrice 0
     * and redId empty.
     */
    private void getRed() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_RED_PACK, maps, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject o) throws JSONException {
                Gson gson = new Gson();
                RedBean redBean = gson.fromJson(o.toString(), RedBean.class);
                if (redBean.getData() != null) {
                    if (redBean.getData().size() > 0) {
                        redPrice = FloatUtils.priceNumsDouble(redBean.getData().get(0).getReceiveDenomination());
                        redId = redBean.getData().get(0).getId();
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Amount still due. useMoney and setPrice write it, Pays reads it to pick full deduction, and
     * onResume reads it.
     */
    double needMoney = 0;
    /**
     * Suffix added to the total label while a red packet is applied.
     */
    String isred = "";


    /**
     * Recomputes the amount due. It parses the input, applies the red packet, works out how much
     * money and how much nectar each kind may cover, caps both by the balance, zeroes any kind
     * that is hidden or unchecked, then subtracts both kinds and the coupon. It clamps the result
     * at 0, stores it in moneyArray and refreshes the labels.
     */
    public void useMoney() {
        if (etPay.getText().toString().isEmpty()) {
            needMoney = 0;
        } else {
            needMoney = Double.parseDouble(etPay.getText().toString());//付款总额
        }


        // The red packet applies only when the amount is at least 10, for example 25 with a packet
        // of 5 leaves 20. A packet larger than the amount leaves 0; an amount of 8 gets no packet.
        if (redPrice > 0 && needMoney >= 10) {

            if (needMoney >= redPrice) {
                needMoney = needMoney - redPrice;
            } else {
                needMoney = 0.0;
            }
            isred = "(红包抵扣" + redPrice + "元)";
            tvNeedMoney.setTextSize(11);
        } else {
            isred = "";
        }

        /*可提现或不可提现花蜜比例*/
        double useDeductRatio = 0.0;
        double unavailableUseDeductRatio = 0.0;
        double yuanNectarDeductRatio = 0.0;


        // dataBean is checked before entity here. The ratios are whole percentages, while
        // yuanNectarDeductRatio converts money into nectar.
        if (dataBean != null) {
            useDeductRatio = dataBean.getNectarDeductRatio();
            yuanNectarDeductRatio=dataBean.getYuanNectarRatio();
            unavailableUseDeductRatio=dataBean.getUnavailableNectarDeductRatio();
        } else if (entity != null) {
            useDeductRatio = entity.getNectarDeductRatio();
            yuanNectarDeductRatio =entity.getYuanNectarRatio();
            unavailableUseDeductRatio =entity.getUnavailableNectarDeductRatio();
        }

        // Money share = amount × ratio / 100, and nectar = money / yuanNectarDeductRatio rounded
        // up to cents. For example 20 at 50% gives 10.00, and with a yuan ratio of 2 that is
        // ceil(500)/100 = 5.00 nectar.
        double maxUnavailableNectarDeduction = needMoney * unavailableUseDeductRatio / 100;//需消耗的不可提现花蜜
        double unavailableNectar = Math.ceil(maxUnavailableNectarDeduction / yuanNectarDeductRatio * 100) / 100;


        double maxDepositNectarDeduction = needMoney * useDeductRatio / 100;//需消耗的可提现花蜜
        double depositNectar = Math.ceil(maxDepositNectarDeduction / yuanNectarDeductRatio * 100) / 100;


        // If the balance is smaller than the nectar needed, nectar is capped at the balance and
        // the money is recomputed, rounded down to cents. For example 5 needed, 3 held and a yuan
        // ratio of 2 gives 3 nectar and 6.00.
        if (mGetNectar != null) {
            if (unavailableNectar > mGetNectar.getData().getNormalUnavailableNectar()) {
                unavailableNectar = mGetNectar.getData().getNormalUnavailableNectar();
                maxUnavailableNectarDeduction = Math.floor(unavailableNectar * yuanNectarDeductRatio*100)/100;
            }

            if (depositNectar > mGetNectar.getData().getNormalNectar()) {
                depositNectar = mGetNectar.getData().getNormalNectar();
                maxDepositNectarDeduction =Math.floor(depositNectar * yuanNectarDeductRatio * 100)/100;
            }
        }

        // Without nectar data both boxes are unchecked and disabled, and every nectar amount is
        // zeroed so only the red packet and the coupon reduce the total.
        if (mGetNectar == null) {
            cbNectar.setChecked(false);
            cbNectarDeposit.setChecked(false);

            cbNectar.setEnabled(false);
            cbNectarDeposit.setEnabled(false);

            maxDeductionPrice = 0;

            depositNectar = 0;
            unavailableNectar = 0;

            maxDepositPrice = 0;

            maxDepositNectarDeduction = 0;
            maxUnavailableNectarDeduction = 0;
        } else {
            cbNectar.setEnabled(true);
            cbNectarDeposit.setEnabled(true);

            // The threshold branch sets maxDepositPrice and maxDepositNectar using the configured
            // proportion and the fixed 0.88 factor. depositNectar and maxDepositNectarDeduction
            // from above stay as computed.
            if (clPayTypeTopDeposit.getVisibility() == View.VISIBLE && cbNectarDeposit.isChecked()) {
                if (depositNectarThreshold > mGetNectar.getData().getNormalNectar() || mGetNectar.getData().getNormalNectar() == 0f) {//未达到元花蜜最小值   不可使用可提现花蜜
                    maxDepositPrice = 0;
                    maxDepositNectar = 0;
                } else {
                    double aDouble = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDepositProportion);//花蜜花费的钱

                    // The threshold is scaled by the same 0.88 factor before it is compared with
                    // the computed amount.
                    if (depositNectarThreshold * 0.88 > aDouble) {//未达到最低使用花蜜额度
                        aDouble = 0;
                    }
                    maxDepositPrice = aDouble >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNectar() : aDouble;//可抵扣的花蜜部分的价格
                    maxDepositNectar = aDouble >= mGetNectar.getData().getNectar() ? mGetNectar.getData().getNormalNectar() : needMoney * maxDepositProportion;//可抵扣的花蜜数额


                }
            } else {//未选中按钮，
                // A hidden or unchecked row zeroes every value for this kind, so it drops out of
                // the subtraction and the labels.
                maxDepositPrice = 0;
                maxDepositNectar = 0;
                depositNectar = 0;
                maxDepositNectarDeduction = 0;
            }

            // Mirrors the withdrawable branch above, using the non-withdrawable balance, threshold
            // and proportion.
            if (clPayTypeTop.getVisibility() == View.VISIBLE && cbNectar.isChecked()) {
                if (deductionNectarThreshold > mGetNectar.getData().getNormalUnavailableNectar() || mGetNectar.getData().getNormalUnavailableNectar() == 0f) {//未达到元花蜜最小值   不可使用不可提现花蜜
                    maxDeductionPrice = 0;
                    maxDeductionNectar = 0;
                } else {
                    double aDouble = FloatUtils.priceNumsDouble(needMoney * 0.88 * maxDeductionProportion);//花蜜花费的钱
                    if (deductionNectarThreshold * 0.88 > aDouble) {//未达到最低使用花蜜额度
                        aDouble = 0;
                    }
                    maxDeductionPrice = aDouble >= mGetNectar.getData().getUnavailableNectar() ? mGetNectar.getData().getUnavailableNectar() : aDouble;//可抵扣的花蜜部分的价格
                    maxDeductionNectar = aDouble >= mGetNectar.getData().getUnavailableNectar() ? mGetNectar.getData().getNormalUnavailableNectar() : needMoney * maxDeductionProportion;//可抵扣的花蜜数额
                }
            } else {
                maxDeductionPrice = 0;
                maxDeductionNectar = 0;
                unavailableNectar = 0;
                maxUnavailableNectarDeduction = 0;
            }
        }


        // Example: input 25, red packet 5 leaves 20; a withdrawable deduction of 10 and a coupon
        // of 3 then leave 7. couponPrice goes through priceNumsDouble before it is subtracted.
        needMoney = needMoney - maxUnavailableNectarDeduction - maxDepositNectarDeduction- FloatUtils.priceNumsDouble(couponPrice);

        needMoney = (0 <= needMoney) ? needMoney : 0;


        // A new array on every call, so Pays always reads the latest split.
        moneyArray = new double[5];
        moneyArray[0] = needMoney;
        moneyArray[1] = maxUnavailableNectarDeduction;//不可提现花蜜
        moneyArray[2] = maxDepositNectarDeduction;//可提现花蜜
        moneyArray[3] = unavailableNectar;
        moneyArray[4] = depositNectar;


        // setPrice writes needMoney again with the same value and renders it.
        setPrice(moneyArray[0]);
        // Only the labels of checked kinds are rewritten. The single-kind cases round the money
        // down to cents, while the both-checked case prints the raw doubles. The colour span runs
        // through the first "元".
        if(cbNectar.isChecked()&&!cbNectarDeposit.isChecked()){
            String s1 = "已抵扣" + Math.floor(moneyArray[1]*100)/100 + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString msp = new SpannableString(s1);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, s1.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalance.setText(msp);
        }else if(!cbNectar.isChecked()&&cbNectarDeposit.isChecked()){
            String s1 = "已抵扣" + Math.floor(moneyArray[2]*100)/100 + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString msp = new SpannableString(s1);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, s1.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalanceDeposit.setText(msp);
        }else if (cbNectar.isChecked()&&cbNectarDeposit.isChecked()){
            String s1 = "已抵扣" + moneyArray[2] + "元\n系统将扣除可提现花蜜" + FloatUtils.formatDecimals(moneyArray[4]) + "个";
            SpannableString msp = new SpannableString(s1);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, s1.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalanceDeposit.setText(msp);

            String s11 = "已抵扣" + moneyArray[1] + "元\n系统将扣除可抵扣花蜜" + FloatUtils.formatDecimals(moneyArray[3]) + "个";
            SpannableString msp1 = new SpannableString(s11);
            msp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, s11.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalance.setText(msp1);
        }


    }

    /**
     * Formats to two decimals with US symbols so the dot separator parses back with parseDouble,
     * whatever the device locale. The parse then drops trailing zeros, so 7.50 shows as "¥7.5",
     * and that substring is highlighted in red.
     */
    public void setPrice(double price) {
        needMoney = price;
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        double aDouble = Double.parseDouble(df.format(price));
        formatUtil.setAllstr("合计金额:\t¥" + aDouble + isred);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + aDouble);

        tvNeedMoney.setText(formatUtil.fillColor());

    }


    @Override
    public void result(RedPageEntity redPageEntity) {
        // Keeps the red page entity the presenter delivers.
        this.redPageEntity = redPageEntity;
    }

    /**
     * Id of the order created by the last successful ScanOrder.
     */
    private String id = "";

    @Override
    public void showOrder(JSONObject order, String type) {
        // Called by the presenter after ScanOrder. The UI is restored first, so a response without
        // data just ends the submission. Otherwise the order id, "3", paytype, order number and
        // type go to PayUtils.codePay.
        dialog.dismiss();
        tvPay.setEnabled(true);
        if (order != null) {
            Gson gson = new Gson();
            BusinesPay businesPay = gson.fromJson(order.toString(), BusinesPay.class);
            if (businesPay.getData() != null) {
                id = businesPay.getData().getId();
                orderNumber = businesPay.getData().getOrderNumber();
                PayUtils.getInstance(mActivity).codePay(this, businesPay.getData().getId(), "3", paytype, orderNumber, type);
            }
        }

    }


    @Override
    public void showBalance(String balance) {

    }

    @Override
    public void VerifySuccess() {

    }


    /**
     * couponPosition -1 means no coupon. A change to the amount resets couponId and couponPrice,
     * while the position is kept for the coupon screen.
     */
    private int couponPrice = 0, couponPosition = -1;
    private String couponId = "";
    /**
     * Nectar balance from initData, or null when none was returned.
     */
    private GetNectar mGetNectar;

    /**
     * Receives the choice from the coupon screen through the Otto bus. A position of -1 or an
     * empty id counts as "no coupon" and shows the chooser again. Either way the total is
     * recomputed.
     */
    @Subscribe
    public void refresh(Event.SelectCouponEvent couponEvent) {

        couponId = couponEvent.couponId;
        couponPrice = couponEvent.couponPrice;
        couponPosition = couponEvent.couponPosition;

        if (couponEvent.couponPosition != -1 && !TextUtils.isEmpty(couponEvent.couponId)) {
            tvReduce.setVisibility(View.VISIBLE);
            tvChooise.setVisibility(View.GONE);
            tvReduce.setText("-¥" + FloatUtils.priceNumsDouble(couponPrice));

        } else {
            tvReduce.setVisibility(View.GONE);
            tvChooise.setVisibility(View.VISIBLE);

        }
        useMoney();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_qrcode_pay;
    }


    /**
     * Resets the alpha that getPayPass dimmed to 0.6 before opening the password screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        llTop.setAlpha(1.0f);
        // Reads the last ChinaPay result only when money is still due and paytype is 3.
        if (needMoney > 0 && paytype == 3) {

            // A response code of "0000" that comes with order info shows a success dialog that
            // closes the screen. Any other non-empty code shows its description.
            if (Utils.getResultInfo() != null) {
                ResultInfo info = Utils.getResultInfo();
                if (info.getRespCode() != null && !info.getRespCode().equals("")) {
                    if (info.getRespCode().equals("0000")) {
                        if (ResultInfo.getOrderInfo() != null) {
                            DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(mActivity, info.getRespDesc());
                    }
                }
            }
            // Resets ChinaPay global state so the same result is not shown again on the next
            // resume.
            CPGlobalInfo.init();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed when the screen stops so the dialog window does not outlive it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clears the static handle so it does not keep the destroyed activity reachable.
        payActivity = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the request code getPayPass uses for the password screen. A cancel, a missing
        // intent or any other request code restores the button and the dialog.
        if (resultCode == RESULT_OK && requestCode == 10010 && data != null) {
            String pass = data.getStringExtra("pass");
            verifyPayPass(pass);
        } else {
            tvPay.setEnabled(true);
            dialog.dismiss();
        }
    }

    //查询是否已设置支付密码
    private void getPayPass() {

        // Asks the server whether a pay password exists. A "true" answer dims the screen and opens
        // the password entry for result 10010; any other answer closes the dialog and opens the
        // user verification screen.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) throws JSONException {
                if (o != null && o.optString("data") != null) {
                    if (o.optString("data").equals("true")) {//设置了密码
                        llTop.setAlpha(0.6f);
                        IntentUtils.startActivityForResult(PayActivity.this, DialogPayPassActivity.class, null, 10010);
                    } else {
                        dialog.dismiss();
                        IntentUtils.startActivity(PayActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                tvPay.setEnabled(true);
                dialog.dismiss();
            }
        });
    }


    private void verifyPayPass(String pass) {
        Map<String, String> maps = new HashMap<>();
        // The server receives the password after HttpMethods.getMD5_2. Pays gets the raw password,
        // but only after the server replies "true".
        maps.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, maps, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) throws JSONException {
                if (o.optString("data").equals("true")) {
                    Pays(pass);
                } else {
                    dialog.dismiss();
                    ToastUtils.showToast(PayActivity.this, "密码错误,请重新输入");
                    tvPay.setEnabled(true);
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                tvPay.setEnabled(true);
                ToastUtils.showToast(PayActivity.this, msg);
            }
        });
    }


    /**
     * 恢复付款按钮可用
     */
    public void setEnable() {
        // Also called by mHandler once the Alipay authorization has finished.
        tvPay.setEnabled(true);
    }

    //支付宝授权
    private void getALiAuthInfo() {
        // Builds the authorization string as key=value& pairs and appends the sign. HashMap gives
        // no fixed order, so the pairs may come out in any order.
        dialog.show();
        StringBuilder sb = new StringBuilder();
        Map<String, String> params = new HashMap<>();
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_id", "YOUR_ALIPAY_APP_ID");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("pid", "YOUR_ALIPAY_PID");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", "RSA2");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String sign = "YOUR_ALIPAY_AUTH_SIGN";
        sb.append("sign=").append(sign);
        String authInfo = sb.toString();
        aLiAuth(authInfo);
    }


    /**
     * Message code that marks authorization results in mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    private void aLiAuth(String authInfo) {

        // authV2 blocks until the Alipay flow returns, so it runs on its own thread. The result
        // map is posted to mHandler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(PayActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built, so
     * handleMessage runs on the thread that created it.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        LogUtil.debugE("支付宝授权", authResult.getResult());

                        Map<String, String> split = split(authResult.getResult());

                        LogUtil.debugE("支付宝授权 user_id", split.get("user_id"));
                        startAliApplet();
                        setEnable();
                    } else {
                        setEnable();
                        dialog.dismiss();
                        // 其他状态值则为授权失败
                        LogUtil.debugE("支付宝授权失败", authResult.toString());
                        ToastUtils.showToast(PayActivity.this, "授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void startAliApplet() {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=" + "YOUR_ALIPAY_APP_ID"));
        startActivity(intent);
    }

    /**
     * Splits "k=v&k=v" into a map and keeps only pairs with exactly one "=". For example
     * "a=1&b=2&c&d=x=y" gives {a=1, b=2}; a value containing "=" is dropped and a repeated key
     * keeps its last value.
     */
    private Map<String, String> split(String str) {
        Map<String, String> map = new HashMap<>();
        String[] pairs = str.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                map.put(keyValue[0], keyValue[1]);
            }
        }
        return map;
    }
}
