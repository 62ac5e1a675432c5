/*
 * Shows a limited-time-purchase screen made of an ad banner, a horizontal row of time slots and a
 * vertical, paged list of goods, all filled from one paged request. initView builds both adapters
 * and starts the first load. Refresh, load-more, onResume, showing the fragment again and upLoad
 * all reset or advance the shared page field and then call loadDataPage. Its success callback
 * swaps the banner, refreshes the slot row only for unfiltered requests, and either replaces or
 * appends goods depending on the page. labelId holds the active slot filter, and labelName goes to
 * the goods adapter on every response.
 */
package com.galnero.spend.yw.user.newedition.fragment.limited;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.adapter.LimitedGoodsAdapter;
import com.galnero.spend.yw.user.newedition.adapter.LimitedTimeAdapter;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 限时购
 */
public class LimitedFragment extends NewBaseFragment {
    /**
     * The view fields are filled by LimitedFragment_ViewBinding from the inflated layout and set
     * back to null by its unbind, which is why the callbacks check srlHome for null.
     */
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    private LimitedTimeAdapter limitedTimeAdapter;
    private LimitedGoodsAdapter limitedGoodsAdapter;
    @BindView(R.id.recommenClassifyLl)
    LinearLayout recommendClassifyBg;
    /**
     * Time-slot id used as the filter for every reload. The empty string means no filter. upLoad
     * sets it and pull-to-refresh clears it.
     */
    public String labelId = "";
    /**
     * Handed to limitedGoodsAdapter.setIimit after every successful response. Replacing it through
     * upLabelName has no visible effect until the next response arrives.
     */
    public String labelName = "1";
    //当前页码
    private int page = 1;
    //每页条目
    private int entry = 10;
    /**
     * Replaced, not modified in place, by each unfiltered response, and then shared with
     * CommonConfig.
     */
    public List<LimitedBean.DataBean.LimitTimeDurationVOListBean> timeList = new ArrayList<>();
    /**
     * Ads from the latest response. Banner clicks index into it by page position.
     */
    public List<LimitedBean.DataBean.AdListBean> adListBeans = new ArrayList<>();
    /**
     * Holds only the goods of the latest response. The accumulated list across pages is kept by
     * limitedGoodsAdapter through setList and addList.
     */
    private List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean> itemsBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_limited;
    }

    /**
     * Set in initView, so it refers to the most recently created instance of this fragment.
     */
    public static LimitedFragment intaince;

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {
        intaince = this;
        limitedTimeAdapter = new LimitedTimeAdapter(getActivity(), timeList);
        limitedGoodsAdapter = new LimitedGoodsAdapter(getActivity(), itemsBeans);
        // Both layout managers return false from canScrollVertically, so neither list scrolls
        // vertically by itself. The time row still scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(linearLayoutManager);
        rvTime.setAdapter(limitedTimeAdapter);
        // INVISIBLE hides this layout but keeps the space it takes, unlike GONE.
        recommendClassifyBg.setVisibility(View.INVISIBLE);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(linearLayoutManager1);
        rvGoods.setAdapter(limitedGoodsAdapter);
        // The first load asks for page 1 with no slot filter.
        loadDataPage(page, "");
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                // Load-more keeps the active slot filter, so the appended page matches the goods
                // already shown.
                if (labelId.equals("")) {
                    loadDataPage(page, "");
                } else {
                    loadDataPage(page, labelId);
                }
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                labelId = "";
                // Pull-to-refresh always reloads page 1 without a slot filter and clears the
                // highlighted slot and labelId to match.
                loadDataPage(page, "");
                limitedTimeAdapter.setSelected(-1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, it reloads page 1, using the current filter.
        page = 1;
        if (!labelId.equals("")) {
            loadDataPage(page, labelId);
        } else {
            loadDataPage(page, "");
        }
    }

    /**
     * Requests one page of limited-time goods. page starts at 1, and limitId is a time-slot id or
     * empty for no filter. Every response with ads replaces the banner. Page 1 replaces the goods list and
     * later pages append to it.
     */
    private void loadDataPage(final int page, String limitId) {
        Map<String, Object> map = new HashMap();
        // Values are sent as strings. For example, page 3 with entry 10 sends pageNum "3" and
        // pageSize "10".
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        // An empty id is sent as is when no slot is selected.
        map.put("limitTimeDurationId", limitId);
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_LIMIT, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                Gson gson = new Gson();
                LimitedBean dirBean = gson.fromJson(object.toString(), LimitedBean.class);
                // adListBeans is replaced before the banner is rebuilt, so banner clicks resolve
                // against this response.
                adListBeans = dirBean.getData().getAdList();
                // Image URLs are joined with commas and split back. Ads "a" and "b" give "a,b,"
                // and then [a, b], because split drops the trailing empty piece. No ads give an
                // empty list, so showBannerUtil returns early and the old banner pages stay.
                String urls = "";
                for (int i = 0; i < dirBean.getData().getAdList().size(); i++) {
                    urls = urls + dirBean.getData().getAdList().get(i).getAdImageUrl() + ",";
                }
                showBannerUtil(getActivity(), banner, urls.isEmpty() ? new ArrayList<String>() : Arrays.asList(urls.split(",")));
                itemsBeans = dirBean.getData().getLimitTimeActivityGoodsDetailList();
                // The slot row is only rebuilt for unfiltered requests, so choosing a slot does
                // not replace the row it was chosen from.
                if (limitId.equals("")) {
                    timeList = dirBean.getData().getLimitTimeDurationVOList();
                    limitedTimeAdapter.setList(timeList);
                    CommonConfig.INSTANCE.setTimeList(LimitedFragment.this.timeList);
                }
                // This is the request's own page argument, not the field, so a late reply for page
                // 1 still replaces the list even if load-more has moved the field on.
                if (page == 1) {
                    limitedGoodsAdapter.setList(itemsBeans, dirBean.getData(), dirBean.getData().getLimitTimeDurationVOList());
                } else {
                    limitedGoodsAdapter.addList(itemsBeans, dirBean.getData().getLimitTimeDurationVOList());
                }
                limitedGoodsAdapter.setIimit(labelName);
                if (srlHome != null) {
                    // A response of exactly 10 items, which is the page size, is taken to mean
                    // more pages may follow. For example, 7 items ends loading with no more data.
                    if (itemsBeans.size() == 10) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                    srlHome.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the load-more increment only when this failed request is still the
                // current page. For example, if the field is 3 and page 3 fails, the field goes
                // back to 2 so the next load-more retries 3. A refresh that has already set the
                // field to 1 is left alone.
                if (page > 1 && LimitedFragment.this.page == page) {
                    LimitedFragment.this.page--;
                }
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
            }
        });
    }

    /**
     * Switches to the given slot filter and label and reloads from page 1. The reply replaces the
     * goods list but not the slot row.
     */
    public void upLoad(String limitId, String labelName) {
        this.labelId = limitId;
        this.labelName = labelName;
        page = 1;
        loadDataPage(page, labelId);
    }

    /**
     * Only stores the label. It reaches the goods adapter with the next successful response.
     */
    public void upLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Rebuilds the banner from a copy of the URL list. A null or empty list returns at once and
     * leaves the current pages. A click on a link containing "propagandaHtml.html" opens
     * MonetaryActivity. Any other link, including null, opens WebViews with the ad's url and name.
     */
    public void showBannerUtil(final Context context, ConvenientBanner<String> banner, List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        List<String> networkImages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            networkImages.add(list.get(i));
        }
        if (banner != null) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View view) {
                    return new BannerImageHolder(view, context, true);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banners;
                }
            }, networkImages).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Indexes the ad list from the latest response; a banner kept from an earlier
                    // response may have more pages than that list.
                    if (position >= adListBeans.size()) {
                        return;
                    }
                    String link2 = adListBeans.get(position).getAdUrl();
                    if (null != link2 && link2.contains("propagandaHtml.html")) {
                        IntentUtils.startActivity(getActivity(), MonetaryActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", link2);
                        bundle.putString("title", adListBeans.get(position).getAdName());
                        IntentUtils.startActivity(context, WebViews.class, bundle);
                    }
                }
            });
            // The banner turns its pages automatically every 5000 milliseconds.
            banner.startTurning(5000);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, page 1 is reloaded with the current slot
        // filter.
        if (!hidden) {
            page = 1;
            loadDataPage(page, labelId);
        }
    }
}
