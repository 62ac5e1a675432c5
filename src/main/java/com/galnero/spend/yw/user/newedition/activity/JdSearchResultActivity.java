/*
 * Shows product search results for a keyword passed in the intent, split into three pages: an
 * unsorted list, a list sorted by 30-day order count and a list sorted by price. The tab row and
 * the ViewPager are kept in step in both directions. Tapping a sort tab while its page is already
 * showing flips its order between asc and desc, swaps its arrow drawable and posts a
 * JdSearchKeyEvent on AppBus. A new keyword from the search key, or a toggle of the coupon filter,
 * posts a JdSearchKeyAllEvent instead. The activity passes new searches to the pages only as bus
 * events.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.ViewPagerAdapter;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.fragment.jd.JdSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东商品搜索结果
 */
public class JdSearchResultActivity extends NewBaseActivity {
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeftClear;
    @BindView(R.id.et_bar_center)
    EditText etBarCenter;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.vp_jd_search_goods)
    ViewPager vpJdSearchGoods;
    @BindView(R.id.ll_jd_coupon)
    LinearLayout llJdCoupon;
    @BindView(R.id.tv_jd_coupon1)
    TextView tvJdCoupon1;
    @BindView(R.id.tv_jd_coupon2)
    TextView tvJdCoupon2;
    @BindView(R.id.tv_jd_coupon3)
    TextView tvJdCoupon3;

    /**
     * Page order is fixed: index 0 is all, 1 is sales volume and 2 is price, matching the switch
     * in onPageSelected and the setCurrentItem calls.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Coupon filter state, sent in every event as 1 when on and 0 when off.
     */
    private boolean isJdCoupon = false;
    private String priceSortAsc = "asc";
    private String priceSortDesc = "desc";
    private String salesVolumeSortAsc = "asc";
    private String salesVolumeSortDesc = "desc";
    /**
     * Current price order; starts as desc to match the order the price fragment is created with.
     */
    private String priceSort = priceSortDesc;
    private String salesVolumeSort = salesVolumeSortDesc;
    /**
     * Arrow drawables loaded in initView and placed at the right of a sort tab, down for desc and
     * up for asc.
     */
    private Drawable downSort;
    private Drawable upSort;
    /**
     * True means the next tap on that tab only switches to its page; false means the tap flips the
     * sort order. onViewClicked sets these from the page's visibility just before each tap is
     * handled.
     */
    private boolean priceFirst = true;
    private boolean salesVolumeFirst = true;
    /**
     * Kept so onViewClicked can ask each sort page whether it is the one showing.
     */
    private JdSearchFragment priceJdSearchFragment = null;
    private JdSearchFragment salesVolumeJdSearchFragment = null;

    @Override
    public void initView() {
        // Starts with the all tab selected, matching page 0 set below.
        tvAll.setSelected(true);
        tvPrice.setSelected(false);
        tvSalesVolume.setSelected(false);
        ibtnBarLeftClear.setVisibility(View.VISIBLE);
        etBarCenter.setVisibility(View.VISIBLE);

        downSort = getResources().getDrawable(R.drawable.selector_rb_sort_down);
        upSort = getResources().getDrawable(R.drawable.selector_rb_sort_up);

        String searchKeyword = getIntent().getExtras().getString("searchKeyword");
        etBarCenter.setText(searchKeyword);

        // Each page gets a page index, the keyword read back from the edit text, a sort field and
        // an initial order; the all page has neither field nor order.
        fragmentList.add(JdSearchFragment.getInstance(0, etBarCenter.getText().toString(), "", ""));
        fragmentList.add(salesVolumeJdSearchFragment = JdSearchFragment.getInstance(1, etBarCenter.getText().toString(), "inOrderCount30Days", salesVolumeSortDesc));
        fragmentList.add(priceJdSearchFragment = JdSearchFragment.getInstance(2, etBarCenter.getText().toString(), "price", priceSortDesc));
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragmentList, null);
        vpJdSearchGoods.setAdapter(viewPagerAdapter);
        // The limit equals the page count of 3, so no page is destroyed when moving between them.
        vpJdSearchGoods.setOffscreenPageLimit(fragmentList.size());
        vpJdSearchGoods.setCurrentItem(0, false);

        setListener();
    }

    private void setListener() {
        // Swiping only keeps the tab highlight in line with the page; it changes no sort state and
        // posts no event.
        vpJdSearchGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        tvAll.setSelected(true);
                        tvSalesVolume.setSelected(false);
                        tvPrice.setSelected(false);
                        break;
                    case 1:
                        tvAll.setSelected(false);
                        tvSalesVolume.setSelected(true);
                        tvPrice.setSelected(false);
                        break;
                    case 2:
                        tvAll.setSelected(false);
                        tvSalesVolume.setSelected(false);
                        tvPrice.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, the new
                // keyword is posted with the coupon flag, and true consumes the action. Other
                // actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(JdSearchResultActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击后就把数据刷新--
                    AppBus.getInstance().post(new Event.JdSearchKeyAllEvent(etBarCenter.getText().toString(), isJdCoupon ? 1 : 0));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_jd_search_result_activity;
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.tv_all, R.id.rl_sales_volume, R.id.rl_price, R.id.ll_jd_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            case R.id.tv_all:
                // Switching to page 0 also resets both sort tabs and posts an event with an empty
                // sort order and field.
                vpJdSearchGoods.setCurrentItem(0, false);
                changeComprehensive();
                break;
            case R.id.rl_sales_volume:
                // If the sales page is already showing, this tap flips its order; otherwise it
                // only switches to the page.
                if (salesVolumeJdSearchFragment.isUserVisible()) {
                    salesVolumeFirst = false;
                } else {
                    salesVolumeFirst = true;
                }
                vpJdSearchGoods.setCurrentItem(1, false);
                changeSalesVolume();
                break;
            case R.id.rl_price:
                // Example: from page 0, a first tap finds the price page not visible, so
                // priceFirst is true and changePrice only clears it. A second tap finds the page
                // visible, priceFirst becomes false, and desc flips to asc with the up arrow and a
                // posted event.
                if (priceJdSearchFragment.isUserVisible()) {
                    priceFirst = false;
                } else {
                    priceFirst = true;
                }

                vpJdSearchGoods.setCurrentItem(2, false);
                changePrice();
                break;
            case R.id.ll_jd_coupon:
                // Flips the coupon filter, restyles the box and its three labels to match, then
                // reposts the current keyword with the new flag.
                if (isJdCoupon) {
                    isJdCoupon = false;
                    llJdCoupon.setBackground(getResources().getDrawable(R.drawable.bg_jd_search_coupon2));
                    tvJdCoupon1.setSelected(false);
                    tvJdCoupon2.setSelected(false);
                    tvJdCoupon3.setSelected(false);
                } else {
                    isJdCoupon = true;
                    llJdCoupon.setBackground(getResources().getDrawable(R.drawable.bg_jd_search_coupon1));
                    tvJdCoupon1.setSelected(true);
                    tvJdCoupon2.setSelected(true);
                    tvJdCoupon3.setSelected(true);
                }

                AppBus.getInstance().post(new Event.JdSearchKeyAllEvent(etBarCenter.getText().toString(), isJdCoupon ? 1 : 0));

                break;
        }
    }

    /**
     * Resets both first flags so that a later tap on a sort tab switches pages before it flips any
     * order.
     */
    void changeComprehensive() {
        priceFirst = true;
        salesVolumeFirst = true;

        tvAll.setSelected(true);
        tvSalesVolume.setSelected(false);
        tvPrice.setSelected(false);
        AppBus.getInstance().post(new Event.JdSearchKeyEvent(etBarCenter.getText().toString(), isJdCoupon ? 1 : 0, "", ""));
    }

    void changePrice() {
        tvAll.setSelected(false);
        tvSalesVolume.setSelected(false);
        tvPrice.setSelected(true);

        // A first tap only marks the tab as active; the order and arrow stay as they were and no
        // event is posted.
        if (priceFirst) {
            priceFirst = false;
        } else {
            // Any value other than asc is treated as desc, so it flips to asc.
            if (priceSort.equals(priceSortAsc)) {
                priceSort = priceSortDesc;
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, downSort, null);
            } else {
                priceSort = priceSortAsc;
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, upSort, null);
            }

            // The event carries the keyword, the coupon flag, the new order and the field name
            // price.
            AppBus.getInstance().post(new Event.JdSearchKeyEvent(etBarCenter.getText().toString(), isJdCoupon ? 1 : 0, priceSort, "price"));
        }
    }

    /*销量*/
    void changeSalesVolume() {
        tvAll.setSelected(false);
        tvSalesVolume.setSelected(true);
        tvPrice.setSelected(false);

        if (salesVolumeFirst) {
            salesVolumeFirst = false;
        } else {

            // Same toggle as changePrice, applied to the inOrderCount30Days field and the sales
            // volume tab's arrow.
            if (salesVolumeSort.equals(salesVolumeSortAsc)) {
                salesVolumeSort = salesVolumeSortDesc;
                tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, downSort, null);
            } else {
                salesVolumeSort = salesVolumeSortAsc;
                tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, upSort, null);
            }

            AppBus.getInstance().post(new Event.JdSearchKeyEvent(etBarCenter.getText().toString(), isJdCoupon ? 1 : 0, salesVolumeSort, "inOrderCount30Days"));
        }
    }

    /**
     * The back button id is also listed in the handler above; either path ends the screen with
     * finish().
     */
    @OnClick(R.id.ibtn_bar_left_clear)
    public void onViewClicked() {
        finish();
    }
}
