/*
 * Draws a vertical strip of 26 equal bands, one letter per band, and turns touches on it into
 * letter selections broadcast on AppBus. onTouchEvent maps the finger's y position to a band index
 * and stores it in choose. It posts that letter only when the band changes. onDraw reads choose to
 * colour the selected letter apart from the rest. Lifting or cancelling the gesture resets choose
 * to -1 and posts a null letter, so listeners get one event per band change and one when the
 * gesture ends.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.otto.LetterListTouchEvent;

/**
 * The A-Z index beside a city list. Touching or sliding over a letter posts a
 * LetterListTouchEvent with that letter on AppBus; lifting the finger posts one with null.
 */
public class LetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 for none; onTouchEvent compares against it so that
     * sliding within one band posts no repeat events.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 is multiplied by scaledDensity, so the letters follow the user's font-size setting as
        // sp text would.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF5A2E") : Color.parseColor("#666666"));
            // The baseline sits at three quarters of each band: with a height of 520 each band is
            // 20 px, so A's baseline is at 15 and B's at 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * i + singleHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cast truncates toward zero: y=130 on a 520 px view gives 6.5, so index 6 ("G"); a
        // finger slightly above the top still gives 0, while one far above or at or below the
        // bottom gives an index out of range.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range indexes from a finger slid past the strip's ends are ignored, and
                // the last letter stays chosen.
                if (index >= 0 && index < LETTERS.length && index != choose) {
                    choose = index;
                    AppBus.getInstance().post(new LetterListTouchEvent(LETTERS[index]));
                    invalidate();
                }
                // Returning true on DOWN is what keeps this view receiving the MOVE and UP events
                // of the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset and the null post happen even if no letter was ever chosen, e.g. a tap
                // that landed outside every band.
                choose = -1;
                AppBus.getInstance().post(new LetterListTouchEvent(null));
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
