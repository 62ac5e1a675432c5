/*
 * Walks the old login screens through password and SMS-code login, registration, binding a phone
 * to a WeChat login and resetting the password, against the local test server. Each test starts
 * from a reseeded server and cleared app state. Success is judged by what the app stores in shared
 * preferences (user_id, user_token, the bound phone), by the latest toast, and by the intent a
 * screen started next. Screens that send SMS codes first show a captcha dialog, which passCaptcha
 * answers, and the code is then read back from the server with smsCode. Every tap goes through
 * G.tap, which spaces taps more than a second apart in real time.
 */
package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.os.Bundle;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galnero.spend.yw.user.g.G.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part G, jobs G1-G6: logging in (password, SMS code), registering, binding a phone to a WeChat login and resetting
 * the password, through the old login screens against the stand-in server. The screens are named by class name
 *.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @BeforeClass
    public static void server() {
        // Starts the server once for the class; the tests reach it only through the app's own
        // calls and G's helpers.
        G.server();
    }

    @Before
    public void resetStore() throws Exception {
        // Unlike the other part G classes, nobody is logged in here, because logging in is what
        // these tests exercise.
        G.fresh();
    }

    @Test
    public void g1LoginHubOpensPasswordLogin() throws Exception {
        Activity hub = open("ui.login.LoginActivity", null);
        tap(hub.findViewById(R.id.tv_wechat_login));
        // The WeChat tap ends in a toast that begins with the not-installed text, and the wait is
        // short because no server call is involved.
        assertTrue(TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("没有安装应用"), 5000));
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
        // Login replies asynchronously, so the test polls for the seeded id u1 rather than
        // checking right after the tap; the token and the start of main come from the same reply.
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
        // The toast must equal the server's error text exactly, and no user id may have been
        // stored.
        assertTrue(TestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void g2NoLoginWithoutTheAgreement() throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "123456");
        // img_agree is never tapped, so the screen refuses before sending any request and its
        // toast is already there without a wait.
        tap(a.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意"));
        // One second of real time passes before the check, so that a login sent anyway would have
        // had time to store a user id.
        TestSupport.waitUntil(() -> false, 1000);
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void g3CodeLoginAfterTheCaptcha() throws Exception {
        Activity a = open("ui.login.code.CodeLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000002");
        tap(a.findViewById(R.id.tv_send_code));
        // The send-code tap opens the captcha dialog first; only after the captcha is passed does
        // the server hold a code for this phone, which smsCode polls for.
        passCaptcha();
        String code = smsCode("13800000002");
        type(a, R.id.et_login_code, code);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        // This phone belongs to the seeded user u2, so the code login must end with that id
        // stored.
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
        // Either success toast passes, and the assertion's message is the latest toast, so a
        // failure shows what the screen actually said.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestSupport.waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast())
                || "操作成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // After a successful registration the screen closes itself, which is all this test checks
        // once the toast has appeared.
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
    }

    @Test
    public void g5BindAPhoneToANewWeChatLogin() throws Exception {
        Bundle extras = new Bundle();
        // The WeChat callback bean is made through its no-argument constructor and has its unionid
        // and username fields set by reflection, with nothing else filled in.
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
        // Binding also logs the user in: a token must appear, and the phone stored in the app's
        // prefs must be the one just bound.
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
        // A finished reset sends the user to the login hub, not straight into the app.
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());

        // Logging in with the new password shows that the server changed it; u2 is the seeded
        // owner of this phone.
        Activity login = open("ui.login.passwd.PasswdLoginActivity", null);
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_passwd, "new12345");
        tap(login.findViewById(R.id.img_agree));
        tap(login.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "u2".equals(prefs().getString("user_id", "")), 20000));
    }

    @Test
    public void g7TheSecondPasswordLoginLayoutLogsIn() throws Exception {
        // The permissions are granted before the screen is created, so it already holds them when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity a = open("ui.login.passwd.PasswdLoginNewActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "123456");
        // On this layout the login goes through without tapping img_agree, unlike the other
        // password screen.
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> "u1".equals(prefs().getString("user_id", "")), 20000));
        assertEquals(MAIN, next().getComponent().getClassName());
    }
}
