/*
 * Dialog whose content is one layout resource, set up through the nested Builder and put together
 * in create(). create removes the title before setting the content and gives the window a
 * transparent background, so the layout's own shape shows. With showAnimationFromBottom, it also
 * docks the window at the bottom at full width and slides the content up when the dialog is shown.
 */
package com.galnero.spend.yw.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

/**
 * A dialog showing one layout. Built with Builder: setView gives the layout,
 * showAnimationFromBottom docks it at the bottom at full width and slides it up.
 */
public class CommonDialog extends Dialog {

    /**
     * The constructor is private, so instances come only from Builder.create.
     */
    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private boolean fromBottom = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder showAnimationFromBottom() {
            this.fromBottom = true;
            return this;
        }

        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(context);
            // Window features must be requested before setContentView, or the call throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (fromBottom) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // Runs once the dialog is on screen, by which time the content has a measured
                    // height.
                    dialog.setOnShowListener(d -> {
                        android.view.View content = dialog.findViewById(android.R.id.content);
                        // The content starts one content height below its place and moves up to it
                        // over 250 ms; a 600 px tall layout slides up 600 px.
                        TranslateAnimation slideUp = new TranslateAnimation(0, 0, content.getHeight(), 0);
                        slideUp.setDuration(250);
                        content.startAnimation(slideUp);
                    });
                }
            }
            return dialog;
        }
    }
}
