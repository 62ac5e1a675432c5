/*
 * Shows a centered, fixed-width dialog with a cancel button and a commit button. Commit calls the
 * listener's onCommit, if one is set, and then closes the dialog. Cancel only closes it and does
 * not notify the listener. The window cannot be dismissed by touching outside it.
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
 * 取消拼单的dialog
 */
public class CancelGroupPurchaseDialog extends AppCompatDialog
{
    /**
     * Must be an Activity, since onCreate casts it to read the screen width.
     */
    private Context mContext;
    private OnClickListener onClickListener;

    public CancelGroupPurchaseDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_purchase_order_cancel);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: if the screen width is 1080 and dip2px(35) returns 105, the dialog is 1080 -
        // 210 = 870 wide.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 35.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tvCancel, R.id.tvCommit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // No callback fires here, so the caller is not told when the user backs out with this
            // button.
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvCommit:
                if (onClickListener!=null)
                {
                    onClickListener.onCommit();
                }
                // Runs even when no listener is set, so commit always closes the dialog.
                dismiss();
                break;
        }
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnClickListener(OnClickListener onClickListener)
    {
        if (onClickListener!=null)
        {
            this.onClickListener = onClickListener;
        }
    }

    public interface OnClickListener
    {
        void onCommit();
    }
}
