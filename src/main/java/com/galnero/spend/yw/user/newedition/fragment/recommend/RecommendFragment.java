/*
 * Fills a home "recommend" tab from two requests. One request fetches a page of hot goods for a
 * two-column grid. The other fetches a home payload that feeds the banner, the icon grid, the
 * notice ticker and a vertical list of modules. initView fetches only the first goods page;
 * onResume, pull-to-refresh and the reload panel fetch both from page 1. Paging is driven by the
 * outer scroll view: near the bottom it bumps page, and the loading flag stops a second request
 * until the first answers. Flash-sale slot switches go through setGoodsList, which copies its
 * result into the home payload's types and hands them to the module adapter's seckillGoodsAdapter.
 */
package com.galnero.spend.yw.user.newedition.fragment.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.listeners.CheckVersionListener;
import com.galnero.spend.yw.user.newedition.activity.GasFillingCardActivity;
import com.galnero.spend.yw.user.newedition.activity.GasGuideActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsListActivity;
import com.galnero.spend.yw.user.newedition.activity.GrabtheBillActivity;
import com.galnero.spend.yw.user.newedition.activity.GrabtheBillStoreActivity;
import com.galnero.spend.yw.user.newedition.activity.HaoYiShengActivity;
import com.galnero.spend.yw.user.newedition.activity.JdCommodityActivity;
import com.galnero.spend.yw.user.newedition.activity.JdShoppingGuideActivity;
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.activity.NoticeListActivity;
import com.galnero.spend.yw.user.newedition.activity.TbCommodityActivity;
import com.galnero.spend.yw.user.newedition.activity.TbShoppingGuideActivity;
import com.galnero.spend.yw.user.newedition.activity.UserTaskWelfareActivity;
import com.galnero.spend.yw.user.newedition.activity.XieChengActivity;
import com.galnero.spend.yw.user.newedition.adapter.AdvertisementPageAdapter;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.LvForRecommonRvAdapter;
import com.galnero.spend.yw.user.newedition.adapter.RecommendHotAdapter;
import com.galnero.spend.yw.user.newedition.adapter.TestAdapter;
import com.galnero.spend.yw.user.newedition.bean.HotGoods;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.bean.SeckillLsit;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.RecycleScrollView;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.newedition.widget.VerticalTextview;
import com.galnero.spend.yw.user.ui.broad.BroadActivity;
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf;
import com.galnero.spend.yw.user.ui.costliving.FragmentSignin;
import com.galnero.spend.yw.user.ui.live.LivePayActivity;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.spellGroup.FragmentSpellGroupHome;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFragment extends NewBaseFragment {

    /******************************* 顶部控件 *******************************/
    @BindView(R.id.recommend_notice_type)    TextView mNoticeType;//公告类型
    /**
     * Receives the notice titles from initVerticalTextView; each time it switches text, its
     * listener rewrites mNoticeType for the notice now shown.
     */
    @BindView(R.id.recommend_verticalTv)     VerticalTextview mAttMainNotice;//公告滚动
    //标题滚动点击监听
    private VerticalTextview.OnItemClickListener mOnItemClickListener;
    /**
     * Filled by initPage with a new commAdapter each time the home payload arrives; item clicks
     * are routed by the item's targetUrl and code.
     */
    @BindView(R.id.gr_recommend_classify)    GridView recommendClassify;//入口分类布局
    /**
     * Set INVISIBLE rather than GONE when there are no icons, so the space it takes in the layout
     * stays reserved.
     */
    @BindView(R.id.recommenClassifyLl)       LinearLayout recommendClassifyBg;//入口分类整体布局
    /**
     * Shown only when the payload has at least one notice; tapping anywhere on it opens
     * NoticeListActivity.
     */
    @BindView(R.id.recommend_notice_ll)       LinearLayout recommendNoticeLl;//动态公告布局

    /**
     * Populated by showBanner through AdvertisingUtil, and set INVISIBLE when the banner list is
     * null or empty.
     */
    @BindView(R.id.banner)                   ConvenientBanner banner;
    private AdvertisementPageAdapter adapter;
    /**
     * Indicator dots built by initPointer, one per entry in viewPages; point indexes the dot that
     * onResume sets back to the selected drawable.
     */
    private ImageView[] imageViews;
    private ImageView imageView;
    private int point;
    private GridView gvClassify;
    /**
     * Container that initPointer appends the indicator dots to, in index order.
     */
    @BindView(R.id.ll_indicator)             ViewGroup group;
    GridLayoutManager manager;



    /**
     * Its size sets how many indicator dots initPointer creates.
     */
    private List<View>  viewPages          =      new ArrayList<>();
    /**
     * Created in initView before any request. It is shown before each load and dismissed by each
     * request callback, so it must exist before loadDataPage or loadData runs.
     */
    LoadingDialog dialog;
    /**
     * Pull-to-refresh wrapper. loadData hides it (GONE) once both home URLs have failed and makes
     * it VISIBLE again on the next successful load.
     */
    @BindView(R.id.srl_home)                    SmartRefreshLayout srlHome;

    /**
     * Vertical list of home modules, driven by lvForRecommendAdapter and separated by a drawable
     * divider.
     */
    @BindView(R.id.rv_home_mould)               RecyclerView rvHomeMould;


    /**
     * Two-column hot goods grid. It does not scroll itself; the outer scroll view moves it and
     * triggers paging.
     */
    @BindView(R.id.rv_home_hot)                 RecyclerView rvHomeHot;
    private RecommendHotAdapter hotAdapter;
    //上下刷新数据展示
    private int page = 1;
    /**
     * Sent as pageSize. The success handler compares the returned count with the literal 20, which
     * equals this value, to decide whether more pages exist.
     */
    private int entry = 20;
    /**
     * Holds only the most recently received page; the accumulated list lives in hotAdapter through
     * setList and addList.
     */
    private List<HotGoods.DataBean.ListBean> itemsBeans     =   new ArrayList<>();

    /**
     * Static handle to the live fragment, set in initView. onDestroy clears it only when it still
     * points to this instance, so an older fragment being destroyed does not wipe a newer one.
     */
    public static RecommendFragment intaince;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend_t;
    }

    @Override
    public void initView() {
        // Published first so other code can reach this fragment as soon as the views are set up.
        intaince = this;
        dialog = new LoadingDialog(getActivity());
        dialog.show();
        // setAdapter must run before the first request, because the goods callback writes into
        // hotAdapter.
        setAdapter();
        loadDataPage(page);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // A pull starts over from page 1 and also asks the parent HomeFragment to refresh its
            // unread messages. The null check covers a fragment that is not nested in a parent.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置参数从第一页开始
                page = 1;
                dialog.show();
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    parentFragment.getNoReadMsg();
                }
                loadDataPage(page);
                // Always starts with URL_HOME_NEW; loadData's error path falls back to URL_HOME on
                // its own.
                loadData(URLConst.URL_HOME_NEW);
                lvForRecommendAdapter.setPos(-1,"");
            }

            // Left empty because paging is triggered from the scroll listener in setAdapter, not
            // from the refresh layout's load-more gesture.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        //公告
        recommendNoticeLl.setOnClickListener(new View.OnClickListener() {
            // Opens the full notice list regardless of which title the ticker is showing.
            @Override
            public void onClick(View v) {
                Log.d("Tag", "-----------------onclick");
                Intent intent = new Intent(getActivity(), NoticeListActivity.class);
                startActivity(intent);
            }
        });
    }

    private LvForRecommonRvAdapter lvForRecommendAdapter;

    /**
     * Builds both list adapters, their layout managers and the paging scroll listener. Every
     * request callback depends on these objects, so this runs once from initView before loading.
     */
    private void setAdapter() {
        //推荐
        lvForRecommendAdapter=new LvForRecommonRvAdapter(getActivity(),this,moduleSettingBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHomeMould.setLayoutManager(linearLayoutManager);
        //增加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        // The divider between module rows uses R.drawable.shape_recommend_decoration instead of
        // the default divider.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recommend_decoration));
        rvHomeMould.addItemDecoration(itemDecoration);
        rvHomeMould.setAdapter(lvForRecommendAdapter);
        // Forwards a module's tab-switch request to the parent. The cast assumes the parent
        // fragment is a HomeFragment.
        lvForRecommendAdapter.addIAdDoubleElevenListener(new LvForRecommonRvAdapter.IAdDoubleElevenListener() {
            @Override
            public void switchTab(String url) {
                ((HomeFragment)getParentFragment()).switchTab(url);
            }
        });
        //推荐列表
        hotAdapter=new RecommendHotAdapter(getActivity(),itemsBeans);
        // Vertical scrolling is disabled, as is nested scrolling below, so the grid lays out every
        // row inside the outer scroll view and lets that view do the scrolling.
        GridLayoutManager manager=new GridLayoutManager(getActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvHomeHot.setLayoutManager(manager);
        rvHomeHot.setHasFixedSize(false);
        rvHomeHot.setNestedScrollingEnabled(false);
        // The span count 2 given to the spacing decoration matches the manager's two columns; 30
        // is the spacing passed to it.
        rvHomeHot.addItemDecoration(new GridSpacingItemDecoration(2,30,false));
        rvHomeHot.setAdapter(hotAdapter);
        // The maximum scroll is child height minus viewport height. For example, content 10000 and
        // viewport 1800 give a maximum of 8200, so the check fires once scrollY reaches 6200. If
        // loading is true, page goes from 1 to 2, that page is requested and loading drops to
        // false until the response sets it again.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //距底部不足2000时加载下一页
                if (scrollY >= scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight() - 2000){
                    if (loading){
                        page++;
                        loadDataPage(page);
                        loading = false;
                    }
                }
            }
        });
    }
    /**
     * Gate for the next page. It is true when another page may be requested and false while a
     * request is running or after a short last page. The page callbacks set it back to true after
     * a full page or a failed later page.
     */
    boolean loading=true;
    @BindView(R.id.scroll)                     RecycleScrollView scroll;
    private LvForScrollView lvRecommendTemplet;
    private TestAdapter testAdapter;

    private View headView;


    /**
     * Reload panel made visible when the home request has failed on both URLs; tapping it repeats
     * the full page-1 load.
     */
    @BindView(R.id.imgReload)               ImageView imgReload;
    @BindView(R.id.relReload)               RelativeLayout relReload;

    @OnClick({R.id.relReload})
    public void onclicks(View v){
        switch (v.getId()){
            case R.id.relReload: {
                // Does the same as a pull-to-refresh, but skips the parent's unread-message
                // refresh.
                page = 1;
                dialog.show();
                loadDataPage(page);
                loadData(URLConst.URL_HOME_NEW);
                lvForRecommendAdapter.setPos(-1,"");
                break;
            }
        }
    }

    //模块
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> moduleSettingBeans = new ArrayList<>();


    //顶部固定位置
    private LinearLayout llRimgs;
    private         LinearLayout llRimgt;
    //轮播图布局
    private RoundImageView rimgLso,rimgLssUp,rimgLssDown,rimgLssLeft;
    private RoundImageView rimgLstLeft,rimgLstRight;
    //秒杀对象
    private RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationListBean;

    /**
     * When true, a failure on URL_HOME_NEW is retried once on URL_HOME. Nothing in this class sets
     * it to false.
     */
    private boolean isSwitchApi = true;
    /**
     * Posts an empty parameter map to the given URL. On success it parses the payload with
     * fastjson and fills the banner, the icon grid and the notices. It then prunes empty modules,
     * passes them to the module adapter and brings the refresh layout back while hiding the reload
     * panel. Any exception in the success path is caught and logged, and the views keep whatever
     * they showed before.
     */
    private void loadData(String url) {
        LogUtil.debugD("TAG","recommend Fragment loadData");
        HttpConnection.CommonRequest(false, url, new HashMap<>(), null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                try {
                    // The dialog is dismissed first, so it closes even if parsing or view updates
                    // below throw.
                    dialog.dismiss();
                    RecommendBean bean = JSON.parseObject(response.toString(), RecommendBean.class);
                    //轮播图赋值显示
                    showBanner(bean.getData().getBannerList());
                    //分类数据
                    functionSettingListBeans = bean.getData().getFunctionIconSettingsList();
                    //模块数据
                    moduleSettingBeans = bean.getData().getHomeModuleSettingsVOList();


                    //数据展示
                    initPage(adListBeanXES, functionSettingListBeans);
                    //公告赋值列表
                    List<RecommendBean.DataBean.NoticeListBean> notice_list = bean.getData().getNoticeList();
                    // The ticker is restarted only when there is something to show; otherwise the
                    // whole notice row is removed with GONE.
                    if (notice_list != null && notice_list.size() > 0) {
                        recommendNoticeLl.setVisibility(View.VISIBLE);
                        initVerticalTextView(notice_list);
                    } else {
                        recommendNoticeLl.setVisibility(View.GONE);
                    }
                    //秒杀需要获取 模块3倒计时集合
                    for (int i = 0; i < bean.getData().getHomeModuleSettingsVOList().size(); i++) {
                        if (bean.getData().getHomeModuleSettingsVOList().get(i).getModuleCode() == 3) {//找出模块3的秒杀时段
                            seckillDurationListBean = bean.getData().getHomeModuleSettingsVOList().get(i).getSeckillDurationList();
                        }

                    }

                    // Walks backwards so remove(i) only shifts entries already visited. For
                    // example, with 5 modules, removing index 3 moves index 4 into slot 3, which
                    // was already checked. Modules whose code is not 3, 4, 6, 7 or 9 are always
                    // kept.
                    for (int i = moduleSettingBeans.size() - 1; i >= 0; i--) {
                        int moduleCode = moduleSettingBeans.get(i).getModuleCode();
                        switch (moduleCode) {
                            case 3:
                                //秒杀模块没有秒杀商品不显示
                                if (moduleSettingBeans.get(i).getSeckillDurationList().getSeckillDurationGoodsDetailList()==null ||
                                        moduleSettingBeans.get(i).getSeckillDurationList().getSeckillDurationGoodsDetailList().size()==0){
                                    moduleSettingBeans.remove(i);
                                }
                                break;
                            case 4:
                                //推荐送模块没有商品 不显示
                                if (moduleSettingBeans.get(i).getGoodsList().getList()==null ||
                                moduleSettingBeans.get(i).getGoodsList().getList().size()==0){
                                    moduleSettingBeans.remove(i);
                                }
                                break;
                            case 6:
                                //横滚广告模块，没有数据不显示
                                if (moduleSettingBeans.get(i).getAdList()==null ||
                                        moduleSettingBeans.get(i).getAdList().size()==0){
                                    moduleSettingBeans.remove(i);
                                }
                                break;
                            case 7:
                                //块级商家模块
                                if (moduleSettingBeans.get(i).getSellerStores().getList()==null ||
                                        moduleSettingBeans.get(i).getSellerStores().getList().size()==0){
                                    moduleSettingBeans.remove(i);
                                }
                                break;
                            case 9:
                                //爆款模块没有商品 不显示
                                if (moduleSettingBeans.get(i).getDeductGoodsVOList()==null ||
                                        moduleSettingBeans.get(i).getDeductGoodsVOList().size()==0){
                                    moduleSettingBeans.remove(i);
                                }
                        }

                    }

                    // Receives the pruned list together with the full data bean, so module rows
                    // can read other parts of the payload.
                    lvForRecommendAdapter.setList(moduleSettingBeans,bean.getData());


                    // The null checks cover a response that arrives after the bound views have
                    // gone.
                    if (srlHome != null) {
                        srlHome.finishRefresh();
                        if(srlHome.getVisibility() == View.GONE||srlHome.getVisibility()==View.INVISIBLE){
                            srlHome.setVisibility(View.VISIBLE);
                        }
                    }

                    if (relReload.getVisibility()==View.VISIBLE){
                        relReload.setVisibility(View.GONE);
                    }

                    //已登录且需要提示时弹窗
                    if (!TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getId()) && bean.getData().isNectarDeductAlert()) {
                        DialogUtils.dialogBlackNectarHint(requireActivity(), UserInfoConfig.INSTANCE.getUserInfo().getPhone());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("RecommendFragment", e.toString());
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                if (url.equals(URLConst.URL_HOME_NEW) && isSwitchApi) {
                    loadData(URLConst.URL_HOME);
                } else {
                    if (relReload != null) {
                        relReload.setVisibility(View.VISIBLE);
                    }
                    if (srlHome != null) {
                        srlHome.finishRefresh();
                        srlHome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fetches one page of hot goods. The page number, the size from entry and goodsType 1 are all
     * sent as strings. The page parameter shadows the field, and the callbacks use this captured
     * value.
     */
    private void loadDataPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", entry + "");
        params.put("goodsType",1 + "");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_GOODS_MORE, params,null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                dialog.dismiss();
                HotGoods hotGoods = new Gson().fromJson(response.toString(), HotGoods.class);
                itemsBeans = hotGoods.getData().getList();
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // A page of exactly 20 items means more may follow, so loading becomes true.
                    // Fewer, for example 13, ends paging with finishLoadMoreWithNoMoreData and
                    // keeps the scroll listener from asking again until a reset to page 1.
                    if (hotGoods.getData().getList().size() == 20) {
                        srlHome.finishLoadMore();
                        loading = true;
                    } else {
                        loading = false;
                        srlHome.finishLoadMoreWithNoMoreData();
                    }
                }
                // Page 1 replaces the grid and jumps the scroll view to the top; any later page is
                // appended to what is already shown.
                if (page == 1) {
                    hotAdapter.setList(itemsBeans);
                    if (scroll != null){
                        scroll.scrollTo(0,0);
                    }
                }else {
                    hotAdapter.addList(itemsBeans);
                }




            }

            @Override
            public void onError(String error) {
                srlHome.finishRefresh();
                dialog.dismiss();
                if (page > 1) {
                    RecommendFragment.this.page--;
                    loading = true;
                }
            }
        });
    }


    private CommAdapter<RecommendBean.DataBean.FunctionIconSettingsListBean> commAdapter;
    /**
     * 轮播图赋值
     */
    public void showBanner(List<RecommendBean.DataBean.BannerListBean> list) {

        if (list != null && list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            List<String> liststr = new ArrayList();
            if (banner != null) {
                for (int i = 0; i < list.size(); i++) {
                    liststr.add(list.get(i).getAdImageUrl());
                }
                new AdvertisingUtil().initBanner(getActivity(), banner, liststr, list, true, true);
            }
        } else {
            banner.setVisibility(View.INVISIBLE);
        }
    }
    private List<RecommendBean.DataBean.AdListBeanX> adListBeanXES = new ArrayList<>();
    private List<RecommendBean.DataBean.FunctionIconSettingsListBean> functionSettingListBeans = new ArrayList<>();
    /**
     * Returns early when the fragment is detached, since the adapter and the navigation need an
     * activity. A fresh adapter and click listener are attached on every call, replacing the
     * previous ones.
     */
    public void initPage(List<RecommendBean.DataBean.AdListBeanX> list, List<RecommendBean.DataBean.FunctionIconSettingsListBean> settingListBeans) {
        if (getActivity() == null) {
            return;
        }
        if (settingListBeans == null || settingListBeans.size() == 0) {
            recommendClassifyBg.setVisibility(View.INVISIBLE);
        } else {
            recommendClassifyBg.setVisibility(View.VISIBLE);
            //模块适配器
            commAdapter = new CommAdapter<RecommendBean.DataBean.FunctionIconSettingsListBean>(getActivity(), settingListBeans, R.layout.item_pager_fragment_home_header_classify) {
                @Override
                public void convert(ViewHolder holder, RecommendBean.DataBean.FunctionIconSettingsListBean settingListBean, int position) {
                    holder.setImageByUrl(R.id.img_class_icon, getActivity(), settingListBean.getIconUrl());
                    holder.setText(R.id.tv_class_name, settingListBean.getName());
                }
            };

            recommendClassify.setAdapter(commAdapter);
            recommendClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A targetUrl that is null, empty or the literal string "null" sends the tap
                    // to a native screen chosen by code. Any other URL goes to HaoYiShengActivity
                    // for code 28, or to WebViews for all other codes.
                    String targetUrl = settingListBeans.get(position).getTargetUrl();
                    int code = settingListBeans.get(position).getCode();
                    if (targetUrl == null || targetUrl.isEmpty() || targetUrl.equals("null")) {
                        switch (code) {
                            case 1:
                                Log.e("--getUserID--", UserInfoConfig.INSTANCE.getUserInfo().getId());
                                // LoginActivity opens only when the id is non-null and exactly
                                // empty; otherwise ActivityShelf opens. Codes 10 and 13 use the
                                // same test before opening their own screens.
                                if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                                } else {
                                    IntentUtils.startActivity(getActivity(), ActivityShelf.class);
                                }
                                break;
                            case 2: //跳商品列表
                                // Sets the shared CommonConfig tab pid from the item's id and the
                                // hierarchy to "1" before opening the goods list, which gets the
                                // item name as title and targetId as pid.
                                CommonConfig.INSTANCE.setTabPid(settingListBeans.get(position).getId());
                                CommonConfig.INSTANCE.setHierarchy("1");
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("title", settingListBeans.get(position).getName());
                                bundle2.putString("pid", settingListBeans.get(position).getTargetId());
                                IntentUtils.startActivity(getActivity(), GoodsListActivity.class, bundle2);
                                break;
                            case 9:
                                break;
                            case 10:
                                if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                                } else {
                                    IntentUtils.startActivity(getActivity(), BroadActivity.class); //直播
                                } break;
                            case 11:
                                //抢单大厅
                                if (UserInfoConfig.INSTANCE.getUserInfo().getRoles() != null) {
                                    if (UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("2")){
                                        IntentUtils.startActivity(getActivity(), GrabtheBillStoreActivity.class);
                                    }else {
                                        IntentUtils.startActivity(getActivity(), GrabtheBillActivity.class);
                                    }
                                }
                                break;
                            case 13:
                                if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                                } else {
                                    IntentUtils.startActivity(getActivity(), LivePayActivity.class);
                                }
                                break;

                            case 17:
                                IntentUtils.startActivity(getActivity(), MonetaryActivity.class);
                                break;
                            case 19:  //签到
                                // ActivityShelf hosts whichever fragment class is stored under its
                                // own class name as the key; here that is FragmentSignin.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(ActivityShelf.class.getName(), FragmentSignin.class);
                                IntentUtils.startActivity(getActivity(), ActivityShelf.class, bundle);
                                break;
                            case 20:
                                if (!TextUtils.isEmpty(settingListBeans.get(position).getTargetUrl()) && !settingListBeans.get(position).getTargetUrl().equals("null")) {
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("title", settingListBeans.get(position).getName());
                                    bundle3.putString("url", settingListBeans.get(position).getTargetUrl() + "?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken());
                                    IntentUtils.startActivity(getActivity(), WebViews.class, bundle3);
                                }
                                break;
                            case 21:
                                IntentUtils.startActivity(getActivity(), LuckyBuyActivity.class);
                                break;
                            case 22:
                                IntentUtils.startActivityUserTaskWelfare(getActivity(), UserTaskWelfareActivity.class);
                                break;
                            case 23: //京东
                                // Codes 23, 25 and 26 read a shared-preferences flag keyed by the
                                // user's phone plus a suffix. If the flag is true, the goods
                                // screen opens directly. If it is false or missing, the guide
                                // screen opens, so the guide appears until something stores true
                                // under that key.
                                String s3 = UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "jdGuide";
                                boolean isJd = SharePreferencesUtils.getBooleanValue(getActivity(), s3, false);
                                if (isJd) {
                                    IntentUtils.startActivityJdGoods(getActivity(), JdCommodityActivity.class);
                                } else {
                                    IntentUtils.startActivityJdGoods(getActivity(), JdShoppingGuideActivity.class);
                                }
                                break;
                            case 25: //淘宝
                                String s4 = UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "tbGuide";
                                boolean isTb = SharePreferencesUtils.getBooleanValue(getActivity(), s4, false);
                                if (isTb) {
                                    IntentUtils.startActivity(getActivity(), TbCommodityActivity.class);
                                } else {
                                    IntentUtils.startActivityJdGoods(getActivity(), TbShoppingGuideActivity.class);
                                }
                                break;
                            case 26: //加油卡
                                String s5 = UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "gasGuide";
                                boolean isGas = SharePreferencesUtils.getBooleanValue(getActivity(), s5, false);
                                if (isGas) {
                                    IntentUtils.startActivity(getActivity(), GasFillingCardActivity.class);
                                } else {
                                    IntentUtils.startActivityJdGoods(getActivity(), GasGuideActivity.class);
                                }
                                break;
                            case 27://携程
                                // Codes 27 and 30 test the token instead of the id, and start
                                // LoginActivity from App.appContext rather than from the
                                // fragment's activity.
                                if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getToken())) {
                                    IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                } else {
                                    IntentUtils.startActivity(getActivity(), XieChengActivity.class);
                                }
                                break;
                            case 30://拼团
                                if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getToken())) {
                                    IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                } else {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putSerializable(ActivityShelf.class.getName(), FragmentSpellGroupHome.class);
                                    IntentUtils.startActivity(getActivity(), ActivityShelf.class, bundle4);
                                }
                                break;
                        }
                    } else {
                        switch (code) {
                            case 28: //好医生
                                // Code 28 passes the raw targetUrl to HaoYiShengActivity with no
                                // token appended, after the same token check used by codes 27 and
                                // 30.
                                if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getToken())) {
                                    IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", targetUrl);
                                    IntentUtils.startActivity(getActivity(), HaoYiShengActivity.class, bundle);
                                }
                                break;
                            default: //默认跳转网页
                                // Every other code with a URL opens WebViews with sharing turned
                                // on. The url is built as targetUrl plus "?token=" plus the
                                // current token.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", settingListBeans.get(position).getName());
                                bundle.putBoolean("isShare",true);
                                bundle.putString("url", targetUrl + "?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken());
                                IntentUtils.startActivity(getActivity(), WebViews.class, bundle);
                        }
                    }
                }
            });
        }
        Log.d("RecommendFragment", "-------------------------- GridView OnItemClickListener success");
    }

    /**
     * Builds one 80 by 6 pixel dot per entry in viewPages. The first dot gets the selected
     * drawable and the rest get the unselected one, and each is appended to group in order.
     */
    private void initPointer() {
        imageViews = new ImageView[viewPages.size()];//设置轮播图的数量
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(80, 6));
            imageViews[i] = imageView;
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan2);
            }
            group.addView(imageViews[i]);
        }
    }

    /**
     * 获取秒杀商品列表
     *
     * @param label             时间标签
     * @param seckillDurationId 秒杀ID
     */
    public void setGoodsList(int index, String label, String seckillDurationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("seckillDurationId", seckillDurationId);
        HttpConnection.CommonRequest(false, URLConst.URL_SECKILL_GOODS_TIME_LIST, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                SeckillLsit seckillLsit = JSON.parseObject(response.toString(), SeckillLsit.class);
                RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationListBeanG = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean();
                //SeckillDurationGoodsDetailList
                List<SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean> seckillDurationGoodsDetailList = seckillLsit.getData().getSeckillDurationGoodsDetailList();
                List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> SeckillList = new ArrayList<>();
                // One RecommendBean goods bean is built per returned item. The inner loops convert
                // that item's SKU list and activity goods list, keeping their order.
                for (SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean seckillDurationGoodsDetailListBean : seckillDurationGoodsDetailList) {
                    RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean sList = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean();
                    sList.setThumbnailImgUrl(seckillDurationGoodsDetailListBean.getThumbnailImgUrl());//缩略图
                    sList.setName(seckillDurationGoodsDetailListBean.getName());//商品名字
                    sList.setBrief(seckillDurationGoodsDetailListBean.getBrief());//副标题
                    sList.setId(seckillDurationGoodsDetailListBean.getId());//商品ID
                    sList.setShareUrl(seckillDurationGoodsDetailListBean.getShareUrl());//分享
                    sList.setSpecValueJson(seckillDurationGoodsDetailListBean.getSpecValueJson());//规格
                    sList.setSpecParamJson(seckillDurationGoodsDetailListBean.getSpecParamJson());//规格参数
                    sList.setGoodsImageUrls(seckillDurationGoodsDetailListBean.getGoodsImageUrls());//大图
                    sList.setUpdateTime(seckillDurationGoodsDetailListBean.getUpdateTime());
                    sList.setDescription(seckillDurationGoodsDetailListBean.getDescription());
                    List<SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> goodsSkuList = seckillDurationGoodsDetailListBean.getGoodsSkuList();
                    List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> GoodsSku = new ArrayList<>();
                    for (SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean gsl : goodsSkuList) {
                        RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean goodsSkuListBean = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean();
                        goodsSkuListBean.setCreateTime(gsl.getCreateTime());
                        goodsSkuListBean.setGoodsId(gsl.getGoodsId());
                        goodsSkuListBean.setId(gsl.getId());
                        goodsSkuListBean.setOldPrice(gsl.getOldPrice());
                        goodsSkuListBean.setPrice(gsl.getPrice());
                        goodsSkuListBean.setSkuImageUrl(gsl.getSkuImageUrl());
                        goodsSkuListBean.setSkuName(gsl.getSkuName());
                        goodsSkuListBean.setSpecSelectedIndexes(gsl.getSpecSelectedIndexes());
                        goodsSkuListBean.setSpecSelectedValueJson(gsl.getSpecSelectedValueJson());
                        goodsSkuListBean.setStatus(gsl.getStatus());
                        goodsSkuListBean.setUpdateTime(gsl.getUpdateTime());

                        GoodsSku.add(goodsSkuListBean);
                    }
                    sList.setGoodsSkuList(GoodsSku);
                    List<SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean> seckillActivityGoodsList = seckillDurationGoodsDetailListBean.getSeckillActivityGoodsList();
                    List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean> SeckillActivityGoodsList = new ArrayList<>();
                    for (SeckillLsit.DataBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean sags : seckillActivityGoodsList) {
                        RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean seckillActivityGoodsListBean = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean();
                        seckillActivityGoodsListBean.setId(sags.getId());
                        seckillActivityGoodsListBean.setGoodsId(sags.getGoodsId());
                        seckillActivityGoodsListBean.setGoodsSkuId(sags.getGoodsSkuId());
                        seckillActivityGoodsListBean.setGoodsNumber(sags.getGoodsNumber());
                        seckillActivityGoodsListBean.setSeckillPrice(sags.getSeckillPrice());
                        seckillActivityGoodsListBean.setPrice(sags.getPrice());
                        seckillActivityGoodsListBean.setSeckillBougthNumberSetting(sags.getSeckillBougthNumberSetting());
                        seckillActivityGoodsListBean.setBoughtNumber(sags.getBoughtNumber());
                        seckillActivityGoodsListBean.setSeckillBougthNumberSetting(sags.getSeckillBougthNumberSetting());
                        seckillActivityGoodsListBean.setSeckillNumber(sags.getSeckillNumber());
                        seckillActivityGoodsListBean.setStartDatetime(sags.getStartDatetime());
                        seckillActivityGoodsListBean.setEndDatetime(sags.getEndDatetime());

                        SeckillActivityGoodsList.add(seckillActivityGoodsListBean);
                    }
                    sList.setSeckillActivityGoodsList(SeckillActivityGoodsList);

                    SeckillList.add(sList);
                }
                List<SeckillLsit.DataBean.SeckillDurationVOListBean> seckillDurationVOList = seckillLsit.getData().getSeckillDurationVOList();
                List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> DurationVOList = new ArrayList<>();
                // The duration entries are copied with countdown, start, end, id and label, so the
                // adapter can redraw its time tabs from this response.
                for (SeckillLsit.DataBean.SeckillDurationVOListBean voBean : seckillDurationVOList) {
                    RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean duration = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean();
                    duration.setCountdownTimes(voBean.getCountdownTimes());
                    duration.setEndTime(voBean.getEndTime());
                    duration.setId(voBean.getId());
                    duration.setLabel(voBean.getLabel());
                    duration.setStartTime(voBean.getStartTime());
                    DurationVOList.add(duration);
                }

                seckillDurationListBeanG.setSeckillDurationGoodsDetailList(SeckillList);
                seckillDurationListBeanG.setSeckillDurationVOList(DurationVOList);

                // seckillGoodsAdapter lives inside the module adapter and can be null, for example
                // when no flash-sale row has been built; the fetched goods are then not shown.
                if (lvForRecommendAdapter.seckillGoodsAdapter != null) {
                    lvForRecommendAdapter.seckillGoodsAdapter.setList(label, seckillDurationListBeanG);
                }
            }


            @Override
            public void onError(String error) {
                // Shows the raw error text from the request layer as a toast.
                ToastUtils.showToast(getActivity(), error);
            }
        });
    }

    /**
     * 公告滚动
     */
    private void initVerticalTextView(final List<RecommendBean.DataBean.NoticeListBean> noticeBeans) {
        //停止掉当前正在滚动的任务
        mAttMainNotice.stopAutoScroll();
        //设置数据
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0, size = noticeBeans.size(); i < size; i++) {
            arrayList.add(noticeBeans.get(i).getTitle());
        }

        mAttMainNotice.setTextList(arrayList);
        //文本切换时更新公告类型
        mAttMainNotice.setOnChangeTextListener(new VerticalTextview.onChangeTextListener() {
            @Override
            public void onChangeText(int position) {
                LogUtil.debugD("TAG", "公告类型 = " + position);
                // position indexes noticeBeans, which matches arrayList because the titles were
                // added in the same order. Type 1 and type 2 get their own labels, and any other
                // type gets the third label.
                int type = noticeBeans.get(position).getType();
                switch (type) {
                    case 1:
                        mNoticeType.setText("最新");
                        break;
                    case 2:
                        mNoticeType.setText("热门");
                        break;
                    default:
                        mNoticeType.setText("其它");
                        break;
                }
            }
        });
        // The arguments are 12, 10 / 2 (which evaluates to 5) and the color #333333.
        mAttMainNotice.setText(12, 10 / 2, Color.parseColor("#333333"));
        //设置文本垂直切动画
        mAttMainNotice.setAnimTime(300);
        //设置停留时间
        if (arrayList.size() > 1) {
            mAttMainNotice.setTextStillTime(3000);
        } else {
            mAttMainNotice.setTextStillTime(1000000000);
        }
        //开始滚动
        mAttMainNotice.startAutoScroll();
    }


    @Override
    public void onResume() {
        // Every resume reloads from page 1, showing the dialog and requesting both the goods page
        // and the home payload. The dot reset runs only when imageView has been assigned, which
        // happens in initPointer.
        super.onResume();
        page = 1;
        dialog.show();
        loadDataPage(page);
        loadData(URLConst.URL_HOME_NEW);
        //重置指示点
        if (imageView != null) {
            imageViews[point].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
        }
    }

    @Override
    protected void lazyLoadData() {

    }


    @Override
    public void onDestroy() {
        // Clears the module list's scroll listener, stops the ticker's auto-scroll and releases
        // the static handle when it still refers to this fragment.
        super.onDestroy();
        rvHomeMould.setOnScrollListener(null);

        //停止滚动
        mAttMainNotice.stopAutoScroll();
        if (intaince == this) {
            intaince = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            CheckVersionListener checkVersionListener = new CheckVersionListener() {
                @Override
                public void noUpdate(boolean isFromSetting) {

                }

                @Override
                public void update(boolean isFromSetting) {

                }

                @Override
                public void onError(boolean isFromSetting) {

                }
            };

            FragmentActivity activity = getActivity();

            if (activity != null) {
                CheckVersionUtil.INSTANCE.checkAppUpdate(activity, checkVersionListener);
            }
        }
    }
}
