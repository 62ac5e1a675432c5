package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.content.Intent;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.net.HttpMethods;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part C, the pay password (C5 binding Alipay needs one, C8 set it, C9 change it, C10 reset it, C11 enter it for a
 * payment), from the account safety screen and the pay dialog, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPassJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    static boolean payPassIs(String digits) {
        return serverHas("user/User/verifyPayPassword?payPassword=" + HttpMethods.getMD5_2(digits), "\"data\":true");
    }

    /** C5: without a pay password, binding Alipay first asks to set one. */
    @Test
    public void c5BindAlipayNeedsPayPassword() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AccountSafetyActivity", null);
        tap(a.findViewById(R.id.rlBindAli));
        assertEquals("newedition.activity.UserVerifyActivity", started());
    }

    /** C8: a user without a pay password verifies the SMS code, types the password twice and has one. */
    @Test
    public void c8SetPayPassword() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AccountSafetyActivity", null);
        tap(a.findViewById(R.id.rlPayPassword));
        Activity v = follow();
        tap(v.findViewById(R.id.tv_send_code));
        type(v, R.id.et_login_code, captcha("13800000002"));
        tap(v.findViewById(R.id.tvCmmit));
        Activity set = follow();
        pin(set, "246810");
        Activity confirm = follow();
        pin(confirm, "246811");
        tap(confirm.findViewById(R.id.tvCmmit));
        assertTrue(toast("两次密码输入不一致"));
        pin(confirm, "246810");
        tap(confirm.findViewById(R.id.tvCmmit));
        assertTrue(TestSupport.waitUntil(confirm::isFinishing, 20000));
        assertTrue(payPassIs("246810"));
    }

    /** C9: changing the pay password first checks the old one. */
    @Test
    public void c9ChangePayPasswordChecksTheOldOne() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.AccountSafetyActivity", null);
        assertTrue(fieldIs(a, "payPass", "true"));
        tap(a.findViewById(R.id.rlPayPassword));
        Activity m = follow();
        tap(m.findViewById(R.id.rlEditPass));
        Activity e = follow();
        pin(e, "111111");
        assertTrue(toast("密码错误"));
        pin(e, "123456");
        Intent verify = next();
        assertEquals(P + "newedition.activity.UserVerifyActivity", verify.getComponent().getClassName());
        assertFalse(verify.getBooleanExtra("isSetPassword", true));
    }

    /** C10: a forgotten pay password is reset with an SMS code. */
    @Test
    public void c10ResetForgottenPayPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity f = open("newedition.activity.UserForgetPassActivity", null);
        type(f, R.id.et_login_phone, "13800000001");
        tap(f.findViewById(R.id.tv_send_code));
        type(f, R.id.et_login_code, captcha("13800000001"));
        tap(f.findViewById(R.id.tvCmmit));
        Activity set = follow();
        pin(set, "135790");
        Activity confirm = follow();
        pin(confirm, "135790");
        tap(confirm.findViewById(R.id.tvCmmit));
        assertTrue(TestSupport.waitUntil(confirm::isFinishing, 20000));
        assertTrue(payPassIs("135790"));
    }

    /** C11: the pay dialog gives the typed password back to its caller; "forgot" leads to the reset. */
    @Test
    public void c11EnterPayPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity d = open("newedition.activity.DialogPayPassActivity", null);
        tap(d.findViewById(R.id.tvForget));
        assertEquals("newedition.activity.UserForgetPassActivity", started());
        pin(d, "123456");
        assertTrue(d.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("123456", shadowOf(d).getResultIntent().getStringExtra("pass"));
    }

    /** C11, SMS-code mode: a captcha that fails to load says so, and the resend link asks for the code again. */
    @Test
    public void c11CaptchaLoadErrorOffersTheResend() throws Exception {
        logIn("13800000001", "123456");
        Activity d = open("newedition.activity.DialogPayPassActivity", extras("action", "msmCode"));
        java.lang.reflect.Field f = d.getClass().getDeclaredField("captchaVerifyListener");
        f.setAccessible(true);
        // what the captcha SDK reports when its page fails to load
        ((com.tencent.captchasdk.TCaptchaVerifyListener) f.get(d)).onVerifyCallback(new org.json.JSONObject("{\"ret\":-1001}"));
        assertTrue(toast("验证码加载错误"));
        android.widget.TextView title = d.findViewById(R.id.tv_pass_title);
        ((android.text.Spanned) title.getText()).getSpans(0, title.length(), android.text.style.ClickableSpan.class)[0].onClick(title);
        captcha("13800000001");
    }
}
