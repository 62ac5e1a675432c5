/*
 * Clips the image's normal drawing to the largest circle centred in the view, then optionally
 * strokes a ring on top of it. onDraw rebuilds the circle path from the current size on every
 * frame. It draws the superclass inside a saved clip, restores the canvas, and only then draws the
 * border. setBorder_color stores the colour and requests a redraw.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round avatar: the picture is clipped to a circle with a ring of border_color around it
 * (none while the colour is transparent).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Color.TRANSPARENT is the "no ring" value checked in onDraw.
     */
    private int border_color = Color.TRANSPARENT;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke converted to pixels with the display density.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBorder_color(int border_color) {
        this.border_color = border_color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller side decides the radius: a 100×80 view gets a circle of radius 40 centred at
        // (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring to this count confines the clip to the picture, so the ring and
        // anything drawn later are not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (border_color != Color.TRANSPARENT) {
            borderPaint.setColor(border_color);
            // The stroke straddles its circle, so the radius is pulled in by half the stroke width
            // to keep the ring inside the picture's edge: with a stroke of 4 px and radius 40, the
            // ring is drawn at 38.
            canvas.drawCircle(cx, cy, radius - borderPaint.getStrokeWidth() / 2f, borderPaint);
        }
    }
}
