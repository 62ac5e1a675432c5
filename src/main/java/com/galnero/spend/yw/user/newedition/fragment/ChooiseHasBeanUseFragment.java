/*
 * Shows, page by page, the coupons that the coupon-choosing endpoint returns for status 2 and the
 * host activity's store id and original price. They are drawn in grey with their checkbox hidden.
 * initView loads page 1 and hooks pull-to-refresh and load-more to loadData. loadData's success
 * callback toggles the empty view, passes the rows to show and stops the indicators. The page
 * counter, couponList and commAdapter are shared by these callbacks: refresh sets page back to 1
 * and replaces the list, while load-more raises page by one and appends.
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

public class ChooiseHasBeanUseFragment extends NewBaseFragment {
    @BindView(R.id.lvCoupon)
    ListView lvCoupon;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.vEmpty)
    View vEmpty;

    /**
     * Page of the latest request: 1 after init or refresh, raised on each load-more and lowered
     * again if that load fails.
     */
    private int page = 1;
    private int entry = 10;

    /**
     * Request kinds passed through loadData to show: INIT_DATA replaces the rows, LOAD_MORE
     * appends to them.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    private CommAdapter<CouponBean.DataBean.ListBean> commAdapter;
    /**
     * Rows held by the adapter; after a first-page response this is the parsed response list
     * object itself.
     */
    private List<CouponBean.DataBean.ListBean> couponList = new ArrayList<>();
    /**
     * Both values are sent with every request and are filled in onAttach from the host activity.
     */
    private String sellerStoreId = "";
    private String originalPrice = "";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }

    @Override
    public void initView() {
        page = 1;
        loadData(page, INIT_DATA);
        // Both gestures change the field page before calling loadData, so onError can tell whether
        // a failing load-more is still the latest request.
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
    protected void lazyLoadData() {

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be ChooiseCouponActivity; any other activity makes this cast throw
        // ClassCastException.
        ChooiseCouponActivity activity = (ChooiseCouponActivity) context;
        sellerStoreId = activity.getStoreId();
        originalPrice = activity.getOrigPrice();
    }

    /**
     * The parameter page is the page to fetch and shadows the field; msg tells show how to merge
     * the result. Each request asks for 20 rows per page.
     */
    private void loadData(final int page, final int msg) {
        int status = 2;
        Map<String, Object> params = new HashMap<>();
        params.put("status", status + "");
        params.put("sellerStoreId", sellerStoreId);
        params.put("originalPrice", originalPrice);
        params.put("pageNum", page + "");
        params.put("pageSize", 20 + "");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_CHOOISE_COUPON, params, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        //解析
                        CouponBean bean = new Gson().fromJson(result.toString(), CouponBean.class);
                        //显示到适配器
                        if (page == 1 && vEmpty != null && lvCoupon != null) {
                            // Only a first-page response chooses between the empty view and the
                            // list; the null checks above skip this once unbind has cleared the
                            // views.
                            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                                vEmpty.setVisibility(View.VISIBLE);
                                lvCoupon.setVisibility(View.GONE);
                            } else {
                                vEmpty.setVisibility(View.GONE);
                                lvCoupon.setVisibility(View.VISIBLE);
                            }
                        }
                        // show returns early when lvCoupon is null, so a response that arrives
                        // after unbind changes no rows.
                        show(bean.getData().getList(), msg);
                        if (srlHome != null) {
                            srlHome.finishRefresh();
                            // pages is the server's page count. With pages = 3, loading page 3
                            // gives 3 <= 3 and ends load-more normally; the next pull asks for
                            // page 4, gives 4 > 3 and marks that there is no more data.
                            if (page <= bean.getData().getPages()) {
                                srlHome.finishLoadMore();
                            } else {
                                srlHome.finishLoadMoreWithNoMoreData();
                            }

                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the indicators are stopped and a failed load-more page is asked for again next time.
                        if (msg == LOAD_MORE && ChooiseHasBeanUseFragment.this.page == page) {
                            // The field is rolled back only while it still equals this request's
                            // page, so a refresh or later load-more started in the meantime is not
                            // undone.
                            ChooiseHasBeanUseFragment.this.page = page - 1;
                        }
                        if (srlHome != null) {
                            srlHome.finishRefresh();
                            srlHome.finishLoadMore();
                        }

                    }
                });

    }

    /**
     * Merges one page into couponList and redraws. The adapter is built once, on the first
     * INIT_DATA; later calls only hand it the current list.
     */
    private void show(List<CouponBean.DataBean.ListBean> list, int msg) {
        if (lvCoupon == null) {
            return;
        }
        switch (msg) {
            case INIT_DATA:
                if (couponList != null && !couponList.isEmpty()) {
                    couponList.clear();
                }
                // A null list from the server becomes an empty list, so a later LOAD_MORE can
                // still append to couponList.
                couponList = list != null ? list : new ArrayList<CouponBean.DataBean.ListBean>();
                if (commAdapter == null) {
                    // Rows use the choose-coupon item layout with every text in the grey text_99
                    // colour, a fixed prefix before the expiry tip, a grey dashed divider and
                    // cbCoupon hidden, so no row shows a selection box.
                    commAdapter = new CommAdapter<CouponBean.DataBean.ListBean>(getActivity(), couponList, R.layout.item_fragment_chooise_coupon) {

                        @Override
                        public void convert(ViewHolder holder, CouponBean.DataBean.ListBean bean, int position) {
                            //设置数据
                            holder.setText(R.id.tvNums, FloatUtils.priceNormalNums(bean.getValue()));
                            holder.setTextColor(R.id.tvNums, getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvrmb, getActivity().getResources().getColor(R.color.text_99));
                            holder.setText(R.id.tvContento, bean.getTypeTip());
                            holder.setText(R.id.tvContentt, bean.getThresholdTip());
                            holder.setText(R.id.tvContenth, bean.getScopeTip());
                            holder.setText(R.id.tvTime, "使用时间"+bean.getExpiredTimeTip());
                            holder.setTextColor(R.id.tvrmb, getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvContento, getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvContentt, getActivity().getResources().getColor(R.color.text_99));
                            holder.setTextColor(R.id.tvContenth, getActivity().getResources().getColor(R.color.text_99));
                            holder.getView(R.id.cbCoupon).setVisibility(View.GONE);
                            holder.getView(R.id.view).setBackgroundResource(R.drawable.dash_gray_line);

                        }
                    };
                    lvCoupon.setAdapter(commAdapter);
                } else {
                    // Needed because couponList has just been replaced by a list object the
                    // adapter does not hold yet.
                    commAdapter.setList(couponList);
                }
                break;

            case LOAD_MORE:
                if (list != null) {
                    // Appends in place; after page 1 and one load-more of 20 rows each, couponList
                    // holds up to 40 rows.
                    couponList.addAll(list);
                }
                if (commAdapter != null) {
                    commAdapter.setList(couponList);
                }
                break;
        }
        // One redraw covers both branches; it is skipped only when no adapter exists yet.
        if (commAdapter != null) {
            commAdapter.notifyDataSetChanged();
        }
    }


}
