/*
 * Shows the outcome of a merchant store application and sends the user on from there. initView
 * reads the result flag, action, message, store item and update type from the launching intent's
 * extras, then shows either the success or the failure scroll view. The back arrow only closes
 * this screen. The success button also closes ApplyMerchantActivity through ActivityManager. The
 * failure button reopens an editing screen and passes the message back to it; which screen opens
 * depends on whether the action equals ACTION_UPDATE_MERCHANT_RESULT.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class ApplyMerchantResultActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_result_msg)
    TextView tvResultMsg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.sl_result_fail)
    ScrollView slResultFail;

    @BindView(R.id.sl_result_success)
    ScrollView slResultSuccess;

    //申请操作结果提示标志 true：成功  false：失败
    private boolean applyResult = true;

    // 操作步骤，如果是更新设置新店铺
    private String mAction;

    /**
     * Server message shown in the failure view and passed on unchanged to the editing screen by
     * fail().
     */
    private String resultMessage;

    /*跳转页面返回回来时需要初始化页面需要的参数*/
    private UserSeller.DataBean.SellerStoreListBean.ListBean item;

    // 类型为申请更新店铺（1：个人商户 3：企业商户）
    private int updateType = UPDATE_TYPE_ENTERPRISE;

    /**
     * Values of updateType; the enterprise value is the default both in the field initializer and
     * when the extra is absent.
     */
    public static final int UPDATE_TYPE_PERSON = 1;
    public static final int UPDATE_TYPE_ENTERPRISE = 3;

    /**
     * Value of the "action" extra that makes fail() open UpdateMerchantActivity instead of a new
     * ApplyMerchantActivity.
     */
    public static final String ACTION_UPDATE_MERCHANT_RESULT = "updateMerchantResult";

    @Override
    public int getLayout() {
        return R.layout.activity_apply_merchant_result;
    }

    @Override
    public void initView() {
        tvTitle.setText("申请店铺");
        // Without extras every field keeps its initializer, so applyResult stays true and the page
        // shows the success view.
        if (getIntent().getExtras() != null) {
            applyResult = getIntent().getExtras().getBoolean("applyResult", true);
            mAction = getIntent().getExtras().getString("action", "");
            resultMessage = getIntent().getExtras().getString("resultMessage", "");
            item = (UserSeller.DataBean.SellerStoreListBean.ListBean) getIntent().getExtras().getSerializable("item");
            updateType = getIntent().getExtras().getInt("updateType", UPDATE_TYPE_ENTERPRISE);
        }

        if (applyResult) {
            slResultSuccess.setVisibility(View.VISIBLE);
            slResultFail.setVisibility(View.GONE);
        } else {
            slResultSuccess.setVisibility(View.GONE);
            slResultFail.setVisibility(View.VISIBLE);
            // The message is written only in the failure branch; the success view shows whatever
            // its layout holds.
            tvResultMsg.setText(resultMessage);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.img_back, R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_back:
                // 申请成功返回
                success();
                break;
            case R.id.tv_sure:
                // 申请失败，重新编辑资料
                fail();
                break;
            default:
                break;
        }
    }

    /*申请成功，结束申请流程*/
    private void success() {
        slResultSuccess.setVisibility(View.VISIBLE);
        slResultFail.setVisibility(View.GONE);
        // Closes the application form through ActivityManager; the finish() that follows then
        // closes this screen as well.
        ActivityManager.getInstance().finishActivity(ApplyMerchantActivity.class);
        finish();
    }

    /*申请失败，重新编写资料*/
    private void fail() {
        // Update path: item, message and type are forwarded so UpdateMerchantActivity gets the
        // store it was editing; ApplyMerchantActivity is not closed in this branch.
        if (mAction.equals(ACTION_UPDATE_MERCHANT_RESULT)) {
            /*更新店铺失败*/
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            bundle.putString("resultMessage", resultMessage);
            bundle.putInt("updateType", updateType);
            IntentUtils.startActivity(mActivity, UpdateMerchantActivity.class, bundle);

        } else {
            /*新设置店铺*/
            ActivityManager.getInstance().finishActivity(ApplyMerchantActivity.class);
            slResultSuccess.setVisibility(View.GONE);
            slResultFail.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("resultMessage", resultMessage);
            // The previous form was closed above, so a fresh ApplyMerchantActivity starts with
            // only the failure message in its bundle.
            IntentUtils.startActivity(this, ApplyMerchantActivity.class, bundle);
        }
        // Both branches end with finish(), so this result screen does not stay open beneath the
        // editing screen.
        finish();
    }
}
