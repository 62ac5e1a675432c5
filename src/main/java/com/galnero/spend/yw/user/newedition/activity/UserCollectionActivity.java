/*
 * Lists the user's saved goods in pages of ten, with pull-to-refresh and load-more. page tracks
 * the last page requested, and allBeans collects every page received. A page-1 reply clears the
 * list, and each reply appends its items and rebuilds the adapter from the whole list. onCreate
 * and onResume both restart at page 1, and the refresh layout's callbacks advance or reset page.
 * Tapping a row opens GoodsDetailActivity with that item's goods and SKU ids.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.Favorite;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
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
 * 我的收藏
 */
public class UserCollectionActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvCollection)
    LvForScrollView lvCollection;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    private CommAdapter<Favorite.DataBean.ListBean> commAdapter;
    @BindView(R.id.relReload)
    RelativeLayout relReload;
    /**
     * Last requested page, starting at 1; onLoadMore increments it before each request, and
     * refresh or resume resets it.
     */
    private  int page = 1;
    /**
     * Page size sent as pageSize; a reply with exactly this many items is taken to mean more may
     * follow.
     */
    private  int LIMT = 10;
    /**
     * The adapter and the click listener both use this list, so clearing or appending here changes
     * what both see.
     */
    private List<Favorite.DataBean.ListBean> allBeans = new ArrayList<>();
    @Override
    public int getLayout() {
        return R.layout.activity_user_collection;
    }

    @Override
    public void initView() {
        setTitle();
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume follows onCreate, so a fresh screen sends two page-1 requests. Each page-1
        // reply clears the list before appending.
        page = 1;
        getData(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Every return to the foreground resets to page 1 and reloads, dropping any later pages
        // already loaded.
        getData(page);
    }

    /**
     * The page parameter shadows the field, so the reply handler sees the page this request was
     * made for even if the field changes meanwhile.
     */
    private void getData(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("pageNum", page +"");
        params.put("pageSize", LIMT+"");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_FAVORITE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Gson gson = new Gson();
                Favorite favorite = gson.fromJson(json.toString(), Favorite.class);
                if (page == 1) {
                    allBeans.clear();
                }
                if (favorite.getData().getList() != null) {
                    allBeans.addAll(favorite.getData().getList());
                }
                // setAdapter builds a new adapter from all pages loaded so far.
                setAdapter(allBeans);
                // srlHome is null once the binding has been unbound, so a reply that arrives after
                // that skips these view updates.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // With nothing loaded, the list is hidden and relReload shown instead.
                    if(allBeans.isEmpty()){
                        relReload.setVisibility(View.VISIBLE);
                        srlHome.setVisibility(View.GONE);
                    } else {
                        relReload.setVisibility(View.GONE);
                        srlHome.setVisibility(View.VISIBLE);
                    }
                    // Example with LIMT 10: a reply of 10 items keeps load-more enabled. A reply
                    // of 7 items, an empty list or a missing list is marked as having no more
                    // data.
                    if(favorite.getData().getList()!=null && favorite.getData().getList().size() ==LIMT) {
                        srlHome.finishLoadMore();
                    }else{
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String err) {
                // On failure allBeans is left as it was, and page keeps any increment from
                // onLoadMore; only the refresh indicator is stopped.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void setTitle() {
        tvTitle.setText("我的收藏");
    }


    private void setAdapter(final List<Favorite.DataBean.ListBean> listBeans) {
        // convert fills one row per item with the thumbnail, the imgIsdown marker (shown only for
        // sell-limited goods), the name, the brief and both prices.
        commAdapter = new CommAdapter<Favorite.DataBean.ListBean>(this, listBeans, R.layout.item_user_collection) {
            @Override
            public void convert(ViewHolder holder, Favorite.DataBean.ListBean o, int position) {
                holder.setImageByUrl(R.id.rImgGoods, UserCollectionActivity.this, o.getThumbnailImgUrl());
                if (o.isSellLimited()) {
                    holder.getView(R.id.imgIsdown).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.imgIsdown).setVisibility(View.GONE);
                }
                holder.setText(R.id.tvName, o.getName());
                holder.setText(R.id.tvContent, o.getBrief());
                // The new price goes through FloatUtils.priceNums and gets a ¥ followed by two
                // spaces; the old price is shown as returned.
                holder.setText(R.id.tvNewPrice, "¥  " + FloatUtils.priceNums(o.getPrice()));
                holder.setText(R.id.tvOldPrice, "¥" + o.getOldPrice());
            }
        };
        // Like srlHome, lvCollection is null after unbind, so the adapter is then built but never
        // attached.
        if(lvCollection !=null) {
            lvCollection.setAdapter(commAdapter);

            lvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // position indexes listBeans, the same list the adapter shows, so the tapped
                    // row and the goods opened match.
                    bundle.putString("goodsId", listBeans.get(position).getId());
                    bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                    IntentUtils.startActivity(UserCollectionActivity.this, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }

}
