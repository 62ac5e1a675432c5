/*
 * Shows a paged list of topics under a horizontal row of topic categories. initData loads the
 * categories and page 1. The refresh layout's pull-down resets to page 1 and reloads both, and its
 * pull-up requests the next page. Every page response goes through show, which replaces specList
 * for INIT_DATA or appends to it for LOAD_MORE, feeding one shared CommAdapter. The page counter
 * is shared by all requests: load-more advances it before asking, and a failed load-more may roll
 * it back. Tapping a row opens a web view with that entry's detail URL and title.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.SpecialClassAdapter;
import com.galnero.spend.yw.user.newedition.bean.SpecialBean;
import com.galnero.spend.yw.user.newedition.bean.SpecialClass;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.webview.WebViews;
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

/**
 * 类描述:专题
 */
public class SpecialListActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvSpecial)
    RecyclerView rvSpecial;
    @BindView(R.id.lvSpecial)
    LvForScrollView lvSpecial;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    /**
     * Created in initView over listBeans; later category responses reach it through setList.
     */
    private SpecialClassAdapter specialClassAdapter;
    private CommAdapter<SpecialBean.DataBean.ListBean> commAdapter;
    /**
     * 1-based number of the most recently requested page; onRefresh resets it to 1 and onLoadMore
     * advances it.
     */
    private int page = 1;
    /**
     * Sent as pageSize; a response holding exactly this many items means more pages may remain.
     */
    private int entry = 10;
    /**
     * Request modes passed through loadDataPage to show: INIT_DATA replaces the list, LOAD_MORE
     * appends to it.
     */
    private final int INIT_DATA = 273;
    private final int LOAD_MORE = 2457;
    /**
     * Sent as subjectCategoryId on every page request; nothing in this class assigns it, so it
     * stays empty.
     */
    private String subjectCategoryId = "";
    private List<SpecialClass.DataBean.ListBean> listBeans = new ArrayList<>();
    private List<SpecialBean.DataBean.ListBean> specList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_special_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("专题");
        specialClassAdapter = new SpecialClassAdapter(SpecialListActivity.this, listBeans);
        // canScrollVertically returns false, so this manager moves the category row only
        // horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSpecial.setLayoutManager(linearLayoutManager);
        rvSpecial.setAdapter(specialClassAdapter);
    }


    @Override
    public void initData() {
        // Categories and page 1 are requested before the refresh listener is attached.
        loadDataClass();
        loadDataPage(page, subjectCategoryId, INIT_DATA);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; onError can undo it if this request fails.
                page++;
                loadDataPage(page, subjectCategoryId, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the categories as well as restarting the topic list at page 1.
                page = 1;
                loadDataClass();
                loadDataPage(page, subjectCategoryId, INIT_DATA);
            }
        });
    }

    private void loadDataClass() {
        HttpConnection.CommonRequest(false, URLConst.URL_SPECIAL_CLASS,
                null,
                null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        SpecialClass specialClass = new Gson().fromJson(result.toString(), SpecialClass.class);
                        // The field and the adapter both receive the new category list.
                        listBeans = specialClass.getData().getList();
                        specialClassAdapter.setList(specialClass.getData().getList());
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showToast(SpecialListActivity.this, errMsg);
                    }
                });
    }

    /**
     * Requests one page and passes it to show along with msg. pageNum is captured so the error
     * path can compare it with the current page. Numbers are sent as strings; for example, page 3
     * is sent as "3".
     */
    public void loadDataPage(int pageNum, String subjectId, int msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", entry + "");
        map.put("subjectCategoryId", subjectId);
        HttpConnection.CommonRequest(false, URLConst.URL_SPECIAL_LIST,
                map,
                null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        SpecialBean specialBean = new Gson().fromJson(result.toString(), SpecialBean.class);
                        show(specialBean.getData().getList(), msg);
                        srlHome.finishRefresh();
                        // A full page of 10 items keeps load-more available. With 7 items the list
                        // has run out, so further load-more is shut off. finishRefresh runs either
                        // way, ending whichever gesture started the request.
                        if (specialBean.getData().getList().size() == entry) {
                            srlHome.finishLoadMore();
                        } else {
                            srlHome.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onError(String errMsg) {
                        srlHome.finishRefresh();
                        srlHome.finishLoadMore(false);
                        // Rolls back only a load-more whose page is still current. If a refresh
                        // reset page to 1, or another load-more moved it on, decrementing would
                        // skew the counter. For example, if the page 4 request fails while page is
                        // still 4, page drops to 3, so the next pull asks for 4 again.
                        if (msg == LOAD_MORE && page == pageNum) {
                            page--;
                        }
                        ToastUtils.showToast(SpecialListActivity.this, errMsg);
                    }
                });
    }

    /**
     * Merges a received page into specList. One CommAdapter is kept for the list view: it is
     * created on the first INIT_DATA and only given new lists afterwards.
     */
    private void show(List<SpecialBean.DataBean.ListBean> specList, int msg) {
        switch (msg) {
            case INIT_DATA:
                // The old list is emptied, then the field is pointed at the list from this
                // response.
                if (this.specList != null && !this.specList.isEmpty()) {
                    this.specList.clear();
                }
                this.specList = specList;

                if (commAdapter == null) {
                    commAdapter = new CommAdapter<SpecialBean.DataBean.ListBean>(SpecialListActivity.this, this.specList, R.layout.item_special_list) {
                        @Override
                        public void convert(ViewHolder holder, SpecialBean.DataBean.ListBean listBean, int position) {
                            // Fills one row: author photo and name, cover image, title and
                            // subtitle.
                            holder.setImageByUrl(R.id.cImgHead, SpecialListActivity.this, listBean.getSysUserPhotoUrl());
                            holder.setImageByUrl(R.id.rImgSpec, SpecialListActivity.this, listBean.getCoverImageUrl());
                            holder.setText(R.id.tvName, listBean.getSysUserName());
                            holder.setText(R.id.tvTitle, listBean.getTitle());
                            holder.setText(R.id.tvContent, listBean.getSubTitle());
                        }
                    };
                    Log.e("-----", this.specList.toString());
                    lvSpecial.setAdapter(commAdapter);
                } else {
                    commAdapter.setList(this.specList);
                }
                break;
            // Without an adapter from an earlier INIT_DATA page, this page is shown as the list.
            case LOAD_MORE:
                if (commAdapter == null) {
                    show(specList, INIT_DATA);
                    return;
                }
                // Appends into the current list, which after an INIT_DATA is the list that
                // response delivered.
                this.specList.addAll(specList);
                commAdapter.setList(this.specList);
                break;
        }
        // Reached by both cases. The LOAD_MORE fallback returns early because its INIT_DATA call
        // already got here.
        commAdapter.notifyDataSetChanged();
        // Set again after every page. It reads specList at tap time, so position indexes the
        // current merged list.
        lvSpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail URL and title go to WebViews under the keys "url" and "title".
                bundle.putString("url", SpecialListActivity.this.specList.get(position).getDetailUrl());
                bundle.putString("title", SpecialListActivity.this.specList.get(position).getTitle());
                IntentUtils.startActivity(SpecialListActivity.this, WebViews.class, bundle);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onclick(View view) {
        // Only the back button is bound here; it closes the screen.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
