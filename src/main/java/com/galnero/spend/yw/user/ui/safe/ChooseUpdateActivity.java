/*
 * Lets the user choose how to change the login password. initData puts the current account's phone
 * number from UserInfoConfig into a prompt. One choice opens FindPasswdActivity and the other
 * opens UpdatePasswdActivity, and the back button finishes the screen. View fields come from
 * ChooseUpdateActivity_ViewBinding.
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
import com.galnero.spend.yw.user.ui.passwd.find.FindPasswdActivity;
import com.galnero.spend.yw.user.ui.safe.update.UpdatePasswdActivity;

public class ChooseUpdateActivity extends BaseActivity {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_update_login_remark)
    TextView tvPhone;

    @Override
    public void initData() {
        // The prompt asks whether the user remembers the login password of the account with this
        // phone number. The phone number is joined into the sentence exactly as getUserInfo()
        // returns it.
        tvPhone.setText("你是否记得当前账号"+ UserInfoConfig.INSTANCE.getUserInfo().getPhone()+"的登录密码");
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        // The title reads "Change login password", which matches the title UpdatePasswdActivity
        // shows.
        tvName.setText("修改登录密码");
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * tv_not_forget leads to the find-password flow. tv_know leads to the update flow, which first
     * checks the old password.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.tv_not_forget, R.id.tv_know})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_not_forget:
                startActivity(new Intent(mActivity, FindPasswdActivity.class));
                break;
            case R.id.tv_know:
                startActivity(new Intent(mActivity, UpdatePasswdActivity.class));
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_login_passwd;
    }
}
