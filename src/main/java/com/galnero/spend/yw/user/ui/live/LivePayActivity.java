/*
 * Shows the bill-payment entry screen with water, electricity and gas options. initData asks the
 * presenter to load reward data, which comes back through show and fills each option's reward
 * text. Each buy button opens ChooseCompanyActivity with a "projectId" that selects the category,
 * and the close icon finishes the screen.
 */
package com.galnero.spend.yw.user.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.Denomination;
import com.galnero.spend.yw.user.ui.live.choose.ChooseCompanyActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;

import java.util.List;

public class LivePayActivity extends BaseActivity<LivePayPresebter> implements LivePayContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llLive)
    LinearLayout llLive;
    @BindView(R.id.tv_water_txt) TextView tvWater;
    @BindView(R.id.tv_electric_txt) TextView tvEle;
    @BindView(R.id.tv_gas_txt) TextView tvGas;

    @Override
    public int getLayout() {
        return R.layout.activity_live_pay;
    }

    @Override
    public LivePayPresebter getPresenter() {
        // Each call builds a new presenter, with this activity as both the Activity and the view
        // it reports to.
        return new LivePayPresebter(this, this);
    }

    @Override
    public void initData() {
        // Nothing is shown yet; the reward texts change only when the presenter calls show.
        mPresenter.load();
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        CommonUtils.initAfterSetContentView(this, llLive, -1);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("生活缴费");
    }


    @OnClick({R.id.iv_close, R.id.tv_water_buy, R.id.tv_gas_buy, R.id.tv_electric_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_water_buy:
                // The three buy cases differ only in the projectId value put under the key
                // "projectId": water sends "c2670", gas sends "c2681" and electricity sends
                // "c2680".
                Bundle bundle = new Bundle();
                bundle.putString("projectId", "c2670");
                IntentUtils.startActivity(mActivity, ChooseCompanyActivity.class, bundle);
                break;
            case R.id.tv_gas_buy:
                Bundle gasBundle = new Bundle();
                gasBundle.putString("projectId", "c2681");
                IntentUtils.startActivity(mActivity, ChooseCompanyActivity.class, gasBundle);
                break;
            case R.id.tv_electric_buy:
                Bundle eleBundle = new Bundle();
                eleBundle.putString("projectId", "c2680");
                IntentUtils.startActivity(mActivity, ChooseCompanyActivity.class, eleBundle);
                break;
        }
    }

    @Override
    public void show(List<Denomination.DataBean> data) {
        // A null or empty list leaves all three texts unchanged.
        if(data!=null&&data.size()>0){
            for (int i = 0; i < data.size(); i++) {
                // Items are matched by id: 1 is water, 2 is electricity and 3 is gas. Any other id
                // is ignored, and a repeated id overwrites the earlier text, so the last one wins.
                if(data.get(i).getId()==1){
                    // A rewardPoint of "50" gives the text "每月最高可得50花种奖励".
                    tvWater.setText("每月最高可得"+ StringUtils.nullStrToEmpty(data.get(i).getRewardPoint())+"花种奖励");
                }else if(data.get(i).getId()==2){
                    tvEle.setText("每月最高可得"+StringUtils.nullStrToEmpty(data.get(i).getRewardPoint())+"花种奖励");
                }else if(data.get(i).getId()==3){
                    tvGas.setText("每月最高可得"+StringUtils.nullStrToEmpty(data.get(i).getRewardPoint())+"花种奖励");
                }
            }
        }
    }
}
