/*
 * Shows a seller's order records as a paged list grouped by date, where each group holds a nested
 * list of detail rows. record posts a page request and passes the returned entries to
 * showUnderline. showUnderline replaces the list on INIT_DATA, appends to it on LOAD_MORE, and
 * creates the CommAdapter on first use. The page field is shared by refresh, load-more and the
 * error path. A successful load also chooses between the list and the no-data view based on the
 * accumulated entries. Tapping the two tab areas restyles their labels and indicator views.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.OfflineItemRecordAdapter;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
    描述  根据日期记录所有消费记录
*/
public class UserAllRecordActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.tvUnderline)
    TextView tvUnderline;
    @BindView(R.id.tvOnlineText)
    TextView tvOnlineText;
    @BindView(R.id.tvUnderlineText)
    TextView tvUnderlineText;
    @BindView(R.id.lvOnline)
    LvForScrollView lvOnline;
    @BindView(R.id.lvUnderline)
    LvForScrollView lvUnderline;
    @BindView(R.id.view_no_data)
    View ViewNo;
    //刷新组件
    @BindView(R.id.srl_phone_record)
    SmartRefreshLayout srlHome;
    /**
     * Mode flags passed through record to showUnderline. Only the fact that they differ matters.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;


    /**
     * Page last requested. Load-more bumps it before the call and a failure steps it back.
     */
    private int page = 1;
    /**
     * Sent as pageSize; the more-data check compares the count to it.
     */
    private int entry = 10;
    private List<OfflineRecordEntity.DataBean.ListBean> onlineLists = new ArrayList<>();
    /**
     * Entries currently shown. showUnderline replaces this reference on INIT_DATA and appends to
     * it on LOAD_MORE.
     */
    private List<OfflineRecordEntity.DataBean.ListBean> underlineLists = new ArrayList<>();
    private CommAdapter<OfflineRecordEntity.DataBean.ListBean> onLineAdapter;
    private CommAdapter<OfflineRecordEntity.DataBean.ListBean> underLineAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_user_seller_record;
    }

    @Override
    public void initView() {
        getClass().getGenericSuperclass();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("账单");
        record(page, INIT_DATA);
        //下拉刷新、上拉加载更多
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                record(page, INIT_DATA);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                record(page, LOAD_MORE);
            }
        });
    }

    @Override
    public void initData() {
        record(page, INIT_DATA);
    }

    @OnClick({R.id.img_back, R.id.relOnline, R.id.relUnderline})
    public void onclicks(View v) {
        switch (v.getId()) {
            // The chosen tab gets the text_y colour, size 16 and fake bold, and the other gets
            // text_99, size 15 and normal weight. Only one of tvOnline and tvUnderline stays
            // visible.
            case R.id.relOnline:
                tvOnline.setVisibility(View.VISIBLE);
                tvUnderline.setVisibility(View.GONE);
                tvOnlineText.setTextColor(getResources().getColor(R.color.text_y));
                tvOnlineText.setTextSize(16);
                tvOnlineText.getPaint().setFakeBoldText(true);
                tvUnderlineText.setTextColor(getResources().getColor(R.color.text_99));
                tvUnderlineText.setTextSize(15);
                tvUnderlineText.getPaint().setFakeBoldText(false);
                break;
            case R.id.relUnderline:
                tvOnline.setVisibility(View.GONE);
                tvUnderline.setVisibility(View.VISIBLE);
                tvOnlineText.setTextColor(getResources().getColor(R.color.text_99));
                tvOnlineText.setTextSize(15);
                tvOnlineText.getPaint().setFakeBoldText(false);
                tvUnderlineText.setTextColor(getResources().getColor(R.color.text_y));
                tvUnderlineText.setTextSize(16);
                tvUnderlineText.getPaint().setFakeBoldText(true);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }


    //账单
    private void record(int page, final int msg) {
        // In this method and its callbacks, page is the parameter, which hides the field. In
        // onSuccess, msg is this mode flag, while onError declares its own String msg.
        final Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");
        map.put("sellerId", "1");
        map.put("orderType", "1");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_ORDER_RECORD, map, null, new RequestListener<JSONObject>() {


            @Override
            public void onError(String msg) {
                // A failed first page shows the no-data view. A failed later page steps the field
                // back through UserAllRecordActivity.this.page, because plain page here is the
                // parameter. For example, a failed page 3 leaves the field at 2, so the next
                // load-more asks for 3 again.
                if (page == 1) {
                    srlHome.finishRefresh();
                    //线下余额没有数据,显示无数据View
                    ViewNo.setVisibility(View.VISIBLE);
                    lvUnderline.setVisibility(View.GONE);
                } else {
                    UserAllRecordActivity.this.page--;
                    srlHome.finishLoadMore();
                }
                ToastUtils.showToast(UserAllRecordActivity.this, msg);
            }

            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // getData() is read without a null check, while a null list is treated as empty.
                // INIT_DATA then clears the shown entries and LOAD_MORE adds nothing.
                OfflineRecordEntity offlineRecordEntity = new Gson().fromJson(object.toString(), OfflineRecordEntity.class);
                srlHome.finishRefresh();
                //判断列表还有没有更多数据显示
                if (offlineRecordEntity.getData().getList() != null && offlineRecordEntity.getData().getList().size() == entry) {
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
                //线下余额显示
                showUnderline(offlineRecordEntity.getData().getList() != null ? offlineRecordEntity.getData().getList() : new ArrayList<OfflineRecordEntity.DataBean.ListBean>(), msg);
                // The empty view is decided from the accumulated list, on both refresh and
                // load-more.
                if (underlineLists != null && underlineLists.size() > 0) {
                    ViewNo.setVisibility(View.GONE);
                    lvUnderline.setVisibility(View.VISIBLE);
                } else {
                    ViewNo.setVisibility(View.VISIBLE);
                    lvUnderline.setVisibility(View.GONE);
                }
            }
        });
    }


    //显示线下余额
    private void showUnderline(List<OfflineRecordEntity.DataBean.ListBean> underlineLists, int msg) {
        switch (msg) {
            case LOAD_MORE:
                // If load-more returns before any adapter exists, the page is handled as a first
                // load instead.
                if (underLineAdapter == null) {
                    showUnderline(underlineLists, INIT_DATA);
                    return;
                }
                this.underlineLists.addAll(underlineLists);
                underLineAdapter.setList(this.underlineLists);
                break;
            case INIT_DATA:
                // Clears the current list and then points the field at the incoming one, so later
                // load-more pages are appended to the list passed in here.
                if (this.underlineLists != null && !this.underlineLists.isEmpty()) {
                    this.underlineLists.clear();
                }
                this.underlineLists = underlineLists;
                if (underLineAdapter == null) {
                    underLineAdapter = new CommAdapter<OfflineRecordEntity.DataBean.ListBean>(this, this.underlineLists, R.layout.item_rv_offline_record) {
                        @Override
                        public void convert(ViewHolder holder, OfflineRecordEntity.DataBean.ListBean dataBean, int position) {
                            // Each bind builds a new vertical LinearLayoutManager and a new
                            // OfflineItemRecordAdapter for the row's detail list, then sets both
                            // on the row's RecyclerView.
                            OfflineItemRecordAdapter adapter = new OfflineItemRecordAdapter(context, list.get(position).getSellerBalanceDetailVOList());
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.setText(R.id.tv_phone_record_date, dataBean.getDateLable());
                            holder.setText(R.id.tv_record_price, FloatUtils.priceNums(dataBean.getTotalCount()));
                            holder.getRecyclerView(R.id.rv_phone_record).setLayoutManager(manager);
                            holder.getRecyclerView(R.id.rv_phone_record).setAdapter(adapter);
                        }
                    };
                    // The adapter is created only once. Later first-page loads just swap its list
                    // through setList.
                    lvUnderline.setAdapter(underLineAdapter);
                } else {
                    underLineAdapter.setList(this.underlineLists);
                }
                break;

        }
        // Runs for both modes. The LOAD_MORE fallback returns before reaching this line, because
        // its own INIT_DATA call has already notified.
        underLineAdapter.notifyDataSetChanged();
    }
}
