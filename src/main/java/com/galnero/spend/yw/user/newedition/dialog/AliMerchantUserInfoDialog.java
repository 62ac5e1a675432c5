/*
 * Shows a centred result dialog for a merchant application that cannot be cancelled, with a
 * message and an action button whose text depend on the type passed to setType. onCreate inflates
 * the layout, binds tvResult and tvSure through ButterKnife and sizes the window, so setType must
 * run after the dialog has been shown, once those views exist. The close and action buttons both
 * notify the optional OnMerchantListener and then dismiss the dialog.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class AliMerchantUserInfoDialog extends AppCompatDialog {

    /**
     * Used for resources and screen size; onCreate casts it to Activity, so callers must pass an
     * Activity.
     */
    private Context mContext;

    //支付宝商户成功
    public static final int MERCHANT_TYPE_SUCCESS = 1;
    //支付宝商户失败
    public static final int MERCHANT_TYPE_FAIL = 2;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private OnMerchantListener onMerchantListener;

    public AliMerchantUserInfoDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ali_merchant_user_info);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
        // With both turned off, neither outside taps nor the back key close the dialog; only
        // tv_close and tv_sure do.
        setCancelable(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Leaves a 30dp margin on each side: if dip2px gives 90px for 30dp, a 1080px-wide screen
        // gets 1080 - 180 = 900px.
        layoutParams.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 30f) * 2;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                if (onMerchantListener != null)
                    onMerchantListener.onClose();
                // Dismisses whether or not a listener is set.
                dismiss();
                break;
            case R.id.tv_sure:
                if (onMerchantListener != null)
                    onMerchantListener.onSure();
                dismiss();
                break;
        }
    }

    public void setOnMerchantListener(OnMerchantListener listener) {
        // A null argument is ignored, so a listener that is already set cannot be cleared this
        // way.
        if (listener != null)
            this.onMerchantListener = listener;
    }

    public void setType(int merchantType) {
        // Any value other than the two constants leaves the layout's own text unchanged.
        switch (merchantType) {
            case MERCHANT_TYPE_SUCCESS:
                SpannableString spannableString = new SpannableString("支付宝商户开通资料审核通过，\n为了您的提现畅通，请尽快到支付宝签署进件协议。");
                // Colours the text from the first full-width comma to the end, including the
                // second line; here the comma is at index 13. If an edit removes the comma,
                // indexOf returns -1 and setSpan throws, so the comma must stay.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_CD2727)), spannableString.toString().indexOf("，"), spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvResult.setText(spannableString);
                tvSure.setText("签约引导");
                break;
            case MERCHANT_TYPE_FAIL:
                SpannableString spannableString1 = new SpannableString("支付宝进件协议签署失败，\n为了您的提现畅通，请重新进件。");
                // Same colouring rule; here the comma is at index 11.
                spannableString1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_CD2727)), spannableString1.toString().indexOf("，"), spannableString1.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvResult.setText(spannableString1);
                tvSure.setText("重新进件");
                break;
        }
    }

    public interface OnMerchantListener {
        void onClose();

        void onSure();
    }
}
