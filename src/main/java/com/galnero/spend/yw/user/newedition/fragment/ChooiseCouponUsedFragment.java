/*
 * Lists coupons requested with status "1" for the host activity's store and original price, and
 * lets the user pick one. initView loads page 1, and refresh or load-more call loadData, which
 * parses the response with Gson and passes the page to show. show replaces or appends to
 * couponList and reuses one CommAdapter. Rows whose selectable flag is 0 are drawn disabled and
 * ignore taps. A tap on another row marks it in the adapter, posts an Event.SelectCouponEvent on
 * AppBus and finishes the host activity. The position received from the activity preselects a row
 * when the adapter is first built.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.ChooiseCouponActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.CouponBean;
import com.galnero.spend.yw.user.newedition.event.Event;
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

public class ChooiseCouponUsedFragment extends NewBaseFragment {

    @BindView(R.id.lvCoupon)
    ListView lvCoupon;
    @BindView(R.id.vEmpty)
    View vEmpty;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    private CommAdapter<CouponBean.DataBean.ListBean> commAdapter;
    private String sellerStoreId = "";
    private String originalPrice = "";
    /**
     * The row chosen earlier, as given by the activity, or -1 for none. It is applied only when
     * the adapter is created, not on later refreshes.
     */
    private int couponPosation = -1;

    private int page = 1;
    private int entry = 10;

    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    private List<CouponBean.DataBean.ListBean> couponList = new ArrayList<>();

    @Override
    public void initView() {
        page = 1;
        loadData(page, INIT_DATA);
        // Both listeners set page before loading. For example, after one load-more page is 2, and
        // a refresh resets it to 1 and replaces the list.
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
        // The three values are read once from the host activity, and the cast throws if the host
        // is any other activity.
        sellerStoreId = ((ChooiseCouponActivity) activity).getStoreId();
        originalPrice = ((ChooiseCouponActivity) activity).getOrigPrice();
        couponPosation = ((ChooiseCouponActivity) activity).getPosation();

    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * 获取优惠券列表
     */
    private void loadData(int page, int msg) {
        Map<String, Object> params = new HashMap<>();
        // Status "1" selects this list. The store id, the price and the page numbers, turned into
        // strings, complete the request.
        params.put("status", "1");
        params.put("sellerStoreId", sellerStoreId);
        params.put("originalPrice", originalPrice);
        params.put("pageNum", "" + page);
        params.put("pageSize", "" + entry);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_CHOOISE_COUPON, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                CouponBean bean = gson.fromJson(response.toString(), CouponBean.class);
                // Only page 1 toggles between the empty view and the list; later pages leave the
                // visibility as it is.
                if (page == 1 && vEmpty != null) {
                    if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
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
                    // With pages = 2, a result for page 2 ends load-more normally, and only page 3
                    // ends it with no more data.
                    if (page <= bean.getData().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
                // The failed page is given back only if the counter still points at it. A failure
                // on page 4 leaves page at 3, so the next load-more requests 4 again.
                if (page > 1 && ChooiseCouponUsedFragment.this.page == page) {
                    ChooiseCouponUsedFragment.this.page--;
                }
            }
        });
    }

    private void show(List<CouponBean.DataBean.ListBean> couponList, int msg) {
        if (lvCoupon == null) {
            return;
        }
        switch (msg) {
            case INIT_DATA:
                // After this step this.couponList is the page's list, or a new empty list when the
                // response had none.
                if (this.couponList != null && !this.couponList.isEmpty()) {
                    this.couponList.clear();
                }
                this.couponList = couponList != null ? couponList : new ArrayList<CouponBean.DataBean.ListBean>();
                if (commAdapter == null) {
                    commAdapter = new CommAdapter<CouponBean.DataBean.ListBean>(getActivity(), this.couponList, R.layout.item_fragment_chooise_coupon) {
                        @Override
                        public void convert(ViewHolder holder, CouponBean.DataBean.ListBean item, int position) {
                            holder.setText(R.id.tvNums, FloatUtils.priceNormalNums(item.getValue()));
                            holder.setText(R.id.tvContento, item.getTypeTip());
                            holder.setText(R.id.tvContentt, item.getThresholdTip());
                            holder.setText(R.id.tvContenth, item.getScopeTip());
                            holder.setText(R.id.tvTime, item.getExpiredTimeTip());
                            // A selectable value of 0 gets the disabled background and a disabled
                            // check box. The click listener also rejects such rows.
                            if (item.getSelectable() == 0) {
                                holder.getCheckBox(R.id.cbCoupon).setBackgroundResource(R.drawable.shape_checkbox_noenable);
                                holder.getCheckBox(R.id.cbCoupon).setEnabled(false);
                            } else {
                                holder.getCheckBox(R.id.cbCoupon).setBackgroundResource(R.drawable.selector_coupon_choose);
                                holder.getCheckBox(R.id.cbCoupon).setEnabled(true);
                                // The selection is read from the adapter's clickTemp field. The
                                // row at that position is raised with elevation 10 and checked;
                                // every other row gets a fixed background image and an unchecked
                                // box.
                                if (clickTemp == position) {
                                    holder.getView(R.id.relCoupon).setElevation(10.f);
                                    holder.getCheckBox(R.id.cbCoupon).setChecked(true);
                                } else {
                                    holder.getView(R.id.relCoupon).setBackgroundResource(R.mipmap.xuanze_xuanzhe);
                                    holder.getCheckBox(R.id.cbCoupon).setChecked(false);
                                }
                            }
                        }
                    };
                    // Preselects the activity's earlier choice before the adapter is attached. A
                    // refresh reuses this adapter and does not apply it again.
                    if (couponPosation != -1){
                        commAdapter.setChecked(couponPosation);
                    }
                    lvCoupon.setAdapter(commAdapter);
                } else {
                    commAdapter.setList(this.couponList);
                }
                break;
            case LOAD_MORE:
                if (couponList != null) {
                    this.couponList.addAll(couponList);
                }
                if (commAdapter != null) {
                    commAdapter.setList(this.couponList);
                }
                break;
        }

        if (commAdapter != null) {
            commAdapter.notifyDataSetChanged();
        }

        // A new listener replaces the old one on every show call. Positions index this.couponList,
        // the list the adapter was last given.
        lvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a disabled row returns before any change, so the activity stays open.
                if (ChooiseCouponUsedFragment.this.couponList.get(position).getSelectable() == 0) {
                    return;
                }
                // Tapping the already selected row clears the selection and posts an event with an
                // empty voucher id, amount 0 and position -1.
                if (commAdapter.clickTemp == position) {
                    commAdapter.clickTemp = -1;
                    commAdapter.setChecked(-1);
                    commAdapter.notifyDataSetChanged();
                    AppBus.getInstance().post(new Event.SelectCouponEvent("", 0,-1));
                } else {
                    commAdapter.setChecked(position);
                    commAdapter.notifyDataSetChanged();
                    // The amount is the coupon value times 100, so a value of 5 is posted as 500,
                    // together with the voucher id and the row position.
                    AppBus.getInstance().post(new Event.SelectCouponEvent(ChooiseCouponUsedFragment.this.couponList.get(position).getVoucherId(),
                            ChooiseCouponUsedFragment.this.couponList.get(position).getValue()*100,position));
                }
                // Both branches close the host activity right after posting, so every accepted tap
                // ends the choice.
                getActivity().finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }
}
