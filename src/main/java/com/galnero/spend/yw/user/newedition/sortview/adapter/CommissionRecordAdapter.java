/*
 * Turns commission records into a sectioned list for a list view that pins section headers.
 * Records are bucketed by date label, and the buckets are flattened in descending label order,
 * with a header row ahead of each bucket. notifyDataSetChanged runs that rebuild. getView draws
 * headers with the label and a total looked up in the count list, and draws records with source,
 * change time and amount. currentType picks between commission wording and withdrawal wording, and
 * it decides whether the withdrawal status is shown.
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
import com.galnero.spend.yw.user.newedition.bean.CommissionBean;
import com.galnero.spend.yw.user.newedition.sortview.bean.CommissionItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CommissionRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {

    private Activity context;
    /**
     * Per-label totals, searched by label when a header row is drawn.
     */
    private List<CommissionBean.DataBean.ListCountBean> countBeans;
    /**
     * Flattened header and record rows read by every adapter query; empty until rebuilt.
     */
    private ArrayList<CommissionItem> items;
    /**
     * The caller's list reference; edits appear only after notifyDataSetChanged.
     */
    private ArrayList<CommissionBean.DataBean.PageResultBean.ListBean> bills;
    private TreeMap<String, ArrayList<CommissionBean.DataBean.PageResultBean.ListBean>> groupBills;

    /**
     * 1 means commission records and 2 means withdrawal records; other values get no total text
     * and a hidden status line.
     */
    private int currentType;


    /**
     * Builds no rows itself: getCount is 0 until notifyDataSetChanged, or inflaterItems, runs.
     */
    public CommissionRecordAdapter(Activity context, List<CommissionBean.DataBean.ListCountBean> countBeans, ArrayList<CommissionBean.DataBean.PageResultBean.ListBean> bills, int currentType) {
        super();
        this.context = context;
        this.countBeans = countBeans;
        this.bills = bills;
        this.currentType=currentType;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
    }

    /**
     * Buckets records by label and emits a header, then that bucket's records in input order.
     * Buckets come in descending String order, e.g. "3" before "12".
     */
    public void inflaterItems() {
        items.clear();
        groupBills.clear();
        for (CommissionBean.DataBean.PageResultBean.ListBean l : bills) {
            // Concatenating with "" makes a null label group under "null".
            String key = l.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(key)) {
                groupBills.get(key).add(l);
            } else {
                ArrayList<CommissionBean.DataBean.PageResultBean.ListBean> its = new ArrayList<>();
                its.add(l);
                groupBills.put(key, its);
            }
        }
        // The descending view yields the greatest label first.
        Iterator iterator = groupBills.descendingMap().entrySet().iterator();

        // type 1 为组头部，type 0 为普通条目
        while(iterator.hasNext()) {
            Map.Entry<String, ArrayList<CommissionBean.DataBean.PageResultBean.ListBean>> beanw = (Map.Entry)iterator.next();
            this.items.add(new CommissionItem(1, beanw.getKey()));

            for (CommissionBean.DataBean.PageResultBean.ListBean recordItem : beanw.getValue()) {
                this.items.add(new CommissionItem(0, recordItem));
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
        return arg0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        CommissionItem item = (CommissionItem) getItem(position);

        View rootView;

        //组头部：显示日期和该组总计
        if (item.type == 1) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
            TextView tvDate = (TextView) rootView.findViewById(R.id.tv_phone_record_date);
            TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_record_price);
            tvDate.setText(item.groupName);
            // The first count entry with an equal label wins. With no match, tvPrice keeps its
            // layout text.
            for (CommissionBean.DataBean.ListCountBean countBean:countBeans){
                if (countBean.getDateLabel().equals(item.groupName)){
                    if (currentType==1){
                        tvPrice.setText("佣金总计¥"+FloatUtils.priceNums(countBean.getTotalCount()));
                    }else if (currentType==2){
                        tvPrice.setText("提现总计¥"+FloatUtils.priceNums(countBean.getTotalCount()));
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
            // Always loads the bundled logo, cropped to a circle; records carry no photo here.
            Glide.with(context)
                    .load(R.drawable.icon_round_logo)
                    .apply(new RequestOptions()
                            .optionalTransform(new CircleTransform())
                            .placeholder(R.drawable.icon_round_logo)
                            .error(R.drawable.icon_round_logo)
                            )
                    .into(ivHead);
            tvName.setText(item.getCommissionSource());
            tvOrderNum.setText(item.getChangeTime());
            tvOrderNum.setVisibility(View.VISIBLE);
            // Amounts use one colour and no sign prefix, whatever their sign.
            tvMoney.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tvMoney.setText(FloatUtils.priceNums(item.getCommission()));

            //提现记录显示提现状态
            if (currentType==2){
                // INVISIBLE, unlike GONE, keeps the row height the same for non-withdrawal
                // records.
                tvTime.setText(item.getWitchdrawalStatus());
                tvTime.setVisibility(View.VISIBLE);
            }else {
                tvTime.setVisibility(View.INVISIBLE);
            }
            // Only the final row loses its divider; it is always a record row because every header
            // has at least one record.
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
        // Compares the view type with CommissionItem.SECTION; inflaterItems gives header rows type
        // 1.
        return id == CommissionItem.SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuild before notifying so the list sees the new count.
        inflaterItems();
        super.notifyDataSetChanged();
    }
}
