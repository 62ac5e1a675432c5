/*
 * Shows a progress dialog with an animated frame image and a status line whose text depends on the
 * host activity. The constructor picks the text synchronously. The dialog, views and animation are
 * built in a Runnable passed to runOnUiThread, so they exist at once when constructed on the UI
 * thread and only later otherwise. show() and dismiss() also post to the UI thread and check for
 * nulls, while showMainThread() and isShow() use the dialog directly. dismiss() stops the
 * animation and both show methods restart it, so one instance can be shown and hidden repeatedly.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;

/**
 * 加载时的弹框
 **/
public class LoadingDialog {
    AlertDialog dialog;
    TextView tv;
    ImageView imgv;
    Activity activity;
    String text="";
    AnimationDrawable animationDrawable;
    public LoadingDialog(final Activity context) {
        activity=context;
        // A LoginActivity gets the logging-in text. A MainActivity whose CommonConfig home
        // position is 4 gets the identifying text. Any other activity, including a null one, gets
        // the generic loading text.
        if (activity instanceof LoginActivity){
            text="登录中...";
        }else if(activity instanceof MainActivity){
            if (CommonConfig.INSTANCE.getHomePosition()==4){
                text="身份识别中...";
            }else{
                text="正在加载...";
            }
        }else{
            text="正在加载...";
        }
        // With a null activity the constructor returns here, so no dialog is built and the dialog,
        // view and animation fields stay null.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
                View view = LayoutInflater.from(context).inflate(R.layout.activity_loading, null);
                tv = (TextView) view.findViewById(R.id.tv_loading_txt);
                imgv = (ImageView) view.findViewById(R.id.imgv);
                tv.setText(text);
                imgv.setImageResource(R.drawable.fram_animation);

                // The cast requires the fram_animation resource to inflate as an
                // AnimationDrawable. Starting it here means it is already running before the first
                // show.
                animationDrawable= (AnimationDrawable) imgv.getDrawable();
                animationDrawable.start();

                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.shape_tran_back);
                dialog.setView(view);
                // Only outside touches are blocked; the dialog's cancelable flag is left as built.
                dialog.setCanceledOnTouchOutside(false);

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        });
    }





    public void setContent(String content) {
        this.tv.setText(content);
    }


    public void showMainThread() {
        // There is no null or isShowing check here, so this must be called on the UI thread after
        // the constructor's Runnable has run.
        dialog.show();
        if (animationDrawable!=null&&!animationDrawable.isRunning()){
            animationDrawable.start();
        }
    }
    public void show() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if (dialog!=null&&!dialog.isShowing()){
                        dialog.show();
                    }
                    if (animationDrawable!=null&&!animationDrawable.isRunning()){
                        animationDrawable.start();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void dismiss() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if (dialog!=null&&dialog.isShowing()){
                        dialog.dismiss();
                    }
                    // The animation is stopped here; show() and showMainThread() restart it when
                    // the dialog is shown again.
                    if(animationDrawable!=null&&animationDrawable.isRunning()){
                        animationDrawable.stop();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

}
