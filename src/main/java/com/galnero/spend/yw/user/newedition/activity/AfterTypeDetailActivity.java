/*
 * Displays one order line chosen for after-sales service and submits a refund request for it.
 * initView reads the title, requested quantity and serialized order item from the launching
 * intent, then setGoods fills the product, price, quantity and masked contact views from that item
 * and the cached user info. The reason popup built by showParams writes its choice into apply and
 * the label, and upData later sends apply with the typed description, item ids and quantity. A
 * successful submission closes this screen, asks ActivityManager to finish AfterTypeActivity, and
 * opens AfterServiceActivity with position 1.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AfterGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects the intent extras "title", "amount", "item" (an AfterGoods.DataBean) and "type"; item is
 * dereferenced in initView without a null check, so it must be present.
 */
public class AfterTypeDetailActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_cart_pic)
    ImageView iv_cart_pic;
    @BindView(R.id.tv_cart_name)
    TextView tv_cart_name;
    @BindView(R.id.tv_cart_color)
    TextView tv_cart_color;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_cart_count)
    TextView tv_cart_count;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPayNums)
    TextView tvPayNums;
    @BindView(R.id.tvApplyNums)
    TextView tvApplyNums;


    @BindView(R.id.edContent)
    TextView edContent;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvChooiseName)
    TextView tvChooiseName;

    private String title = "";
    /**
     * Requested refund quantity; it defaults to 1 when the intent has no "amount" extra, and it
     * multiplies every per-unit figure shown as well as the refundNum sent.
     */
    private int amount = 1;

    AfterGoods.DataBean item = null;
    /**
     * Reason code sent as "reason": "1" for product fault and "2" for other. It starts at "2", so
     * a submission made without opening the popup reports "other".
     */
    private String apply = "2";
    private String type = "";
    //请求网络等待框
    LoadingDialog dialog;

    @Override
    public void initView() {
        dialog = new LoadingDialog(this);
        title = getIntent().getStringExtra("title");
        amount = getIntent().getIntExtra("amount", 1);
        item = (AfterGoods.DataBean) getIntent().getSerializableExtra("item");
        TextView textView = findViewById(R.id.textRefundableShoppingCardLimit);
        // The refundable shopping-card limit is the card share per purchased unit times the
        // requested quantity, prefixed with the view's hint text; e.g. 30.00 over 3 bought units
        // with 2 requested gives 20.00.
        textView.setText(String.format("%s:%.2f",textView.getHint().toString(),
                item.getShoppingCardPriceYuan()/item.getAmount()*amount));
        tvTitle.setText(title);
        setGoods();

    }

    private void setGoods() {
        // The placeholder image shows until the thumbnail loads.
        Glide.with(this).load(item.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(iv_cart_pic);
        tv_cart_name.setText(item.getGoodsName());
        tv_cart_color.setText(item.getSpecSelectedValue());
        tv_cart_price.setText("¥  " + FloatUtils.priceNums(item.getPrice()));
        // The refund is the unit price times the requested quantity minus the shopping-card share
        // for those units; e.g. price 50, amount 2 and shopping-card price 30 over 3 bought gives
        // 100 - 10 * 2 = 80 before FloatUtils.priceNums formats it.
        tvPrice.setText("退款金额：¥" + FloatUtils.priceNums(item.getPrice() * amount - item.getShoppingCardPrice() / item.getAmount() * amount));

        // The purchased count comes from the item, while the applied count and the x-count show
        // the requested amount.
        tvPayNums.setText("购买数量:" + item.getAmount());
        tvApplyNums.setText("申请数量:" + amount);
        tv_cart_count.setText("x" + amount);
        tvName.setText(UserInfoConfig.INSTANCE.getUserInfo().getRealName());
        // Masks the phone number, keeping the first three characters and those at indices 7 to 10;
        // e.g. 12345678901 becomes 123****8901. The number must have at least 11 characters or
        // substring throws.
        tvPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone().substring(0, 3) + "****" + UserInfoConfig.INSTANCE.getUserInfo().getPhone().substring(7, 11));

    }



    @Override
    public void initData() {
    }

    @OnClick({R.id.rl_btn_bar_left,R.id.relChooise,R.id.tvSub})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_bar_left:
                AfterTypeDetailActivity.this.finish();
                break;
            case R.id.tvSub:
                // The loading dialog is shown before validation, so upData must dismiss it on its
                // early return as well as in both callbacks.
                dialog.show();
                upData();
                break;
            case R.id.relChooise:
                showParams();
                break;
        }
    }
    /**
     * 提交申请
     */
    private void upData() {
        // Builds the JSON body from the order ids, current user id, chosen reason and requested
        // quantity; imageUrls is always sent empty and sourceType is fixed at "1".
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", item.getPlatformOrderId());
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("sourceType", "1");
        map.put("OrderDetailId", item.getPlatformOrderDetailId());
        map.put("imageUrls", "");
        map.put("reason", apply);
        // requestType comes from the "type" intent extra, not from the type field.
        map.put("requestType", getIntent().getStringExtra("type"));
        // An empty description aborts the request with a toast. The text is only compared to the
        // empty string, so whitespace-only input passes.
        if (!edContent.getText().toString().equals(""))
            map.put("ApplyDesc", edContent.getText().toString());
        else {
            dialog.dismiss();
            ToastUtils.showToast(this, "请填写具体原因");
            return;
        }
        // The quantity is sent as a string.
        map.put("refundNum", amount + "");
        HttpConnection.CommonRequest(true, URLConst.URL_USER_AFTER_SERVICE_GOODS_APPLY, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Finishes this screen, then has ActivityManager finish AfterTypeActivity, and
                // opens AfterServiceActivity with position 1 before showing the server's msg.
                AfterTypeDetailActivity.this.finish();
                dialog.dismiss();
                ActivityManager.getInstance().finishActivity(AfterTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position",1);
                IntentUtils.startActivity(AfterTypeDetailActivity.this,AfterServiceActivity.class,bundle);
                ToastUtils.showToast(AfterTypeDetailActivity.this, data.optString("msg"));

            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open with the entered data, and the error text is
                // toasted.
                dialog.dismiss();
                ToastUtils.showToast(AfterTypeDetailActivity.this, msg);
            }
        });
    }

    private PopupWindow popupWindow;

    /**
     * 显示售后原因选择弹窗
     */
    public void showParams() {

        // A fresh view and PopupWindow are created on every call, so the radio buttons start from
        // the layout's defaults each time rather than from the last choice.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_after_type, null);
        popupWindow = new PopupWindow(view,  ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //这一句是为了实现弹窗后，输入法不会挡住输入框
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final RadioGroup rgPay = view.findViewById(R.id.rgPay);
        final RadioButton rbGoods = view.findViewById(R.id.rbGoods);
        final RadioButton rbThre = view.findViewById(R.id.rbThre);

        final TextView tvBtn = view.findViewById(R.id.tvBtn);
        // Selecting either option updates apply and the visible label, then closes the popup; the
        // label changes only when a selection is made.
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rbGoods: {
                        apply = "1";
                        tvChooiseName.setText("商品故障");
                    }
                    break;
                    case R.id.rbThre: {
                        apply = "2";
                        tvChooiseName.setText("其他");
                    }

                    break;
                }
                popupWindow.dismiss();
            }
        });

        // tvBtn closes the popup without changing apply.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //背景变为半透明
        popAlpha(0.5f);
        //设置popupwindow可触摸
        popupWindow.setTouchable(true);
        //设置popupwindow可以获取焦点
        popupWindow.setFocusable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow外部可点击
        popupWindow.setOutsideTouchable(true);
        // From API 24 on, the popup is shown against the activity's decor view. Below that, the
        // decor view is passed as the parent as well.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Shows the popup at the bottom edge of the decor view with no offset.
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0,  0);
        } else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        //添加消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full opacity however the popup closes: by a selection, by tvBtn, or by a
            // touch outside it.
            @Override
            public void onDismiss() {
                //退出后背景不透明
                popAlpha(1.0f);
            }
        });
    }


    /**
     * 这是显示弹窗时控制背景半透明&不透明
     */
    public void popAlpha(float alpha) {
        // Applies the alpha to the whole activity window. The attributes object takes effect only
        // when passed back through setAttributes.
        WindowManager.LayoutParams attributes = AfterTypeDetailActivity.this.getWindow().getAttributes();
        attributes.alpha = alpha;
        AfterTypeDetailActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        AfterTypeDetailActivity.this.getWindow().setAttributes(attributes);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_after_type_detail;
    }
}
