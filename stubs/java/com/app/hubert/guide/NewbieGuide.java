// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide), not served by any registry: a guide of pages over
// an activity, shown at most setShowCounts times per label (counted in shared preferences).
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private int showCounts = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the guide unless this label was shown showCounts times already; null when not shown. */
        public Controller show() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            String key = label == null ? "" : label;
            int shown = prefs.getInt(key, 0);
            if (pages.isEmpty() || shown >= showCounts) return null;
            prefs.edit().putInt(key, shown + 1).apply();
            Controller controller = new Controller(activity, pages);
            controller.show();
            return controller;
        }
    }
}
