package com.galnero.spend.yw.user.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.StatusBarUtil;

/**
 * Base for the newer screens, which load their own data (no presenter). The layout is set before
 * ButterKnife binds, and the screen is on AppBus and ActivityManager's stack before initView and
 * initData run; both are undone in onDestroy.
 */
public abstract class NewBaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        mActivity = this;
        AppBus.getInstance().register(this);
        ActivityManager.getInstance().addActivity(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        ActivityManager.getInstance().RemoveActivity(this);
    }

    /**
     * Lets the layout draw under a transparent status bar (pictures at the top of the screen).
     */
    public void fullScreen(Activity activity) {
        StatusBarUtil.Companion.immersive(activity);
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();
}
