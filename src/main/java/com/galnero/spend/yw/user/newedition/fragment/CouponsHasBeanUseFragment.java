/*
 * Loads the user's coupons from the coupon endpoint with status "2", ten per page, and shows them
 * in a ListView with pull-to-refresh and load-more. initView requests page 1 and wires the refresh
 * layout: refresh resets to page 1 and replaces the rows, and load-more advances the page and
 * appends. loadData parses each response into CouponBean, toggles the empty view for first-page
 * results, hands the rows to show and stops the spinners. Rows reuse the same item layout as
 * CouponUsedFragment but are restyled in convert and have no click action.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.CouponBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsHasBeanUseFragment extends NewBaseFragment {
    @BindView(R.id.lvCoupon)
    ListView lvCoupon;
    @BindView(R.id.vEmpty)
    View vEmpty;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;

    /**
     * Built on the first INIT_DATA result that arrives while lvCoupon is bound, then reused; later
     * results only swap its list.
     */
    private CommAdapter<CouponBean.DataBean.ListBean> commAdapter;
    /**
     * Next page to request, starting at 1; advanced before load-more and moved back by onError on
     * failure.
     */
    private int page = 1;
    private int entry = 10;
    /**
     * Tag telling show to replace the rows instead of appending; only its differing from LOAD_MORE
     * matters.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    /**
     * Rows on screen; on INIT_DATA it is pointed at the parsed server list, so it may not remain
     * this initial ArrayList.
     */
    private List<CouponBean.DataBean.ListBean> couponList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {
        page = 1;
        loadData(page, INIT_DATA);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before loadData, so the request and its callbacks carry the new page
                // number.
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

    /**
     * The page parameter hides the field; the callbacks use this captured value.
     */
    private void loadData(int page, int msg) {
        Map<String, Object> map = new HashMap<>();
        // Status filter sent with every request from this fragment; the other page sizes and
        // numbers are sent as strings too.
        map.put("status", "2");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_COUPON, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                CouponBean bean = new Gson().fromJson(object.toString(), CouponBean.class);
                // The empty view is only updated for page 1, so an empty later page keeps the list
                // visible.
                if (page == 1 && vEmpty != null) {
                    if (bean.getData().getList()==null||bean.getData().getList().size() == 0) {
                        vEmpty.setVisibility(View.VISIBLE);
                        lvCoupon.setVisibility(View.GONE);
                    } else {
                        vEmpty.setVisibility(View.GONE);
                        lvCoupon.setVisibility(View.VISIBLE);
                    }
                }
                show(bean.getData().getList(), msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // If getPages() is 2, page 2 ends with finishLoadMore, and the next request
                    // for page 3 ends with finishLoadMoreWithNoMoreData.
                    if (page <= bean.getData().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Undoes the increment only if no other call has moved the field since: a failed
                // page-4 load-more turns 4 back into 3, but a field already reset to 1 by refresh
                // is left alone.
                if (msg == LOAD_MORE && CouponsHasBeanUseFragment.this.page == page) {
                    CouponsHasBeanUseFragment.this.page--;
                }
                // Stops both spinners, since the failed request may have started either one.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
            }
        });
    }

    private void show(List<CouponBean.DataBean.ListBean> list, int msg) {
        // Nothing is changed while lvCoupon is null, so a response arriving then is dropped.
        if (lvCoupon != null) {
            switch (msg) {
                case INIT_DATA:
                    // Clears the previous list before replacing it; a null server list becomes an
                    // empty list so later appends have a target.
                    if (couponList != null && couponList.isEmpty() == false) {
                        couponList.clear();
                    }
                    couponList = list != null ? list : new ArrayList<CouponBean.DataBean.ListBean>();
                    if (commAdapter == null) {
                        commAdapter = new CommAdapter<CouponBean.DataBean.ListBean>(getActivity(), couponList, R.layout.item_fragment_coupon_used) {
                            @Override
                            public void convert(ViewHolder helper, CouponBean.DataBean.ListBean item, int position) {
                                // Background, button style, text and colour are set on every bind;
                                // since every row gets the same values, reused row views always
                                // show this look.
                                helper.getView(R.id.relCoupon).setBackgroundResource(R.mipmap.youhuiquan_biejing2);
                                TextView tvUsed = (TextView) helper.getView(R.id.tvUsed);
                                tvUsed.setBackgroundResource(R.drawable.shape_gray_twenty);
                                tvUsed.setText("已使用");
                                helper.setTextColor(R.id.tvUsed, getActivity().getResources().getColor(R.color.white));
                                helper.setText(R.id.tvNums, item.getValue() + "");
                                helper.setText(R.id.tvContento, item.getTypeTip());
                                helper.setText(R.id.tvContentt, item.getThresholdTip());
                                helper.setText(R.id.tvContenth, item.getScopeTip());
                                // The date text is taken from getExpiredTimeTip, the same field
                                // the other coupon fragment shows.
                                helper.setText(R.id.tvTime, "使用日期" + item.getExpiredTimeTip());
                            }
                        };
                        lvCoupon.setAdapter(commAdapter);
                    } else {
                        commAdapter.setList(couponList);
                    }
                    break;
                case LOAD_MORE:
                    if (list != null) {
                        // A null page adds nothing, but the adapter is still given the list and
                        // redrawn.
                        couponList.addAll(list);
                    }
                    if (commAdapter != null) {
                        commAdapter.setList(couponList);
                    }
                    break;
                default:
                    break;
            }
            // Redraws after either branch, so replaced and appended rows both appear.
            if (commAdapter != null) {
                commAdapter.notifyDataSetChanged();
            }
        }
    }
}
