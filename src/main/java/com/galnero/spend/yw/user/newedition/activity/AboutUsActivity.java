/*
 * Shows "V" followed by the version name that CommonUtils.getVerName returns, and the back arrow
 * closes the screen. Nothing is fetched, so initData stays empty.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * "关于我们": the app's name and installed version.
 */
public class AboutUsActivity extends NewBaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_about_version)).setText("V" + CommonUtils.getVerName(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * No data to load; the page is filled entirely in initView.
     */
    @Override
    public void initData() {
    }
}
