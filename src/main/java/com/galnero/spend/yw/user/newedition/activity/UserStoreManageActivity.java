/*
 * Shows the store-management screen with its title set, and closes it when the back button is
 * pressed.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

public class UserStoreManageActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void initView() {
        tvTitle.setText("店铺管理");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_store_manage;
    }

    /**
     * Only the back id is routed here, so the switch has a single case and any other id does
     * nothing.
     */
    @OnClick({R.id.back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
