/*
 * Profile tab. When resumed while the home position is 4, it scrolls to the top and asks the
 * presenter for the user's profile using the login saved in UserInfoConfig. Show then fills the
 * avatar, name badge, points, award and balance rows, the order-count bar and the service grid.
 * Which rows are visible depends first on the user type and is then overridden by a nonzero agent
 * rank. The flag field prevents overlapping resume-triggered loads; pull-to-refresh calls load
 * directly. A ReceivedEvent on the Otto bus triggers loadData, whose store list opens the QR
 * screen for the first store.
 */
package com.galnero.spend.yw.user.ui.main.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.otto.ReceivedEvent;
import com.galnero.spend.yw.user.ui.accept.GoAcceptActivity;
import com.galnero.spend.yw.user.ui.adapter.MineOrderBarAdapter;
import com.galnero.spend.yw.user.ui.adapter.MineServiceAdapter;
import com.galnero.spend.yw.user.ui.apply.ApplyMerchantActivity;
import com.galnero.spend.yw.user.ui.apply.daili.ApplyDaiLiActivity;
import com.galnero.spend.yw.user.ui.balance.MyBalanceActivity;
import com.galnero.spend.yw.user.ui.integral.consume.ConsumeIntegralActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.order.MyOrdersActivity;
import com.galnero.spend.yw.user.ui.qrcode.received.ReceivedQRCodeActivity;
import com.galnero.spend.yw.user.ui.qrcode.recommend.RecommendQRCodeActivity;
import com.galnero.spend.yw.user.ui.reward.RewardActivity;
import com.galnero.spend.yw.user.ui.setting.SettingActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {


    @BindView(R.id.sv_my)
    ScrollView scrollView;
    @BindView(R.id.iv_mine_head)
    ImageView ivHead;
    @BindView(R.id.iv_mine_vip)
    ImageView ivVip;
    @BindView(R.id.tv_mine_name)
    TextView tvNice;
    @BindView(R.id.rv_mine_order_status)
    RecyclerView rvOrderStatus;
    @BindView(R.id.v_accept_center)
    View viewOne;
    @BindView(R.id.ll_accept_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rv_mine_service)
    RecyclerView rvServices;

    @BindView(R.id.cl_mine_top)
    ConstraintLayout cl;

    @BindView(R.id.tv_mine_points)
    TextView tvPoints;
    @BindView(R.id.tv_my_balance)
    TextView tvBalance;
    @BindView(R.id.tv_mine_apply_merchant)
    TextView tvApply;

    @BindView(R.id.iv_daili)
    ImageView ivDaili;
    @BindView(R.id.iv_daili_show)
    ImageView ivDaiLiShow;

    @BindView(R.id.tv_mine_award)
    TextView tvMyAward;
    @BindView(R.id.tv_mine_other_award)
    TextView tvMyOtherAward;
    @BindView(R.id.tv_mine_balance)
    TextView tvMyBalance;

    @BindView(R.id.v_top_one)
    View viewTopOne;
    @BindView(R.id.ll_my_award)
    LinearLayout llAward;
    /**
     * Loaded once in initView and drawn at the end of the name text as a badge for agent rank 1
     * and rank 2.
     */
    Drawable vipOne = null;
    Drawable vipTwo = null;

    @BindView(R.id.srl_my)
    SmartRefreshLayout srl;

    /**
     * Labels for the order-status bar, laid out in a five-column grid; Show supplies five counts
     * in the same order.
     */
    List<String> ordersBar;
    MineOrderBarAdapter orderBarAdapter;

    UserInfoEntity userInfoEntity;
    List<String> services;

    /**
     * Rebuilt on every Show call with the five order-state counts, state 1 through state 5.
     */
    List<Integer> orderCount;

    /**
     * True while a load started by Refreshed is in progress. Show, onFalie, or load finding no
     * saved login reset it to false, so a later resume can load again.
     */
    boolean flag = false;

    @Override
    protected MyPresenter getPresenter() {
        return new MyPresenter(mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {

        vipOne = mActivity.getResources().getDrawable(R.drawable.ic_vip_one);
        vipTwo = mActivity.getResources().getDrawable(R.drawable.ic_vip_two);

        CommonUtils.initAfterSetContentView(mActivity, cl, 0);
        // Pull-to-refresh calls load directly, not Refreshed, so it neither checks nor sets flag
        // and does not scroll to the top.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        ordersBar = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by the resource array, so entries can't
        // be added or removed.
        ordersBar = Arrays.asList(mActivity.getResources().getStringArray(R.array.mine_orders_bar_name));
        // With vertical scrolling turned off, the grid never scrolls by itself and vertical drags
        // go to the enclosing ScrollView.
        rvOrderStatus.setLayoutManager(new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderBarAdapter = new MineOrderBarAdapter(mActivity, ordersBar);
        rvOrderStatus.setAdapter(orderBarAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // Reloads only when CommonConfig.INSTANCE.getHomePosition() is 4 and no load is pending. Otherwise it just
        // resumes.
        if (CommonConfig.INSTANCE.getHomePosition() != 4 || flag) {
            super.onResume();
            return;
        }
        Refreshed();
        super.onResume();
    }

    /**
     * Returns at once if a load is already in progress; otherwise it marks one as started, scrolls
     * to the top, and requests the profile.
     */
    public void Refreshed() {
        if (flag) return;
        flag = true;
        // Posting defers the scroll until the view's queued work has run, so fullScroll acts on
        // the laid-out content.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);//滚动到顶端
            }
        });
        load();
    }

    public void load() {
        // Without a saved login no request is sent, and flag is reset so the next resume tries
        // again.
        LoginEntity loginEntity = UserInfoConfig.INSTANCE.getLogin();
        if (loginEntity != null) {
            Log.e("登录返回的", "Access_token and Refresh_token loaded");
            mPresenter.getUserInfo(loginEntity);
        } else {
            flag = false;
        }
    }


    @OnClick({R.id.iv_mine_code, R.id.tv_mine_all_order
            , R.id.ll_accept_balance, R.id.ll_mine_consume_integral, R.id.tv_mine_apply_merchant
            , R.id.ll_go_accept, R.id.iv_daili, R.id.ll_my_award, R.id.ll_my_other_award
            , R.id.iv_mine_message, R.id.iv_mine_setting})
    public void onclick(View view) {
        Bundle bundle;
        // ll_my_award and ll_my_other_award both open RewardActivity. The message and all-orders
        // screens get position 0, and the merchant application screen gets an empty "source".
        switch (view.getId()) {
            case R.id.iv_mine_message:
                bundle = new Bundle();
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
            case R.id.iv_mine_setting:
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            case R.id.iv_mine_code:
                startActivity(new Intent(mActivity, RecommendQRCodeActivity.class));
                break;
            case R.id.tv_mine_all_order:
                bundle = new Bundle();
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MyOrdersActivity.class, bundle);
                break;
            case R.id.ll_accept_balance://余额/业务余额
                startActivity(new Intent(mActivity, MyBalanceActivity.class));
                break;
            case R.id.ll_mine_consume_integral://消费积分
                startActivity(new Intent(mActivity, ConsumeIntegralActivity.class));
                break;
            case R.id.tv_mine_apply_merchant://去申请
                bundle = new Bundle();
                bundle.putString("source", "");
                IntentUtils.startActivity(mActivity, ApplyMerchantActivity.class, bundle);
                break;
            case R.id.ll_go_accept:
                startActivity(new Intent(mActivity, GoAcceptActivity.class));
                break;
            case R.id.ll_my_award://查询奖励金
                startActivity(new Intent(mActivity, RewardActivity.class));
                break;
            case R.id.iv_daili:
                IntentUtils.startActivity(mActivity, ApplyDaiLiActivity.class);
                break;
            case R.id.ll_my_other_award://查询奖励金
                startActivity(new Intent(mActivity, RewardActivity.class));
                break;

        }

    }


    @Override
    public void Show(UserInfoEntity userInfoEntity) {
        // The flag is reset first, so another load can start even if a later step throws.
        flag = false;
        // Stores the fetched profile in the shared UserInfoConfig singleton.
        UserInfoConfig.INSTANCE.setUserInfo(userInfoEntity);
        this.orderCount = new ArrayList<>();
        this.userInfoEntity = userInfoEntity;
        // Starts empty, so a user type other than 0, 1 or 2 gets an empty service grid, and the
        // trimming step below is skipped.
        services = new ArrayList<>();
        Glide.with(mActivity).load(userInfoEntity.getFilePath()).apply(new RequestOptions().optionalTransform
                (new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(ivHead);
        if (userInfoEntity.getNickName() != null) {
            tvNice.setText(userInfoEntity.getNickName());
        }
        // Type 0 shows the award row and the upgrade button and hides the bottom balance row.
        // Points are set only when the text is non-empty, so an empty value keeps the previous
        // text.
        if (userInfoEntity.getUserType() == 0) {
            services = Arrays.asList(mActivity.getResources().getStringArray(R.array.mine_services_consume_name));
            ivVip.setImageResource(R.drawable.ic_user);
            llAward.setVisibility(View.VISIBLE);//显示奖励金。隐藏余额
            ll_bottom.setVisibility(View.GONE);//隐藏余额，积分
            viewOne.setVisibility(View.GONE);
            viewTopOne.setVisibility(View.VISIBLE);
            if (userInfoEntity.getUserintegral() != null && !userInfoEntity.getUserintegral().isEmpty()) {
                tvPoints.setText(userInfoEntity.getUserintegral());
            }
            // Appending an empty string turns the quota into display text.
            tvMyAward.setText(userInfoEntity.getRewardQuota() + "");
            tvApply.setVisibility(View.VISIBLE);//显示我要升级
        } else if (userInfoEntity.getUserType() == 1) {
            services = Arrays.asList(mActivity.getResources().getStringArray(R.array.mine_services_business_name));
            ll_bottom.setVisibility(View.VISIBLE);
            viewTopOne.setVisibility(View.GONE);
            llAward.setVisibility(View.GONE);
            viewOne.setVisibility(View.VISIBLE);
            ivVip.setImageResource(R.drawable.ic_mine_business);
            if (userInfoEntity.getUserintegral() != null && !userInfoEntity.getUserintegral().isEmpty()) {
                tvPoints.setText(userInfoEntity.getUserintegral());
            }
            tvMyOtherAward.setText(userInfoEntity.getRewardQuota() + "");
            tvMyBalance.setText(userInfoEntity.getBusinessBalance() + "");
            tvApply.setVisibility(View.GONE);//隐藏我要升级
        } else if (userInfoEntity.getUserType() == 2) {
            services = Arrays.asList(mActivity.getResources().getStringArray(R.array.mine_services_authorizer_name));
            ivVip.setImageResource(R.drawable.ic_merchant_authorizer);
            ll_bottom.setVisibility(View.VISIBLE);
            llAward.setVisibility(View.GONE);
            viewTopOne.setVisibility(View.GONE);
            viewOne.setVisibility(View.VISIBLE);
            if (userInfoEntity.getUserintegral() != null && !userInfoEntity.getUserintegral().isEmpty()) {
                tvPoints.setText(userInfoEntity.getUserintegral());
            }
            tvMyOtherAward.setText(userInfoEntity.getRewardQuota() + "");
            tvApply.setVisibility(View.GONE);//隐藏我要升级

        }
        //益联未开启时，去掉最后一项服务
        List<String> myService = new ArrayList<>(services);
        // The copy into an ArrayList is required because the list from Arrays.asList is fixed-size
        // and remove would throw. With eight services and the setting empty or "关", the grid shows
        // seven.
        if (!myService.isEmpty() && (StringUtils.isEmpty(userInfoEntity.getIsUseYiLian()) || userInfoEntity.getIsUseYiLian().equals("关"))) {
            myService.remove(myService.size() - 1);
        }


        // Rank 0 shows the agent-application icon and clears the name badge. Any nonzero rank
        // overrides the user-type layout: the bottom balance row is shown and the award row
        // hidden, even for type 0.
        if (userInfoEntity.getAgentRank() == 0) {
            ivDaiLiShow.setVisibility(View.GONE);
            ivDaili.setVisibility(View.VISIBLE);
            tvNice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {   //代理商
            ivDaiLiShow.setVisibility(View.VISIBLE);
            ivDaili.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            llAward.setVisibility(View.GONE);
            viewTopOne.setVisibility(View.GONE);
            viewOne.setVisibility(View.VISIBLE);
            if (userInfoEntity.getUserintegral() != null && !userInfoEntity.getUserintegral().isEmpty()) {
                tvPoints.setText(userInfoEntity.getUserintegral());
            }
            tvMyOtherAward.setText(userInfoEntity.getRewardQuota() + "");
            tvMyBalance.setText(userInfoEntity.getBusinessBalance() + "");

            // Only ranks 1 and 2 set a badge; any other nonzero rank keeps whatever drawables the
            // name view already had.
            if (userInfoEntity.getAgentRank() == 1) {
                tvNice.setCompoundDrawablesWithIntrinsicBounds(null, null, vipOne, null);
            } else if (userInfoEntity.getAgentRank() == 2) {
                tvNice.setCompoundDrawablesWithIntrinsicBounds(null, null, vipTwo, null);

            }
        }
        // The order matters: each count lines up with the label at the same position in the
        // five-column order bar.
        orderCount.add(userInfoEntity.getOrderState1());
        orderCount.add(userInfoEntity.getOrderState2());
        orderCount.add(userInfoEntity.getOrderState3());
        orderCount.add(userInfoEntity.getOrderState4());
        orderCount.add(userInfoEntity.getOrderState5());
        orderBarAdapter.setOrderOne(orderCount);
        // A new four-column layout manager and adapter are created on every Show, replacing the
        // previous grid's contents.
        rvServices.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvServices.setAdapter(new MineServiceAdapter(mActivity, myService, userInfoEntity.getUserType()));

        // Ends the pull-refresh indicator whether this load came from a pull or from a resume.
        srl.finishRefresh();
    }

    @Override
    public void onFalie() {
        // Resets the flag and ends the refresh indicator so the next resume or pull can retry.
        srl.finishRefresh();
        flag = false;
    }

    /**
     * Otto calls this for each ReceivedEvent posted while the fragment is registered on the bus;
     * the reply arrives through show.
     */
    @Subscribe
    public void GoQrcode(ReceivedEvent event) {
        if (event != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void show(List<StoreEntity> sotre) {
        // Expects a non-empty list. Only the first store is used, and a null first entry opens
        // nothing.
        if (sotre.get(0) != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("store", sotre.get(0));
            IntentUtils.startActivity(mActivity, ReceivedQRCodeActivity.class, bundle);
        }
    }

}
