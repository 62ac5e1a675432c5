/*
 * Shows why real-name verification failed and lets the user leave; both back and the apply link
 * only finish the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

public class RealNameFailActivity extends NewBaseActivity {
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_fail;
    }

    @Override
    public void initView() {
        this.tvTitle.setText("认证结果");
        Bundle bundle = getIntent().getExtras();
        // With no extras the message view keeps its layout text. With extras but no errorMsg key,
        // the default apology is shown instead.
        if (bundle != null) {
            this.tvErrorMsg.setText(bundle.getString("errorMsg", "非常抱歉，您没有通过实名认证"));
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back, R.id.tv_to_apply_for})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back || id == R.id.tv_to_apply_for) {
            finish();
        }
    }
}
