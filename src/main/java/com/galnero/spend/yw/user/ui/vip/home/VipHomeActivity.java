/*
 * Shows a title bar and two level rows, each with a member count and a total amount, filled from a
 * single network request. initView sets up the bar. initData asks the presenter to load the data,
 * and the presenter later calls Result on this same activity, which copies the values into the
 * text views. The back button closes the screen, and the right-hand title text opens
 * MyVipActivity.
 */
package com.galnero.spend.yw.user.ui.vip.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.VipInfoEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.vip.MyVipActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class VipHomeActivity extends BaseActivity<VipHomePresenter> implements VipHomeContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvRight;
    @BindView(R.id.tv_first_level)
    TextView tvFirst;
    @BindView(R.id.tv_second_level)
    TextView tvSecond;
    @BindView(R.id.tv_first_level_count)
    TextView tvFirstMoney;
    @BindView(R.id.tv_second_level_count)
    TextView tvSecondMoney;

    @Override
    public VipHomePresenter getPresenter() {
        // The activity is passed both as the Activity and as the View callback, so the presenter's
        // Result call comes back to this instance.
        return new VipHomePresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("我的事业");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("员工列表");
    }

    @Override
    public void initData() {
        // The request is sent only when user info is loaded; otherwise the four level fields keep
        // whatever text the layout gives them.
        if (UserInfoConfig.INSTANCE.getUserInfo()!=null){
            mPresenter.Vip(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        }
    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_top_right})
    public void onclick(View v){
        // Only the two ids listed in @OnClick reach here, so any other id falls through and does
        // nothing.
        switch (v.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                IntentUtils.startActivity(mActivity, MyVipActivity.class);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_home;
    }

    @Override
    public void Result(VipInfoEntity entity) {
        // Each field is written only when its value is non-null, so a missing value in the
        // response leaves that view's earlier text unchanged.
        if (entity.getOneVipNum()!=null){
            tvFirst.setText(entity.getOneVipNum());
        }
        if (entity.getOneTotalAmount()!=null){
            tvFirstMoney.setText(entity.getOneTotalAmount());
        }
        if (entity.getTwoVipNum()!=null){
            tvSecond.setText(entity.getTwoVipNum());
        }
        if (entity.getTwoTotalAmount()!=null){
            tvSecondMoney.setText(entity.getTwoTotalAmount());
        }
    }
}
