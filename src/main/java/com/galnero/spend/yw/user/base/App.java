/*
 * Application subclass that sets up process-wide state. In onCreate it gives each non-main process
 * its own WebView data directory on API 28, marks the hidden-API warning as already shown,
 * publishes itself through static fields and CommonConfig, and registers a network receiver.
 * Third-party SDK setup lives in initSdk, which callers run with a consent flag. That flag chooses
 * between analytics pre-init and full init and sets the map privacy switch, and push, WeChat and
 * Kepler then start in either case. initSdk reads appContext and getInstance, which onCreate
 * fills, so it should run after onCreate.
 */
package com.galnero.spend.yw.user.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.baidu.mapapi.SDKInitializer;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.galnero.spend.yw.user.net.entity.ActivityEntity;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.receiver.NetworkReceiver;
import com.galnero.spend.yw.user.utils.CrashHandler;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zj.zjsdk.ZjSdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class App extends MultiDexApplication
{
  /**
   * Set in onCreate; getInstance reads it and creates a fallback instance when it is still null.
   */
  public static App application;
  public static boolean flag = true;
  public static boolean isFirstGetRed = true;
  public static boolean isshow = false;

  public static String[] areas = (String[])null;
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
  public static final String FusionAdSDK_C_P = "YOUR_FUSION_AD_C_P";
  private static final String FusionAdSDK_APP_ID = "YOUR_FUSION_AD_APP_ID";
  /**
   * Process-wide map reachable through the static field; nothing in this class reads or writes it.
   */
  public static HashMap<String, Object> configMap = new HashMap();
  public static Context appContext;
  public static ActivityEntity entity;
  /**
   * Created by regToWx; null until that runs.
   */
  public IWXAPI api;
  private final String QQ_APP_ID = "YOUR_QQ_APP_ID";
  private final String QQ_APP_KEY ="YOUR_QQ_APP_KEY";
  public boolean isJdLive = false;
  /**
   * Becomes true only inside the asynchronous success callback of initTaoBao, never right when
   * that method returns.
   */
  public boolean taoBaoInit = false;
  public List<LimitedBean.DataBean.LimitTimeDurationVOListBean> timeList = new ArrayList();

  public void onCreate(){
    super.onCreate();
    // 初始化webview, 解决android 9.0后可能存在多进程使用web的情况
    initPieWebView(this);
    closeAndroidPDialog();
    LogUtil.debugW("MultiDexApplication", "onCreate");
    // From here on, getInstance returns this object instead of constructing a new one.
    application = this;
    CommonConfig.INSTANCE.setApplication(this);

    appContext = this;
    // Registration uses the application context, so the receiver lives for the whole process;
    // nothing in this class unregisters it.
    registerNetworkBroadcast();
  }

  /**
   * Only on API 28: a process whose name differs from the package name gets that name as its
   * WebView directory suffix. For example, process "pkg:push" gets the suffix "pkg:push", while
   * the main process "pkg" keeps the default directory.
   */
  private static void initPieWebView(Context context) {
    if (Build.VERSION.SDK_INT == 28 ) {
      // The static Application.getProcessName exists only from API 28 on, and the check above
      // guarantees that level.
      String processName = getProcessName();
      String packageName = context.getPackageName();
      if (!packageName.equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }
  }

  /**
   * Finds this process's name by matching its pid against the running-process list; returns null
   * for a null context or when no entry matches.
   */
  public static String getCurrentProcessName(final Context context) {
    if (null != context) {
      int pID = android.os.Process.myPid();
      ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
        if (appProcess.pid == pID) {
          return appProcess.processName;
        }
      }
    }
    return null;
  }

  /**
   * Starts the SDKs in a fixed order. isAgree picks analytics pre-init (false) or full init
   * through initUMeng (true). The same flag is passed to the map SDK's privacy switch before
   * SDKInitializer.initialize, and push, WeChat and Kepler start in both cases.
   */
  public static void initSdk(Context context,boolean isAgree){
    LogUtil.debugD("App","-----------initSdk------------");
    //第一个参数：Context环境变量（必须）, 第二个参数：集成的App的AppId
    Bugly.init(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    try {
      // A NameNotFoundException lands in the catch, which skips the channel, version and package
      // tags; SDK startup below still runs.
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (appInfo != null && appInfo.metaData != null) {
        // When the meta-data key is missing, the channel falls back to the literal "channel".
        String channelId = appInfo.metaData.getString("BUGLY_APP_CHANNEL");
        //注册渠道ID
        CrashReport.setAppChannel(context.getApplicationContext(), channelId == null ? "channel" : channelId);
      }
      //设置App版本
      CrashReport.setAppVersion(context.getApplicationContext(), "3.10.3");
      CrashReport.setAppPackage(context.getApplicationContext(), context.getPackageName());
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    if (!isAgree){
      UMConfigure.preInit(appContext,"YOUR_UMENG_APP_KEY", "umeng");
      SDKInitializer.setAgreePrivacy(context.getApplicationContext(), isAgree);
    }else {
      App.getInstance().initUMeng();
      SDKInitializer.setAgreePrivacy(context.getApplicationContext(), isAgree);
    }
    SDKInitializer.initialize(context.getApplicationContext());
    App.getInstance().initJPush();
    App.getInstance().regToWx();
    App.getInstance().initJd();
  }

  private void initTaoBao(){
    // Initialization is asynchronous; success sets taoBaoInit, and failure only logs the code and
    // message.
    AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
      @Override
      public void onSuccess() {
        LogUtil.debugE("淘宝","初始化成功");
        taoBaoInit = true;
      }

      /**
       * 初始化失败，通过code和message告知开发者失败原因
       * @param code
       * @param msg
       */
      @Override
      public void onFailure(int code, String msg) {
        LogUtil.debugE("淘宝","初始化失败" + code + "," + msg );
      }
    });
  }

  /**
   * Creates the handle stored in api and registers the app id with it; the third argument turns on
   * signature checking.
   */
  public void regToWx() {
    api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
    // 将该app注册到微信
    api.registerApp(WX_APP_ID);
  }

  /**
   * Initializes push against the application held by CommonConfig, which onCreate sets. A
   * non-empty stored user id is then bound as the push alias through again. Exceptions from any of
   * these steps are printed and go no further.
   */
  public void initJPush(){
    try {
      JPushInterface.setDebugMode(true);
      JPushInterface.init(CommonConfig.INSTANCE.getApplication());
      JPushInterface.setThirdPushEnable(this, true);
      String id = UserInfoConfig.INSTANCE.getUserInfo().getId();
      if (!id.isEmpty()) {
        Log.e("JPush", "推送别名====》" + id);
        again();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Binds the stored user id as the push alias; the callback only logs the result code, alias and
   * tags, and the Mi push registration id is logged as well.
   */
  private void again() {
    JPushInterface.setAlias(this, UserInfoConfig.INSTANCE.getUserInfo().getId(), new TagAliasCallback() {
      @Override
      public void gotResult(int i, String s, Set<String> set) {
        Log.e("------JPush", "gotResult: i=" + i + "   s=" + s + "   set=" + set);
      }
    });
    Log.e("AppPush", "regId-----------------------" + MiPushClient.getRegId(this));
  }

  /**
   * Listens for Wi-Fi state, network state and connectivity change broadcasts.
   */
  private void registerNetworkBroadcast(){
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
    intentFilter.addAction("android.net.wifi.STATE_CHANGE");
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    NetworkReceiver networkReceiver = new NetworkReceiver();
    registerReceiver(networkReceiver, intentFilter);
  }

  /**
   * Full analytics init, used on the consent path of initSdk, followed by crash-reporter options
   * and the WeChat and QQ share platform keys.
   */
  public void initUMeng(){
    UMConfigure.setLogEnabled(false);

    UMConfigure.init( appContext,"YOUR_UMENG_APP_KEY"
            ,  "umeng",UMConfigure.DEVICE_TYPE_PHONE,"");

    Bundle bundle = new Bundle();
    // 开发者是否要处理异常时调用 java 默认的异常处理机制
    bundle.putBoolean("mCallNativeDefaultHandler", true);
    // 更新自定义信息键值对
    CrashApi.getInstance().updateCustomInfo(bundle);

    // Sets the version name, build type and version code used by crash reporting.
    UMCrash.setAppVersion("3.10.3", "release", "3.10.3");

    //微信设置
    PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
    //QQ设置
    PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
  }

  /**
   * Asynchronous Kepler init; both callbacks only log, so failure does not stop the app.
   */
  public void initJd(){
    KeplerApiManager.asyncInitSdk(this,
            "YOUR_KEPLER_APP_KEY",
            "YOUR_KEPLER_APP_SECRET",
            new AsyncInitListener() {
              @Override
              public void onSuccess() {
                Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
              }

              @Override
              public void onFailure() {
                Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
              }
            });
  }

  /**
   * Passes the application context to the CrashHandler singleton.
   */
  private void initUnCaughtExceptionHandler() {
    CrashHandler crashHandler = CrashHandler.getInstance();
    crashHandler.init(getApplicationContext());
  }

  /**
   * Returns the instance stored by onCreate; if called before that, it constructs a new App
   * directly, caches it and returns it.
   */
  public static App getInstance() {
    if (application == null){
      application = new App();
    }
    return application;
  }

  /**
   * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be loaded
   * by the time onCreate runs.
   */
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(base);
  }

  private void initFn(){
    ZjSdk.init(this, "YOUR_ZJ_SDK_APP_ID");
  }

  /**
   * Uses reflection to set ActivityThread's mHiddenApiWarningShown to true, so the platform treats
   * its hidden-API warning as already shown. The first block only looks up a PackageParser$Package
   * constructor and makes it accessible. A failure in either block is printed and skipped, and
   * onCreate carries on.
   */
  private void closeAndroidPDialog(){
    try {
      Class aClass = Class.forName("android.content.pm.PackageParser$Package");
      Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
      declaredConstructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Class cls = Class.forName("android.app.ActivityThread");
      Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
      declaredMethod.setAccessible(true);
      // invoke(null) works because currentActivityThread is static; the returned object is the
      // process's ActivityThread, whose field is set below.
      Object activityThread = declaredMethod.invoke(null);
      Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
      mHiddenApiWarningShown.setAccessible(true);
      mHiddenApiWarningShown.setBoolean(activityThread, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
