/*
 * Confirms and pays for one adult flight ticket. initView reads the chosen flight line, seat and
 * item id from the launching intent. initData asks the presenter for the wallet balance and fills
 * the fare labels. The balance checkbox and the balance reply both feed useMoney, which works out
 * the amount still to pay. Tapping pay checks the passenger form and places the order, either at
 * once or after the pay-password dialog when balance is used; the presenter then calls result with
 * the order number, which hands the amounts to PayUtils, and onResume reads back the payment SDK's
 * result.
 */
package com.galnero.spend.yw.user.ui.air.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;

/**
 * @describe 机票订单支付
 */
public class AirOrderActivity extends BaseActivity<AirOrderPresenter> implements AirOrderContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_commit_order)
    TextView tvCommit;
    @BindView(R.id.tv_air_order_times)
    TextView tvTimes;
    @BindView(R.id.tv_air_order_place)
    TextView tvPlace;
    @BindView(R.id.tv_air_order_type)
    TextView tvPrice;
    @BindView(R.id.tv_air_order_money)
    TextView tvOtherMoney;
    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;
    @BindView(R.id.cb_pay_balance)
    CheckBox cbPay;
    @BindView(R.id.tv_pay_type_name)
    TextView tvType;
    @BindView(R.id.et_air_order_name)
    EditText etName;
    @BindView(R.id.et_air_order_idcard)
    EditText etIdCard;
    @BindView(R.id.et_air_order_phone)
    EditText etPhone;
    @BindView(R.id.tv_order_money)
    TextView tvMoney;
    /**
     * Shared by every coloured label. Each use sets the full text, the highlighted part and the
     * colour before fillColor, because the instance is reused from one label to the next.
     */
    StringFormatUtil formatUtil;

    /**
     * Both stay null if the intent lacks them. initData then fills nothing, money stays 0 and the
     * pay button does nothing.
     */
    AirEntity.resonses.lines.airLine line = null;
    AirEntity.resonses.lines.airLine.airSeats.AirSeat seat = null;
    String itemId = "";
    /**
     * Full fare: the settle price plus the adult airport tax plus the adult fuel tax, set in
     * initData.
     */
    double money = 0.0;
    String name = "";
    String idCard = "";
    String phone = "";
    /**
     * Payment channel picked in the dialog. 1 is the default, and onResume only reads the SDK
     * result when this is 2.
     */
    int payType = 1;
    double balance = 0.0;
    /**
     * Amount left to pay after any balance, rounded in useMoney. The total label shows this value,
     * not money.
     */
    double needMoney = 0.0;

    /**
     * Dedtype is set from type only in useMoney, so the two can disagree until it runs.
     */
    int Dedtype = 1;//1：不使用余额 2：使用余额
    int type = 1;//0：使用余额支付 1：不使用余额支付

    @Override
    public AirOrderPresenter getPresenter() {
        return new AirOrderPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
        // getExtras() must be non-null because it is dereferenced for all three extras. The two
        // objects are read as Serializable under the keys lines and AirSeat.
        line = (AirEntity.resonses.lines.airLine) getIntent().getExtras().getSerializable("lines");
        seat = (AirEntity.resonses.lines.airLine.airSeats.AirSeat) getIntent().getExtras().getSerializable("AirSeat");
        itemId = getIntent().getExtras().getString("itemId");
        // Starts unchecked so that type 1 (no balance) matches the box. Each later toggle flips
        // type and reprices through useMoney.
        cbPay.setChecked(false);
        cbPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    type = 0;
                } else {
                    type = 1;
                }
                useMoney();
            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("确认订单");
        tvCommit.setText("立即支付");
    }

    @Override
    public void initData() {
        // The balance arrives later through showBalance. Both that callback and the end of this
        // method call useMoney, so the total is right whichever runs last.
        mPresenter.getBalance(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        if (line != null && seat != null) {
            tvTimes.setText(CommonConfig.INSTANCE.getDate() + "\t\t" + line.getDepTime() + "\t\t" + seat.getSeatMsg());
            tvPlace.setText(line.getOrgCityName() + "\t-\t" + line.getDstCityName());

            //成人票
            formatUtil.setAllstr("成人票" + "\t\t¥" + CommonUtils.formatMoney(seat.getSettlePrice()));
            formatUtil.setStr("¥" + CommonUtils.formatMoney(seat.getSettlePrice()));
            formatUtil.setColor(R.color.login_red_btn);
            tvPrice.setText(formatUtil.fillColor());

            //其他费用
            formatUtil.setAllstr("机建+燃油" + "\t\t¥" + CommonUtils.formatMoney(line.getAdultAirportTax() + line.getAdultFuelTax()));
            formatUtil.setStr("¥" + CommonUtils.formatMoney(line.getAdultAirportTax() + line.getAdultFuelTax()));
            formatUtil.setColor(R.color.login_red_btn);
            tvOtherMoney.setText(formatUtil.fillColor());

            // Example: settle price 800, airport tax 50 and fuel tax 20 give money 870.
            money = line.getAdultAirportTax() + line.getAdultFuelTax() + seat.getSettlePrice();

            useMoney();
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_commit_order, R.id.tv_pay_type_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_commit_order:
                // Checks run in the order name, ID card, mobile. The first failure shows its toast
                // and returns, so at most one message appears per tap.
                if (line != null && seat != null) {
                    name = etName.getText().toString();
                    idCard = etIdCard.getText().toString();
                    phone = etPhone.getText().toString();
                    if (name.isEmpty()) {
                        ToastUtils.showToast(mActivity, "请输入乘机人姓名");
                        return;
                    }
                    if (!Validator.isIDCard(idCard)) {
                        ToastUtils.showToast(mActivity, "请输入正确的乘机人身份证");
                        return;
                    }
                    if (!Validator.isMobile(phone)) {
                        ToastUtils.showToast(mActivity, "请输入正确的乘机人电话");
                        return;
                    }
                    Pays();
                }
                break;
            case R.id.tv_pay_type_name:
                DialogUtils.PayType(mActivity, payType, this);
                break;
        }
    }

    @Override
    public void PayType(int db) {
        payType = db;
        // 1 shows the first channel label; any other value shows the second.
        if (payType == 1) {
            tvType.setText("支付宝");
        } else {
            tvType.setText("银联");
        }
    }

    /**
     * Places the order while Dedtype is 1 (no balance used); result() then starts payment. With
     * Dedtype 2 the pay-password popup asks first, and VerifySuccess places the order.
     */
    public void Pays() {
        if (Dedtype == 1) {
            // The passenger is packed as name, idCard and phone joined by commas, the same string
            // VerifySuccess builds.
            String passen = name + "," + idCard + "," + phone;
            // Taxes and settle price go out as Double.toString strings, for example 50.0. The
            // flight company name fills the presenter's name parameter and the passenger name
            // fills name2.
            mPresenter.AirOrders(seat.getSeatCode(), passen, CommonConfig.INSTANCE.getDate(), itemId, line.getOrgCityName(), line.getOrgCity(), line.getDstCityName(),
                    line.getDstCity(), line.getFlightCompanyCode(), line.getFlightNo(), line.getAdultAirportTax() + "", line.getAdultFuelTax() + "", seat.getSettlePrice() + "", line.getDepTime(),
                    line.getArriTime(), line.getFlightCompanyName(), name, phone);
        } else {
            DialogUtils.PayPwd(mActivity, this);
        }

    }

    @Override
    public void VerifySuccess() {
        // Reached only after the pay-password dialog accepts. It sends the same payload as the
        // direct branch of Pays, so a change to one must be made in the other.
        String passen = name + "," + idCard + "," + phone;
        mPresenter.AirOrders(seat.getSeatCode(), passen, CommonConfig.INSTANCE.getDate(), itemId, line.getOrgCityName(), line.getOrgCity(), line.getDstCityName(),
                line.getDstCity(), line.getFlightCompanyCode(), line.getFlightNo(), line.getAdultAirportTax() + "", line.getAdultFuelTax() + "", seat.getSettlePrice() + "", line.getDepTime(),
                line.getArriTime(), line.getFlightCompanyName(), name, phone);
    }

    @Override
    public void showBalance(String msg) {
        // A null, empty or zero balance unchecks the box, sets type 1 and makes the box
        // unclickable, so balance can't be chosen. A positive balance leaves the box as the user
        // set it.
        if (msg != null && !msg.isEmpty()) {
            balance = Double.parseDouble(msg);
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
        tvBalance.setText("(¥" + CommonUtils.formatMoney(balance) + ")");
        // Reprices with the new balance: balance 300 against money 870 with the box checked gives
        // needMoney 570.
        useMoney();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_air_order;
    }

    /**
     * Turns the checkbox state into the amount to pay and Dedtype. Type 0 uses balance (Dedtype 2)
     * and pays money minus balance, or 0 when balance covers it (balance 1000 against 870 gives
     * 0). Type 1 pays money in full with Dedtype 1.
     */
    public void useMoney() {
        if (type == 0) {//使用余额支付
            if (balance >= money) {//余额支付全部
                needMoney = 0;
            } else {//余额支付部分
                needMoney = money - balance;
            }
            Dedtype = 2;
        } else if (type == 1) {//不使用余额支付
            needMoney = money;
            Dedtype = 1;
        }
        // The amount goes through formatMoney and back so the stored value matches what is shown.
        // This needs formatMoney to return a string that Double.parseDouble accepts.
        needMoney = Double.parseDouble(CommonUtils.formatMoney(needMoney));
        setPrice(needMoney);
    }

    public void setPrice(double needMoney) {
        // The double is concatenated directly, not through formatMoney, so 570 shows as 570.0.
        formatUtil.setAllstr("合计金额:\t¥" + needMoney);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + needMoney);
        tvMoney.setText(formatUtil.fillColor());
    }

    @Override
    public void result(String orderNo) {
        // Called by the presenter with a non-null order number. It passes the remaining amount,
        // the full fare, type, payType and Dedtype, so PayUtils gets the same split the total
        // label shows.
        PayUtils.getInstance(mActivity).createAliPay(needMoney, money, null, "air", type, orderNo, payType, Dedtype);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK result is read only when no balance is used and payType is 2. The first resume
        // after launch has payType 1 and does nothing.
        if (Dedtype != 2) {
            if (payType == 2) {
                if (Utils.getResultInfo() != null) {
                    ResultInfo resultInfo = Utils.getResultInfo();
                    if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                        // respCode 为 0000 表明交易成功
                        if (resultInfo.getRespCode().equals("0000")) {
                            // The success dialog appears only when order info is also present, and
                            // closing it finishes the activity.
                            if (ResultInfo.getOrderInfo() != null) {
                                DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                    @Override
                                    public void close() {
                                        finish();
                                    }
                                });
                            }
                        } else {
                            // Any other non-empty code shows the SDK's description.
                            ToastUtils.showToast(mActivity, resultInfo.getRespDesc());
                        }
                    }
                }
                // Called on this path even when no result was found.
                CPGlobalInfo.init();
            }
        }
    }

}
