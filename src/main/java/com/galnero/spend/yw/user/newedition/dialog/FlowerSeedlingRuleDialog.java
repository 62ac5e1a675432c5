/*
 * Shows a centered rules dialog that cannot be dismissed by touching outside it. The details
 * button notifies the registered OnViewDetailsListener and closes the dialog, and the close button
 * only closes it. Taps reach onViewClicked through the ButterKnife bindings.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;

public class FlowerSeedlingRuleDialog extends AppCompatDialog {
    private Context mContext;
    private OnViewDetailsListener onViewDetailsListener;

    public FlowerSeedlingRuleDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_flower_seedling_rule);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Only the gravity is changed here, so the width stays whatever the window and layout
        // already give it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_details, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                // dismiss sits inside the null check, so if no listener is set, a tap on details
                // leaves the dialog open.
                if (onViewDetailsListener != null) {
                    onViewDetailsListener.onViewDetails();
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnViewDetailsListener {
        void onViewDetails();
    }

    public void setOnViewDetailsListener(OnViewDetailsListener onViewDetailsListener) {
        // Null is ignored, so any earlier listener stays in place.
        if (onViewDetailsListener != null) {
            this.onViewDetailsListener = onViewDetailsListener;
        }
    }
}
