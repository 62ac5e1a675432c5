/*
 * Collects a password through PasswordView and, once its input-finished callback fires, sends the
 * typed password to UserConfirmPassActivity along with the verification code and the set-password
 * flag from the starting intent. initView must run before that callback can fire, because the
 * callback forwards the values initView stores.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class UserSetPassActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pwd_view)
    PasswordView pwdView;


    /**
     * Starts as an empty string, but initView replaces it with the "code" extra, which is null
     * when the caller sent none.
     */
    private String verifyCode = "";
    private boolean setPassword;

    @Override
    public void initView() {
        tvTitle.setText("");
        verifyCode = getIntent().getStringExtra("code");
        // Defaults to true when the starting intent has no "setPassword" extra.
        setPassword = getIntent().getBooleanExtra("setPassword", true);
    }

    @Override
    public void initData() {
        pwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Bundle bundle = new Bundle();
                // The password is read at the moment input finishes, so the next screen gets
                // exactly what was typed.
                bundle.putString("pass", pwdView.getStrPassword());
                bundle.putString("code", verifyCode);
                bundle.putBoolean("setPassword", setPassword);
                IntentUtils.startActivity(UserSetPassActivity.this, UserConfirmPassActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_set_pass;
    }

    @OnClick({R.id.back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        pwdView.dismiss();
    }
}
