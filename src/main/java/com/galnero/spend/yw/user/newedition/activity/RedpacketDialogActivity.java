/*
 * Shows a dialog-style screen with the amount from the "price" extra, followed by 元, and closes
 * with result code 100200 when tvCanle is tapped. initView fills the text from the starting
 * intent.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.CheckBaseActivity;

public class RedpacketDialogActivity extends CheckBaseActivity {
    @BindView(R.id.tvRedPrice)
    TextView tvRedPrice;
    @BindView(R.id.tvCanle)
    TextView tvCanle;
    String price = "";
    /**
     * Passed to setResult, so the caller's onActivityResult sees 100200 when tvCanle closes this
     * screen.
     */
    private int RESULT_CODE_RED_PACKET = 100200;
    @Override
    public int getLayout() {
        return R.layout.dialog_red_packet;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        price = getIntent().getStringExtra("price");
        tvRedPrice.setText(price + "  元");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the getIntent call below reads the new price
        // rather than the one the screen started with.
        setIntent(intent);
        price = getIntent().getStringExtra("price");
        tvRedPrice.setText(price + "  元");
    }

    @OnClick(R.id.tvCanle)
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.tvCanle:
                setResult(RESULT_CODE_RED_PACKET);
                finish();
                break;
        }
    }
}
