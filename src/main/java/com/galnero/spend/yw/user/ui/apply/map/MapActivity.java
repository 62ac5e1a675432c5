/*
 * Shows a titled screen with one address field, a back button and a confirm button. Confirming
 * validates the trimmed entry before returning it, while going back closes the screen without
 * setting any result.
 */
package com.galnero.spend.yw.user.ui.apply.map;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.utils.ToastUtils;

/**
 * Picks the shop's map address for the old merchant application: the address entered here goes back
 * to the caller as the "detail" extra with RESULT_OK.
 */
public class MapActivity extends NewBaseActivity {

    private EditText etAddress;

    @Override
    public int getLayout() {
        return R.layout.activity_apply_map;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择地图位置");
        etAddress = findViewById(R.id.et_map_address);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call is made here, so the caller receives RESULT_CANCELED and no
                // data.
                finish();
            }
        });
        findViewById(R.id.tv_map_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String detail = etAddress.getText().toString().trim();
                // Trimming first means an entry of only spaces also counts as empty; the toast
                // appears and the screen stays open.
                if (detail.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请输入地图位置");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("detail", detail);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Nothing is loaded, so the screen starts with an empty field.
     */
    @Override
    public void initData() {
    }
}
