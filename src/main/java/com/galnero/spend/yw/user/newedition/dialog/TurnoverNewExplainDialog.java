/*
 * Shows a centred explanation, 52 dp in from each side, that outside taps cannot close, with a
 * confirm button and a close icon. Confirm calls onSure and then onClose; the close icon calls
 * onClose alone; both then dismiss. The listener may be null, in which case either control only
 * closes the dialog.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * Tells a merchant, on the first turnover withdraw, how the new withdraw quota works. onSure when the
 * user confirms, onClose when the dialog is closed either way.
 */
public class TurnoverNewExplainDialog extends AppCompatDialog {

    private Context mContext;
    private OnExplainListener onExplainListener;

    public TurnoverNewExplainDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_turnover_new_explain);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The context must be an Activity for this cast.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.tv_turnover_new_explain_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSure runs before onClose, so a listener that reacts to both sees the confirm
                // first. Both run while the dialog is still showing.
                if (onExplainListener != null) {
                    onExplainListener.onSure();
                    onExplainListener.onClose();
                }
                dismiss();
            }
        });
        // No callback fires for a dismissal other than these two controls, such as the back key.
        findViewById(R.id.iv_turnover_new_explain_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExplainListener != null) {
                    onExplainListener.onClose();
                }
                dismiss();
            }
        });
    }

    public void setOnExplainListener(OnExplainListener onExplainListener) {
        this.onExplainListener = onExplainListener;
    }

    public interface OnExplainListener {
        void onSure();

        void onClose();
    }
}
