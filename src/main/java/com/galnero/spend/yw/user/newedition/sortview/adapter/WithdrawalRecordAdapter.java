/*
 * Turns a flat list of records into a sectioned list for a pinned-header list view. Records are
 * grouped by their date label, and the groups are emitted in descending key order. Each group
 * becomes one header row followed by its record rows. The record list is held by reference, so a
 * caller changes it and then calls notifyDataSetChanged, which rebuilds the rows before the view
 * refreshes. Until that first rebuild the row list is empty and the adapter reports zero rows.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

import android.app.Activity;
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

public class WithdrawalRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
    /**
     * Flattened rows served to the list, with header rows and record rows interleaved; rebuilt by
     * inflaterItems.
     */
    private ArrayList<RecordItem> items;
    /**
     * The caller's record list, kept by reference; the rows reflect its contents only as of the
     * last rebuild.
     */
    private ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills;
    /**
     * Groups keyed by the date label as a string; a TreeMap keeps keys in string order, which is
     * not numeric order.
     */
    private TreeMap<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> groupBills;
    private Activity context;
    /**
     * 0 shows each record's balance source as its name; any other value shows the user name.
     */
    private int currentType;
    /**
     * Per-label totals read by header rows; each header uses the first entry whose label equals
     * its own.
     */
    private List<DiscountRecord.DataBean.ListCountBean> countBeans;

    public WithdrawalRecordAdapter(Activity context, List<DiscountRecord.DataBean.ListCountBean> countBeans,ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills, int currentType) {
        this.context = context;
        this.countBeans=countBeans;
        this.bills = bills;
        this.currentType=currentType;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
    }

    /**
     * Clears and rebuilds both the groups and the rows, so calling it twice gives the same rows
     * rather than duplicates. Records keep their input order within a group.
     */
    public void inflaterItems() {
        items.clear();
        groupBills.clear();
        Iterator<DiscountRecord.DataBean.PageResult.ListBean> iterator = bills.iterator();
        while (iterator.hasNext()) {
            DiscountRecord.DataBean.PageResult.ListBean value = iterator.next();
            // String concatenation turns a null label into the key "null", so such records form
            // their own group instead of failing.
            String  type = "" + value.getDateLabel();
            //创建在Map中记录类型的集合，如果原来有同样的类型的数据，直接添加
            if (groupBills != null && groupBills.containsKey(type)) {
                groupBills.get(type).add(value);
            } else {  //如果没有相同类型的，新创建一个集合，并存入map
                ArrayList<DiscountRecord.DataBean.PageResult.ListBean> groupEntities = new ArrayList<DiscountRecord.DataBean.PageResult.ListBean>();
                groupEntities.add(value);
                groupBills.put(type, groupEntities);
            }
        }
        //将整理好类别的数据分类显示数据
        Iterator<Map.Entry<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>>> iterator1 = groupBills.descendingMap().entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> next = iterator1.next();
            items.add(new RecordItem(RecordItem.SECTION, next.getKey()));
            Iterator<DiscountRecord.DataBean.PageResult.ListBean> iterator2 = next.getValue().iterator();
            while (iterator2.hasNext()) {
                DiscountRecord.DataBean.PageResult.ListBean listBean = iterator2.next();
                items.add(new RecordItem(RecordItem.ITEM, listBean));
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
    public long getItemId(int position) {
        // Ids are positions, so they change whenever a rebuild shifts rows.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The two types match ITEM (0) and SECTION (1); getItemViewType must return a value from 0
        // up to this count minus one for BaseAdapter row recycling.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows stay pinned.
        return viewType == RecordItem.SECTION;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local shadows the row list field, so later code reaches the list through
        // this.items.
        RecordItem items = (RecordItem) getItem(position);
        switch (getItemViewType(position)) {
            case RecordItem.ITEM:
                // A fresh layout is inflated on every call and convertView is not reused, so each
                // row starts from the layout defaults.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_received_record_old, null);
                ImageView head = (ImageView) convertView.findViewById(R.id.iv_received_record_head);
                TextView name = (TextView) convertView.findViewById(R.id.tv_received_record_name);
                TextView time = (TextView) convertView.findViewById(R.id.tv_received_record_time);
                TextView money = (TextView) convertView.findViewById(R.id.tv_received_record_money);
                View line = convertView.findViewById(R.id.viewLine);
                TextView orderNum = (TextView) convertView.findViewById(R.id.tv_received_record_orderNum);

                if (items.photoUrl != null) {  //显示头像
                    RequestOptions options = new RequestOptions().optionalTransform(new CircleTransform()).placeholder(R.drawable.icon_round_logo).error(R.drawable.icon_round_logo);
                    Glide.with(context).load(items.photoUrl).apply(options).into(head);
                }
                // When the chosen value is null, the name keeps the layout default text.
                if (currentType==0){
                    if (items.getBalanceSource()!=null){
                        name.setText(items.getBalanceSource());
                    }
                }else{
                    if (items.userName!=null && items.getUserName()!=null){
                        name.setText(items.userName);
                    }
                }
                // A missing status is hidden with GONE, so it takes no space.
                if (items.witchdrawalStatus!=null){
                    time.setVisibility(View.VISIBLE);
                    time.setText(items.witchdrawalStatus);
                }else{
                    time.setVisibility(View.GONE);
                }
                if (items.changeTime!=null){
                    orderNum.setVisibility(View.VISIBLE);
                    orderNum.setText(items.changeTime);
                } else{
                    // INVISIBLE rather than GONE keeps the row's space reserved when the change
                    // time is missing.
                    orderNum.setVisibility(View.INVISIBLE);
                }

                money.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
                money.setText(FloatUtils.priceNums(items.payCount));

                // Only the last row of the whole list hides its divider; the last row of each
                // earlier group keeps it.
                if (position == this.items.size() - 1) {
                    line.setVisibility(View.GONE);
                }
                break;
            case RecordItem.SECTION:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
                TextView date = (TextView) convertView.findViewById(R.id.tv_phone_record_date);
                TextView price = (TextView) convertView.findViewById(R.id.tv_record_price);
                date.setText(items.groupName);
                // countBeans must be non-null here; if no label matches, the total text keeps the
                // layout default.
                for (DiscountRecord.DataBean.ListCountBean countBean:countBeans){
                    if (countBean.getDateLabel().equals(items.groupName)){
                        // Shows the fixed prefix, a currency sign and the total formatted by
                        // FloatUtils.priceNums.
                        price.setText("提现总计\u00a5"+FloatUtils.priceNums(countBean.getTotalCount()));
                        break;
                    }
                }

                break;
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows are rebuilt before the super call so that the refresh reads the new count and rows.
        inflaterItems();
        super.notifyDataSetChanged();
    }
}
