/*
 * Shows a payment confirmation screen. initView reads the order number, payment type, amount and a
 * serialized address from the launching intent's extras. initData relies on those fields being
 * filled first and writes each non-null value into its text view. Clicks from the back button, the
 * details link and the confirm button all reach one handler. It either closes the screen, opens
 * the order detail screen for this order number, or finishes the tracked activities and opens the
 * main screen.
 */
package com.galnero.spend.yw.user.ui.pay.success;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.order.send.detail.WaitSendOrderDetailActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_pay_order_no)
    TextView tvNo;
    @BindView(R.id.tv_pay_success_type)
    TextView tvType;
    @BindView(R.id.tv_pay_success_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_success_person)
    TextView tvPerson;
    @BindView(R.id.tv_pay_success_address)
    TextView tvAddress;
    /**
     * These four fields are filled from intent extras in initView. Bundle.getString returns null
     * for a missing key, which is why initData checks each one before use.
     */
    String orderNo = "";
    String Dedtype = "";
    String money = "";
    ProductOrderEntity.Address address = null;

    @Override
    public void initView() {
        initBarView();
        orderNo = getIntent().getExtras().getString("order_no");//订单号
        Dedtype = getIntent().getExtras().getString("payType");//支付类型
        money = getIntent().getExtras().getString("money");//支付金额
        address = (ProductOrderEntity.Address) getIntent().getExtras().getSerializable("address_detail");
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("支付成功");
    }

    @Override
    public void initData() {
        if (orderNo != null)
            tvNo.setText(orderNo);
        if (Dedtype != null) {
            tvType.setText(Dedtype);
        }
        if (money != null) {
            // The amount gets a currency sign in front, so money "12.50" displays as ¥12.50.
            tvMoney.setText("¥" + money);
        }
        if (address != null) {
            // The contact line needs both name and phone, joined by two tab characters. If either
            // is null the view keeps whatever text it already had.
            if (address.getConsigneeName() != null && address.getPhoneNum() != null)
                tvPerson.setText(address.getConsigneeName() + "\t\t" + address.getPhoneNum());
            // The address is checked on its own, so it can appear even when the contact line was
            // skipped.
            if (address.getDetailsAddress() != null)
                tvAddress.setText(address.getDetailsAddress());
        }
    }

    @OnClick({R.id.btn_pay_success, R.id.ibtn_bar_left, R.id.tv_pay_success_details})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_pay_success_details:
                //跳转订单详情页
                OrderEntity pay_order_entity=new OrderEntity();
                // Only the order ID is set on a fresh OrderEntity. The detail screen receives it
                // in the bundle under the key order_detail.
                pay_order_entity.setOrderID(orderNo);
                Bundle order_detail_bundle=new Bundle();
                order_detail_bundle.putSerializable("order_detail",pay_order_entity);


                IntentUtils.startActivity(mActivity, WaitSendOrderDetailActivity.class, order_detail_bundle);

                break;
            // Tracked activities are finished before MainActivity starts, so the payment screens
            // are not left beneath the new main screen, as far as ActivityManager tracks them.
            case R.id.btn_pay_success:
                //结束其他页面
                ActivityManager.getInstance().finishAllActivity();
                //跳转至MainActivity
                IntentUtils.startActivity(mActivity, MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter, because this screen only displays data passed in and loads
        // nothing itself.
        return null;
    }
}
