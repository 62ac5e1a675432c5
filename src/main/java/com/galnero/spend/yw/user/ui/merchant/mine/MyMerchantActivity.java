/*
 * Shows the logged-in user's merchant profile (nickname, shop count, round avatar) above a list of
 * their shops, and reloads it from the presenter every time the screen resumes. initView creates
 * one list that is shared with the adapter; show() refills that same list and then notifies the
 * adapter, so show() relies on initView having run first. The back button closes the screen. The
 * top-right button opens the merchant application screen with source "add".
 */
package com.galnero.spend.yw.user.ui.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.MyMerchantAdapter;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class MyMerchantActivity extends BaseActivity<MyMerchantPresenter> implements MyMerchantContract.View {
    @BindView(R.id.ll_my_merchant_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_my_merchant_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_my_merchant_count)
    TextView tvBusinessCount;
    @BindView(R.id.iv_my_head)
    ImageView ivHead;
    @BindView(R.id.rv_my_merchant)
    RecyclerView rv;
    MyMerchantAdapter adapter;
    List<MyBusinessEntity.Business> list;

    @Override
    public MyMerchantPresenter getPresenter() {
        return new MyMerchantPresenter(this,this);
    }

    @Override
    public int getLayout() {
        // Android rejects window features requested after the content view is set, so this works
        // only if getLayout is called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉Activity标题栏
        return R.layout.activity_my_merchant;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(mActivity,rlTop, -1);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter keeps this exact instance, so show() must change its contents in place;
        // assigning a new list here later would leave the adapter showing the old one.
        list=new ArrayList<>();
        adapter=new MyMerchantAdapter(mActivity,list);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than initData means the data is fetched again after
        // returning from another screen. The refresh token comes from the stored login.
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                Bundle bundle = new Bundle();
                // Puts source "add" in the extras for the application screen to read.
                bundle.putString("source","add");
                IntentUtils.startActivity(mActivity, ApplyMerchantActivity.class,bundle);
                break;
        }
    }

    @Override
    public void show(MyBusinessEntity businessEntity) {
        // A null field leaves the text that was shown before.
        if (businessEntity.getNickName()!=null){
            tvBusinessName.setText(businessEntity.getNickName());
        }
        if (businessEntity.getBusinessCon()!=null){
            // A count of 3 produces "店铺数量:3家".
            tvBusinessCount.setText("店铺数量:"+businessEntity.getBusinessCon()+"家");
        }
        // The placeholder shows while the image loads, and the circle transform crops the avatar
        // round.
        Glide.with(mActivity)
                .load(businessEntity.getFilePath())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).optionalTransform(new CircleTransform()))
                .into(ivHead);
        // A null or empty shop list skips the refill, so the rows from the previous load stay on
        // screen.
        if (businessEntity.getBusinessList()!=null&&businessEntity.getBusinessList().size()>0){
            list.clear();
            list.addAll(businessEntity.getBusinessList());
        }
        adapter.notifyDataSetChanged();
    }
}
