// Stand-in for LemonBubble (net.lemonsoft.lemonbubble.LemonBubble), not served by any registry: a short-lived
// bubble with a tick and a message, closed after the given milliseconds.
package net.lemonsoft.lemonbubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class LemonBubble {
    public static void showRight(Context context, String title, int autoCloseTime) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        TextView text = new TextView(context);
        text.setText("✓\n" + title);
        text.setTextColor(0xffffffff);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(10 * density);
        text.setBackground(bg);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, autoCloseTime);
    }
}
