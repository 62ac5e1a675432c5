// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnHighlightDrewListener), not served by any registry:
// draws extra marks around a highlighted view (its bounds on the guide).
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
