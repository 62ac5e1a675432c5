/*
 * Shows search results for a keyword on three ViewPager pages: unsorted, sorted by
 * "inOrderCount30Days" and sorted by "price". Each page is a TbSearchFragment built once in
 * initView. Swipes and taps keep exactly one header label selected to match the current page. Taps
 * and the keyboard search action post Event objects on AppBus carrying the edited keyword, a
 * coupon flag of 1 or 0 and, for sorting, a sort code and field. Sort direction is held in
 * priceSort and salesVolumeSort. The priceFirst and salesVolumeFirst flags decide whether a tap
 * only switches page or also reverses the sort and posts.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.galnero.spend.yw.user.newedition.fragment.tb.TbSearchFragment;
import com.galnero.spend.yw.user.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class TbSearchResultActivity extends NewBaseActivity {
    @BindView(R.id.et_bar_center)
    ClearEditText etBarCenter;
    @BindView(R.id.vp_tb_search_goods)
    ViewPager vpTbSearchGoods;
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeftClear;
    @BindView(R.id.tv_tb_coupon1)
    TextView tvTbCoupon1;
    @BindView(R.id.tv_tb_coupon2)
    TextView tvTbCoupon2;
    @BindView(R.id.tv_tb_coupon3)
    TextView tvTbCoupon3;
    @BindView(R.id.ll_tb_coupon)
    LinearLayout llTbCoupon;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Page order matters: index 0 is unsorted, 1 is sales volume and 2 is price, and both
     * onPageSelected and the click handler rely on these indices.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Coupon filter toggle, sent as 1 when on and 0 when off in every event this screen posts.
     */
    private boolean isTbCoupon = false;
    /**
     * Sort codes passed in TbSearchKeyEvent; each pair has one ascending and one descending code,
     * and changePrice and changeSalesVolume flip between the two.
     */
    private String priceSortAsc = "4";
    private String priceSortDesc = "3";
    private String salesVolumeSortAsc = "2";
    private String salesVolumeSortDesc = "1";
    /**
     * Both current sorts start descending, which matches the codes the sales and price fragments
     * are created with.
     */
    private String priceSort = priceSortDesc;
    private String salesVolumeSort = salesVolumeSortDesc;
    /**
     * True while the next tap on that tab should only select it. The tap clears it, and
     * changeComprehensive or the click handler sets it again when that tab's page is not showing.
     */
    private boolean priceFirst = true;
    private boolean salesVolumeFirst = true;
    /**
     * Kept so the click handler can ask whether that page is already visible.
     */
    private TbSearchFragment priceTbSearchFragment = null;
    private TbSearchFragment salesVolumeTbSearchFragment = null;
    /**
     * Arrow icons loaded once in initView and drawn at the right of the price or sales label to
     * show the current direction.
     */
    private Drawable downSort;
    private Drawable upSort;

    @Override
    public int getLayout() {
        return R.layout.activity_tb_search_result_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvAll.setSelected(true);
        tvPrice.setSelected(false);
        tvSalesVolume.setSelected(false);
        ibtnBarLeftClear.setVisibility(View.VISIBLE);
        etBarCenter.setVisibility(View.VISIBLE);
        downSort = getResources().getDrawable(R.drawable.selector_rb_sort_down);
        upSort = getResources().getDrawable(R.drawable.selector_rb_sort_up);
        // Requires the launching intent to carry extras with "searchKeyword"; a null getExtras()
        // would throw here. The keyword is then read back from the edit text, so all three
        // fragments start with the same text.
        String searchKeyword = getIntent().getExtras().getString("searchKeyword");
        etBarCenter.setText(searchKeyword);
        fragmentList.add(TbSearchFragment.getInstance(etBarCenter.getText().toString(), "", ""));
        fragmentList.add(salesVolumeTbSearchFragment = TbSearchFragment.getInstance(etBarCenter.getText().toString(), "inOrderCount30Days", salesVolumeSortDesc));
        fragmentList.add(priceTbSearchFragment = TbSearchFragment.getInstance(etBarCenter.getText().toString(), "price", priceSortDesc));
        FragmentManager fm = getSupportFragmentManager();
        ViewPagerAdapter vpa = new ViewPagerAdapter(fm, fragmentList, null);
        vpTbSearchGoods.setAdapter(vpa);
        // A limit equal to the page count (3) keeps every fragment alive instead of letting
        // off-screen pages be destroyed.
        vpTbSearchGoods.setOffscreenPageLimit(fragmentList.size());
        // Starts on the unsorted page without animation, matching the label selection set above.
        vpTbSearchGoods.setCurrentItem(0, false);
        setListener();
    }

    /**
     * Clear button handler; the binding calls this and the View overload for the same tap.
     */
    @OnClick(R.id.ibtn_bar_left_clear)
    public void onViewClicked() {
        finish();
    }


    private void setListener() {
        vpTbSearchGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header labels in step with swipes, using the fragmentList indices. A
                // swipe changes no sort flag and posts nothing.
                switch (position) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });

        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false lets other actions
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The edited keyword goes out as an all-pages event with the coupon flag and
                    // no sort code.
                    AppBus.getInstance().post(new Event.TbSearchKeyAllEvent(etBarCenter.getText().toString(), isTbCoupon ? 1 : 0));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Resetting both flags means the next tap on price or sales volume only selects that tab. The
     * event carries an empty sort code and field.
     */
    void changeComprehensive() {
        priceFirst = true;
        salesVolumeFirst = true;
        tvAll.setSelected(true);
        tvSalesVolume.setSelected(false);
        tvPrice.setSelected(false);
        AppBus.getInstance().post(new Event.TbSearchKeyEvent(etBarCenter.getText().toString(), isTbCoupon ? 1 : 0, "", ""));
    }

    /**
     * The first tap after selection only highlights the label. Later taps flip the direction and
     * post: from the initial "3", the second tap sets "4" with the up arrow and posts (keyword,
     * flag, "4", "price"), and a third tap returns to "3" with the down arrow.
     */
    void changePrice() {
        tvAll.setSelected(false);
        tvSalesVolume.setSelected(false);
        tvPrice.setSelected(true);
        if (priceFirst) {
            priceFirst = false;
        } else {
            if (priceSort.equals(priceSortAsc)) {
                priceSort = priceSortDesc;
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, downSort, null);
            } else {
                priceSort = priceSortAsc;
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, upSort, null);
            }
            AppBus.getInstance().post(new Event.TbSearchKeyEvent(etBarCenter.getText().toString(), isTbCoupon ? 1 : 0, priceSort, "price"));
        }
    }

    /**
     * Same pattern as changePrice, for the "inOrderCount30Days" field, flipping between "1" and
     * "2".
     */
    void changeSalesVolume() {
        tvAll.setSelected(false);
        tvSalesVolume.setSelected(true);
        tvPrice.setSelected(false);
        if (salesVolumeFirst) {
            salesVolumeFirst = false;
        } else {
            if (salesVolumeSort.equals(salesVolumeSortAsc)) {
                salesVolumeSort = salesVolumeSortDesc;
                tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, downSort, null);
            } else {
                salesVolumeSort = salesVolumeSortAsc;
                tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, upSort, null);
            }
            AppBus.getInstance().post(new Event.TbSearchKeyEvent(etBarCenter.getText().toString(), isTbCoupon ? 1 : 0, salesVolumeSort, "inOrderCount30Days"));
        }
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.ll_tb_coupon, R.id.tv_all, R.id.rl_sales_volume, R.id.rl_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            case R.id.ll_tb_coupon:
                // Each tap flips the coupon flag, swaps the panel background and the selected
                // state of its three labels, then posts an all-pages event with the new flag.
                if (isTbCoupon) {
                    isTbCoupon = false;
                    llTbCoupon.setBackground(getResources().getDrawable(R.drawable.bg_jd_search_coupon2));
                    tvTbCoupon1.setSelected(false);
                    tvTbCoupon2.setSelected(false);
                    tvTbCoupon3.setSelected(false);
                } else {
                    isTbCoupon = true;
                    llTbCoupon.setBackground(getResources().getDrawable(R.drawable.bg_jd_search_coupon1));
                    tvTbCoupon1.setSelected(true);
                    tvTbCoupon2.setSelected(true);
                    tvTbCoupon3.setSelected(true);
                }
                AppBus.getInstance().post(new Event.TbSearchKeyAllEvent(etBarCenter.getText().toString(), isTbCoupon ? 1 : 0));
                break;
            case R.id.tv_all:
                vpTbSearchGoods.setCurrentItem(0, false);
                changeComprehensive();
                break;
            case R.id.rl_sales_volume:
                // Visibility is read before setCurrentItem, so it reflects the page shown before
                // the tap. Tapping the sales tab while its page is visible reverses the sort;
                // tapping it from another page only switches to it.
                if (salesVolumeTbSearchFragment.isUserVisible()) {
                    salesVolumeFirst = false;
                } else {
                    salesVolumeFirst = true;
                }
                vpTbSearchGoods.setCurrentItem(1, false);
                changeSalesVolume();
                break;
            case R.id.rl_price:
                // Same rule for price: a tap on the visible price page reverses the sort, and a
                // tap from another page only switches.
                if (priceTbSearchFragment.isUserVisible()) {
                    priceFirst = false;
                } else {
                    priceFirst = true;
                }
                vpTbSearchGoods.setCurrentItem(2, false);
                changePrice();
                break;
        }

    }
}
