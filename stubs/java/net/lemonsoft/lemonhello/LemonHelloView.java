// Stand-in for LemonHello (net.lemonsoft.lemonhello.LemonHelloView), not served by any registry: the shown dialog
// (icon or mark, title, content, a row of buttons); a button runs its delegate, hide() closes it.
package net.lemonsoft.lemonhello;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LemonHelloView {
    private final Dialog dialog;

    LemonHelloView(Context context, final LemonHelloInfo info) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadius(12 * density);
        box.setBackground(bg);

        if (info.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageBitmap(info.icon);
            box.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        } else {
            TextView mark = new TextView(context);
            mark.setText(info.mark);
            mark.setTextColor(info.markColor);
            mark.setTextSize(32);
            mark.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(mark);
        }
        if (!TextUtils.isEmpty(info.title)) {
            TextView title = new TextView(context);
            title.setText(info.title);
            title.setTextColor(info.titleColor);
            title.setTextSize(info.titleFontSize);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, pad / 2, 0, 0);
            box.addView(title);
        }
        if (!TextUtils.isEmpty(info.content)) {
            TextView content = new TextView(context);
            content.setText(info.content);
            content.setTextColor(info.contentColor);
            content.setTextSize(info.contentFontSize);
            content.setGravity(Gravity.CENTER);
            content.setPadding(0, pad / 2, 0, 0);
            box.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad / 2, 0, 0);
        for (final LemonHelloAction action : info.actions) {
            TextView button = new TextView(context);
            button.setText(action.title);
            button.setTextColor(action.titleColor);
            button.setTextSize(info.buttonFontSize);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad, 0, pad);
            button.setOnClickListener(v -> {
                if (action.delegate != null) action.delegate.onClick(this, info, action);
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        box.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }
}
