/*
 * Handles push-SDK broadcasts: custom messages and received notifications go to performPush, while
 * an opened notification is sent to a screen chosen by the numeric type in its JSON extra. The
 * extra is first unescaped so that nested objects sent as quoted strings become plain JSON, then
 * Gson parses it into NoticeCheck. On receipt, type 6 requests transient audio focus and speaks
 * the content with TextToSpeech. The callbacks release focus and shut the engine down when speech
 * ends, errors or fails to start. Type 5 opens the countdown dialog only for a logged-in user with
 * overlay permission and an unexpired item.
 */
package com.galnero.spend.yw.user.push;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.CheckDialogActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.OpenVipActivity;
import com.galnero.spend.yw.user.newedition.activity.OrderDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = MyPushReceiver.class.getSimpleName();
    /**
     * Set by initTTS and read by its init and utterance callbacks, which speak through it and shut
     * it down.
     */
    TextToSpeech tts;
    NotificationManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyPushReceiver", "onReseiver-----------------------");
        Bundle bundle = intent.getExtras();

        //自定推送
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.debugE("TAG", "JPushInterface.ACTION_MESSAGE_RECEIVED");
            performPush(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.debugE("TAG", "JPushInterface.ACTION_NOTIFICATION_RECEIVED");
            performPush(context, bundle);
        }
        else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // Without extras there is nothing to route, so a tap on such a notification does
            // nothing.
            if (bundle == null)
                return;
            String alert = bundle.getString("cn.jpush.android.ALERT");
            String data = bundle.getString("cn.jpush.android.EXTRA");
            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            if (data == null)
                return;
            // Example: the extra {"extrasParam":"{\"type\":5}"} loses its backslashes, then "{
            // becomes { and }" becomes }, giving {"extrasParam":{"type":5}} so Gson can map the
            // nested object. Every backslash is dropped, including any inside string values.
            String str3 = data.replaceAll("\\\\", "").replace("\"{", "{").replace("}\"", "}");
            Log.e("--open-" + "str3", str3);
            NoticeCheck noticeCheck;
            // Malformed JSON ends handling silently, so the tap opens nothing.
            try {
                noticeCheck = new Gson().fromJson(str3.toString(), NoticeCheck.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            if (noticeCheck == null || noticeCheck.getExtrasParam() == null)
                return;
            // The checks run in a fixed order: login, then overlay permission, then expiry. Each
            // failure shows its own toast and opens nothing.
            if (noticeCheck.getExtrasParam().getType() == 5) {
                // A user counts as logged in only if the stored id is neither null nor empty.
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    if (checkAlertWindowsPermission(context)) {
                        // The expiry is compared with System.currentTimeMillis(), so it must be
                        // epoch milliseconds. An equal value already counts as expired.
                        if (noticeCheck.getExtrasParam().getData().getExpireTime() > System.currentTimeMillis()) {
                            Bundle b = new Bundle();
                            Log.e("--countdown-" + "str3", noticeCheck.getExtrasParam().getType() + "");
                            // The dialog gets the countdown as a string, plus the whole data
                            // object as a Serializable.
                            b.putString("countdown", noticeCheck.getExtrasParam().getData().getCountdown() + "");
                            b.putSerializable("data", noticeCheck.getExtrasParam().getData());
                            IntentUtils.startActivity(context, CheckDialogActivity.class, b);
                        } else
                            ToastUtils.showToast(context, "该抢单已过期");

                    } else
                        ToastUtils.showToast(context, "请开启悬浮窗权限");

                } else
                    ToastUtils.showToast(context, "请登录");

            } else if (noticeCheck.getExtrasParam().getType() == 4) {
                Bundle b = new Bundle();
                // The target id is handed to the goods screen as goodsId.
                b.putString("goodsId", noticeCheck.getExtrasParam().getData().getTargetId());
                IntentUtils.startActivity(context, GoodsDetailActivity.class, b);
            } else if (noticeCheck.getExtrasParam().getType() == 1 || noticeCheck.getExtrasParam().getType() == 3) {
                //                跳转h5处理
                String url = noticeCheck.getExtrasParam().getData().getTargetUrl();
                Bundle b = new Bundle();
                // For a URL containing this marker, the app is opened on a tab only when it is in
                // the background. Example: "shop/lxlgshop_11?id=3" splits on "id=" into
                // ["shop/lxlgshop_11?", "3"], so TAB_ID is "3". In the foreground nothing is
                // started.
                if (null != url && url.contains("lxlgshop_11")) {
                    boolean isBackground = isBackground(context);
                    if (isBackground) {
                        String[] split = url.split("id=");
                        if (split.length > 1 && split[1] != null) {
                            b.putString("TAB_ID", split[1]);
                            IntentUtils.startActivity(context, MainActivity.class, b);
                        }
                    }
                } else {

                    // Every other URL, including a null one, opens in the web view together with
                    // the title from the payload.
                    b.putString("url", url);
                    b.putString("title", noticeCheck.getExtrasParam().getData().getTitle());
                    IntentUtils.startActivity(context, WebViews.class, b);
                }

            } else if (noticeCheck.getExtrasParam().getType() == 1) {
                String id = noticeCheck.getExtrasParam().getData().getContent();
                Bundle b = new Bundle();
                b.putString("platformOrderId", id);
                IntentUtils.startActivity(context, OrderDetailActivity.class, b);
            } else if (noticeCheck.getExtrasParam().getType() == 11) {
                // No extras are needed for the VIP screen.
                IntentUtils.startActivity(context, OpenVipActivity.class);
            }
        }
    }

    /**
     * Runs when a push arrives, not when it is tapped. Unlike the tap path, a null bundle or a
     * payload without extrasParam is not checked for first.
     */
    private void performPush(Context context, Bundle bundle) {
        String data = bundle.getString("cn.jpush.android.EXTRA");
        String con = bundle.getString("cn.jpush.android.ALERT");
        String tit = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e("获取到的数据", "con" + "-----" + con);
        Log.e("获取到的数据", "data" + "-----" + data);
        Log.e("获取到的数据", "tit" + "-----" + tit);
        if (data == null)
            return;
        String str3 = data.replaceAll("\\\\", "").replace("\"{", "{").replace("}\"", "}");
        Log.e("---" + "str3", str3);
        try {
            NoticeCheck noticeCheck = new Gson().fromJson(str3.toString(), NoticeCheck.class);
            // Type 6 is spoken aloud. Focus is requested first, and initTTS then speaks once the
            // engine has initialised.
            if (noticeCheck.getExtrasParam().getType() == 6) {

                requestAudioFocus(noticeCheck);
            } else if (noticeCheck.getExtrasParam().getType() == 5) {
                // Here permission is checked before login, and only a missing permission gives
                // feedback. A logged-out user or an expired item is skipped without a toast.
                if (checkAlertWindowsPermission(context)) {
                    if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                        if (noticeCheck.getExtrasParam().getData().getExpireTime() > System.currentTimeMillis()) {
                            Bundle b = new Bundle();
                            b.putString("countdown", noticeCheck.getExtrasParam().getData().getCountdown() + "");
                            b.putSerializable("data", noticeCheck.getExtrasParam().getData());
                            IntentUtils.startActivity(context, CheckDialogActivity.class, b);
                        }
                    }
                } else ToastUtils.showToast(context, "请开启悬浮窗权限");


            }
        } catch (JsonSyntaxException e) {
            // A payload that fails to parse is only logged, so the push has no further effect.
            e.printStackTrace();
        }
    }

    // 通过反射调用 AppOpsManager.checkOp，24 为悬浮窗权限
    public boolean checkAlertWindowsPermission(Context context) {
        // Reflection is used so the check compiles against any SDK. Any exception, a missing
        // service or a missing method yields false, so the caller treats the permission as denied.
        // Outside a binder call, Binder.getCallingUid returns the app's own uid.
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = 24;
            arrayOfObject[1] = Binder.getCallingUid();
            arrayOfObject[2] = context.getPackageName();
            // Only MODE_ALLOWED counts as granted. Modes such as ignored, errored or default all
            // return false.
            int m = (Integer) method.invoke(object, arrayOfObject);
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
        }
        return false;
    }


    /**
     * 以新任务启动传入的意图
     *
     * @param context 上下文
     * @param title   标题
     * @param content 内容
     * @param intent  要启动的意图
     */
    public void setNotification(Context context, String title, String content, Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
        // setFlags replaces any flags the caller already set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public static boolean isBackground(Context context) {

        // Scans the running processes for the one named like the package. If none matches, the app
        // is reported as in the background. A foreground or visible importance means foreground,
        // and anything lower means background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        boolean isBackground = true;
        // Used only in the log line below. It stays "empty" when no process matched.
        String processName = "empty";
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                processName = appProcess.processName;
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBackground = false;
                } else if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
            }
        }
        if (isBackground) {
            Log.d("MyPushReceiver", "后台:" + processName);
        } else {
            Log.d("MyPushReceiver", "前台+" + processName);
        }
        return isBackground;
    }

    private void initTTS(NoticeCheck noticeCheck) {
        // Uses the application context because the receiver's context does not outlive onReceive.
        // Initialisation is asynchronous, so speaking happens inside onInit.
        tts = new TextToSpeech(App.appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINA);
                    // Only a full or language-level match is accepted. Missing data or an
                    // unsupported locale releases focus and shuts the engine down.
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                        Toast.makeText(App.appContext, "TTS不支持", Toast.LENGTH_SHORT).show();
                        abandonAudioFocus();
                        tts.shutdown();
                    } else {

                        tts.setPitch(1.0f);
                        tts.setSpeechRate(1.0f);
                        // From Lollipop the four-argument speak is used, with an utterance id and
                        // null params.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            tts.speak(noticeCheck.getExtrasParam().getData().getContent(), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
                        } else {
                            tts.speak(noticeCheck.getExtrasParam().getData().getContent(), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                } else {
                    abandonAudioFocus();
                    tts.shutdown();
                }
            }
        });
        // Registered straight after construction, before onInit has run, so the first utterance
        // already reports completion or error. Both paths give focus back and free the engine.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                abandonAudioFocus();
                tts.shutdown();
            }

            @Override
            public void onError(String utteranceId) {
                abandonAudioFocus();
                tts.shutdown();
            }
        });
    }

    private AudioManager mAudioMgr = null;
    /**
     * Focus changes are ignored, so speech keeps playing even if another app takes focus.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * The AudioManager is fetched lazily once from the App instance and reused. Focus is asked for
     * as transient and duckable on the music stream. TTS is then started whatever the request
     * returned, and focus is released later by abandonAudioFocus from the TTS callbacks.
     */
    private void requestAudioFocus(NoticeCheck noticeCheck) {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioMgr != null) {
            int i = mAudioMgr.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            initTTS(noticeCheck);
        }
    }

    /**
     * Does nothing if no AudioManager was ever obtained, because no focus could have been
     * requested.
     */
    private void abandonAudioFocus() {
        if (mAudioMgr != null)
            mAudioMgr.abandonAudioFocus(mAudioFocusChangeListener);
    }
}
