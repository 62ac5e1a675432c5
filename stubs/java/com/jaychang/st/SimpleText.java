// Stand-in for SimpleText (com.jaychang.st.SimpleText), not served by any registry: text whose chosen part
// (first(...)) is coloured (textColor with a colour resource of the app).
package com.jaychang.st;

import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SimpleText extends SpannableString {
    private int start = -1;
    private int end = -1;

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Chooses the first place the target stands in the text (nothing when it does not). */
    public SimpleText first(String target) {
        start = target == null || target.isEmpty() ? -1 : toString().indexOf(target);
        end = start < 0 ? -1 : start + target.length();
        return this;
    }

    /** Colours the chosen part with the colour resource. */
    public SimpleText textColor(int colorRes) {
        if (start >= 0) {
            setSpan(new ForegroundColorSpan(color(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static int color(int colorRes) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getResources().getColor(colorRes, null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return colorRes;
        }
    }
}
