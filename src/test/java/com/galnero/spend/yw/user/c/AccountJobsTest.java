package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part C, jobs C2 (log out), C6 (delete the account with an SMS code) and C7 (change the login password), from
 * the screens the settings open, logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
    }

    @Test
    public void c2LogOutFromSettings() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserSettingActivity", null);
        tap(a.findViewById(R.id.tvLoginout));
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());
        assertEquals("", prefs().getString("user_token", ""));
    }

    @Test
    public void c6DeleteTheAccountWithTheSmsCode() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AccountSafetyActivity", null);
        tap(a.findViewById(R.id.rlWriteOff));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(find(d.getWindow().getDecorView(), "确定注销"));
        Intent ask = next();
        assertEquals(P + "newedition.activity.DialogPayPassActivity", ask.getComponent().getClassName());
        assertEquals("msmCode", ask.getStringExtra("action"));
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", "000000"));
        assertTrue(toast("验证码错误"));
        get("sendMsgRoute/SmsSendLog/msgCode?mobile=13800000002");
        String code = new JSONObject(get("_stub/sms?phone=13800000002")).getString("data");
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", code));
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());
        assertEquals("", prefs().getString("user_token", ""));
    }

    @Test
    public void c7ChangeTheLoginPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserUpdatePassActivity", null);
        type(a, R.id.et_old_password, "654321");
        type(a, R.id.ed_pass, "abc654321");
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertTrue(toast("原密码错误"));
        type(a, R.id.et_old_password, "123456");
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
