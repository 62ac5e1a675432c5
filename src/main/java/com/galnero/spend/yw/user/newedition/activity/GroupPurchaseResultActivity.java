package com.galnero.spend.yw.user.newedition.activity;

/**
 * 拼团结果: the team (extra "teamId") of a group-buy order that has a result, shown as
 * GroupPurchaseDetailActivity shows a team.
 */
public class GroupPurchaseResultActivity extends GroupPurchaseDetailActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("拼团结果");
    }
}
