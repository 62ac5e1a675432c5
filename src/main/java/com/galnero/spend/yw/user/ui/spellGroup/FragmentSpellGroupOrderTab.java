/*
 * Builds a screen of five group-order status tabs, each a FragmentSpellGroupOrder page created
 * with a status number from 0 to 4, shown in a ViewPager under a MagicIndicator tab strip.
 * initView first builds the tab list and pager adapter, then hands that same list to the
 * navigator, so titles and pages stay in the same order. ViewPagerHelper ties the strip to pager
 * scrolling, and each tab title uses its index as its view id so one shared click listener can map
 * taps back to pager positions. The presenter's only view callback ends the loading state.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class FragmentSpellGroupOrderTab extends FragmentCostLiving<FragmentSpellGroupOrderTabPresenter> {
    @BindView (R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView (R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title is set back to this screen's title when the
        // user returns from another screen.
        requireActivity().setTitle(R.string.spellGroupOrder);
    }

    @Override
    protected FragmentSpellGroupOrderTabPresenter getPresenter() {
        // closeLoad is routed to loadDismiss, so both the presenter's error and success paths end
        // the loading state.
        return new FragmentSpellGroupOrderTabPresenter(requireActivity(), new FragmentSpellGroupOrderTabPresenter.FragmentSpellGroupOrderTabView() {
            @Override
            public void closeLoad() {
                loadDismiss();
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener listener = clickListener();
        // Java evaluates arguments left to right, so initViewPager has built the tabs and set the
        // adapter before initNavigator reads the returned list for its count and titles.
        initNavigator(viewPager, listener, initViewPager(magicIndicator, viewPager));
    }

    @Override
    protected void initData() {

    }

    private List<TabSpellGroup> initViewPager(MagicIndicator indicator, ViewPager pager) {
        // List index, status number and pager position all match; for example, the cancelled tab
        // sits at index 3 and is built with newInstance(3), so it becomes page 3.
        List<TabSpellGroup> fragments = new ArrayList<TabSpellGroup>() {
            {
                add(new TabSpellGroup(FragmentSpellGroupOrder.newInstance(0), getString(R.string.all), 0));
                add(new TabSpellGroup(FragmentSpellGroupOrder.newInstance(1), getString(R.string.processing), 1));
                add(new TabSpellGroup(FragmentSpellGroupOrder.newInstance(2), getString(R.string.toBePaid), 2));
                add(new TabSpellGroup(FragmentSpellGroupOrder.newInstance(3), getString(R.string.cancelled), 3));
                add(new TabSpellGroup(FragmentSpellGroupOrder.newInstance(4), getString(R.string.completed), 4));
            }
        };
        // The child fragment manager is used because the pages live inside this fragment, and
        // getItem hands back the page instances already built in the list.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });

        return fragments;
    }

    private void initNavigator(ViewPager pager, View.OnClickListener clickListener, List<TabSpellGroup> list) {
        CommonNavigator navigator = new CommonNavigator(requireActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MySimplePagerTitleView textView = new MySimplePagerTitleView(context);
                // The title's index becomes its view id so the click listener's default branch can
                // find the page; tapping the third title gives id 2 and selects page 2.
                textView.setId(index);
                textView.setNormalColor(ContextCompat.getColor(requireActivity(), R.color.ff9));
                textView.setSelectedColor(ContextCompat.getColor(requireActivity(), R.color.text_FFBF3C));
                textView.setText(list.get(index).getKeyword());
                textView.setOnClickListener(clickListener);
                return textView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                float navigatorHeight = getResources().getDimension(R.dimen.margin_8);
                float borderWidth = navigatorHeight;
                float lineHeight = navigatorHeight / 4;
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below rather than the width of each
                // title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(borderWidth * 2);
                indicator.setLineHeight(lineHeight);
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(0);
                indicator.setColors(Color.parseColor("#F4BB19"));
                return indicator;
            }
        });
        // Adjust mode spreads the five titles evenly across the width instead of laying them out
        // in a scrolling row.
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        // Forwards pager scroll and page changes to the strip, so swiping pages also moves the
        // line.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back and tv_view ids are handled by name; every other id is treated as a tab
                // index.
                switch (view.getId()) {
                    case R.id.back:
                        requireActivity().onBackPressed();
                        break;

                    case R.id.tv_view:
                        Intent intent = new Intent();
                        // The extras use the activity's class name as the key for
                        // FragmentToggleCity and FragmentToggleCity's class name as the key for
                        // the text; the view's text is read only when it has a tag, otherwise an
                        // empty string is sent.
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        intent.putExtra(FragmentToggleCity.class.getName(), view.getTag() == null ? "" : ((TextView) view).getText().toString());
                        startActivity(intent);
                        break;

                    default:
                        // Tab title views use their index as id
                        if (view.getId() >= 0 && view.getId() <= viewPager.getAdapter().getCount()) {
                            viewPager.setCurrentItem(view.getId());
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell_group_order_tab;
    }
}
