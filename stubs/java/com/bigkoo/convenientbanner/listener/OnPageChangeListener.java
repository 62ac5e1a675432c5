// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.listener.OnPageChangeListener): the pages' scrolling
// and the page that became current.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
