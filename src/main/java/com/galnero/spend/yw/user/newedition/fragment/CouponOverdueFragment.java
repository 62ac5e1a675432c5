/*
 * Lists the user's coupons with status 3 from the user-coupon endpoint, each marked with an
 * expired badge on a grey background. It loads entry rows per page and supports pull-to-refresh
 * and load-more. initView fetches page 1 and registers listeners that reset or advance the shared
 * page counter before calling loadData. The success callback shows either the empty view or the
 * list for page 1, merges the rows through show and stops the indicators. A failed load-more
 * lowers page again, so the same page is requested next time.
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

public class CouponOverdueFragment extends NewBaseFragment {
    @BindView(R.id.lvCoupon)
    ListView lvCoupon;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.vEmpty)
    View vEmpty;


    /**
     * Page of the latest request: set to 1 by init and refresh, raised by load-more, and lowered
     * again when that load-more fails.
     */
    private int page = 1;
    /**
     * Sent as pageSize on every request.
     */
    private int entry = 10;

    /**
     * Passed through loadData to show: INIT_DATA replaces the rows, LOAD_MORE appends.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    private CommAdapter<CouponBean.DataBean.ListBean> commAdapter;
    /**
     * After a first-page response this is the parsed response list itself, and later pages are
     * added to it in place.
     */
    private List<CouponBean.DataBean.ListBean> couponList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }

    @Override
    public void initView() {
        page = 1;
        loadData(page, INIT_DATA);
        // The field page is changed before each loadData call so that onError can compare it with
        // the page that failed.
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

    /**
     * Unlike the coupon-choosing list, only status, page number and page size are sent. The
     * parameter page shadows the field.
     */
    private void loadData(final int page, final int msg) {
        int status = 3;
        Map<String, Object> params = new HashMap<>();
        params.put("status", status + "");
        params.put("pageNum", page + "");
        params.put("pageSize", entry + "");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_COUPON, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                //解析
                CouponBean bean = new Gson().fromJson(result.toString(), CouponBean.class);

                //显示到适配器
                if (page == 1 && lvCoupon != null) {
                    // Only page 1 decides between the empty view and the list; later pages only
                    // add rows.
                    if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                        vEmpty.setVisibility(View.VISIBLE);
                        lvCoupon.setVisibility(View.GONE);
                    } else {
                        vEmpty.setVisibility(View.GONE);
                        lvCoupon.setVisibility(View.VISIBLE);
                    }
                }
                //设置适配器
                show(bean.getData().getList(), msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // With pages = 2 from the server, page 2 ends load-more normally and page 3
                    // gives 3 > 2, which marks that there is no more data.
                    if (page <= bean.getData().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }

                }
            }

            @Override
            public void onError(String error) {
                if (msg == LOAD_MORE && CouponOverdueFragment.this.page == page) {
                    // Lowered only if no refresh or newer load-more has changed the field since
                    // this request started.
                    CouponOverdueFragment.this.page--;
                }
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // The false argument ends the load-more animation as failed rather than
                    // successful.
                    srlHome.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Returns without changes once lvCoupon has been cleared by unbind. Otherwise it merges the
     * page into couponList and redraws, building the adapter on the first INIT_DATA.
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
                // A null list becomes an empty one so a later LOAD_MORE can still append.
                couponList = list != null ? list : new ArrayList<CouponBean.DataBean.ListBean>();
                if (commAdapter == null) {
                    // Every row gets the expired background image, a grey badge with fixed white
                    // text, the raw coupon value as text, and a fixed prefix before the expiry
                    // tip.
                    commAdapter = new CommAdapter<CouponBean.DataBean.ListBean>(getActivity(), couponList, R.layout.item_fragment_coupon_used) {

                        @Override
                        public void convert(ViewHolder holder, CouponBean.DataBean.ListBean bean, int position) {
                            //设置数据
                            holder.getView(R.id.relCoupon).setBackgroundResource(R.mipmap.youhuiquan_biejing2);
                            TextView tvUsed = (TextView) holder.getView(R.id.tvUsed);
                            tvUsed.setBackgroundResource(R.drawable.shape_gray_twenty);
                            tvUsed.setText("已过期");
                            holder.setTextColor(R.id.tvUsed, getActivity().getResources().getColor(R.color.white));
                            holder.setText(R.id.tvNums, bean.getValue() + "");
                            holder.setText(R.id.tvContento, bean.getTypeTip());
                            holder.setText(R.id.tvContentt, bean.getThresholdTip());
                            holder.setText(R.id.tvContenth, bean.getScopeTip());
                            holder.setText(R.id.tvTime, "有效期至" + bean.getExpiredTimeTip() + "");

                        }
                    };
                    lvCoupon.setAdapter(commAdapter);
                } else {
                    // The adapter still holds the old list object, so it has to be given the new
                    // couponList.
                    commAdapter.setList(couponList);
                }
                break;

            case LOAD_MORE:
                if (list != null) {
                    // Appends in place; with entry = 10, two successful pages leave up to 20 rows.
                    couponList.addAll(list);
                }
                if (commAdapter != null) {
                    commAdapter.setList(couponList);
                }
                break;
        }
        if (commAdapter != null) {
            commAdapter.notifyDataSetChanged();
        }
    }


}
