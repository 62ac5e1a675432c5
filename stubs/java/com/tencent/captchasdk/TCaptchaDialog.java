// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk.TCaptchaDialog), not served by any registry. There
// is no captcha service behind it: the dialog asks the user to tap "验证"; that passes ("ret" 0 with a fresh
// ticket and randstr, which the stand-in API server accepts); closing it reports "ret" 2 and calls the cancel
// listener.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private final String appId;
    private final TCaptchaVerifyListener listener;
    private boolean answered;

    /**
     * The params argument is ignored here, whereas the real SDK reads it as extra options for its
     * captcha page.
     */
    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setOnCancelListener(dialog -> {
            answer(2, null);
            if (cancelListener != null) cancelListener.onCancel(dialog);
        });
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(context);
        hint.setText("安全验证：请点击下方按钮完成验证");
        hint.setTextColor(0xff333333);
        box.addView(hint);
        TextView verify = new TextView(context);
        verify.setText("验证");
        verify.setTextColor(0xffffffff);
        verify.setBackgroundColor(0xff1a7ff5);
        verify.setGravity(Gravity.CENTER);
        verify.setPadding(pad, pad / 2, pad, pad / 2);
        verify.setOnClickListener(v -> {
            answer(0, UUID.randomUUID().toString().replace("-", ""));
            dismiss();
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        box.addView(verify, lp);
        setContentView(box);
    }

    private void answer(int ret, String ticket) {
        if (answered || listener == null) return;
        answered = true;
        JSONObject json = new JSONObject();
        try {
            json.put("ret", ret);
            json.put("appid", appId);
            if (ticket != null) {
                json.put("ticket", ticket);
                // Here randstr is only the first six characters of the ticket; the real service
                // returns it as a separate value.
                json.put("randstr", ticket.substring(0, 6));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onVerifyCallback(json);
    }
}
