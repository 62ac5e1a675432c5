package com.galnero.spend.yw.user.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the push payload from an Intent that a notification click opened: JPush's own extra
 * ("cn.jpush.android.EXTRA"), or the vendor-channel JSON ("JMessageExtra" in the extras or the
 * Intent's data) whose "n_extras" holds the same map. Null when the Intent carries no push.
 */
public class PushDataUtil {

    private static PushDataUtil instance;

    public static synchronized PushDataUtil getInstance() {
        if (instance == null) {
            instance = new PushDataUtil();
        }
        return instance;
    }

    public NoticeCheck.ExtrasParamBean.DataBean performPushData(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            String extras = null;
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                extras = bundle.getString("cn.jpush.android.EXTRA");
            }
            if (TextUtils.isEmpty(extras)) {
                String message = bundle != null ? bundle.getString("JMessageExtra") : null;
                if (TextUtils.isEmpty(message) && intent.getData() != null) {
                    message = intent.getData().toString();
                }
                if (TextUtils.isEmpty(message)) {
                    return null;
                }
                extras = new JSONObject(message).optString("n_extras");
            }
            if (TextUtils.isEmpty(extras)) {
                return null;
            }
            // The nested object comes as an escaped string, as in MyPushReceiver.
            String json = extras.replaceAll("\\\\", "").replace("\"{", "{").replace("}\"", "}");
            NoticeCheck noticeCheck = new Gson().fromJson(json, NoticeCheck.class);
            if (noticeCheck == null || noticeCheck.getExtrasParam() == null) {
                return null;
            }
            return noticeCheck.getExtrasParam().getData();
        } catch (Exception e) {
            Log.e("PushDataUtil", "no push data: " + e.getMessage());
            return null;
        }
    }
}
