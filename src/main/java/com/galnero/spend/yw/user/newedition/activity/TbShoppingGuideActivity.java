/*
 * Shows a guide page in a WebView and then lets the user continue to TbCommodityActivity. Tapping
 * the confirm button with the agreement box checked stores true under the current user's phone
 * number followed by "tbGuide", which keeps the choice per user. The back icon just closes the
 * screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

public class TbShoppingGuideActivity extends NewBaseActivity {

    @BindView(R.id.wb_jd_guide)
    WebView wbJdGuide;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_jd_shopping_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("淘宝指南");
        // The page is a remote H5 page under URLConst.API_HOST_H5. These settings fit it to the
        // screen width and fix text at size 12 and 100% zoom.
        wbJdGuide.getSettings().setJavaScriptEnabled(true);
        wbJdGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbJdGuide.getSettings().setUseWideViewPort(true);//设定支持viewport
        wbJdGuide.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        wbJdGuide.getSettings().setSupportZoom(true);//设定支持缩放
        wbJdGuide.getSettings().setDefaultFontSize(12);
        wbJdGuide.getSettings().setTextZoom(100);
        wbJdGuide.loadUrl(URLConst.API_HOST_H5 + "h5/app/taobao-guide.html");
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // An unchecked box leaves any earlier stored value as it was; the flow continues
                // either way.
                if (cbAgreement.isChecked()) {
                    SharePreferencesUtils.putBooleanValue(TbShoppingGuideActivity.this, UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "tbGuide", true);
                }
                // This screen finishes before the next one starts, so going back from
                // TbCommodityActivity does not return here.
                finish();
                IntentUtils.startActivityJdGoods(TbShoppingGuideActivity.this, TbCommodityActivity.class);
                break;

        }
    }
}
