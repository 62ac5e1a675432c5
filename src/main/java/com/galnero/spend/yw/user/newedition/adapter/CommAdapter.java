/*
 * Lets a subclass drive a ListView or GridView by writing only convert: getView gets a recycled or
 * new row holder for the one layout id, convert fills it, and the holder's root view is returned.
 * The holder caches each looked-up child by id and offers chainable setters, so convert can write
 * holder.setText(...).setTextColor(...). The list and clickTemp are shared with subclasses;
 * setList and removeItem refresh the views, while setChecked only records a position.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Adapter for ListView and GridView rows of one layout: each row's views are looked up once and
 * kept in a ViewHolder, and convert fills them. clickTemp is the checked row (-1 for none).
 */
public abstract class CommAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    private final int layoutId;
    public int clickTemp = -1;

    public CommAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the rows and redraws.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes by index through List.remove(int), so with T = Integer a call removeItem(2)
        // drops the third row, not the value 2; an index outside 0..size-1 throws.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setChecked(int position) {
        // No refresh here; rows keep their look until the adapter is notified.
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after removeItem(0) the row that had id 1 gets id 0.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows its previous values, so convert must set every view it uses.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        private ViewHolder(Context context, ViewGroup parent, int layoutId) {
            // Uses the parent's context when none was given; attachToRoot false lets the parent's
            // layout params apply while the AdapterView adds the row itself.
            convertView = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(layoutId, parent, false);
            convertView.setTag(this);
        }

        static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId);
            }
            // Relies on every convertView having been inflated here, since the tag is cast to
            // ViewHolder.
            return (ViewHolder) convertView.getTag();
        }

        public View getConvertView() {
            return convertView;
        }

        public View getView(int viewId) {
            // The first lookup of an id goes through findViewById and is cached; later ones hit
            // the SparseArray. An id missing from the layout gives null and is looked up again
            // each time.
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        public TextView getTextView(int viewId) {
            // The cast is unchecked, so an id of another view type throws ClassCastException.
            return (TextView) getView(viewId);
        }

        public ImageView getImageView(int viewId) {
            return (ImageView) getView(viewId);
        }

        public CheckBox getCheckBox(int viewId) {
            return (CheckBox) getView(viewId);
        }

        public RecyclerView getRecyclerView(int viewId) {
            return (RecyclerView) getView(viewId);
        }

        public ListView getListView(int viewId) {
            return (ListView) getView(viewId);
        }

        public GridView getGridView(int viewId) {
            return (GridView) getView(viewId);
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            getTextView(viewId).setText(text);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int color) {
            getTextView(viewId).setTextColor(color);
            return this;
        }

        public ViewHolder setImageResOurce(int viewId, int resId) {
            getImageView(viewId).setImageResource(resId);
            return this;
        }

        /**
         * Loads the picture at url into the ImageView.
         */
        public ViewHolder setImageByUrl(int viewId, Context context, String url) {
            Glide.with(context).load(url).into(getImageView(viewId));
            return this;
        }
    }
}
