/*
 * Shows four labelled lines with cancel and confirm buttons, at the default dialog width. Data and
 * views may arrive in either order. setData stores the four strings, and showData copies them into
 * the views only once onCreate has found them. onCreate then calls showData again.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;

/**
 * Asks to confirm a share-option exchange: shows the name, ID card number, shares and the flower
 * seeds they cost. Sure closes the dialog and calls the listener; cancel only closes it.
 */
public class ExchangeShareDialog extends AppCompatDialog {

    private TextView tvName;
    private TextView tvIdcard;
    private TextView tvNum;
    private TextView tvSeeds;
    /**
     * Empty defaults mean a dialog shown before setData displays the labels alone, such as 姓名：
     * with nothing after it.
     */
    private String name = "";
    private String idCard = "";
    private String num = "";
    private String seeds = "";
    private OnSureClickListener onSureClickListener;

    public ExchangeShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_share);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvName = findViewById(R.id.tv_exchange_name);
        tvIdcard = findViewById(R.id.tv_exchange_idcard);
        tvNum = findViewById(R.id.tv_exchange_num);
        tvSeeds = findViewById(R.id.tv_exchange_seeds);
        findViewById(R.id.tv_exchange_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_exchange_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSureClickListener != null) {
                    onSureClickListener.onSure();
                }
            }
        });
        // Fills the views with whatever setData stored before show(), because an earlier setData
        // call found no views.
        showData();
    }

    /**
     * May be called before or after show().
     */
    public void setData(String name, String idCard, String num, String seeds) {
        this.name = name;
        this.idCard = idCard;
        this.num = num;
        this.seeds = seeds;
        showData();
    }

    private void showData() {
        // tvName is the readiness test for all four views: onCreate assigns them together before
        // its showData call, so a non-null tvName means the rest are set.
        if (tvName == null) {
            return;
        }
        // Each value is appended to a fixed label. A null argument prints as the text null; for
        // example, setData(null, ...) shows 姓名：null.
        tvName.setText("姓名：" + name);
        tvIdcard.setText("身份证号：" + idCard);
        tvNum.setText("兑换份数：" + num);
        tvSeeds.setText("消耗花种：" + seeds);
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.onSureClickListener = listener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
