/*
 * Lists recommended stores page by page. Each request asks the store-list endpoint for pageSize 10
 * with recommendStatus 1 and empty coordinates. The result replaces the shown list on the first
 * load and on pull-to-refresh, and is appended to it on load more. The page field is the shared
 * cursor: refresh resets it to 1, load more increments it before the request, and the error path
 * steps it back. A full page of 10 leaves load more open, while a shorter page marks the end.
 * Tapping a row opens BusinessDetailActivity with that store's id.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.BusinessList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.IntentUtils;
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

public class BusinessListActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lvBusiness)
    ListView lvBusiness;
    /**
     * Created on the first INIT_DATA result and reused after that through setList.
     */
    private CommAdapter<BusinessList.DataBean.ListBean> commAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_business_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("明星商家");
        // The first page is requested as INIT_DATA, so it replaces the list rather than appending
        // to it.
        loadDataPage(page, INIT_DATA);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back, so a retry asks
                // for the same page.
                page++;
                loadDataPage(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and replaces the shown rows.
                page = 1;
                loadDataPage(page, INIT_DATA);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;

    /**
     * A 1-based page cursor. entry is both the requested page size and the "full page" threshold
     * checked after each response.
     */
    private int page = 1;
    private int entry = 10;

    /**
     * These two values are only compared in show and onError, so only their being different
     * matters.
     */
    private final int INIT_DATA = 273;//初始化数据
    private final int LOAD_MORE = 2457;//加载更多数据

    //加载数据
    public void loadDataPage(int page, int type) {
        Map<String, String> map = new HashMap<>();
        // Latitude and longitude are sent as empty strings for this list.
        map.put("lat", "");//纬度
        map.put("lon", "");//经度
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");
        map.put("recommendStatus", "1");
        HttpConnection.CommonRequest(false,
                URLConst.URL_HOME_BUSINESS_LIST, map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        BusinessList businessList = new Gson().fromJson(object.toString(), BusinessList.class);
                        //更新数据
                        show(businessList.getData().getList(), type);
                        srlHome.finishRefresh();
                        // With entry at 10, a page of 10 rows keeps load more available, while a
                        // page of 7 shows the no-more-data footer.
                        if (businessList.getData().getList().size() == entry) {
                            srlHome.finishLoadMore();
                        } else {
                            srlHome.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the refresh indicator is finished, and a failed load more
                        // finishes its footer and steps the page counter back.
                        srlHome.finishRefresh();
                        // Only a failed load more needs the page rolled back and its footer
                        // closed; refresh is already finished above.
                        if (type == LOAD_MORE) {
                            BusinessListActivity.this.page--;
                            srlHome.finishLoadMore();
                        }
                        ToastUtils.showToast(BusinessListActivity.this, msg);
                    }
                });
    }

    /**
     * The rows currently shown. INIT_DATA replaces this reference with the response list, and
     * LOAD_MORE appends to it.
     */
    private List<BusinessList.DataBean.ListBean> goodsMore = new ArrayList();

    private void show(List<BusinessList.DataBean.ListBean> list, int type) {
        // The binding's unbind clears lvBusiness, so a response that arrives after that is
        // ignored.
        if (lvBusiness != null) {
            switch (type) {
                case INIT_DATA:
                    if (goodsMore != null && !goodsMore.isEmpty())
                        goodsMore.clear();
                    goodsMore = list;
                    if (commAdapter == null) {
                        commAdapter = new CommAdapter<BusinessList.DataBean.ListBean>(this, goodsMore, R.layout.item_business_list) {
                            @Override
                            public void convert(ViewHolder holder, BusinessList.DataBean.ListBean bean, int position) {
                                // Logo, name and brief are set only when they are not null. The
                                // hot value is always written as text, so 42 becomes "42".
                                if (bean.getLogo() != null) {
                                    holder.setImageByUrl(R.id.rImgbus, BusinessListActivity.this, bean.getLogo());
                                }
                                if (bean.getStoreName() != null) {
                                    holder.setText(R.id.tvName, bean.getStoreName());
                                }
                                if (bean.getBrief() != null) {
                                    holder.setText(R.id.tvContent, bean.getBrief());
                                }

                                holder.setText(R.id.tv_business_hot, bean.getHotValue()+"");
                            }
                        };
                        lvBusiness.setAdapter(commAdapter);
                    } else {
                        commAdapter.setList(goodsMore);
                    }
                    break;
                case LOAD_MORE:
                    goodsMore.addAll(list);
                    commAdapter.setList(goodsMore);
                    break;
            }
            // Runs after either branch, so the list view redraws with the adapter's current rows.
            commAdapter.notifyDataSetChanged();
            // The listener reads goodsMore when a row is tapped, so the position is looked up in
            // the list as it is at that moment.
            lvBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", goodsMore.get(position).getId());
                    IntentUtils.startActivity(BusinessListActivity.this, BusinessDetailActivity.class, bundle);
                }
            });
        }
    }
}
