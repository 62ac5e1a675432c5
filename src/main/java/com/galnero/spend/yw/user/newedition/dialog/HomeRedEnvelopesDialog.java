/*
 * Shows a full-width, centred dialog with an image, description and price given at construction. A
 * tap on the iv_anniu image is reported to an optional listener, then the dialog closes. The
 * values wait in fields until onCreate, which inflates the layout, binds the views and only then
 * fills them, so the constructor never touches views.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class HomeRedEnvelopesDialog extends AppCompatDialog {
    @BindView(R.id.iv_red_envelopes)
    ImageView ivRedEnvelopes;
    @BindView(R.id.iv_anniu)
    ImageView ivAnniu;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private Context mContext;
    private int imgId;
    private String desc;
    private int price;

    /**
     * context must be an Activity, because onCreate casts it to one to read the screen width;
     * imgId is an image resource id.
     */
    public HomeRedEnvelopesDialog(Context context, int imgId,String desc,int price) {
        super(context);
        mContext=context;
        this.imgId =imgId;
        this.desc =desc;
        this.price =price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_red_envelopes);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width equals the full screen width, and the transparent background resource replaces the
        // default window background.
        attributes.width = CommonUtils.getScreenWidth((Activity) mContext);
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        ivRedEnvelopes.setImageResource(imgId);
        tvDesc.setText(desc);
        // price is shown as a plain integer: 50 becomes "50", with no currency sign or decimals
        // added.
        tvPrice.setText(String.valueOf(price));
    }

    @OnClick(R.id.iv_anniu)
    public void onViewClicked() {
        if (onHomeRedEnvelopesDialogListener!=null){
            onHomeRedEnvelopesDialogListener.sure();
        }
        // The dialog closes on every tap of iv_anniu, whether or not a listener is set.
        dismiss();
    }
    private OnHomeRedEnvelopesDialogListener onHomeRedEnvelopesDialogListener;

    public interface OnHomeRedEnvelopesDialogListener{
        void sure();
    }

    /**
     * A null listener is ignored, so an earlier listener cannot be cleared through this setter.
     */
    public void setOnHomeRedEnvelopesDialogListener(OnHomeRedEnvelopesDialogListener listener) {
        if (listener != null) {
            this.onHomeRedEnvelopesDialogListener = listener;
        }
    }
}
