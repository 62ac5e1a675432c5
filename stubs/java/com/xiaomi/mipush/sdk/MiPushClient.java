// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient), not served by any registry. There is no
// push service behind it: the registration id is this install's own (kept in shared preferences).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    public static String getRegId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("reg_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", id).apply();
        }
        return id;
    }
}
