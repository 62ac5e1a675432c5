/*
 * Shows the fields of a single reward record. initView reads the record id from the intent extra
 * "RewardQuotaDetailID", and initData relies on that id already being set before it asks the
 * presenter for the detail. The presenter then fills the screen through showDetail.
 */
package com.galnero.spend.yw.user.ui.reward.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.RewardDetailEntity;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

/**
 * 花蜜详情界面
 */
public class RewardDetailActivity extends BaseActivity<RewardDetailPresenter> implements RewardDetailContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_inventory_detail)
    TextView tvMoneyRemark;
    @BindView(R.id.tv_inventory_detail_money)
    TextView tvDetailNum;
    @BindView(R.id.tv_inventory_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_inventory_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_inventory_detail_no)
    TextView tvDetailNo;
    @BindView(R.id.tv_inventory_detail_remark)
    TextView tvDetailRemark;

    /**
     * Stays "" when the extra is absent, and in that case initData sends no request.
     */
    String RewardQuotaDetailID = "";//花蜜持有者详情id

    @Override
    public RewardDetailPresenter getPresenter() {
        return new RewardDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        // The layout's label is replaced in code so that it reads as reward income.
        tvMoneyRemark.setText("花蜜收入金额");
        initBarView();
        // hasExtra keeps the "" default when the extra is missing, instead of taking
        // getStringExtra's result.
        RewardQuotaDetailID = getIntent().hasExtra("RewardQuotaDetailID") ? getIntent().getStringExtra("RewardQuotaDetailID") : RewardQuotaDetailID;
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("花蜜明细");
    }

    @Override
    public void initData() {
        // Without an id the screen keeps whatever the layout shows, and no request is made.
        if (!StringUtils.isEmpty(RewardQuotaDetailID)) {
            mPresenter.loadDetail(RewardQuotaDetailID, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        }
    }

    @OnClick(R.id.ibtn_bar_left)
    public void onClick(View view) {
        // The back button only finishes the activity when FilterDoubleClick.filter() returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    public void showDetail(RewardDetailEntity entity) {
        // Each field is updated only when its value is non-empty, so missing values leave the
        // layout text unchanged.
        if (entity.getRewardVariation() != null && !StringUtils.isEmpty(entity.getRewardVariation())) {
            tvDetailNum.setText(entity.getRewardVariation());
        }
        if (entity.getRewardType() != null && !StringUtils.isEmpty(entity.getRewardType())) {
            tvDetailType.setText(entity.getRewardType());
        }
        if (entity.getCreateTime() != null && !StringUtils.isEmpty(entity.getCreateTime())) {
            tvDetailTime.setText(entity.getCreateTime());
        }
        if (entity.getOrderNum() != null && !StringUtils.isEmpty(entity.getOrderNum())) {
            tvDetailNo.setText(entity.getOrderNum());
        }
        if (entity.getRemarks() != null && !StringUtils.isEmpty(entity.getRemarks())) {
            tvDetailRemark.setText(entity.getRemarks());
        }
    }
}
