/*
 * Shows a full-width sheet pinned to the bottom of the screen with three choices. Each choice
 * first closes the dialog. The two invoice choices then call the matching OnInvoiceListener
 * method, and cancel calls nothing. The listener can be set before or after show(), since it is
 * read only at click time.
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
 * Asks whether a commission withdraw comes with an invoice (paid out to Alipay) or without one
 * (paid out to a bank card through the tax service).
 */
public class CommissionInvoiceDialog extends AppCompatDialog {

    private Context mContext;
    private OnInvoiceListener onInvoiceListener;

    public CommissionInvoiceDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commission_invoice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The context must be an Activity, since it is cast here to measure the screen; any other
        // context throws ClassCastException.
        params.width = CommonUtils.getScreenWidth((Activity) mContext);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.tv_have_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this sheet already
                // closed; with no listener the tap only closes it.
                dismiss();
                if (onInvoiceListener != null) {
                    onInvoiceListener.onHaveInvoice();
                }
            }
        });
        findViewById(R.id.tv_no_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onInvoiceListener != null) {
                    onInvoiceListener.onNoInvoice();
                }
            }
        });
        findViewById(R.id.tv_invoice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnInvoiceListener(OnInvoiceListener onInvoiceListener) {
        this.onInvoiceListener = onInvoiceListener;
    }

    public interface OnInvoiceListener {
        void onHaveInvoice();

        void onNoInvoice();
    }
}
