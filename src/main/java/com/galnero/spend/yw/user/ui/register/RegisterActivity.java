/*
 * Drives a phone-number sign-up screen for either a personal account or a merchant account, chosen
 * by a radio group that sets type and the finish button's label. Sending an SMS code first runs a
 * captcha dialog, whose success result is passed as the ticket to the code request, which then
 * starts a 60-second resend countdown. Pressing finish snapshots the form, shows a loading dialog,
 * sets isRegister and asks UUIDUtil for a device id; register runs only when a GetDeviceId event
 * reaches the subscriber while that flag is set. register validates the fields, AES-encodes a JSON
 * body and posts it. On success in merchant mode it stores the credentials and token and opens the
 * merchant application screen.
 */
package com.galnero.spend.yw.user.ui.register;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.activity.UserInfoActivity;
import com.galnero.spend.yw.user.newedition.bean.BusinessRegister;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.costliving.DialogLevel3Picker;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.zjh.encrypt.Encrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the View half of RegisterContract and is paired with a RegisterPresenter built in
 * getPresenter; the presenter callbacks PersonSuccess and Next are the contract's entry points,
 * separate from the direct HTTP path used by register.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.tv_send_code)
    TextView tvSend;

    @BindView(R.id.et_register_code)
    EditText etCode;

    @BindView(R.id.et_register_new_passwd)
    EditText etNewPasswd;

    @BindView(R.id.cb_register_show_new_passwd)
    CheckBox cbNewPasswd;

    @BindView(R.id.cb_register_show_sure_passwd)
    CheckBox cbSurePasswd;

    @BindView(R.id.et_register_sure_passwd)
    EditText etSurePasswd;

    @BindView(R.id.img_agree)
    ImageView imgAgree;

    @BindView(R.id.tv_register_agreement)
    TextView tvAgreement;

    @BindView(R.id.textRegisterArea)
    TextView textRegisterArea;

    @BindView(R.id.btn_register_finish)
    TextView tvFinish;

    @BindView(R.id.et_register_phone)
    EditText etPhone;

    @BindView(R.id.iv_regsiter_phone_clear_txt)
    ImageView ivPhoneClear;

    @BindView(R.id.iv_regsiter_referrer_clear_txt)
    ImageView ivReferrerClear;

    @BindView(R.id.et_register_referrer)
    EditText etReferrer;

    @BindView(R.id.rg_register)
    RadioGroup rgRegister;

    @BindView(R.id.rb_person_register)
    RadioButton rbPerson;

    @BindView(R.id.rb_business_register)
    RadioButton rbBusiness;

    @BindView(R.id.rl_register)
    LinearLayout llTop;
    
    StringFormatUtil formatUtil;

    /**
     * Set when finish is pressed and cleared by getDeviceId, so a GetDeviceId event only triggers
     * registration once per press and is ignored otherwise.
     */
    private boolean isRegister = false;
    /**
     * Toggled by the agreement image; both the finish click and register refuse to proceed while
     * it is false.
     */
    private boolean isAgreement = false;

    /**
     * Province, city and district lists for the three-level area picker, index-aligned:
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the districts of city c in province p. They stay empty unless initJsonData runs.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter(this, this);
    }

    LoadingDialog loadingDialog;

    @Override
    public int getLayout() {
        // requestWindowFeature only takes effect if called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        CommonUtils.initAfterSetContentView(mActivity, llTop, -1);
        drawable = getResources().getDrawable(R.drawable.register_selected);
        rgRegister.setOnCheckedChangeListener(onCheckedChangeListener);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon next to the phone field is hidden while the field is empty and
                // shown as soon as it has any text.
                boolean empty = s.toString().equals("");
                ivPhoneClear.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etReferrer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same show/hide rule as the phone field, applied to the referrer field's clear
                // icon.
                boolean empty = s.toString().equals("");
                ivReferrerClear.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds the agreement line for the current type and is called again on every radio change.
     * The first link opens the user or merchant protocol page, and the second always opens the
     * privacy page.
     */
    public void setTvAgreement() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (type == 1) {
            // The user and merchant sentences have the same length, so the fixed offsets 7 and 16
            // used below fit both.
            spanStr.append("我已阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
        } else {
            spanStr.append("我已阅读并同意《一直花商户协议》、《一直花用户隐私协议》");
        }
        // Without LinkMovementMethod the ClickableSpans below would be drawn but would not receive
        // taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan spanXiyi1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle b = new Bundle();
                // Only types 1 and 2 set a url and title; any other type opens WebViews with an
                // empty bundle.
                if (type == 1) {
                    b.putString("url", URLConst.API_HOST + "h5/app/user-registered-protocol.html");
                    b.putString("title", "一直花用户协议");
                } else if (type == 2) {
                    b.putString("url", URLConst.API_HOST + "h5/app/shop-registered-protocol.html");
                    b.putString("title", "一直花商户协议");
                }
                IntentUtils.startActivity(mActivity, WebViews.class, b);
            }
        };
        ClickableSpan spanXiyi2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle b = new Bundle();
                b.putString("url", URLConst.API_HOST + "h5/app/privacy.html");
                b.putString("title", "一直花用户隐私协议");
                IntentUtils.startActivity(mActivity, WebViews.class, b);
            }
        };
        // In the sentence, index 7 is the first opening bracket and index 15 its closing bracket,
        // so the range 7 to 16 (end exclusive) covers the whole first bracketed title. Index 16 is
        // the separator, and the range from 17 to the end covers the second title.
        spanStr.setSpan(spanXiyi1, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(spanXiyi2, 17, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate color span objects are needed because one span instance can be attached to
        // a text only once; setting it again would move it.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        spanStr.setSpan(span, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span2, 17, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spanStr);
    }

    @Override
    public void initData() {
        formatUtil = new StringFormatUtil(mActivity);
        setTvAgreement();
        // Applies each checkbox's initial state to its password field, so masking is correct
        // before the user touches the boxes.
        IsShowPasswd(0);
        IsShowPasswd(1);
        textRegisterArea.setText(CommonConfig.INSTANCE.getCityName());
        // The province data is parsed only when no city name is saved, so the area picker has no
        // data when a saved name exists.
        if (TextUtils.isEmpty(textRegisterArea.getText().toString())) {
            initJsonData();
        }
    }

    /**
     * Reads province.json on an IO thread and turns the nested JsonBean tree into the three
     * parallel picker lists. The new lists are handed to the UI thread in a single runOnUiThread
     * step, so the fields only ever hold lists that were built together.
     */
    private void initJsonData() {

        Observable.create(new Action1<Emitter<Object>>() {
                              @Override
                              public void call(Emitter<Object> emitter) {
                                  GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
                                  final ArrayList<JsonBean> jsonBean = UserInfoActivity.parseData(getJsonDataUtil.getJson(RegisterActivity.this, "province.json"));//用Gson 转成实体
                                  final List<List<String>> items2 = new ArrayList<>();
                                  final List<List<List<String>>> items3 = new ArrayList<>();
                                  /**
                                   * 添加省份数据
                                   */
                                  for (JsonBean jsonBeans : jsonBean) {
                                      List<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                                      List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                                      for (JsonBean city : jsonBeans.getChildren()) {
                                          CityList.add(city.getName());//添加城市
                                          List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                          //如果无地区数据，则添加空列表，防止三个选项长度不匹配
                                          if (city.getChildren() != null) {
                                              for (JsonBean city1 : city.getChildren()) {
                                                  City_AreaList.add(city1.getName());//添加该城市所有地区数据
                                              }
                                          }
                                          Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                                      }
                                      items2.add(CityList);
                                      items3.add(Province_AreaList);
                                  }
                                  runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          options1Items = jsonBean;
                                          options2Items = items2;
                                          options3Items = items3;
                                      }
                                  });
                              }
                          }
                , Emitter.BackpressureMode.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onNext(Object o) {
                               }
                           }
                );
    }

    int type = 1;
    Drawable drawable = null;

    /**
     * Keeps type, the finish label and the agreement links in step. Person gives type 1 and "完成",
     * and business gives type 2 and "下一步". register later sends type as roles and uses this label
     * to decide whether to open the merchant flow.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            //获取当前被选中的RadioButton的id
            switch (checkedId) {
                case R.id.rb_person_register:
                    tvFinish.setText("完成");
                    rbBusiness.setChecked(false);
                    rbPerson.setChecked(true);
                    type = 1;
                    setTvAgreement();
                    break;
                case R.id.rb_business_register:
                    tvFinish.setText("下一步");
                    rbBusiness.setChecked(true);
                    rbPerson.setChecked(false);
                    type = 2;
                    setTvAgreement();
                    break;
            }
        }
    };

    @OnClick({R.id.ibtn_bar_left, R.id.tv_send_code, R.id.btn_register_finish, R.id.cb_register_show_new_passwd, R.id.cb_register_show_sure_passwd, R.id.img_agree, R.id.textRegisterArea, R.id.iv_regsiter_phone_clear_txt, R.id.iv_regsiter_referrer_clear_txt})
    public void onclick(View v) {
        // All nine bound clicks are handled only when FilterDoubleClick.filter() returns true;
        // otherwise the click is dropped silently.
        if (FilterDoubleClick.filter()) {
            switch (v.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_send_code:
                    TCaptchaDialogShow();
                    break;
                case R.id.btn_register_finish:
                    if (isAgreement == false) {
                        ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
                        return;
                    }
                    // The form values are copied into fields here because register runs later,
                    // from the device-id event, and it validates these copies.
                    phone = etPhone.getText().toString();
                    code = etCode.getText().toString();
                    passwd = etNewPasswd.getText().toString();
                    surepasswd = etSurePasswd.getText().toString();
                    account = etReferrer.getText().toString();
                    loadingDialog.show();
                    isRegister = true;

                    // The return value is not used; registration continues in getDeviceId when the
                    // device id arrives as an Event.GetDeviceId.
                    UUIDUtil.INSTANCE.getDeviceId();
                    break;
                case R.id.cb_register_show_new_passwd:
                    IsShowPasswd(0);
                    break;
                case R.id.cb_register_show_sure_passwd:
                    IsShowPasswd(1);
                    break;
                case R.id.img_agree:
                    //当前是选择状态 即：当前图片是 V 图标
                    if (isAgreement) {
                        isAgreement = false;
                        imgAgree.setImageResource(R.mipmap.grzx_moren_yuedu);
                    } else {
                        isAgreement = true;
                        imgAgree.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
                    }
                    break;
                case R.id.iv_regsiter_phone_clear_txt:
                    etPhone.setText("");
                    break;
                case R.id.iv_regsiter_referrer_clear_txt:
                    etReferrer.setText("");
                    break;
                case R.id.textRegisterArea:
                    DialogLevel3Picker dialogLevel3Picker = new DialogLevel3Picker();
                    // The picker gets the current list references, so if the background parse has
                    // not finished yet it opens with the empty initial lists.
                    dialogLevel3Picker.showPickerAreaView(RegisterActivity.this, options1Items, options2Items, options3Items, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View pickerView) {
                            // Builds "province city district" joined by single spaces, with any
                            // missing level left as an empty string. For example, with indices 0,
                            // 2, 1 the text is the first province's name, its third city and that
                            // city's second district.
                            String opt1tx = options1Items.size() > 0 ?
                                    options1Items.get(options1).getPickerViewText() : "";
                            String opt2tx = options2Items.size() > 0
                                    && options2Items.get(options1).size() > 0 ?
                                    options2Items.get(options1).get(option2) : "";
                            String opt3tx = options2Items.size() > 0
                                    && options3Items.get(options1).size() > 0
                                    && options3Items.get(options1).get(option2).size() > 0 ?
                                    options3Items.get(options1).get(option2).get(options3) : "";
                            String tx = opt1tx + " " + opt2tx + " " + opt3tx;
                            ((TextView) v).setText(tx);
                        }
                    });
                    break;
            }
        }
    }

    private TCaptchaDialog dialog;

    /**
     * Any captcha dialog that is still showing is dismissed before a new one is created, so only
     * one is tracked in dialog at a time. Construction and show failures are caught and only
     * printed.
     */
    private void TCaptchaDialogShow() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
    };

    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // 验证码回调结果
            handleCallback(jsonObject);
        }
    };

    /**
     * Only ret 0 leads to an SMS request, with the whole result JSON passed as the ticket string.
     * For -1001 and any other value, a message is built but nothing is shown and no request is
     * sent, and a missing "ret" key throws and is caught.
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString());
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                // --- 验证成功，发送短信验证码 ---
                String msg = String.format("验证成功:%s", jsonObject.toString());
                sendCode(jsonObject.toString());
            } else if (ret == -1001) {
                // --- 错误逻辑 ---
                String msg = String.format("验证码加载错误:%s", jsonObject.toString());

            } else {
                // --- 用戶关闭逻辑 ---
                // 不返回错误提示
                String msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the phone field directly rather than the phone snapshot, because this runs before
     * finish is pressed. An empty or non-11-character number shows a toast and sends nothing.
     */
    private void sendCode(String ticket) {
        //此处发请短信请求
        if(etPhone.getText().toString().equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
        }else if(etPhone.getText().toString().length() != 11){
            ToastUtils.showToast(mActivity,"手机位数不对应为11位");
        }else{
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", etPhone.getText().toString());
            map.put("type", "1");
            map.put("ticket",ticket);
            HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {
                    // The resend countdown starts only after the server accepts the request, so a
                    // failed send leaves the button clickable.
                    startCountingDown();
                    ToastUtils.showToast(RegisterActivity.this, result.optString("msg"));
                }

                @Override
                public void onError(String info) {
                    ToastUtils.showToast(RegisterActivity.this, info);
                }
            });
        }

    }

    /**
     * Snapshots of the form taken on the finish click; Next and the merchant branch of register
     * save them to CommonConfig.
     */
    String phone = "";
    String code = "";
    String passwd = "";
    String surepasswd = "";
    String account = "";

    /**
     * Each validation failure shows a toast and dismisses the loading dialog before returning. The
     * password rules run in order: non-empty, at least 6 characters, both entries equal, and
     * finally VerifyConstUtils.verifyPwd.
     */
    private void register(String deviceId) {
        if (phone.equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            loadingDialog.dismiss();
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机号码应为11位");
            loadingDialog.dismiss();
            return;
        }
        if (code.equals("")) {
            ToastUtils.showToast(mActivity, "验证码为空");
            loadingDialog.dismiss();
            return;
        }
        if (surepasswd.equals("")) {
            ToastUtils.showToast(mActivity, "密码为空");
            loadingDialog.dismiss();
            return;
        }
        if (surepasswd.length() < 6) {
            ToastUtils.showToast(mActivity, "密码至少输入6位");
            loadingDialog.dismiss();
            return;
        }
        if (!passwd.equals(surepasswd)) {
            ToastUtils.showToast(mActivity, "两次输入密码不一致");
            loadingDialog.dismiss();
            return;
        }
        if (!VerifyConstUtils.verifyPwd(surepasswd)) {
            ToastUtils.showToast(mActivity, "密码必须包含字母、符号或数字中至少两项，且长度至少6位");
            loadingDialog.dismiss();
            return;
        }
        if (etReferrer == null) {
            loadingDialog.dismiss();
            return;
        }
        // The referrer number is optional; it is only checked for 11 characters when something has
        // been entered.
        if (!TextUtils.isEmpty(etReferrer.getText().toString())) {
            if( etReferrer.getText().toString().length() != 11 ){
                ToastUtils.showToast(mActivity, "推荐人手机号码应为11位");
                loadingDialog.dismiss();
                return;
            }
        }
        if (!isAgreement) {
            ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Only an MD5 digest of the password goes into the payload, never the plain text.
        map.put("password", HttpMethods.getMD5(surepasswd));
        map.put("roles", type);
        map.put("verifyCode", etCode.getText().toString());
        map.put("refereePhone", etReferrer.getText().toString());
        map.put("registerSourceType", "1");
        map.put("deviceNumber", deviceId); // 设备编号
        // The fields are serialized to JSON and AES-encoded with the current time. Only the
        // encoded string is posted, under the single key "code".
        String json = new Gson().toJson(map);
        long currentTimeMillis = System.currentTimeMillis();
        String encrypt = new Encrypt().AESEncode(currentTimeMillis, json);//AES 加密
        Map<String, Object> map1 = new HashMap<>();
        map1.put("code", encrypt);
        JSONObject jsonObject = new JSONObject(map1);
        HttpConnection.CommonRequestPoastJson(URLConst.URL_USER_REGISTER, jsonObject, new RequestListener<JSONObject>() {
            public void onSuccess(JSONObject result) throws JSONException {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                BusinessRegister businessRegister = gson.fromJson(result.toString(), BusinessRegister.class);
                // Code 200 means registered. In merchant mode, shown by the "下一步" label, the
                // credentials and returned token are stored and the merchant application screen
                // opens with the new user id. Both modes then finish this screen. Code 203 sends
                // the user to login, and any other code only dismisses the loading dialog.
                if (businessRegister.getCode() == 200) {
                    if (tvFinish.getText().toString().equals("下一步")) {
                        CommonConfig.INSTANCE.setPhone(phone);
                        CommonConfig.INSTANCE.setVerifyCode(code);
                        CommonConfig.INSTANCE.setPwd(passwd);
                        CommonConfig.INSTANCE.setRefereeNum(account);
                        String token = businessRegister.getData().getToken();
                        CommonConfig.INSTANCE.setToken(token);
                        // Updates the stored user info with the new token and time and saves it
                        // back.
                        LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                        dataBean.setToken(token);
                        dataBean.setTime(businessRegister.getData().getTime());
                        UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("source", "register");
                        mBundle.putString("userId", businessRegister.getData().getId());
                        IntentUtils.startActivity(mActivity, ApplyMerchantActivity.class, mBundle);
                    }
                    finish();
                    ToastUtils.showToast(RegisterActivity.this, result.optString("msg"));
                } else if (businessRegister.getCode() == 203) {
                    IntentUtils.startActivity(mActivity, LoginActivity.class);
                    finish();
                }

            }

            public void onError(String info) {
                loadingDialog.dismiss();
                ToastUtils.showToast(RegisterActivity.this, info);
            }
        });

    }

    /**
     * witch 0 targets the new-password field, and any other value targets the confirm field. An
     * unchecked box masks the field, and a checked box shows it in plain text.
     */
    public void IsShowPasswd(int witch) {
        if (witch == 0) {
            if (!cbNewPasswd.isChecked())
                etNewPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            else
                etNewPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            if (!cbSurePasswd.isChecked())
                etSurePasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            else
                etSurePasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Seconds left before another code can be requested; it is reset to 60 when the countdown
     * ends.
     */
    private int second = 60;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Disables the send button and, if no timer is running, schedules a task every 1000 ms with no
     * initial delay. Each tick runs on the UI thread. The first tick shows 60s and the 60th, about
     * 59 s later, shows 1s; the next tick finds 0 and restores the button. The timer is then
     * cancelled and nulled, so a later call creates a fresh one.
     */
    private void startCountingDown() {
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view can be null once the activity is torn down, so ticks that
                            // arrive then change nothing.
                            if (tvSend != null) {
                                if (second == 0) {
                                    tvSend.setClickable(true);
                                    tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                    second = 60;
                                    tvSend.setText("获取验证码");
                                    mTimer.cancel();
                                    mTimer = null;
                                } else {
                                    // Sets the whole "Ns后重新发送" text and colors only its "Ns" part
                                    // through StringFormatUtil.
                                    formatUtil.setAllstr(second + "s后重新发送");
                                    formatUtil.setColor(R.color.login_red_btn);
                                    formatUtil.setStr(second + "s");
                                    tvSend.setText(formatUtil.fillColor());
                                    second--;
                                }
                            }
                        }
                    });
                }
            };
            if (mTimer != null && mTimerTask != null)
                mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    public void getCode(String info) {
    }


    /**
     * Presenter callback for a completed personal registration: shows a success toast and closes
     * the screen.
     */
    @Override
    public void PersonSuccess() {
        ToastUtils.showToast(mActivity, "注册成功");
        finish();
    }

    /**
     * Stops the countdown and dismisses the captcha dialog so neither keeps working against a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Presenter callback for the merchant path. It saves the snapshot fields and opens the
     * merchant application screen; unlike the success branch in register, it passes no userId or
     * token.
     */
    @Override
    public void Next() {
        CommonConfig.INSTANCE.setPhone(phone);
        CommonConfig.INSTANCE.setVerifyCode(code);
        CommonConfig.INSTANCE.setPwd(passwd);
        CommonConfig.INSTANCE.setRefereeNum(account);
        Bundle mBundle = new Bundle();
        mBundle.putString("source", "register");
        IntentUtils.startActivity(mActivity, ApplyMerchantActivity.class, mBundle);
    }

    /**
     * Otto delivers device-id events here; registration runs only if a finish press is waiting,
     * and the flag is cleared first so repeated events do not register twice.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        if (isRegister) {
            isRegister = false;
            register(getDeviceId.deviceId);
        }
    }

}
