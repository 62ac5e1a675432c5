/*
 * Shows goods search results as a paged two-column grid and fetches each page from a search
 * endpoint. The arguments set in getInstance supply the starting keyword, sort name and sort.
 * initView builds the adapter and pull-to-refresh listeners, and lazyLoadData sends the first
 * request. The shared page counter moves forward on load-more, is reset by refresh or by a search
 * event, and is moved back by onSearchFailed. The response handler reads it to decide whether to
 * replace the list or append to it. Search events restart at page 1; TbSearchKeyEvent does so only
 * when its sortName matches this fragment's.
 */
package com.galnero.spend.yw.user.newedition.fragment.tb;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.net.entity.TaoBaoSearchEntity;
import com.galnero.spend.yw.user.newedition.bean.TaoBaoGoodsListEntity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.utils.AliUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 淘宝搜索分页
 */
public class TbSearchFragment extends NewBaseFragment {

    @BindView(R.id.rv_tb_commodity)
    RecyclerView rvTbCommodity;
    @BindView(R.id.srl_tb_goods_fragment)
    SmartRefreshLayout srlTbGoodsFragment;
    /**
     * Page 1 replaces the adapter's list and any higher page appends to it, so every path that
     * starts a new search sets this back to 1.
     */
    private int page=1;//页码
    private int pageSize=10;//每页条数
    private String searchKey="";
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Sent as the hasCoupon parameter; only the two search event handlers change it from its
     * starting value of 0.
     */
    private int isCoupon=0;
    private LoadingDialog dialog;

    private boolean isUserVisible = false;
    // 搜索排序
    private String sort;
    /**
     * sortName only decides whether a TbSearchKeyEvent is meant for this fragment, while sort is
     * the value actually sent to the server.
     */
    private String sortName;

    /**
     * initView reads all three values back from the arguments, so the fragment has to be created
     * here; otherwise getArguments() returns null there.
     */
    public static TbSearchFragment getInstance(String title,String sortName,String sort) {
        TbSearchFragment sf = new TbSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey",title);
        bundle.putString("sortName",sortName);
        bundle.putString("sort",sort);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tb_search;
    }

