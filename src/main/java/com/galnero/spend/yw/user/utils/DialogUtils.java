/*
 * Builds and shows the app's modal prompts: confirmation and info dialogs, pickers for payment or
 * map type, a payment-password entry popup, and an order summary that leads into an award request.
 * Three display mechanisms are used: AlertDialog with a custom inflated layout, LemonHello warning
 * dialogs, and bottom or centered PopupWindows. Each PopupWindow method dims the host Activity
 * through popAlpha(0.5f) before showing and restores full opacity in its dismiss listener, so
 * those two calls must stay paired. Results go back to callers through the small callback
 * interfaces at the end of the class, or through a caller's OnClickListener that finds the dialog
 * in the clicked view's tag. Some paths change shared state outside the dialog: the static
 * HttpMethods.BASE_URL, a SharedPreferences date key, App.isshow, and the Activity window's alpha.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.activity.UserBandleCardActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.pay.find.FindPayPasswdActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.widget.VerifyEditView;

import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;
import net.lemonsoft.lemonhello.LemonHello;
import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

/**
 * All helpers are static and keep no state of their own; every dialog or popup is created fresh on
 * each call and is reached only through the closures that its listeners capture.
 */
public class DialogUtils {

    //提示弹窗
    public static void dialogHint(final Context context, String titles, String content) {
        // The layout is inflated with a null parent because AlertDialog.setView attaches it later;
        // the confirm button is the only handler this method binds, and it closes the dialog.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_how_check_account, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView txtTitle = view.findViewById(R.id.textTitle);
        TextView txtHint = view.findViewById(R.id.textHint);
        View txtSure = view.findViewById(R.id.textSure);
        txtTitle.setText(titles);
        txtHint.setText(content);
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty BitmapDrawable draws nothing, so the window's default frame is replaced by a
        // transparent background and only the layout's own shapes are visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    /**
     * Shows the notice at most once per calendar day for each value of where, but only after the
     * user has tapped the acknowledge image; until then it reappears on every call.
     */
    public static void dialogBlackNectarHint(final Context context, final String where) {
        // The key is the caller's tag with a fixed suffix, e.g. where = "home" gives
        // "homeblackNectarTime", so separate screens track separate days.
        String key = String.format("%s%s", where, "blackNectarTime");
        // An empty default never equals a formatted date, so a key that has never been written
        // always lets the dialog show.
        String blackNectarTime = SharePreferencesUtils.getStringValue(context, key, "");
        String curData = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
        // The check is plain string equality on "yyyy-MM-dd" in the device's local time. A stored
        // value from any earlier day, or one written with a different clock, differs from today
        // and shows the dialog again.
        if (!blackNectarTime.equals(curData)) {
            final View view = LayoutInflater.from(context).inflate(R.layout.dialog_black_nectar, null);
            final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
            View imgKnow = view.findViewById(R.id.imageKnow);
            imgKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String curDate = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
                    // Today's date is recomputed at tap time rather than reusing curData, so a
                    // dialog left open past midnight records the day it was actually acknowledged.
                    SharePreferencesUtils.putStringValue(context, key, curDate);
                }
            });
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            // Outside touches and the back key are both disabled, so the acknowledge image is the
            // only way to close the dialog and to record the date.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    //提示弹窗
    public static void dialogLocationNotObtained(Context context, String titles, CharSequence content, View.OnClickListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_location_not_obtained, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView txtTitle = view.findViewById(R.id.textTitle);
        TextView txtHint = view.findViewById(R.id.textHint);
        TextView textCancel = view.findViewById(R.id.textCancel);
        TextView textSure = view.findViewById(R.id.textSure);
        txtTitle.setText(titles);
        txtHint.setText(content);
        // Both buttons carry the AlertDialog as their tag, so a single shared listener can reach
        // it through v.getTag() and cast it in order to dismiss it.
        textCancel.setTag(dialog);
        textCancel.setOnClickListener(listener);
        textSure.setTag(dialog);
        // Marking the confirm button selected lets a selector drawable or text color in the layout
        // style it as the primary action; the method sets no other visual state.
        textSure.setSelected(true);
        textSure.setOnClickListener(listener);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    //选择省市区弹窗
    public static void showPickerAreaView(Context context, final List<JsonBean> options1Items, List<List<String>> options2Items, List<List<List<String>>> options3Items, OnOptionsSelectListener listener) {
        OptionsPickerView areaPickerView;//城市选择器
        areaPickerView = new OptionsPickerBuilder(context, listener).setTitleText(context.getString(R.string.pleaseSelectCity))
                .setDividerColor(context.getResources().getColor(R.color.bg_all))//设置分割线的颜色
                .setTextColorCenter(context.getResources().getColor(R.color.text_33)) //设置选中项文字颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.4f)
                .setLayoutRes(R.layout.dialog_area_select, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                    }
                })
                .build();
        areaPickerView.setPicker(options1Items, options2Items, options3Items);
        areaPickerView.show();

    }

    //删除提示弹窗
    public static void dialogDeleteHint(Context context, String titles, String content, View.OnClickListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_cost_live_delete, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView txtTitle = view.findViewById(R.id.textTitle);
        TextView txtHint = view.findViewById(R.id.textHint);
        TextView txtSure = view.findViewById(R.id.textSure);
        TextView txtCancel = view.findViewById(R.id.textCancel);
        txtTitle.setText(titles);
        txtHint.setText(content);
        txtSure.setOnClickListener(listener);
        txtCancel.setOnClickListener(listener);
        // The tags are set after the listeners, which is harmless because clicks can only arrive
        // once the dialog is shown below.
        txtSure.setTag(dialog);
        txtCancel.setTag(dialog);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }


    /**
     * Lists candidate server base URLs. Tapping one rewrites the process-wide HttpMethods.BASE_URL
     * and opens the login screen, so network calls made later in the process use that address.
     */
    public static void DialogUrls(Context context, List<String> urls) {

        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_urls, null);
        dialog.setView(view);

        LinearLayout dalog_urls = (LinearLayout) view.findViewById(R.id.dialog_urls);
        // When the list is null or empty the container keeps whatever children the layout
        // declares, and the dialog still shows.
        if (urls != null && urls.size() > 0) {
            dalog_urls.removeAllViews();
            for (int i = 0; i < urls.size(); i++) {
                // Null entries are skipped instead of rendered, so the row count can be smaller
                // than urls.size(); e.g. a list of three with one null yields two rows.
                if (urls.get(i) != null) {
                    View item_view = LayoutInflater.from(context).inflate(R.layout.item_home_message, null);
                    final TextView item_tv = (TextView) item_view.findViewById(R.id.tv_item_home_message);
                    // The 40 dp height is converted to pixels per device density; the width wraps
                    // the URL text.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtils.dip2px(context, 40));
                    item_tv.setLayoutParams(layoutParams);
                    item_tv.setText(urls.get(i));
                    item_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The value is read back from the TextView instead of urls.get(i), so
                            // the handler does not need the loop index, which is not effectively
                            // final.
                            HttpMethods.BASE_URL = item_tv.getText().toString();
                            dialog.dismiss();
                            IntentUtils.startActivity(context, LoginActivity.class);
                        }
                    });
                    dalog_urls.addView(item_view);
                }

            }
        }

        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }


    /**
     * The try/catch wraps the whole build-and-show sequence, so an inflation or window failure is
     * printed and the caller simply sees no dialog.
     */
    public static void DialogExample(Context context) {
        try {
            final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_example, null);
            dialog.setView(view);
            ImageView iv_close_example = (ImageView) view.findViewById(R.id.iv_close_example);
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            // The close listener is attached after show(); this works because a click can only be
            // delivered on a later pass of the main-thread message loop.
            dialog.show();
            iv_close_example.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short success message that closes on any tap or by itself after 800 ms. The
     * DialogDismiss callback runs from the dismiss listener, so it fires whichever path closes the
     * dialog.
     */
    public static void DialogJoin(Context context, String titles, DialogDismiss dismiss) {
        try {
            final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_success, null);
            dialog.setView(view);
            TextView tv_dialog_txt = (TextView) view.findViewById(R.id.tv_dialog_txt);
            tv_dialog_txt.setText(titles);
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            dialog.show();
            // The listener sits on the root view, so a tap anywhere on the content closes the
            // dialog.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Routing the callback through setOnDismissListener, rather than calling it from each
            // close path, keeps it from being tied to a particular button and covers back-key
            // dismissal as well.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dismiss != null) {
                        dismiss.close();
                    }
                }
            });
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a looper thread, normally the main thread. The timed close fires only when a
            // DialogDismiss was passed; with null, the dialog stays until it is tapped.
            new Handler() {
                public void handleMessage(Message msg) {
                    if (context != null) if (dismiss != null) dialog.dismiss();
                }
            }.sendEmptyMessageDelayed(0, 800);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback runs only from the confirm button and before dismiss(); back-key or outside-tap
     * dismissal does not invoke it.
     */
    public static void DialogInsertSellerStore(Context context, String titles, DialogDismiss dismissListener) {
        try {
            final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_insert_iseller_store_success, null);
            dialog.setView(view);
            TextView tv_dialog_txt = (TextView) view.findViewById(R.id.tv_dialog_txt);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            tv_dialog_txt.setText(titles);
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            dialog.show();
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != dismissListener) {
                        dismissListener.close();
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both button labels come from the caller. btnright only hides the dialog, while btnleft is
     * tinted red and runs the DialogPermisson callback after hiding.
     */
    public static void DialogPay(Context context, String title, String msg, String btnleft, String btnright, final DialogPermisson dialogPermisson) {
        LemonHello.getWarningHello(title, msg).setTitleColor(Color.parseColor("#333333"))
                .addAction(new LemonHelloAction(btnright, new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                    }
                }))
                .addAction((new LemonHelloAction(btnleft, Color.parseColor("#EC414D"), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        // A null callback is allowed; the red button then just closes the dialog.
                        if (dialogPermisson != null) {
                            dialogPermisson.permisson();
                        }
                    }
                })))
                .show(context);
    }

    /**
     * Fixed-text variant of DialogPay: the title asks the user to contact support to close the
     * store, the grey action cancels and the red action calls the callback.
     */
    public static void CloseDialog(Context context, final DialogPermisson dialogPermisson) {
        LemonHello.getWarningHello("关闭店铺,请联系客服", "").setTitleColor(Color.parseColor("#333333"))
                .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                    }
                }))
                .addAction((new LemonHelloAction("联系", Color.parseColor("#EC414D"), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        if (dialogPermisson != null) {
                            dialogPermisson.permisson();
                        }
                    }
                })))
                .show(context);
    }

    /**
     * Both buttons end by calling appExit, so the app closes whichever choice is made. The agree
     * button first runs the callback, so any work started there must not depend on the Activity
     * staying alive afterwards.
     */
    public static void PermissionDialog(Context context, final DialogPermisson dialogPermisson) {
        LemonHello.getWarningHello("权限获取失败，将无法正常使用，是否重新同意", "").setTitleColor(Color.parseColor("#333333"))
                .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        // Cancel exits without calling the callback.
                        ActivityManager.getInstance().appExit(context);
                    }
                }))
                .addAction((new LemonHelloAction("同意", Color.parseColor("#EC414D"), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        if (dialogPermisson != null) {
                            dialogPermisson.permisson();
                        }
                        // appExit runs immediately after the callback returns, so the callback has
                        // to do its work synchronously or hand it to something that outlives the
                        // Activity stack.
                        ActivityManager.getInstance().appExit(context);
                    }
                })))
                .show(context);
    }

    /**
     * Asks for confirmation before clearing the cached data, then refreshes view with the new
     * cache size. The caller passes the TextView that displays that size.
     */
    public static void setAlertDialog(final Context mContext, final TextView view) {

        LemonHello.getWarningHello("确定清除在线缓存?", "").setTitleColor(Color.parseColor("#333333"))
                .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                    }
                }))
                .addAction((new LemonHelloAction("确定删除", Color.parseColor("#DF433B"), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView v, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        v.hide();
                        // The cache is cleared synchronously on the calling thread before the
                        // delayed refresh is scheduled.
                        CommonUtils.ClearAllCache(mContext);
                        // The success bubble and the size refresh wait 1000 ms. The Handler is
                        // bound to the thread that runs the click delegate, and the Runnable keeps
                        // mContext and view alive until it runs.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                LemonBubble.showRight(mContext, "清除成功", 1000);
                                // getAllCacheSize is read only after the delay, so the label shows
                                // the size measured after ClearAllCache has returned.
                                view.setText(CommonUtils.getAllCacheSize(mContext));
                            }
                        }, 1000);
                    }
                })))
                .show(mContext);

    }

    //支付时密码输入框弹窗
    public static void PayPwd(Activity context, DiaLogVerify diaLogVerify) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_input_pay_pwd, null);
        // Full width and content height, anchored at the bottom further down, so the popup sits
        // above the soft keyboard area.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        VerifyEditView edt_pay_pwd = (VerifyEditView) inflate.findViewById(R.id.et_pay_pwd);
        ImageButton dialog_pay_close = (ImageButton) inflate.findViewById(R.id.dialog_pay_close);
        TextView tvForget = (TextView) inflate.findViewById(R.id.tv_dialog_forget);
        dialog_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recovery screen is started before the popup is dismissed; the dismiss
                // listener then restores alpha and closes the keyboard.
                IntentUtils.startActivity(context, FindPayPasswdActivity.class);
                popupWindow.dismiss();
            }
        });
        edt_pay_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pwd = s.toString();
                // The request fires exactly when the text length becomes 6. A change to any other
                // length, including the clear after a failure, sends nothing, so a wrong password
                // needs six fresh digits before it is retried.
                if (pwd.length() == 6) {
                    // The access token comes from the current login held in UserInfoConfig; a
                    // logged-out state would leave getLogin() without a usable token for this
                    // call.
                    HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).VerifyPay(pwd
                            , new BaseSubscriber<String, StringResp>(true) {
                                @Override
                                protected void onResponse(String respDataEntity) {
                                    // Dismissal comes before the callback, so alpha and keyboard
                                    // are already restored when VerifySuccess runs.
                                    popupWindow.dismiss();
                                    if (diaLogVerify != null) {
                                        diaLogVerify.VerifySuccess();
                                    }
                                }

                                @Override
                                protected void onMsg(String msg) {
                                    ToastUtils.showToast(context, msg);
                                    // Any message that does not contain "成功" is treated as a
                                    // rejection and clears the field. setText("") triggers this
                                    // watcher again with length 0, which does not reach the length
                                    // check, so no request loops.
                                    if (!msg.contains("成功")) {
                                        edt_pay_pwd.setText("");
                                    }
                                }

                                @Override
                                protected void onDataCount(Object obj) {

                                }
                            });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Digit-only input matches the six-digit rule checked in onTextChanged.
        edt_pay_pwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setSoftInputMode stores a single mode value, so the ADJUST_RESIZE set on the next line
        // replaces this one.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // 设置adjustResize模式, 软键盘不会遮盖输入框
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示时 编辑框获取焦点并且显示软键盘
        CommonUtils.ShowSoft(context);
        // Dimming happens before show, and the dismiss listener below restores full opacity. An
        // exception between the two would leave the Activity dimmed.
        popAlpha(context, 0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup or
        // the back key dismiss it, and that path also runs the restoring dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // From API 24 the popup is anchored to the Activity's decor view; on older versions the
        // not-yet-attached content view is used as the anchor. Either way it is placed at the
        // bottom with zero offset.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        }
        // The listener is set after showAtLocation; dismissal can only happen on a later user
        // action, so it is always registered in time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
                CommonUtils.closeSoftInput(context);
            }
        });

    }

    /**
     * Two-option bottom chooser for a map provider. The first option reports 1 and the second
     * reports 2 through DiaLogPayType, and cancel reports nothing.
     */
    public static void MapType(Activity context, DiaLogPayType logPayType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_map_choose, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_baidu = (TextView) inflate.findViewById(R.id.tv_map_baidu);
        TextView tv_gaode = (TextView) inflate.findViewById(R.id.tv_map_gaode);
        TextView tv_map_cancle = (TextView) inflate.findViewById(R.id.tv_map_cancle);
        tv_map_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback, so the Activity is back at full opacity
                // when the caller reacts.
                popupWindow.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(1);
                }
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(2);
                }
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
            }
        });
    }

    /**
     * Payment-method dialog with three radio buttons. On entry, 1 and 2 pre-check two specific
     * buttons and any other value checks the third. A click reports the same code that would check
     * that button, with the third reporting 0, and closes the dialog.
     */
    public static void PayType(final Context context, int payType, DiaLogPayType logPayType) {
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_type_choose, null);
        RadioButton rb_pay_type_alipay = (RadioButton) view.findViewById(R.id.rb_pay_type_alipay);
        RadioButton rb_pay_type_pay = (RadioButton) view.findViewById(R.id.rb_pay_type_pay);
        RadioButton rb_pay_type_wx = (RadioButton) view.findViewById(R.id.rb_pay_type_wx);
        if (payType == 1) {
            rb_pay_type_alipay.setChecked(true);
        } else if (payType == 2) {
            rb_pay_type_wx.setChecked(true);
        } else {
            rb_pay_type_pay.setChecked(true);
        }
        ImageButton dialog_pay_close = (ImageButton) view.findViewById(R.id.dialog_pay_close);
        dialog_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The callbacks use click listeners, not checked-change listeners, so tapping the already
        // checked button still reports its code and closes the dialog.
        rb_pay_type_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(1);
                }
            }
        });
        rb_pay_type_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(2);
                }
            }
        });
        rb_pay_type_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(0);
                }
            }
        });
        // The view is set after the listeners are bound; this is fine because nothing is shown
        // until show() below.
        dialog.setView(view);
        // Outside taps do not close the dialog, but the back key still does, and in that case no
        // code is reported.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same three-button chooser with a different code set: 1 and 3 pre-check two specific buttons
     * and any other value checks the third. The third button reports 2, so a caller passing 2 back
     * in sees that button checked again. There is no close button, so back is the only way out
     * without choosing.
     */
    public static void newPayType(final Context context, int payType, DiaLogPayType logPayType) {
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_pay_type_choose, null);
        RadioButton rb_pay_type_alipay = (RadioButton) view.findViewById(R.id.rb_pay_type_alipay);
        RadioButton rb_pay_type_pay = (RadioButton) view.findViewById(R.id.rb_pay_type_pay);
        RadioButton rb_pay_type_wx = (RadioButton) view.findViewById(R.id.rb_pay_type_wx);
        if (payType == 1) {
            rb_pay_type_alipay.setChecked(true);
        } else if (payType == 3) {
            rb_pay_type_wx.setChecked(true);
        } else {
            rb_pay_type_pay.setChecked(true);
        }

        rb_pay_type_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(1);
                }
            }
        });
        rb_pay_type_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(3);
                }
            }
        });
        rb_pay_type_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (logPayType != null) {
                    logPayType.PayType(2);
                }
            }
        });
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 首页提醒弹窗
     */
    public static void showRemind(Activity context, String totalNum, final DialogRemind remind) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_home_remind, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The soft-input mode has no visible effect on this layout, which has no text field; it
        // matches the other popups.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tv_dialog_money = (TextView) inflate.findViewById(R.id.tv_dialog_money);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_dialog_money.setText(totalNum + "份");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
                if (null != remind) {
                    remind.close();
                }
            }
        });
    }

    /**
     * 绑定银行卡弹窗
     */
    public static void toBundCard(Activity context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_to_bund_card, null);
        // The width is a fixed 800 pixels, not dp, so the popup's share of the screen varies with
        // display density.
        PopupWindow popupWindow = new PopupWindow(inflate, 800, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvCanle = inflate.findViewById(R.id.tvCanle);
        TextView tvCommit = inflate.findViewById(R.id.tvCommit);

        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The Activity is started after dismiss(), so the restore of the dimmed window is
                // already requested when the new screen appears.
                IntentUtils.startActivity(context, UserBandleCardActivity.class, null);
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
            }
        });
    }

    /**
     * 手续费说明
     */
    public static void feeExplain(Activity context, String data) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fee_explain, null);
        PopupWindow popupWindow = new PopupWindow(inflate, 800, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvCommit = inflate.findViewById(R.id.tvCommit);
        TextView tvContent = inflate.findViewById(R.id.tvContent);
        tvContent.setText(data);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
            }
        });
    }

    /**
     * 普通提示弹窗
     * @param data
     */
    public static void showCommonWarning(final Activity context, String data) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_warning, null);
        // Width is the screen width minus 65 dp. Height is two thirds of the screen, with the
        // integer division done first, e.g. 1920 px tall gives 1920/3 = 640, times 2 = 1280; 1921
        // px gives the same 1280.
        PopupWindow popupWindow = new PopupWindow(inflate,
                CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 65),
                CommonUtils.getScreenHight(context) / 3 * 2
        );
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvContent = inflate.findViewById(R.id.tv_dialog_content);
        // With null or empty data the layout's default text stays, so the popup still shows
        // meaningful content.
        if (!StringUtils.isEmpty(data)) {
            tvContent.setText(data);
        }

        TextView tvKnow = inflate.findViewById(R.id.tv_dialog_common_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);

            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
                // App.isshow is reset on every dismissal path, so code that checks it sees false
                // as soon as this warning is gone.
                App.isshow = false;
            }
        });

    }

    /**
     * 重要提示弹窗
     * @param data
     */
    public static void showVeryWarning(final Activity context, String data) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_very_warning, null);
        PopupWindow popupWindow = new PopupWindow(inflate,
                CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 65),
                CommonUtils.getScreenHight(context) / 3 * 2
        );
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvContent = inflate.findViewById(R.id.tv_dialog_content);
        if (!StringUtils.isEmpty(data)) {
            tvContent.setText(data);
        }

        TextView tvKnow = inflate.findViewById(R.id.tv_dialog_very_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popAlpha(context, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);

            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
            }
        });
    }

    /**
     * 订单支付信息弹窗, 关闭后请求抽奖
     * @param context
     * @param imgUrl
     * @param storeName
     * @param payPrice
     * @param couponPrice
     * @param orderId
     * @param orderCode
     */
    public static void qcodeOrder(final Activity context, String imgUrl, String storeName, String payPrice, String couponPrice, String orderId, final String orderCode) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_qcode_order, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        CircleImageView cImgStore = inflate.findViewById(R.id.cImgStore);
        TextView tvStoreName = inflate.findViewById(R.id.tvStoreName);
        TextView tvPrice = inflate.findViewById(R.id.tvPrice);
        TextView tvNectar = inflate.findViewById(R.id.tvNectar);
        TextView tvOrderId = inflate.findViewById(R.id.tvOrderId);
        TextView tvSub = inflate.findViewById(R.id.tvSub);
        ImageView imgCanle = inflate.findViewById(R.id.imgCanle);

        // Each null argument leaves the matching view at its layout default instead of showing
        // "null"; the image keeps its placeholder behavior only when a URL is given.
        if (imgUrl != null) {
            Glide.with(context).load(imgUrl).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_logo)
            ).into(cImgStore);
        }
        if (storeName != null) {
            tvStoreName.setText(storeName);
        }
        if (payPrice != null) {
            // payPrice must hold an integer string; a decimal or non-numeric value makes
            // Integer.parseInt throw here, before the popup is shown. FloatUtils.priceNums formats
            // the parsed number for display.
            tvPrice.setText("消费金额：" + FloatUtils.priceNums(Integer.parseInt(payPrice)));
        }
        if (couponPrice != null) {
            // couponPrice follows the same rule as payPrice: a non-null value must parse as an
            // int.
            tvNectar.setText("花蜜支付：" + FloatUtils.priceNums(Integer.parseInt(couponPrice)));
        }
        if (orderId != null) {
            tvOrderId.setText("订单号：" + orderId);
        }

        imgCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Log.d("DialogUtil", "orderId ---" + orderCode);
                // "2" is the fixed request type this screen sends with the order code. The
                // listener is registered right after the request, and its callbacks decide whether
                // the award page opens.
                AwardHelper.INSTANCE.requestAward(context, "2", orderCode);
                AwardHelper.INSTANCE.addAwardClickListener(new AwardHelper.IAwardClickListener() {
                    @Override
                    public void ok(String awardUrl) {
                        Bundle bundle = new Bundle();
                        // Without a URL the bundle still carries the "幸运抽奖" title, so WebViews is
                        // opened with no "url" extra.
                        if (awardUrl != null)
                            bundle.putString("url", awardUrl);
                        bundle.putString("title", "幸运抽奖");
                        IntentUtils.startActivity(context, WebViews.class, bundle);
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void error() {

                    }
                });

            }
        });
        // This handler repeats the close button's sequence exactly, so both controls lead to the
        // same award request and navigation; a change to one has to be copied to the other.
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Log.d("DialogUtil", "orderId sub ---" + orderCode);
                AwardHelper.INSTANCE.requestAward(context, "2", orderCode);
                AwardHelper.INSTANCE.addAwardClickListener(new AwardHelper.IAwardClickListener() {
                    @Override
                    public void ok(String awardUrl) {
                        Bundle bundle = new Bundle();
                        if (awardUrl != null)
                            bundle.putString("url", awardUrl);
                        bundle.putString("title", "幸运抽奖");
                        IntentUtils.startActivity(context, WebViews.class, bundle);
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void error() {

                    }
                });

            }
        });
        popAlpha(context, 0.5f);
        // With outside touch off and focus off, taps outside do not close the popup and the back
        // key does not reach it, so the two controls above are the only ways to close it and to
        // trigger the award request.
        popupWindow.setOutsideTouchable(false);//设置点击屏幕时是否消失
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);

            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(context, 1);
            }
        });

    }

    /**
     * Sets the host Activity window's alpha: 0.5f dims it while a popup is up and 1 restores it.
     * The value is not stacked, so when two popups are open the first one dismissed brings the
     * window back to full opacity.
     */
    public static void popAlpha(Activity context, float v) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = v;
        // setAttributes must be called to apply the change; changing the LayoutParams returned by
        // getAttributes alone does not update the window.
        context.getWindow().setAttributes(layoutParams);
    }

    //抽奖弹窗, 空实现
    private void showLuck(Activity context, String orderId){}


        /**
         * Integer codes whose meaning depends on the caller: MapType reports 1 or 2, PayType
         * reports 0, 1 or 2, and newPayType reports 1, 2 or 3.
         */
        public interface DiaLogPayType {
        void PayType(int type);
    }


    /**
     * Called by the LemonHello dialogs only from their red confirm action, after the dialog view
     * is hidden.
     */
    public interface DialogPermisson {
        void permisson();
    }

    /**
     * Called only after the server accepts the six-digit password in PayPwd, once the popup has
     * been dismissed.
     */
    public interface DiaLogVerify {
        void VerifySuccess();
    }


    /**
     * DialogJoin calls this from its dismiss listener; DialogInsertSellerStore calls it only when
     * the confirm button is tapped.
     */
    public interface DialogDismiss {
        void close();
    }

    /**
     * Called by showRemind on every dismissal of its popup, after the window alpha has been
     * restored.
     */
    public interface DialogRemind {
        void close();
    }


}
