/*
 * Hosts the app's main tabbed screen, where four fragments (home, business, cart, me) share the
 * fl_main container and are switched by hiding one and showing or adding another. The fragment
 * list, the selected position and currentFragment are shared by the bottom-bar clicks, onResume,
 * the Otto event handlers and switchMe, and all of them go through switchBtomStatus and
 * switchFragment. initData sets up the static instance and the handler, routes a wake-up URI and
 * loads the special goods ids. It then either asks for location permission or resolves the city,
 * which leads to a voucher-package request and possibly a red-envelope dialog. initView builds the
 * fragment list, which must exist before any tab switch; it also picks a home tab from the intent
 * or push data, handles a goods deep link, and starts the real-name check that can chain into
 * merchant-account dialogs.
 */
package com.galnero.spend.yw.user.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.GetVoucherPackageEntity;
import com.galnero.spend.yw.user.newedition.activity.AliSignContractActivity;
import com.galnero.spend.yw.user.newedition.activity.AlipayNewAccountActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.UploadIdCardActivity;
import com.galnero.spend.yw.user.newedition.activity.UserTaskWelfareActivity;
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.galnero.spend.yw.user.newedition.bean.SpeciaGoodIdBean;
import com.galnero.spend.yw.user.newedition.bean.SpeciaGoodIdData;
import com.galnero.spend.yw.user.newedition.dialog.AliMerchantUserInfoDialog;
import com.galnero.spend.yw.user.newedition.dialog.GetLocationDialog;
import com.galnero.spend.yw.user.newedition.dialog.HomeRedEnvelopesDialog;
import com.galnero.spend.yw.user.newedition.dialog.RealNameDialog;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.fragment.BusinessFragment;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.fragment.MeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.PermissionUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.cart.CartFragment;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.ActivityTurnUtils;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.utils.PushDataUtil;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * Set in initData to the newest instance; the geocoder callback in getLatLng reaches
     * getVoucherPackage through this static field rather than through an enclosing reference.
     */
    public static MainActivity mainActivity;
    /**
     * The two location permissions are checked and requested together as one array;
     * queryLocationDialog requests them with request code 1, which onRequestPermissionsResult
     * matches.
     */
    private static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.ll_bar_home)
    LinearLayout llHome;
    @BindView(R.id.ll_bar_mall)
    LinearLayout llBarMall;
    @BindView(R.id.ll_bar_cart)
    LinearLayout ll_bar_cart;
    @BindView(R.id.ll_bar_my)
    LinearLayout llBarMy;
    @BindView(R.id.iv_bar_home)
    ImageView ivHome;
    @BindView(R.id.iv_bar_mall)
    ImageView ivMall;
    @BindView(R.id.iv_bar_cart)
    ImageView ivCart;
    @BindView(R.id.iv_bar_aliance)
    ImageView ivAliance;
    @BindView(R.id.iv_bar_my)
    ImageView ivMy;
    @BindView(R.id.tv_bar_home)
    TextView tvHome;
    @BindView(R.id.tv_bar_mall)
    TextView tvMall;
    @BindView(R.id.tv_bar_cart)
    TextView tvCart;
    @BindView(R.id.tv_bar_aliance)
    TextView tvAliance;
    @BindView(R.id.tv_bar_my)
    TextView tvMy;

    /**
     * Indexed by position: 0 home, 1 business, 2 cart, 3 me, in the order initView adds them, so
     * the case branches that set position must keep these numbers.
     */
    private List<Fragment> fragments;
    /**
     * The four fragments are created with the activity and reused for its whole life;
     * switchFragment adds each one once and afterwards only hides or shows it.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private BusinessFragment businessFragment = new BusinessFragment();
    private CartFragment cartFragment = new CartFragment();
    private MeFragment meFragment = new MeFragment();
    /**
     * Null until the first switchFragment call; after that it holds the target of the most recent
     * switch that changed fragments, so the next switch knows what to hide.
     */
    private Fragment currentFragment = null;
    /**
     * One-shot flags so the location explanation dialog appears at most once from initData and at
     * most once from the business tab for this activity instance.
     */
    private boolean isHomeFirstGetLocation = true, isBusinessFirstGetLocation = true;
    private String mVerName;
    private LoadingDialog loadingDialog;
    private MainActivityHandler mainActivityHandler = null;
    /**
     * Raised in initData only for a logged-in user and consumed by getDeviceId, so the city update
     * check runs once per request even if several device-id events arrive.
     */
    private boolean isMainGetDeviceId = false;

    /**
     * Static nested handler that keeps only a weak reference to the activity, so a pending message
     * does not keep a finished activity reachable; once that activity is gone, the message is
     * dropped.
     */
    private static class MainActivityHandler extends Handler {
        private final WeakReference<MainActivity> mainActivityWeakReference;

        public MainActivityHandler(MainActivity mainActivity) {
            this.mainActivityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity mainActivity = mainActivityWeakReference.get();
            if (mainActivity != null) {
                BDLocation bdLocation = (BDLocation) msg.obj;

                // The coordinates are turned into a string and parsed back, which stores the same
                // double values in CommonConfig before the voucher package is requested for the
                // location's city.
                CommonConfig.INSTANCE.setLatitude(Double.parseDouble(bdLocation.getLatitude() + ""));
                CommonConfig.INSTANCE.setLongitude(Double.parseDouble(bdLocation.getLongitude() + ""));

                mainActivity.getVoucherPackage(bdLocation.getCity());
            }
        }
    }

    @Override
    public int getLayout() {
        // Android requires requestWindowFeature to be called before the content view is set, so
        // this call relies on getLayout being invoked before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; every network call in this activity is made directly through
        // HttpConnection.
        return null;
    }

    @Override
    public void initData() {
        // Must be created before getAliMerchantUserInfo runs, because that method shows and
        // dismisses this dialog.
        loadingDialog = new LoadingDialog(this);
        mainActivity = this;
        mainActivityHandler = new MainActivityHandler(MainActivity.this);
        // An empty or missing user id means not logged in, and then no device id is requested and
        // the GetDeviceId event is ignored.
        if (!TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getId())) {
            isMainGetDeviceId = true;
            UUIDUtil.INSTANCE.getDeviceId();
        }

        responseAwake();

        getSpecialGoodsId();
        // Without permission, the explanation dialog is shown once; with permission, the city is
        // resolved at once from the stored coordinates.
        if (!PermissionUtils.checkPermission(this, PERMISSIONS)) {
            if (isHomeFirstGetLocation) {
                queryLocationDialog();
                isHomeFirstGetLocation = false;
            }
        } else {
           getLatLng();
        }
        // The second argument is the negation of the "first_hint_dialog" preference, read with a
        // default of true; so if the preference has never been stored, initSdk receives false.
        App.initSdk(this,!SharePreferencesUtils.getBooleanValue(MainActivity.this,"first_hint_dialog",true));
    }

    /**
     * Asks for real-name data only when a phone number is stored; the response selects one dialog,
     * and both real-name dialogs hand the open-account status to aliMerchant on close, so a
     * merchant dialog can follow.
     */
    private void getNameAuthInfo() {
        String phone = UserInfoConfig.INSTANCE.getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)) {


            HttpConnection.CommonRequest(false, URLConst.GET_NAME_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject jsonObject) throws JSONException {
                    String json = jsonObject.toString();
                    // The response is parsed with Gson; if parsing throws, the listener's
                    // exception path applies and no dialog is shown here.
                    GetNameAuthInfoBean bean = new Gson().fromJson(json, GetNameAuthInfoBean.class);

                    if(bean.getData()==null){ //如果实名信息未提交，则直接跳去实名认证
                        // With no data, the status -1 matches neither 4 nor 6, so closing this
                        // dialog leads to no merchant dialog.
                        realName(false,-1);
                    }else{//否则，判断证件是否过期 证件逾期时间小于零，就是已经过期了，直接弹弹框提示实名上传
                        // If either time is null, the plain auth prompt is used; below zero means
                        // expired; above the remind threshold means no warning is needed; anything
                        // from zero up to the threshold gets the expiry prompt. Example: overdue
                        // 10, remind 30 gives 10 not greater than 30, so realNamePast is shown.
                        if(bean.getData().getCardIDOverdueTime()==null||bean.getData().getCardIDOverdueRemindTime()==null){
                            realName(bean.getData().getCompelRealNameAuthentication(),bean.getData().getOpenAccountStatus());
                        }else if ( bean.getData().getCardIDOverdueTime() <0){ //证件已过期，提示更新
                            realNamePast(bean.getData().getCompelRealNameAuthentication(),bean.getData().getOpenAccountStatus());
                        }else if (bean.getData().getCardIDOverdueTime()>bean.getData().getCardIDOverdueRemindTime()){
                            aliMerchant(bean.getData().getOpenAccountStatus());
                        }else {
                            realNamePast(bean.getData().getCompelRealNameAuthentication(),bean.getData().getOpenAccountStatus());
                        }
                    }
                }

                // A failed request shows nothing, so the user sees neither the real-name nor the
                // merchant dialogs.
                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }

    /**
     * compelRealName is passed straight to the dialog; the authenticate button opens the ID upload
     * screen in real-name mode, and closing moves on to the merchant check with the captured
     * status.
     */
    private void realNamePast(boolean compelRealName, int openAccountStatus){//证件过期弹框提示
        RealNameDialog realNameDialog = new RealNameDialog(this,R.drawable.shimingrenzhengguoqitubiao,"证件过期提醒",
                App.getInstance().getResources().getString(R.string.past_real_name),"去更新",compelRealName);
        realNameDialog.show();
        // The listener is attached after show(); this works as long as the dialog reads it only
        // when a button is pressed.
        realNameDialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
            @Override
            public void onAuthentication() {
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                // The screen is started from the application context rather than from this
                // activity.
                IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
            }

            @Override
            public void onClose() {
                aliMerchant(openAccountStatus);//判断是否需要银商申请，需要则也弹框提醒
            }
        });
    }

    /**
     * Same flow as realNamePast, with a different icon, title, message and button text.
     */
    private void realName(boolean compelRealName, int openAccountStatus){ //实名认证弹框提示
        RealNameDialog realNameDialog = new RealNameDialog(this,R.drawable.shimingrenzhengtishitubiao,"实名认证提示",
                App.getInstance().getResources().getString(R.string.need_real_name),"去认证",compelRealName);
        realNameDialog.show();
        realNameDialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
            @Override
            public void onAuthentication() {
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
            }

            @Override
            public void onClose() {
                aliMerchant(openAccountStatus);//判断是否需要银商申请，需要则也弹框提醒
            }
        });
    }

    /**
     * Only statuses 4 and 6 show a dialog; 4 leads to the contract signing screen and 6 to a fresh
     * lookup of merchant info; any other value does nothing.
     */
    private void aliMerchant(int openAccountStatus){
        if (openAccountStatus == 4 || openAccountStatus == 6) {
            AliMerchantUserInfoDialog infoDialog = new AliMerchantUserInfoDialog(mActivity);
            infoDialog.show();
            infoDialog.setOnMerchantListener(new AliMerchantUserInfoDialog.OnMerchantListener() {
                @Override
                public void onSure() {
                    switch (openAccountStatus) {
                        case 4:
                            //  待签约 跳转到 签约界面
                            IntentUtils.startActivity(mActivity, AliSignContractActivity.class);
                            break;
                        case 6:
                            //开户失败  跳转到 支付宝开户页面
                            getAliMerchantUserInfo();
                            break;
                    }
                }

                @Override
                public void onClose() {

                }
            });
            // The dialog type is set after it is shown: 1 for status 4, 2 for status 6.
            if (openAccountStatus == 4)
                infoDialog.setType(1);
            else
                infoDialog.setType(2);
        }
    }


    /**
     * The loading dialog stays up until either callback; no data or an error opens the account
     * page without extras, status 6 passes resultDesc as "resultMessage", and any other status
     * only dismisses the loading dialog.
     */
    private void getAliMerchantUserInfo() {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                String json = jsonObject.toString();
                AliMerchantUserInfoBean bean = new Gson().fromJson(json, AliMerchantUserInfoBean.class);
                loadingDialog.dismiss();
                if (bean.getData() == null) {
                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
                    return;
                }
                if (bean.getData().getStatus() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("resultMessage", bean.getData().getResultDesc());
                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                }
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
            }
        });
    }

    /**
     * Both stored coordinates must be non-null or nothing happens. A city from CheckVersionUtil is
     * used directly; if it is empty, LocationTool looks up addresses asynchronously and the first
     * address supplies new coordinates and the locality.
     */
    void getLatLng() {
        Double longitude = CommonConfig.INSTANCE.getLongitude();
        Double latitude = CommonConfig.INSTANCE.getLatitude();
        if (longitude != null && latitude != null) {
            String city = CheckVersionUtil.INSTANCE.getCity(this, longitude, latitude);
            if (TextUtils.isEmpty(city)) {
                new LocationTool().start(this, new Function<List<Address>, Void>() {
                    @Override
                    public Void apply(List<Address> addresses) {
                        // A null or empty address list ends the lookup with no voucher request.
                        if (addresses != null && addresses.size() > 0) {
                            CommonConfig.INSTANCE.setLatitude(Double.parseDouble(addresses.get(0).getLatitude() + ""));
                            CommonConfig.INSTANCE.setLongitude(Double.parseDouble(addresses.get(0).getLongitude() + ""));
                            mainActivity.getVoucherPackage(addresses.get(0).getLocality());

                        }
                        return null;
                    }
                });
            } else {
                getVoucherPackage(city);
            }
        }
    }

    /**
     * Stores two parallel lists in CommonConfig, where index i of the ids matches index i of the
     * order types; an empty data list stores two empty lists.
     */
    private void getSpecialGoodsId() {
        HttpConnection.CommonRequest(false, URLConst.URL_SPECIA_LORDER, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                String json = jsonObject.toString();
                SpeciaGoodIdBean bean = new Gson().fromJson(json, SpeciaGoodIdBean.class);
                List<SpeciaGoodIdData> mData = bean.getData();

                ArrayList<String> listId = new ArrayList<>();
                ArrayList<Integer> listType = new ArrayList<>();

                for (int i = 0; i < mData.size(); i++) {
                    listId.add(mData.get(i).getGoodsCategory3Id());
                    listType.add(mData.get(i).getOrderType());
                }
                CommonConfig.INSTANCE.setSpeciaGoodsId(listId);
                CommonConfig.INSTANCE.setSpeciaGoodsType(listType);

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Both blocks are wrapped separately, so an exception in tab setup or deep-link parsing does
     * not stop the other block or the real-name check that follows.
     */
    @Override
    public void initView() {
        StatusBarUtil.Companion.immersive(this);
        try {
            String TabId = getIntent().getStringExtra("TAB_ID");
            // An explicit TAB_ID extra wins; otherwise push data may supply one, and "" means
            // none.
            if (TabId == null || TextUtils.isEmpty(TabId) )
                TabId = performPushData();
            if (null != TabId && !TabId.equals("")) {
                Bundle args = new Bundle();
                args.putString("TAB_ID", TabId);
                // HomeFragment gets the tab only through its arguments, which must be set before
                // switchFragment adds it below.
                homeFragment.setArguments(args);
            }
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(businessFragment);

            fragments.add(cartFragment);
            fragments.add(meFragment);
            switchBtomStatus(tvHome, ivHome);
            // position still holds its initial 0 and currentFragment is null, so home is added and
            // nothing is hidden.
            switchFragment(currentFragment, fragments.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    // 获取商品id及跳转类型参数
                    String goodsId = uri.getQueryParameter("goodsId");
                    String type = uri.getQueryParameter("type");
                    // Only type "1" is handled, opening goods detail with goodsId; other types are
                    // ignored.
                    if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", goodsId);
                        IntentUtils.startActivity(this, GoodsDetailActivity.class, bundle);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //更新实名认证状态
        getNameAuthInfo();
    }

    /**
     * Hides `from` and adds or shows `to` in one transaction; if from and to are the same
     * fragment, nothing is done. commitAllowingStateLoss lets the commit go through from onResume
     * or async callbacks even after state is saved, at the cost of the change possibly not being
     * restored.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (from != to) {
            // Updated before committing, so the next call hides the fragment shown here.
            this.currentFragment = to;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!to.isAdded()) {
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.add(R.id.fl_main, to).commitAllowingStateLoss();
                }
            } else {
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.show(to).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 处理推送消息
     *
     * @return 处理消息 返回要打开的id  不是要处理的消息返回""
     */
    private String performPushData() {
        // Example: a targetUrl containing "lxlgshop_11" and ending in "id=42" splits on "id=" into
        // two parts, and "42" is returned; with no "id=" the array has one element and "" is
        // returned.
        Intent intent = this.getIntent();
        NoticeCheck.ExtrasParamBean.DataBean performData =
                PushDataUtil.getInstance().performPushData(intent);
        if (null != performData) {
            String targetUrl = performData.getTargetUrl();
            if (null != targetUrl && targetUrl.contains("lxlgshop_11")) {
                String[] arr = targetUrl.split("id=");
                if (arr.length > 1 && null != arr[1]) {
                    return arr[1];
                }
            }
        }
        return "";
    }

    /**
     * position is the index into fragments of the selected tab; current_click counts consecutive
     * taps on the same tab and restarts when another tab is chosen.
     */
    int position = 0;
    int current_click = 0;

    /**
     * Each branch updates the bar and position, and one switchFragment call at the end applies it.
     * If a cart or me tap goes to login, or the aliance tab is tapped, position is unchanged and
     * the final switch is a no-op.
     */
    @OnClick({R.id.ll_bar_home, R.id.ll_bar_aliance, R.id.ll_bar_mall, R.id.ll_bar_cart, R.id.ll_bar_my})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.ll_bar_home:
                // Example: on home, two home taps make current_click 1 then 2; a mall tap then
                // resets it to 0 and raises it to 1.
                if (position != 0) {
                    current_click = 0;
                }
                current_click++;
                switchBtomStatus(tvHome, ivHome);
                position = 0;
                break;
            case R.id.ll_bar_mall:
                if (position != 1) {
                    current_click = 0;
                }
                current_click++;
                switchBtomStatus(tvMall, ivMall);
                position = 1;
                // The business tab uses location, so a missing permission triggers the explanation
                // dialog once per instance.
                if (!PermissionUtils.checkPermission(this, PERMISSIONS)) {
                    if (isBusinessFirstGetLocation) {
                        queryLocationDialog();
                        isBusinessFirstGetLocation = false;
                    }
                }
                break;
            case R.id.ll_bar_cart:
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                } else {
                    if (position != 2) {
                        current_click = 0;
                    }
                    current_click++;
                    switchBtomStatus(tvCart, ivCart);
                    position = 2;
                }
                break;
            case R.id.ll_bar_my:
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                } else {
                    if (position != 3) {
                        current_click = 0;
                    }
                    current_click++;
                    switchBtomStatus(tvMy, ivMy);
                    position = 3;
                }
                break;
        }
        switchFragment(currentFragment, fragments.get(position));
    }

    /**
     * Entry point for opening the me tab from outside the bottom bar, with the same login rule as
     * tapping it.
     */
    public void switchMe() {
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            IntentUtils.startActivity(this, LoginActivity.class);
        } else {
            if (position != 3) {
                current_click = 0;
            }
            current_click++;
            switchBtomStatus(tvMy, ivMy);
            position = 3;
            switchFragment(currentFragment, fragments.get(position));
        }

    }

    /**
     * 上报极光推送的注册ID
     */
    private void bindPushTag() {

        // The registration id is posted on each onCreate; the result and any error are only
        // logged.
        String registrationID = JPushInterface.getRegistrationID(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("registrationId", registrationID);
        HttpConnection.CommonRequestPostForm(URLConst.URL_SET_PUSH_TAG, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                Log.e("App", "jsonObject: " + jsonObject.toString());
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("App", "errorMsg: " + errorMsg);
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * show the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press 1500 ms after the hint is not over 2000, so the app exits; a press
            // 2500 ms after it shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出" + getString(R.string.app_name));
                exitTime = System.currentTimeMillis();
                return true;
            }
            ActivityManager.getInstance().appExit(mActivity);
        }
        // Other keys, and the back key after appExit, get default handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Any data URI on the launching intent is handed to ActivityTurnUtils for routing; this runs
     * only from initData, so URIs arriving later go through onNewIntent instead.
     */
    private void responseAwake() {
        if (getIntent().getData() != null) {
            String wakeUpUri = getIntent().getDataString();
            ActivityTurnUtils activityTurnUtils = new ActivityTurnUtils();
            activityTurnUtils.Turn(mActivity, wakeUpUri);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindPushTag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart flag "1" moves to the cart tab and is cleared at once, so the toast appears
        // only on the first resume after it is set.
        String flag = CommonConfig.INSTANCE.getCart();
        if (flag != null && flag.equals("1")) {
            switchBtomStatus(tvCart, ivCart);
            position = 2;
            switchFragment(currentFragment, fragments.get(position));
            ToastUtils.showToast(this, "已添加到购物车");
            CommonConfig.INSTANCE.setCart("");
        }
        //刷新首页mod，方便在跳转进首页的时候刷新
        String TabId = getIntent().getStringExtra("TAB_ID");
        // initView leaves TAB_ID in the intent, so the first resume also switches the home tab;
        // removing the extra afterwards stops later resumes from repeating it.
        if (null != TabId && !TabId.equals("")) {
            switchBtomStatus(tvHome, ivHome);
            position = 0;
            switchFragment(currentFragment, fragments.get(position));
            homeFragment.switchTab(TabId);
            getIntent().removeExtra("TAB_ID");
        }
    }

    /**
     * Clears the selected state on the four icons and labels, then selects only the given pair;
     * the aliance pair is never changed here.
     */
    private void switchBtomStatus(TextView textView, ImageView imageView) {
        ivHome.setSelected(false);
        ivMall.setSelected(false);
        ivCart.setSelected(false);
        ivMy.setSelected(false);

        imageView.setSelected(true);
        tvHome.setSelected(false);
        tvMall.setSelected(false);
        tvCart.setSelected(false);
        tvMy.setSelected(false);

        textView.setSelected(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the TAB_ID check in onResume and the deep-link
        // parsing below see the new one.
        setIntent(intent);
        try {
            Intent it = getIntent();
            if (Intent.ACTION_VIEW.equals(it.getAction())) {
                Uri uri = it.getData();
                if (uri != null) {
                    // 获取商品id及跳转类型参数
                    String goodsId = uri.getQueryParameter("goodsId");
                    String type = uri.getQueryParameter("type");
                    if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", goodsId);
                        IntentUtils.startActivity(this, GoodsDetailActivity.class, bundle);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a parent activity is declared, navigates up first, rebuilding the task stack when
     * needed or when this is the task root, and then lets super handle back; with no parent, only
     * super runs.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null) {
            if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            } else {
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
        super.onBackPressed();
    }

    /**
     * Opening the dialog requests both permissions with code 1, and the result arrives in
     * onRequestPermissionsResult; cancelling does nothing.
     */
    private void queryLocationDialog() {
        GetLocationDialog getLocationDialog = new GetLocationDialog(this);
        getLocationDialog.show();
        getLocationDialog.setOnGetLocationDialogListener(new GetLocationDialog.OnGetLocationDialogListener() {
            @Override
            public void onOpen() {
                ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS, 1);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only code 1 on API 23 and later. Each denied entry shows its own toast; for
        // example, two denials give two toasts and then the app settings page. An empty result
        // array leaves flag true, so getLatLng runs.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean flag = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag = false;
                    ToastUtils.showToast(this, "请手动开启定位权限");
                }
            }
            if (flag) {
                getLatLng();
            } else {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        }
    }

    /**
     * Posts the city and shows the red-envelope dialog only for code 200, an unfinished package,
     * and App.isFirstGetRed; clearing that flag limits the dialog to once while the App instance
     * lives.
     */
    private void getVoucherPackage(String city) {
        Map<String, Object> body = new HashMap<>();
        body.put("city", city);
        HttpConnection.CommonRequest(false, URLConst.URL_GET_VOUCHER_PACKAGE, body, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                GetVoucherPackageEntity getVoucherPackageEntity =
                        new Gson().fromJson(jsonObject.toString(),
                        GetVoucherPackageEntity.class);
                if (getVoucherPackageEntity.getCode() == 200 && !getVoucherPackageEntity.getData().isFinish()) {
                    // Package types 1 and 2 choose an envelope image; any other type leaves icon
                    // as 0.
                    int icon = 0;
                    switch (getVoucherPackageEntity.getData().getPackageType()) {
                        case 1:
                            icon = R.drawable.hongbao1;
                            break;
                        case 2:
                            icon = R.drawable.hongbao2;
                            break;
                    }

                    if (App.getInstance().isFirstGetRed) {
                        HomeRedEnvelopesDialog homeRedEnvelopesDialog = new HomeRedEnvelopesDialog(MainActivity.this,
                                        icon,
                                        getVoucherPackageEntity.getData().getPackageDesc(),
                                        (int) getVoucherPackageEntity.getData().getPackageMoney());
                        homeRedEnvelopesDialog.show();
                        homeRedEnvelopesDialog.setOnHomeRedEnvelopesDialogListener(new HomeRedEnvelopesDialog.OnHomeRedEnvelopesDialogListener() {
                            @Override
                            public void sure() {

                                IntentUtils.startActivityUserTaskWelfare(MainActivity.this, UserTaskWelfareActivity.class);
                            }
                        });
                        App.getInstance().isFirstGetRed = false;
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Otto delivers device-id events here; the flag is cleared before the update check, so a
     * repeated event does nothing.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        if (isMainGetDeviceId) {
            isMainGetDeviceId = false;
            CheckVersionUtil.INSTANCE.checkCityUpdate(this, getDeviceId.deviceId);
        }
    }


    /**
     * Only position 1 is handled: it selects the business tab just as a mall tap does, including
     * the one-time location prompt, then switches fragments.
     */
    @Subscribe
    public void switchoverMainFragment(Event.SwitchoverMainFragment switchoverMainFragment) {
        if (switchoverMainFragment.position == 1) {
            if (position != 1) {
                current_click = 0;
            }
            current_click++;
            switchBtomStatus(tvMall, ivMall);
            position = 1;
            if (!PermissionUtils.checkPermission(this, PERMISSIONS)) {
                if (isBusinessFirstGetLocation) {
                    queryLocationDialog();
                    isBusinessFirstGetLocation = false;
                }
            }

            switchFragment(currentFragment, fragments.get(position));
        }
    }

}
