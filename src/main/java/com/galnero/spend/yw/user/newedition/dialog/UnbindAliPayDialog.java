/*
 * Shows a centred confirm dialog, 52 dp in from each side, that outside taps cannot close.
 * ButterKnife.bind routes both buttons to onViewClicked, which tells them apart by id: confirm
 * calls onUnbind and then closes, while cancel only closes.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * Asks before the bound Alipay account is unbound; the listener is told only on confirm.
 */
public class UnbindAliPayDialog extends AppCompatDialog
{
    private Context mContext;
    private OnUnbindAliPayListener onUnbindAliPayListener;

    public UnbindAliPayDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unbind_alipay);
        // Must come after setContentView so the binding finds tv_unbind and tv_cancel in the
        // window. It wires only clicks, as the class has no bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_unbind, R.id.tv_cancel})
    public void onViewClicked(View view)
    {
        // Ids other than the two bound ones fall through the switch and do nothing, leaving the
        // dialog open.
        switch (view.getId())
        {
            case R.id.tv_unbind:
                //解除绑定
                if (onUnbindAliPayListener != null)
                {
                    // The listener runs while the dialog is still showing.
                    onUnbindAliPayListener.onUnbind();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOnUnbindAliPayListener(OnUnbindAliPayListener onUnbindAliPayListener)
    {
        this.onUnbindAliPayListener = onUnbindAliPayListener;
    }

    public interface OnUnbindAliPayListener
    {
        void onUnbind();
    }
}
