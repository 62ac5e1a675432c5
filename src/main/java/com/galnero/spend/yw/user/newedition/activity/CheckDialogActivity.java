/*
 * Shows an incoming order offer with a countdown and closes itself when the count reaches zero.
 * initView takes the offer from the "data" extra, or parses it from the push intent when that
 * extra is absent. It then starts a one-second timer whose task posts to a handler, and fills in
 * the price, store and masked phone. Grabbing posts the order and user ids to the check endpoint,
 * then opens the order detail screen with the returned id and expiry. Cancel and back go to
 * MainActivity when it is not running. onDestroy cancels the timer.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.CheckBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.CheckOrder;
import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PushDataUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单页面
 */
public class CheckDialogActivity extends CheckBaseActivity {

    @BindView(R.id.tvDialogPhone)
    TextView tvDialogPhone;
    @BindView(R.id.tvDialogName)
    TextView tvDialogName;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvDialogPrice)
    TextView tvDialogPrice;
    @BindView(R.id.tvStoreNameb)
    TextView tvStoreNameb;
    @BindView(R.id.tvDialogTime)
    TextView tvDialogTime;
    @BindView(R.id.relStore)
    RelativeLayout relStore;
    @BindView(R.id.llTop)
    RelativeLayout llTop;

    private NoticeCheck.ExtrasParamBean.DataBean dataBean = null;
    LoadingDialog dialog;
    /**
     * Seconds remaining, taken from the countdown string in initView and decremented once per
     * tick.
     */
    private int s = 0;
    Timer timer = new Timer();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick decrements before displaying. With a countdown of "5", the first tick runs
            // at once and shows "(4s)", and four seconds later s reaches 0 and the activity
            // finishes. tvDialogTime is null-checked before use.
            if (msg.what == 0x1111) {
                s -= 1;
                if (tvDialogTime != null) {
                    tvDialogTime.setText("(" + s + "s)");
                }
                if (s == 0) {
                    finish();
                }
            }
        }
    };
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's thread, so it only posts a message; the handler, created with
            // the activity, does the view work.
            handler.sendEmptyMessage(0x1111);
        }
    };

    @Override
    public void initView() {
        dialog = new LoadingDialog(this);
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        // Without a "data" extra, both the offer and its countdown come from the push payload;
        // otherwise the countdown comes from the "countdown" extra.
        dataBean = (NoticeCheck.ExtrasParamBean.DataBean) getIntent().getSerializableExtra("data");
        //未传入数据时从推送内容解析
        if (dataBean == null) {
            dataBean = PushDataUtil.getInstance().performPushData(getIntent());
            // A missing or non-numeric countdown makes parseInt throw NumberFormatException.
            s = Integer.parseInt(dataBean.getCountdown());
        } else {
            s = Integer.parseInt(getIntent().getStringExtra("countdown"));
        }
        // Zero delay, so the first decrement happens immediately rather than after one second.
        timer.schedule(task, 0, 1000);
        // money must be an integer string; it is parsed before FloatUtils.priceNums formats it.
        tvDialogPrice.setText(FloatUtils.priceNums(Integer.parseInt(dataBean.getMoney())));
        // The store row is shown only when the seller name is non-null and non-empty, but
        // tvStoreNameb below is set either way.
        if (dataBean.getAdSellerName() != null && !dataBean.getAdSellerName().equals("")) {
            relStore.setVisibility(View.VISIBLE);
            tvStoreName.setText(dataBean.getAdSellerName());
        } else {
            relStore.setVisibility(View.GONE);
        }
        tvStoreNameb.setText(dataBean.getAdSellerName());
        tvDialogName.setText(dataBean.getStoreName());
        // Keeps characters 0–2 and 7–10 and masks the rest. For example, "abcdefghijk" becomes
        // "abc****hijk · 线下消费". Characters past the eleventh are dropped, and a null or shorter
        // value leaves the text unchanged.
        if (dataBean.getStorePhone() != null && dataBean.getStorePhone().length() >= 11)
            tvDialogPhone.setText(dataBean.getStorePhone().substring(0, 3)
                    + "****" + dataBean.getStorePhone().substring(7, 11) + " · 线下消费");
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_grab_bill;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from being scheduled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.relGrabBill, R.id.tvDialogCanle})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvDialogCanle:
                // When MainActivity is not tracked, it is started and this activity is left open;
                // otherwise this activity just finishes.
                if (ActivityManager.getInstance().getActivity(MainActivity.class) == null) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.relGrabBill:
                // The dialog stays up until checkOrder's reply or error dismisses it.
                dialog.show();
                //检测订单是否还可以抢单
                checkOrder();
                break;
        }
    }

    /**
     * 检测订单是否可以抢单
     */
    private void checkOrder() {
        // Posts the offer id and the current user's id. The reply is parsed into CheckOrder
        // without a success check, and its data id and expireTime are passed on.
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId());
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequestPostForm(URLConst.URL_CHECK_ORDER, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();
                CheckOrder checkOrder = new Gson().fromJson(result.toString(),CheckOrder.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", checkOrder.getData().getId());
                bundle.putString("expireTime", checkOrder.getData().getExpireTime());
                IntentUtils.startActivity(CheckDialogActivity.this, GrabtheBillDetailActivity.class, bundle);
                // Finishing after starting the detail screen keeps back navigation from returning
                // to this offer.
                finish();
            }

            @Override
            public void onError(String errorInfo) {
                dialog.dismiss();
                ToastUtils.showToast(CheckDialogActivity.this, errorInfo);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as cancel: it restores MainActivity when it is not running,
        // and otherwise closes normally.
        if (ActivityManager.getInstance().getActivity(MainActivity.class) == null) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }
}
