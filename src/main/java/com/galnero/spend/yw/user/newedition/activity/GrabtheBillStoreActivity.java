/*
 * Shows the current user's withdrawable balance, store header and accumulated amount, together
 * with two paged lists of day-grouped order records, one queried by userId and one by sellerId,
 * switched by two tabs. initData shows one loading dialog and requests the balance and page 1 of
 * both lists; each list response goes through showList or showStoreList, which replace the backing
 * list on INIT_DATA and append to it on LOAD_MORE. Pull-to-refresh and load-more act only on
 * whichever list is visible and move that list's own page counter, which a failed load-more steps
 * back. The balance is fetched again in onResume, and its formatted value is what the withdraw
 * button hands on.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.BillStoreList;
import com.galnero.spend.yw.user.newedition.bean.BillUserList;
import com.galnero.spend.yw.user.newedition.bean.GrabtheBanlance;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.PhoneUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢买单
 */
public class GrabtheBillStoreActivity extends NewBaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBtnBarLeft;
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.tv_btn_title)
    TextView tvRight;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.ibtn_right)
    ImageButton ibtnRight;
    @BindView(R.id.ll_btn_right)
    LinearLayout llBtnRight;
    @BindView(R.id.rl_app_bar)
    RelativeLayout rlAppBar;


    @BindView(R.id.ibtn_right_l)
    ImageButton ibtnRightL;
    @BindView(R.id.ll_btn_right_l)
    LinearLayout llBtnRightL;
    @BindView(R.id.tv_top_right_l)
    TextView tvTopRightL;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    @BindView(R.id.iv_upper_head)
    CircleImageView ivUpperHead;
    @BindView(R.id.tv_upper_name)
    TextView tvUpperName;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.ch_header_home)
    ClassicsHeader chHeaderHome;
    /**
     * Receives the same formatted balance as tvBalanceNums in getBanlance.
     */
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.imgWithdrawal)
    ImageView imgWithdrawal;
    @BindView(R.id.tvTopAmount)
    TextView tvTopAmount;
    @BindView(R.id.lvList)
    LvForScrollView lvList;//兑换余额
    @BindView(R.id.lvListStore)
    LvForScrollView lvListStore;//余额兑换

    @BindView(R.id.tvBalanceNums)
    TextView tvBalanceNums;
    @BindView(R.id.tvAssetsSpecies)
    TextView tvAssetsSpecies;
    @BindView(R.id.tvAssetsNectar)
    TextView tvAssetsNectar;
    @BindView(R.id.imgAssetsSpecies)
    ImageView imgAssetsSpecies;
    @BindView(R.id.imgAssetsNectar)
    ImageView imgAssetsNectar;

    /**
     * Request mode in which the response replaces the list's rows and the refresh header is
     * closed.
     */
    private final int INIT_DATA = 0x111;
    /**
     * Request mode in which the response is appended to the rows already shown.
     */
    private final int LOAD_MORE = 0x999;

    /**
     * Next page of the user list; starts at 1, set back to 1 on refresh and lowered again when a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Page counter for the store list, kept apart from page so the two lists page independently.
     */
    private int pageS = 1;
    /**
     * Page size sent as pageSize; a response with exactly this many rows is taken to mean more
     * pages may follow.
     */
    private int entry = 10;
    /**
     * Stays empty until the first balance response, so a withdraw tap before then passes an empty
     * amount.
     */
    private String money = "";//可提现金额

    /**
     * After the first INIT_DATA this refers to the list object from the response itself, and later
     * pages are appended into it.
     */
    private List<BillUserList.DataBean.ListBean> dataBeans = new ArrayList<>();
    private List<BillStoreList.DataBean.ListBean> storeLists = new ArrayList<>();

    /**
     * Created on the first INIT_DATA; later reloads hand it the new list through setList instead
     * of building a new adapter.
     */
    private CommAdapter<BillUserList.DataBean.ListBean> commAdapter;
    private CommAdapter<BillStoreList.DataBean.ListBean> commStoreAdapter;
    /**
     * Shown once in initData and dismissed by every list callback, success or error, so the first
     * list response to arrive closes it; the balance callbacks never touch it.
     */
    LoadingDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.activity_grabehe_bill_store;
    }

    @Override
    public void initView() {
        tvTitle.setText("抢买单");
        dialog = new LoadingDialog(this);
        // Load-more and refresh both check which list is visible, so the tabs in onclicks decide
        // which request runs.
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the page counter of the list that is currently visible advances, and only
                // that list is requested. If neither list is visible, nothing is requested
                // and the footer is left as it is.
                if (lvListStore.getVisibility() == View.VISIBLE) {
                    pageS++;
                    upLoadStore(pageS, LOAD_MORE);
                } else if (lvList.getVisibility() == View.VISIBLE) {
                    page++;
                    upLoad(page, LOAD_MORE);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters go back to 1 even though only the visible list is reloaded.
                page = 1;
                pageS = 1;
                if (lvListStore.getVisibility() == View.VISIBLE) {
                    upLoadStore(pageS, INIT_DATA);
                } else if (lvList.getVisibility() == View.VISIBLE) {
                    upLoad(page, INIT_DATA);
                } else if (srlHome != null) {
                    // With neither list visible there is no request whose callback would close the
                    // header, so it is closed here.
                    srlHome.finishRefresh();
                }

            }
        });
    }

    @Override
    public void initData() {
        // One dialog covers three parallel requests: balance, user list page 1 and store list page
        // 1.
        dialog.show();
        getBanlance();
        upLoad(page, INIT_DATA);
        upLoadStore(pageS, INIT_DATA);

    }

    //获取账户信息
    private void getBanlance() {
        Map<String, Object> maps = new HashMap<>();
        // The current user's id from UserInfoConfig is the only parameter.
        maps.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(false, URLConst.URL_CHECK_ORDER_DETAIL_BANLANCE, maps, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                GrabtheBanlance banlance = new Gson().fromJson(data.toString(), GrabtheBanlance.class);
                // The null check skips the text updates when the bound views are not available.
                if (tvBalance != null) {
                    tvBalance.setText(FloatUtils.priceNums(banlance.getData().getMoney()));//可提现余额
                    tvBalanceNums.setText(FloatUtils.priceNums(banlance.getData().getMoney()));//可提现余额

                    tvUpperName.setText(banlance.getData().getSellerStoreName());//Upper名称
                }
                // A failure while starting the avatar load is printed and ignored, so the fields
                // below are still updated.
                try {
                    String header = banlance.getData().getSellerImg();//头像
                    if (header != null) {
                        Glide.with(GrabtheBillStoreActivity.this).load(header).into(ivUpperHead);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept for the withdraw button, in the same format as the text shown.
                money = FloatUtils.priceNums(banlance.getData().getMoney());//可提现余额

                String amount = FloatUtils.priceNums(banlance.getData().getSellerAmount());
                // The "元" suffix is added only when the formatter returns a value; otherwise the
                // old text stays.
                if (amount != null) {
                    tvTopAmount.setText(amount + "元");
                }
            }

            @Override
            public void onError(String eMsg) {
                // On failure the previous balance texts and money stay as they were.
                ToastUtils.showToast(GrabtheBillStoreActivity.this, eMsg);
            }
        });
    }

    /**
     * The page parameter hides the field of the same name, so only the request uses it; the error
     * path changes the field.
     */
    private void upLoad(int page, final int msg) {

        Map map = new HashMap<>();

        // The user list is queried by userId with the current user's id, while the store list uses
        // the same id as sellerId.
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // Page number and size are sent as strings.
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");

        HttpConnection.CommonRequest(false, URLConst.URL_CHECK_ORDER_SPLIT_LIST, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                BillUserList userList = new Gson().fromJson(data.toString(), BillUserList.class);

                showList(userList.getData().getList(), msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // With entry at 10, a page of 10 rows keeps load-more available and a page of
                    // 7 shows no-more-data; if the last page holds exactly 10, the next request
                    // returns fewer and ends paging then.
                    if (userList.getData().getList().size() == entry) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
                // The user list is shown only while it holds rows. Because refresh and
                // load-more act only on a visible list, an empty list is also taken out of
                // later refreshes.
                if (dataBeans != null && dataBeans.size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                } else {
                    lvList.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String eMsg) {
                // On error the refresh header and the load-more footer are closed, and a failed
                // load-more gives back the page it advanced.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore(false);
                }
                if (msg == LOAD_MORE) {
                    // this.page is needed because the parameter named page would otherwise be
                    // decremented instead of the counter.
                    GrabtheBillStoreActivity.this.page--;
                }
                dialog.dismiss();
                ToastUtils.showToast(GrabtheBillStoreActivity.this, eMsg);
            }
        });
    }

    /**
     * Mirrors upLoad for the store list, with pageS as its counter.
     */
    private void upLoadStore(final int page, final int msg) {
        Map map = new HashMap<>();

        map.put("sellerId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");

        HttpConnection.CommonRequest(false, URLConst.URL_CHECK_ORDER_STORE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Parsed the same way as the user list, into BillStoreList.
                BillStoreList list = new Gson().fromJson(data.toString(), BillStoreList.class);

                showStoreList(list.getData().getList(), msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // Same end-of-paging rule as the user list: exactly entry rows keeps load-more
                    // on, fewer marks the list as finished. Only applied while the store list is shown.
                    if (lvListStore.getVisibility() == View.VISIBLE) {
                        if (list.getData().getList().size() == entry) {
                            srlHome.finishLoadMore();
                        } else {
                            srlHome.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // Unlike upLoad, this path leaves lvListStore's visibility unchanged; only the
                // tabs in onclicks set it.
                dialog.dismiss();
            }

            @Override
            public void onError(String eMsg) {
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore(false);
                }
                if (msg == LOAD_MORE) {
                    // The field can be named directly because the parameter is called page, not
                    // pageS.
                    pageS--;
                }
                dialog.dismiss();
                ToastUtils.showToast(GrabtheBillStoreActivity.this, eMsg);
            }
        });
    }


    /**
     * 展示列表
     *
     * @param userList
     */
    private void showList(List<BillUserList.DataBean.ListBean> userList, int msg) {
        // Nothing is changed when the list view is not bound.
        if (lvList != null) {
            switch (msg) {
                case INIT_DATA:
                    //先判断list是否为空
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        // The old rows are emptied in place before the reference is swapped for
                        // the new response list.
                        dataBeans.clear();
                    }
                    dataBeans = userList;
                    if (commAdapter == null) {
                        // Each outer row is one day; its records go into a nested list through a
                        // fresh inner adapter built on every convert call.
                        commAdapter = new CommAdapter<BillUserList.DataBean.ListBean>(this, dataBeans, R.layout.item_assets_query_list) {
                            @Override
                            public void convert(ViewHolder holder, BillUserList.DataBean.ListBean stListBean, int position) {

                                holder.setText(R.id.tvQueryTime, stListBean.getDay());
                                final CommAdapter vipAdapter = new CommAdapter<BillUserList.DataBean.ListBean.ListSplitOrderRecordBean>(GrabtheBillStoreActivity.this, stListBean.getListSplitOrderRecord(), R.layout.item_mine_vip) {
                                    @Override
                                    public void convert(ViewHolder holder, BillUserList.DataBean.ListBean.ListSplitOrderRecordBean listSplitOrderRecordBean, int position) {
                                        holder.setImageByUrl(R.id.iv_vip_head, GrabtheBillStoreActivity.this, listSplitOrderRecordBean.getUserImg());//头像
                                        holder.setText(R.id.iv_vip_name, listSplitOrderRecordBean.getStoreName());//店铺名字
                                        // Only numbers of exactly 11 characters pass through
                                        // PhoneUtils.strPhone; any other length is shown
                                        // unchanged.
                                        if (listSplitOrderRecordBean.getUserPhone().length() == 11) {
                                            holder.setText(R.id.iv_vip_phone, PhoneUtils.strPhone(listSplitOrderRecordBean.getUserPhone()));//手机号
                                        } else {
                                            holder.setText(R.id.iv_vip_phone, listSplitOrderRecordBean.getUserPhone());//手机号
                                        }
                                        // The amount shown is the record's money field, formatted
                                        // by FloatUtils.priceNums.
                                        holder.setText(R.id.iv_vip_money, FloatUtils.priceNums(listSplitOrderRecordBean.getMoney()));//店铺金额
                                    }
                                };
                                holder.getListView(R.id.lvItemQuery).setAdapter(vipAdapter);
                            }
                        };
                        lvList.setAdapter(commAdapter);
                    } else {
                        commAdapter.setList(dataBeans);
                    }
                    break;
                case LOAD_MORE:
                    // Appends into the list held since the last INIT_DATA, so rows build up page
                    // after page until the next refresh.
                    dataBeans.addAll(userList);
                    commAdapter.setList(dataBeans);
                    break;
                default:
                    break;
            }
            // Runs after both modes so the outer list redraws with the new or extended rows.
            commAdapter.notifyDataSetChanged();
            lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

        }
    }

    /**
     * 展示列表
     *
     * @param storeLists
     */
    private void showStoreList(List<BillStoreList.DataBean.ListBean> storeLists, int msg) {
        // Store counterpart of showList; the parameter hides the field, so this.storeLists is the
        // list kept between pages.
        if (lvListStore != null) {
            switch (msg) {
                case INIT_DATA:
                    //先判断list是否为空
                    if (this.storeLists != null && !this.storeLists.isEmpty()) {
                        this.storeLists.clear();
                    }
                    this.storeLists = storeLists;
                    if (commStoreAdapter == null) {
                        // Uses the same row layouts as the user list but fills them from seller
                        // fields.
                        commStoreAdapter = new CommAdapter<BillStoreList.DataBean.ListBean>(this, this.storeLists, R.layout.item_assets_query_list) {
                            @Override
                            public void convert(ViewHolder holder, BillStoreList.DataBean.ListBean listBean, int position) {

                                holder.setText(R.id.tvQueryTime, listBean.getDay());
                                final CommAdapter vipAdapter = new CommAdapter<BillStoreList.DataBean.ListBean.SellerOrderListBean>(GrabtheBillStoreActivity.this, listBean.getSellerOrderList(), R.layout.item_mine_vip) {
                                    @Override
                                    public void convert(ViewHolder holder, BillStoreList.DataBean.ListBean.SellerOrderListBean sellerOrderListBean, int position) {

                                        holder.setImageByUrl(R.id.iv_vip_head, GrabtheBillStoreActivity.this, sellerOrderListBean.getSellerImg());//头像
                                        holder.setText(R.id.iv_vip_name, sellerOrderListBean.getSellerName());//店铺名字
                                        if (sellerOrderListBean.getUserPhone().length() == 11) {
                                            holder.setText(R.id.iv_vip_phone, PhoneUtils.strPhone(sellerOrderListBean.getUserPhone()));//手机号
                                        } else {
                                            holder.setText(R.id.iv_vip_phone, sellerOrderListBean.getUserPhone());//手机号
                                        }
                                        // Unlike the user list, the amount here comes from
                                        // originalPrice.
                                        holder.setText(R.id.iv_vip_money, FloatUtils.priceNums(sellerOrderListBean.getOriginalPrice()));//店铺金额

                                    }
                                };

                                holder.getListView(R.id.lvItemQuery).setAdapter(vipAdapter);
                            }
                        };
                        lvListStore.setAdapter(commStoreAdapter);
                    } else {
                        commStoreAdapter.setList(this.storeLists);
                    }
                    break;
                case LOAD_MORE:
                    // Appends the new page to the kept rows, then hands the whole list to the
                    // adapter again.
                    this.storeLists.addAll(storeLists);
                    commStoreAdapter.setList(this.storeLists);
                    break;
                default:
                    break;
            }
            // Called after both modes, as in showList.
            commStoreAdapter.notifyDataSetChanged();
            lvListStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

        }
    }

    @OnClick({R.id.rl_back, R.id.tvAssetsSpecies, R.id.tvAssetsNectar, R.id.imgWithdrawal})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Closes the screen without any request.
                finish();
                break;
            case R.id.imgWithdrawal:
