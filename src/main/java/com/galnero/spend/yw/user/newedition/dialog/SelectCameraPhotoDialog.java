/*
 * Shows a full-width sheet at the bottom of the screen that offers camera, photo album or cancel,
 * and forwards the choice to an OnSelectListener. onCreate inflates the layout and makes the
 * dialog non-cancellable. It therefore closes only through its three options or a dismiss call
 * from the caller.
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

public class SelectCameraPhotoDialog extends AppCompatDialog {
    private Context mContext;

    /**
     * context must be an Activity, because onCreate casts it to read the screen width.
     */
    public SelectCameraPhotoDialog(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_camera_photo);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = CommonUtils.getScreenWidth((Activity) mContext);
        // Bottom gravity combined with full screen width docks the sheet across the foot of the
        // window.
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_camera, R.id.tv_cancel, R.id.tv_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            // Camera and photo close the dialog only when a listener is set; without one, those
            // taps leave it open.
            case R.id.tv_camera:
                if (onSelectListener!=null){
                    onSelectListener.onCamera();
                    dismiss();
                }
                break;
            case R.id.tv_photo:
                if (onSelectListener!=null){
                    onSelectListener.onPhoto();
                    dismiss();
                }
                break;
            // Cancel dismisses even with no listener, because the dismiss after the if block runs
            // in every case.
            case R.id.tv_cancel:
                if (onSelectListener!=null){
                    onSelectListener.cancel();
                    dismiss();
                }
                dismiss();
                break;
        }
    }

    private OnSelectListener onSelectListener;
    public interface OnSelectListener{
        /**
         * 相机
         */
        void onCamera();

        /**
         * 相册
         */
        void onPhoto();

        /**
         * 取消
         */
        void cancel();
    }

    /**
     * A null argument is ignored and any earlier listener is kept.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        if (onSelectListener != null) {
            this.onSelectListener = onSelectListener;
        }
    }
}
