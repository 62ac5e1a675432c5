/*
 * Shows a confirmation screen with a back button and a title; its presenter adds no behavior, and
 * both buttons simply close the screen.
 */
package com.galnero.spend.yw.user.ui.bank.sure;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;

public class SureBindCardActivity extends BaseActivity<SureBindCardPresenter> implements SureBindCarkContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

    @Override
    public SureBindCardPresenter getPresenter() {
        // The activity serves as both the context and the view that the presenter reports to.
        return new SureBindCardPresenter(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_affirm_binding;
    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {

        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        tvName.setVisibility(View.VISIBLE);
        tvName.setText("银行卡管理");
    }

    @Override
    public void initData() {

    }

    /**
     * The back and confirm ids fall through to the same case, so confirming does nothing beyond
     * finishing the activity.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.tv_binding_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
            case R.id.tv_binding_sure:
                finish();
                break;

        }
    }
}
