/*
 * Accumulates styled text in one SpannableStringBuilder. Text is appended first; each key-based
 * call then searches the text built so far with indexesOf and lays a span over every match, so
 * text appended later is not styled by earlier calls. The clickable flag set by setClickByKey
 * tells build to install link movement, which ClickableSpan needs in order to receive taps. Every
 * setter returns this for chaining.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text: appendText adds text, and each ...ByKey call styles every occurrence of
 * its key in the text appended so far (size in px, colour, click). build puts the result in a
 * TextView; getBuilder returns it.
 */
public class SpanUtil {

    /**
     * Shared by every call; all spans attach to ranges of this one builder.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Becomes true once any click span is laid, and stays true.
     */
    private boolean clickable = false;

    /**
     * The context is not used; each call gives a fresh, empty builder.
     */
    public static SpanUtil newInstance(Context context) {
        return new SpanUtil();
    }

    public SpanUtil appendText(CharSequence text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SpanUtil setFontSizeByKey(int sizePx, String key) {
        for (int start : indexesOf(key)) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match out of the span.
            builder.setSpan(new AbsoluteSizeSpan(sizePx), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtil setFontColorByKey(int color, String key) {
        for (int start : indexesOf(key)) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Colours the characters from start to end (end exclusive, cut at the text's end). */
    public SpanUtil setFontColor(int color, int start, int end) {
        // Clamps end to the text length: with length 5, start 2 and end 10 colours 2 to 5. An
        // empty or reversed range lays no span.
        end = Math.min(end, builder.length());
        if (start < end) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Each occurrence of key becomes clickable; the listener gets the occurrence's index (0 for
     * the first).
     */
    public SpanUtil setClickByKey(String key, final boolean underline, final OnTextClickListener listener) {
        int position = 0;
        for (int start : indexesOf(key)) {
            // Copied into a final local so each span's anonymous class reports its own occurrence:
            // for "A and A" with key "A", the spans at 0 and 6 report 0 and 1.
            final int index = position++;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onTextClick(index, widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underline);
                }
            }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable = true;
        }
        return this;
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public void build(TextView textView) {
        if (textView == null) {
            return;
        }
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the colour the link movement method would otherwise
            // draw over tapped text.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
    }

    private List<Integer> indexesOf(String key) {
        List<Integer> list = new ArrayList<>();
        if (key == null || key.isEmpty()) {
            return list;
        }
        String text = builder.toString();
        int index = text.indexOf(key);
        while (index >= 0) {
            list.add(index);
            // The next search starts past the current match, so matches never overlap: "aaa" with
            // key "aa" gives only 0.
            index = text.indexOf(key, index + key.length());
        }
        return list;
    }

    public interface OnTextClickListener {
        void onTextClick(int position, View view);
    }
}
