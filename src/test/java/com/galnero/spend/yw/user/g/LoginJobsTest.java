package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * Part G, jobs G1-G6: logging in (password, SMS code), registering, binding a phone to a WeChat login and resetting
 * the password, through the old login screens against the stand-in server. The screens are named by class name
 * (they stay out of the build until the app's base classes compile; these tests are skipped until then).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    static final String P = "com.galnero.spend.yw.user.";
    static final String MAIN = P + "ui.main.MainActivity";
    static String base;

    @BeforeClass
    public static void server() {
        assumeTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
    }

    @Test
    public void g1LoginHubOpensPasswordLogin() throws Exception {
        Activity hub = open("ui.login.LoginActivity", null);
        tap(hub.findViewById(R.id.tv_login_go));
        assertEquals(P + "ui.login.passwd.PasswdLoginActivity", next().getComponent().getClassName());
    }

    @Test
    public void g2PasswordLoginStoresTheTokenAndOpensMain() throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "123456");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "u1".equals(prefs().getString("user_id", "")), 20000));
        assertFalse(prefs().getString("user_token", "").isEmpty());
        assertEquals(MAIN, next().getComponent().getClassName());
    }

    @Test
    public void g2WrongPasswordShowsTheServerMessage() throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "999999");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void g2NoLoginWithoutTheAgreement() throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "123456");
        tap(a.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意"));
        TestSupport.waitUntil(() -> false, 1000);
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void g3CodeLoginAfterTheCaptcha() throws Exception {
        Activity a = open("ui.login.code.CodeLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000002");
        tap(a.findViewById(R.id.tv_send_code));
        passCaptcha();
        String code = smsCode("13800000002");
        type(a, R.id.et_login_code, code);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "u2".equals(prefs().getString("user_id", "")), 20000));
        assertEquals(MAIN, next().getComponent().getClassName());
    }

    @Test
    public void g4RegisterAPersonThenLogInWithThePassword() throws Exception {
        Activity a = open("ui.register.RegisterActivity", null);
        type(a, R.id.et_register_phone, "13800000077");
        tap(a.findViewById(R.id.tv_send_code));
        passCaptcha();
        type(a, R.id.et_register_code, smsCode("13800000077"));
        type(a, R.id.et_register_new_passwd, "abc12345");
        type(a, R.id.et_register_sure_passwd, "abc12345");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_register_finish));
        assertTrue(TestSupport.waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast())
                || "操作成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
    }

    @Test
    public void g5BindAPhoneToANewWeChatLogin() throws Exception {
        Bundle extras = new Bundle();
        Object wx = Class.forName(P + "bean.WXCallBackBean").getDeclaredConstructor().newInstance();
        set(wx, "unionid", "wx-union-new");
        set(wx, "username", "微信新人");
        extras.putSerializable("wechat", (java.io.Serializable) wx);
        Activity a = open("ui.bind.phone.BindPhoneActivity", extras);
        type(a, R.id.et_login_phone, "13800000088");
        tap(a.findViewById(R.id.tv_send_code));
        passCaptcha();
        type(a, R.id.et_bind_code, smsCode("13800000088"));
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.tv_bind_phone));
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        assertEquals("13800000088", prefs().getString("user_info_phone", ""));
        assertEquals(MAIN, next().getComponent().getClassName());
    }

    @Test
    public void g6ResetThePasswordThenLogInWithIt() throws Exception {
        Activity a = open("ui.passwd.find.FindPasswdActivity", null);
        type(a, R.id.et_find_phone, "13800000002");
        tap(a.findViewById(R.id.tv_find_send_code));
        passCaptcha();
        type(a, R.id.et_find_code, smsCode("13800000002"));
        type(a, R.id.et_find_new_passwd, "new12345");
        type(a, R.id.et_find_sure_passwd, "new12345");
        tap(a.findViewById(R.id.btn_find_passwd_finish));
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());

        Activity login = open("ui.login.passwd.PasswdLoginActivity", null);
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_passwd, "new12345");
        tap(login.findViewById(R.id.img_agree));
        tap(login.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "u2".equals(prefs().getString("user_id", "")), 20000));
    }

    // --- helpers ---

    /** Starts a screen of the app by class name, as its callers do; skips the test while it is out of the build. */
    static Activity open(String cls, Bundle extras) throws Exception {
        assumeTrue(cls + " is not in the build yet", built(cls));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + cls);
        if (extras != null) intent.putExtras(extras);
        return TestSupport.launch(intent);
    }

    static boolean built(String cls) {
        try {
            Class.forName(P + cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** A tap a second after the last one (the screens drop taps closer than FilterDoubleClick's second). */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps "验证" in the captcha dialog the screen opened. */
    static void passCaptcha() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("captcha dialog", d);
        View verify = find(d.getWindow().getDecorView(), "验证");
        assertNotNull(verify);
        verify.performClick();
        ShadowLooper.idleMainLooper();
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

    /** The SMS code the stand-in server sent to the phone (after the screen asked for it). */
    static String smsCode(String phone) throws Exception {
        String[] code = new String[1];
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                code[0] = new JSONObject(get("_stub/sms?phone=" + phone)).optString("data", "");
            } catch (Exception e) {
                code[0] = "";
            }
            return !code[0].isEmpty() && !"null".equals(code[0]);
        }, 20000));
        return code[0];
    }

    static String get(String path) throws Exception {
        try (InputStream in = new URL(base + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    static Intent next() {
        Intent i = TestSupport.nextStartedIntent(20000);
        assertNotNull("no screen started", i);
        return i;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    static void set(Object o, String field, Object value) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }
}
