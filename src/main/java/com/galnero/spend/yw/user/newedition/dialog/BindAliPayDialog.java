/*
 * Shows a centered, fixed-width confirmation dialog with a title and two buttons, and reports
 * which button was tapped through OnBindAliPayListener. onCreate inflates the layout, binds the
 * views and sizes the window. Each button passes the tap to the listener, if one is set, and then
 * closes the dialog. The title can only be set once onCreate has bound its view.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class BindAliPayDialog extends AppCompatDialog
{
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Stored because onCreate casts it to Activity to read the screen width, so the dialog must be
     * built with an Activity context.
     */
    private Context mContext;
    private OnBindAliPayListener onBindAliPayListener;

    public BindAliPayDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_alipay);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Leaves a margin of dip2px(52) on each side: if the screen width is 1080 and dip2px
        // returns 156, the dialog is 1080 - 312 = 768 wide.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Removes the window's default background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_bind, R.id.tv_cancel})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_bind:
                //立即绑定
                if (onBindAliPayListener != null)
                {
                    onBindAliPayListener.onBind();
                }
                // dismiss runs whether or not a listener is set, so either button closes the
                // dialog.
                dismiss();
                break;
            case R.id.tv_cancel:
                if (onBindAliPayListener != null)
                {
                    onBindAliPayListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    public void setOnBindAliPayListener(OnBindAliPayListener onBindAliPayListener)
    {
        // A null argument is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (onBindAliPayListener != null)
        {
            this.onBindAliPayListener = onBindAliPayListener;
        }
    }

    /**
     * tvTitleName is bound in onCreate, so call this only after the dialog has been created.
     */
    public void setTitle(String title)
    {
        tvTitleName.setText(title);
    }

    public interface OnBindAliPayListener
    {
        void onBind();

        void onCancel();
    }
}
