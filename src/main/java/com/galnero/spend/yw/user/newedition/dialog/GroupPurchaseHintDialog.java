/*
 * Shows a centered hint dialog with a confirm button and a close button. The type passed to the
 * constructor chooses the title, message, picture and confirm-button text. Confirm notifies the
 * registered OnSureClickListener and then dismisses, and close only dismisses. Taps arrive through
 * ButterKnife bindings made in onCreate.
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

public class GroupPurchaseHintDialog extends AppCompatDialog {
    private Context mContext;
    @BindView(R.id.tv_join_hint)
    TextView tvJoinHint;
    @BindView(R.id.tv_join_hint_msg)
    TextView tvJoinHintMsg;
    @BindView(R.id.iv_join)
    ImageView ivJoin;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private OnSureClickListener onSureClickListener;
    /**
     * The initial value is always replaced, because the only constructor assigns the type
     * argument.
     */
    private int type = 1;

    public GroupPurchaseHintDialog(Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_purchase_hint);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // mContext must be an Activity, or the cast throws ClassCastException. The dip2px value
        // for 38 is taken off both sides of the screen width.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 38) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Type 1 shows a notice that paid group orders cannot be cancelled, with a 确定 button. Type
        // 2 shows a shared-goods prompt and type 3 a team-invite prompt, both with a 查看详情 button.
        // Any other type leaves the layout's own texts and image unchanged.
        switch (type) {
            case 1:
                tvJoinHint.setText("温馨提示");
                tvJoinHintMsg.setText("已成功支付的拼团订单不可取消");
                ivJoin.setImageResource(R.drawable.icon_group_hint);
                tvSure.setText("确定");
                break;
            case 2:
                tvJoinHint.setText("好友分享宝贝啦！");
                tvJoinHintMsg.setText("是否打开好友分享的宝贝链接");
                ivJoin.setImageResource(R.drawable.icon_group_share_goods_);
                tvSure.setText("查看详情");
                break;
            case 3:
                tvJoinHint.setText("好友邀请你拼团啦！");
                tvJoinHintMsg.setText("是否打开好友邀请拼团的链接");
                ivJoin.setImageResource(R.drawable.icon_group_share_team);
                tvSure.setText("查看详情");
                break;
        }
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (onSureClickListener != null) {
                    onSureClickListener.onSure();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSureClickListener {
        void onSure();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        // Null is ignored, so a listener that has been set cannot be removed through this method.
        if (onSureClickListener != null) {
            this.onSureClickListener = onSureClickListener;
        }
    }
}
