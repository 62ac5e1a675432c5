/*
 * Shows the amount for an order passed in the intent, starts payment for it and reports the
 * outcome. initView reads the serialized ApplyBackEntity under "apply_back" and sizes the banner
 * container. initData then copies its orderid and price into fields and the amount label. The type
 * picker sets paytype, and the commit button hands price, orderid and paytype to PayUtils. When
 * paytype is 2, onResume reads the ChinaPay result left by that flow.
 */
package com.galnero.spend.yw.user.ui.apply.daili.pay;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

public class PayAgentActivity extends BaseActivity implements DialogUtils.DiaLogPayType {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_pay_money)
    TextView etPay;
    @BindView(R.id.tv_commit_order)
    TextView tvPay;
    @BindView(R.id.tv_pay_type_name)
    TextView tvType;
    StringFormatUtil formatUtil;
    ApplyBackEntity entity = null;
    String orderid = "";
    /**
     * type and Dedtype stay at 1 in this class and are only passed on to createAliPay.
     */
    int type = 1;
    double price = 0;
    int Dedtype = 1;
    int paytype = 1;
    @BindView(R.id.fl_agent_pay)
    FrameLayout fl;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_agent;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
        Bundle bundle = getIntent().getExtras();
        // Callers are expected to pass the entity under "apply_back". If that key is absent,
        // entity stays null, and both initData and the commit button allow for that.
        entity = (ApplyBackEntity) bundle.getSerializable("apply_back");
        Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.drawable.agent_pay)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Scale the container to the screen width, keeping the image's aspect ratio
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                int width = CommonUtils.getScreenWidth(mActivity) - CommonUtils.dip2px(mActivity, 24);
                // Multiplying before dividing keeps integer precision. On a 1080 px wide screen
                // where 24 dp is 72 px, width is 1008, and a 750 x 300 image gives 300 * 1008 /
                // 750 = 403.
                int height = intrinsicHeight * width / intrinsicWidth;
                ViewGroup.LayoutParams layoutParams = fl.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                fl.setBackground(resource);
            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("确认支付");
    }

    @Override
    public void initData() {
        // Relies on initView having set entity. Otherwise orderid stays empty, price stays 0 and
        // the amount label is not filled.
        if (entity != null){
            orderid = entity.getOrderid();
            price = entity.getPrice();
            etPay.setText(""+entity.getPrice());
        }
    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_commit_order,R.id.tv_pay_type_name})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_commit_order:
                if (FilterDoubleClick.filter()) {
                    // The amount label is filled only from a non-null entity, so either check
                    // stops payment when there is no order data.
                    if (etPay.getText().toString().isEmpty() || entity == null) {
                        ToastUtils.showToast(mActivity, "请先输入金额再付款");
                    } else {
                        Pays();
                    }
                }
                break;
            case R.id.tv_pay_type_name:
                DialogUtils.PayType(mActivity, paytype, this);
                break;
        }
    }

    @Override
    public void PayType(int selectType) {
        paytype = selectType;
        // A value of 1 shows the first label and every other value shows the second. onResume
        // treats 2 as the ChinaPay path.
        if (paytype == 1){
            tvType.setText("支付宝");
        }else {
            tvType.setText("银联");
        }
    }

    public void Pays(){
        // The same createAliPay call serves both choices. The selected paytype is passed as an
        // argument, and price is given for two parameters.
        PayUtils.getInstance(mActivity).createAliPay(price,price,null,"pay",type,orderid,paytype,Dedtype);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Check the ChinaPay result when returning from the UnionPay flow
        if (paytype == 2) {
            if (Utils.getResultInfo() != null) {
                ResultInfo resultInfo = Utils.getResultInfo();
                // A null or empty response code leaves the screen as it is, with no dialog or
                // toast.
                if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                    if (resultInfo.getRespCode().equals("0000")) {
                        // Success with "0000" also needs order info, or nothing is shown. Closing
                        // the dialog finishes this activity.
                        if (ResultInfo.getOrderInfo() != null) {
                            DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                        }
                    }else {
                        ToastUtils.showToast(mActivity,resultInfo.getRespDesc());
                    }

                }

            }
            // Runs on every resume while paytype is 2, whatever the result was.
            CPGlobalInfo.init();
        }
    }
}
