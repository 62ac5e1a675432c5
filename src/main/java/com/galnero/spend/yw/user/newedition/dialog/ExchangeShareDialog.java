package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * Asks to confirm an exchange of flower seeds for share options: name, ID number, shares and the
 * seeds they cost. setData is called after show().
 */
public class ExchangeShareDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;
    private OnSureClickListener onSureClickListener;

    public ExchangeShareDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_share);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvCommit).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 35.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setData(String name, String idCard, String shareOption, String consumeSeeds) {
        ((TextView) findViewById(R.id.tvExchangeName)).setText(name);
        ((TextView) findViewById(R.id.tvExchangeIdcard)).setText(idCard);
        ((TextView) findViewById(R.id.tvExchangeShare)).setText(shareOption);
        ((TextView) findViewById(R.id.tvExchangeSeeds)).setText(consumeSeeds);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCommit && onSureClickListener != null) {
            onSureClickListener.onSure();
        }
        dismiss();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
