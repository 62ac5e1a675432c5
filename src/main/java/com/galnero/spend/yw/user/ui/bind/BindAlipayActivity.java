/*
 * Screen for changing the bound Alipay account. It shows the currently bound account taken from
 * the Intent and reads a new account and real name from two text fields. It checks that both are
 * non-empty, then posts them as a form to the binding endpoint while a loading dialog is shown. On
 * success a confirmation dialog appears, and closing it finishes the activity. On error the dialog
 * is dismissed and the server message is shown as a toast. The click handler calls the activity's
 * own BindAliPay, not the presenter's.
 */
package com.galnero.spend.yw.user.ui.bind;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAlipayActivity extends BaseActivity<BindAlipayPresenter> implements BindAlipayContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_update_phone_number)
    EditText etPhone;
    @BindView(R.id.et_update_phone_name)
    EditText etName;
    @BindView(R.id.tv_phone_remark)
    TextView tvRemark;
    private String alipayAccount = "";
    StringFormatUtil formatUtil;
    LoadingDialog dialog;

    @Override
    public BindAlipayPresenter getPresenter() {
        // Passes this activity both as the Activity used for toasts and as the contract View.
        return new BindAlipayPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);

        dialog = new LoadingDialog(this);
        Intent intent = getIntent();
        alipayAccount = intent.getStringExtra("alipayAccount");
        // The remark line is only made visible when a non-empty current account was passed in.
        if (!alipayAccount.equals("")) {
            tvRemark.setVisibility(View.VISIBLE);
            //展示提示信息：当前绑定账号，
            tvRemark.setText("当前绑定账号：" + alipayAccount);
        }


    }

    private void initBarView() {
        tvTitle.setText("修改绑定支付宝");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.rl_btn_bar_left, R.id.tv_update_phone_next})
    public void onclick(View V) {

        switch (V.getId()) {
            case R.id.rl_btn_bar_left:
                finish();
                break;
            case R.id.tv_update_phone_next:
                // Sends the current text of both fields; validation happens inside BindAliPay.
                BindAliPay(etPhone.getText().toString(), etName.getText().toString());
                break;

        }

    }

    /**
     * 绑定支付宝
     *
     * @param alipayAccount  支付宝账号  不可以为空
     * @param alipayRealName 支付宝的真实姓名   不可以为空
     */
    public void BindAliPay(String alipayAccount, String alipayRealName) {
        // Only exactly empty strings are rejected, so whitespace-only input passes and is sent.
        if (alipayAccount.equals("")) {
            ToastUtils.showToast(mActivity, "支付宝账号为空");
            return;
        }
        if (alipayRealName.isEmpty()) {
            ToastUtils.showToast(mActivity, "支付宝姓名为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("alipayAccount", alipayAccount);
        map.put("alipayRealName", alipayRealName);
        // Shown before the request starts; each callback below is responsible for dismissing it.
        dialog.show();
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_BINDING_ALIPAY, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // The response body is not read; any success simply shows the confirmation dialog.
                DialogUtils.DialogJoin(mActivity, "绑定成功", new DialogUtils.DialogDismiss() {
                    @Override
                    public void close() {
                        // The activity leaves only once the user closes the success dialog.
                        finish();
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // The dialog is dismissed first so the user can retry with corrected input.
                dialog.dismiss();
                ToastUtils.showToast(mActivity, msg);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_alipay;
    }
}
