/*
 * Bottom-sheet chooser between two merchant application types that reports the choice to an
 * OnMerchantTypeListener. onCreate only wires clicks, since no fields are bound, and stretches the
 * window to full screen width at the bottom. The common and tiny buttons call their callback and
 * dismiss, but do nothing without a listener; cancel always dismisses.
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

public class ApplyMerchantTypeDialog extends AppCompatDialog {

    /**
     * onCreate casts it to Activity, so callers must pass one.
     */
    private Context mContext;

    private OnMerchantTypeListener onMerchantTypeListener;

    public ApplyMerchantTypeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_merchant_type);
        ButterKnife.bind(this);

        // The back key still cancels the dialog, since setCancelable is left on.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full screen width; the height stays at the window default.
        layoutParams.width = CommonUtils.getScreenWidth((Activity) mContext);
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_common_merchant, R.id.tv_tiny_merchant, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_common_merchant:
                if (onMerchantTypeListener != null) {
                    onMerchantTypeListener.onCommon();
                    dismiss();
                }
                break;
            case R.id.tv_tiny_merchant:
                if (onMerchantTypeListener != null) {
                    onMerchantTypeListener.onTiny();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                // Dismisses without calling the listener.
                dismiss();
                break;
        }
    }

    public void setOnMerchantTypeListener(OnMerchantTypeListener listener) {
        // Null is ignored, so a listener that is already set cannot be cleared.
        if (listener != null)
            this.onMerchantTypeListener = listener;
    }

    public interface OnMerchantTypeListener {
        void onCommon();

        void onTiny();
    }
}
