/*
 * Draws a rounded bar as tall as the view: a light pill across the full width, then a darker pill
 * whose width is the share currentCount/maxCount of the view width.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to currentCount of maxCount (100), e.g. the sold share of a flash
 * sale. Values above maxCount fill the whole bar.
 */
public class ProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * There is no setter, so the maximum stays 100.
     */
    private float maxCount = 100;
    private float currentCount = 0;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#FFE0D6"));
        progressPaint.setColor(Color.parseColor("#FF5A2E"));
    }

    public void setCurrentCount(float currentCount) {
        // Clamps to 0..maxCount, so 150 becomes 100 and -5 becomes 0, then redraws.
        this.currentCount = Math.max(0, Math.min(currentCount, maxCount));
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height makes the ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (currentCount > 0) {
            // For example, a width of 300 and a count of 40 fill 120 px; at 0 the fill is skipped
            // entirely.
            rect.set(0, 0, getWidth() * currentCount / maxCount, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
