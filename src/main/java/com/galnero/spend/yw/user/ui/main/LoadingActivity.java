/*
 * Shows the welcome screen with a transparent system bar and dark status-bar text. It stays open
 * until a network-request-finished event arrives on the app's event bus, then closes itself with a
 * fade. It joins the bus in onCreate and leaves it in onDestroy, so it only receives events while
 * it exists; it is also added to the activity manager so it can be finished by class.
 */
package com.galnero.spend.yw.user.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.otto.NetRequestFinishEvent;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.StatusBarFontManager;
import com.galnero.spend.yw.user.utils.SystemBarUtils;
import com.squareup.otto.Subscribe;

/**
 * 欢迎界面
 */
public class LoadingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        setContentView(R.layout.activity_loading);
        ActivityManager.getInstance().addActivity(this);
        // With this event bus, an event posted before this registration is not delivered to this
        // activity.
        AppBus.getInstance().register(this);
        setStatusBarFont();
    }

    //状态栏的字体颜色修改
    private void setStatusBarFont() {
        //4.4手机的修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();

            // On 4.4 up to 5.x the translucent flag is OR-ed into the current flags, so other
            // window flags already set are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0手机的修改
            // From 6.0 the light-status-bar flag asks for dark status-bar icons; this call sets
            // the whole visibility value, so any other visibility flags set earlier are replaced.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //小米手机修改
        StatusBarFontManager.MIUISetStatusBarLightMode(getWindow(), true);
        //魅族手机修改
        StatusBarFontManager.FlymeSetStatusBarLightMode(getWindow(), true);
    }
    @Subscribe
    public void onRequestFinish(NetRequestFinishEvent event) {
        // The activity is closed through the activity manager by its class, and the fade replaces
        // the default exit animation.
        ActivityManager.getInstance().finishActivity(LoadingActivity.class);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        AppBus.getInstance().unregister(this);
    }

}
