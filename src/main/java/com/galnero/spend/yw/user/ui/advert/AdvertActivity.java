/*
 * Shows a full-screen ad taken from the "adert" extra and counts down five seconds before leaving
 * for WelcomeActivity or MainActivity, chosen by a stored "first" flag. initView reads the extra
 * and the flag, and initData uses both to load the image and start the countdown. Tapping the
 * image opens a web page when the ad URL contains "http" and a goods detail screen otherwise.
 * Tapping the countdown text skips ahead. The single timer field is shared by the tick callbacks,
 * the click handler, onActivityResult and onDestroy, and each exit cancels it first.
 */
package com.galnero.spend.yw.user.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.AdertEntity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.ui.welcome.WelcomeActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;

public class AdvertActivity extends BaseActivity {

    @BindView(R.id.activity_advert_img)
    ImageView iv;
    @BindView(R.id.activity_advert_txt)
    TextView tv;
    /**
     * Set from the intent extra in initView; only the first element of its data list is ever shown
     * or acted on.
     */
    AdertEntity entity;
    /**
     * Read from shared preferences with a default of true, so a missing key sends the user to
     * WelcomeActivity.
     */
    boolean first = true;
    int time = 5000;
    CountDownTimer timer = null;

    @Override
    public int getLayout() {
        // Sets the transparent system bar as a side effect of supplying the layout id.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_advert;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.Companion.darkMode(this);
        UserInfoConfig.INSTANCE.Upload(true);
        // getExtras() must be non-null here; a missing "adert" value leaves entity null, and then
        // initData starts no timer and the skip tap does nothing.
        entity = (AdertEntity) getIntent().getExtras().getSerializable("adert");
        first = SharePreferencesUtils.getBooleanValue(this, "first", true);
    }

    @Override
    public void initData() {
        if (entity != null) {
            Log.e("-------entity------", entity.getData().toString());
            // Assumes the data list has at least one element; an empty list throws here.
            String url = getWith(entity.getData().get(0));
            Glide.with(mActivity).load(url).into(iv);
            timer = new CountDownTimer(time, 1000) {


                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, by integer division, e.g. 3999 ms shows "3s跳过".
                    tv.setText((millisUntilFinished / 1000) + "s跳过");

                    // Leaves on the last tick at or under one second; cancelling first keeps
                    // onFinish from calling Go a second time.
                    if (millisUntilFinished <= 1000) {
                        timer.cancel();
                        Go();
                    }
                }

                @Override
                public void onFinish() {
                    // Covers the case where no tick landed at or below one second.
                    timer.cancel();
                    Go();
                }
            };
            timer.start();
        }
    }

    // Narrow screens get the smaller ad image
    private String getWith(AdertEntity.DataBean dd) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display, e.g. 720 picks AdImage4Url and 1080 picks
        // AdImage5Url.
        int width = wm.getDefaultDisplay().getWidth();
        if (width < 900) {
            return dd.getAdImage4Url();
        } else {
            return dd.getAdImage5Url();
        }
    }

    @OnClick({R.id.activity_advert_img, R.id.activity_advert_txt})
    public void Oncliks(View view) {
        switch (view.getId()) {

            case R.id.activity_advert_img:
                // Null when there is no entity or data; a null or empty URL makes the image tap do
                // nothing.
                String adUrl = entity != null && entity.getData() != null ? entity.getData().get(0).getAdUrl() : null;
                if (adUrl != null && !adUrl.isEmpty()) {
                    // A value containing "http" is opened as a web page; any other value is passed
                    // on as a goods id.
                    if (!StringUtils.isEmpty(entity.getData().get(0).getAdUrl()) && entity.getData().get(0).getAdUrl().contains("http")) {
                        timer.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getData().get(0).getAdUrl());
                        bundle.putString("title", entity.getData().get(0).getAdName());
                        bundle.putString("adv", "Advert");
                        // Request code 11111 is the one onActivityResult matches.
                        IntentUtils.startActivityForResult(mActivity, WebViews.class, bundle, 11111);
                    } else {
                        timer.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", entity.getData().get(0).getAdUrl());
                        bundle.putString("adv", "Advert");
                        IntentUtils.startActivity(this, GoodsDetailActivity.class, bundle);
                    }
                    // Reached by both branches, so this screen closes after either target is
                    // launched.
                    finish();
                }
                break;
            case R.id.activity_advert_txt:
                // The timer only exists when an entity was present, so without one the skip tap is
                // ignored.
                if (entity != null && timer != null) {
                    timer.cancel();
                    Go();
                }

                break;
        }
    }


    /**
     * Common exit for the tick, finish, skip and web-view return paths.
     */
    public void Go() {
        if (first) {
            ActivityManager.getInstance().finishActivity();
            IntentUtils.startActivity(mActivity, WelcomeActivity.class);
        } else {
            ActivityManager.getInstance().finishActivity();
            IntentUtils.startActivity(mActivity, MainActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the web-view launch uses this code, so other results are ignored.
        if (requestCode == 11111) {
            //返回
            timer.cancel();
            Go();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no entity arrived; clearing it drops the reference after
        // cancelling.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
