/*
 * Shows a centred explanation text passed in at construction, with a "don't show again" check box
 * and confirm and cancel buttons. Confirm may write a per-user preference flag, then closes the
 * dialog and passes the constructor's type back to OnExplainListener.onSure, so one listener can
 * serve both invoice types. Cancel only closes, and writes nothing even when the box is ticked.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

/**
 * Explains the chosen invoice type of a commission withdraw (type 1 with invoice, 2 without). With
 * "don't show again" ticked, confirming stores key1 or key2 plus the user's phone as true, and the
 * caller skips the dialog from then on.
 */
public class CommissionInvoiceExplainDialog extends AppCompatDialog {

    /**
     * Prefix of the stored flag. The user's phone is appended, so each account on the device has
     * its own flag.
     */
    public static final String key1 = "commission_invoice_explain_";
    public static final String key2 = "commission_no_invoice_explain_";

    private Context mContext;
    private String text;
    private int type;
    private OnExplainListener onExplainListener;

    public CommissionInvoiceExplainDialog(Context context, String text, int type) {
        super(context);
        mContext = context;
        this.text = text;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commission_invoice_explain);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen less a 52 dp margin on each side. If dip2px returns 156 for 52 dp, a
        // 1080-pixel screen gives 1080 - 312 = 768.
        params.width = CommonUtils.getScreenWidth((Activity) mContext)
                - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.tv_invoice_explain_content)).setText(text);
        final CheckBox cbNoMore = findViewById(R.id.cb_invoice_explain_no_more);
        findViewById(R.id.tv_invoice_explain_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ticked box writes, and it writes true; an unticked box leaves any earlier
                // value untouched. Type 1 selects key1 and every other value selects key2. The
                // flag is written through App.getInstance() rather than mContext.
                if (cbNoMore.isChecked()) {
                    SharePreferencesUtils.putBooleanValue(App.getInstance(), (type == 1 ? key1 : key2)
                            + UserInfoConfig.INSTANCE.getUserInfo().getPhone(), true);
                }
                dismiss();
                if (onExplainListener != null) {
                    onExplainListener.onSure(type);
                }
            }
        });
        findViewById(R.id.tv_invoice_explain_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnExplainListener(OnExplainListener onExplainListener) {
        this.onExplainListener = onExplainListener;
    }

    public interface OnExplainListener {
        void onSure(int type);
    }
}
