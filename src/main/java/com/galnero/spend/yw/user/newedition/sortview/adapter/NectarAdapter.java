/*
 * Turns nectar-detail records into a sectioned list for a list view that pins section headers.
 * Records are bucketed by date label, and the labels are emitted in descending String order, each
 * header followed by its records. notifyDataSetChanged triggers the rebuild. getView shows the
 * label on header rows, and on record rows it shows source, time, value and the prior nectar
 * value.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.QueryNectar;
import com.galnero.spend.yw.user.newedition.sortview.bean.NectarItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class NectarAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {

    private Activity context;
    /**
     * Flattened header and record rows; empty until the first rebuild.
     */
    private ArrayList<NectarItem> items;
    /**
     * The caller's list reference; changes show only after notifyDataSetChanged.
     */
    private ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> bills;
    /**
     * Label-to-records map, cleared and refilled on each rebuild, with keys in String order.
     */
    private TreeMap<String, ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean>> groupBills;

    /**
     * Builds no rows: notifyDataSetChanged, or inflaterItems, must run first.
     */
    public NectarAdapter(Activity context, ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> bills) {
        super();
        this.context = context;
        this.bills = bills;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
    }

    /**
     * Groups by label, then emits header and records per label. Labels "3", "12" come out as "3"
     * first, since String order compares character by character.
     */
    public void inflaterItems() {
        items.clear();
        groupBills.clear();
        for (QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean l : bills) {
            // A null label ends up under the key "null".
            String key = l.getDateLabel()+"" ;
            if (groupBills != null && groupBills.containsKey(key)) {
                groupBills.get(key).add(l);
            } else {
                ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> its = new ArrayList<>();
                its.add(l);
                groupBills.put(key, its);
            }
        }
        // Descending order puts the greatest label first; records within a group keep input order.
        Iterator iterator = groupBills.descendingMap().entrySet().iterator();

        // type 1 为组头部，type 0 为普通条目
        while(iterator.hasNext()) {
            Map.Entry<String, ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean>> beanw = (Map.Entry)iterator.next();
            this.items.add(new NectarItem(1, beanw.getKey()));

            for (QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean recordItem : beanw.getValue()) {
                this.items.add(new NectarItem(0, recordItem));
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
        NectarItem item = (NectarItem) getItem(i);

        View rootView;

        //组头部：显示日期
        if (item.type == 1) {
            // Header rows show only the date label.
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
            // Shows the old value with the prefix "历史花蜜：" (historical nectar) after formatting by
            // priceNums.
            tvOld.setText("历史花蜜："+FloatUtils.priceNums(item.oldValue));
        }
        return rootView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * @return true表示显示自定义悬停view
     * @des 判断是不是组头部， 根据条目类型来判断
     * @params id
     */
    @Override
    public boolean isItemViewTypePinned(int id) {
        // Compares the view type with NectarItem.SECTION; header rows are created with type 1.
        return id == NectarItem.SECTION;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when rows are rebuilt.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }


    @Override
    public void notifyDataSetChanged() {
        // Rebuild rows before the base call so the list reads the new data.
        inflaterItems();
        super.notifyDataSetChanged();
    }
}
