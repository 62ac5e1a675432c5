/*
 * Adds pinned section headers to the load-more list. Each scroll first runs the parent's load-more
 * check, then updatePinned. updatePinned finds the header row at or above the top row, builds and
 * measures a view for it when the section changes, and works out how far the next header pushes it
 * up. dispatchDraw paints that view over the children. The data observer and setAdapter drop the
 * cached view when the data or adapter changes, so it is rebuilt on the next scroll.
 */
package com.galnero.spend.yw.user.newedition.sortview.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * A load-more list whose section headers stick: the header of the section at the top of the list
 * is drawn pinned there, and the next header pushes it up as it arrives. The adapter says which
 * view types are headers through PinnedSectionListAdapter.
 */
public class PullStickyListView extends PullFreshListView {

    /**
     * Off-screen copy of the current header row. It is laid out at 0,0 and placed by translating
     * the canvas.
     */
    private View pinnedView;
    /**
     * Adapter position of the header in pinnedView, or -1 when nothing is pinned.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the pinned header is pushed up by the next header.
     */
    private int pinnedOffset = 0;
    private ListAdapter observedAdapter;
    private final DataSetObserver pinnedObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            pinnedView = null;
        }

        @Override
        public void onInvalidated() {
            pinnedView = null;
        }
    };

    public PullStickyListView(Context context) {
        super(context);
    }

    public PullStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullStickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unhooks the observer from the old adapter so that adapter no longer holds this view.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(pinnedObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pinnedObserver);
        }
        pinnedView = null;
        super.setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        updatePinned(firstVisibleItem, visibleItemCount);
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // ListView wraps the adapter because of the parent's footer. The wrapped one is the
        // adapter that knows which rows are headers, and with no header views its positions are
        // the list's positions.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return position >= 0 && position < adapter.getCount() && adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        PinnedSectionListAdapter adapter = pinnedAdapter();
        // When the top row is past the data, only the footer shows, so nothing is pinned.
        if (adapter == null || adapter.getCount() == 0 || firstVisibleItem >= adapter.getCount()) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        int section = firstVisibleItem;
        // Walks back from the top row to the nearest header. Example: with headers at 0 and 5 and
        // a top row of 7, section 5 is pinned. If no header lies at or above the top row, nothing
        // is pinned.
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // The header view is rebuilt only when the section changes or the cached view was dropped.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
            // Width is the list's inner width and the height is left free, so the copy matches a
            // real header row.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        // Child index i shows position firstVisibleItem + i, so the first visible header below the
        // top row is the one that pushes. Example: a pinned height of 40 and a next header with
        // top 25 give an offset of -15.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (isPinned(adapter, position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the pinned copy covers them.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            View first = getChildAt(0);
            // the header row itself at the very top needs no copy over it
            if (getFirstVisiblePosition() == pinnedPosition && first != null && first.getTop() >= 0) {
                return;
            }
            int save = canvas.save();
            // The copy is drawn inside the padding and raised by pinnedOffset.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * An adapter whose rows of some view types are section headers.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }
}
