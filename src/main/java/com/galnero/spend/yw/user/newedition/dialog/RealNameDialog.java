/*
 * Shows a centred prompt that cannot be cancelled, with its icon, title, hint and button text
 * taken from the constructor. Close and submit taps go to an OnAuthenticationListener. onCreate
 * inflates the layout, binds the views, sizes the window and fills the views from the stored
 * fields. When compel is set the close image is hidden, so submit is the only button left. Either
 * tap dismisses the dialog only when a listener is set.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class RealNameDialog extends AppCompatDialog {
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.tv_real_name_title)
    TextView tvRealNameTitle;
    @BindView(R.id.tv_real_name_hint)
    TextView tvRealNameHint;
    @BindView(R.id.tvSub)
    TextView tvSub;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context mContext;
    private int iconId;

    private String titleText;

    private String hintText;

    private String btnText;
    private boolean compel=false;

    /**
     * context must be an Activity, because onCreate casts it to read the screen width.
     */
    public RealNameDialog(Context context,int iconId,String titleText,String hintText,String btnText,boolean compel) {
        super(context);
        mContext=context;
        this.iconId=iconId;
        this.titleText=titleText;
        this.hintText=hintText;
        this.btnText=btnText;
        this.compel=compel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_real_name);
        ButterKnife.bind(this);
        // Outside touches and the back key are both disabled, so the dialog closes only through
        // its own buttons or a dismiss call from the caller.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Leaves a 52dp margin on each side. On a 1080px-wide screen at 3x density that margin is
        // 156px, so the width is 1080 - 156*2 = 768px.
        int dip2px = CommonUtils.dip2px(mContext, 52.0f);
        attributes.width = CommonUtils.getScreenWidth((Activity) mContext) - dip2px *2;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ivRealName.setImageResource(iconId);
        tvRealNameTitle.setText(titleText);
        tvRealNameHint.setText(hintText);
        tvSub.setText(btnText);
        // With compel, the close image is removed from the layout, which leaves the submit text as
        // the only exit.
        if (compel){
            ivClose.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.tvSub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Without a listener neither tap dismisses, so the dialog stays open.
                if (onAuthenticationListener!=null){
                    onAuthenticationListener.onClose();
                    dismiss();
                }
                break;
            case R.id.tvSub:
                if (onAuthenticationListener!=null){
                    onAuthenticationListener.onAuthentication();
                    dismiss();
                }
                break;
        }
    }


    private OnAuthenticationListener onAuthenticationListener;

    public interface OnAuthenticationListener{
        void onClose();
        void onAuthentication();
    }

    /**
     * Null is ignored, so a listener that is already set cannot be removed through this setter.
     */
    public void setOnAuthenticationListener(OnAuthenticationListener listener) {
        if (listener != null) {
            this.onAuthenticationListener = listener;
        }
    }
}
