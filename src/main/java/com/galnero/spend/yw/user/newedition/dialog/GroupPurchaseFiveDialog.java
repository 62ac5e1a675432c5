/*
 * Shows a centered dialog with the avatars and phone numbers of two users from a
 * GroupBuyTeamsEntity user list, a message text, and buttons to change group or close. Once
 * onCreate binds the layout, the first list entry fills rivMe and tvMyPhone and the second fills
 * rivOther and tvOtherPhone. The change button notifies the registered OnChangeClickListener and
 * then dismisses, while close only dismisses.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyTeamsEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.widget.RoundImageView;

import java.util.List;

public class GroupPurchaseFiveDialog extends AppCompatDialog {
    private Context mContext;
    @BindView(R.id.riv_me)
    RoundImageView rivMe;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.riv_other)
    RoundImageView rivOther;
    @BindView(R.id.tv_other_phone)
    TextView tvOtherPhone;
    @BindView(R.id.tv_join_fail_msg)
    TextView tvJoinFailMsg;
    private OnChangeClickListener onChangeClickListener;
    /**
     * Needs at least two entries. onCreate reads indexes 0 and 1, so when the dialog is first
     * shown a shorter list throws IndexOutOfBoundsException and a null list throws
     * NullPointerException.
     */
    private List<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean> list;

    public GroupPurchaseFiveDialog(Context context, List<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean> userBeans) {
        super(context);
        this.mContext = context;
        this.list = userBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_purchase_five);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // mContext must be an Activity. The margin for 38 is subtracted twice: if getScreenWidth
        // gives 1080 and dip2px gives 114, the width is 1080 - 228 = 852.
        params.width = CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 38) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Glide draws ic_place_pic into rivMe while the first user's head image loads.
        Glide.with(mContext)
                .load(list.get(0).getHeadImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(rivMe);
        tvMyPhone.setText(list.get(0).getUserPhone());
        Glide.with(mContext)
                .load(list.get(1).getHeadImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(rivOther);
        tvOtherPhone.setText(list.get(1).getUserPhone());
    }

    @OnClick({R.id.tv_change_group, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_group:
                if (onChangeClickListener != null) {
                    onChangeClickListener.onChange();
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

    public interface OnChangeClickListener{
        void onChange();
    }

    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener){
        if(onChangeClickListener!=null){
            this.onChangeClickListener = onChangeClickListener;
        }
    }

    /**
     * 设置提示文字
     */
    public void setMessage(String message){
        // tvJoinFailMsg is only bound in onCreate, which runs when the dialog is first shown, so
        // calling this earlier throws NullPointerException.
        tvJoinFailMsg.setText(message);
    }
}
