/*
 * Shows a screen titled from the "title" extra, with a back control and a relReturnAll row.
 * Tapping the row opens a full-width popup, inflated from popwindow_return_all, at the bottom of
 * the window. While the popup is open, popAlpha sets the window's alpha to 0.5. The popup's
 * dismiss listener sets it back to 1, so the screen is restored whether tvBtn or a tap outside
 * closes the popup.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

/**
 * 发货  退款退货
 *
 */
public class ReturnAllActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    public int getLayout() {
        return R.layout.activity_return_after;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle();
    }

    @OnClick({R.id.backClick,R.id.relReturnAll})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.backClick:
                finish();
                break;
            case R.id.relReturnAll:
                showParams();
                break;

        }
    }

    private void setTitle() {
        // getExtras is read directly, so the starting intent is expected to carry extras that
        // include a "title" string.
        tvTitle.setText(getIntent().getExtras().getString("title"));
    }


    /**
     * 显示退货弹窗
     */
    public void showParams() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_return_all, null);
        // The width matches the parent and the height wraps the inflated content, so the popup
        // spans the window width at its natural height.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvBtn = view.findViewById(R.id.tvBtn);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The popup is anchored to the activity's decor view on every API level and shown at the
        // bottom.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        // The listener is attached after the popup is shown. It still runs on the later dismissal
        // and brings the window back to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);

            }
        });
    }

    public void popAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.5 dims the whole activity window behind the popup, and 1 restores it.
        lp.alpha = f;
        getWindow().
                addFlags(WindowManager.LayoutParams.
                        FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
