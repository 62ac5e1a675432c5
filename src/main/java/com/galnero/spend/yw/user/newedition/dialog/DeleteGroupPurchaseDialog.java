/*
 * Shows a centred confirm dialog, 35 dp in from each screen edge, whose two buttons are routed
 * through this class's own onClick. Inside this class the bare name OnClickListener means the
 * nested interface, not View.OnClickListener.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * 删除拼单的dialog
 */
public class DeleteGroupPurchaseDialog extends AppCompatDialog implements View.OnClickListener
{
    private Context mContext;
    private OnClickListener onClickListener;

    public DeleteGroupPurchaseDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_purchase_order_delete);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvCommit).setOnClickListener(this);
        // Outside taps are ignored, but the back key still cancels the dialog without calling
        // onCommit.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The context must be an Activity for this cast. The inset is subtracted twice, once per
        // side.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 35.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view)
    {
        // Commit tells the listener first; both buttons close the dialog.
        if (view.getId() == R.id.tvCommit && onClickListener != null)
        {
            onClickListener.onCommit();
        }
        dismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener)
    {
        // A null argument is ignored, so once set the listener can be replaced but not cleared
        // through this method.
        if (onClickListener != null)
        {
            this.onClickListener = onClickListener;
        }
    }

    public interface OnClickListener
    {
        void onCommit();
    }
}
