/*
 * Shows a centered dialog that displays an explanation text and has one button that closes it. The
 * text is passed to the constructor and placed into the AlignTextView in onCreate, once binding
 * has found that view. The window keeps a fixed side margin and cannot be dismissed by touching
 * outside it.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

import me.codeboy.android.aligntextview.AlignTextView;

public class BusinessTypesExplainDialog extends AppCompatDialog
{
    /**
     * Must be an Activity, since onCreate casts it to read the screen width.
     */
    private Context mContext;
    @BindView(R.id.tv_explain)
    AlignTextView tvExplain;
    private String explain;

    public BusinessTypesExplainDialog(Context context, String explain)
    {
        super(context);
        mContext = context;
        this.explain = explain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_types_explain);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: if the screen width is 1080 and dip2px(40) returns 120, the dialog is 1080 -
        // 240 = 840 wide.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 40.0F) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // This runs after ButterKnife.bind, which is what makes tvExplain non-null.
        tvExplain.setText(explain);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view)
    {
        // tv_sure is the only bound id, so any tap that reaches this method closes the dialog.
        switch (view.getId())
        {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }
}
