/*
 * Shows the after-sale type choices for the order line passed as extra "item". A tap on a type
 * opens AfterTypeDetailActivity with the chosen title and type code; the cancel area only closes
 * the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AfterGoods;
import com.galnero.spend.yw.user.utils.IntentUtils;

/**
 * Picks the after-sale type for one order line (extra "item") and opens AfterTypeDetailActivity
 * with its "title", request "type" (1 退货退款, 2 换货, 3 仅退款), the line and its amount.
 */
public class AfterTypeActivity extends NewBaseActivity implements View.OnClickListener {
    private AfterGoods.DataBean item;

    @Override
    public int getLayout() {
        return R.layout.activity_choice_after_type;
    }

    @Override
    public void initView() {
        // Required: detail reads item.getAmount(), so a missing "item" extra makes any type choice
        // throw a NullPointerException.
        item = (AfterGoods.DataBean) getIntent().getSerializableExtra("item");
        findViewById(R.id.rootCancel).setOnClickListener(this);
        findViewById(R.id.relReturnAll).setOnClickListener(this);
        findViewById(R.id.relRefund).setOnClickListener(this);
        findViewById(R.id.relExchange).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rootCancel) {
            finish();
        } else if (id == R.id.relReturnAll) {
            detail("退货退款", "1");
        } else if (id == R.id.relExchange) {
            detail("换货", "2");
        } else if (id == R.id.relRefund) {
            detail("仅退款", "3");
        }
    }

    private void detail(String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putSerializable("item", item);
        // The amount travels as its own int extra, next to the whole serialized line.
        bundle.putInt("amount", item.getAmount());
        IntentUtils.startActivity(this, AfterTypeDetailActivity.class, bundle);
    }
}
