/*
 * Shows the account-security screen. On each resume it calls
 * UserInfoConfig.INSTANCE.getUserInfo(), and it sets up a title bar with a back button. It routes
 * clicks from views that AccountSafeActivity_ViewBinding fills in: the back button finishes the
 * screen and the login-password row opens ChooseUpdateActivity.
 */
package com.galnero.spend.yw.user.ui.safe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class AccountSafeActivity extends BaseActivity {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_pay_passwd)
    TextView tvPasswd;

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoConfig.INSTANCE.getUserInfo();
    }

    @Override
    public void initData() {

    }

    /**
     * Only the title bar needs setting up, because initData does nothing on this screen.
     */
    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        // The title text reads "Account security"; the back icon and the title are made visible
        // here.
        tvName.setText("账户安全");
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * All three ids reach this method through the binding's listeners, and the switch picks the
     * action by view id; an id with no case falls through and nothing happens.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.ll_update_login_passwd, R.id.ll_update_pay_passwd})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ll_update_login_passwd:
                startActivity(new Intent(mActivity, ChooseUpdateActivity.class));
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_safe;
    }
}
