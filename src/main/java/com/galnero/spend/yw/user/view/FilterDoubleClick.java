/*
 * Throttles clicks with one static timestamp shared by every caller. A click passes only if at
 * least the given milliseconds have elapsed since the previous call; otherwise a toast is shown.
 */
package com.galnero.spend.yw.user.view;

import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.ToastUtils;

/**
 * 按钮防双击过滤类
 */

public class FilterDoubleClick {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean filter() {
        return filter(MIN_CLICK_DELAY_TIME);
    }

    public static boolean filter(int millis) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= millis) {
            flag = true;
        }
        // This is updated even for rejected clicks: with 1000 ms, taps at 0, 600 and 1200 give
        // pass, reject, reject.
        lastClickTime = curClickTime;
        if (!flag) {
            ToastUtils.showToast(ActivityManager.getInstance().currentActivity(), "点击频率过快，等待一秒后再点击");
        }
        return flag;
    }

}
