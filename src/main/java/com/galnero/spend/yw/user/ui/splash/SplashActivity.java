/*
 * Runs the startup gate before the app proper. On first launch it shows a consent dialog whose
 * privacy link opens a web page; only after acceptance does it check for an app update and start a
 * location lookup, while later launches go straight to that check. When the check reports no
 * update or an error, it records whether an ad may play, requests runtime permissions and creates
 * the presenter. A delayed handler message then asks the presenter for ad-note data, whose result
 * returns through show or error. From there an interstitial may play, and toNextActivity opens the
 * advert, welcome or main screen and finishes this activity.
 */
package com.galnero.spend.yw.user.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.core.app.ActivityCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.listeners.CheckVersionListener;
import com.galnero.spend.yw.user.net.entity.AdertEntity;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.advert.AdvertActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.ui.welcome.WelcomeActivity;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

import java.util.List;

public class SplashActivity extends AppCompatActivity implements SplashContract.View, DialogUtils.DialogPermisson {

    /**
     * Created in initData and used by the handler and permisson(), so it must exist before the
     * delayed message is handled; the two-second delay and the asynchronous permission result give
     * initData time to run first.
     */
    private SplashPresenter mPresenter;
    private RelativeLayout rlFnSplash;
    /**
     * Kept in a field so onZjAdLoaded can call showAd on the same instance that loadAd started.
     */
    private ZjInterstitialAd interstitialAd;

