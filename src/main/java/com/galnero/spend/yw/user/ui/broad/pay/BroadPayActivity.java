/*
 * Runs the landline and broadband recharge payment screen. It reads the chosen item, account and
 * business number from the intent, shows the price, and lets the user apply a coupon, spend nectar
 * through the checkbox, and pick between two payment methods. Each coupon or checkbox change
 * recomputes needMoney and the total label through setPrice. Tapping pay either calls the
 * presenter's BroadPay at once or, with the checkbox on, first checks and verifies a pay password.
 * success() then hands the order id to PayUtils.codePay, and onResume reads the result back when
 * payType is 3.
 */
package com.galnero.spend.yw.user.ui.broad.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity;
import com.galnero.spend.yw.user.newedition.bean.GetNectar;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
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
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two DialogUtils interfaces receive the VerifySuccess and PayType callbacks from dialogs this
 * screen opens with itself as listener.
 */
public class BroadPayActivity extends BaseActivity<BroadPayPresenter> implements BroadPayContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit_order)
    TextView tvPay;
    @BindView(R.id.tv_pay_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_types_name)
    TextView tvPayTypeName;//充值类型
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;
    @BindView(R.id.tv_pay_type_name)
    TextView tvType;//支付方式
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney;//支付总金额

    @BindView(R.id.cb_pay_balance)
    CheckBox cbPay;

    @BindView(R.id.clPayPhone)
    ConstraintLayout clPayPhone;//支付布局

    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_chooise)
    TextView tvChooise;
    /**
     * -1 means no coupon is chosen; refresh() always sets or resets couponPosition, couponId and
     * couponPrice together.
     */
    private int couponPosition = -1;
    private String couponId = "";
    private int couponPrice = 0;
    RechargeList.DataBean.ListBean dataItem;
    LoadingDialog dialog;
    /**
     * Parsed once in initView from the item's inPrice; every price calculation here starts from
     * this value.
     */
    double money = 0;//原金额
    String account = "";
    /**
     * true together with type 0 while the checkbox is checked, false together with type 1
     * otherwise.
     */
    boolean isNectar = false ;//是否使用营养
    private float gNectar = 0;//可用营养
    double balance = 0;//总余额
    double needMoney = 0;//支付金额
    StringFormatUtil formatUtil;
    /**
     * Becomes 2 only when useMoney runs with type 0; onResume skips result handling in that case.
     */
    int Dedtype = 1;
    int type = 1;
    /**
     * 3 is set when nectar covers the whole amount, or when success() finds needMoney is zero.
     */
    int payType = 1;//默认支付宝 1支付宝 2 微信
    String  id = "";//订单ID
    private String orderNumber;

    private String mRechargeBusinessNo;

    @Override
    public BroadPayPresenter getPresenter() {
        return new BroadPayPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        initBarView();
        dialog = new LoadingDialog(this);
        formatUtil = new StringFormatUtil(mActivity);
        // getExtras() must be non-null or this line throws; a missing "detail" leaves dataItem
        // null, money stays 0 and onclick will not place an order.
        dataItem=(RechargeList.DataBean.ListBean)getIntent().getExtras().getSerializable("detail");
        account=getIntent().getExtras().getString("account");
        mRechargeBusinessNo = getIntent().getExtras().getString("rechargeBusinessNo");
        if(dataItem!=null){
            // Double.parseDouble throws NumberFormatException if inPrice is not numeric.
            this.money = Double.parseDouble(dataItem.getInPrice());
            tvPayTypeName.setText(dataItem.getItemName());
        }
        // type is still 1 here, so useMoney sets needMoney to money, e.g. inPrice "50" gives a
        // total of 50.
        useMoney();
        tvPay.setText("确认付款");
        if(dataItem!=null){
            tvMoney.setText(dataItem.getInPrice()+"");
        }
        // Unchecked before the listener is attached, so this call triggers no recalculation.
        cbPay.setChecked(false);
        cbPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//使用营养
                    type = 0;
                    isNectar = true;
                    double nectar = gNectar;
                    double normalNectar = money;//原金额
                    // edPrice is the price after the coupon: couponPrice goes through
                    // FloatUtils.priceFloatNums and the difference through priceDoubleNums.
                    double edPrice = FloatUtils.priceDoubleNums(normalNectar-FloatUtils.priceFloatNums(couponPrice));
                    Log.e("-nectar----",nectar+"");
                    Log.e("-edPrice----",edPrice+"");
                    // Example: edPrice 80 with gNectar 30 leaves nowPrice 50 for the chosen
                    // method; gNectar 100 gives -20, so the total drops to 0 and payType becomes
                    // 3.
                    double nowPrice = edPrice-nectar;
                    if (nowPrice < 0) {
                        payType = 3;
                        setPrice(0);
                    } else {
                        double nums = FloatUtils.priceNumsDouble(nowPrice);
                        setPrice(nums);
                        // payType is mapped back from the label because it may still be 3 from an
                        // earlier full-cover case; a label matching neither case leaves payType
                        // unchanged.
                        switch (tvType.getText().toString()){
                            case "支付宝":
                                payType=1;
                                break;
                            case "微信":
                                payType=2;
                                break;
                        }
                    }
                } else {
                    switch (tvType.getText().toString()){
                        case "支付宝":
                            payType=1;
                            break;
                        case "微信":
                            payType=2;
                            break;
                    }
                    type = 1;
                    isNectar = false;
                    // Unchecking restores the coupon-only price with no nectar taken off.
                    setPrice(FloatUtils.priceDoubleNums(money-FloatUtils.priceFloatNums(couponPrice)));
                }
            }
        });
    }


    /**
     * gNectar feeds the checkbox arithmetic, while the label shows normalNectar, a separate field
     * of the same response.
     */
    private void getNectar() {
        Map<String, Object> requestHashMap = new HashMap<>();
        requestHashMap.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_NECTAR, requestHashMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                GetNectar getNectar = new Gson().fromJson(response.toString(), GetNectar.class);
                gNectar = getNectar.getData().getNectar();
                // A zero normalNectar is shown as (¥0.00) instead of the raw number.
                if (getNectar.getData().getNormalNectar()!=0) {
                    tvBalance.setText("(¥" + getNectar.getData().getNormalNectar() + ")");
                } else {
                    tvBalance.setText("(¥0.00)");

                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure gNectar stays 0, so checking the box takes nothing off the price.
                ToastUtils.showToast(BroadPayActivity.this, errorMsg);

            }
        });
    }


    private void initBarView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("固话宽带充值");
    }

    @Override
    public void initData() {
        getNectar();
    }

    @Override
    public void VerifySuccess() {

    }

    /**
     * Only payType and the label change here; needMoney is not recomputed, and a later checkbox or
     * coupon change maps the label back to 1 or 2.
     */
    @Override
    public void PayType(int type) {
        this.payType = type;
        if (payType == 1) {
            tvType.setText("支付宝");
        } else {
            tvType.setText("微信");
        }
    }

    @OnClick({R.id.ivTitleLeft,R.id.tv_commit_order,R.id.tv_pay_type_name,R.id.tv_chooise,R.id.tv_reduce})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ivTitleLeft:
                finish();
                break;
            case R.id.tv_chooise:
            case R.id.tv_reduce:
                selectCoupon();
                break;
            case R.id.tv_commit_order:
                // Disabled first so a second tap cannot start another order; error(), getPayPass's
                // failure path and onResume enable it again.
                tvPay.setEnabled(false);
                // With no item or an empty account nothing is sent and the loading dialog is not
                // shown.
                if (dataItem!=null && !account.isEmpty()) {
                    dialog.show();
                    Pays();
                }

                break;
            case R.id.tv_pay_type_name:
                DialogUtils.PayType(mActivity,payType,this);
                break;

        }
    }


    /**
     * With the box checked the order waits for the password flow; otherwise it is placed at once
     * with an empty password. The amount sent is the item's inPrice, not needMoney, and isNectar
     * goes as "true" or "false".
     */
    public void Pays(){
        if (cbPay.isChecked()) {
            getPayPass();
        }else {
            mPresenter.BroadPay(dataItem.getInPrice()+"",account,isNectar+"",mRechargeBusinessNo,couponId,"");
        }

    }



    /**
     * With type 0, balance 30 and money 100 give needMoney 70, and balance 120 gives 0; type 1
     * just copies money.
     */
    public void useMoney(){
        if(type==0){//使用余额
            if(balance>=money){
                needMoney=0;
            }else{
                needMoney=money-balance;
            }
            Dedtype=2;
        }else if(type==1){
            needMoney=money;
            Dedtype=1;

        }
        // Rounds through CommonUtils.formatMoney and back to a double before display.
        needMoney= Double.parseDouble(CommonUtils.formatMoney(needMoney));
        setPrice(needMoney);
    }

    /**
     * Overwrites needMoney, so success() sees the last total shown. Both the full label and its
     * coloured part use Double's default text, e.g. 70.5 shows as ¥70.5.
     */
    public void setPrice(double money){
        needMoney = money;
        formatUtil.setAllstr("合计金额:\t¥"+money);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥"+money);
        tvNeedMoney.setText(formatUtil.fillColor());
    }


    @Override
    public void showBalance(String balance) {
        if(balance!=null&& !balance.isEmpty()) {
            this.balance = Double.parseDouble(balance);
            // A zero or missing balance forces the unchecked state and makes the box unclickable,
            // so nectar cannot be chosen.
            if (this.balance == 0l) {
                cbPay.setChecked(false);
                this.type = 1;
                cbPay.setClickable(false);
            }
        }else{
            this.balance = 0;
            cbPay.setChecked(false);
            this.type = 1;
            cbPay.setClickable(false);
        }
        tvBalance.setText("("+"¥"+ CommonUtils.formatMoney(this.balance)+")");
        useMoney();
    }

    @Override
    public void success(ThreeCreateOrder.DataBean data,String pass) {
        if(data!=null){
            id = data.getId();
            orderNumber = data.getOrderNumber();
            if(payType==1&&needMoney!=0){//支付宝
                PayUtils.getInstance(mActivity).codePay(this, data.getId(),"2", payType,"",pass);
            }else if(payType==2&&needMoney!=0){
                PayUtils.getInstance(mActivity).codePay(this, data.getId(),"2", payType,"",pass);
            }else{
                payType=3;
                PayUtils.getInstance(mActivity).codePay(this,id,"2", payType,"",pass);
            }
            // Dismissed only when data is present; on a null order the loading dialog stays up.
            dialog.dismiss();
        }
    }

    @Override
    public void error() {
        tvPay.setEnabled(true);
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including after the payment flow, so the pay button
        // is enabled again first.
        super.onResume();
        tvPay.setEnabled(true);
        if(Dedtype!=2) {
            if(payType==3){
                if(Utils.getResultInfo()!=null) {
                    ResultInfo resultInfo = Utils.getResultInfo();

                    if (resultInfo.getRespCode() != null && (!resultInfo.getRespCode().equals(""))) {
                        // Only respCode "0000" with order info present counts as success, and
                        // closing that dialog finishes the activity; any other non-empty code
                        // shows respDesc.
                        if (resultInfo.getRespCode().equals("0000")) {
                            if (ResultInfo.getOrderInfo()!=null) {
                                DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                    @Override
                                    public void close() {
                                         finish();
                                    }
                                });
                            }
                        } else {
                            ToastUtils.showToast(mActivity, resultInfo.getRespDesc());
                        }
                    }
                }
                // Called whenever payType is 3, whether or not a result was found.
                CPGlobalInfo.init();
            }

        }
    }


    private void getPayPass() {

        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // optString returns "" rather than null for a missing key, so a missing data field
                // goes to UserVerifyActivity, just as any value other than "true" does.
                if (response!=null && response.optString("data")!=null){
                    if (response.optString("data").equals("true")){
                        // Dimmed while the password dialog is open; onActivityResult restores full
                        // opacity.
                        clPayPhone.setAlpha(0.6f);
                        IntentUtils.startActivityForResult(BroadPayActivity.this, DialogPayPassActivity.class, null, 10010);
                    }else {
                        IntentUtils.startActivity(BroadPayActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Undoes what onclick set up so the user can tap pay again.
                dialog.dismiss();
                tvPay.setEnabled(true);
                ToastUtils.showToast(BroadPayActivity.this, errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any returning activity: alpha and the loading dialog are always reset, and only
        // an OK result for request 10010 with data goes on to verification.
        super.onActivityResult(requestCode, resultCode, data);
        clPayPhone.setAlpha(1);
        dialog.dismiss();
        if (resultCode==RESULT_OK&&requestCode==10010&&data!=null){
            String pass = data.getStringExtra("pass");
            verifyPayPass(pass);
        }
    }

    private void verifyPayPass(String pass) {

        Map<String, String> requestHashMap = new HashMap<>();
        // The password passes through HttpMethods.getMD5_2 before posting, while the plain pass
        // goes to BroadPay and on to success().
        requestHashMap.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, requestHashMap, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Only data "true" places the order; anything else is treated as a wrong password.
                if (response.optString("data").equals("true")){
                    dialog.show();
                    mPresenter.BroadPay(dataItem.getInPrice()+"",account,isNectar+"",mRechargeBusinessNo,couponId,pass);
                }else {
                    ToastUtils.showToast(BroadPayActivity.this,"密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(BroadPayActivity.this,errorMsg);
            }
        });
    }

    /**
     * 选择优惠券
     */
    private void selectCoupon() {
        Bundle bundle = new Bundle();
        // The price goes out in hundredths, rounded, e.g. money 49.995 becomes "5000". The current
        // couponPosition, -1 when none, is passed as couponPosation.
        bundle.putString("originalPrice", String.valueOf((int) Math.round(money*100)));
        bundle.putString("sellerStoreId", "");
        bundle.putInt("couponPosation", couponPosition);
        IntentUtils.startActivity(this, ChooiseCouponActivity.class, bundle);
    }

    /**
     * 选择优惠券刷新
     */
    @Subscribe
    public void refresh(Event.SelectCouponEvent selectCoupon) {
        // -1 in the event clears the coupon and shows the choose label again; any other position
        // shows the reduction and stores the coupon.
        if (selectCoupon.couponPosition != -1){
            tvReduce.setVisibility(View.VISIBLE);
            tvChooise.setVisibility(View.GONE);
            // couponPrice is formatted by FloatUtils.priceNormalIntNums for display only; the
            // stored value stays the raw int from the event.
            tvReduce.setText("-¥"+ FloatUtils.priceNormalIntNums(selectCoupon.couponPrice));
            couponId = selectCoupon.couponId;
            couponPosition = selectCoupon.couponPosition;
            couponPrice = selectCoupon.couponPrice;
        }else {
            tvReduce.setVisibility(View.GONE);
            tvChooise.setVisibility(View.VISIBLE);
            couponPosition = -1;
            couponPrice = 0;
            couponId = "";
        }


        // Same recalculation as the checkbox listener, so the total reflects the new coupon
        // whether or not nectar is in use.
        if (cbPay.isChecked()) {//使用营养
            type = 0;
            isNectar = true;
            double nectar = gNectar;
            double normalNectar = money;//原金额
            double edPrice = FloatUtils.priceDoubleNums(normalNectar-FloatUtils.priceFloatNums(couponPrice));
            Log.e("-nectar----",nectar+"");
            Log.e("-edPrice----",edPrice+"");
            double nowPrice = edPrice-nectar;
            if (nowPrice < 0) {
                payType = 3;
                setPrice(0);
            } else {
                double nums = FloatUtils.priceNumsDouble(nowPrice);
                setPrice(nums);
                switch (tvType.getText().toString()){
                    case "支付宝":
                        payType=1;
                        break;
                    case "微信":
                        payType=2;
                        break;
                }
            }
        } else {
            switch (tvType.getText().toString()){
                case "支付宝":
                    payType=1;
                    break;
                case "微信":
                    payType=2;
                    break;
            }
            type = 1;
            isNectar = false;
            setPrice(FloatUtils.priceDoubleNums(money- FloatUtils.priceFloatNums(couponPrice)));
        }
    }

}
