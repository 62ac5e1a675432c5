/*
 * A full-screen password pad that hands the typed password back to its caller through the activity
 * result, and finishes as soon as the last digit is entered. When started with the action
 * "msmCode", it also runs a captcha first. A passing captcha sends its JSON result as a ticket,
 * along with the user's phone, to the send-code endpoint. Only a successful reply starts the
 * countdown in the title, which ends by turning the title's tail into a link that reopens the
 * captcha. The countdown subscription and the captcha dialog are kept in fields so they can be
 * replaced or stopped later.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.CheckBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogPayPassActivity extends CheckBaseActivity implements View.OnClickListener {
    @Override
    public int getLayout() {
        return R.layout.dialog_pay_pass;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    PasswordView pwdView;
    RelativeLayout rl_btn_bar_left;
    TextView tvForget;
    TextView tvPassTitle;

    /**
     * Countdown length in seconds. The interval's first tick arrives after one second carrying 0,
     * so the title shows 60s, 59s … 0s, and the tick carrying 61 gives -1, which ends the
     * countdown.
     */
    private long validTime = 60;// 计时时间
    private Disposable disposable;
    /**
     * Read from the extras in onCreate; only the value "msmCode" changes the screen.
     */
    private String action; // 类别
    /**
     * A missing "lucky_num" extra reads as 1, so this stays -1 only when the caller passes -1; any
     * other value is returned as "result_num".
     */
    private int luckyNum = -1; // 幸运号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_pass);
        pwdView = (PasswordView) this.findViewById(R.id.pwd_view);
        rl_btn_bar_left = (RelativeLayout) this.findViewById(R.id.rl_btn_bar_left);
        tvForget = (TextView) this.findViewById(R.id.tvForget);
        tvPassTitle = (TextView) findViewById(R.id.tv_pass_title);

        rl_btn_bar_left.setOnClickListener(this);
        tvForget.setOnClickListener(this);

        luckyNum = getIntent().getIntExtra("lucky_num", 1);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满屏幕
        p.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度铺满屏幕
        // Plain assignment, so every flag the window already had is replaced by this single value
        // rather than added to.
        p.flags = 2;
        //将属性设置给窗体
        getWindow().setAttributes(p);

        // Runs once the PasswordView reports full input; the trimmed password goes back under
        // "pass" with RESULT_OK before the activity closes.
        pwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Intent intent = new Intent();
                intent.putExtra("pass", pwdView.getStrPassword().toString().trim());
                if (luckyNum != -1) {
                    intent.putExtra("result_num", luckyNum);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            action = getIntent().getExtras().getString("action", "");
            // The title shows the first "60s" text at once, but no code has been requested yet;
            // the countdown only starts after sendCode succeeds.
            if (!TextUtils.isEmpty(action) && action.equals("msmCode")) {
                tvForget.setVisibility(View.GONE);
                tvPassTitle.setTextSize(12);
                String tips = "已发送验证码至" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + ",重新发送(" + validTime + "s)";
                tvPassTitle.setText(tips);
                TCaptchaDialogShow();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pad is dismissed whenever the activity leaves the foreground, in both onPause and
        // onStop.
        if (pwdView != null) {
            pwdView.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pwdView != null) {
            pwdView.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //取消
            case R.id.rl_btn_bar_left:
                finish();
                break;
            //忘记密码
            case R.id.tvForget:
                IntentUtils.startActivity(DialogPayPassActivity.this, UserForgetPassActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Both spans cover from just after the first comma to the end. For "…,重新发送" only the text
     * after the comma becomes a blue link without underline. With no comma, indexOf gives -1 and
     * the spans start at 0, covering the whole text. LinkMovementMethod is required for the
     * ClickableSpan to receive taps.
     */
    public void setResend(String str) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(str);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                TCaptchaDialogShow();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, spannable.toString().indexOf(",") + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_1488FE)), spannable.toString().indexOf(",") + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPassTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvPassTitle.setText(spannable);
    }

    /**
     * 开始获取验证码倒计时
     */
    private void startCaptchaCountdown() {
        // Ticks are emitted on the io scheduler but observed on the main thread, so the TextView
        // is only touched from the UI thread. The Disposable is kept so the final tick and
        // onDestroy can stop it.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        long time = validTime - second;
                        // After the last second, the text is swapped for the clickable resend
                        // version and the subscription stops itself.
                        if (time < 0) {
                            String tips = "已发送验证码至" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + ",重新发送";
                            setResend(tips);
                            disposable.dispose();
                        } else {
                            String tips = "已发送验证码至" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + ",重新发送(" + time + "s)";
                            SpannableString spannableString = new SpannableString(tips);
                            // While counting, the tail after the comma is plain monospace gray
                            // text, not a link.
                            TypefaceSpan span = new TypefaceSpan("monospace");
                            spannableString.setSpan(span, tips.indexOf(",") + 1, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)), spannableString.toString().indexOf(",") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvPassTitle.setText(spannableString);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so none reach the views after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * At most one captcha dialog is tracked; a new one replaces and dismisses the old.
     */
    private TCaptchaDialog dialog;
    /**
     * Cancelling the captcha closes the whole activity, not just the dialog.
     */
    private DialogInterface.OnCancelListener cancelListener = dialog -> finish();
    private TCaptchaVerifyListener captchaVerifyListener = jsonObject -> handleCallback(jsonObject);

    /**
     * Any exception while building or showing the dialog is only printed, leaving the screen
     * without a captcha.
     */
    private void TCaptchaDialogShow() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new TCaptchaDialog(DialogPayPassActivity.this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branches on "ret". A value of 0 passes the full JSON text on as the ticket; -1001 shows a
     * toast and a resend link; any other value closes the activity. If "ret" is missing, getInt
     * throws, and the error is only printed.
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString());
            int ret = jsonObject.getInt("ret");
            String msg = "";
            if (ret == 0) {
                msg = String.format("验证成功:%s", jsonObject.toString());
                sendCode(jsonObject.toString());
            } else if (ret == -1001) {
                msg = String.format("验证码加载错误:%s", jsonObject.toString());
                ToastUtils.showToast(DialogPayPassActivity.this, msg);
                // No code was requested: the resend link opens the captcha again.
                setResend("已发送验证码至" + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + ",重新发送");
            } else {
                msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the phone, type "1" and the captcha JSON as ticket. On success, the server's "msg" is
     * shown and the countdown begins. On error, only a toast appears and no countdown starts.
     */
    private void sendCode(String jsonObject) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        params.put("type", "1");
        params.put("ticket", jsonObject);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                ToastUtils.showToast(DialogPayPassActivity.this, response.optString("msg"));
                //验证码冷却计时开启
                startCaptchaCountdown();
            }

            @Override
            public void onError(String resultError) {
                ToastUtils.showToast(DialogPayPassActivity.this, resultError);
            }
        });
    }
}
