package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Colours one part of a text: setAllstr gives the whole text, setStr the part, setColor its
 * colour resource; fillColor builds the result, colouring the first occurrence of the part.
 */
public class StringFormatUtil {

    private final Context context;
    private String allStr;
    private String str;
    private int color;

    public StringFormatUtil(Context context) {
        this.context = context;
    }

    public void setAllstr(String allStr) {
        this.allStr = allStr;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public SpannableStringBuilder fillColor() {
        SpannableStringBuilder builder = new SpannableStringBuilder(allStr == null ? "" : allStr);
        if (allStr == null || str == null || str.isEmpty()) {
            return builder;
        }
        int start = allStr.indexOf(str);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start,
                    start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
