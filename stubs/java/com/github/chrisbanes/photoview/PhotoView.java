// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), not served by any registry: an ImageView
// that zooms with two fingers (1x to 4x around the fingers), pans the zoomed image with one finger, and goes
// between 1x and 2x on a double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private float scale = 1f;
    private ScaleType restingType = ScaleType.FIT_CENTER;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) restingType = scaleType;
        super.setScaleType(scaleType);
    }

    private void zoomBy(float factor, float x, float y) {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0) return;
        if (getScaleType() != ScaleType.MATRIX) {
            // start from where the resting scale type shows the image
            base.set(getImageMatrix());
            zoom.reset();
            scale = 1f;
            super.setScaleType(ScaleType.MATRIX);
        }
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoom.postScale(target / scale, target / scale, x, y);
        scale = target;
        if (scale == 1f) {
            zoom.reset();
            super.setScaleType(restingType);
            return;
        }
        apply();
    }

    /** Keeps the zoomed image over the view (no empty edge where the image is larger than the view). */
    private void apply() {
        Drawable d = getDrawable();
        shown.set(base);
        shown.postConcat(zoom);
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        shown.mapRect(r);
        float dx = 0, dy = 0;
        if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2 - r.left;
        else if (r.left > 0) dx = -r.left;
        else if (r.right < getWidth()) dx = getWidth() - r.right;
        if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2 - r.top;
        else if (r.top > 0) dy = -r.top;
        else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
        zoom.postTranslate(dx, dy);
        shown.postTranslate(dx, dy);
        setImageMatrix(shown);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
