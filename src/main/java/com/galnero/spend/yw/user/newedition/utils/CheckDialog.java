/*
 * Shows a grab-order view as a system overlay window with a 30-second countdown. The constructor
 * inflates dialog_grab_bill, adds it to the WindowManager as an overlay, and hooks listeners onto
 * an AlertDialog whose show and dismiss drive the overlay. Showing adds the view back if a dismiss
 * removed it; dismissing cancels the timer and removes the view. show starts a Timer that posts
 * one message per second to handler, which counts s down on the handler's thread and dismisses at
 * zero. Tapping the view opens GrabtheBillDetailActivity.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.GrabtheBillDetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CheckDialog {

    /**
     * 用于参加订单的Dialog
     */


    AlertDialog dialog;
    TextView tv;//在dialog 中进行加载的文字显示
    String text = "";
    RelativeLayout relGrabBill;
    /**
     * Seconds left; every show resets it to 30.
     */
    private int s = 30;

    TextView tvTime, tvTit, tvPrice, tvName, tvPhone;

    /**
     * A null context leaves dialog null, so show does nothing and dismiss returns early.
     */
    Context activity;

    public CheckDialog(Context context) {
        activity = context;
        if (activity == null) {
            return;
        }
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grab_bill, null);
        dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
        // Overlay windows need the draw-over-other-apps permission. Android 8.0 and later require
        // TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        WindowManager windowManager = (WindowManager) App.appContext.getSystemService(App.appContext.WINDOW_SERVICE);
        WindowManager.LayoutParams logp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0 以后
            logp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            logp.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        relGrabBill = view.findViewById(R.id.relGrabBill);
        tvTime = view.findViewById(R.id.tvTime);
        tvTit = view.findViewById(R.id.tvTit);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhone);
        // setContent writes into the title text view.
        tv = tvTit;

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_tran_back);
        // The view is added here, before any show, so it appears as soon as the object is built.
        windowManager.addView(view, logp);
        dialog.setCanceledOnTouchOutside(false);

        // A dismiss removes the view, so a later show adds it back.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (view.getParent() == null) {
                    windowManager.addView(view, logp);
                }
            }
        });

        relGrabBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(context, GrabtheBillDetailActivity.class);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Whether the dismiss comes from the countdown or from dismiss(), this stops the
                // ticks and removes the overlay view.
                timer.cancel();
                task.cancel();
                windowManager.removeView(view);
            }
        });

    }

    /**
     * A cancelled timer or task cannot be scheduled again, so show makes a fresh pair for each
     * countdown.
     */
    Timer timer;
    /**
     * A Handler built without a Looper binds to the current thread's Looper, so the object must be
     * built on a thread that has one, such as the main thread, for setText to work.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 4369 is the message id that the task in show sends.
            if (msg.what == 4369) {
                s--;
                tvTime.setText("(" + s + "s)");
                // Example: s starts at 30 and the first tick runs at once, showing "(29s)".
                // Twenty-nine more ticks bring s to 0 and dismiss the dialog about 29 seconds
                // after show.
                if (s == 0) {
                    dialog.dismiss();
                }
            }
        }
    };


    TimerTask task;


    /**
     * 设置加载窗显示的内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        tv.setText(content);
    }

    /**
     * 显示加载窗
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            s = 30;
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(4369);
                }
            };
            // The first run has no delay, and later runs follow every 1000 ms on the Timer's own
            // thread.
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * 隐藏加载窗
     */
    public void dismiss() {
        if (activity == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            timer.cancel();
            task.cancel();
        }
    }


}
