/*
 * Static view helpers: one opens the loading screen activity with a fade transition, and one turns
 * a numeric score string into a RatingBar value in half-star steps.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.galnero.spend.yw.user.ui.main.LoadingActivity;

public class ViewUtils {

    private static PopupWindow navigationPopupWindow;

    public static void openNavigationPopupWindow(Activity mActivity, View target, String address, boolean isListView) {

    }

    public static void showLoadingView(Activity mActivity) {
        Intent intent = new Intent(mActivity, LoadingActivity.class);
        // If LoadingActivity is already on top of the task, it is reused rather than stacked
        // again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mActivity.startActivity(intent);
        // This has to follow startActivity so that the fade applies to that transition.
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Only the first decimal digit counts: "4" becomes "4.0" and gives 4, "3.7" gives 3.5, and
     * "3.25" gives 3; score must not be null.
     */
    public static void setRating(String score, RatingBar rb) {
        if (!score.contains(".")) {
            score = score + ".0";
        }
        String[] children = score.split("\\.");
        // A string with more than one dot leaves the rating unchanged.
        if (children.length == 2) {
            float preScore = Float.parseFloat(children[0]);
            float pro = Float.parseFloat(children[1].substring(0, 1));
            if (pro >= 5) {
                rb.setRating(preScore + 0.5f);
            } else {
                rb.setRating(preScore);
            }
        }
    }

}
