/*
 * Shows a success-style LemonHello dialog with a fixed icon, dark grey size-14 text and one
 * button; pressing it opens the settings screen, hides the dialog and finishes the calling
 * activity.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.setting.SettingActivity;

import net.lemonsoft.lemonhello.LemonHello;
import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class LemonHelloDialog {
    /**
     * The Activity is used to load the icon resource, to show the dialog and to be finished from
     * the button.
     */
    public static void BaseDialog(Activity mContext , String title, String content , String buttonText){
        // The icon bitmap is decoded again on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_present_btn);
        LemonHelloInfo info = LemonHello.getSuccessHello(title, content);
        info.setIcon(bitmap)
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleFontSize(14)
                .setContentColor(Color.parseColor("#333333"))
                .setContentFontSize(14)
                .setButtonFontSize(14)
                .addAction(new LemonHelloAction(buttonText, new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        // The settings screen is started before the caller is finished, so
                        // pressing back from settings does not return to that caller.
                        IntentUtils.startActivity(mContext, SettingActivity.class);
                        helloView.hide();
                        mContext.finish();
                    }
                }))
               .show(mContext);
    }
}
