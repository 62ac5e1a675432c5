package com.galnero.spend.yw.user.newedition.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview监听是否滑到底部自动加载更多
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;//前一次的总条数
    /**
     * Starts true, so the first scroll only records the current total and does not trigger a load.
     */
    private boolean loading = true;//判断是否在加载更多

    private int firstVisibleItem;//第一个可见item的位置
    private int visibleItemCount;//可见条数
    private int totalItemCount;//总加载条数

    // 当前 RecyclerView 的 LayoutManager
    private GridLayoutManager mLinearLayoutManager;

    // 加载更多的触发方式：0 提前预加载，1 滑到最底部
    private int type = 0;

    public EndLessOnScrollListener(GridLayoutManager layoutManager, int type) {
        this.mLinearLayoutManager = layoutManager;
        this.type = type;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (totalItemCount < previousTotal) {//列表被刷新或清空,重置记录的总长度
            previousTotal = totalItemCount;
            loading = totalItemCount == 0;
        }

        if (loading) {//如果在加载中
            // Loading clears when the item count grows, or shrinks to a non-zero total. A load that adds nothing leaves it
            // true, and loadMore is not called again.
            if (totalItemCount > previousTotal) {//情况一:当总数比之前多说明加载完成
                loading = false;//置为不是加载状态
                previousTotal = totalItemCount;//记录新的总长度
            }
        }

        // Type 0 fires within 5 items of the end. With 30 items and 6 visible, it fires once the
        // first visible position is 19 or more. Type 1 fires only when the first visible position
        // is exactly total minus visible.
        if (0 == type) {
            // 情况二:判断是否滑动到底部
            if (!loading && (totalItemCount - visibleItemCount-5) <= firstVisibleItem) {//距底部还剩5条时提前加载
                //需要加载更多
                loadMore();
                // Set after loadMore so that further scrolls do not request again until the count
                // grows.
                loading = true;
            }
        } else if (1 == type) {
            // 情况二:判断是否滑动到底部
            if (!loading && (totalItemCount - visibleItemCount) == firstVisibleItem) {
                //需要加载更多
                loadMore();
                loading = true;
            }
        }

    }

    /**
     * 加载更多
     */
    public abstract void loadMore();

}
