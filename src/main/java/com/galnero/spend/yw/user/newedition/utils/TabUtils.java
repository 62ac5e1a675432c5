package com.galnero.spend.yw.user.newedition.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab bar styling.
 */
public class TabUtils {

    /**
     * Makes the selected-tab indicator as wide as the tab's text instead of the whole tab.
     */
    public static void reflex(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
