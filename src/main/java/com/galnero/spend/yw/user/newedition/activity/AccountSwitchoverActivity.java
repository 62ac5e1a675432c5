/*
 * Lists the accounts the server returns for this device's id and lets the user switch to another
 * one or add a new one. When an Event.GetDeviceId arrives, the subscriber sends the id to the
 * server. It parses the reply with Gson into AccountSwitchoverEntity and hands the data list to a
 * BaseQuickAdapter. It also adds an "add account" footer while fewer than five entries come back.
 * Tapping another account, or tapping the footer, runs the same sign-out sequence: a logout
 * request, push tag and alias removal, WeChat authorization removal and clearing of the stored
 * login. After that it opens PasswdLoginActivity and calls ActivityManager's finishAllActivity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.AccountSwitchoverEntity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.passwd.PasswdLoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//账号切换
public class AccountSwitchoverActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_switchover_explain)
    TextView tvAccountSwitchoverExplain;
    @BindView(R.id.rv_account_switchover)
    RecyclerView rvAccountSwitchover;

    /**
     * Rows are AccountSwitchoverEntity.DataBean items; the adapter is filled only by setNewData in
     * the getDeviceId reply.
     */
    private BaseQuickAdapter<AccountSwitchoverEntity.DataBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Inflated by addFooter and kept only so the add-account row inside it can be looked up.
     */
    private View footerView;
    private RelativeLayout rlAddAccountSwitchover;

    @Override
    public int getLayout() {
        return R.layout.activity_account_switchover;
    }

    @Override
    public void initView() {
        tvTitle.setText("账号管理");
        final SpannableString spannableString = new SpannableString("一个手机最多能登录5个账号（无法解绑）");
        // Colors the last six characters, the bracketed note at the end of the text, in #E82016.
        // The start offset is computed as length minus 6, so changing the wording needs this
        // offset checked.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E82016")), spannableString.length() - 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAccountSwitchoverExplain.setText(spannableString);
        rvAccountSwitchover.setLayoutManager(new LinearLayoutManager(this));
        // Each row inflates item_account_switchover and is filled by convert.
        baseQuickAdapter = new BaseQuickAdapter<AccountSwitchoverEntity.DataBean, BaseViewHolder>(R.layout.item_account_switchover){

            @Override
            protected void convert(BaseViewHolder helper, AccountSwitchoverEntity.DataBean item) {
                // Replaces the characters at indices 3 to 6 with '*' and keeps the rest, so
                // 12345678901 shows as 123****8901. A value of exactly 7 characters keeps nothing
                // after index 2, and one of 3 characters or fewer is shown unchanged.
                final StringBuilder stringBuilder = new StringBuilder();
                final String phone = item.getPhone();
                for (int i = 0;i < phone.length();i++){
                    if (i > 2 && i< 7){
                        stringBuilder.append("*");
                    }else {
                        stringBuilder.append(phone.charAt(i));
                    }
                }
                helper.setText(R.id.tv_account_switchover_name,stringBuilder);
                helper.setText(R.id.tv_account_switchover_roles,item.getRoles());
                // Glide ties the load to this activity's lifecycle and shows ic_place_pic until
                // the photo arrives.
                Glide.with(AccountSwitchoverActivity.this)
                        .load(item.getPhotoImgUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                        .into((ImageView) helper.getView(R.id.iv_account_switchover));
                // Only the row whose phone equals the logged-in user's phone shows the select
                // indicator. Other rows hide it explicitly because recycled views may still show
                // it from a previous item.
                if (item.getPhone().equals(UserInfoConfig.INSTANCE.getUserInfo().getPhone())){
                    helper.setVisible(R.id.tv_account_switchover_select,true);
                }else {
                    helper.setVisible(R.id.tv_account_switchover_select,false);
                }
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final AccountSwitchoverEntity.DataBean dataBean = (AccountSwitchoverEntity.DataBean) adapter.getItem(position);
                final String phone = dataBean.getPhone();
                // Tapping the current account only shows a toast. Any other account starts the
                // sign-out sequence and passes its phone to the login screen.
                if (phone.equals(UserInfoConfig.INSTANCE.getUserInfo().getPhone())){
                    ToastUtils.showToast(AccountSwitchoverActivity.this,"当前账号");
                }else {
                    // The logout callbacks are empty, so the result is ignored and the steps below
                    // run without waiting for it.
                    HttpConnection.CommonRequestPostForm(URLConst.LOG_OUT, new HashMap<>(), new RequestListener<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) throws JSONException {

                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                    deletePushTag();
                    final UMShareAPI umShareAPI = UMShareAPI.get(AccountSwitchoverActivity.this);
                    umShareAPI.deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);
                    JPushInterface.deleteAlias(App.appContext, 1);
                    // The stored login is cleared before PasswdLoginActivity starts; the tapped
                    // account's phone travels in the "phone" extra.
                    UserInfoConfig.INSTANCE.clearLogin();
                    Intent intent = new Intent(mActivity, PasswdLoginActivity.class);
                    intent.putExtra("phone",dataBean.getPhone());
                    startActivity(intent);
                    ActivityManager.getInstance().finishAllActivity();
                }
            }
        });
        rvAccountSwitchover.setAdapter(baseQuickAdapter);
    }

    @Override
    public void initData() {
        // The return value is ignored; the account list is loaded only from getDeviceId when an
        // Event.GetDeviceId is received.
        UUIDUtil.INSTANCE.getDeviceId();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Otto subscriber. It sends the event's device id as the "device" parameter, fills the list on
     * success, and shows the server's error message as a toast on failure.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("device", getDeviceId.deviceId);
        HttpConnection.CommonRequest(false, URLConst.GET_ACTIVE_LIST_DEVICE_PHONE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                AccountSwitchoverEntity accountSwitchoverEntity = new Gson().fromJson(jsonObject.toString(), AccountSwitchoverEntity.class);
                // The footer is added only below five accounts, matching the five-account limit in
                // the explanation text. For example, with 3 accounts the add row appears; with 5
                // it does not.
                if (accountSwitchoverEntity.getData().size() < 5){
                    addFooter();
                }
                // setNewData replaces whatever rows the adapter held before.
                baseQuickAdapter.setNewData(accountSwitchoverEntity.getData());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(AccountSwitchoverActivity.this, errorMsg);
            }
        });
    }

    /**
     * Inflates the footer without a parent and attaches it to the adapter. Its click runs the same
     * sign-out steps as tapping another account, but it opens PasswdLoginActivity with no phone
     * extra.
     */
    private void addFooter(){
        footerView = LayoutInflater.from(this).inflate(R.layout.item_account_switchover_footer,null,false);
        rlAddAccountSwitchover = footerView.findViewById(R.id.rl_add_account_switchover);
        baseQuickAdapter.addFooterView(footerView);
        rlAddAccountSwitchover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpConnection.CommonRequestPostForm(URLConst.LOG_OUT, new HashMap<>(), new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {

                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
                deletePushTag();
                final UMShareAPI umShareAPI = UMShareAPI.get(AccountSwitchoverActivity.this);
                umShareAPI.deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);
                JPushInterface.deleteAlias(App.appContext, 1);
                UserInfoConfig.INSTANCE.clearLogin();
                ActivityManager.getInstance().finishAllActivity();
                startActivity(new Intent(mActivity, PasswdLoginActivity.class));
            }
        });
    }

    /**
     * Sends this device's JPush registration id to the tag/alias delete endpoint; the reply or
     * error message is only logged under the "App" tag.
     */
    private void deletePushTag() {
        String registrationID = JPushInterface.getRegistrationID(this);
        HashMap<String, String> tagAliasMap = new HashMap<>();
        tagAliasMap.put("registrationId", registrationID);
        HttpConnection.CommonRequestPostForm(URLConst.URL_SET_DELETE_DEVICE_TAG_ALIAS, tagAliasMap, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {

                Log.e("App", "jsonObject: " + jsonObject.toString());
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("App", "errorMsg: " + errorMsg);
            }
        });
    }
}
