/*
 * Shows an order confirmation screen built from a ProductOrderEntity passed in the launching
 * intent under "orders". The user can change quantity, delivery address, payment channel and
 * whether to spend the nectar (花蜜) balance. showDetails fills the views and seeds price, count,
 * freight, balance, orderId and AddressId. Every later edit goes through useMoney, which applies
 * the first red packet and the balance, then sets Dedtype and the pay label. Submitting runs Pays,
 * sometimes a password dialog first, then the presenter's update; its Success callback starts
 * payment through PayUtils, and onResume reads back a UnionPay result.
 */
package com.galnero.spend.yw.user.ui.product.detail.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.ui.address.manager.AddressManagerActivity;
import com.galnero.spend.yw.user.ui.pay.success.PaySuccessActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

/**
 * Besides the contract view, it takes two DialogUtils callbacks: VerifySuccess after the password
 * dialog and PayType after the channel picker.
 */
public class SureOrderActivity extends BaseActivity<SureOrderPresenter>
        implements SureOrderContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.cl_sure_order_choose)
    ConstraintLayout clAddress;//收货地址
    @BindView(R.id.tv_order_choose_place)
    TextView tvNoAddress;//无收货地址
    @BindView(R.id.tv_order_person)
    TextView tvPerson;//收货人
    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;//收货人手机号
    @BindView(R.id.iv_order_product)
    ImageView ivProduct;//商品图片
    @BindView(R.id.tv_order_name)
    TextView tvProduct;//商品名称
    @BindView(R.id.tv_order_color)
    TextView tvColor;//商品样式
    @BindView(R.id.tv_order_price)
    TextView tvPrice;//商品价格
    @BindView(R.id.tv_order_num)
    TextView tvNum;//商品购买数量
    @BindView(R.id.et_product_count)
    TextView edNum;//商品数量
    @BindView(R.id.tv_distribution_model)
    TextView tvModel;//配送方式
    @BindView(R.id.et_buyer_message)
    EditText etRemark;//备注
    @BindView(R.id.tv_sure_order_num_money)
    TextView tvAllCount;//共商品数量
    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;//可支付花蜜
    @BindView(R.id.cb_pay_balance)
    CheckBox cbPay;//是否使用花蜜
    @BindView(R.id.tv_pay_type_name)
    TextView tvPayName;//付款方式
    @BindView(R.id.tv_order_money)
    TextView tvNeedMoney;//合计需付款金额

    /**
     * useMoney re-reads the first listfour red packet from this entity on every recalculation.
     */
    ProductOrderEntity orderEntity = null;
    /**
     * 0 while cbPay is checked, 1 otherwise; only the checkbox listener changes it.
     */
    int type = 1;//是否使用花蜜
    /**
     * 1 is labelled and paid as Alipay, and any other value is treated as UnionPay; onResume
     * checks for a payment result only when this is 2.
     */
    int payType = 1;//付款方式  默认支付宝
    String content = "";//备注
    int count = 1;//商品数目
    /**
     * Amount still due after the red packet and balance; only useMoney writes it, and Success
     * passes it to createAliPay.
     */
    double needMoney = 0;//需付金额
    double AllMoney = 0;//总金额
    double balance = 0;//花蜜
    /**
     * Stays 0 unless the first detail has a positive freight.
     */
    double sendPrice = 0;//运费
    StringFormatUtil formatUtil;
    /**
     * Unit price; if the first detail's price is not positive it stays 0, and every computed
     * subtotal is then 0.
     */
    double price = 0;
    /**
     * Submission is refused while this is empty; it is filled from the first detail's OrderRelaID.
     */
    String orderId = "";
    /**
     * Submission is refused while this is empty; Address overwrites it only with a non-empty ID,
     * so a blank ID keeps the previous one.
     */
    String AddressId = "";

    /**
     * Only useMoney sets this: 2 whenever the balance is used, even when part of the amount is
     * still due, and 1 otherwise; Pays and onResume branch on it.
     */
    int Dedtype = 1; //1-支付宝/银联  2-花蜜抵扣


    //支付需要的数据
    String isred = "";
    ProductOrderEntity.Address address = null;
    /**
     * Label chosen by useMoney and handed to PaySuccessActivity as "payType".
     */
    String pay = "";//根据不同的支付方式返回不同的数据

    @Override
    public int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public SureOrderPresenter getPresenter() {
        return new SureOrderPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
        // The launching intent must carry extras holding the order under "orders"; initData later
        // passes the entity to showDetails.
        orderEntity = (ProductOrderEntity) getIntent().getExtras().getSerializable("orders");
        // The box is unchecked before the listener is attached, so this does not fire useMoney and
        // type keeps its default of 1.
        cbPay.setChecked(false);
        cbPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    type = 0;
                }else {
                    type = 1;
                }
                // Recomputes at once so the total reflects the balance choice.
                useMoney();
            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("确认订单");
    }

    @Override
    public void initData() {
        showDetails(orderEntity);
    }


    @OnClick({R.id.ibtn_bar_left, R.id.tv_commit_order, R.id.ll_sure_order_place_data
            , R.id.tv_add_count, R.id.tv_del_count, R.id.fl_pay_type})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_commit_order://提交订单
                // The remark is read at submit time, not while the user types.
                content = etRemark.getText().toString();
                if(orderId.isEmpty()){
                    ToastUtils.showToast(mActivity,"当前订单已失效");
                    return;
                }
                if(AddressId.isEmpty()){
                    ToastUtils.showToast(mActivity,"请选择收货地址");
                    return;
                }
                Pays();
                break;
            case R.id.ll_sure_order_place_data://地址管理
                Bundle bundle = new Bundle();
                bundle.putString("source","product");
                // onActivityResult accepts the chosen address only for this request code, 104.
                IntentUtils.startActivityForResult(mActivity, AddressManagerActivity.class,bundle,104);
                break;
            case R.id.tv_add_count://添加数量
                count++;
                // Quantity is clamped to 1..1000; at 1000 a tap gives 1001, which is reset to 1000
                // before display.
                if(count>1000){
                    count = 1000;
                }
                edNum.setText(count+"");
                // The subtotal is recomputed locally as count*price and replaces the server's
                // counts/sumprice text from showDetails; freight and discounts are left out.
                tvAllCount.setText("共" + count + "件商品,小计\t¥" + CommonUtils.formatMoney(count*price));
                useMoney();
                break;
            case R.id.tv_del_count://减少数量
                count--;
                if(count<1){
                    count = 1;
                }
                edNum.setText(count+"");
                tvAllCount.setText("共" + count + "件商品,小计\t¥" + CommonUtils.formatMoney(count*price));
                useMoney();
                break;
            case R.id.fl_pay_type:
                // Opens the channel picker on the current choice; the pick comes back through
                // PayType.
                DialogUtils.PayType(mActivity, payType, this);
                break;
        }
    }

    /**
     * The label changes here, and useMoney refreshes the pay text.
     */
    @Override
    public void PayType(int payType) {
        this.payType = payType;
        // Any value other than 1 is shown as UnionPay.
        if(this.payType == 1){
            tvPayName.setText("支付宝");
        }else {
            tvPayName.setText("银联");
        }
        useMoney();
    }

    /**
     * Without the balance the order is updated at once. With it, the password dialog must succeed
     * first, and VerifySuccess then makes the same update.
     */
    public void Pays(){
        if(Dedtype == 1) {//走支付宝/银联
            mPresenter.update(orderId,content,""+count,AddressId);
        }else {
            DialogUtils.PayPwd(mActivity, this);
        }
    }

    //用户验证成功后更新订单
    @Override
    public void VerifySuccess() {
        // After this update the presenter's response triggers Success.
        mPresenter.update(orderId,content,""+count,AddressId);
    }

    /**
     * Reads only the first element of each list. Missing or blank text fields leave the views
     * unchanged, and non-positive price or freight from the server leave the previous values in
     * place.
     */
    public void showDetails(ProductOrderEntity data){
        if(data!=null){
            //设置地址信息
            if(data.getListone()!=null&&data.getListone().size()>0){
                clAddress.setVisibility(View.VISIBLE);
                tvNoAddress.setVisibility(View.GONE);
                Address(data.getListone().get(0));
            }else {
                clAddress.setVisibility(View.GONE);
                tvNoAddress.setVisibility(View.VISIBLE);
            }

            //商品信息
            if(data.getListtwo()!=null&&data.getListtwo().size()>0){
                ProductOrderEntity.Detail detail = data.getListtwo().get(0);
                Glide.with(mActivity).load(detail.getImgurl()).into(ivProduct);
                if(detail.getGoodsName()!=null&&!detail.getGoodsName().isEmpty()){
                    tvProduct.setText(detail.getGoodsName());
                }
                if(detail.getColumn1()!=null&&!detail.getColumn1().isEmpty()){
                    tvColor.setText(detail.getColumn1());//样式
                }
                if(detail.getProductPrice()>0){
                    price = detail.getProductPrice();
                    tvPrice.setText("¥" + CommonUtils.formatMoney(price));
                }
                tvNum.setText("x"+detail.getProductCount());
                edNum.setText(""+detail.getProductCount());
                // count is reset to the server's quantity, which overrides any earlier local
                // edits.
                count = detail.getProductCount();
                if(detail.getSendPrice()>0){
                    tvModel.setText("快递 "+CommonUtils.formatMoney(detail.getSendPrice())+"元");
                    sendPrice = detail.getSendPrice();
                }else {
                    tvModel.setText("快递 免邮");
                }
                orderId = detail.getOrderRelaID();
            }

            //总金额,花蜜
            if(data.getListthre() != null && data.getListthre().size() > 0){
                ProductOrderEntity.Moneys moneys = data.getListthre().get(0);
                tvAllCount.setText("共" + moneys.getCounts() + "件商品,小计\t¥" + CommonUtils.formatMoney(moneys.getSumprice()));
                tvBalance.setText("\t(¥" + CommonUtils.formatMoney(moneys.getJianglie()) + ")");
                AllMoney = moneys.getSumprice();
                balance = moneys.getJianglie();
                // useMoney runs here only when the money list is present; without it the amount
                // label is not filled at this point.
                useMoney();
            }
        }
    }

    //使用花蜜的计算方法
    public void useMoney(){
        // The base is the local subtotal plus freight, not AllMoney. Example: price 50, count 2
        // and freight 10 give 110. A red packet with limit 100 and price 20 lowers that to 90; a
        // packet worth 120 makes it 0, and the label then shows the full 110.
        needMoney = price*count + sendPrice;
        //红包计算
        if(orderEntity!=null){
            if(orderEntity.getListfour()!=null&&orderEntity.getListfour().size()>0) {
                if (needMoney >= orderEntity.getListfour().get(0).getLimit()) {
                    if (needMoney > orderEntity.getListfour().get(0).getPrice()) {
                        needMoney -= orderEntity.getListfour().get(0).getPrice();
                        isred = "(红包抵扣" + orderEntity.getListfour().get(0).getPrice() + "元)";
                    } else {
                        needMoney = 0;
                        isred = "(红包抵扣" + (price*count + sendPrice) + "元)";
                    }
                } else {
                    isred = "";
                }
            }else {
                isred = "";
            }
        }else {
            isred = "";
        }

        // Continuing the example: with a balance of 30 and the box checked, 90 becomes 60 and pay
        // reads Alipay plus nectar. With a balance of 100 the amount becomes 0 and pay is nectar
        // alone.
        if(type==0){//如果选了用花蜜 则需要更新 花蜜和总金额
            if(balance>=needMoney){
                needMoney = 0;
                pay = "花蜜";
            }else {
                needMoney -= balance;
                if(payType == 1){
                    pay = "支付宝加花蜜";
                }else {
                    pay = "网银加花蜜";
                }
            }
            Dedtype = 2;
        }else if(type==1) {//不使用花蜜  只更新总金额
            Dedtype = 1;
            if(payType == 1){
                pay = "支付宝";
            }else {
                pay = "网银";
            }
        }
        // needMoney is replaced by the value parsed back from CommonUtils.formatMoney, so the
        // shown total and the amount later sent to createAliPay are the same formatted figure;
        // formatMoney must therefore return a plain number.
        needMoney = Double.parseDouble(CommonUtils.formatMoney(needMoney));
        setPrice(needMoney);
    }

    /**
     * StringFormatUtil colours the "¥amount" part of the full label, and the red-packet note in
     * isred follows the amount.
     */
    public void setPrice(double money){
        formatUtil.setAllstr("合计金额:\t¥"+ money +isred);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥"+ money);
        tvNeedMoney.setText(formatUtil.fillColor());
    }


    /**
     * Keeps the address for payment and for the success page. Commas in the detail address become
     * three spaces, so "A,B" shows as "A   B", and blank fields leave the previous text.
     */
    public void Address(ProductOrderEntity.Address address){
        this.address = address;
        if(!StringUtils.isEmpty(this.address.getReceiveAddressID())){
            AddressId = this.address.getReceiveAddressID();
        }
        if(this.address.getConsigneeName()!=null&&!this.address.getConsigneeName().isEmpty()){
            tvPerson.setText(this.address.getConsigneeName());
        }
        if(this.address.getPhoneNum()!=null&&!this.address.getPhoneNum().isEmpty()){
            tvPhone.setText("\t"+this.address.getPhoneNum() );
        }
        if(this.address.getDetailsAddress()!=null&&!this.address.getDetailsAddress().isEmpty()){
            if(this.address.getDetailsAddress().contains(",")){
                String str = this.address.getDetailsAddress().replaceAll(",","   ").toString();
                tvAddress.setText(str);
            }else {
                tvAddress.setText(this.address.getDetailsAddress());
            }
        }
    }


    @BindView(R.id.tv_order_address)
    TextView tvAddress;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 104 is handled, so a cancelled pick keeps the current
        // address.
        if(resultCode == Activity.RESULT_OK&&requestCode == 104){
            if(data!=null){
                AddressEntity.Addr addr = (AddressEntity.Addr) data.getSerializableExtra("detail");
                if(addr!=null){
                    clAddress.setVisibility(View.VISIBLE);
                    tvNoAddress.setVisibility(View.GONE);
                    ProductOrderEntity.Address detail = new ProductOrderEntity.Address();
                    detail.setConsigneeName(addr.getConsigneeName());
                    // The three area names and the street are joined with no separator.
                    detail.setDetailsAddress(addr.getArea_Name()+addr.getArea_Name1()+addr.getArea_Name2()+addr.getDetailsAddress());
                    detail.setPhoneNum(addr.getPhoneNum());
                    detail.setReceiveAddressID(addr.getReceiveAddressID());
                    Address(detail);
                }
            }
        }
    }

    @Override
    public void Success() {
        // Runs once the presenter's order update responds. PayUtils gets both needMoney and the
        // undiscounted total price*count+sendPrice, along with type, payType and Dedtype.
        PayUtils.getInstance(mActivity).createAliPay(needMoney, price*count + sendPrice,address, "product", type, orderId,payType,Dedtype);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UnionPay result is checked on return to this screen, and only for UnionPay without
        // the balance.
        if(Dedtype != 2){
            if(payType == 2){
                if(Utils.getResultInfo() != null){
                    ResultInfo resultInfo = Utils.getResultInfo();
                    if(resultInfo.getRespCode() != null&&!resultInfo.getRespCode().equals("")){
                        // The success dialog opens only for "0000" with order info present. Other
                        // non-empty codes show the response description, and an empty code shows
                        // nothing.
                        if (resultInfo.getRespCode().equals("0000")) {
                            if (ResultInfo.getOrderInfo() != null) {
                                DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                    @Override
                                    public void close() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_no", orderId);
                                        bundle.putString("payType", pay + "");
                                        // The success page gets the undiscounted total, not
                                        // needMoney.
                                        bundle.putString("money", CommonUtils.formatAmount(price * count + sendPrice));
                                        bundle.putSerializable("address_detail", address);
                                        IntentUtils.startActivity(mActivity, PaySuccessActivity.class, bundle);
                                        finish();
                                    }
                                });
                            }
                        } else {
                            ToastUtils.showToast(mActivity, resultInfo.getRespDesc());
                        }
                    }
                }
                // Called after every check on this path, whether or not a result was found.
                CPGlobalInfo.init();
            }
        }
    }

}
