/*
 * Shows the points mall screen: a search bar, a banner carousel, two featured products and a
 * two-column product grid, all filled from one paged response. Searching, pull-to-refresh and
 * load-more each call the presenter's loadData with the current page and key, and the presenter
 * answers through show or onFail. The page counter and search key are shared by all these paths.
 * Page 1 replaces the grid list and later pages append to it. A failed or null later page steps
 * the counter back so the next load-more asks for it again. The list object is shared with the
 * grid adapter, so it is changed in place and the adapter is then notified.
 */
package com.galnero.spend.yw.user.ui.integral.mall;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.IntegralMallEntity;
import com.galnero.spend.yw.user.ui.adapter.IntegralMallRVAdapter;
import com.galnero.spend.yw.user.ui.integral.mall.detail.IntegralMallDetailActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class IntegralMallActivity extends BaseActivity<IntegralMallPresenter> implements IntegralMallContract.View {


    /**
     * Page number of the most recent request; it starts at 1 and load-more raises it before the
     * request is sent.
     */
    int page = 1;
    /**
     * Current search key sent with every request; it is set only by a search action with non-empty
     * text or by clearing the box.
     */
    String key = "";

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.et_bar_center)
    EditText etSearchBox;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;
    @BindView(R.id.integral_mall_banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.srl_integral_mall)
    SmartRefreshLayout srl;

    @BindView(R.id.tv_mall_special_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_mall_special_one_price)
    TextView tvOnePrice;
    @BindView(R.id.iv_integral_mall_one_pic)
    ImageView ivOne;
    @BindView(R.id.tv_mall_special_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_mall_special_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.iv_integral_mall_two_pic)
    ImageView ivTwo;

    @BindView(R.id.rv_integral_mall)
    RecyclerView rv;
    /**
     * The adapter holds this same list, so it must be cleared and filled in place rather than
     * replaced.
     */
    List<IntegralMallEntity.IntegralProduct> list;
    IntegralMallRVAdapter adapter;
    /**
     * One formatter is reused for both featured prices; each use resets its full text, color and
     * highlighted part before calling fillColor.
     */
    StringFormatUtil formatUtil;

    @Override
    public int getLayout() {
        return R.layout.activity_intetral_mall;
    }

    @Override
    public IntegralMallPresenter getPresenter() {
        return new IntegralMallPresenter(this, this);
    }

    @Override
    public void initView() {
        //当界面出现软键盘时，为了让输入框显示在软键盘之上（即不被键盘遮盖）
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs before the search box is hidden and listeners are added, so the bar views are
        // visible when they are set up.
        initBarView();
        CommonUtils.HideSoft(mActivity, etSearchBox);
        formatUtil = new StringFormatUtil(mActivity);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; show and onFail lower it again when that
                // page yields nothing, so the counter stays on the last page that loaded.
                page++;
                mPresenter.loadData(page, key);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with the current key, so show clears the
                // list when the response arrives.
                page = 1;
                mPresenter.loadData(page, key);
            }
        });

        etSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty search is ignored here; an empty box is handled by the text
                    // watcher, which reloads with an empty key.
                    key = etSearchBox.getText().toString();
                    if (!key.isEmpty()) {
                        initData();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box, including deleting its last character, resets the key and
                // reloads page 1, bringing the unfiltered list back.
                if(s.toString().isEmpty()){
                    key="";
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        list = new ArrayList<>();
        adapter = new IntegralMallRVAdapter(mActivity, list);
        // Two columns; the grid never scrolls vertically on its own, and more items come only
        // through the refresh layout's load-more.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * 初始化状态栏功能信息
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.home_message);
        etSearchBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Restarts at page 1 with the current key; both search paths call this so a new key never
        // continues an old page count.
        page = 1;
        mPresenter.loadData(page, key);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right, R.id.ll_mall_one, R.id.ll_mall_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right:
                Bundle bundle = new Bundle();
                // Opens the message screen with position 0 in the bundle.
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
            case R.id.ll_mall_one:
                // A featured tile does nothing until a response has set its product ID; the empty
                // default blocks navigation.
                if (productOne != null && !productOne.isEmpty()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("productID", productOne);
                    IntentUtils.startActivity(mActivity, IntegralMallDetailActivity.class, bundle1);
                }
                break;
            case R.id.ll_mall_two:
                if (producttwo != null && !producttwo.isEmpty()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("productID", producttwo);
                    IntentUtils.startActivity(mActivity, IntegralMallDetailActivity.class, bundle2);
                }
                break;
        }
    }

    /**
     * Banner images skip entries with a null or empty file path, and a click looks up its position
     * among the banners that are shown.
     */
    public void banners(final List<HomeEntity.Banner> list) {
        // The URL list and the shown list are built together, so index i in one matches index i in
        // the other.
        List<String> urls = new ArrayList<>();
        // Click positions refer to the pages actually shown, so they are looked up here and not in
        // the unfiltered input. For example, with input [A(no path), B, C], clicking position 0
        // opens B.
        final List<HomeEntity.Banner> shown = new ArrayList<>();
        for (HomeEntity.Banner bannerentity : list) {
            if (bannerentity != null && bannerentity.getFilePath() != null && !bannerentity.getFilePath().isEmpty()) {
                urls.add(bannerentity.getFilePath());
                shown.add(bannerentity);
            }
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
        }, urls)
                .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner with no link does nothing when clicked.
                if (shown.get(position) != null && shown.get(position).getLinkURL() != null && !shown.get(position).getLinkURL().isEmpty()) {
                    String url = shown.get(position).getLinkURL();
                    // A link containing "http" opens in the web view; any other value is treated
                    // as a product ID and opens the detail screen.
                    if (url.contains("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("title", "一直花");
                        IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("productID", url);
                        IntentUtils.startActivity(mActivity, IntegralMallDetailActivity.class, bundle1);
                    }
                }
            }
        });
        // Pages turn every 5000 ms. A single image is stopped right after so that it does not
        // cycle to itself.
        banner.startTurning(5000);
        if (urls.size() == 1) {
            banner.stopTurning();
        }
    }

    /**
     * IDs of the two featured products, set from the latest response and read by the tile click
     * handlers.
     */
    String productOne = "", producttwo = "";

    @Override
    public void show(IntegralMallEntity event) {
        // Page 1 always empties the grid list first, even when the response is null, so a refresh
        // or new search never keeps old items.
        if (page == 1) {
            list.clear();
            srl.finishRefresh();
        }

        if (event != null) {
            if (event.getBannerList() != null && event.getBannerList().size() > 0) {
                banners(event.getBannerList());
            }
            // Featured tiles update only when exactly two featured products arrive; otherwise the
            // previous tiles and IDs stay.
            if (event.getFineProductList() != null && event.getFineProductList().size() > 0 && event.getFineProductList().size() == 2) {
                IntegralMallEntity.IntegralProduct one = event.getFineProductList().get(0);
                IntegralMallEntity.IntegralProduct two = event.getFineProductList().get(1);
                if (one != null) {
                    productOne = one.getIntegralProductID();
                    Glide.with(mActivity).load(one.getFilePath()).into(ivOne);
                    if (one.getProductName() != null)
                        tvOneName.setText(one.getProductName());
                    if (one.getPresentPrice() != null) {
                        // For present price 99 and integral 50, the full text is "¥99+50花种" and
                        // the part passed to setStr is "+50花种", with the mall_special_txt color.
                        formatUtil.setAllstr("¥" + one.getPresentPrice() + "+" + one.getIntegral() + "花种");
                        formatUtil.setColor(R.color.mall_special_txt);
                        formatUtil.setStr("+" + one.getIntegral() + "花种");
                        tvOnePrice.setText(formatUtil.fillColor());
                    }

                }
                if (two != null) {
                    producttwo = two.getIntegralProductID();
                    Glide.with(mActivity).load(two.getFilePath()).into(ivTwo);
                    if (two.getProductName() != null)
                        tvTwoName.setText(two.getProductName());
                    if (two.getPresentPrice() != null) {
                        formatUtil.setAllstr("¥" + two.getPresentPrice() + "+" + two.getIntegral() + "花种");
                        formatUtil.setColor(R.color.mall_special_txt);
                        formatUtil.setStr("+" + two.getIntegral() + "花种");
                        tvTwoPrice.setText(formatUtil.fillColor());
                    }
                }
            }
            // Load-more is finished only for later pages, because page 1 was already finished by
            // finishRefresh above.
            if (event.getIntegralProductList() != null && event.getIntegralProductList().size() > 0) {
                list.addAll(event.getIntegralProductList());
                if (page != 1) {
                    // Six items counts as a full page, so more may follow. For example, a third
                    // page of 4 items ends load-more with no more data.
                    if (event.getIntegralProductList().size() == 6) {
                        srl.finishLoadMore();
                    } else {
                        srl.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty later page means the list is exhausted.
                if (page != 1)
                    srl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result on a later page steps the page back and stops the spinner, so the
            // user can try loading the same page again.
            if (page != 1) {
                page--;
                srl.finishLoadMore();
            }
        }

        // Runs on every path, including a null response, so the grid always reflects the list
        // after clear or append.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // On page 1 the list is left as it was. On a later page the counter steps back so the same
        // page is requested again.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }
}
