/*
 * Shows a full-width, centered dialog with an open button and a cancel button, and reports which
 * one was tapped to an OnGetLocationDialogListener. Both buttons call their listener method first
 * and dismiss afterwards, so the listener runs while the dialog is still showing. Taps arrive
 * through the ButterKnife bindings, which also fill the four TextView fields once onCreate binds
 * the layout.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class GetLocationDialog extends AppCompatDialog {
    private Context mContext;
    private OnGetLocationDialogListener onGetLocationDialogListener;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public GetLocationDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_get_location);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // mContext must be an Activity, or the cast throws ClassCastException. Unlike the other
        // dialogs here, no side margin is subtracted and the window background is left unchanged.
        params.width = CommonUtils.getScreenWidth((Activity) mContext);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

    }

    @OnClick({R.id.tv_open, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                if (onGetLocationDialogListener != null) {
                    onGetLocationDialogListener.onOpen();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // onCancel is reached only from this button, so closing the dialog any other way
                // does not call it.
                if (onGetLocationDialogListener != null) {
                    onGetLocationDialogListener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnGetLocationDialogListener {
        void onOpen();

        void onCancel();
    }

    public void setOnGetLocationDialogListener(OnGetLocationDialogListener onGetLocationDialogListener) {
        if (onGetLocationDialogListener != null) {
            this.onGetLocationDialogListener = onGetLocationDialogListener;
        }
    }
}
