/*
 * Builds a filter dialog from the dialog_screen layout, pinned to the right edge, as tall as the
 * display and as wide as its content. The Builder constructor creates the dialog, sets its content
 * view, sizes the window and looks up its input, label, image and grid views. create() then makes
 * the dialog cancelable by back press and by touching outside it.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;

public class ScreenDialog extends Dialog {

    public ScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private ScreenDialog mDialog;
        private EditText edDown, edUp;
        private GvForScrollView gvClass, gvMaterial;
        private TextView tvClassMoer, tvMaterialMoer, tv_dl_reset, tv_dl_ok;
        private ImageView img_class_pull, img_material_pull;

        public Builder(Context context) {
            mDialog = new ScreenDialog(context, R.style.dialog_animation);
            //获取dialog布局
            mDialog.setContentView(R.layout.dialog_screen);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.RIGHT);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The height comes from the display metrics in pixels, so on a 1920-pixel-tall display
            // the window is 1920 pixels tall.
            lp.height = dm.heightPixels;
            // 宽度是自适应的 所以设置为-2就行
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            //获取控件的id			

            edDown = dialogWindow.findViewById(R.id.edDown);
            edUp = dialogWindow.findViewById(R.id.edUp);

            tvClassMoer = dialogWindow.findViewById(R.id.tvClassMoer);
            tvMaterialMoer = dialogWindow.findViewById(R.id.tvMaterialMoer);

            tv_dl_reset = dialogWindow.findViewById(R.id.tv_dl_reset);
            tv_dl_ok = dialogWindow.findViewById(R.id.tv_dl_ok);

            img_class_pull = dialogWindow.findViewById(R.id.img_class_pull);
            img_material_pull = dialogWindow.findViewById(R.id.img_material_pull);
            gvClass = dialogWindow.findViewById(R.id.gvClass);
            gvMaterial = dialogWindow.findViewById(R.id.gvMaterial);
        }


        /**
         * Returns the dialog made in the constructor, so calling create() again on one Builder
         * gives back that same instance.
         */
        public ScreenDialog create() {
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }

}
