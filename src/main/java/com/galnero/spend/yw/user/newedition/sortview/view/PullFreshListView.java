/*
 * Watches its own scrolling to start a load-more. onScroll sets the loading flag, shows the footer
 * and calls the listener. stopLoadMore or setLoadEnable(false) clears the flag so that the next
 * bottom scroll can fire again. Loading starts disabled, so a caller must call setLoadEnable(true)
 * and set a listener before anything fires.
 */
package com.galnero.spend.yw.user.newedition.sortview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that loads more at its end: while loading is enabled, scrolling to the last row
 * shows a "loading" footer and calls ListViewPlusListener.onLoadMore once; stopLoadMore ends
 * that load, setLoadEnable(false) turns it off (e.g. after the last page).
 */
public class PullFreshListView extends ListView implements AbsListView.OnScrollListener {

    private final TextView footer;
    private boolean loadEnable = false;
    /**
     * Blocks repeated onLoadMore calls while the list stays at its end and a load is still
     * running.
     */
    private boolean loading = false;
    private ListViewPlusListener listViewPlusListener;

    public PullFreshListView(Context context) {
        this(context, null);
    }

    public PullFreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullFreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footer = new TextView(context);
        // The footer padding is 12dp in pixels. Example: at density 3 it is 36px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setText("加载中...");
        footer.setVisibility(View.GONE);
        // Added as a non-selectable footer, so tapping "loading" does not count as an item click.
        addFooterView(footer, null, false);
        // The list is its own scroll listener. A caller that calls setOnScrollListener replaces
        // it, and load-more stops working.
        super.setOnScrollListener(this);
    }

    public void setListViewPlusListener(ListViewPlusListener listViewPlusListener) {
        this.listViewPlusListener = listViewPlusListener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
        if (!loadEnable) {
            loading = false;
            footer.setVisibility(View.GONE);
        }
    }

    public void stopLoadMore() {
        loading = false;
        footer.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The conditions, in order: at least one data row besides the footer, the rows do not all
        // fit on screen, and the last visible row is the end. Example: 20 rows plus the footer
        // make 21, and a first visible row of 15 with 6 visible gives 21, which fires.
        if (loadEnable && !loading && listViewPlusListener != null && totalItemCount > getFooterViewsCount()
                && visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            footer.setVisibility(View.VISIBLE);
            listViewPlusListener.onLoadMore();
        }
    }

    public interface ListViewPlusListener {
        void onLoadMore();
    }
}
