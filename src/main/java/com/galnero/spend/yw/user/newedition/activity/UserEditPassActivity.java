/*
 * First step of changing the pay password. The user types the current password, and as soon as
 * PasswordView reports finished input, HttpMethods.getMD5_2 of that password is posted to the
 * verify endpoint. If the response's data field is the string "true", the pay-password manager
 * screen is closed, UserVerifyActivity is opened with isSetPassword false, and this screen
 * finishes. Any other value shows a retry toast. There is no commit button: finishing input is the
 * only thing that sends the request.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserEditPassActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pwd_view)
    PasswordView pwdView;

    @Override
    public void initView() {
        tvTitle.setText("");
    }

    @Override
    public void initData() {
        pwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Fires on every completed entry, so each full retype sends a new verify request.
                verificationPass(pwdView.getStrPassword());
            }
        });
    }

    @OnClick({R.id.tvBack})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }

    }

    private void verificationPass(String strPassword) {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", HttpMethods.getMD5_2(strPassword));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // optString yields "" for a missing field, so an absent data field or any value
                // other than "true" counts as a wrong password.
                if (result.optString("data").equals("true")) {
                    ActivityManager.getInstance().finishActivity(UserPayPassManagerActivity.class);
                    Intent intent = new Intent(UserEditPassActivity.this, UserVerifyActivity.class);
                    // false marks this as the edit path for the next screen rather than a
                    // first-time set.
                    intent.putExtra("isSetPassword", false);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(UserEditPassActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(UserEditPassActivity.this, msg);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_edit_pass;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the password view whenever the screen leaves the foreground.
        pwdView.dismiss();
    }
}
