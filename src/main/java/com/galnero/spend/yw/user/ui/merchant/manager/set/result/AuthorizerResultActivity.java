/*
 * Shows the outcome of the phone lookup and lets the user confirm authorizing that number for the
 * shop. initView reads the phone, BusinessID and content extras, and initData writes a message
 * built from the phone into tvContent. The confirm button sends the refresh token, phone and
 * BusinessID through the presenter. The presenter's success callback, result, closes this screen.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set.result;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

/**
 *查询授权人手机号码返回结果
 */
public class AuthorizerResultActivity extends BaseActivity<AuthorizerResultPresenter> implements AuthorizerResultContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_authorizer_content)
    TextView tvContent;

    String phone = "";
    String BusinessID = "";
    String content = "";
    @Override
    public AuthorizerResultPresenter getPresenter() {
        return new AuthorizerResultPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_authorizer_result;
    }

    @Override
    public void initView() {
        initBarView();
        // Like the other extras, this requires the intent to carry a bundle, because getExtras
        // returns null otherwise.
        phone = getIntent().getExtras().getString("phone");
        BusinessID = getIntent().getExtras().getString("BusinessID");
        content = getIntent().getExtras().getString("content");
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("设置店铺授权人");
    }

    @Override
    public void initData() {
        // Depends on phone already being read. If this ran before initView, the message would
        // contain the empty default.
        tvContent.setText("手机号为"+phone+"的用户未注册一直花APP");
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_authorizer_sure})
    public void onClick(View view) {
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_authorizer_sure:
                    // Nothing changes on screen until the presenter reports success through
                    // result. A failure only shows its message.
                    mPresenter.AuthorizerPhone(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), phone, BusinessID);
                    break;
            }
        }
    }

    @Override
    public void result() {
        finish();
    }
}
