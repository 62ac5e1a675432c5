package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part C, the profile (C13 edit it, C14 ask to change the phone, C16 submit the real-name data, C17 view it, C32
 * the referral code, C45 welfare tasks, C58 ask for a superior), from the screens their callers open with the
 * extras they pass, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** C13: the profile loads; an empty nickname is refused, a new one is saved. */
    @Test
    public void c13EditProfile() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserInfoActivity", null);
        assertTrue(shows(a.findViewById(R.id.tvNickName), "小花"));
        type(a, R.id.tvNickName, "");
        tap(a.findViewById(R.id.tv_right));
        assertTrue(toast("请输入昵称"));
        type(a, R.id.tvNickName, "花花");
        tap(a.findViewById(R.id.tv_right));
        assertTrue(serverHas("user/User/getUser", "\"nickName\":\"花花\""));
    }

    /** C14: a request to change the phone goes into review. */
    @Test
    public void c14AskToChangeThePhone() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.ChangePhoneActivity", null);
        type(a, R.id.et_new_phone, "13911112222");
        type(a, R.id.et_apply_for_instructions, "换了新号码");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("已提交"));
        assertTrue(shows(a.findViewById(R.id.tv_in_review), "审核中"));
    }

    /** C16: the ID card read by the upload step is confirmed after agreeing to the rules. */
    @Test
    public void c16SubmitRealName() throws Exception {
        logIn("13800000002", "abc12345");
        IdCardInfoData card = new IdCardInfoData("广东省广州市", "王阿木", "440301199001011234", "男", "汉",
                "广州市公安局", "20200101", "20400101", "", "");
        Activity a = open("newedition.activity.IdentifyingInformationActivity", extras("ID_CARD_INFO", card,
                "cardImgObverse", "front.png", "cardImgReverse", "back.png"));
        tap(a.findViewById(R.id.tvSub));
        assertTrue(toast("请阅读并同意"));
        tap(a.findViewById(R.id.imgCheck));
        tap(a.findViewById(R.id.tvSub));
        assertTrue(toast("认证成功"));
        assertTrue(serverHas("user/User/getNameAuthInfo", "王阿木"));
    }

    /** C17: the real-name data is shown. */
    @Test
    public void c17ViewRealName() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.RealNameInfoActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_real_name), "李店主"));
    }

    /** C32: the referral code screen shows the user with the phone masked. */
    @Test
    public void c32ReferralCode() throws Exception {
        logIn("13800000001", "123456");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity a = open("newedition.activity.UserCodeActivity", null);
        assertTrue(shows(a.findViewById(R.id.tvId), "138****0001"));
    }

    /** C32: leaving the referral code screen before the profile arrives does not crash the app when it lands. */
    @Test
    public void c32LeaveReferralCodeBeforeItLoads() throws Exception {
        logIn("13800000001", "123456");
        java.util.Set<?> inFlight = TestSupport.currentRequests();
        ActivityController<?> c = Robolectric.buildActivity(Class.forName(P + "newedition.activity.UserCodeActivity").asSubclass(Activity.class)).create().start().resume();
        // left at once: the controller runs no posted work, so the reply lands after the destroy
        c.get().finish();
        c.pause().stop().destroy();
        // the queue keeps a request until its reply has been handed to the screen
        assertTrue(TestSupport.waitUntil(() -> {
            synchronized (inFlight) {
                return inFlight.stream().noneMatch(r -> ((com.android.volley.Request<?>) r).getUrl().contains("getMyQRcode"));
            }
        }, 20000));
    }

    /** C45: the welfare tasks are listed; the activity gift is taken. */
    @Test
    public void c45WelfareTasks() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserTaskWelfareActivity", null);
        RecyclerView rv = rows(a.findViewById(R.id.rv_exercise_weal), 0);
        tap(row(rv, 0).findViewById(R.id.bt_weal));
        assertTrue(serverHas("user/UserSignIn/getWeal", "领取活动优惠券包\",\"isFinish\":true"));
    }

    /** C58: asking oneself is refused; asking a registered user goes into review. */
    @Test
    public void c58AskForASuperior() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AddSuperiorActivity", null);
        type(a, R.id.et_superior_phone, "13800000002");
        type(a, R.id.et_apply_for_instructions, "请做我的上级");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("不能添加自己为上级"));
        type(a, R.id.et_superior_phone, "13800000001");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("已提交"));
    }
}