//点击可提现按钮进行提现
                Bundle bundle = new Bundle();
                // The three values go as Bundle extras to BalanceWithdrawActivity through
                // IntentUtils.
                bundle.putString("amount", money);
                bundle.putString("balanceType", "check");
                bundle.putString("activityType", "billStore");
                IntentUtils.startActivity(this, BalanceWithdrawActivity.class, bundle);

                break;

            case R.id.tvAssetsSpecies://兑换余额
                // The selected tab gets the text_y color and size 16, the other text_99 and size
                // 15.
                tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_y));
                tvAssetsSpecies.setTextSize(16.f);
                tvAssetsNectar.setTextSize(15.f);
                tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
                // The user list is shown only when it has rows; otherwise both lists are hidden,
                // so refresh just closes the header and load-more does nothing on this tab.
                if (dataBeans != null && dataBeans.size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                    lvListStore.setVisibility(View.GONE);
                } else {
                    lvList.setVisibility(View.GONE);
                    lvListStore.setVisibility(View.GONE);
                }
                // The indicator under the selected tab is shown; the other one is made invisible,
                // keeping its space.
                imgAssetsSpecies.setVisibility(View.VISIBLE);
                imgAssetsNectar.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvAssetsNectar://余额兑换
                tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
                tvAssetsSpecies.setTextSize(15.f);
                tvAssetsNectar.setTextSize(16.f);
                tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_y));
                // Same rule as the other tab: the store list appears only with rows, and lvList is
                // always hidden here.
                if (storeLists != null && storeLists.size() > 0) {
                    lvList.setVisibility(View.GONE);
                    lvListStore.setVisibility(View.VISIBLE);
                } else {
                    lvList.setVisibility(View.GONE);
                    lvListStore.setVisibility(View.GONE);
                }
                imgAssetsSpecies.setVisibility(View.INVISIBLE);
                imgAssetsNectar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, for example back from the withdraw screen, fetches the
        // balance again so the texts and money are updated.
        getBanlance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
