package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part C, the settings and the account (C1 settings, C2 log out, C3 switch account, C4 bind WeChat, C6 delete the account, C7 change
 * the login password), from the screens the Me tab opens, logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** C1: the settings open the account safety, about and the legal pages. */
    @Test
    public void c1Settings() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserSettingActivity", null);
        tap(a.findViewById(R.id.rlAccountSafety));
        assertEquals("newedition.activity.AccountSafetyActivity", started());
        tap(a.findViewById(R.id.rlAbout));
        assertTrue(follow() != null);
        tap(a.findViewById(R.id.mSettingYszc));
        Intent web = next();
        assertTrue(web.getExtras().toString().contains("privacy.html"));
    }

    /** C2: logging out ends the login and opens the login screen. */
    @Test
    public void c2LogOut() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserSettingActivity", null);
        tap(a.findViewById(R.id.tvLoginout));
        assertEquals("ui.login.LoginActivity", started());
        assertEquals("", prefs().getString("user_token", ""));
    }

    /** C3: the accounts used on this device are listed; picking another one logs out and asks for its password. */
    @Test
    public void c3SwitchAccount() throws Exception {
        logIn("13800000002", "abc12345");
        open("newedition.activity.AccountSwitchoverActivity", null);
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.AccountSwitchoverActivity", null);
        RecyclerView rv = rows(a.findViewById(R.id.rv_account_switchover), 2);
        tap(row(rv, 0));
        Intent login = next();
        assertEquals(P + "ui.login.passwd.PasswdLoginActivity", login.getComponent().getClassName());
        assertEquals("13800000002", login.getStringExtra("phone"));
        assertEquals("", prefs().getString("user_token", ""));
    }

    /** C4: without WeChat on the phone the binding ends at WeChat's login and the account stays unbound. */
    @Test
    public void c4BindWeChatWithoutWeChat() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AccountSafetyActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_bind_wechat), "未绑定"));
        unguard();
        tap(a.findViewById(R.id.rlBindWeChat));
        assertTrue(shows(a.findViewById(R.id.tv_bind_wechat), "未绑定"));
        assertTrue(!asUser("user/User/getUser").contains("\"unionid\":\""));
    }

    /** C6: deleting the account asks for the SMS code; a wrong code is refused, the right one closes the account, whose login is then refused. */
    @Test
    public void c6DeleteAccount() throws Exception {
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
        assertEquals("ui.login.LoginActivity", started());
        assertEquals("", prefs().getString("user_token", ""));
        // the closed account is refused at the next login
        Activity login = open("ui.login.passwd.PasswdLoginActivity", null);
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_passwd, "abc12345");
        tap(login.findViewById(R.id.img_agree));
        tap(login.findViewById(R.id.btn_login));
        assertTrue(toast("该账号已注销"));
    }

    /** C7: a wrong old password is refused; the right one changes it and asks to log in again. */
    @Test
    public void c7ChangeLoginPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserUpdatePassActivity", null);
        type(a, R.id.et_old_password, "654321");
        type(a, R.id.ed_pass, "abc654321");
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertTrue(toast("原密码错误"));
        type(a, R.id.et_old_password, "123456");
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertEquals("ui.login.LoginActivity", started());
    }
}
