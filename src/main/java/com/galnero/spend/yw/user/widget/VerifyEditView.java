/*
 * Turns an ordinary EditText into a six-box code entry. The length filter caps the content at six
 * characters. onDraw never calls the superclass, so the normal text, hint and cursor are not
 * painted. Instead it outlines six equal boxes across the width and fills one dot per entered
 * character, from the left.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-box code field: each typed character shows as a dot in its own box; the text itself is
 * the plain code (listeners and getText see the digits).
 */
public class VerifyEditView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerifyEditView(Context context) {
        this(context, null);
    }

    public VerifyEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces the whole filter array, so this cap of six also truncates longer
        // pastes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // With no background and no superclass drawing, the boxes and dots are the only visible
        // output.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = getWidth() / (float) LENGTH;
        float height = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            // Each box is inset by 1 px, half the 2 px stroke, so the stroke stays inside its box:
            // on a 600 px width, box 1 spans 101 to 199.
            canvas.drawRect(i * boxWidth + 1, 1, (i + 1) * boxWidth - 1, height - 1, borderPaint);
        }
        // Guards against a null Editable; the length filter keeps the count at six or fewer, so
        // every dot lands in a box.
        int count = getText() == null ? 0 : getText().length();
        // Dot radius is an eighth of the box's smaller side: 100×80 boxes give a radius of 10.
        float radius = Math.min(boxWidth, height) / 8f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2f, height / 2f, radius, dotPaint);
        }
    }
}
