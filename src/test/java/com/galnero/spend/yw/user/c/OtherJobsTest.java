package com.galnero.spend.yw.user.c;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.net.entity.ReferrerEntity;
import com.google.gson.Gson;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Part C, screens started from older screens or from their Intent alone (C15 phone change code, C52 notes, C53
 * store list, C54 recommend pictures, C57 subordinate applications, C59 store authoriser, C60 account
 * deletion request, C61 store management, C62 interest classes), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** C15: a code is sent to the user's phone. */
    @Test
    public void c15PhoneChangeCode() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserUpdatePhoneActivity", null);
        tap(a.findViewById(R.id.tv_send_code));
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                return get("_stub/sms?phone=13800000001").matches(".*\"data\":\"\\d+\".*");
            } catch (Exception e) {
                return false;
            }
        }, 20000));
    }

    /** C52: the notes of the first category are listed. */
    @Test
    public void c52Notes() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.FindListActivity", null);
        assertTrue(listShows(a.findViewById(R.id.lvFind), "夏天必备的三件好物"));
    }

    /** C53: the share-zone stores are listed. */
    @Test
    public void c53StoreList() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.StoreListActivity", null);
        assertTrue(TestSupport.waitUntil(() -> ((android.widget.AdapterView<?>) a.findViewById(R.id.lvShare)).getAdapter() != null
                && ((android.widget.AdapterView<?>) a.findViewById(R.id.lvShare)).getAdapter().getCount() > 0, 20000));
    }

    /** C54: the store's recommend pictures are kept with their titles when saved. */
    @Test
    public void c54RecommendPictures() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.RecommendActivity",
                extras("RECOMMEN_JSON", "[{\"imgUrl\":\"http://127.0.0.1/img/s1.png\",\"title\":\"招牌花束\"}]"));
        unguard();
        tap(a.findViewById(R.id.tv_right));
        assertTrue(a.isFinishing());
        assertTrue(prefs().getString("CACHE_RECOMEND", "").contains("招牌花束"));
    }

    /** C57: the superior refuses an application listed on the member screen. */
    @Test
    public void c57RefuseSubordinate() throws Exception {
        logIn("13800000003", "123456");
        ReferrerEntity r = new Gson().fromJson(asUser("order/AccountChangeRecord/getReferrerButton"), ReferrerEntity.class);
        android.os.Bundle b = new android.os.Bundle();
        b.putParcelableArrayList("changeVOList", r.getData().getChangeVOList());
        Activity a = open("newedition.activity.SubordinateApplyActivity", b);
        RecyclerView rv = rows(a.findViewById(R.id.rv_subordinate), 0);
        tap(row(rv, 0).findViewById(R.id.tv_refuse));
        assertTrue(toast("拒绝成功"));
        assertTrue(!asUser("order/AccountChangeRecord/getReferrerButton").contains("\"sa1\""));
    }

    /** C59: the authoriser's phone is needed; a registered one is accepted. */
    @Test
    public void c59StoreAuthoriser() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.SetStorePhoneActivity", null);
        unguard();
        tap(a.findViewById(R.id.tvCommit));
        assertTrue(toast("请填写授权人号码"));
        unguard();
        type(a, R.id.edSphone, "13800000003");
        tap(a.findViewById(R.id.tvCommit));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
    }

    /** C59: a number that is no user is refused, and the screen stays open to correct it. */
    @Test
    public void c59StoreAuthoriserUnknown() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.SetStorePhoneActivity", null);
        unguard();
        type(a, R.id.edSphone, "13800000099");
        tap(a.findViewById(R.id.tvCommit));
        assertTrue(toast("该用户不能被授权"));
        assertFalse(a.isFinishing());
    }

    /** C60: the deletion request is kept and shown as pending. */
    @Test
    public void c60WriteOffRequest() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.WriteOffActivity", null);
        tap(a.findViewById(R.id.tv_write_off));
        assertTrue(shows(a.findViewById(R.id.tv_write_off), "注销审核中"));
    }

    /** C61, C62: the two placeholder screens open and close. */
    @Test
    public void c61c62PlaceholderScreens() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserStoreManageActivity", null);
        tap(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
        Activity b = open("newedition.activity.UserInterestClassActivity", null);
        tap(b.findViewById(R.id.tvBack));
        assertTrue(b.isFinishing());
    }
}
