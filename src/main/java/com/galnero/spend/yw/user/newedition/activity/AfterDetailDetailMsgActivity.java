/*
 * Shows a communication text and an after-sale description, each with its time, taken from four
 * intent extras: "Leaving", "LeavingTime", "Describe" and "DescribeTime".
 * AfterReturnDetailActivity fills these extras from its server response. Nothing is loaded here,
 * and the back view finishes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

/**
 * Description:售后介绍详情
 */
public class AfterDetailDetailMsgActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeavingMsg)
    TextView tvLeavingMsg;//沟通记录
    @BindView(R.id.tvLeavingTime)
    TextView tvLeavingTime;//沟通时间
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;//售后描述
    @BindView(R.id.tvDescribeTime)
    TextView tvDescribeTime;//申请时间
    @Override
    public int getLayout() {
        return R.layout.activity_after_detail_msg_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("沟通记录");
        // A missing extra becomes an empty string, so the text is just the two full-width spaces
        // that indent the first line.
        tvLeavingMsg.setText("　　"+ (getIntent().getStringExtra("Leaving") == null ? "" : getIntent().getStringExtra("Leaving")));
        // The time extras are not null-checked; TextView shows a null text as empty.
        tvLeavingTime.setText(getIntent().getStringExtra("LeavingTime"));
        tvDescribe.setText("　　"+(getIntent().getStringExtra("Describe") == null ? "" : getIntent().getStringExtra("Describe")));
        tvDescribeTime.setText(getIntent().getStringExtra("DescribeTime"));
    }

    @Override
    public void initData() {

    }
    /**
     * Only fl_back is wired to this method by the binding.
     */
    @OnClick(R.id.fl_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
