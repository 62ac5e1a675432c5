/*
 * Shows an error message taken from the launching intent's "errorMsg" extra and offers a reboot
 * button that starts MainActivity in a new task, leaving the crash screen itself unfinished.
 */
package com.galnero.spend.yw.user.ui.crash;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.ui.main.MainActivity;

public class CrashActivity extends BaseActivity {
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;

    @Override
    public void initData() {
        // If the extra is absent this is null, and setText(null) leaves the text view empty rather
        // than failing.
        String errorMsg = getIntent().getStringExtra("errorMsg");
        tvErrorMsg.setText(errorMsg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_crash;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used, since the screen only reads its intent and starts another
        // activity.
        return null;
    }

    @Override
    public void initView() {

    }


    @OnClick(R.id.btn_reboot)
    public void onViewClicked() {
        //重启应用，在新任务中打开主页
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
