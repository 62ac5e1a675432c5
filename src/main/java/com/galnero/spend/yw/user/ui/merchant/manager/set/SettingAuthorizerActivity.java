/*
 * Collects a phone number for the shop's authorizer and passes it to the presenter with the
 * logged-in user's refresh token. The shop's BusinessID arrives in the launching intent and is
 * carried forward unchanged. When the presenter reports back through show, a String payload opens
 * AuthorizerResultActivity and an AuthorizerEntity payload opens AuthorizerActivity. In every case
 * this screen then finishes, so going back skips it.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AuthorizerEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.merchant.manager.authorizer.AuthorizerActivity;
import com.galnero.spend.yw.user.ui.merchant.manager.set.result.AuthorizerResultActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

/**
 *设置授权人
 */
public class SettingAuthorizerActivity extends BaseActivity<SettingAuthorizerPresenter> implements SettingAuthorizerContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.et_authorizer_phone)
    EditText etPhone;

    /**
     * Read from the launch extras in initView and only forwarded to the next screen, never edited
     * here.
     */
    String BusinessID = "";
    /**
     * Captured when the next button is tapped, so show forwards the number that was submitted even
     * if the field is edited afterwards.
     */
    String phone = "";
    @Override
    public SettingAuthorizerPresenter getPresenter() {
        return new SettingAuthorizerPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_authorizer;
    }

    @Override
    public void initView() {
        initBarView();
        // getExtras returns null when the intent has no extras, so the caller must always supply a
        // bundle. A missing BusinessID key just yields null.
        BusinessID = getIntent().getExtras().getString("BusinessID");
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("设置店铺授权人");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_authorizer_next})
    public void onClick(View view) {
        // Neither button does anything unless FilterDoubleClick.filter returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_authorizer_next:
                    phone = etPhone.getText().toString();
                    mPresenter.VerifyPhone(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), phone);
                    break;
            }
        }
    }

    @Override
    public void show(Object entity) {
        if (entity instanceof String){
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("BusinessID",BusinessID);
            bundle.putString("content", (String) entity);
            IntentUtils.startActivity(mActivity, AuthorizerResultActivity.class, bundle);
        }else  if (entity instanceof AuthorizerEntity){
            AuthorizerEntity entity_ = (AuthorizerEntity) entity;
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("head",entity_.getFilePath());
            bundle.putString("name",entity_.getNickName());
            bundle.putString("BusinessID",BusinessID);
            bundle.putString("source","");
            IntentUtils.startActivity(mActivity, AuthorizerActivity.class, bundle);
        }
        // Runs for every payload, including types matched by neither branch, so this screen closes
        // after any show call.
        finish();
    }
}
