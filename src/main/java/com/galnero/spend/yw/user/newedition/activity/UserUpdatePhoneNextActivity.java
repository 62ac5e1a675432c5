/*
 * Second step of the phone-number change, which sets its title and closes when the back view is
 * tapped; it keeps no state and loads no data.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

public class UserUpdatePhoneNextActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_user_update_phone_next;
    }

    @Override
    public void initView() {
        tvTitle.setText("更改手机号码");
    }

    @Override
    public void initData() {

    }

    /**
     * Only the back id is bound, so the switch has a single case.
     */
    @OnClick(R.id.back)
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