    @Override
    public void initView() {
        // tbGoodsSearch shows this dialog on every request, so initView has to run before any
        // search is sent.
        dialog=new LoadingDialog(getActivity());
        searchKey = getArguments().getString("searchKey");
        sortName=getArguments().getString("sortName");
        sort=getArguments().getString("sort");
        // Two items per row; vertical scrolling is always reported as allowed.
        rvTbCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2) { @Override public boolean canScrollVertically() { return true; } });
        rvTbCommodity.addItemDecoration(new GridSpacingItemDecoration(2,20,false));
        baseQuickAdapter=new BaseQuickAdapter<TaoBaoSearchEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_jd_goods) {
            @Override
            protected void convert(BaseViewHolder helper, TaoBaoSearchEntity.DataBean.ListBean item) {
                helper.setText(R.id.tv_jd_name,item.getTitle());
                // The first character, the yuan sign, gets 12dp and the rest of the formatted
                // price gets 23dp; for "¥19.9", the sign is small and "19.9" is large.
                SpannableStringBuilder hsb = new SpannableStringBuilder("¥" + FloatUtils.priceNormalNums(item.getReservePrice()));
                hsb.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hsb.setSpan(new AbsoluteSizeSpan(23, true), 1, hsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_jd_price, hsb);
                // The coupon label is hidden when the item has no coupon text, and shown with that
                // text otherwise.
                if (TextUtils.isEmpty(item.getCouponInfo())){
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.GONE);
                }else {
                    helper.setText(R.id.tv_jd_yhq,item.getCouponInfo());
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(item.getFlowerReward())){
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jd_hz,item.getFlowerReward());
                }

                // A volume of 0 hides the sales line entirely.
                if (item.getVolume()==0){
                    helper.setVisible(R.id.tv_sales_volume,false);
                }else {
                    // From 10000 up, the volume is divided by 10000 as a double and followed by
                    // 万+, so 25000 becomes priceNormalNums2(2.5) plus 万+. Below that, 850 shows as
                    // 已售850.
                    helper.setText(R.id.tv_sales_volume,"已售"+(item.getVolume()>=10000?(FloatUtils.priceNormalNums2((double)item.getVolume()/10000)+"万+"):item.getVolume()+""));
                    helper.setVisible(R.id.tv_sales_volume,true);
                }
                Glide.with(TbSearchFragment.this.getContext()).load(item.getPictUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(((ImageView) helper.getView(R.id.riv_jd_goods)));
                // Makes the coupon label a child click target; the child click listener below
                // sends it to the same handler as a tap on the whole item.
                helper.addOnClickListener(R.id.tv_jd_yhq);
            }
        };
        rvTbCommodity.setAdapter(baseQuickAdapter);
        srlTbGoodsFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onSearchFailed
                // moves it back.
                page=page+1;
                tbGoodsSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the response replace the list instead of appending to it.
                page=1;
                tbGoodsSearch();
            }
        });

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the coupon share URL and the item URL are copied into a fresh list bean,
                // which is the shape AliUtils.getTaoBaoStatus takes.
                TaoBaoSearchEntity.DataBean.ListBean o = (TaoBaoSearchEntity.DataBean.ListBean) adapter.getItem(position);
                TaoBaoGoodsListEntity.DataBean.ListBean listBean=new TaoBaoGoodsListEntity.DataBean.ListBean();
                listBean.setCouponShareUrl(o.getCouponShareUrl());
                //商品地址
                listBean.setClickUrl(o.getItemUrl());
                AliUtils.getTaoBaoStatus(getActivity(), listBean);

            }
        });
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the coupon label behaves exactly like a tap on the item at that
                // position.
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // The first page is requested here, not in initView, so the request waits for the base
        // fragment's lazy-load trigger.
        tbGoodsSearch();
    }

    void tbGoodsSearch(){
        // Each request shows the dialog; the finally block of onSuccess or the onError handler
        // hides it again.
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        String s = new String(searchKey.getBytes(), StandardCharsets.UTF_8);
        //商品名称
        params.put("goodsName",s);
        //是否只看有优惠券的商品
        params.put("hasCoupon",String.valueOf(isCoupon));
        //搜索排序
        params.put("sort",sort);
        //页码
        params.put("pageNum",String.valueOf(page));
        //每页条数
        params.put("pageSize",String.valueOf(pageSize));
        HttpConnection.CommonRequest(false,URLConst.URL_TB_SEARCH_GOODS_GET_URL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                try {
                    Gson gson = new Gson();
                    if(jsonObject!=null) {
                        TaoBaoSearchEntity tbSearchEntity = gson.fromJson(jsonObject.toString(), TaoBaoSearchEntity.class);
                        // The request counts as successful only when the success flag is true and
                        // the code is 200; anything else moves the page back and shows the
                        // server's message.
                        if (tbSearchEntity.isSuccess() && tbSearchEntity.getCode() == 200) {
                            // Only page 1 ends the refresh indicator and swaps in a new list;
                            // later pages are appended to the list already shown.
                            if (page==1){
                                srlTbGoodsFragment.finishRefresh();
                                baseQuickAdapter.setNewData(tbSearchEntity.getData().getList());
                            }else {
                                baseQuickAdapter.addData(tbSearchEntity.getData().getList());
                            }
                            // The last page is reached once pages is at most the current page
                            // number. From then on, load-more is shut off until a refresh.
                            if (tbSearchEntity.getData().getPages()<=page){
                                srlTbGoodsFragment.finishLoadMoreWithNoMoreData();
                            }else {
                                srlTbGoodsFragment.finishLoadMore();
                            }
                        }else {
                            onSearchFailed();
                            ToastUtils.showToast(App.appContext,tbSearchEntity.getMsg());
                        }
                    }else {
                        ToastUtils.showToast(App.appContext,"出错了，返回数据为空");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    onSearchFailed();
                    ToastUtils.showToast(App.appContext,"出错了");
                } finally {
                    if(dialog.isShow()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                onSearchFailed();
                // A network or request error takes the same rollback path as a failed response,
                // and then hides the dialog.
                ToastUtils.showToast(getContext(),msg);
                if(dialog.isShow()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /** A failed search ends both indicators and gives back a later page, so it is asked for again. */
    private void onSearchFailed() {
        srlTbGoodsFragment.finishRefresh();
        srlTbGoodsFragment.finishLoadMore();
        // Example: load-more moves page from 2 to 3, the request fails, and page returns to 2, so
        // the next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) page--;
    }

    @Subscribe
    public void setSearchKey(Event.TbSearchKeyEvent event){
        // Several of these fragments can receive the same event; only the one whose sortName
        // equals the event's applies the new keyword, coupon flag and sort.
        if (event.sortName.equals(sortName)){
            searchKey=event.keyWord;
            isCoupon=event.isCoupon;
            sort=event.sort;
            page=1;
           tbGoodsSearch();
        }
    }

    @Subscribe
    public void tbSearchKeyAllEvent(Event.TbSearchKeyAllEvent event){
        // Every instance reacts to this event whatever its sortName, and each one keeps its
        // current sort.
        searchKey=event.keyWord;
        isCoupon=event.isCoupon;
        page=1;
        tbGoodsSearch();
    }

    public boolean isUserVisible() {
        return isUserVisible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only stores the hint, and isUserVisible returns it.
        if (isVisibleToUser) {
            isUserVisible = true;
        } else {
            isUserVisible = false;
        }
    }
}