    /**
     * Filled from the adv flag passed to onError or noUpdate by the update check; it stays false,
     * and no ad plays, unless that check reports otherwise.
     */
    private boolean showAdv = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both values are written on every creation before any branch, so they are reset even when
        // the activity closes at once.
        SharePreferencesUtils.putBooleanValue(App.getInstance(), "TO_REAL_NAME", true);
        rlFnSplash = findViewById(R.id.rl_fn_splash);
        SharePreferencesUtils.putStringValue(this, "OrderNumber", "");
        // With isJdLive set, the activity closes without showing the dialog, checking for updates
        // or navigating anywhere.
        if (App.getInstance().isJdLive) {
            finish();
        } else {
            StatusBarUtil.Companion.immersive(this);

            // The flag defaults to true, so a fresh install sees the consent dialog; it becomes
            // false only when the dialog's OK button is tapped.
            if (SharePreferencesUtils.getBooleanValue(this, "first_hint_dialog", true)) {
                showDialog();
            } else {
                // The update callback is empty, so when an update is reported no permission
                // request, presenter or ad load follows from here.
                checkVersion(new CheckVersionListener() {
                    @Override
                    public void onError(boolean adv) {
                        showAdv = adv;
                        initView(true);
                        initData();
                    }

                    @Override
                    public void noUpdate(boolean adv) {
                        showAdv = adv;
                        initView(true);
                        initData();
                    }

                    @Override
                    public void update(boolean adv) {

                    }
                });
            }
        }
    }

    /**
     * On API 23 and above with isok true, the batch permission request is issued and startup
     * resumes in onRequestPermissionsResult. Otherwise message 0 is scheduled two seconds out,
     * which leads to loadData.
     */
    public void initView(boolean isok) {
        if (Build.VERSION.SDK_INT >= 23 && isok) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    public void initData() {
        mPresenter = new SplashPresenter(this, this);
        // Reached only after the consent flag has been cleared, either by the dialog's OK button
        // or because it was already false, so the second argument is true on both paths.
        App.initSdk(this, !SharePreferencesUtils.getBooleanValue(this, "first_hint_dialog", true));
    }

    /**
     * Requested in one batch with request code 1; grantResults comes back in the same order as
     * this array.
     */
    static String PERMISSIONS[] = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    /**
     * Set when a permission result arrives and cleared once the handler has run loadData;
     * permisson() reads it on devices below API 23.
     */
    boolean isok = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isok = true;
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= 23) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                        String permission = PERMISSIONS[i];
                    }

                }

            }
        }

        // isok was set true just above, so this always schedules message 0: startup continues two
        // seconds later whichever permissions were denied.
        if (isok) {
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    @Override
    public void permisson() {
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            if (isok) {
                mPresenter.loadData();
            }
        }
    }

    @Override
    public void show(AdertEntity entity) {
        if (showAdv) {
            showAdvertising(entity);
        } else {
            toNextActivity(entity);
        }
    }

    /**
     * Every exit path calls toNextActivity: an ad error, the ad being closed, or an exception
     * thrown while building or loading the ad. A successful load shows the ad at once.
     */
    private void showAdvertising(AdertEntity entity) {
        try {
            interstitialAd = new ZjInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID", new ZjInterstitialAdListener() {
                @Override
                public void onZjAdError(ZjAdError zjAdError) {
                    toNextActivity(entity);
                }

                @Override
                public void onZjAdClicked() {

                }

                @Override
                public void onZjAdShow() {

                }

                @Override
                public void onZjAdClosed() {
                    toNextActivity(entity);
                }

                @Override
                public void onZjAdLoaded() {
                    interstitialAd.showAd();
                }
            });

            interstitialAd.loadAd();
        } catch (Exception e) {
            toNextActivity(entity);
        }
    }

    /**
     * With no ad entries, the welcome screen opens while the "first" flag is still at its default
     * of true, and the main screen opens otherwise. With entries, for example a list of two items,
     * the whole entity is serialized under "adert" for the advert screen.
     */
    private void toNextActivity(AdertEntity entity) {
        List<AdertEntity.DataBean> data = entity.getData();
        if (entity == null || data == null || data.isEmpty()) {
            if (SharePreferencesUtils.getBooleanValue(this, "first", true)) {
                IntentUtils.startActivity(this, WelcomeActivity.class);
            } else {
                IntentUtils.startActivity(this, MainActivity.class);
            }
        } else {
            if (entity.getData().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("adert", entity);
                IntentUtils.startActivity(this, AdvertActivity.class, bundle);
            } else {
                IntentUtils.startActivity(this, MainActivity.class);
            }
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void error() {
        IntentUtils.startActivity(this, MainActivity.class);
        finish();
    }

    /**
     * Created with the looper of the thread that builds the activity, so handleMessage runs on the
     * main thread. It ignores the message contents, so any message triggers a load.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mPresenter.loadData();
            isok = false;
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending message 0 so loadData is not triggered after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The dialog spans the full screen width and 95% of its height, and tapping outside it does
     * nothing. OK stores consent and starts the update check; Cancel closes the splash.
     */
    private void showDialog() {
        try {
            View contentview = View.inflate(this, R.layout.dialog_splash_hint, null);

            TextView mTvRegisterAgreement = contentview.findViewById(R.id.tv_register_agreement);
            mTvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            TextView mTvPrivacyAgreement = contentview.findViewById(R.id.tv_privacy_agreement);
            TextView mDialogSplashHintOk = contentview.findViewById(R.id.mDialogSplashHintOk);
            TextView mDialogSplashHintCancle = contentview.findViewById(R.id.mDialogSplashHintCancle);
            getResources().getString(R.string.splash_hint);
            String splash_hint2 = getResources().getString(R.string.splash_hint_2);
            // The keyed phrase is both made clickable and coloured; tapping it opens the privacy
            // page on the H5 host, tagged with the type "SplashActivity".
            SpanUtil.newInstance(this)
                    .appendText(splash_hint2)
                    .setClickByKey("《一直花隐私政策》", false, new SpanUtil.OnTextClickListener() {
                        @Override
                        public void onTextClick(int position, View view) {
                            startWebView(URLConst.API_HOST_H5 + "h5/app/privacy.html", "一直花隐私政策", "SplashActivity");
                        }
                    })
                    .setFontColorByKey(getResources().getColor(R.color.text_F4BB19), "《一直花隐私政策》").build(mTvPrivacyAgreement);

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            // The content is set after show(), because the AlertDialog builds its own layout when
            // it is first shown and would replace a view set earlier.
            dialog.setContentView(contentview);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            // For example, a 2000-pixel-tall screen gives a height of 1900 pixels.
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.95f);
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCanceledOnTouchOutside(false);
            mDialogSplashHintOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Consent is saved before the update check runs, so the next launch skips the
                    // dialog even if the check never calls back.
                    SharePreferencesUtils.putBooleanValue(SplashActivity.this, "first_hint_dialog", false);
                    dialog.dismiss();
                    // Passing null makes checkVersion install its default listener, which
                    // continues startup the same way as onCreate's.
                    checkVersion(null);
                }
            });
            mDialogSplashHintCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * WebViews reads the keys url, title, type and isShare; sharing is always turned off here.
     */
    private void startWebView(String url, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putBoolean("isShare", false);
        IntentUtils.startActivity(this, WebViews.class, bundle);
    }

    /**
     * A caller's listener is used as given; null gets the same no-update and error continuation as
     * onCreate. In both cases a location lookup also starts, running separately from the update
     * check.
     */
    private void checkVersion(CheckVersionListener listener) {
        if (listener != null) {
            CheckVersionUtil.INSTANCE.checkAppUpdate(this, listener);
        } else {
            CheckVersionUtil.INSTANCE.checkAppUpdate(this, new CheckVersionListener() {
                @Override
                public void onError(boolean adv) {
                    showAdv = adv;
                    initView(true);
                    initData();
                }

                @Override
                public void noUpdate(boolean adv) {
                    showAdv = adv;
                    initView(true);
                    initData();
                }

                @Override
                public void update(boolean adv) {

                }
            });
        }
        LocationTool mLocationNewTool = new LocationTool();
        mLocationNewTool.start(this, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> input) {
                // Only the first address is used. Empty province, city and area values are skipped
                // for CheckVersionUtil, but the city is written to CommonConfig even when it is
                // empty.
                if (input != null && input.size() > 0) {
                    if (!TextUtils.isEmpty(input.get(0).getAdminArea())) {
                        CheckVersionUtil.INSTANCE.setProvince(input.get(0).getAdminArea());
                    }
                    if (!TextUtils.isEmpty(input.get(0).getLocality())) {
                        CheckVersionUtil.INSTANCE.setCity(input.get(0).getLocality());
                    }
                    if (!TextUtils.isEmpty(input.get(0).getSubLocality())) {
                        CheckVersionUtil.INSTANCE.setArea(input.get(0).getSubLocality());
                    }
                    String LocationCity = input.get(0).getLocality();
                    CommonConfig.INSTANCE.setCityName(LocationCity);
                    CommonConfig.INSTANCE.setLongitude(input.get(0).getLongitude());
                    CommonConfig.INSTANCE.setLatitude(input.get(0).getLatitude());
                    Log.e("--Longitude---", "" + input.get(0).getLongitude());
                    Log.e("--Latitude---", "" + input.get(0).getLatitude());
                }
                // Function requires a return value, and Void allows only null.
                return null;
            }
        });
    }

}
