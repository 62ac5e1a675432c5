/*
 * Shows identity-card details handed over by the previous screen and submits them for real-name
 * verification. initData reads the card data and two image strings from the intent extras and
 * shows the issue and expiry dates with dashes added. The submit button runs changeNameAuth, which
 * checks in order: the agreement tick, that the card has not expired, and the name and number
 * fields. It then posts the fields as JSON. On success it updates the cached user's expiry, sets a
 * per-phone flag, broadcasts an event and closes the upload screen and itself. On failure it opens
 * the failure screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentifyingInformationActivity extends NewBaseActivity {

    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.edCardDateStart)
    TextView edCardDateStart;
    @BindView(R.id.edCardDateEnd)
    TextView edCardDateEnd;
    @BindView(R.id.imgCheck)
    ImageView imgCheck;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Agreement tick state, flipped by taps on imgCheck. It starts false, so submission is refused
     * until the user taps once.
     */
    private boolean isCheck = false;
    /**
     * Card data read once in initData and used again by changeNameAuth and the success callback,
     * so it must be set before any submit.
     */
    private IdCardInfoData idCardInfoData;
    /**
     * Both image strings are only logged and forwarded unchanged in the request body.
     */
    private String cardImgObverse, cardImgReverse;

    @Override
    public int getLayout() {
        return R.layout.activity_identifying_information;
    }

    @Override
    public void initView() {
        tvTitle.setText("确认身份信息");
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idCardInfoData = (IdCardInfoData) bundle.getSerializable("ID_CARD_INFO");
            cardImgObverse = bundle.getString("cardImgObverse");
            cardImgReverse = bundle.getString("cardImgReverse");
            LogUtil.debugE("身份证地址",cardImgObverse);
            LogUtil.debugE("身份证地址",cardImgReverse);

        }
        tvRealName.setText(idCardInfoData.getName());
        tvCartNum.setText(idCardInfoData.getCode());
        // The issue date is treated as eight digits in yyyyMMdd order. The second insert uses
        // index 7 because the first dash has already shifted the string, so yyyyMMdd becomes
        // yyyy-MM-dd.
        StringBuilder startTime = new StringBuilder(idCardInfoData.getIssueDate());
        startTime.insert(4, "-");
        startTime.insert(7, "-");
        edCardDateStart.setText(startTime);
        // The long-term marker is not a digit string, so it is shown as is instead of being split
        // with dashes.
        if (!idCardInfoData.getExpiryDate().equals("长期")) {
            StringBuilder endTime = new StringBuilder(idCardInfoData.getExpiryDate());
            endTime.insert(4, "-");
            endTime.insert(7, "-");
            edCardDateEnd.setText(endTime);
        } else {
            edCardDateEnd.setText(idCardInfoData.getExpiryDate());
        }
    }

    /**
     * A single handler serves back, the rules link, submit and the agreement tick, told apart by
     * view id.
     */
    @OnClick({R.id.imgBack, R.id.tvBandcard, R.id.tvSub, R.id.imgCheck})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvBandcard:
                Bundle bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST + "h5/app/realNameRules.html ");
                bundle.putString("title", "实名认证规则说明");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
            case R.id.tvSub:
                changeNameAuth();
                break;
            case R.id.imgCheck:
                // Each tap swaps both the flag and the icon so the two stay in step.
                if (!isCheck) {
                    isCheck = true;
                    imgCheck.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
                } else {
                    isCheck = false;
                    imgCheck.setImageResource(R.mipmap.grzx_moren_yuedu);
                }
                break;
        }
    }

    private void changeNameAuth() {
        if (!isCheck) {
            ToastUtils.showToast(this, "请阅读并同意《实名认证规则说明》");
            return;
        }
        // The expiry check is skipped for long-term cards because their marker is not numeric.
        if (!idCardInfoData.getExpiryDate().equals("长期")) {
            // Today's date with its dashes removed is compared as an integer against the
            // eight-digit expiry, so both must use year-month-day digit order. Because the test is
            // strictly greater-than, a card that expires today still passes.
            String nowDate = DateUtils.getTimeYMD(new Date(System.currentTimeMillis()))
                    .replaceAll("-", "");
            // Any non-numeric expiry other than the long-term marker makes parseInt throw
            // NumberFormatException.
            int endDate = Integer.parseInt(idCardInfoData.getExpiryDate());
            if (Integer.parseInt(nowDate) > endDate) {
                ToastUtils.showToast(this, "身份证过期请更换身份证");
                return;
            }
        }
        if (TextUtils.isEmpty(tvRealName.getText().toString())) {
            ToastUtils.showToast(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(tvCartNum.getText().toString())) {
            ToastUtils.showToast(this, "请输入身份证号码");
            return;
        }
        // Only the length is checked: exactly 18 characters. Neither the digits nor a checksum are
        // checked.
        if (!(tvCartNum.getText().toString().length() == 18)) {
            ToastUtils.showToast(this, "身份证号码长度错误");
            return;
        }

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", tvRealName.getText().toString());
        hashMap.put("code", tvCartNum.getText().toString());
        // Sends the raw eight-digit issue date, not the dashed string shown on screen.
        hashMap.put("startTime", idCardInfoData.getIssueDate());
        // Long-term ID cards are sent with a far-future end date
        if (idCardInfoData.getExpiryDate().equals("长期")) {
            hashMap.put("endTime", "20991231");
        } else {
            hashMap.put("endTime", idCardInfoData.getExpiryDate());
        }
        hashMap.put("cardImgReverse", cardImgReverse);
        hashMap.put("cardImgObverse",cardImgObverse);
        HttpConnection.CommonRequestPoastJson(URLConst.URL_CHANGE_NAME_AUTH, new JSONObject(hashMap)
                , new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        ToastUtils.showToast(IdentifyingInformationActivity.this, "认证成功");
                        // Applies the same long-term mapping as the request to the cached user,
                        // then saves it back with setUserInfo below.
                        LoginUser.DataBean bean = UserInfoConfig.INSTANCE.getUserInfo();
                        if (idCardInfoData.getExpiryDate().equals("长期")) {
                            bean.setExpiryDate("20991231");
                        } else {
                            bean.setExpiryDate(idCardInfoData.getExpiryDate());
                        }
                        // The key includes the user's phone, so the flag is stored separately for
                        // each account.
                        String key = "closeRealName_" + UserInfoConfig.INSTANCE.getUserInfo().getPhone();
                        SharePreferencesUtils.putBooleanValue(App.appContext, key, true);
                        UserInfoConfig.INSTANCE.setUserInfo(bean);
                        AppBus.getInstance().post(new Event.RealNameSuccess(true));
                        // Closing the upload screen as well means pressing back does not return to
                        // the card-upload step after success.
                        ActivityManager.getInstance().finishActivity(UploadIdCardActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showToast(IdentifyingInformationActivity.this, error);
                        // On failure the server's error text is shown twice, once as a toast and
                        // once on the failure screen, and this screen closes.
                        Bundle bundle = new Bundle();
                        bundle.putString("errorMsg", error);
                        IntentUtils.startActivity(IdentifyingInformationActivity.this, RealNameFailActivity.class, bundle);
                        finish();
                    }
                });
    }
}
