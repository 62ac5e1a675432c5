/*
 * Shows a paged, read-only list of coupons requested with status "3" for a store id and original
 * price taken from the host ChooiseCouponActivity in onAttach. initView loads page 1 and wires
 * pull-to-refresh (back to page 1) and load-more (next page) to loadData. loadData posts the
 * request and, on success, parses the JSON with Gson and hands the page to show. show either
 * replaces couponList (INIT_DATA) or appends to it (LOAD_MORE), then refreshes one CommAdapter
 * built on the first load. Rows are drawn in grey with a fixed check-box image and no selection
 * handling.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.CouponBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooiseCouponOverdueFragment extends NewBaseFragment {

    @BindView(R.id.lvCoupon)
    ListView lvCoupon;
    @BindView(R.id.vEmpty)
    View vEmpty;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    /**
     * Built once, on the first INIT_DATA result that finds the list view bound; later loads only
     * pass it the current list.
     */
    private CommAdapter<CouponBean.DataBean.ListBean> commAdapter;

    /**
     * page is the 1-based number of the page last requested, and entry is the page size sent as
     * pageSize.
     */
    private int page = 1;
    private int entry = 10;

    /**
     * These tags tell show how to merge a page: INIT_DATA replaces the list, LOAD_MORE appends to
     * it.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    /**
     * Holds every coupon loaded since the last refresh and is passed to the adapter on each
     * change.
     */
    private List<CouponBean.DataBean.ListBean> couponList = new ArrayList<>();
    private String sellerStoreId = "";
    private String originalPrice = "";
    @Override
    public void initView() {
        page = 1;
        loadData(page, INIT_DATA);
        // Both listeners change page before calling loadData. For example, after two load-mores
        // page is 3, and a refresh sets it back to 1.
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                loadData(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadData(page, INIT_DATA);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other activity. The store id and price are
        // read once here and sent with every later request, so a load before attach would send the
        // empty defaults.
        sellerStoreId = ((ChooiseCouponActivity) activity).getStoreId();
        originalPrice = ((ChooiseCouponActivity) activity).getOrigPrice();
}

    @Override
    protected void lazyLoadData() {

    }

    /**
     * 获取优惠券列表
     */
    private void loadData(int page,int msg) {
        // All values go out as strings. For page 2 with entry 10, the request carries pageNum "2"
        // and pageSize "10".
        Map<String, Object> params = new HashMap<>();
        params.put("status", "3");
        params.put("sellerStoreId",sellerStoreId);
        params.put("originalPrice",originalPrice);
        params.put("pageNum", "" + page);
        params.put("pageSize", "" + entry);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_CHOOISE_COUPON, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                CouponBean bean = gson.fromJson(response.toString(), CouponBean.class);
                // The empty view is switched only for page 1, so an empty later page leaves the
                // list visible. The null checks cover a response that arrives after the views were
                // unbound.
                if (page == 1 && vEmpty != null && lvCoupon != null) {
                    if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                        vEmpty.setVisibility(View.VISIBLE);
                        lvCoupon.setVisibility(View.GONE);
                    } else {
                        vEmpty.setVisibility(View.GONE);
                        lvCoupon.setVisibility(View.VISIBLE);
                    }
                }
                // The raw list may be null here; show treats null as an empty page in both modes.
                show(bean.getData().getList(), msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // The requested page is compared with the server's page count. With pages = 3,
                    // a result for page 3 still ends load-more normally; only a request for page 4
                    // ends with no more data.
                    if (page <= bean.getData().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On error the refresh and load-more indicators are stopped, and a failed page is requested again next time.
                if (page > 1 && ChooiseCouponOverdueFragment.this.page == page) {
                    // The counter steps back only while it still equals the failed page, so a
                    // refresh made meanwhile is not undone. For example, a failure on page 3 sets
                    // page to 2, and the next load-more asks for 3 again.
                    ChooiseCouponOverdueFragment.this.page = page - 1;
                }
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
            }
        });
    }

    private void show(List<CouponBean.DataBean.ListBean> couponList, int msg) {
        // A result arriving after the views are unbound leaves both the list and the adapter
        // untouched.
        if (lvCoupon == null) {
            return;
        }
        switch (msg) {
            case INIT_DATA:
                // The old list is emptied, then replaced by the page's list or by a new empty
                // list, so this.couponList is never null after INIT_DATA.
                if (this.couponList != null && !this.couponList.isEmpty()) {
                    this.couponList.clear();
                }
                this.couponList = couponList != null ? couponList : new ArrayList<CouponBean.DataBean.ListBean>();
                if (commAdapter == null) {
                    // Each row shows the value formatted by FloatUtils.priceNormalNums and four
                    // tip texts. The texts are in the text_99 colour, the expiry time in text_r,
                    // and the check box and divider get fixed backgrounds whatever the item holds.
                    commAdapter = new CommAdapter<CouponBean.DataBean.ListBean>(getActivity(), this.couponList, R.layout.item_fragment_chooise_coupon) {
                        @Override
                        public void convert(ViewHolder holder, CouponBean.DataBean.ListBean item, int position) {
                            holder.setText(R.id.tvNums,  FloatUtils.priceNormalNums(item.getValue()));
                            holder.setTextColor(R.id.tvNums,getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvrmb,getActivity().getResources().getColor(R.color.text_99));
                            holder.setText(R.id.tvContento, item.getTypeTip());
                            holder.setText(R.id.tvContentt, item.getThresholdTip());
                            holder.setText(R.id.tvContenth, item.getScopeTip());
                            holder.setText(R.id.tvTime, item.getExpiredTimeTip());
                            holder.setTextColor(R.id.tvTime,getActivity().getResources().getColor(R.color.text_r));
                            holder.setTextColor(R.id.tvrmb,getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvContento,getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvContentt,getActivity().getResources().getColor( R.color.text_99));
                            holder.setTextColor(R.id.tvContenth,getActivity().getResources().getColor( R.color.text_99));
                            holder.getView(R.id.cbCoupon).setBackgroundResource(R.mipmap.xuanze_bukexuan);
                            holder.getView(R.id.view).setBackgroundResource(R.drawable.dash_gray_line);
                        }
                    };
                    lvCoupon.setAdapter(commAdapter);
                } else {
                    // When the adapter already exists it is given the new list rather than
                    // rebuilt, so the ListView keeps the same adapter across refreshes.
                    commAdapter.setList(this.couponList);
                }
                break;
            case LOAD_MORE:
                // Appends to the list shared with the adapter. A null page list adds nothing.
                if (couponList != null) {
                    this.couponList.addAll(couponList);
                }
                // The adapter can still be null here if a load-more result lands before any
                // INIT_DATA result built it; the page is then kept only in couponList.
                if (commAdapter != null) {
                    commAdapter.setList(this.couponList);
                }
                break;
        }

        // Runs after either mode so the list redraws with the merged data.
        if (commAdapter != null) {
            commAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }
}
