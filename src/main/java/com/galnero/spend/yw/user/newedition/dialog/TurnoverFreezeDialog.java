/*
 * Shows a centred notice, 52 dp in from each side, that outside taps cannot close.
 * ButterKnife.bind fills tvFreezeContent and hooks the confirm button to onViewClicked, which
 * calls the listener before closing.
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

/**
 * A notice with one confirm button: the text set by setText, and an optional listener told when the
 * user confirms. setText must come after show(), once the views are bound.
 */
public class TurnoverFreezeDialog extends AppCompatDialog
{
    /**
     * Left package-private because the binding class in this package assigns it directly. It stays
     * null until onCreate has run ButterKnife.bind.
     */
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;

    private Context mContext;
    private OnSureListener onSureListener;

    public TurnoverFreezeDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_turnover_freeze);
        // Must follow setContentView: the binding searches the window's views and fails if
        // tv_freeze_content or tv_freeze_sure is not there yet.
        ButterKnife.bind(this);
        // The back key still closes the dialog, without calling onSure.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 52.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick(R.id.tv_freeze_sure)
    public void onViewClicked(View view)
    {
        // With no listener the button only closes the dialog.
        if (onSureListener != null)
        {
            onSureListener.onSure();
        }
        dismiss();
    }

    public void setText(String text)
    {
        tvFreezeContent.setText(text);
    }

    public void setOnSureListener(OnSureListener onSureListener)
    {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener
    {
        void onSure();
    }
}
