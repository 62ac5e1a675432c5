/*
 * Lets the user replace the Alipay account that receives payments. Pressing confirm with an empty
 * field only shows a toast; otherwise a confirmation dialog opens, and accepting it starts
 * DialogPayPassActivity for a result with action "msmCode". When that screen returns RESULT_OK
 * with data, its "pass" extra is posted as a form, together with the typed account and the stored
 * user's phone. The loading dialog shown before the request is dismissed in both callbacks.
 * Success shows the server's msg and closes the screen; an error shows the error text and leaves
 * the user here to retry.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AntMerchantExpandIndirectZftModifyBean;
import com.galnero.spend.yw.user.newedition.dialog.BindAliPayDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProceedsAccountChangeActivity extends NewBaseActivity {
    /**
     * Ties the result checked in onActivityResult to the launch made from the confirmation dialog;
     * both places must use this same value.
     */
    private static final int REQUEST_CODE_NOTE_COD = 101;
    @BindView(R.id.et_ali_account)
    EditText etAliAccount;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_proceeds_account_change;
    }

    @Override
    public void initView() {
        this.tvTitle.setText("修改支付宝");
        // antMerchantExpandIndirectZftModify calls show on this field, so it must be set before
        // any result arrives.
        this.loadingDialog = new LoadingDialog(this.mActivity);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back, R.id.bt_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any id other than bt_confirm and back falls through and does nothing.
        if (id != R.id.bt_confirm) {
            if (id == R.id.back) {
                finish();
            }
        } else if (TextUtils.isEmpty(this.etAliAccount.getText().toString())) {
            ToastUtils.showToast(this, "请输入新的支付宝账号");
        } else {
            final BindAliPayDialog dialog = new BindAliPayDialog(this);
            dialog.show();
            dialog.setTitle("确认是否要更换收款账户");
            dialog.setOnBindAliPayListener(new BindAliPayDialog.OnBindAliPayListener() {
                @Override
                public void onBind() {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "msmCode");
                    IntentUtils.startActivityForResult(ProceedsAccountChangeActivity.this.mActivity, DialogPayPassActivity.class, bundle, REQUEST_CODE_NOTE_COD);
                }

                // Cancelling sends nothing and keeps the typed account in the field.
                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and null data send nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NOTE_COD && data != null) {
            antMerchantExpandIndirectZftModify(data.getStringExtra("pass"));
        }
    }

    /**
     * The account is read from the field again at send time, so it reflects the field as it is now
     * rather than when confirm was pressed. sixPass goes into the map unchanged, even when the
     * extra was missing.
     */
    private void antMerchantExpandIndirectZftModify(String sixPass) {
        this.loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("bindingAliPayAccount", this.etAliAccount.getText().toString());
        map.put("msgCode", sixPass);
        map.put("phone", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        HttpConnection.CommonRequestPostForm(URLConst.ANT_MERCHANT_EXPAND_INDIRECT_ZFT_MODIFY, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                ProceedsAccountChangeActivity.this.loadingDialog.dismiss();
                // Reaching onSuccess always shows msg and finishes the screen, whatever the
                // message says.
                AntMerchantExpandIndirectZftModifyBean bean = new Gson().fromJson(jsonObject.toString(), AntMerchantExpandIndirectZftModifyBean.class);
                ToastUtils.showToast(ProceedsAccountChangeActivity.this.mActivity, bean.getMsg());
                ProceedsAccountChangeActivity.this.finish();
            }

            @Override
            public void onError(String error) {
                ProceedsAccountChangeActivity.this.loadingDialog.dismiss();
                ToastUtils.showToast(ProceedsAccountChangeActivity.this.mActivity, error);
            }
        });
    }
}
