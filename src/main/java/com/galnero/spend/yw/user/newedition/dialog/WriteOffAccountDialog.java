/*
 * Shows a centred confirm dialog, 52 dp in from each side, that outside taps cannot close; both
 * buttons go to this class's onClick. Any tap closes the dialog, and a tap on tv_write_off first
 * calls onWriteOFF.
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
 * Asks before the account is deleted; the listener is told only on confirm.
 */
public class WriteOffAccountDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;
    private OnWriteOffListener onWriteOffListener;

    public WriteOffAccountDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_write_off_account);
        findViewById(R.id.tv_write_off).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cast needs an Activity context. For example, if dip2px gives 156 for 52 dp, a
        // 1080-pixel screen yields a 768-pixel dialog.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view) {
        // The listener runs while the dialog is still showing; dismiss follows.
        if (view.getId() == R.id.tv_write_off && onWriteOffListener != null) {
            onWriteOffListener.onWriteOFF();
        }
        dismiss();
    }

    public void setOnWriteOffListener(OnWriteOffListener onWriteOffListener) {
        // Null is stored as given, so passing null later turns confirm into a plain close.
        this.onWriteOffListener = onWriteOffListener;
    }

    public interface OnWriteOffListener {
        void onWriteOFF();
    }
}
