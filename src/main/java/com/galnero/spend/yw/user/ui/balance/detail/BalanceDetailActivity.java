/*
 * Shows one balance record's amount, type, time, order number and remarks. initView stores the
 * record id taken from the launching intent's extras, and initData uses that id to ask
 * BalanceDetailPresenter for the record. initData therefore depends on initView having run first.
 * When the result arrives, show() fills each text view separately, so a missing field keeps the
 * layout's default text.
 */
package com.galnero.spend.yw.user.ui.balance.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.BalanceDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.StringUtils;

public class BalanceDetailActivity extends BaseActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_balance_detail_money)
    TextView tvDetailNum;
    @BindView(R.id.tv_balance_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_balance_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_balance_detail_no)
    TextView tvDetailNo;
    @BindView(R.id.tv_balance_detail_remark)
    TextView tvDetailRemark;

    /**
     * Starts as an empty string and is replaced by the intent extra in initView. An empty id means
     * no request is made.
     */
    String  BusinessBalanceDetailID="";

    @Override
    public BalanceDetailPresenter getPresenter() {
        return new BalanceDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // The caller must start this screen with extras that contain this key.
        BusinessBalanceDetailID = getIntent().getExtras().getString("BusinessBalanceDetailID");

    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        // The title bar's back button and title are hidden by default in the layout and are made
        // visible here.
        tvName.setText("余额明细");
    }

    @Override
    public void initData() {
        // Without an id no request is made, so the screen keeps its layout text.
        if(!BusinessBalanceDetailID.isEmpty()){
            mPresenter.detail(
                    UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                    BusinessBalanceDetailID);
        }
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_balance_detail;
    }


    @Override
    public void show(BalanceDetailEntity entity) {
        // Each field is set only when it is non-null and non-empty. Blank fields keep the previous
        // or default text instead of being cleared.
        if(entity.getBalanceVariation()!=null&&!StringUtils.isEmpty(entity.getBalanceVariation()))
            tvDetailNum.setText(entity.getBalanceVariation());
        if(entity.getBalanceType()!=null&&!StringUtils.isEmpty(entity.getBalanceType()))
            tvDetailType.setText(entity.getBalanceType());
        if(entity.getCreateTime()!=null&&!StringUtils.isEmpty(entity.getCreateTime()))
            tvDetailTime.setText(entity.getCreateTime());
        if(entity.getOrderNum()!=null&&!StringUtils.isEmpty(entity.getOrderNum()))
            tvDetailNo.setText(entity.getOrderNum());
        if(entity.getRemarks()!=null&&!StringUtils.isEmpty(entity.getRemarks()))
            tvDetailRemark.setText(entity.getRemarks());
    }
}
