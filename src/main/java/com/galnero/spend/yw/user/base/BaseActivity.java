/*
 * Base for the app's activities. onCreate inflates the subclass layout, locks portrait, binds
 * views, joins the event bus, gets the presenter and records the activity in ActivityManager, then
 * calls initView and initData. On resume, once the stored hint flag is false and outside the
 * welcome screen, the clipboard is checked 1500 ms later for a share marker. Any remaining text is
 * sent to the server to decode, and the reply opens a group-buy dialog that leads to a detail
 * screen. isBack, set in onStop while MainActivity is current, makes the next onResume rerun
 * initData.
 */
package com.galnero.spend.yw.user.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseGoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.GroupGetDecodeInfoBean;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseHintDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StatusBarFontManager;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    private Unbinder unbinder;
    /**
     * Filled by getPresenter in onCreate before initView and initData run, so both can use it.
     */
    protected T mPresenter;
    /**
     * The same object as this; used by listeners and dialogs that need an Activity.
     */
    protected Activity mActivity;
    /**
     * The pending clipboard timer from the latest onResume; disposed in onDestroy.
     */
    private Disposable disposableClipboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up views in it.
        setContentView(getLayout());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        unbinder = ButterKnife.bind(this);
        AppBus.getInstance().register(this);
        mPresenter = getPresenter();
        mActivity = this;
        // Entry removed again in onDestroy; onResume and onStop read the current activity from
        // this manager.
        ActivityManager.getInstance().addActivity(this);
        //设置状态栏
        setStatusBarFont();
        initView();
        initData();
    }

    /**
     * On each finger-down, closes the soft keyboard when focus is in an EditText and the touch
     * falls outside it; the event then goes to normal dispatch every time.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {       //点击输入框以外的区域
                CommonUtils.closeSoftInput(mActivity);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debugE("TAG", "activity Name :" + this.getClass().getName());
        // A default of true keeps the clipboard check off until the flag has been stored as false.
        boolean versionHint = SharePreferencesUtils.getBooleanValue(this, "first_hint_dialog", true);

        // The welcome screen is left out by comparing its fully qualified class name.
        if (!versionHint && !this.getClass().getName().equals("com.galnero.spend.yw.user.ui.welcome.WelcomeActivity")) {
            // Emits once after 1500 ms, and the clipboard is read on the main thread.
            disposableClipboard = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            String clipboardText = KeyboardUtil.getClipboardContent(App.getInstance());
                            LogUtil.debugE("TAG", "剪切板内容 : " + clipboardText);
                            // For example, the clipboard text "share_0901abc" passes the check and
                            // "abc" is sent for decoding; text without the marker is not sent.
                            if (!TextUtils.isEmpty(clipboardText) && clipboardText.contains("share_0901")) {
                                clipboardText = clipboardText.replace("share_0901", "");
                                getDecodeInfo(clipboardText);
                            }
                            // The clipboard is cleared after every read, matched or not, so the
                            // same text is not handled again on the next resume.
                            KeyboardUtil.text2ClipData(App.getInstance(), "");
                        }
                    });
        }

        // Consumes the flag set in onStop: resets it and reruns initData once.
        if (isBack && ActivityManager.getInstance().currentActivity() instanceof MainActivity) {
            isBack = false;
            initData();
        }
    }

    /**
     * Sends the text as "data". A successful reply with data picks a dialog by type: type 0 shows
     * mode 2 and opens the goods detail with "id", and type 1 shows mode 3 and opens the group
     * detail with "teamId". Other types and errors show nothing.
     */
    private void getDecodeInfo(String data) {
        Map<String, Object> map = new HashMap<>();
        map.put("data",data);
        HttpConnection.CommonRequest(false, URLConst.GET_DECODE_INFO, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject respone) throws JSONException {
                final GroupGetDecodeInfoBean groupGetDecodeInfoBean = new Gson().fromJson(respone.toString(), GroupGetDecodeInfoBean.class);
                if (groupGetDecodeInfoBean.getData() != null && groupGetDecodeInfoBean.isSuccess()) {
                    if (groupGetDecodeInfoBean.getData().getType() == 0) {
                        GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(mActivity, 2);
                        dialog.show();
                        dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                // Navigation happens only when msg equals this exact success text;
                                // any other message leads to no screen change here.
                                if (groupGetDecodeInfoBean.getMsg().equals("操作成功")) {//跳转到详情
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", groupGetDecodeInfoBean.getData().getId());
                                    IntentUtils.startActivity(mActivity, GroupPurchaseGoodsDetailActivity.class, bundle);
                                } else if (!TextUtils.isEmpty(groupGetDecodeInfoBean.getMsg())) {

                                }
                            }
                        });
                    } else if (groupGetDecodeInfoBean.getData().getType() == 1) {
                        GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(mActivity, 3);
                        dialog.show();
                        dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                // The same exact-text check as for type 0, but it opens the group
                                // detail screen.
                                if (groupGetDecodeInfoBean.getMsg().equals("操作成功")) {//跳转到拼团详情
                                    Bundle bundle = new Bundle();
                                    bundle.putString("teamId", groupGetDecodeInfoBean.getData().getId());
                                    IntentUtils.startActivity(mActivity, GroupPurchaseDetailActivity.class, bundle);
                                } else if (!TextUtils.isEmpty(groupGetDecodeInfoBean.getMsg())) {

                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Set by onStop while MainActivity is current, and read and cleared by the next onResume.
     */
    boolean isBack = false;

    @Override
    protected void onStop() {
        super.onStop();
        // With no current activity, it returns early and isBack keeps its value.
        if (ActivityManager.getInstance().currentActivity() == null) {
            return;
        }
        if (ActivityManager.getInstance().currentActivity() instanceof MainActivity) {
            isBack = true;
        }
    }

    /**
     * Uses strict bounds taken from the view's window position and size, so a touch exactly on an
     * edge counts as outside. For example, left 100 and width 200 give right 300, and x = 300
     * returns true. Null or non-EditText focus returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a timer that has not fired yet, so the clipboard callback cannot run
        // after this activity is destroyed.
        if (disposableClipboard != null) {
            if (!disposableClipboard.isDisposed()) {
                disposableClipboard.dispose();
            }
            disposableClipboard = null;
        }
        AppBus.getInstance().unregister(this);
        ActivityManager.getInstance().RemoveActivity(this);
    }

    protected void showToast(String s) {
        ToastUtils.showToast(this, s);
    }

    /**
     * Layout resource id passed to setContentView in onCreate.
     */
    public abstract int getLayout();

    /**
     * Called once in onCreate; the result is stored in mPresenter.
     */
    public abstract T getPresenter();

    /**
     * Runs after initView in onCreate, and again from onResume after a return to MainActivity.
     */
    public abstract void initData();

    public abstract void initView();

    /**
     * API 19–22 adds the translucent-status flag to the window attributes, and API 23+ asks for
     * dark status-bar icons. The MIUI and Flyme helpers then run on every version.
     */
    private void setStatusBarFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        /*
         * 设置状态栏字体颜色的样式
         */
        StatusBarFontManager.MIUISetStatusBarLightMode(this.getWindow(), true);
        StatusBarFontManager.FlymeSetStatusBarLightMode(this.getWindow(), true);
    }

    /**
     * True when this activity's context has the given permission denied.
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
