/*
 * Screen where a user asks to change the account phone number. initData loads the user's existing
 * change record. With no record, the apply form is shown with its inputs enabled. With a record,
 * the review panel is shown, and changeStatus fills it when the change type is 2. Submitting posts
 * the new number and description, then reloads the record. The id and status kept from that record
 * decide whether the review button opens payment or reopens the form.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.ChangePhoneRecordEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends NewBaseActivity {
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_apply_for_instructions)
    EditText etApplyForInstructions;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Created in initView; each request shows it and both of its callbacks dismiss it.
     */
    public LoadingDialog dialog;
    @BindView(R.id.sv_apply)
    ScrollView svApply;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_in_review)
    TextView tvInReview;
    @BindView(R.id.sv_in_review)
    ScrollView svInReview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Record id from changeStatus, sent as "ids" to the payment screen; stays null until a type-2
     * record is loaded.
     */
    private String id;
    /**
     * Defaults to 0 until changeStatus runs; onViewClicked acts only on 2 and 3, so 0 or 1 makes
     * the review button do nothing.
     */
    private int status;

    @Override
    public void initView() {
        tvTitle.setText("变更账号");
        dialog = new LoadingDialog(this);
        // Confirm starts dimmed and disabled, and both inputs stay disabled until
        // getChangePhoneRecord finds no existing record.
        tvSure.setAlpha(0.6f);
        tvSure.setEnabled(false);
        etNewPhone.setEnabled(false);
        etApplyForInstructions.setEnabled(false);
        etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked while typing: ten characters keep the button dimmed
                // and disabled, and the eleventh enables it. The phone format is checked later by
                // addPhoneChangeRecord.
                if (s.toString().length() == 11) {
                    tvSure.setAlpha(1f);
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setAlpha(0.6f);
                    tvSure.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void initData() {
        getChangePhoneRecord();
    }

    /**
     * Fetches the current change record with no parameters and picks which panel to show from the
     * reply, parsed with Gson into ChangePhoneRecordEntity.
     */
    private void getChangePhoneRecord() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_GET_CHANGE_PHONE_RECORD, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();
                ChangePhoneRecordEntity testResultBean = new Gson().fromJson(result.toString(), ChangePhoneRecordEntity.class);
                // On a failed reply only a toast with the server message appears; panels and
                // inputs keep their current state.
                if (testResultBean.isSuccess()) {
                    //有待申请
                    if (testResultBean.getData() == null) {
                        svApply.setVisibility(View.VISIBLE);
                        svInReview.setVisibility(View.GONE);
                        etApplyForInstructions.setEnabled(true);
                        etNewPhone.setEnabled(true);
                    } else {
                        svApply.setVisibility(View.GONE);
                        svInReview.setVisibility(View.VISIBLE);
                        //有记录
                        if (testResultBean.getData().getChangeType() == 2) {
                            changeStatus(testResultBean);
                        }
                    }
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this, testResultBean.getMsg());
                }
            }

            @Override
            public void onError(String errorInfo) {
                dialog.dismiss();
                ToastUtils.showToast(ChangePhoneActivity.this, errorInfo);
            }
        });
    }

    /**
     * Saves the record id and status for onViewClicked, then fills the review panel. Status 1
     * shows a disabled, dimmed "审核中" button. Status 2 enables a pay button, and status 3 enables a
     * reapply button with the rejection icon. Any other status only updates the saved fields.
     */
    private void changeStatus(ChangePhoneRecordEntity testResultBean) {
        id = testResultBean.getData().getId();
        status = testResultBean.getData().getStatus();
        switch (status) {
            case 1:
                //审核中
                tvPhone.setText("新号码：" + testResultBean.getData().getTargetPhone());
                tvExplain.setText("申请说明：" + testResultBean.getData().getChangeDesc());
                tvInReview.setText("审核中");
                tvInReview.setAlpha(0.6f);
                tvInReview.setEnabled(false);
                Drawable drawable = getResources().getDrawable(R.drawable.tijiaochenggong);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvStatus.setText("已提交等待审核");
                break;
            case 2:
                //通过
                tvPhone.setText("新号码：" + testResultBean.getData().getTargetPhone());
                tvExplain.setText("申请说明：" + testResultBean.getData().getChangeDesc());
                tvInReview.setText("立即支付");
                tvInReview.setAlpha(1f);
                tvInReview.setEnabled(true);
                Drawable drawable2 = getResources().getDrawable(R.drawable.tijiaochenggong);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                tvStatus.setText("您的申请已通过");
                break;
            case 3:
                //拒绝
                tvPhone.setText("新号码：" + testResultBean.getData().getTargetPhone());
                tvExplain.setText("申请说明：" + testResultBean.getData().getChangeDesc());
                tvInReview.setText("重新申请");
                tvInReview.setAlpha(1f);
                tvInReview.setEnabled(true);
                Drawable drawable3 = getResources().getDrawable(R.drawable.shengqingbeijujue);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);
                tvStatus.setText("您的申请被拒绝");
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }

    /**
     * All three bound views share this handler and it branches on the view id; tv_in_review's
     * effect depends on the saved status.
     */
    @OnClick({R.id.ll_back, R.id.tv_in_review, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure:
                addPhoneChangeRecord();
                break;
            case R.id.tv_in_review:
                // An approved change opens ApplyCartOrderActivity under CHANGE_PHONE_ACTION with
                // fixed amounts. allPrice and unitPrice are both 10000 and size is 1, so allPrice
                // equals unitPrice × size. The saved record id is passed as "ids".
                if (status == 2) {
                    Intent intent = new Intent(this, ApplyCartOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("allPrice", 10000);
                    bundle.putInt("size", 1);
                    bundle.putInt("unitPrice", 10000);
                    bundle.putString("ids", id);
                    intent.setAction(ApplyCartOrderActivity.CHANGE_PHONE_ACTION);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (status == 3) {
                    // After a rejection, this switches back to the apply form and re-enables both
                    // inputs so a new request can be typed.
                    svApply.setVisibility(View.VISIBLE);
                    svInReview.setVisibility(View.GONE);
                    etNewPhone.setEnabled(true);
                    etApplyForInstructions.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Checks run before any network call: the phone format first, then a non-empty description.
     * Each failure shows a toast and returns without showing the dialog.
     */
    private void addPhoneChangeRecord() {
        if (!VerifyConstUtils.verifyPhone(etNewPhone.getText().toString())) {
            ToastUtils.showToast(this, "手机号格式错误");
            return;
        }
        if (TextUtils.isEmpty(etApplyForInstructions.getText().toString())) {
            ToastUtils.showToast(this, "请填写申请说明");
            return;
        }
        dialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("targetPhone", etNewPhone.getText().toString());
        params.put("changeDesc", etApplyForInstructions.getText().toString());
        HttpConnection.CommonRequestPostForm(URLConst.URL_add_Phone_Change_Record, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();
                // optBoolean treats a missing "success" key as false, so such replies take the
                // message branch.
                if (result.optBoolean("success")) {
                    ToastUtils.showToast(ChangePhoneActivity.this, "已提交，正在审核");
                    // Reloading the record moves the screen from the form to the review panel for
                    // the newly submitted request.
                    getChangePhoneRecord();
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this, result.optString("msg"));
                }
            }

            @Override
            public void onError(String errorInfo) {
                dialog.dismiss();
                ToastUtils.showToast(ChangePhoneActivity.this, errorInfo);
            }
        });
    }
}
