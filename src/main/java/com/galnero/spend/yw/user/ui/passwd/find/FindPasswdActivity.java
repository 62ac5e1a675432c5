/*
 * Drives the forgot-password screen: a phone number, an SMS code and a new password entered twice
 * are turned into a reset request. Tapping the send-code link opens a captcha dialog. A passing
 * captcha result is posted as a ticket with the phone number, and a successful send starts a
 * 60-second countdown that disables the link. The finish button checks that both password fields
 * match, validates them in forGetPass and posts the phone number, the MD5 of the new password and
 * the code. On success it clears the stored login, finishes every tracked activity and opens the
 * login screen. The presenter's success() callback simply finishes this screen.
 */
package com.galnero.spend.yw.user.ui.passwd.find;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPasswdActivity extends BaseActivity<FindPasswdPresenter> implements FindPasswdContract.View {
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.et_find_phone)
    EditText etPhone;
    @BindView(R.id.iv_find_clear_txt)
    ImageView ivClear;
    @BindView(R.id.et_find_code)
    EditText etCode;
    @BindView(R.id.tv_find_send_code)
    TextView tvSend;
    @BindView(R.id.et_find_new_passwd)
    EditText etNewPasswd;
    @BindView(R.id.cb_show_new_passwd)
    CheckBox cbNewPasswd;
    @BindView(R.id.et_find_sure_passwd)
    EditText etSurePasswd;
    @BindView(R.id.cb_show_sure_passwd)
    CheckBox cbSurePasswd;
    /**
     * Builds the coloured countdown label; it is created in initData, which has to run before any
     * countdown tick uses it.
     */
    StringFormatUtil formatUtil;
    /**
     * A null timer means no countdown is running; startCountingDown and the final tick both depend
     * on that.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    @Override
    public FindPasswdPresenter getPresenter() {
        // The activity is passed twice, once as the Activity context and once as the contract view
        // that receives success().
        return new FindPasswdPresenter(this,this);
    }

    @Override
    public void initData() {
        formatUtil = new StringFormatUtil(mActivity);
        // Keeps the clear icon in step with whether the phone field is empty.
        etPhone.addTextChangedListener(textWatcher);
        // Applies masking to both password fields to match the checkboxes' initial state, since
        // the transformation is otherwise set only on click.
        IsShowPasswd(0);
        IsShowPasswd(1);
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("找回密码");
    }
    /**
     * These hold the values last read from the fields; they are refreshed on each relevant click
     * rather than kept live.
     */
    String phone = "";
    String passwd = "";
    String code = "";
    @OnClick({R.id.ibtn_bar_left_clear, R.id.tv_find_send_code, R.id.iv_find_clear_txt,
            R.id.cb_show_new_passwd, R.id.cb_show_sure_passwd, R.id.btn_find_passwd_finish })
    public void onClick(View view) {
        // Checkbox clicks return here, before FilterDoubleClick, so every toggle re-applies the
        // masking; the later checkbox cases in the switch are therefore not reached.
        if (view.getId() == R.id.cb_show_new_passwd || view.getId() == R.id.cb_show_sure_passwd) {
            IsShowPasswd(view.getId() == R.id.cb_show_new_passwd ? 0 : 1);
            return;
        }
        // The remaining buttons act only when FilterDoubleClick.filter() returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left_clear:
                    finish();
                    break;
                case R.id.iv_find_clear_txt:
                    etPhone.setText("");
                    break;
                case R.id.tv_find_send_code:
                    // The phone value is cached, but sendCode reads the field again after the
                    // captcha, so an edit made in between is what gets sent.
                    phone = etPhone.getText().toString();
                    TCaptchaDialogShow();
                    break;
                case R.id.cb_show_new_passwd:
                    IsShowPasswd(0);
                    break;
                case R.id.cb_show_sure_passwd:
                    IsShowPasswd(1);
                    break;
                case R.id.btn_find_passwd_finish:
                    phone = etPhone.getText().toString();
                    code = etCode.getText().toString();
                    passwd = etNewPasswd.getText().toString();
                    // The two fields are compared exactly before any other check, so a mismatch is
                    // reported even when both are empty-adjacent typos; equal empty fields pass on
                    // to forGetPass, which rejects them.
                    if (passwd.equals(etSurePasswd.getText().toString())) {
                        forGetPass(phone,code,passwd);
                    } else {
                        ToastUtils.showToast(mActivity, "两次输入密码不一致");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The checks run in a fixed order and the first failure shows a toast and returns. For
     * example, "1380013800" (10 digits) stops at the length check before the code is looked at.
     * Only the password is hashed before sending; the code goes as typed.
     */
    private void forGetPass(String phone,String verify,String passwd){
        if (phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }
        if (phone.length() != 11){
            ToastUtils.showToast(mActivity,"手机位数不对,应为11位");
            return;
        }
        if (verify.equals("")){
            ToastUtils.showToast(mActivity,"验证码为空");
            return;
        }
        if (passwd.equals("")) {
            ToastUtils.showToast(mActivity,"密码为空");
            return;
        }
        if (!VerifyConstUtils.verifyPwd(passwd)) {
            ToastUtils.showToast(mActivity,"密码必须包含字母、符号或数字中至少两项，且长度至少6位");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("newPassword", HttpMethods.getMD5(passwd));
        map.put("verifyCode", verify);
        // Sent as a form POST; the listener runs with the server's JSON reply or an error message.
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_FORGET_PASS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject res) throws JSONException {
                UserInfoConfig userInfoConfig = UserInfoConfig.INSTANCE;
                // The login state is cleared before the activity stack is torn down and
                // LoginActivity is started, so the user comes back signed out.
                userInfoConfig.clearLogin();
                ToastUtils.showToast(FindPasswdActivity.this,res.optString("msg"));
                ActivityManager.getInstance().finishAllActivity();
                IntentUtils.startActivity(mActivity, LoginActivity.class);
            }
            @Override
            public void onError(String errMsg) {
                ToastUtils.showToast(FindPasswdActivity.this,errMsg);
            }
        });
    }
    /**
     * Kept so that a second tap dismisses the previous captcha before showing a new one, and so
     * that onDestroy can dismiss it.
     */
    private TCaptchaDialog dialog;
    private void TCaptchaDialogShow() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            // The verify listener below receives the captcha result JSON; the cancel listener
            // receives a dismissal.
            dialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancelling the captcha has no effect, so no code is sent and the send link stays enabled.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            //点击取消按钮调用
        }
    };
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {

        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };
    //处理验证码回调
    private void handleCallback(JSONObject jsonResult) {
        try {
            Log.e("----jsonObject",jsonResult.toString());
            int ret = jsonResult.getInt("ret");
            switch (ret) {
                case 0:
                    String.format("验证成功:%s", jsonResult.toString());
                    sendCode(jsonResult.toString());
                    break;
                case -1001:
                    ToastUtils.showToast(mActivity, String.format("验证码加载错误:%s", jsonResult.toString()));
                    break;

                default:
                    String.format("用戶(可能)关闭验证码未验证成功:%s", jsonResult.toString());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only emptiness is checked here, not the 11-digit length that forGetPass requires. The
     * request carries the field's current text, type "1" and the captcha JSON as the ticket.
     */
    private void sendCode(String ticket) {
        if (etPhone.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",etPhone.getText().toString());
        map.put("type","1");
        map.put("ticket",ticket);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject res) throws JSONException {
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the link clickable.
                startCountingDown();
                ToastUtils.showToast(FindPasswdActivity.this,res.optString("msg"));
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showToast(FindPasswdActivity.this, errMsg);
            }
        });
    }
    /**
     * The icon shows for any non-empty text and hides again when the field is emptied, including
     * by the clear button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals("")) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) { }
    };

    //是否可见 item: 0-为新密码；1为再次提交密码
    public void IsShowPasswd(int item) {
        if (item == 0) {
            if (!cbNewPasswd.isChecked()) {
                etNewPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                etNewPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else {
            if (!cbSurePasswd.isChecked()) {
                etSurePasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                etSurePasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public void success() {
        finish();
    }

    /**
     * The seconds still to display; the final tick resets it to 60 for the next countdown.
     */
    private int second = 60;

    /**
     * The timer fires immediately and then every 1000 ms, and each tick moves onto the UI thread
     * to touch views. Ticks 1 to 60 show 60s down to 1s and decrement the value. Tick 61 sees 0,
     * re-enables the link, restores its text and colour and stops the timer. A new timer is built
     * only when none is running, so repeated sends do not stack timers.
     */
    private void startCountingDown(){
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
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                // Cancelling stops further ticks, and clearing the field lets the
                                // next startCountingDown create a fresh Timer.
                                mTimer.cancel();
                                mTimer = null;
                            } else {
                                formatUtil.setAllstr(second + "s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second+"s");
                                tvSend.setText(formatUtil.fillColor());
                                second--;
                            }
                        }
                    });
                }
            };
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped and the dialog dismissed so that neither outlives the destroyed
        // activity or touches its views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public int getLayout() {
        // The layout must contain every id bound in the view binding, otherwise binding fails.
        return R.layout.activity_find_passwd;
    }
}
