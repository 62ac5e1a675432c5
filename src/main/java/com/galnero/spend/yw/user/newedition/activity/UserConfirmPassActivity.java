/*
 * Second step of entering a pay password. It reads the first entry, a verification code and a
 * setPassword flag from the launching intent, then asks the user to type the password again in a
 * PasswordView. Commit only becomes clickable after the view reports finished input. On commit the
 * two entries are compared locally, and a match posts HttpMethods.getMD5_2 of the password with
 * the code to either the set or the update endpoint. A successful response shows the server's msg,
 * closes the earlier password screens through ActivityManager and then this one.
 */
package com.galnero.spend.yw.user.newedition.activity;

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

public class UserConfirmPassActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pwd_view)
    PasswordView pwdView;
    @BindView(R.id.tvCmmit)
    TextView tvCmmit;
    @BindView(R.id.tvBiref)
    TextView tvBiref;

    /**
     * Replaced in initView by intent extras; these defaults only hold until then.
     */
    private String pass = "";
    private String verifyCode = "";
    /**
     * Picks the endpoint at commit: true posts to the set endpoint, while false (also the default
     * when the extra is missing) posts to the update endpoint.
     */
    private boolean setPassword = false;

    @Override
    public void initView() {
        tvTitle.setText("");
        tvBiref.setText("再次输入，以确认密码");
        // Commit stays disabled until the inputFinish callback set in initData enables it.
        tvCmmit.setClickable(false);
        tvCmmit.setVisibility(View.VISIBLE);
        pass = getIntent().getStringExtra("pass");
        verifyCode = getIntent().getStringExtra("code");
        setPassword = getIntent().getBooleanExtra("setPassword", false);
    }

    @Override
    public void initData() {
        pwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Full opacity and clickable are set together, and only here, to mark commit as
                // ready.
                tvCmmit.setAlpha(1);
                tvCmmit.setClickable(true);
                pwdView.setVisibility();
            }
        });
    }

    @OnClick({R.id.tvBack, R.id.tvCmmit})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvCmmit:
                // A mismatch only shows a toast and keeps the screen open, so the user can retype
                // and commit again.
                if (pass.equals(pwdView.getStrPassword())) {
                    if (setPassword) {
                        cmmitPayPass();
                    } else {
                        cmmitEditPayPass();
                    }

                } else {
                    ToastUtils.showToast(UserConfirmPassActivity.this, "两次密码输入不一致");
                }
                break;
            default:
                break;
        }
    }

    private void cmmitPayPass() {
        Map<String, String> map = new HashMap<>();
        // The request carries HttpMethods.getMD5_2(pass), not the typed text, alongside the code
        // from the earlier step.
        map.put("payPassword", HttpMethods.getMD5_2(pass));
        map.put("verifyCode", verifyCode);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_SET_PAY_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // unbind sets pwdView to null, so this check covers a response that arrives after
                // the bindings are cleared.
                if (null != pwdView) {
                    pwdView.dismiss();
                }
                ToastUtils.showToast(UserConfirmPassActivity.this, result.optString("msg"));
                // Closes the first-entry screen as well, so going back does not land on it.
                ActivityManager.getInstance().finishActivity(UserSetPassActivity.class);
                finish();
            }

            @Override
            public void onError(String msg) {
                if (null != pwdView) {
                    pwdView.dismiss();
                }
                ToastUtils.showToast(UserConfirmPassActivity.this, msg);
            }
        });
    }


    private void cmmitEditPayPass() {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", HttpMethods.getMD5_2(pass));
        map.put("verifyCode", verifyCode);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_PAY_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                pwdView.dismiss();
                ToastUtils.showToast(UserConfirmPassActivity.this, result.optString("msg"));
                // On update success both the first-entry screen and UserForgetPassActivity are
                // closed before this one finishes.
                ActivityManager.getInstance().finishActivity(UserSetPassActivity.class);
                ActivityManager.getInstance().finishActivity(UserForgetPassActivity.class);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(UserConfirmPassActivity.this, msg);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_set_pass;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the password view whenever the screen leaves the foreground.
        pwdView.dismiss();
    }
}
