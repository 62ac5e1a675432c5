/*
 * Resizes the activity's root content view when the visible window area shrinks, so the layout
 * stays above a soft keyboard. assistActivity attaches an instance to the first child of the
 * content frame. Every global layout pass calls possiblyResizeChildOfContent, which compares the
 * visible height with the last one it recorded and sets the child's layout height to match. The
 * instance stays alive only through the listener it registers.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private View mChildOfContent;//Activity最外层Layout的实例
    private int usableHeightPrevious;//用于比对键盘收放时Activity最外层Layout的显示高度
    private FrameLayout.LayoutParams frameLayoutParams;//重新绘制Activity的可用高度


    /**
     * Call this after setContentView, because the content frame must already have a child at index
     * 0.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);//获取Activity最外层Layout的实例
        //布局完成的监听事件
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        //绘制Activity的可用高度
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();//获取当前Activity最外层Layou 显示的高度
        // usableHeightPrevious starts at 0, so the first layout pass always sets the height.
        if (usableHeightNow != usableHeightPrevious) {//当前高度和上一次高度不等
            //获取屏幕的高度
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            //计算屏幕高度与当前可用高度的差值(即输入法高度)
            int heightDifference = rootViewHeight - usableHeightNow;
            // Example: with a root of 1920 and a visible height of 1000, the difference of 920 is
            // more than 480, so the height becomes 1000. With a visible height of 1800 the
            // difference is only 120, so the height goes back to 1920.
            if (heightDifference > (rootViewHeight / 4)) {
                //输入法高度超过屏幕高度的四分之一时，即为软件盘弹起状态，此时减去输入法高度
                frameLayoutParams.height = rootViewHeight - heightDifference;
            } else {
                // 软键盘收起，恢复为屏幕高度
                frameLayoutParams.height = rootViewHeight;
            }
            //重新绘制软键盘弹起后界面页面
            mChildOfContent.requestLayout();
            //记录当前可用高度，用于下一次比较
            usableHeightPrevious = usableHeightNow;
        }
    }


    /**
     * 获取Activity最外层显示的高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        //获取Activity除去状态栏和虚拟按键的显示区域
        //就是整个Activity最外层Layout的显示高度
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible frame, in window coordinates.
        return (r.bottom - r.top);
    }

}
