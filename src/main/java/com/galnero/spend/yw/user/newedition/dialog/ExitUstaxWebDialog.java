/*
 * Shows a centered confirmation dialog with a cancel button and an exit button. Cancel only closes
 * the dialog. Exit first notifies the registered OnExitListener and then closes it. The
 * ButterKnife bindings send both taps to onViewClicked, so a caller should register the listener
 * with setOnExitListener before the user taps.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class ExitUstaxWebDialog extends AppCompatDialog {
    private Context mContext;
    private OnExitListener onExitListener;

    public ExitUstaxWebDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_ustax_web);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // mContext must be an Activity, or this cast throws ClassCastException. The margin is
        // subtracted twice, once for each side: if getScreenWidth gives 1080 and dip2px gives 156,
        // the width is 1080 - 312 = 768.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_exit:
                if (onExitListener != null) {
                    onExitListener.onExit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExitListener {
        void onExit();
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        // Null is ignored, so a listener that has been set cannot be cleared through this method.
        if (onExitListener != null) {
            this.onExitListener = onExitListener;
        }
    }
}
