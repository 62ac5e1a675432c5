/*
 * Shows the account-cancellation screen for the current user's phone number and records a
 * cancellation request. initView reads a per-phone boolean from shared preferences and either
 * locks the button in its "under review" state or leaves it active. Tapping the button shows a
 * loading dialog. After 500 ms a posted runnable closes the dialog, stores the flag, locks the
 * button the same way and shows a toast. Both steps build the same preference key from "user", the
 * phone and "writeOff", so a request survives reopening the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class WriteOffActivity extends NewBaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_write_off)
    TextView tvWriteOff;
    private LoadingDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.activity_write_off;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        tvTitle.setText("注销账号");
        // Created once here. The click handler shows it, and the delayed runnable dismisses it.
        dialog = new LoadingDialog(this);
        tvPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        // Each phone number gets its own key; for phone P the key is "userPwriteOff". A key that
        // was never written reads as false, which leaves the button active.
        boolean isWrite = SharePreferencesUtils.getBooleanValue(this,"user" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "writeOff",false);
        if(isWrite){
            // Dimmed, unclickable and relabelled: the same locked state the runnable applies after
            // a submit.
            tvWriteOff.setAlpha(0.5f);
            tvWriteOff.setClickable(false);
            tvWriteOff.setText("注销审核中");
        }
        else{
            tvWriteOff.setAlpha(1f);
            tvWriteOff.setClickable(true);
            tvWriteOff.setText("申请注销");
        }
    }

    @OnClick({R.id.rl_btn_bar_left, R.id.tv_write_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_bar_left:
                finish();
                break;
            case R.id.tv_write_off:
                dialog.show();
                // postDelayed runs the runnable on the main thread after 500 ms, which lets it
                // touch the views directly.
                tvPhone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // This key must match the one read in initView, or a reopened screen would
                        // show the button as active again.
                        SharePreferencesUtils.putBooleanValue(WriteOffActivity.this,"user" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "writeOff",true);
                        tvWriteOff.setAlpha(0.5f);
                        tvWriteOff.setClickable(false);
                        tvWriteOff.setText("注销审核中");
                        ToastUtils.showToast(WriteOffActivity.this,"帐号注销申请已提交...");
                    }
                }, 500);
                break;
        }
    }

}
