package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Colours one part (str) of a whole text (allstr) with a colour resource.
 */
public class StringFormatUtil {
    private Activity context;
    private String allstr;
    private String str;
    private int color;

    public StringFormatUtil(Activity context) {
        this.context = context;
    }

    public void setAllstr(String allstr) {
        this.allstr = allstr;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * @param color a colour resource id, such as R.color.login_red_btn
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The whole text with the first occurrence of str in the colour; without one it stays plain.
     */
    public SpannableStringBuilder fillColor() {
        SpannableStringBuilder builder = new SpannableStringBuilder(allstr);
        int start = str == null ? -1 : allstr.indexOf(str);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
