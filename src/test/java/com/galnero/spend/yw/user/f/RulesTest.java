package com.galnero.spend.yw.user.f;

import android.app.Activity;
import android.content.Intent;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.f.F.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules part F's jobs rest on: the old login, the address form's checks, the SMS check of the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void start() throws Exception {
        server();
    }

    /** An old-API screen without the old login's token sends the user to log in again. */
    @Test
    public void oldScreenWithoutTheOldLoginAsksToLogIn() throws Exception {
        open("ui.order.returns.ReturnOrderActivity", null);
        Intent i = TestSupport.nextStartedIntent(WAIT);
        assertNotNull(i);
        assertEquals(P + "ui.login.LoginActivity", i.getComponent().getClassName());
    }

    /** A new address needs an 11-digit phone and a region. */
    @Test
    public void addressNeedsAFullPhoneAndARegion() throws Exception {
        logInOld();
        Activity a = open("ui.address.add.AddressActivity", null);
        type(a, R.id.et_address_name, "李四");
        type(a, R.id.et_address_phone, "1370000");
        type(a, R.id.et_address_detail_content, "深南大道1号");
        tap(a.findViewById(R.id.tv_top_right));
        assertTrue(toast("手机号为11位请检查"));
        type(a, R.id.et_address_phone, "13700000007");
        tap(a.findViewById(R.id.tv_top_right));
        assertTrue(toast("请选择地区"));
    }

    /** The bound phone stays until the code sent to it is given. */
    @Test
    public void changingThePhoneNeedsTheRightCode() throws Exception {
        logIn();
        logInOld();
        Activity a = open("ui.information.update.UpdatePhoneActivity", null);
        tap(a.findViewById(R.id.tv_pay_send_code));
        assertTrue(toast("验证码已发送")); // the reply's own toast, before the one this test looks for
        type(a, R.id.et_update_phone_passwd_code, "12345");
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertTrue(toast("验证码错误"));
        assertEquals("下一步", text(a.findViewById(R.id.tv_update_phone_next)));
    }

    /** Two code replies (the user tapped send twice before the first came) leave one countdown running. */
    @Test
    public void twoCodeRepliesKeepOneCountdown() throws Exception {
        Activity a = open("ui.information.update.UpdatePhoneActivity", null);
        a.getClass().getMethod("getCode").invoke(a);
        a.getClass().getMethod("getCode").invoke(a);
        assertTrue(!a.findViewById(R.id.tv_pay_send_code).isClickable());
    }
}
