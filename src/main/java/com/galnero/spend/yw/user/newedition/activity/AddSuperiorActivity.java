/*
 * Form to request a superior; its views are filled through ButterKnife's @BindView. initView
 * prefills the phone and note when the caller passes a previous request, and tapping tv_sure
 * validates both inputs before posting them as form fields. The reply's success flag decides the
 * outcome. True toasts that the request is under review and closes the screen; false shows the
 * server's msg and keeps the form open.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a superior (referrer) by phone, with a note (URL_ADD_REFERENCES). MyVipActivity passes
 * the "referencesPhone" and "changeDesc" of an application already made; those are shown.
 */
public class AddSuperiorActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_superior_phone)
    EditText etSuperiorPhone;
    @BindView(R.id.et_apply_for_instructions)
    EditText etApplyForInstructions;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    public int getLayout() {
        return R.layout.activity_add_superior;
    }

    @Override
    public void initView() {
        tvTitle.setText("添加上级");
        // A missing key makes getString return null, and setText(null) shows an empty field, so a
        // partial set of extras is harmless.
        if (getIntent().getExtras() != null) {
            etSuperiorPhone.setText(getIntent().getExtras().getString("referencesPhone"));
            etApplyForInstructions.setText(getIntent().getExtras().getString("changeDesc"));
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Both ids are routed here: fl_back closes the screen and tv_sure submits.
     */
    @OnClick({R.id.tv_sure, R.id.fl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_sure:
                addReferences();
                break;
        }
    }

    private void addReferences() {
        // Unlike the address form, the phone is not trimmed, so a leading or trailing space
        // reaches verifyPhone as typed.
        if (!VerifyConstUtils.verifyPhone(etSuperiorPhone.getText().toString())) {
            ToastUtils.showToast(this, "手机号格式错误");
            return;
        }
        // The note is checked without trimming, so a note made only of spaces passes this check.
        if (TextUtils.isEmpty(etApplyForInstructions.getText().toString())) {
            ToastUtils.showToast(this, "请填写申请说明");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("referencesPhone", etSuperiorPhone.getText().toString());
        params.put("changeDesc", etApplyForInstructions.getText().toString());
        HttpConnection.CommonRequestPostForm(URLConst.URL_ADD_REFERENCES, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // optBoolean yields false when the key is absent, so a reply without success is
                // handled as a failure.
                if (result.optBoolean("success")) {
                    ToastUtils.showToast(AddSuperiorActivity.this, "已提交，正在审核");
                    finish();
                } else {
                    // optString returns "" for a missing msg, which shows an empty toast.
                    ToastUtils.showToast(AddSuperiorActivity.this, result.optString("msg"));
                }
            }

            @Override
            public void onError(String errorInfo) {
                // The text from HttpConnection is shown unchanged, and the form stays open so the
                // user can retry.
                ToastUtils.showToast(AddSuperiorActivity.this, errorInfo);
            }
        });
    }
}
