/*
 * Shows a countdown that updates once a second, driven by a main-looper Handler that posts message
 * 0 to itself each second. setTimes stores the remaining seconds and restarts that chain of
 * messages. Each tick shows the formatted time, then decrements it. When the time reaches zero or
 * stops() has been called, the stop text replaces the countdown and no further tick is posted.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimeTextViews extends TextView {
    long Time = 0;
    String stop = "支付超时";
    int type = 0;
    private boolean run = true;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Clearing run does not remove the queued tick; that tick shows the stop text
                    // and posts no next tick, which ends the countdown.
                    if (run) {
                        long times = Time;
                        if (times > 0) {
                            // Type 0 puts an order-cancel notice after the time; any other type
                            // puts a remaining prefix before it.
                            if (type == 0) {
                                setText(FormatTimes(times) + "后订单自动取消");
                            } else {
                                setText("还剩" + FormatTimes(times));

                            }
                            Time--;
                            handler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            setText(stop);
                        }
                    } else {
                        setText(stop);
                    }
                }
            }
        }
    };

    public TimeTextViews(Context context) {
        super(context);
    }

    public TimeTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimes(long times) {
        if (times > 0) {
            Time = times;
            // Pending ticks are removed first so that only one chain runs, and repeated calls do
            // not make the countdown tick faster.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            setText(stop);
        }
    }

    public void setStoptxt(String stop) {
        this.stop = stop;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the queued tick ends the loop once the view leaves the window.
        handler.removeMessages(0);
    }

    /**
     * Splits seconds into hours (unpadded) and two-digit minutes and seconds: 3725 gives hour 1,
     * leaves 125, then minute 2 and second 5, so the result is 1小时02分钟05秒.
     */
    public String FormatTimes(long diff) {
        String hours = "00", minutes = "00", secondss = "00";
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (diff >= 60 * 60) {
            hour = ((int) diff / 3600);
            hours = hour + "";
        }

        diff = diff - 3600 * hour;
        if (diff >= 60) {
            minute = ((int) diff / 60);
            if (minute < 10) {
                minutes = "0" + minute;
            } else {
                minutes = minute + "";
            }
        }
        second = (int) (diff - 60 * minute);
        if (second > 0) {
            if (second >= 10) {
                secondss = "" + second;
            } else {
                secondss = "0" + second;
            }
        }
        return hours + "小时" + minutes + "分钟" + secondss + "秒";
    }

    public void stops(){
        run=false;
    }
}
