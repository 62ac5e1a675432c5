/*
 * Shows the member's expiry date above a WebView that loads the member privileges page from the
 * API host.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

/**
 * 会员说明: the member's expiry (extra "memberOverTime") above the member-rules page.
 */
public class VipAboutActivity extends NewBaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_vip_about;
    }

    @Override
    public void initView() {
        findViewById(R.id.ibtn_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String memberOverTime = getIntent().getStringExtra("memberOverTime");
        TextView tvOverTime = findViewById(R.id.tvVipOverTime);
        // Both an empty extra and the literal text "null" count as no date, and in that case the
        // expiry line is hidden instead of showing a bare label.
        if (!TextUtils.isEmpty(memberOverTime) && !memberOverTime.equals("null")) {
            tvOverTime.setText("会员有效期至：" + memberOverTime);
        } else {
            tvOverTime.setVisibility(View.GONE);
        }
        WebView webView = findViewById(R.id.wbVipAbout);
        // JavaScript is enabled so the page's scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(URLConst.API_HOST + "h5/app/memberPrivilegesIntro.html");
    }

    @Override
    public void initData() {

    }
}
