/*
 * Shows a user's asset screen: four paged record lists behind tabs, header totals, and up to seven
 * honey pots that a tap on the bee harvests. The two species lists call one species endpoint with
 * type "0" or "1", and the two nectar lists call one nectar endpoint with type "0" or "1". Each
 * list has its own page counter, backing list, adapter and refresh layout. A tab is shown by
 * making its refresh layout the only visible one, and onLoadMore reads that visibility to choose
 * which list to page. getData runs on every resume: it fills the totals, the stock flag and
 * App.areas, and on its first success it picks the starting tab. The withdrawal action needs
 * App.areas, so a missing location goes through a province/city/district picker and getData again
 * before a withdrawal can start.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.example.watermelonlib.widget.MultipleStatusView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.ListNectar;
import com.galnero.spend.yw.user.newedition.bean.QueryNectar;
import com.galnero.spend.yw.user.newedition.bean.QuerySpeciesNew;
import com.galnero.spend.yw.user.newedition.bean.UserCenter;
import com.galnero.spend.yw.user.newedition.dialog.FlowerSeedlingRuleDialog;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.BillAdapter;
import com.galnero.spend.yw.user.newedition.sortview.adapter.NectarAdapter;
import com.galnero.spend.yw.user.newedition.sortview.view.PullFreshListView;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.NumAnim;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity;
import com.galnero.spend.yw.user.ui.costliving.DialogLevel3Picker;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the load-more listener for all four PullStickyListViews, so list-end events from every
 * tab arrive at this activity's onLoadMore.
 */
