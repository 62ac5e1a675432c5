/*
 * Shows the user's receiving account and its review state. The merchant info is fetched in
 * initData and again on every onResume. Status 1 shows the rejection reason, status 7 shows a
 * pending notice and hides the change button, and any other status leaves those views unchanged.
 * The name and account number are shown masked.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProceedsAccountActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.bt_proceeds_account_change)
    Button btProceedsAccountChange;
    @BindView(R.id.tv_result)
    TextView tvResult;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_proceeds_account;
    }

    @Override
    public void initView() {
        tvTitle.setText("收款账户");
        loadingDialog = new LoadingDialog(ProceedsAccountActivity.this);
    }

    @Override
    public void initData() {
        getAliMerchantUserInfo();
    }

    /**
     * The change button opens the edit screen. Because onResume fetches the data again, coming
     * back refreshes the shown account.
     */
    @OnClick({R.id.back, R.id.bt_proceeds_account_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_proceeds_account_change:
                IntentUtils.startActivity(this, ProceedsAccountChangeActivity.class);
                break;
        }
    }

    private void getAliMerchantUserInfo() {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                AliMerchantUserInfoBean aliMerchantUserInfoBean = new Gson().fromJson(response.toString(), AliMerchantUserInfoBean.class);
                loadingDialog.dismiss();
                // When data is null, nothing is updated and the views keep their previous
                // contents.
                if (aliMerchantUserInfoBean.getData() != null) {
                    switch (aliMerchantUserInfoBean.getData().getStatus()) {
                        case 1:
                            tvResult.setText("审核不通过：" + aliMerchantUserInfoBean.getData().getResultDesc());
                            tvResult.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            tvResult.setText("审核中，请耐心等待");
                            tvResult.setVisibility(View.VISIBLE);
                            btProceedsAccountChange.setVisibility(View.GONE);
                            break;
                    }
                    // Keeps the first character and stars the rest, so "ABCD" shows as "A***". An
                    // empty name yields an empty string.
                    StringBuilder nameStringBuilder = new StringBuilder();
                    for (int i = 0; i < aliMerchantUserInfoBean.getData().getOperatorName().length(); i++) {
                        if (i == 0) {
                            nameStringBuilder.append(aliMerchantUserInfoBean.getData().getOperatorName().charAt(0));
                        } else {
                            nameStringBuilder.append("*");
                        }
                    }
                    tvRealName.setText(nameStringBuilder);
                    // Keeps the first three characters and stars the rest, so "1234567" shows as
                    // "123****". A value of three characters or fewer is shown in full.
                    StringBuilder accountStringBuilder = new StringBuilder();
                    for (int i = 0; i < aliMerchantUserInfoBean.getData().getBankAccno().length(); i++) {
                        if (i < 3) {
                            accountStringBuilder.append(aliMerchantUserInfoBean.getData().getBankAccno().charAt(i));
                        } else {
                            accountStringBuilder.append("*");
                        }
                    }
                    tvAliAccount.setText(accountStringBuilder);
                }
            }

            @Override
            public void onError(String e) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity, e);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, in addition to the request from initData.
        getAliMerchantUserInfo();
    }
}
