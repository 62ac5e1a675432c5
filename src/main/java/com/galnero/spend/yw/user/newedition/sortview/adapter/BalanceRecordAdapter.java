/*
 * Turns balance records into a sectioned list for a list view that pins section headers. The
 * record list passed in is bucketed by date label, and the buckets are flattened into one row
 * list, with each header row followed by its records. A rebuild happens only when
 * notifyDataSetChanged runs inflaterItems. getView then draws each row from that list. Header rows
 * look up their total in the separate count list. currentType picks the wording of the total and
 * which name a record row shows.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.DiscountRecord;
import com.galnero.spend.yw.user.newedition.sortview.bean.RecordItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Describe 余额明细，用两种type来分组展示
 */

public class BalanceRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {

    private Activity context;
    private List<DiscountRecord.DataBean.ListCountBean> countBeans;
    /**
     * Flattened rows in display order, header and record rows mixed; getCount, getItem and
     * getItemViewType all read this list, so it must be rebuilt before the list view asks for
     * rows.
     */
    private ArrayList<RecordItem> items;
    /**
     * Holds the list reference given to the constructor; edits the caller makes to it show only
     * after the next notifyDataSetChanged.
     */
    private ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills;
    /**
     * Scratch map from label to records, cleared on each rebuild; as a TreeMap it keeps labels in
     * String order, not by date value.
     */
    private TreeMap<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> groupBills;

    /**
     * 0 selects the balance wording and the balance-source name; any other value selects the
     * business-takings wording and the store or user name.
     */
    private int currentType;


    /**
     * Builds no rows itself: getCount stays 0 until notifyDataSetChanged, or inflaterItems, is
     * called.
     */
    public BalanceRecordAdapter(Activity context, List<DiscountRecord.DataBean.ListCountBean> countBeans, ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills, int currentType) {
        super();
        this.context = context;
        this.countBeans = countBeans;
        this.bills = bills;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
        this.currentType=currentType;
    }

    /**
     * Groups bills by label and emits one header per label, in descending String order, each
     * followed by its records in input order. Example: labels "3", "12", "3" give header "3", two
     * records, header "12", one record, because "3" sorts after "12" as text.
     */
    public void inflaterItems() {
        items.clear();
        groupBills.clear();
        for (DiscountRecord.DataBean.PageResult.ListBean l : bills) {
            // Concatenating with "" turns the label into a String key, so a null label is grouped
            // under the text "null".
            String key = l.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(key)) {
                groupBills.get(key).add(l);
            } else {
                ArrayList<DiscountRecord.DataBean.PageResult.ListBean> its = new ArrayList<>();
                its.add(l);
                groupBills.put(key, its);
            }
        }
        // Iterating the descending view puts the greatest label first.
        Iterator iterator = groupBills.descendingMap().entrySet().iterator();

        // type 1 为组头部，type 0 为普通条目
        while(iterator.hasNext()) {
            Map.Entry<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> beanw = (Map.Entry)iterator.next();
            // The header row carries only the label; its total is looked up later in getView.
            this.items.add(new RecordItem(1, beanw.getKey()));

            for (DiscountRecord.DataBean.PageResult.ListBean recordItem : beanw.getValue()) {
                this.items.add(new RecordItem(0, recordItem));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is the row position, so it does not follow a record across rebuilds.
        return arg0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both row types, 0 and 1, because ListView requires getItemViewType to return
        // a value below this count.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        RecordItem item = (RecordItem) getItem(position);

        View rootView;

        //组头部：显示日期和该组总计
        if (item.type == 1) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
            TextView tvDate = (TextView) rootView.findViewById(R.id.tv_phone_record_date);
            TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_record_price);
            tvDate.setText(item.groupName);
            // Linear search: the first count entry whose label equals the header's label supplies
            // the total. If none matches, tvPrice keeps whatever text the layout defines.
            for (DiscountRecord.DataBean.ListCountBean countBean:countBeans){
                if (countBean.getDateLabel().equals(item.groupName)){
                    // Wording depends on currentType, but the amount is the same getTotalCount
                    // value either way.
                    if (currentType==0){
                        tvPrice.setText("余额总计¥"+FloatUtils.priceNums(countBean.getTotalCount()));
                    }else {
                        tvPrice.setText("营业款总计¥"+FloatUtils.priceNums(countBean.getTotalCount()));
                    }
                    break;
                }
            }

        }
        //普通条目
        else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_received_record_old, null);
            ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_received_record_head);
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_received_record_name);
            TextView tvTime = (TextView) rootView.findViewById(R.id.tv_received_record_time);
            TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_received_record_money);
            View viewLine = rootView.findViewById(R.id.viewLine);
            TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_received_record_orderNum);
            // With no photo URL nothing is loaded and the image view keeps its layout default.
            // Otherwise the photo is cropped to a circle, with the logo shown while loading and on
            // error.
            if (item.photoUrl!=null){
                Glide.with(context)
                        .load(item.photoUrl)
                        .apply(new RequestOptions()
                                .optionalTransform(new CircleTransform())
                                .placeholder(R.drawable.icon_round_logo)
                                .error(R.drawable.icon_round_logo)
                                )
                        .into(ivHead);
            }

            //根据不同情况显示时间
            if (item.witchdrawalStatus!=null){
                // The status text replaces the time line. GONE removes its space entirely when
                // there is no status.
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.witchdrawalStatus);
            }else {
                tvTime.setVisibility(View.GONE);
            }

            // If the chosen name fields are all null or empty, tvName is left with the layout's
            // default text.
            if (currentType==0){
                if (item.getBalanceSource()!=null){
                    tvName.setText(item.getBalanceSource());
                }
            }else {
                // TextUtils.isEmpty is true for both null and "", so an empty store name falls
                // back to the user name.
                if (!TextUtils.isEmpty(item.getStoreName())){
                    tvName.setText(item.getStoreName());
                }else if (!TextUtils.isEmpty(item.getUserName())){
                    tvName.setText(item.getUserName());
                }
            }
            // When createTime is null the view is not touched, so its visibility is whatever the
            // layout sets.
            if (item.createTime!=null){
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderNum.setText(item.createTime);
            }
            // Only strictly positive amounts get the "+" prefix and the text_r colour. For
            // example, 5 shows as "+" followed by priceNums(5), while 0 or a negative amount is
            // shown as priceNums returns it, in the black colour.
            if (item.payCount>0){
                tvMoney.setTextColor(context.getResources().getColor(R.color.text_r));
                tvMoney.setText("+"+ FloatUtils.priceNums(item.payCount));
            }else {
                tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
                tvMoney.setText(FloatUtils.priceNums(item.payCount));
            }

            // Hides the divider under the final row only. The last row is always a record row,
            // since every header is followed by at least one record.
            if (position == items.size() - 1) {
                viewLine.setVisibility(View.GONE);
            }
        }

        return rootView;

    }

    /**
     * @return true表示显示自定义悬停view
     * @des 判断是不是组头部， 根据条目类型来判断
     * @params id
     */
    @Override
    public boolean isItemViewTypePinned(int id) {
        // Pinning is decided by comparing the view type with RecordItem.SECTION. Header rows are
        // created with type 1 in inflaterItems.
        return id == RecordItem.SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for header rows and 0 for record rows, as set in inflaterItems.
        return items.get(position).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows are rebuilt before the base call so observers read the new count and types.
        inflaterItems();
        super.notifyDataSetChanged();
    }
}
