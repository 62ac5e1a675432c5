/*
 * Screen that shows a shop's authorizer and lets the user confirm, replace or remove them. The
 * name, phone, avatar URL, business id and a source flag all arrive as intent extras, and the
 * source flag decides which set of buttons is shown. Confirm and remove both go through
 * AuthorizerPresenter.AuthorizerPhone: confirm sends the shown phone and remove sends an empty
 * one. Change hands the business id to SettingAuthorizerActivity and closes this screen. A
 * successful call shows a dialog, and the screen finishes when that dialog closes.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.authorizer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.merchant.manager.set.SettingAuthorizerActivity;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

public class AuthorizerActivity extends BaseActivity<AuthorizerPresenter> implements AuthorizerContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    @BindView(R.id.tv_top_name)
    TextView tvName;

    @BindView(R.id.iv_merchant_authorizer_head)
    ImageView ivHead;

    @BindView(R.id.tv_merchant_authorizer_name)
    TextView tvNick;

    @BindView(R.id.tv_merchant_authorizer_phone)
    TextView tvPhone;


    @BindView(R.id.tv_authorizer_sure)
    TextView tvSure;

    @BindView(R.id.ll_authorizer_bottom)
    LinearLayout ll;
    /**
     * The fields start as empty strings, but initView overwrites them with getString, which
     * returns null for any missing extra.
     */
    String phone = "";
    String head = "";
    String name = "";
    String BusinessID = "";
    String source="";

    @Override
    public AuthorizerPresenter getPresenter() {
        return new AuthorizerPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // getExtras() must not be null, so the starting intent has to carry a bundle.
        phone = getIntent().getExtras().getString("phone");
        BusinessID = getIntent().getExtras().getString("BusinessID");
        head = getIntent().getExtras().getString("head");
        name = getIntent().getExtras().getString("name");
        // The "source" extra must be present, even if it is empty, because initData calls isEmpty
        // on it.
        source = getIntent().getExtras().getString("source");

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("我的店铺授权人");
    }

    @Override
    public void initData() {
        // An empty source shows only the confirm button, for example when a new phone is awaiting
        // confirmation; any other value hides it and shows the bottom bar with change and delete.
        if (source.isEmpty()){
            tvSure.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        }else {
            tvSure.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
        }
        tvPhone.setText("手机号:" + phone);
        // The avatar is loaded with Glide, cropped to a circle by CircleTransform, and shows a
        // placeholder until the image arrives.
        Glide.with(mActivity).load(head).apply(new RequestOptions().optionalTransform(new CircleTransform())
                .placeholder(R.drawable.ic_place_pic)).into(ivHead);
        tvNick.setText(name);

    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_authorizer_change, R.id.tv_authorizer_del,R.id.tv_authorizer_sure})
    public void onClick(View view) {
        // Clicks are handled only when FilterDoubleClick.filter() returns true; otherwise the tap
        // is dropped.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_authorizer_change:
                    Bundle bundle = new Bundle();
                    bundle.putString("BusinessID", BusinessID);
                    IntentUtils.startActivity(mActivity, SettingAuthorizerActivity.class, bundle);
                    // This screen is closed as soon as the settings screen is started, so back
                    // navigation from there skips it.
                    finish();
                    break;
                case R.id.tv_authorizer_del:
                    // Removing sends an empty mobile with the same business id; the login refresh
                    // token goes in as the first argument.
                    mPresenter.AuthorizerPhone(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),"", BusinessID);
                    break;
                case R.id.tv_authorizer_sure:
                    mPresenter.AuthorizerPhone(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),phone, BusinessID);
                    break;
            }
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_merchant_authorizer;
    }

    @Override
    public void result() {
        // Finishing waits for the success dialog to be dismissed, not for the network reply.
        DialogUtils.DialogJoin(mActivity, "操作成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                finish();
            }
        });
    }
}
