/*
 * Shows the user-center menu screen: it sets its title, passes llCenter to
 * CommonUtils.initAfterSetContentView, and sends taps on three rows to the profile, personal-code
 * and account-safety screens, or closes itself on the back icon. UserCenterActivity_ViewBinding
 * fills the two view fields and forwards each bound tap to onclicks.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class UserCenterActivity extends NewBaseActivity {

    @BindView(R.id.llCenter)
    LinearLayout llCenter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayout() {
        // The layout must contain every id the binding looks up, or binding fails when the screen
        // opens.
        return R.layout.activity_user_center;
    }


    @Override
    public void initView() {
        tvTitle.setText("个人中心");
        CommonUtils.initAfterSetContentView(this, llCenter, -1);
    }



    @Override
    public void initData() {

    }

    /**
     * Every id listed here needs a matching case below. An id without a case is silently ignored,
     * and a case without a listed id never fires. iv_back closes this screen.
     */
    @OnClick({R.id.rlUserInfo, R.id.iv_back, R.id.rlUserCode, R.id.rlUserSafe})
    public void onclicks(View view) {
        // Each navigation case passes null extras, so the opened screens get no arguments from
        // here.
        switch (view.getId()) {
            case R.id.rlUserInfo:
                IntentUtils.startActivity(UserCenterActivity.this, UserInfoActivity.class, null);
                break;
            case R.id.rlUserCode:
                IntentUtils.startActivity(UserCenterActivity.this, UserCodeActivity.class, null);
                break;
            case R.id.rlUserSafe:
                IntentUtils.startActivity(UserCenterActivity.this, AccountSafetyActivity.class, null);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