public class UserAssetsActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {
    /**
     * Animated bee image. Tapping it runs the ad-then-harvest flow; listNectar makes it clickable
     * only while the server reports at least one pot.
     */
    @BindView(R.id.imgBee)
    ImageView imgBee;
    /**
     * The seven pot rows are hidden and shown by listNectar from the server's pot list, and each
     * one gets its own scale animation when a harvest succeeds.
     */
    @BindView(R.id.llHoney1)
    LinearLayout llHoney1;
    @BindView(R.id.tvHoney1)
    TextView tvHoney1;
    @BindView(R.id.llHoney2)
    LinearLayout llHoney2;
    @BindView(R.id.tvHoney2)
    TextView tvHoney2;
    @BindView(R.id.llHoney3)
    LinearLayout llHoney3;
    @BindView(R.id.tvHoney3)
    TextView tvHoney3;
    @BindView(R.id.llHoney4)
    LinearLayout llHoney4;
    @BindView(R.id.tvHoney4)
    TextView tvHoney4;
    @BindView(R.id.llHoney5)
    LinearLayout llHoney5;
    @BindView(R.id.tvHoney5)
    TextView tvHoney5;
    @BindView(R.id.llHoney6)
    LinearLayout llHoney6;
    @BindView(R.id.tvHoney6)
    TextView tvHoney6;
    @BindView(R.id.llHoney7)
    LinearLayout llHoney7;
    @BindView(R.id.tvHoney7)
    TextView tvHoney7;
    /**
     * Pot images; listNectar loads the same honey GIF into each pot it shows.
     */
    @BindView(R.id.imgHoney1)
    ImageView imgHoney1;
    @BindView(R.id.imgHoney2)
    ImageView imgHoney2;
    @BindView(R.id.imgHoney3)
    ImageView imgHoney3;
    @BindView(R.id.imgHoney4)
    ImageView imgHoney4;
    @BindView(R.id.imgHoney5)
    ImageView imgHoney5;
    @BindView(R.id.imgHoney6)
    ImageView imgHoney6;
    @BindView(R.id.imgHoney7)
    ImageView imgHoney7;
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tvRight)
    TextView tvRight;//右边文字
    /**
     * The four header totals are set as formatted text by getData and animated toward fresh values
     * by getNectarData after a harvest.
     */
    @BindView(R.id.tvSpecies)
    TextView tvSpecies;//花种物质量
    @BindView(R.id.tvUnSpecies)
    TextView tvUnSpecies;//待领取花种物质量
    @BindView(R.id.tvNectar)
    TextView tvNectar;//蜜量
    @BindView(R.id.tvUnNectar)
    TextView tvUnNectar;//待到期花蜜量
    /**
     * This row stays visible only while the frozen amount is a nonzero whole number; see getData.
     */
    @BindView(R.id.cl_frozen_flower)
    ConstraintLayout clFrozenFlower;
    @BindView(R.id.tv_frozen_flower)
    TextView tvFrozenFlower;
    /**
     * Each PullStickyListView is paired with a MultipleStatusView, which its request callbacks
     * switch between content and empty states.
     */
    @BindView(R.id.lvAssetsSpecies)
    PullStickyListView lvAssetsSpecies;//花种联动生活资产列表
    @BindView(R.id.lvAssetsSpeciesStatu)
    MultipleStatusView lvAssetsSpeciesStatu;
    @BindView(R.id.lvAssetsSpeciesUns)
    PullStickyListView lvAssetsSpeciesUns;//花种待领取物质量
    @BindView(R.id.lvAssetsSpeciesStatuUnS)
    MultipleStatusView lvAssetsSpeciesStatuUnS;
    @BindView(R.id.lvAssetsNectar)
    PullStickyListView lvAssetsNectar;//花蜜资产列表
    @BindView(R.id.lvAssetsNectarStatu)
    MultipleStatusView lvAssetsNectarStatu;
    @BindView(R.id.lvUnAssetsNectar)
    PullStickyListView lvUnAssetsNectar;//待到期花蜜量
    @BindView(R.id.lvUnAssetsNectarStatu)
    MultipleStatusView lvUnAssetsNectarStatu;

    @BindView(R.id.llTop)
    LinearLayout llTop;//顶层
    /**
     * The four tab labels and their indicator images are restyled together by the show methods, so
     * exactly one label is highlighted and one indicator is visible.
     */
    @BindView(R.id.tvAssetsSpecies)
    TextView tvAssetsSpecies;//生活资产
    @BindView(R.id.tvUnAssetsSpecies)
    TextView tvUnAssetsSpecies;//待领取花种物
    @BindView(R.id.tvAssetsNectar)
    TextView tvAssetsNectar;//花蜜资产
    @BindView(R.id.tvUnAssetsNectar)
    TextView tvUnAssetsNectar;//待到期花蜜量
    @BindView(R.id.imgAssetsSpecies)
    ImageView imgAssetsSpecies;//生活资产图片
    @BindView(R.id.imgUnAssetsSpecies)
    ImageView imgUnAssetsSpecies;//待领取花种物图片
    @BindView(R.id.imgAssetsNectar)
    ImageView imgAssetsNectar;//花蜜资产图片
    @BindView(R.id.imgUnAssetsNectar)
    ImageView imgUnAssetsNectar;//待到期花蜜量图片
    /**
     * Each refresh layout wraps one list. Its visibility marks the current tab, and onLoadMore
     * depends on that.
     */
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.srl_home_n)
    SmartRefreshLayout srl_home_n;
    @BindView(R.id.srl_home_un_s)
    SmartRefreshLayout srlHomeUnS;
    @BindView(R.id.srl_home_un)
    SmartRefreshLayout srl_home_un;
    /**
     * The adapters keep references to the four backing lists below, so callbacks must change those
     * lists in place and then notify; reassigning a list would disconnect it from its adapter.
     */
    private BillAdapter adapter;
    private BillAdapter unAdapter;
    private NectarAdapter nectarAdapter;
    private NectarAdapter unNectarAdapter;
    private final int INIT_DATA_S = 0x0111;
    private final int LOAD_MORE_S = 0x0999;
    private final int INIT_DATA_SUN = 0x0111;
    private final int LOAD_MORE_SUN = 0x0999;
    private final int INIT_DATA_N = 0x0111;
    private final int LOAD_MORE_N = 0x0999;
    private final int INIT_DATA_UN = 0x0111;
    private final int LOAD_MORE_UN = 0x0999;
    /**
     * Pages are numbered from 1. onLoadMore increments the matching counter before requesting;
     * pull-to-refresh and a successful harvest set it back to 1, and a failed later page moves it
     * back by one.
     */
    private int pageS = 1;
    /**
     * Page size sent as pageSize by all four list requests.
     */
    private int entry = 10;
    private int pageSUN = 1;
    private int pageN = 1;
    private int pageUN = 1;
    /**
     * Written only by the show methods. The right-hand action and the tab restore after a harvest
     * both read it.
     */
    private int CURRENT_LIST = 0;//0:生活资产 1:花蜜资产 2:待到期花蜜 3:待领取花种物
    /**
     * Backing lists for the four adapters. A page-1 reply clears its list before appending, and
     * later pages only append.
     */
    private ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> bills = new ArrayList<>();
    private ArrayList<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> unBills = new ArrayList<>();
    private ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> nectarList = new ArrayList<>();
    private ArrayList<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> unNectarList = new ArrayList<>();
    /**
     * Shown before the initial requests and before a harvest. Every list reply, success or
     * failure, dismisses it, so the first of the four replies hides it.
     */
    LoadingDialog dialog;
    private ZjInterstitialAd interstitialAd;
    /**
     * Formatted by getData and passed to the withdrawal screen as "amount".
     */
    private String usableNectar;//可用花蜜
    /**
     * Set to false only by a successful getData while the views are still bound. Until then the
     * withdrawal action does nothing.
     */
    private boolean noData = true;
    /**
     * Copied from the user data on each getData success. It decides whether tab 0 shows the
     * exchange action.
     */
    private boolean stockRightOnOff = false;//是否开启股权渠道
    /**
     * Makes the intent's "type" choose the starting tab once, on the first successful getData, and
     * not on later resumes.
     */
    private boolean isFirst = true;
    /**
     * Passed to the withdrawal screen under that activity's class name as the bundle key.
     */
    private boolean isNewRulesArea;//是否是新规则地区

    @Override
    public void initView() {
        tvTitle.setText("我的资产");
        dialog = new LoadingDialog(this);
        //请求蜂蜜的接口，根据蜂蜜数量动态隐藏蜂巢的蜜罐
        listNectar();
        Glide.with(this).asGif().load(R.mipmap.icon_bee).into(imgBee);

        CommonUtils.initAfterSetContentView(this, llTop, -1);

        //生活资产
        lvAssetsSpecies.setLoadEnable(true);
        lvAssetsSpecies.setListViewPlusListener(this);
        adapter = new BillAdapter(this, bills);
        lvAssetsSpecies.setAdapter(adapter);

        //待领取花种物
        lvAssetsSpeciesUns.setLoadEnable(true);
        lvAssetsSpeciesUns.setListViewPlusListener(this);
        unAdapter = new BillAdapter(this, unBills);
        lvAssetsSpeciesUns.setAdapter(unAdapter);

        //花蜜资产
        lvAssetsNectar.setLoadEnable(true);
        lvAssetsNectar.setListViewPlusListener(this);
        nectarAdapter = new NectarAdapter(this, nectarList);
        lvAssetsNectar.setAdapter(nectarAdapter);

        //待到期花蜜
        lvUnAssetsNectar.setLoadEnable(true);
        lvUnAssetsNectar.setListViewPlusListener(this);
        unNectarAdapter = new NectarAdapter(this, unNectarList);
        lvUnAssetsNectar.setAdapter(unNectarAdapter);
    }

    @Override
    public void initData() {
        dialog.show();
        listQuerySpecies(pageS, INIT_DATA_S);
        listQuerySpeciesUn(pageSUN, INIT_DATA_SUN);
        listQueryNectar(pageN, INIT_DATA_N);
        listQueryUnNectar(pageUN, INIT_DATA_UN);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageS = 1;
                listQuerySpecies(pageS, INIT_DATA_S);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        srlHomeUnS.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageSUN = 1;
                listQuerySpeciesUn(pageSUN, INIT_DATA_SUN);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        srl_home_n.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageN = 1;
                listQueryNectar(pageN, INIT_DATA_N);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        srl_home_un.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageUN = 1;
                listQueryUnNectar(pageUN, INIT_DATA_UN);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_assets;
    }

    @OnClick({R.id.img_back, R.id.tv_right, R.id.tvAssetsSpecies, R.id.tvAssetsNectar, R.id.imgBee, R.id.imgUnNectar,
            R.id.tvUnNectar, R.id.tvUnAssetsSpecies, R.id.imgUnSpecies, R.id.tvUnSpecies, R.id.tvUnAssetsNectar})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // The show methods make tvRight visible only on tab 1, or on tab 0 when
                // stockRightOnOff is set. On tab 0 with the flag it opens the exchange list; every
                // other case takes the withdrawal path.
                if (CURRENT_LIST == 0 && stockRightOnOff) {
                    //跳转股权列表
                    IntentUtils.startActivity(mActivity, ExchangeShareActivity.class, null);
                } else {
                    // noData is false only after getData has succeeded, so a tap before the user
                    // data arrives has no effect.
                    if (!noData) {
                        // getData sets App.areas only when the profile has all three of province,
                        // city and district. Without them the location dialog is shown, and the
                        // break skips the withdrawal.
                        if (App.areas == null) {
                            displayArea();
                            break;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("amount", usableNectar);
                        bundle1.putString("balanceType", "nectar");
                        bundle1.putBoolean(BalanceWithdrawActivity.class.getName(), isNewRulesArea);
                        IntentUtils.startActivity(mActivity, BalanceWithdrawActivity.class, bundle1);
                    }
                }
                break;
            case R.id.tvAssetsSpecies:
                //生活资产
                showSpecies();
                break;
            case R.id.tvUnAssetsSpecies:
                //待领取花种物
                showSpeciesUn();
                break;
            case R.id.tvAssetsNectar:
                //花蜜资产
                showNectar();
                break;
            case R.id.tvUnAssetsNectar:
                //待到期花蜜量
                showUnNectar();
                break;
            case R.id.imgBee:
                if (FilterDoubleClick.filter()) {
                    //蜂蜜领取广告
                    showAdv();
                }
                break;
            // All four rule triggers open the same rule dialog. Its details link opens the nectar
            // rules page in a WebView with an empty title and sharing turned off.
            case R.id.tvUnNectar:
            case R.id.tvUnSpecies:
            case R.id.imgUnSpecies:
            case R.id.imgUnNectar:
                FlowerSeedlingRuleDialog dialog = new FlowerSeedlingRuleDialog(this);
                dialog.show();
                dialog.setOnViewDetailsListener(new FlowerSeedlingRuleDialog.OnViewDetailsListener() {
                    @Override
                    public void onViewDetails() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putBoolean("isShare", false);
                        //花种花蜜规则地址
                        bundle.putString("url", URLConst.API_HOST + "h5/app/NectarRules.html");
                        IntentUtils.startActivity(UserAssetsActivity.this, WebViews.class, bundle);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * description: 判断是否定位至省市区
     */
    private void displayArea() {
        // The clicked view's tag carries the AlertDialog, and it is closed for both buttons. Only
        // the confirm button also starts building the location picker.
        DialogUtils.dialogLocationNotObtained(UserAssetsActivity.this, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textSure:
                        initJsonData(UserAssetsActivity.this);
                        //break没写 运行到这一步又走了一下下面的dismiss
                    case R.id.textCancel:
                        if (v.getTag() != null && v.getTag() instanceof AlertDialog) {
                            ((AlertDialog) v.getTag()).dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the three-level picker data off the main thread and shows the picker on the main
     * thread. The chosen names go to checkCityUpdate with the device id, and a successful update
     * reruns getData so App.areas is filled in for the next withdrawal tap.
     */
    public void initJsonData(Context context) {
        // With BUFFER, the single emitted value is held until the subscriber on the main thread
        // takes it.
        Emitter.BackpressureMode mode = Emitter.BackpressureMode.BUFFER;//背压模式
        Observable observable = Observable.create(new Action1<Emitter<List>>() {
            @Override
            public void call(Emitter<List> emitter) {
                String json = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据
                ArrayList<JsonBean> jsonBean = UserInfoActivity.parseData(json);//转成实体
                // Index 0 holds the province beans, index 1 the city names per province, and index
                // 2 the district names per city per province. For a province with cities A
                // (districts x, y) and B (none), index 1 gains [A, B] and index 2 gains [[x, y],
                // []].
                List areas = new ArrayList();
                areas.add(jsonBean);
                areas.add(new ArrayList());
                areas.add(new ArrayList());
                for (JsonBean province : jsonBean) {
                    List temp = new ArrayList();
                    List temp2 = new ArrayList();
                    for (JsonBean city : province.getChildren()) {
                        temp.add(city.getName());
                        ArrayList temp3 = new ArrayList();
                        // A city with no children still gets an empty district list, so that
                        // city's position in index 2 lines up with its position in index 1.
                        if (city.getChildren() != null) {
                            for (JsonBean area : city.getChildren()) {
                                temp3.add(area.getName());
                            }
                        }
                        temp2.add(temp3);
                    }
                    ((List) areas.get(1)).add(temp);
                    ((List) areas.get(2)).add(temp2);
                }
                // Emits exactly one value, the three-part list.
                emitter.onNext(areas);
            }
        }, mode);

        // The asset file is read and parsed on an io thread. The result is delivered on the main
        // thread because it opens a dialog.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final List areas) {
                        // Requires all three levels before showing the picker.
                        if (null != areas && 3 == areas.size()) {
                            new DialogLevel3Picker().showPickerAreaView(UserAssetsActivity.this, (List) areas.get(0), (List) areas.get(1), (List) areas.get(2), new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // Each level falls back to an empty string when its list is
                                    // empty. For example, a province with no cities gives an empty
                                    // city name and an empty district name, while the province
                                    // name is still sent.
                                    String opt1tx = ((List) areas.get(0)).size() > 0 ? ((JsonBean) ((List) areas.get(0)).get(options1)).getPickerViewText() : "";
                                    String opt2tx = ((List) areas.get(1)).size() > 0 && ((List) ((List) areas.get(1)).get(options1)).size() > 0 ? (String) ((List) ((List) areas.get(1)).get(options1)).get(options2) : "";
                                    String opt3tx = ((List) areas.get(2)).size() > 0 && ((List) ((List) areas.get(2)).get(options1)).size() > 0 && ((List) ((List) ((List) areas.get(2)).get(options1)).get(options2)).size() > 0 ? (String) ((List) ((List) ((List) areas.get(2)).get(options1)).get(options2)).get(options3) : "";
                                    String tx = opt1tx + " " + opt2tx + " " + opt3tx;
                                    // The device id arrives through a callback, so the city update
                                    // is sent only after the id is available.
                                    UUIDUtil.INSTANCE.getDeviceId(new Function1<String, Unit>() {
                                        @Override
                                        public Unit invoke(String deviceId) {
                                            CheckVersionUtil.INSTANCE.checkCityUpdate(UserAssetsActivity.this, deviceId, opt1tx, opt2tx, opt3tx, false, new RequestListener<JSONObject>() {
                                                @Override
                                                public void onSuccess(JSONObject object) throws JSONException {
                                                    // Reloads the user so App.areas, the totals and
                                                    // noData reflect the newly saved location.
                                                    getData();
                                                }

                                                @Override
                                                public void onError(String msg) {
                                                }
                                            });
                                            return null;
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
    }

    @Subscribe
    public void getDeviceId(Event.GetDeviceId event){
        if (null != App.areas && 3 == App.areas.length) {
            CheckVersionUtil.INSTANCE.checkCityUpdate(UserAssetsActivity.this, event.deviceId,App.areas[0], App.areas[1], App.areas[2], false, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) throws JSONException {
                    getData();
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
    }

    /**
     * description: 领取蜂蜜广告
     */
    private void showAdv() {
        // When AdvertisingUtil.advertisingSwitch(6) returns true, the harvest waits for an
        // interstitial ad. Otherwise it runs at once. Each path shows the loading dialog first.
        if (AdvertisingUtil.advertisingSwitch(6)) {
            try {
                // The ad is shown as soon as it loads. The harvest runs when the ad is closed or
                // fails to load.
                interstitialAd = new ZjInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID", new ZjInterstitialAdListener() {

                    @Override
                    public void onZjAdLoaded() {
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onZjAdError(ZjAdError zjAdError) {
                        dialog.show();
                        harvestByUserId();
                    }

                    @Override
                    public void onZjAdShow() {

                    }

                    @Override
                    public void onZjAdClosed() {
                        dialog.show();
                        harvestByUserId();
                    }

                    @Override
                    public void onZjAdClicked() {

                    }

                });
                interstitialAd.loadAd();
            } catch (Exception e) {
                dialog.show();
                harvestByUserId();
            }
        } else {
            dialog.show();
            harvestByUserId();
        }
    }

    //切换列表
    //展示花蜜资产
    private void showNectar() {
        // Tab 1 is the only tab that always shows the right-hand action. Its click leads to
        // withdrawal.
        CURRENT_LIST = 1;
        tvRight.setText("采蜜");
        tvRight.setVisibility(View.VISIBLE);

        tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_y));
        tvAssetsNectar.getPaint().setFakeBoldText(true);
        tvAssetsNectar.setTextSize(16);

        tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsSpecies.getPaint().setFakeBoldText(false);
        tvAssetsSpecies.setTextSize(15);

        tvUnAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsSpecies.getPaint().setFakeBoldText(false);
        tvUnAssetsSpecies.setTextSize(15);

        tvUnAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsNectar.getPaint().setFakeBoldText(false);
        tvUnAssetsNectar.setTextSize(15);

        imgUnAssetsSpecies.setVisibility(View.INVISIBLE);
        imgAssetsSpecies.setVisibility(View.INVISIBLE);
        imgUnAssetsNectar.setVisibility(View.INVISIBLE);
        imgAssetsNectar.setVisibility(View.VISIBLE);
        srlHome.setVisibility(View.GONE);
        srlHomeUnS.setVisibility(View.GONE);
        //花蜜资产
        srl_home_n.setVisibility(View.VISIBLE);
        srl_home_un.setVisibility(View.GONE);

    }

    //展示待到期花蜜量
    private void showUnNectar() {
        // Tab 2 hides the right-hand action.
        CURRENT_LIST = 2;
        tvRight.setVisibility(View.GONE);

        tvUnAssetsNectar.setTextColor(getResources().getColor(R.color.text_y));
        tvUnAssetsNectar.getPaint().setFakeBoldText(true);
        tvUnAssetsNectar.setTextSize(16);

        tvUnAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsSpecies.getPaint().setFakeBoldText(false);
        tvUnAssetsSpecies.setTextSize(15);

        tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsSpecies.getPaint().setFakeBoldText(false);
        tvAssetsSpecies.setTextSize(15);

        tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsNectar.getPaint().setFakeBoldText(false);
        tvAssetsNectar.setTextSize(15);

        imgAssetsSpecies.setVisibility(View.INVISIBLE);
        imgUnAssetsSpecies.setVisibility(View.INVISIBLE);
        imgUnAssetsNectar.setVisibility(View.VISIBLE);
        imgAssetsNectar.setVisibility(View.INVISIBLE);
        srlHome.setVisibility(View.GONE);
        srlHomeUnS.setVisibility(View.GONE);
        //待到期花蜜量
        srl_home_n.setVisibility(View.GONE);
        srl_home_un.setVisibility(View.VISIBLE);

    }

    //展示生活资产
    private void showSpecies() {
        // Tab 0 shows the exchange action only when stockRightOnOff is set, so it must run after
        // getData has stored that flag.
        CURRENT_LIST = 0;

        if (stockRightOnOff) {
            tvRight.setText("兑换");
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }

        tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_y));
        tvAssetsSpecies.getPaint().setFakeBoldText(true);
        tvAssetsSpecies.setTextSize(16);

        tvUnAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsSpecies.getPaint().setFakeBoldText(false);
        tvUnAssetsSpecies.setTextSize(15);

        tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsNectar.getPaint().setFakeBoldText(false);
        tvAssetsNectar.setTextSize(15);

        tvUnAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsNectar.getPaint().setFakeBoldText(false);
        tvUnAssetsNectar.setTextSize(15);

        imgAssetsSpecies.setVisibility(View.VISIBLE);
        imgUnAssetsSpecies.setVisibility(View.INVISIBLE);
        imgAssetsNectar.setVisibility(View.INVISIBLE);
        imgUnAssetsNectar.setVisibility(View.INVISIBLE);
        srlHome.setVisibility(View.VISIBLE);
        srlHomeUnS.setVisibility(View.GONE);
        srl_home_n.setVisibility(View.GONE);
        srl_home_un.setVisibility(View.GONE);

    }

    //展示待领取花种物
    private void showSpeciesUn() {
        // Tab 3 hides the right-hand action.
        CURRENT_LIST = 3;
        tvRight.setVisibility(View.GONE);
        tvUnAssetsSpecies.setTextColor(getResources().getColor(R.color.text_y));
        tvUnAssetsSpecies.getPaint().setFakeBoldText(true);
        tvUnAssetsSpecies.setTextSize(16);

        tvAssetsSpecies.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsSpecies.getPaint().setFakeBoldText(false);
        tvAssetsSpecies.setTextSize(15);

        tvAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvAssetsNectar.getPaint().setFakeBoldText(false);
        tvAssetsNectar.setTextSize(15);

        tvUnAssetsNectar.setTextColor(getResources().getColor(R.color.text_99));
        tvUnAssetsNectar.getPaint().setFakeBoldText(false);
        tvUnAssetsNectar.setTextSize(15);

        imgUnAssetsSpecies.setVisibility(View.VISIBLE);
        imgAssetsSpecies.setVisibility(View.INVISIBLE);
        imgAssetsNectar.setVisibility(View.INVISIBLE);
        imgUnAssetsNectar.setVisibility(View.INVISIBLE);
        srlHome.setVisibility(View.GONE);
        srlHomeUnS.setVisibility(View.VISIBLE);
        srl_home_n.setVisibility(View.GONE);
        srl_home_un.setVisibility(View.GONE);
    }

    //获取个人资产
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                UserCenter center = new Gson().fromJson(object.toString(), UserCenter.class);
                isNewRulesArea = center.getData().getUser().getGatherHoneyAreaRules();
                // Cleared first so App.areas stays null unless this reply has all three names; an
                // incomplete profile then sends the withdrawal tap to the location dialog.
                App.areas = null;
                if (!TextUtils.isEmpty(center.getData().getUser().getProvince()) && !TextUtils.isEmpty(center.getData().getUser().getCity()) && !TextUtils.isEmpty(center.getData().getUser().getArea()))
                    App.areas = new String[]{center.getData().getUser().getProvince(), center.getData().getUser().getCity(), center.getData().getUser().getArea()};
                // The null check skips the view updates once the views are no longer bound. noData
                // is cleared only inside this block, so withdrawal stays blocked in that case.
                if (tvSpecies != null) {
                    tvSpecies.setText(FloatUtils.priceNums(center.getData().getUser().getCurrentFlower()));
                    tvUnSpecies.setText(FloatUtils.priceNums(center.getData().getUser().getUnavailableFlower()));
                    tvNectar.setText(FloatUtils.priceNums(center.getData().getUser().getCurrentNectar()));
                    tvUnNectar.setText(FloatUtils.priceNums(center.getData().getUser().getUnavailableNectar()));
                    //可用花蜜
                    usableNectar = FloatUtils.priceNums(center.getData().getUser().getUsableNectar());
                    noData = false;
                }
                if (tvFrozenFlower != null) {
                    // The frozen amount is cut to a whole number, and its absolute value is shown.
                    // For example, -12.7 becomes -12 and is displayed as 12, while 0.6 becomes 0
                    // and hides the row.
                    if (center.getData().getUser().getFrozenFlower() != null && Math.abs(center.getData().getUser().getFrozenFlower().intValue()) > 0) {
                        clFrozenFlower.setVisibility(View.VISIBLE);
                        tvFrozenFlower.setText("已冻结花种：" + FloatUtils.priceNums(Math.abs(center.getData().getUser().getFrozenFlower().intValue())));
                    } else
                        clFrozenFlower.setVisibility(View.GONE);
                }
                // Stored before the first-tab choice below, because showSpecies reads it to decide
                // whether tab 0 shows the exchange action.
                stockRightOnOff = center.getData().getUser().isStockRightOnOff();

                if (isFirst) {
                    // The "type" extra maps 1 to tab 0 and is the default, 2 to nectar, 3 to
                    // unclaimed species and 4 to unexpired nectar. Any other value leaves the tabs
                    // as the layout set them, and isFirst is still cleared.
                    int type = getIntent().getIntExtra("type", 1);
                    if (type == 1) {
                        showSpecies();
                    } else if (type == 2) {
                        showNectar();
                    } else if (type == 3) {
                        showSpeciesUn();
                    } else if (type == 4) {
                        showUnNectar();
                    }
                    isFirst = false;
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(UserAssetsActivity.this, msg);
            }
        });
    }

    //获取个人资产（数字动画）
    private void getNectarData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                UserCenter center = new Gson().fromJson(object.toString(), UserCenter.class);
                if (tvSpecies != null) {
                    NumAnim.startAnim(tvSpecies, FloatUtils.priceFloatNums(center.getData().getUser().getCurrentFlower()), 1500);
                    NumAnim.startAnim(tvUnSpecies, FloatUtils.priceFloatNums(center.getData().getUser().getUnavailableFlower()), 1500);
                    NumAnim.startAnim(tvNectar, FloatUtils.priceFloatNums(center.getData().getUser().getCurrentNectar()), 1500);
                    NumAnim.startAnim(tvUnNectar, FloatUtils.priceFloatNums(center.getData().getUser().getUnavailableNectar()), 1500);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(UserAssetsActivity.this, msg);
            }
        });
    }

    //领取收获蜂蜜(领取蜂蜜动画)
    private void harvestByUserId() {
        if (interstitialAd != null)
            interstitialAd = null;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_NECTER_HARVEST, null
                , null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        try {
                            // Set to 1 before the four reloads at the end, so each reply clears
                            // its list instead of appending to it.
                            pageS = 1;
                            pageSUN = 1;
                            pageN = 1;
                            pageUN = 1;
                            dialog.dismiss();
                            //蜜罐动画
                            Animation animation = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale);
                            Animation animation_two = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_two);
                            Animation animation_three = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_three);
                            Animation animation_four = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_four);
                            Animation animation_five = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_five);
                            Animation animation_six = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_six);
                            Animation animation_seven = AnimationUtils.loadAnimation(UserAssetsActivity.this, R.anim.scale_seven);
                            llHoney1.startAnimation(animation);
                            llHoney2.startAnimation(animation_two);
                            llHoney3.startAnimation(animation_three);
                            llHoney4.startAnimation(animation_four);
                            llHoney5.startAnimation(animation_five);
                            llHoney6.startAnimation(animation_six);
                            llHoney7.startAnimation(animation_seven);

                            // The scale animations start on the pots as they are now. listNectar
                            // then hides and reshows the pots when its own reply arrives.
                            getNectarData();
                            listNectar();
                            // Reapplying the current tab restores its styling and right-hand
                            // action, including any change to stockRightOnOff.
                            if (CURRENT_LIST == 0) {
                                //生活资产
                                showSpecies();
                            } else {
                                if (CURRENT_LIST == 1) {
                                    //花蜜资产
                                    showNectar();
                                } else {
                                    if (CURRENT_LIST == 2) {
                                        //待到期花蜜量
                                        showUnNectar();
                                    } else {
                                        //待领取花种物
                                        showSpeciesUn();
                                    }
                                }
                            }

                            listQuerySpecies(pageS, INIT_DATA_S);
                            listQuerySpeciesUn(pageSUN, INIT_DATA_SUN);
                            listQueryNectar(pageN, INIT_DATA_N);
                            listQueryUnNectar(pageUN, INIT_DATA_UN);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dialog.dismiss();
                        ToastUtils.showToast(UserAssetsActivity.this, msg);
                    }
                });
    }

    //生活资产列表
    private void listQuerySpecies(final int page, final int flag) {
        Map map = new HashMap();
        map.put("type", "0");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(false, URLConst.URL_USER_QUERY_SPECIES, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                QuerySpeciesNew qsn = new Gson().fromJson(object.toString(), QuerySpeciesNew.class);
                dialog.dismiss();
                lvAssetsSpecies.stopLoadMore();
                lvAssetsSpeciesStatu.showContent();
                List<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> list = qsn.getData().getListPointDetailPageInfo().getList();
                // Only an empty first page switches to the empty state. An empty later page leaves
                // the loaded rows on screen.
                if (page == 1) {
                    bills.clear();
                    lvAssetsSpecies.setLoadEnable(true);
                    if (list.size() == 0) {
                        lvAssetsSpeciesStatu.showEmpty();
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    // Each row is rebuilt from five fields (date label, source, create time,
                    // record value and old value), so the adapter sees only those fields.
                    QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean bean = new QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean(list.get(i).getDateLabel(), list.get(i).getSource(), list.get(i).getCreateTime(), list.get(i).getRecordValue(), list.get(i).getOldValue());
                    bills.add(bean);
                }

                adapter.notifyDataSetChanged();
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    if (page < qsn.getData().getListPointDetailPageInfo().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        lvAssetsSpecies.setLoadEnable(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // Any failure switches the status view to empty and stops the refresh spinner.
                lvAssetsSpeciesStatu.showEmpty();
                ToastUtils.showToast(UserAssetsActivity.this, msg);
                // When a later page fails and no refresh has reset the counter since, the counter
                // steps back so the next load-more asks for the same page again. For example, page
                // 3 fails, pageS becomes 2, and the next onLoadMore requests 3 again.
                if (page > 1 && pageS == page) pageS--;
                if (srlHome != null) {
                    srlHome.finishRefresh();
                }
            }
        });
    }

    //待领取花种物列表
    private void listQuerySpeciesUn(final int page, final int flag) {
        Map map = new HashMap();
        map.put("type", "1");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(false, URLConst.URL_USER_QUERY_SPECIES, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                QuerySpeciesNew qsn = new Gson().fromJson(object.toString(), QuerySpeciesNew.class);
                dialog.dismiss();
                lvAssetsSpeciesUns.stopLoadMore();
                lvAssetsSpeciesStatuUnS.showContent();
                List<QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean> list = qsn.getData().getListPointDetailPageInfo().getList();
                if (page == 1) {
                    unBills.clear();
                    lvAssetsSpeciesUns.setLoadEnable(true);
                    if (list.size() == 0) {
                        lvAssetsSpeciesStatuUnS.showEmpty();
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean bean = new QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean(list.get(i).getDateLabel(), list.get(i).getSource(), list.get(i).getCreateTime(), list.get(i).getRecordValue(), list.get(i).getOldValue());
                    unBills.add(bean);
                }

                unAdapter.notifyDataSetChanged();
                if (srlHomeUnS != null) {
                    srlHomeUnS.finishRefresh();
                    // Load-more stays enabled while pageSUN is below the server's page count.
                    if (pageSUN < qsn.getData().getListPointDetailPageInfo().getPages()) {
                        srlHomeUnS.finishLoadMore();
                    } else {
                        lvAssetsSpeciesUns.setLoadEnable(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                lvAssetsSpeciesStatuUnS.showEmpty();
                ToastUtils.showToast(UserAssetsActivity.this, msg);
                // Steps pageSUN back after a failed later page so the next load-more retries that
                // page.
                if (page > 1 && pageSUN == page) pageSUN--;
                if (srlHomeUnS != null) {
                    srlHomeUnS.finishRefresh();
                }
            }
        });
    }

    //花蜜资产列表
    private void listQueryNectar(final int page, final int flag) {
        Map map = new HashMap();
        map.put("type", "0");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(false, URLConst.URL_USER_QUERY_NECTAR, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                QueryNectar nectar = new Gson().fromJson(object.toString(), QueryNectar.class);
                dialog.dismiss();
                lvAssetsNectarStatu.showContent();
                if (lvAssetsNectar != null) {
                    lvAssetsNectar.stopLoadMore();
                }
                // Rows are appended even when the list view is gone, but clearing on page 1
                // happens only while it is bound.
                List<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> list = nectar.getData().getListNectarDetailPageInfo().getList();
                if (lvAssetsNectar != null) {
                    if (page == 1) {
                        nectarList.clear();
                        lvAssetsNectar.setLoadEnable(true);
                        if (list.size() == 0) {
                            lvAssetsNectarStatu.showEmpty();
                        }
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean bean = new QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean(list.get(i).getDateLabel(), list.get(i).getSource(), list.get(i).getCreateTime(), list.get(i).getRecordValue(), list.get(i).getOldValue());
                    nectarList.add(bean);
                }

                nectarAdapter.notifyDataSetChanged();
                if (srl_home_n != null) {
                    srl_home_n.finishRefresh();
                    if (page < nectar.getData().getListNectarDetailPageInfo().getPages()) {
                        srl_home_n.finishLoadMore();
                    } else {
                        lvAssetsNectar.setLoadEnable(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                lvAssetsNectarStatu.showEmpty();
                ToastUtils.showToast(UserAssetsActivity.this, msg);
                // Steps pageN back after a failed later page so the next load-more retries it.
                if (page > 1 && pageN == page) pageN--;
                if (srl_home_n != null) {
                    srl_home_n.finishRefresh();
                }
            }
        });
    }

    //待到期花蜜量列表
    private void listQueryUnNectar(final int page, final int flag) {
        Map map = new HashMap();
        map.put("type", "1");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(false, URLConst.URL_USER_QUERY_NECTAR, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                QueryNectar nectar = new Gson().fromJson(object.toString(), QueryNectar.class);
                dialog.dismiss();
                lvUnAssetsNectarStatu.showContent();
                if (lvUnAssetsNectar != null) {
                    lvUnAssetsNectar.stopLoadMore();
                }
                List<QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean> list = nectar.getData().getListNectarDetailPageInfo().getList();
                if (lvUnAssetsNectar != null) {
                    if (page == 1) {
                        unNectarList.clear();
                        lvUnAssetsNectar.setLoadEnable(true);
                        if (list.size() == 0) {
                            lvUnAssetsNectarStatu.showEmpty();
                        }
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean bean = new QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean(list.get(i).getDateLabel(), list.get(i).getSource(), list.get(i).getCreateTime(), list.get(i).getRecordValue(), list.get(i).getOldValue());
                    unNectarList.add(bean);
                }

                unNectarAdapter.notifyDataSetChanged();
                if (srl_home_un != null) {
                    srl_home_un.finishRefresh();
                    if (page < nectar.getData().getListNectarDetailPageInfo().getPages()) {
                        srl_home_un.finishLoadMore();
                    } else {
                        lvUnAssetsNectar.setLoadEnable(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                lvUnAssetsNectarStatu.showEmpty();
                ToastUtils.showToast(UserAssetsActivity.this, msg);
                // Steps pageUN back after a failed later page so the next load-more retries it.
                if (page > 1 && pageUN == page) pageUN--;
                if (srl_home_un != null) {
                    srl_home_un.finishRefresh();
                }
            }
        });
    }

    //蜂蜜动画
    private void listNectar() {
        Map map = new HashMap();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LIST_NECTAR, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                ListNectar nectar = new Gson().fromJson(object.toString(), ListNectar.class);

                // Returns without touching any view if the views are no longer bound.
                if (llHoney1 == null) {
                    return;
                }

                // Every pot is hidden first; a list shows only the pots it fills.
                llHoney1.setVisibility(View.GONE);
                llHoney2.setVisibility(View.GONE);
                llHoney3.setVisibility(View.GONE);
                llHoney4.setVisibility(View.GONE);
                llHoney5.setVisibility(View.GONE);
                llHoney6.setVisibility(View.GONE);
                llHoney7.setVisibility(View.GONE);

                // A list of 1 to 7 entries shows that many pots. Entry i fills pot i+1 with "花蜜+"
                // and its amount. More than 7 entries falls to default and leaves every pot hidden.
                if (nectar.getData().getList() != null && nectar.getData().getList().size() > 0) {
                    // A non-empty list makes the bee tappable, so onclicks can start the
                    // ad-then-harvest flow.
                    if (imgBee != null) {
                        imgBee.setClickable(true);
                    }
                    switch (nectar.getData().getList().size()) {
                        case 1:
                            if (llHoney1 != null) {
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            }
                            break;
                        case 2:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            break;
                        case 3:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            llHoney3.setVisibility(View.VISIBLE);
                            tvHoney3.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(2).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                            break;
                        case 4:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            llHoney3.setVisibility(View.VISIBLE);
                            tvHoney3.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(2).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                            llHoney4.setVisibility(View.VISIBLE);
                            tvHoney4.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(3).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                            break;
                        case 5:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            llHoney3.setVisibility(View.VISIBLE);
                            tvHoney3.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(2).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                            llHoney4.setVisibility(View.VISIBLE);
                            tvHoney4.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(3).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                            llHoney5.setVisibility(View.VISIBLE);
                            tvHoney5.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(4).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                            break;
                        case 6:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            llHoney3.setVisibility(View.VISIBLE);
                            tvHoney3.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(2).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                            llHoney4.setVisibility(View.VISIBLE);
                            tvHoney4.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(3).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                            llHoney5.setVisibility(View.VISIBLE);
                            tvHoney5.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(4).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                            llHoney6.setVisibility(View.VISIBLE);
                            tvHoney6.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(5).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney6);
                            break;
                        case 7:
                            llHoney1.setVisibility(View.VISIBLE);
                            tvHoney1.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(0).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                            llHoney2.setVisibility(View.VISIBLE);
                            tvHoney2.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(1).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                            llHoney3.setVisibility(View.VISIBLE);
                            tvHoney3.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(2).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                            llHoney4.setVisibility(View.VISIBLE);
                            tvHoney4.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(3).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                            llHoney5.setVisibility(View.VISIBLE);
                            tvHoney5.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(4).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                            llHoney6.setVisibility(View.VISIBLE);
                            tvHoney6.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(5).getReceiveNectar()));
                            Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney6);
                            llHoney7.setVisibility(View.VISIBLE);
                            tvHoney7.setText("花蜜+" + FloatUtils.priceNums(nectar.getData().getList().get(6).getReceiveNectar()));
                            if (imgHoney7 != null) {
                                Glide.with(UserAssetsActivity.this).asGif().load(R.mipmap.icon_honey).into(imgHoney7);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // A null or empty list makes the bee untappable, so harvesting cannot start
                    // while nothing is ready to collect.
                    if (imgBee != null) {
                        imgBee.setClickable(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onLoadMore() {
        if (srlHome.getVisibility() == View.VISIBLE) {
            pageS++;
            listQuerySpecies(pageS, LOAD_MORE_S);
        } else if (srlHomeUnS.getVisibility() == View.VISIBLE) {
            pageSUN++;
            listQuerySpeciesUn(pageSUN, LOAD_MORE_SUN);
        } else if (srl_home_n.getVisibility() == View.VISIBLE) {
            pageN++;
            listQueryNectar(pageN, LOAD_MORE_N);
        } else if (srl_home_un.getVisibility() == View.VISIBLE) {
            pageUN++;
            listQueryUnNectar(pageUN, LOAD_MORE_UN);
        }
    }
}
