/*
 * Screen for managing the payment password. It sets the title, and its three buttons either close
 * the screen or open the edit-password or forgot-password activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class UserPayPassManagerActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_pass_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("支付密码");
    }

    @OnClick({R.id.ibtn_bar_back, R.id.rlEditPass, R.id.rlForgetPass})
    public void onclicks(View view) {
        // Only the three ids bound to this method can arrive here, so the default branch does
        // nothing.
        switch (view.getId()) {
            case R.id.ibtn_bar_back:
                finish();
                break;
            case R.id.rlEditPass:
                IntentUtils.startActivity(UserPayPassManagerActivity.this, UserEditPassActivity.class);
                break;
            case R.id.rlForgetPass:
                IntentUtils.startActivity(UserPayPassManagerActivity.this, UserForgetPassActivity.class);
                break;
            default:
                break;
        }
    }
}
