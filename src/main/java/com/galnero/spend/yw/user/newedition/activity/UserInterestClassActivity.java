/*
 * Shows the activity_user_interest_class layout and does nothing else except close when the back
 * view is tapped. initData and initView are empty, so no content is loaded.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;

import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

/**
 * 类描述:兴趣班
 */

public class UserInterestClassActivity extends NewBaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_user_interest_class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * finish() is the only action, run when the click comes from tvBack.
     */
    @OnClick({R.id.tvBack})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
