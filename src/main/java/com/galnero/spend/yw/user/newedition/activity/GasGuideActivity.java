/*
 * Shows a guide page in a WebView. On confirm, if the agreement box is checked, it stores a
 * per-phone-number flag, then closes itself and opens GasFillingCardActivity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

public class GasGuideActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wb_jd_guide)
    WebView wbJdGuide;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @Override
    public int getLayout() {
        return R.layout.activity_jd_shopping_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("充值卡指南");
        // A wide viewport with overview mode fits the page to the screen width. Text zoom is
        // pinned at 100 so the page's text size stays fixed.
        wbJdGuide.getSettings().setJavaScriptEnabled(true);
        wbJdGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbJdGuide.getSettings().setUseWideViewPort(true);
        wbJdGuide.getSettings().setLoadWithOverviewMode(true);
        wbJdGuide.getSettings().setSupportZoom(true);
        wbJdGuide.getSettings().setDefaultFontSize(12);
        wbJdGuide.getSettings().setTextZoom(100);
        wbJdGuide.loadUrl(URLConst.API_HOST + "h5/app/oilCardExplain.html");
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The preference key is the user's phone plus the suffix gasGuide, so each account
                // keeps its own flag. Leaving the box unchecked writes nothing and keeps any
                // earlier value.
                if (cbAgreement.isChecked()) {
                    SharePreferencesUtils.putBooleanValue(this, UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "gasGuide", true);
                }
                // Both branches close this screen. After confirm, the card screen is started
                // whether or not the box was checked.
                finish();
                IntentUtils.startActivityJdGoods(GasGuideActivity.this, GasFillingCardActivity.class);
                break;
        }
    }
}
