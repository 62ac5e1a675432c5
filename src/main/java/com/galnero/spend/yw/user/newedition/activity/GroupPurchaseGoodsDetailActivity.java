/*
 * Shows one group-buy goods detail screen and keeps its open teams' countdowns live. Each resume
 * requests the goods by the "id" intent extra, then fills the banner, prices, texts, description
 * web view and share data, and feeds the team list to the adapter. A one-second ticker adds to the
 * shared elapsed time onTime and redraws the list, so each row shows its server remaining time
 * minus onTime. When any row reaches zero, the ticker stops itself and fetches again. The join and
 * create buttons stay disabled until a fetch succeeds, because both rely on activityGoodsId.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.watermelonlib.util.WebViewManager;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyActivityGoodsInfoBean;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyTeamsEntity;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseHintDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.BannersUtil;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：拼团商品详情页
 */
public class GroupPurchaseGoodsDetailActivity extends NewBaseActivity {

    @BindView(R.id.banner_group_purchase_goods)
    ConvenientBanner bannerGroupPurchaseGoods;
    @BindView(R.id.tv_product_detail_banner)
    TextView tvProductDetailBanner;
    @BindView(R.id.rv_goods_group_purchase)
    RecyclerView rvGoodsGroupPurchase;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_goods_flower)
    TextView tvGoodsFlower;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.tv_to_join)
    TextView tvToJoin;
    @BindView(R.id.tv_to_create)
    TextView tvToCreate;
    @BindView(R.id.tv_group_goods_buy_num)
    TextView tvGroupGoodsBuyNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_brief)
    TextView tvGoodsBrief;
    @BindView(R.id.tv_group_person_num)
    TextView tvGroupPersonNum;
    @BindView(R.id.tv_join_person_num)
    TextView tvJoinPersonNum;
    private LoadingDialog dialog;
    private Disposable disposable;
    /**
     * Milliseconds counted by the running ticker, reset to 0 whenever a fetch delivers fresh remaining times.
     */
    private long onTime = 0;
    /**
     * Set by a list row bind when its team's countdown has reached zero, then read and cleared by
     * the next ticker tick.
     */
    private boolean countDownRefresh = false;
    /**
     * Taken from the fetched goods and passed to the join and create screens; it is null before
     * the first successful fetch.
     */
    private String activityGoodsId;

    @Override
    public void initView() {
        fullScreen(this);
        if (getIntent().getExtras() != null) {
            // Without extras id stays null and is sent that way as the request parameter.
            id = getIntent().getExtras().getString("id");
        }
        dialog = new LoadingDialog(this);

        // Both buttons are enabled only in the fetch success handler, after activityGoodsId has a
        // value.
        tvToJoin.setEnabled(false);
        tvToCreate.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only the first, so the screen refreshes on return
        // from the order, team or address screens. Repeated fetches do not stack tickers, because
        // onTime() starts one only when disposable is null.
        getGroupBuyActivityGoodsInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_purchase_goods_detail;
    }

    @Override
    public void initData() {
        rvGoodsGroupPurchase.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsGroupPurchase.setAdapter(groupBuyTeamsBeanAdapter = new BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean, BaseViewHolder>(R.layout.item_goods_all_group_purchase) {
            @Override
            protected void convert(BaseViewHolder helper, GroupBuyTeamsEntity.GroupBuyTeamsBean item) {
                // userCount is the team size. Above 2, the third avatar is shown and the join text
                // sits 5dp from it. Otherwise the third avatar is gone and the text is pushed 40dp
                // in.
                if (userCount > 2) {
                    helper.setGone(R.id.riv_user_three, true);
                    TextView tv_join_person = helper.getView(R.id.tv_join_person);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_join_person.getLayoutParams();
                    layoutParams.setMargins(CommonUtils.dip2px(App.getInstance(), 5), 0, 0, 0);
                    tv_join_person.setLayoutParams(layoutParams);
                } else {
                    helper.setGone(R.id.riv_user_three, false);
                    TextView tv_join_person = helper.getView(R.id.tv_join_person);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_join_person.getLayoutParams();
                    layoutParams.setMargins(CommonUtils.dip2px(App.getInstance(), 40), 0, 0, 0);
                    tv_join_person.setLayoutParams(layoutParams);
                }

                // Fills up to three avatar slots from the team's members, in list order. Any slot
                // with no member loads an empty path, so Glide shows the placeholder. A team with
                // more than three members shows only the first three.
                if (item.getUser().size() == 1) {
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));

                } else if (item.getUser().size() == 2) {
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(1).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));

                } else if (item.getUser().size() >= 3) {
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(1).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load(item.getUser().get(2).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));

                } else {
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                    Glide.with(GroupPurchaseGoodsDetailActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));

                }

                // Joined count is team size minus seats left, e.g. userCount 3 and surplusNumber 1
                // give "共2人已参与".
                helper.setText(R.id.tv_join_person, "共" + (userCount - item.getSurplusNumber()) + "人已参与");
                // Remaining time is the server value minus the milliseconds ticked since the last
                // fetch, e.g. 5000 after three ticks leaves 2000. Zero or less flags a refetch,
                // and the row still renders with that non-positive value this time.
                if (item.getValidTime() - onTime <= 0) {
                    countDownRefresh = true;
                }
                String text = "还差" + item.getSurplusNumber() + "人成团\n" + "剩余" + DateUtils.getTimeOfHHmmss(item.getValidTime() - onTime);
                SpannableString spannableString = new SpannableString(text);
                // Colours from index 2 up to the first "成", which is the count and "人". For
                // surplusNumber 3 the text starts "还差3人成团", so the span covers indexes 2 to 4,
                // i.e. "3人".
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_FF4900)), 2, text.indexOf("成"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Monospace from just after "余" to the end, so the ticking time digits keep a
                // fixed width.
                spannableString.setSpan(new TypefaceSpan("monospace"), text.indexOf("余") + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_need_person_and_time, spannableString);
                // Both labels lead to the same team detail screen through the child click listener
                // below; only the wording differs.
                if (item.isGroupBuyType()) {
                    helper.setText(R.id.tv_to_join, "  查看  ");
                } else {
                    helper.setText(R.id.tv_to_join, "去参团");
                }
                helper.addOnClickListener(R.id.tv_to_join);
            }
        });

        groupBuyTeamsBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the team detail for the tapped row, identified only by its teamId.
                GroupBuyTeamsEntity.GroupBuyTeamsBean itemData = (GroupBuyTeamsEntity.GroupBuyTeamsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", itemData.getTeamId());
                IntentUtils.startActivity(GroupPurchaseGoodsDetailActivity.this, GroupPurchaseDetailActivity.class, bundle);
            }
        });
    }

    private String id;
    private BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean, BaseViewHolder> groupBuyTeamsBeanAdapter;
    /**
     * Team size from the last successful fetch. It is read by the row binder, the "人团" label and
     * the join screen, and stays 0 before any fetch succeeds.
     */
    private int userCount;

    private void getGroupBuyActivityGoodsInfo() {
        // The loading dialog is dismissed in both the success and the error callbacks.
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpConnection.CommonRequest(false, URLConst.GET_GROUP_BUY_ACTIVITY_GOODS_INFO, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                // The whole JSON response is re-serialised and mapped by Gson onto the bean, and
                // every field below is read from its data object.
                GroupBuyActivityGoodsInfoBean infoBean = new Gson().fromJson(jsonObject.toString(), GroupBuyActivityGoodsInfoBean.class);

                showBanner(infoBean.getData().getImages());
                // The two prices arrive as strings and are parsed to int before FloatUtils formats
                // them.
                tvGroupPrice.setText(FloatUtils.priceNums(Integer.parseInt(infoBean.getData().getGroupBayMoney())));
                tvPrice.setText("¥ " + FloatUtils.priceNums(Integer.parseInt(infoBean.getData().getPrice())));
                // Adds the strike-through flag to the existing paint flags, so the list price
                // reads as crossed out next to the group price.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                tvPrice.invalidate();
                tvGoodsFlower.setText("拼单成功后可得花种 " + FloatUtils.priceNums(infoBean.getData().getFlowerValue()) + "份\n" + "拼单失败后订单金额原路退回，并可额外获得补贴¥" + FloatUtils.priceNums(infoBean.getData().getFailMoney()) + "元");

                tvGroupGoodsBuyNum.setText("已拼" + infoBean.getData().getNumber() + "件");
                tvGoodsName.setText(infoBean.getData().getGoodsName());
                tvGoodsBrief.setText(infoBean.getData().getBrief());
                userCount = infoBean.getData().getUserCount();
                tvGroupPersonNum.setText(userCount + "人团");
                tvJoinPersonNum.setText("已有" + infoBean.getData().getParticipation() + "人参与活动");

                // The team section is hidden when the server returns no open teams.
                if (infoBean.getData().getGroupBuyTeams().size() > 0) {
                    llTeam.setVisibility(View.VISIBLE);
                } else {
                    llTeam.setVisibility(View.GONE);

                }
                // Must be reset before the new list is set. Each team's validTime is a fresh
                // remaining time, and a stale onTime would be subtracted from it and cut the
                // countdowns short.
                onTime = 0;
                groupBuyTeamsBeanAdapter.setNewData(infoBean.getData().getGroupBuyTeams());

                // Restarts the ticker if the previous one stopped itself to trigger this fetch; if
                // it is still running, nothing changes.
                onTime();

                WebViewManager.INSTANCE.initWeb(GroupPurchaseGoodsDetailActivity.this, llWeb).webSetting(false).loadWeb(4, infoBean.getData().getDescription());
                activityGoodsId = infoBean.getData().getId();
                tvToJoin.setEnabled(true);
                tvToCreate.setEnabled(true);
                // Share data exists only after a success, so the share button does nothing before
                // then.
                setShareData(infoBean.getData().getGoodsName(), infoBean.getData().getUrl(), infoBean.getData().getBrief(), infoBean.getData().getGoodsUrl());
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // Restarts the ticker even on failure, so countdowns keep moving after a refetch
                // triggered by an expired team fails.
                onTime();
            }
        });
    }

    @OnClick({R.id.iv_group_goods_detail_back, R.id.tv_to_join, R.id.tv_to_create, R.id.cl_address, R.id.iv_group_goods_detail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_group_goods_detail_back:
                finish();
                break;

            case R.id.tv_to_join:
                Bundle bundle = new Bundle();
                bundle.putString("activityGoodsId", activityGoodsId);
                // userAddress is null unless the user has picked one through the address screen.
                bundle.putSerializable("address", userAddress);
                bundle.putInt("userCount", userCount);
                IntentUtils.startActivity(this, GroupPurchaseAllGoodsActivity.class, bundle);
                break;

            case R.id.tv_to_create:
                // The order screen opens only after the user confirms the hint dialog. The empty
                // teamId together with isGroup true starts a new team rather than joining one.
                GroupPurchaseHintDialog groupPurchaseHintDialog = new GroupPurchaseHintDialog(this, 1);
                groupPurchaseHintDialog.show();
                groupPurchaseHintDialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isGroup", true);
                        bundle.putSerializable("address", userAddress);
                        bundle.putString("activityGoodsId", activityGoodsId);
                        bundle.putString("teamId", "");
                        IntentUtils.startActivity(mActivity, CartSureOrderActivity.class, bundle);
                    }
                });
                break;

            case R.id.cl_address:
                Bundle addressBundle = new Bundle();
                addressBundle.putString("intentType", "group");
                // Request code 104 is the one onActivityResult checks to accept the picked
                // address.
                IntentUtils.startActivityForResult(mActivity, UserAddressActivity.class, addressBundle, 104);
                break;

            case R.id.iv_group_goods_detail_share:
                // Sharing needs both a prior successful fetch and a non-empty share URL; a null or
                // empty URL shows a toast instead.
                if (shareContentBean != null) {
                    if (shareContentBean.getUrl() == null || shareContentBean.getUrl().equals("")) {
                        ToastUtils.showToast(this, "没有分享链接，不能分享");
                    } else {
                        ShareUtils.getInstance().setShareContent(shareContentBean).share(mActivity);
                    }
                }
                break;

            default:
                break;
        }
    }

    private void showBanner(String images) {
        // Image URLs come as one comma-separated string, e.g. "a.jpg,b.jpg" gives two pages and
        // the label "1/2". An empty string still splits into one empty element, so the count is
        // never 0.
        List<String> urls = Arrays.asList(images.split(","));
        int urlsSize = urls.size();
        BannersUtil.showBannerUtil(this, bannerGroupPurchaseGoods, urls);
        bannerGroupPurchaseGoods.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page label updates only while the banner is auto-turning and the views still
                // exist.
                if (mActivity != null && bannerGroupPurchaseGoods != null && bannerGroupPurchaseGoods.isTurning()) {
                    tvProductDetailBanner.setText((position + 1) + "/" + urlsSize);
                }
            }

        });
        tvProductDetailBanner.setText(1 + "/" + urlsSize);
    }

    private UserAddress.DataBean userAddress;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent _data) {
        super.onActivityResult(requestCode, resultCode, _data);
        // Accepts only the address picker's OK result. The picked address comes back under the
        // "back" extra and is shown as province, city, area and street joined without separators.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK && _data != null) {
            userAddress = (UserAddress.DataBean) _data.getSerializableExtra("back");
            if (userAddress != null) {
                tvAddress.setText(userAddress.getProvince() + userAddress.getCity() + userAddress.getArea() + userAddress.getAddress());
            }
        }
    }

    private void onTime() {
        // The null check keeps a single ticker alive at a time. The ticker sets disposable to null
        // when it stops itself, and that null is what lets the next call start a new one.
        if (disposable == null) {
            // Ticks every second, with the first tick after one second; the timer runs off the
            // main thread, but each tick is handled on the main thread where the views are
            // touched.
            disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Elapsed time grows before the redraw, so one tick after a fetch
                            // every row shows its remaining time minus 1000.
                            onTime += 1000;

                            //倒计时根据毫秒 结束刷新数据
                            if (countDownRefresh) {
                                // The flag is cleared and this ticker disposed before the refetch.
                                // The fetch success handler then starts a new ticker with onTime
                                // back at 0.
                                countDownRefresh = false;
                                if (disposable != null) {
                                    if (!disposable.isDisposed()) {
                                        disposable.dispose();
                                    }
                                    disposable = null;
                                }

                                getGroupBuyActivityGoodsInfo();
                            }

                            //每秒刷新
                            if (groupBuyTeamsBeanAdapter != null) {
                                // Rebinding every row is what redraws each countdown. This still
                                // runs on the tick that triggered a refetch, using the old list,
                                // until the new data arrives.
                                groupBuyTeamsBeanAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer touches the adapter or starts fetches once the screen
        // is gone.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }


    }

    private ShareContentBean shareContentBean;

    private void setShareData(String trim, String url, String brief, String goodsUrl) {
        shareContentBean = new ShareContentBean();
        shareContentBean.setTitle(trim);
        // An empty brief is replaced with a single space, so the share description is never empty.
        if (brief.isEmpty()) {
            shareContentBean.setDescription(" ");
        } else {
            shareContentBean.setDescription(brief);
        }
        shareContentBean.setImage(goodsUrl);
        shareContentBean.setUrl(url);
    }
}
