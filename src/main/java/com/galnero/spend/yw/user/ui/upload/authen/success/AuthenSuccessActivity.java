/*
 * Shows the screen for a passed identity check: the stored user's real name and ID card number
 * fill two text views, and a title bar gets a visible back button and the title text. The activity
 * has no presenter, and the back button closes it through the shared ActivityManager.
 */
package com.galnero.spend.yw.user.ui.upload.authen.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ActivityManager;

/**
 * @Description: 身份认证通过
 */

public class AuthenSuccessActivity extends BaseActivity {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

    @BindView(R.id.tv_success_name)
    TextView tvRealName;
    @BindView(R.id.tv_success_idcard)
    TextView tvIdCard;
    @Override
    public void initData() {
        // Each line reads the current user from UserInfoConfig.INSTANCE at call time, so the
        // values reflect whatever user is stored when initData runs.
        tvRealName.setText(UserInfoConfig.INSTANCE.getUser().getRealName());
        tvIdCard.setText(UserInfoConfig.INSTANCE.getUser().getIDCardNo());
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("身份认证");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_id_authen_success;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                // Closing is delegated to the ActivityManager singleton instead of calling
                // finish() on this instance directly.
                ActivityManager.getInstance().finishActivity();
                break;
            default:
                break;
        }
    }
}
