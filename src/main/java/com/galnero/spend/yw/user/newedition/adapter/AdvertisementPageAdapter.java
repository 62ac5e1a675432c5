/*
 * Backs a ViewPager with a list of prebuilt views; each page adds its view to the container when
 * shown and removes it when destroyed.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of ready-made views, one view per page.
 */
public class AdvertisementPageAdapter extends PagerAdapter {
    private List<View> views;

    public AdvertisementPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
