/*
 * Hosts two FragmentShopCardBill pages, balance (status 0) and withdraw (status 1), in a ViewPager
 * under a MagicIndicator tab strip. initView first builds the tab list and the pager adapter, then
 * hands that same list to the navigator, so the titles and pages stay in step. ViewPagerHelper
 * then makes the indicator follow the pager's scrolling. Each title view uses its tab index as its
 * view id, and the shared click listener's default branch turns that id into a page switch.
 * magicIndicator and viewPager must already be bound when initView runs, since both are used there
 * directly.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.MySimplePagerTitleView;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.costliving.FragmentToggleCity;
import com.galnero.spend.yw.user.ui.spellGroup.model.TabSpellGroup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FragmentShopCardBillTab extends FragmentCostLiving<FragmentShopCardBillTabPresenter> {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected FragmentShopCardBillTabPresenter getPresenter() {
        // This screen only needs closeLoad, which dismisses the loading overlay.
        return new FragmentShopCardBillTabPresenter(requireActivity(), new FragmentShopCardBillTabPresenter.FragmentShopCardBillTabView() {
            @Override
            public void closeLoad() {
                loadDismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_card_bill_tab;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.bill);
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = clickListener();
        // initViewPager runs first because it is evaluated as an argument, so the pager adapter
        // exists before the navigator is built from the returned tabs.
        initNavigator(viewPager, clickListener, initViewPager(magicIndicator, viewPager));
    }

    /**
     * Nothing is loaded here, because each child page requests its own bill in its own initData.
     */
    @Override
    protected void initData() {

    }

    private List<TabSpellGroup> initViewPager(MagicIndicator magicIndicator, ViewPager viewPager) {
        final List<TabSpellGroup> tabs = new ArrayList<TabSpellGroup>() {
            {
                // Each TabSpellGroup pairs a page fragment with its title and index. The status
                // passed to newInstance matches the tab's position.
                add(new TabSpellGroup(FragmentShopCardBill.newInstance(0), getString(R.string.balance), 0));
                add(new TabSpellGroup(FragmentShopCardBill.newInstance(1), getString(R.string.withdraw), 1));
            }
        };
        // The child fragment manager nests the pages inside this fragment, and getItem returns the
        // instances created above rather than new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return tabs.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }
        });
        return tabs;
    }

    private void initNavigator(ViewPager viewPager, View.OnClickListener clickListener, final List<TabSpellGroup> tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                // The tab index doubles as the view id, which lets the click listener map a tapped
                // title back to a page.
                simplePagerTitleView.setId(index);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(requireActivity(), R.color.ff9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(requireActivity(), R.color.text_FFBF3C));
                simplePagerTitleView.setText(tabs.get(index).getKeyword());
                simplePagerTitleView.setOnClickListener(clickListener);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is twice margin_8 wide and a quarter of it tall, so an 8px dimension
                // gives a 16px by 2px line.
                float margin_2 = getResources().getDimension(R.dimen.margin_8);
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(margin_2 * 2);
                indicator.setLineHeight(margin_2 / 4);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setYOffset(0);
                indicator.setColors(Color.parseColor("#F4BB19"));
                return indicator;
            }
        });
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgBack:
                        requireActivity().onBackPressed();
                        break;
                    case R.id.textPosition:
                        Intent intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        intent.putExtra(FragmentToggleCity.class.getName(), v.getTag() == null ? "" : ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                    default:
                        // Title views land here because their ids are tab indexes. Tapping the
                        // second title (id 1) selects page 1, and ids outside the checked range
                        // are ignored.
                        if (v.getId() >= 0 && v.getId() <= viewPager.getAdapter().getCount())
                            viewPager.setCurrentItem(v.getId());
                        break;
                }
            }
        };
    }
}
