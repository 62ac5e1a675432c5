package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part C, jobs C14 (ask to change the phone), C33 (edit an address), C45 (welfare tasks) and C58 (ask for a
 * superior), from the screens their callers open with the extras they pass, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
    }

    @Test
    public void c14AskToChangeThePhone() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.ChangePhoneActivity", null);
        type(a, R.id.et_new_phone, "13911112222");
        type(a, R.id.et_apply_for_instructions, "换了新号码");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("已提交，正在审核"));
        assertTrue(com.galnero.spend.yw.user.TestSupport.waitUntil(
                () -> "审核中".contentEquals(((TextView) a.findViewById(R.id.tv_in_review)).getText()), 20000));
    }

    @Test
    public void c33EditAnAddressAndRefuseABadPhone() throws Exception {
        logIn("13800000001", "123456");
        UserAddress list = new Gson().fromJson(asUser("user/UserAddress/listUserAddress").toString(), UserAddress.class);
        Bundle extras = new Bundle();
        extras.putSerializable("address", list.getData().get(0));
        Activity a = open("newedition.activity.AddNewAddressActivity", extras);
        type(a, R.id.et_address_phone, "12345");
        tap(a.findViewById(R.id.tv_address_save));
        assertTrue(toast("手机号格式错误"));
        type(a, R.id.et_address_phone, "13912345678");
        type(a, R.id.et_address_name, "王小花");
        tap(a.findViewById(R.id.tv_address_save));
        assertTrue(toast("地址已保存"));
        JSONObject first = asUser("user/UserAddress/listUserAddress").getJSONArray("data").getJSONObject(0);
        assertEquals("王小花", first.getString("receiveUsername"));
        assertEquals("13912345678", first.getString("phone"));
    }

    @Test
    public void c45WelfareTasksAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserTaskWelfareActivity", null);
        RecyclerView rv = a.findViewById(R.id.rv_new_user_weal);
        assertTrue(com.galnero.spend.yw.user.TestSupport.waitUntil(
                () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3, 20000));
    }

    @Test
    public void c58AskForASuperior() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.AddSuperiorActivity", new Bundle());
        type(a, R.id.et_superior_phone, "13800000002");
        type(a, R.id.et_apply_for_instructions, "请做我的上级");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("不能添加自己为上级"));
        type(a, R.id.et_superior_phone, "13800000001");
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(toast("已提交，正在审核"));
    }
}
