// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller), not served by any registry: shows the guide's
// pages over the activity's content (a dimmed layer with the highlighted views cut out, the page's layout on top),
// moves between them and removes the guide.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private GuideLayout current;
    private int index = -1;

    public Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    public void show() {
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= pages.size()) return;
        removeCurrent();
        index = position;
        ViewGroup content = activity.findViewById(android.R.id.content);
        current = new GuideLayout(activity, pages.get(position));
        content.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GuidePage page = pages.get(position);
        View layout = null;
        if (page.layoutRes != 0) {
            layout = LayoutInflater.from(activity).inflate(page.layoutRes, current, false);
            current.addView(layout);
        }
        if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(layout, this);
    }

    public void showPreviewPage() {
        showPage(index - 1);
    }

    public void remove() {
        removeCurrent();
        index = -1;
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    private void next() {
        if (index + 1 < pages.size()) showPage(index + 1);
        else remove();
    }

    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] here = new int[2];
        private final int[] there = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> {
                if (this.page.everywhereCancelable) next();
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(0xb0, 0, 0, 0));
            getLocationInWindow(here);
            for (int i = 0; i < page.highlights.size(); i++) {
                View view = page.highlights.get(i);
                if (view == null) continue;
                view.getLocationInWindow(there);
                RectF rect = new RectF(there[0] - here[0], there[1] - here[1],
                        there[0] - here[0] + view.getWidth(), there[1] - here[1] + view.getHeight());
                canvas.drawRect(rect, clear);
                HighlightOptions options = page.highlightOptions.get(i);
                if (options != null && options.onHighlightDrewListener != null) {
                    options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
                }
            }
            canvas.restoreToCount(layer);
        }
    }
}
