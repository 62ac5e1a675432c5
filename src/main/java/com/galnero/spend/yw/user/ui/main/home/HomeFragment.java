/*
 * Drives the home screen: it lays out the page, asks the presenter for each section and fills a
 * banner, a rolling message flipper and six RecyclerView lists from the presenter's callbacks.
 * initView builds each adapter over a list field owned by the fragment, and the matching show
 * method clears and refills that same list before notifying the adapter. Pull-to-refresh sets Page
 * to 1 and reloads every section through load(), while load-more raises Page and fetches only the
 * discount list, whose callback appends rows and finishes the footer. Clicks open other screens,
 * and a QR scan result becomes a payment screen, a web page or a JSON-decoded Business.
 */
package com.galnero.spend.yw.user.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.bean.Business;
import com.galnero.spend.yw.user.net.entity.ActivityEntity;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.ShowActivityBar;
import com.galnero.spend.yw.user.ui.adapter.DiscountSaleRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.FeaturedBrandRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.HomeShareRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.HomeSortRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.HotRecommendRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.TodayRecommendRVAdapter;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.pay.PayActivity;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.ui.share.ShareProductActivity;
import com.galnero.spend.yw.user.ui.sort.SortActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, DialogUtils.DialogRemind {

    /**
     * Passed to startActivityForResult when the scanner is opened and checked in onActivityResult,
     * so only the scanner's result is handled there.
     */
    private static final int REQUEST_CODE_QR_SCAN = 1;

    @BindView(R.id.fl_home_top)
    FrameLayout flTop;

    @BindView(R.id.sv_main)
    ScrollView scrollView;

    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;

    @BindView(R.id.cf_footer_home)
    ClassicsFooter footer;

    @BindView(R.id.ch_header_home)
    ClassicsHeader header;

    @BindView(R.id.vf_home)
    ViewFlipper viewFlipper;

    @BindView(R.id.ll_vlf_home)
    LinearLayout llMessage;

    @BindView(R.id.home_top)
    FrameLayout rl;

    @BindView(R.id.banner)
    ConvenientBanner<String> banner;

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    @BindView(R.id.ibtn_scan_qrcode)
    ImageButton ibtnScanQRCode;

    @BindView(R.id.tv_search_box)
    TextView tvSearchBox;

    @BindView(R.id.rv_home_sort)
    RecyclerView rvHomeSort;

    @BindView(R.id.rv_hot_recommend)
    RecyclerView rvHotRecommend;

    @BindView(R.id.rv_today_recommend)
    RecyclerView rvTodayRecommend;

    @BindView(R.id.iv_today_recommend_base_pic)
    ImageView ivTodayRecommend;

    @BindView(R.id.rv_share_area)
    RecyclerView rvShare;

    @BindView(R.id.rv_featured_brand)
    RecyclerView rvFeaturedBrand;

    @BindView(R.id.rv_discount_sale)
    RecyclerView rvDiscountSale;

    @BindView(R.id.ll_home_bottom)
    LinearLayout llBottom;

    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    @BindView(R.id.ll_home_sort)
    LinearLayout llSort;

    @BindView(R.id.iv_hot_back)
    ImageView ivHotTitleBack;
    @BindView(R.id.ll_hot_recommend)
    RelativeLayout llHotRecommend;
    @BindView(R.id.iv_hot_other_back)
    ImageView ivHotBack;

    @BindView(R.id.iv_home_message)
    ImageView ivMessage;

    @BindView(R.id.iv_home_share)
    ImageView ivShareTitleBack;
    @BindView(R.id.iv_btn_home_share)
    TextView tvMore;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.ll_today_recommend)
    LinearLayout llTodayRecommend;
    @BindView(R.id.iv_home_today)
    ImageView ivTodayTitleBack;

    @BindView(R.id.iv_featured_top)
    ImageView ivFeatureTop;

    @BindView(R.id.iv_featured_back)
    ImageView ivFeaturedTitleBack;
    @BindView(R.id.ll_featured_brand)
    RelativeLayout llFeaturedBrand;

    @BindView(R.id.iv_discount_back)
    ImageView ivDiscountTitleBack;
    @BindView(R.id.ll_discount_sale)
    LinearLayout llDiscountSale;

    @BindView(R.id.iv_show_activity)
    ImageView ivShow;

    /**
     * Scroll threshold in pixels, set in initView to half the screen height (1920 gives 960); the
     * back-to-top button shows once scrollY reaches it.
     */
    int height = 0;
    /**
     * 每个ViewFlipper显示的内容实体
     */
    List<MessageEntity> list;

    private HomeSortRVAdapter homeSortRVAdapter;
    /**
     * Each backing list is created once in initView and handed to its adapter, so callbacks must
     * change it with clear and addAll rather than assigning a new list, or the adapter would keep
     * drawing the old one.
     */
    private List<HomeEntity.Menue> homeSorts;

    private HotRecommendRVAdapter hotRecommendRVAdapter;
    private List<HomeEntity.HotProduct> hotRecommendGoods;

    private TodayRecommendRVAdapter todayRecommendRVAdapter;
    private List<HomeEntity.TodayProduct> todayRecommendGoods;

    private HomeShareRVAdapter shareAdapter;
    private List<HomeEntity.ShareProduct> shareGoods;

    private FeaturedBrandRVAdapter featuredBrandRVAdapter;
    private List<HomeEntity.HotBusiness> featuredBrands;

    private DiscountSaleRVAdapter discountSaleRVAdapter;
    private List<HomeBottomEntity.Product> discountSales;

    /**
     * Current page of the discount list, where 1 is the first page; load-more raises it, refresh
     * resets it and onFail lowers it after a failed later page.
     */
    int Page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter getPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the show
        // methods and onFail below.
        return new HomePresenter(mActivity, this);
    }

    @Override
    public void showShareProductPic(String picUrl) {

    }

    @Override
    protected void initView() {
        // Integer division, so an odd height rounds down, for example 1921 gives 960.
        height = CommonUtils.getScreenHight(mActivity) / 2;
        CommonUtils.initAfterSetContentView(mActivity, rl, -1);
        // Hidden at start; only the scroll listener brings it back, and the to-top click hides it
        // again.
        ivTop.setVisibility(View.GONE);
        initBarView();
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to the first page before reloading makes showDiscountSales replace the
                // discount list rather than append to it.
                Page = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks only for the next discount page; the other sections stay as they
                // are, and onFail undoes this increment if the request fails.
                Page++;
                mPresenter.loadSpecialProduct(Page);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // never shows the back-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    try {
                        if (scrollY >= height) {
                            ivTop.setVisibility(View.VISIBLE);
                        } else {
                            ivTop.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        homeSorts = new ArrayList<>();
        homeSortRVAdapter = new HomeSortRVAdapter(mActivity, homeSorts);
        // Five columns with vertical scrolling turned off, so the grid does not scroll on its own
        // and the outer ScrollView scrolls the page.
        rvHomeSort.setLayoutManager(new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvHomeSort.setAdapter(homeSortRVAdapter);

        hotRecommendGoods = new ArrayList<>();
        hotRecommendRVAdapter = new HotRecommendRVAdapter(mActivity, hotRecommendGoods);
        rvHotRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvHotRecommend.setAdapter(hotRecommendRVAdapter);

        todayRecommendGoods = new ArrayList<>();
        todayRecommendRVAdapter = new TodayRecommendRVAdapter(mActivity, todayRecommendGoods);
        // Horizontal row with both scroll directions turned off, so the user cannot swipe this
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTodayRecommend.setLayoutManager(layoutManager);
        rvTodayRecommend.setAdapter(todayRecommendRVAdapter);

        shareGoods = new ArrayList<>();
        shareAdapter = new HomeShareRVAdapter(mActivity, shareGoods);
        // Unlike the row above, the share row uses a plain horizontal manager and can be swiped
        // sideways.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvShare.setLayoutManager(manager);
        rvShare.setAdapter(shareAdapter);

        featuredBrands = new ArrayList<>();
        featuredBrandRVAdapter = new FeaturedBrandRVAdapter(mActivity, featuredBrands);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Item 0 takes two of the four columns and every other item takes one; with 7 brands the
        // first row holds items 0, 1 and 2 and the second row holds items 3 to 6.
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        rvFeaturedBrand.setLayoutManager(layoutManager2);
        rvFeaturedBrand.setAdapter(featuredBrandRVAdapter);

        discountSales = new ArrayList<>();
        discountSaleRVAdapter = new DiscountSaleRVAdapter(mActivity, discountSales);
        rvDiscountSale.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvDiscountSale.setAdapter(discountSaleRVAdapter);
    }

    @Override
    protected void initData() {
        // The first load goes through the same path as a refresh, starting at page 1.
        Refreshed();
    }

    public void showDialog() {
        boolean isshow = App.isshow;
    }

    public void Refreshed() {
        // Public entry for a full reload; Page has to be reset before load() because load passes
        // it to the discount request.
        Page = 1;
        load();
    }

    public void load() {
        // Requests go out in this order: activity bar, rolling messages, home sections (given the
        // handler so the refresh header can be stopped), discount page, then the daily reminder
        // only for a logged-in user.
        mPresenter.showActivityBar();
        mPresenter.RollMessage();
        mPresenter.loadHome(handler);
        mPresenter.loadSpecialProduct(Page);
        // equals is called on the refresh token, so once a login object exists its token must not
        // be null; a token of "1" skips the reminder request.
        if (UserInfoConfig.INSTANCE.getLogin() != null && !UserInfoConfig.INSTANCE.getLogin().getRefresh_token().equals("1")) {
            mPresenter.HomeRemind();
        }
        showDialog();
    }

    /**
     * Any message stops the refresh header, whatever its what field holds; the presenter gets this
     * handler through loadHome.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            srlHome.finishRefresh();
        }
    };

    /**
     * When the shared activity entity has stateFoot 0, this swaps in themed title images, makes
     * section backgrounds transparent and sets margins from dp values through dip2px (34 dp for
     * the hot title top margin, for example). Nothing in this method puts the default styling
     * back. The sign-in badge is then shown only when stateSignIn is 0 and hidden in every other
     * case, including when there is no entity.
     */
    private void activityView() {
        if (CommonConfig.INSTANCE.getEntity() != null) {
            if (CommonConfig.INSTANCE.getEntity().getStateFoot() == 0) {
                Glide.with(mActivity).load(R.drawable.ic_activity_message).into(ivMessage);
                flTop.setBackgroundResource(R.drawable.ic_share_back);
                llSort.setBackgroundResource(R.drawable.ic_home_sort_back);
                ((LinearLayout.LayoutParams) llSort.getLayoutParams()).bottomMargin = 0;
                ivHotBack.setVisibility(View.VISIBLE);
                llHotRecommend.setBackgroundResource(R.color.transparent);
                Glide.with(mActivity).load(R.drawable.ic_activity_hot).into(ivHotTitleBack);
                ((RelativeLayout.LayoutParams) ivHotTitleBack.getLayoutParams()).topMargin = CommonUtils.dip2px(mActivity, 34);
                ((RelativeLayout.LayoutParams) ivHotTitleBack.getLayoutParams()).bottomMargin = CommonUtils.dip2px(mActivity, 20);
                llShare.setBackgroundResource(R.color.transparent);
                rvShare.setBackgroundResource(R.color.transparent);
                Glide.with(mActivity).load(R.drawable.ic_activity_share).into(ivShareTitleBack);
                ((RelativeLayout.LayoutParams) ivShareTitleBack.getLayoutParams()).topMargin = CommonUtils.dip2px(mActivity, 10);
                ((RelativeLayout.LayoutParams) ivShareTitleBack.getLayoutParams()).bottomMargin = CommonUtils.dip2px(mActivity, 10);
                llTodayRecommend.setBackgroundResource(R.color.transparent);
                Glide.with(mActivity).load(R.drawable.ic_activity_today).into(ivTodayTitleBack);
                ((LinearLayout.LayoutParams) ivTodayTitleBack.getLayoutParams()).bottomMargin = CommonUtils.dip2px(mActivity, 20);
                llFeaturedBrand.setBackgroundResource(R.color.transparent);
                Glide.with(mActivity).load(R.drawable.ic_activity_special).into(ivFeaturedTitleBack);
                ivFeatureTop.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) ivFeaturedTitleBack.getLayoutParams()).topMargin = CommonUtils.dip2px(mActivity, 35);
                ((RelativeLayout.LayoutParams) ivFeaturedTitleBack.getLayoutParams()).bottomMargin = CommonUtils.dip2px(mActivity, 20);
                llDiscountSale.setBackgroundResource(R.color.transparent);
                Glide.with(mActivity).load(R.drawable.ic_activity_discount).into(ivDiscountTitleBack);
                ((LinearLayout.LayoutParams) ivDiscountTitleBack.getLayoutParams()).topMargin = CommonUtils.dip2px(mActivity, 10);
                ((LinearLayout.LayoutParams) ivDiscountTitleBack.getLayoutParams()).bottomMargin = CommonUtils.dip2px(mActivity, 15);
                rvHomeSort.setBackgroundResource(R.color.transparent);
                rvHotRecommend.setBackgroundResource(R.color.transparent);
                rvDiscountSale.setBackgroundResource(R.color.transparent);
                llBottom.setBackgroundResource(R.drawable.ic_home_red);
                llMessage.setBackgroundResource(R.color.transparent);
                viewFlipper.setBackgroundResource(R.color.transparent);
            }
        }
        // Read again here because the badge rule applies even when the stateFoot branch above was
        // skipped.
        ActivityEntity entity = CommonConfig.INSTANCE.getEntity();
        if (entity != null && entity.getStateSignIn() == 0) {
            ivShow.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(CommonConfig.INSTANCE.getEntity().getSignInIMG()).into(ivShow);
        } else {
            ivShow.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed top-bar setup: sort on the left, messages on the right, plus the scan button and
     * search box, all made visible with their icons.
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.ic_view_sort);
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.home_message);
        ibtnScanQRCode.setVisibility(View.VISIBLE);
        ibtnScanQRCode.setImageResource(R.drawable.ic_scan_qrcode);
        tvSearchBox.setVisibility(View.VISIBLE);
    }


    @Override
    public void showBar() {
        // Posts ShowActivityBar on the app bus so other subscribers can react, then applies the
        // activity styling to this screen.
        AppBus.getInstance().post(new ShowActivityBar());
        activityView();
    }

    @Override
    public void showBanner(final List<HomeEntity.Banner> list) {
        // A null or empty list leaves the banner as it was, so earlier pages go on showing.
        if (list != null && list.size() > 0) {
            // Picture URLs keep the order of list, so the position given to the click listener
            // indexes list directly.
            List<String> pics = new ArrayList<>();
            for (HomeEntity.Banner banner : list) {
                pics.add(banner.getFilePath());
            }
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerImageHolder(itemView, mActivity);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banners;
                }
            }, pics)
                    .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(true)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only a banner with a non-empty link that contains "http" reacts to a
                            // tap; all other taps do nothing.
                            if (list.get(position) != null && list.get(position).getLinkURL() != null && !list.get(position).getLinkURL().equals("")) {
                                String url = list.get(position).getLinkURL();
                                if (url.contains("http")) {
                                    // A user with no info or an empty id is sent to login instead
                                    // of the page.
                                    if (UserInfoConfig.INSTANCE.getUserInfo() == null || StringUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getId())) {
                                        IntentUtils.startActivity(mActivity, LoginActivity.class);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        // Sign-in and greeting links get the user id appended as a
                                        // query, for example a link ending in signIn becomes
                                        // signIn?UserID=42 for user 42.
                                        if (url.contains("signIn") || url.contains("greeting")) {
                                            url = url + "?UserID=" + UserInfoConfig.INSTANCE.getUserInfo().getId();
                                        }
                                        bundle.putString("url", url);
                                        bundle.putString("title", "一直花");
                                        // Greeting pages open in WebViewChat and every other link
                                        // opens in WebViews, both with the same bundle.
                                        if (url.contains("greeting")) {
                                            IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                                        } else {
                                            IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                                        }
                                    }
                                }
                            }
                        }
                    });
            // Auto-turning moves to the next page every 5000 ms.
            banner.startTurning(5000);
        }
    }

    @Override
    public void showSortsData(List<HomeEntity.Menue> entities) {
        // Clearing first means a null or empty result empties the section rather than keeping old
        // rows.
        homeSorts.clear();
        if (entities != null && entities.size() > 0) {
            homeSorts.addAll(entities);
        }
        homeSortRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotRecommend(List<HomeEntity.HotProduct> entities) {
        hotRecommendGoods.clear();
        if (entities != null && entities.size() > 0) {
            hotRecommendGoods.addAll(entities);
        }
        hotRecommendRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTodayRecommendPic(String picUrl) {
        // The placeholder shows while the picture loads.
        Glide.with(mActivity).load(picUrl).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(ivTodayRecommend);
    }

    @Override
    public void showTodayRecommend(List<HomeEntity.TodayProduct> entities) {
        todayRecommendGoods.clear();
        if (entities != null && entities.size() > 0) {
            todayRecommendGoods.addAll(entities);
        }
        todayRecommendRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShareProduct(List<HomeEntity.ShareProduct> entities) {
        shareGoods.clear();
        if (entities != null && entities.size() > 0) {
            shareGoods.addAll(entities);
        }
        shareAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFeaturedBrands(List<HomeEntity.HotBusiness> entities) {
        featuredBrands.clear();
        if (entities != null && entities.size() > 0) {
            featuredBrands.addAll(entities);
        }
        featuredBrandRVAdapter.notifyDataSetChanged();
    }

    /**
     * The Page parameter hides the field of the same name. entities must not be null, since addAll
     * and size are called on it.
     */
    @Override
    public void showDiscountSales(int Page, List<HomeBottomEntity.Product> entities) {
        // The first page replaces the list and later pages append to it.
        if (Page == 1) {
            discountSales.clear();
        }
        discountSales.addAll(entities);
        discountSaleRVAdapter.notifyDataSetChanged();
        // The load-more footer is only finished for later pages. A full page of 10 means more may
        // follow, so the footer stays live; fewer ends paging, for example page 3 with 6 items.
        if (Page != 1) {
            if (entities.size() == 10) {
                srlHome.finishLoadMore();
            } else {
                srlHome.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showMessage(List<MessageEntity> entities) {
        // A new list is built on each call, and entities must not be null because of addAll.
        list = new ArrayList<>();
        list.addAll(entities);
        // runOnUiThread runs setViews at once when already on the UI thread and queues it
        // otherwise, so the flipper calls below may run before the new rows are added.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setViews();
            }
        });
        viewFlipper.setInAnimation(mActivity, R.anim.in_bottomtop);
        viewFlipper.setOutAnimation(mActivity, R.anim.out_bottomtop);
        // Calling showNext and then showPrevious moves forward one child and back again, using the
        // new animations.
        viewFlipper.showNext();
        viewFlipper.showPrevious();
        viewFlipper.setFlipInterval(5000);
        // Flipping starts only when there are two or more messages; a single message stays still.
        if (list.size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    @Override
    public void showRemind(HomeRemindEntity entity) {
        // The reminder dialog needs a non-null entity, home position 0 and isRemind 0; this
        // fragment is passed as the dialog's callback.
        if (entity != null) {
            if (CommonConfig.INSTANCE.getHomePosition() == 0) {
                if (entity.getIsRemind() == 0) {
                    DialogUtils.showRemind(mActivity, entity.getEveryDayReward(), this);
                }
            }
        }
    }

    @Override
    public void onFail() {
        // A failed first page just stops the header. A failed later page steps Page back so the
        // next load-more asks again, for example 3 back to 2, and the footer shows no more data.
        if (Page == 1) {
            srlHome.finishRefresh();
        } else {
            Page--;
            srlHome.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void close() {
        // Hands the close request on to the presenter.
        mPresenter.close();
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right, R.id.ibtn_scan_qrcode, R.id.tv_search_box, R.id.iv_to_top, R.id.iv_btn_home_share, R.id.iv_show_activity})
    public void onViewClicked(View view) {
        // A click is handled only when FilterDoubleClick.filter() returns true; otherwise it is
        // dropped.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    IntentUtils.startActivity(mActivity, SortActivity.class);
                    break;
                case R.id.ibtn_bar_right:
                    Bundle Result = new Bundle();
                    // MessageActivity gets position 0 in its bundle.
                    Result.putInt("position", 0);
                    IntentUtils.startActivity(mActivity, MessageActivity.class, Result);
                    break;
                case R.id.ibtn_scan_qrcode:
                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult with REQUEST_CODE_QR_SCAN.
                    startActivityForResult(intent, REQUEST_CODE_QR_SCAN);
                    break;
                case R.id.tv_search_box:
                    Bundle bundle = new Bundle();
                    // Search opens across all products with an empty BusinessID.
                    bundle.putString("types", "all");
                    bundle.putString("BusinessID", "");
                    IntentUtils.startActivity(mActivity, SearchProductActivity.class, bundle);
                    break;
                case R.id.iv_to_top:
                    // FOCUS_UP scrolls to the top, and the button is hidden at once without
                    // waiting for the scroll listener.
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    ivTop.setVisibility(View.GONE);
                    break;
                case R.id.iv_btn_home_share:
                    IntentUtils.startActivity(mActivity, ShareProductActivity.class);
                    break;
                case R.id.iv_show_activity:
                    // When user info exists, getId() must not be null, since isEmpty is called on
                    // it directly.
                    if (UserInfoConfig.INSTANCE.getUserInfo() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().isEmpty()) {
                        IntentUtils.startActivity(mActivity, LoginActivity.class);
                    } else {
                        // The badge link opens only when the sign-in image is non-empty; the URL
                        // is the sign-in URL plus ?UserID= and the user id.
                        if (CommonConfig.INSTANCE.getEntity() != null && !StringUtils.isEmpty(CommonConfig.INSTANCE.getEntity().getSignInIMG())) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", CommonConfig.INSTANCE.getEntity().getSignInURL() + "?UserID=" + UserInfoConfig.INSTANCE.getUserInfo().getId());
                            bundle1.putString("title", "");
                            if (CommonConfig.INSTANCE.getEntity().getSignInURL().contains("greeting")) {
                                IntentUtils.startActivity(mActivity, WebViewChat.class, bundle1);
                            } else {
                                IntentUtils.startActivity(mActivity, WebViews.class, bundle1);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Scratch values filled by getData while a payment query is parsed; both are reset before each
     * parse so older values do not carry over.
     */
    String BusinessID = "";
    String BusinessName = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decoded text comes from the codedContent extra and is used only when the scan
        // returned RESULT_OK.
        if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String Result = data.getStringExtra("codedContent");
                if (Result != null && !Result.isEmpty()) {
                    // Any non-empty scan needs a logged-in user; otherwise the login screen opens
                    // and the content is dropped.
                    if (UserInfoConfig.INSTANCE.getUserInfo() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().isEmpty()) {
                        IntentUtils.startActivity(mActivity, LoginActivity.class);
                    } else {
                        // There are three cases: text containing payment.html is read as a query,
                        // other http text opens in a web view, and anything else is parsed as a
                        // JSON Business.
                        if (Result.contains("payment.html")) {
                            String data1 = "";
                            if (Result.contains("?")) {
                                // The split takes a regex, so the question mark is escaped; only
                                // exactly two parts are accepted, so
                                // a?BusinessID=7&BusinessName=Cafe gives
                                // BusinessID=7&BusinessName=Cafe.
                                String[] Result_data = Result.split("\\?");
                                if (Result_data != null && Result_data.length == 2) {
                                    data1 = Result_data[1];
                                }
                                try {
                                    // A payment link with no question mark, or with an empty or
                                    // rejected query, does nothing at all, with no toast.
                                    if (!data1.isEmpty()) {
                                        Business business = new Business();
                                        // A query must have at least two pairs joined by &; a
                                        // single pair shows the error toast instead.
                                        if (data1.contains("&")) {
                                            BusinessID = "";
                                            BusinessName = "";
                                            String[] data_bill = data1.split("&");
                                            for (String s : data_bill) {
                                                getData(s);
                                            }
                                            if (!BusinessName.isEmpty()) {
                                                // The name is passed through CommonUtils.stringUTF
                                                // only when present; an empty name leaves it unset.
                                                business.setBusinessName(CommonUtils.stringUTF(BusinessName));
                                            }
                                            // BusinessID may be empty when the query has no such
                                            // key, and the payment screen still opens.
                                            business.setBusinessID(BusinessID);
                                            Trun(business);
                                        } else {
                                            ToastUtils.showToast(mActivity, "二维码错误");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast(mActivity, "二维码错误");
                                }
                            }
                        } else if (Result.contains("http")) {
                            Bundle Urlbundle = new Bundle();
                            // A red-bag receive link is treated differently only when its host
                            // matches API_HOST_H5. It then gets the user id and device id appended
                            // with &, which expects the link to already have a query. Any other
                            // http link opens as it is.
                            if (Result.contains("H5_SMprice/RedbagReceive") && Uri.parse(URLConst.API_HOST_H5).getHost().equals(Uri.parse(Result).getHost())) {
                                Urlbundle.putString("url", Result + "&userid=" + UserInfoConfig.INSTANCE.getUserInfo().getId() + "&shebeihao=" + CommonUtils.getDeviceId(mActivity));
                            } else {
                                Urlbundle.putString("url", Result);
                            }
                            Urlbundle.putString("title", "");
                            IntentUtils.startActivity(mActivity, WebViews.class, Urlbundle);
                        } else {
                            try {
                                // Malformed JSON makes Gson throw, which is caught and shown as
                                // the error toast; Trun ignores a null result.
                                Business business = new Gson().fromJson(Result, Business.class);
                                Trun(business);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(mActivity, "二维码错误");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the Business to PayActivity as a Serializable extra under Business_detail; a null
     * Business opens nothing.
     */
    public void Trun(Business business) {
        if (business != null) {
            Bundle Result = new Bundle();
            Result.putSerializable("Business_detail", business);
            IntentUtils.startActivity(mActivity, PayActivity.class, Result);
        }
    }

    /**
     * Reads one key=value pair by its key prefix. BusinessID=7 gives 7, while BusinessID= splits
     * into one part and gives an empty value, and so does a value that itself contains =, because
     * the split then gives more than two parts. Keys are matched with startsWith, so a longer key
     * that begins with BusinessID also matches.
     */
    public void getData(String data) {
        if (data.startsWith("BusinessID")) {
            if (data.split("=").length == 2) {
                BusinessID = data.split("=")[1];
            } else {
                BusinessID = "";
            }
        } else if (data.startsWith("BusinessName")) {
            if (data.split("=").length == 2) {
                BusinessName = data.split("=")[1];
            } else {
                BusinessName = "";
            }
        }
    }

    /**
     * Rebuilds the flipper's children from list, one inflated row per non-null entry, skipping
     * null entries. Each row opens a details page in WebViews for its own RecordID.
     */
    public void setViews() {
        viewFlipper.removeAllViews();
        int i = 0;
        while (i < list.size()) {
            if (list.get(i) != null) {
                final MessageEntity messageEntity = list.get(i);
                // Inflating with a null parent means the row's root layout parameters from XML are
                // not applied.
                View view = getLayoutInflater().inflate(R.layout.item_home_message, null);
                TextView textView = view.findViewById(R.id.tv_item_home_message);
                textView.setText(messageEntity.getMessageTitle());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped message's RecordID is appended to this base address to form
                        // the details page URL.
                        String url = "http://m.app.example/fenxiangzhuce/details.html?RecordID=";
                        if (!TextUtils.isEmpty(url)) {
                            Bundle Result = new Bundle();
                            Result.putString("url", url + messageEntity.getRecordID());
                            Result.putString("title", "消息详情");
                            IntentUtils.startActivity(mActivity, WebViews.class, Result);
                        }
                    }
                });
                viewFlipper.addView(view);
            }

            ++i;
        }
    }
}
