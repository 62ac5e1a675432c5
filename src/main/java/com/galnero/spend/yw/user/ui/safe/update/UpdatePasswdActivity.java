/*
 * Runs a two-step login-password change in one layout. In step one, llNext is shown and the old
 * password is sent to UpdatePasswdPresenter.VerifyPasswd. When the presenter calls result(), the
 * screen swaps to llSure, where the new password is entered twice, and UpdatePasswd runs only if
 * both entries match. The text of tvSure, "下一步" (next) or "确定" (confirm), is the only record of
 * the current step, so the back button, the submit button and result() all branch on it. success()
 * shows a dialog and then sends the user to LoginActivity.
 */
package com.galnero.spend.yw.user.ui.safe.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class UpdatePasswdActivity extends BaseActivity<UpdatePasswdPresenter> implements UpdatePasswdContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_update_login_next)
    TextView tvSure;
    @BindView(R.id.ll_login_next)
    LinearLayout llNext;
    @BindView(R.id.ll_login_sure)
    LinearLayout llSure;
    @BindView(R.id.et_update_login_old_passwd)
    EditText etOldPasswd;
    @BindView(R.id.et_update_new_passwd)
    EditText etPasswd;
    @BindView(R.id.et_update_sure_new_passwd)
    EditText etSurePasswd;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("修改登录密码");
    }

    /**
     * The presenter receives this activity both as its Activity and as its View, and that is how
     * result() and success() reach this screen.
     */
    @Override
    public UpdatePasswdPresenter getPresenter() {
        return new UpdatePasswdPresenter(this,this);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_update_login_next})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                // In step two, back does not close the screen: it swaps the panels back and
                // restores the text that marks step one.
                if(tvSure.getText().toString().equals("下一步")){
                    finish();
                }else{
                    llNext.setVisibility(View.VISIBLE);
                    llSure.setVisibility(View.GONE);
                    tvSure.setText("下一步");
                }
                break;
            case R.id.tv_update_login_next:
                if(tvSure.getText().toString().equals("下一步")){
                    // Both requests pass the login's refresh token as the presenter's token
                    // argument. The checks for empty input and length are left to the presenter.
                    mPresenter.VerifyPasswd(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),etOldPasswd.getText().toString());
                }else{
                    // The new password must equal its confirmation exactly under String.equals.
                    // For example, "abc123" and "abc123 " differ, so a toast is shown and nothing
                    // is sent.
                    if(etPasswd.getText().toString().equals(etSurePasswd.getText().toString())){
                        mPresenter.UpdatePasswd(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),etPasswd.getText().toString());
                    }else{
                        ToastUtils.showToast(mActivity,"两次输入的密码不一致");
                    }
                }
                break;
        }
    }

    @Override

    public int getLayout() {
        return R.layout.activity_update_login;
    }

    @Override
    public void result() {
        // The step-text guard means a callback that arrives while the screen is already on step
        // two changes nothing.
        if(tvSure.getText().toString().equals("下一步")){
            llNext.setVisibility(View.GONE);
            llSure.setVisibility(View.VISIBLE);
            tvSure.setText("确定");
        }
    }

    @Override
    public void success() {
        // After a successful change the user must sign in again: closing the dialog opens
        // LoginActivity and finishes this screen.
        DialogUtils.DialogJoin(mActivity,"修改成功,请重新登录", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                IntentUtils.startActivity(mActivity, LoginActivity.class);
                finish();
            }
        });
    }
}
