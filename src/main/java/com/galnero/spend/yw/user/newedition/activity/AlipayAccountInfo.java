/*
 * Shows the Alipay account screen and handles unbinding the account. The unbind button opens
 * UnbindAliPayDialog, and confirming there calls removeAliPay, which sends the unbind request
 * under a loading dialog. On success the cached user info has its Alipay nickname cleared and
 * saved back, and the activity finishes with RESULT_OK. On error only a toast is shown and the
 * screen stays open.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.dialog.UnbindAliPayDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayAccountInfo extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_alipay_user_name)
    TextView tvAlipayUserName;
    @BindView(R.id.tv_alipay_account_num)
    TextView tvAlipayAccountNum;
    /**
     * Shown only while the unbind request is in flight.
     */
    private LoadingDialog dialog;

    @Override
    public void initView() {
        tvTitle.setText("修改支付宝");
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_alipay_account_info;
    }


    @OnClick({R.id.iv_back, R.id.bt_ali_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_ali_unbind:
                //显示解绑支付宝弹窗
                UnbindAliPayDialog unbindAliPayDialog = new UnbindAliPayDialog(AlipayAccountInfo.this);
                unbindAliPayDialog.show();
                // The listener is attached right after show; removeAliPay runs only when the
                // dialog reports a confirmation.
                unbindAliPayDialog.setOnUnbindAliPayListener(new UnbindAliPayDialog.OnUnbindAliPayListener() {
                    @Override
                    public void onUnbind() {
                        removeAliPay();
                    }
                });
                break;
        }
    }

    /**
     * 移除支付宝绑定
     */
    private void removeAliPay() {
        dialog.show();
        // Sent with no query parameters and no body.
        HttpConnection.CommonRequest(false, URLConst.UNBIND_ALI_PAY_AUTH, null, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                dialog.dismiss();
                ToastUtils.showToast(AlipayAccountInfo.this,"解绑定支付宝成功");
                // Only alipayNickName is cleared; the other user fields are saved back unchanged.
                LoginUser.DataBean userInfo = UserInfoConfig.INSTANCE.getUserInfo();
                userInfo.setAlipayNickName("");
                UserInfoConfig.INSTANCE.setUserInfo(userInfo);
                Intent intent = getIntent();
                // The caller gets the launching intent back.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the binding stays as it was and the screen remains open.
                dialog.dismiss();
                ToastUtils.showToast(AlipayAccountInfo.this, msg);
            }
        });

    }
}
