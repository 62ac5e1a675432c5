/*
 * Turns a list of point-detail records into a sectioned list for a list view that pins section
 * headers. Records are bucketed by date label, and the labels are emitted in descending String
 * order, each header followed by its records. notifyDataSetChanged triggers that rebuild, and
 * getView then draws header rows with the label and record rows with source, time and value.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.QuerySpeciesNew;
import com.galnero.spend.yw.user.newedition.sortview.bean.Item;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BillAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {

    private Activity context;
    /**
     * Flattened header and record rows; every adapter query reads this list, so it is empty until
     * the first rebuild.
     */
    private ArrayList<Item> items;
    /**
     * The caller's list reference; edits show only after notifyDataSetChanged.
     */
    private ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> bills;
    /**
     * Label-to-records map cleared on each rebuild; TreeMap orders labels as Strings.
     */
    private TreeMap<String, ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean>> groupBills;

    /**
     * Builds no rows: call notifyDataSetChanged, or inflaterItems, before the list is shown.
     */
    public BillAdapter(Activity context, ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> bills) {
        super();
        this.context = context;
        this.bills = bills;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
    }

    /**
     * Same grouping as the other record adapters. Labels "3", "12" become header "3" and its
     * records, then header "12" and its records, because "3" is greater than "12" as text.
     */
    public void inflaterItems(){
        items.clear();
        groupBills.clear();
        for (QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean l : bills) {
            // A null label becomes the key "null".
            String key = l.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(key)) {
                groupBills.get(key).add(l);
            } else {
                ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> its = new ArrayList<>();
                its.add(l);
                groupBills.put(key, its);
            }
        }
        // The descending view puts the greatest label first; records inside a group keep their
        // input order.
        Iterator iterator = groupBills.descendingMap().entrySet().iterator();

        // type 1 为组头部，type 0 为普通条目
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean>> beanw = (Map.Entry)iterator.next();
            this.items.add(new Item(1, beanw.getKey()));

            for (QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean recordItem : beanw.getValue()) {
                this.items.add(new Item(0, recordItem));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Item item = (Item) getItem(i);

        View rootView;

        //组头部：显示日期
        if (item.type == 1) {
            // The header row shows only the label; there is no total here.
            rootView = LayoutInflater.from(context).inflate(R.layout.item_earn_detail_title, null);
            TextView tvQueryTime = rootView.findViewById(R.id.tvQueryTime);
            tvQueryTime.setText(item.groupName);
        }
        //普通条目
        else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_lv_assets_query_list, null);
            TextView tvName = rootView.findViewById(R.id.tvName);
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            TextView tvOld = rootView.findViewById(R.id.tvOld);
            tvName.setText(item.source);
            tvTime.setText(item.createTime);
            tvPrice.setText(FloatUtils.priceNums(item.recordValue));
            // The old-value line is always hidden in this list.
            tvOld.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
    /**
     * @des 判断是不是组头部， 根据条目类型来判断
     * @params id
     * @return true表示显示自定义悬停view
     */
    @Override
    public boolean isItemViewTypePinned(int id) {
        // Type 1 is the header type set in inflaterItems, so only header rows are pinned.
        return id == 1;
    }

    @Override
    public long getItemId(int i) {
        // Position-based id, which changes when rows are rebuilt.
        return i;
    }

    @Override
    public int getItemViewType( int position ) {
        return items.get( position ).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuild first so the base notification reports the new rows.
        inflaterItems();

        super.notifyDataSetChanged();
    }
}
