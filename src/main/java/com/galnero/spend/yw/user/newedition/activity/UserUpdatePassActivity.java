/*
 * Lets the logged-in user change their login password. It shows a masked phone number, fades the
 * submit view until both password fields have text, and lets two checkboxes show or hide each
 * field's text. Submitting checks the fields on the device first, then posts MD5 hashes of the old
 * and new passwords as form fields. On success it clears the stored login, finishes all activities
 * through ActivityManager and opens the login screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdatePassActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.cb_show_passwd)
    CheckBox cbShow;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    StringFormatUtil formatUtil = null;
    @BindView(R.id.tv_update_phone_next)
    TextView rvUpdateNext;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.cb_show_old_password)
    CheckBox cbShowOldPassword;

    @Override
    public int getLayout() {
        return R.layout.activity_user_update_pass;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改登录密码");
        formatUtil = new StringFormatUtil(this);
        String phone = UserInfoConfig.INSTANCE.getUserInfo().getPhone();
        // Masks digits 3 to 6: a number "12345678901" shows as "123****8901". A number shorter
        // than 7 characters is shown unchanged.
        tvPhone.setText(phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(7, phone.length()) : phone);
        // Dim the submit button until both password fields are filled in
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the alpha changes, so the submit view can still be tapped; updataPass
                // repeats the empty checks and shows a toast for each.
                if (edPass.getText().toString().equals("") || etOldPassword.getText().toString().equals("")) {
                    rvUpdateNext.setAlpha(0.6f);
                } else {
                    rvUpdateNext.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // One watcher is shared by both fields, and it reads both fields each time, so typing in
        // either one updates the fade.
        edPass.addTextChangedListener(watcher);
        etOldPassword.addTextChangedListener(watcher);
    }

    @Override
    public void initData() {


    }

    /**
     * CheckBox clicks land here after the box has already toggled, so IsShow and IsOldShow read
     * the new checked state.
     */
    @OnClick({R.id.back, R.id.tv_update_phone_next, R.id.cb_show_passwd, R.id.cb_show_old_password})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_update_phone_next:
                updataPass();
                break;
            case R.id.cb_show_passwd:
                IsShow();
                break;
            case R.id.cb_show_old_password:
                IsOldShow();
                break;
        }
    }

    public void IsShow() {

        // Unchecked masks the new password; checked uses HideReturnsTransformationMethod so the
        // text shows in plain form.
        if (!cbShow.isChecked()) {
            edPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            edPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    public void IsOldShow() {
        // Same toggle as IsShow, but for the old-password field and its checkbox.
        if (!cbShowOldPassword.isChecked()) {
            etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * 修改密码操作
     */
    private void updataPass() {
        // Checks run in order: phone, old password, new password, then strength. The first one
        // that fails shows a toast and stops the submit.
        if (UserInfoConfig.INSTANCE.getUserInfo().getPhone().equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (etOldPassword.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity, "原密码为空");
            return;
        }
        if (edPass.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity, "新密码为空");
            return;
        }
        // Only the new password goes through VerifyConstUtils.verifyPwd; the old one only has to
        // be non-empty.
        boolean isPwd = VerifyConstUtils.verifyPwd(edPass.getText().toString());
        if (!isPwd) {
            ToastUtils.showToast(mActivity, "密码必须包含字母、符号或数字中至少两项，且长度至少6位");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both passwords are hashed with HttpMethods.getMD5 before being put in the form, so the
        // map holds no plain text.
        map.put("oldPassword", HttpMethods.getMD5(etOldPassword.getText().toString()));
        map.put("newPassword", HttpMethods.getMD5(edPass.getText().toString()));

        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject entity) throws JSONException {
                // Clears the stored login first, then shows the server's msg with a re-login note,
                // closes every tracked activity, and starts the login screen from mActivity.
                UserInfoConfig.INSTANCE.clearLogin();
                ToastUtils.showToast(UserUpdatePassActivity.this, entity.optString("msg") + ",请重新登录");
                ActivityManager.getInstance().finishAllActivity();
                IntentUtils.startActivity(mActivity, LoginActivity.class);

            }

            @Override
            public void onError(String code) {
                // On failure the error string is shown and both fields keep what the user typed.
                ToastUtils.showToast(UserUpdatePassActivity.this, code);
            }
        });
    }


}
