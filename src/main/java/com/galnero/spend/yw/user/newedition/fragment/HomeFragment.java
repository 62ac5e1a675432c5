package com.galnero.spend.yw.user.newedition.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.IndexMessageActivity;
import com.galnero.spend.yw.user.newedition.activity.RecordDialogActivity;
import com.galnero.spend.yw.user.newedition.activity.RedpacketDialogActivity;
import com.galnero.spend.yw.user.newedition.activity.VipRedPacketActivity;
import com.galnero.spend.yw.user.newedition.adapter.ViewPagerAdapter;
import com.galnero.spend.yw.user.newedition.bean.BusinessCode;
import com.galnero.spend.yw.user.newedition.bean.ClassIfication;
import com.galnero.spend.yw.user.newedition.bean.IndexRed;
import com.galnero.spend.yw.user.newedition.bean.NoReadMsgBean;
import com.galnero.spend.yw.user.newedition.bean.RecordList;
import com.galnero.spend.yw.user.newedition.bean.SeachHot;
import com.galnero.spend.yw.user.newedition.bean.VipRedPacketBean;
import com.galnero.spend.yw.user.newedition.fragment.levelfragment.SecondFragment;
import com.galnero.spend.yw.user.newedition.fragment.limited.LimitedFragment;
import com.galnero.spend.yw.user.newedition.fragment.newproducts.NewProductsFragment;
import com.galnero.spend.yw.user.newedition.fragment.recommend.RecommendFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.MySimplePagerTitleView;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.pay.PayActivity;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends NewBaseFragment {
    private View rootView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cl_top)
    CoordinatorLayout clTop;
    @BindView(R.id.imgRedpacket)
    ImageView imgRedpacket;
    @BindView(R.id.imgReward)
    ImageView imgReward;
    @BindView(R.id.imgVipRedpacket)
    ImageView imgVipRedpacket;
    @BindView(R.id.tv_search_box)
    ViewFlipper mSearchBoxViewFlipper;
    @BindView(R.id.home_fragment_msg_hint)
    ImageView mHomeFragmentMsgHint;
    private String tabTitle = "";
    LoadingDialog dialog;

    private int mRedPacketType;
    public static HomeFragment homeFragment;

    private CommonNavigator commonNavigator;

    private int REQUEST_CODE_RED_PACKET = 10001;
    private int RESULT_CODE_RED_PACKET = 100200;

    private List<ClassIfication.DataBean> dataBeans = new ArrayList<>();

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        StatusBarUtil.Companion.darkMode(getActivity());
        initData();
        dialog = new LoadingDialog(getActivity());
        homeFragment = this;
        // 文本盒子的点击事件
        mSearchBoxViewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到搜索界面
                Bundle bundle = new Bundle();
                bundle.putInt("SEARCH_TYPE", 1);
                IntentUtils.startActivity(getActivity(), SearchProductActivity.class, bundle);

            }
        });
    }

    @SuppressLint("RestrictedApi")
    public void initToolBar(List<ClassIfication.DataBean> dataBeans) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new NewProductsFragment());

        final List<String> titles = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            String name = dataBeans.get(i).getName();
            if (name != null) {
                titles.add(name);
            }
        }

        try {
            int page = 2;
            if (titles.size() > 2 && titles.get(2).equals("限时购")) {
                fragments.add(new LimitedFragment());
                page = 3;
            }

            if (dataBeans.size() > page) {
                for (int i = 0; i < dataBeans.size() - page; i++) {
                    SecondFragment fragment = new SecondFragment();
                    String id = dataBeans.get(i + page).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("PID", id);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }

            FragmentManager manager = getChildFragmentManager();

            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(manager, fragments, Arrays.asList(tabTitle.split(",")));
            viewPager.setAdapter(pagerAdapter);

            viewPager.setOffscreenPageLimit(20);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    CommonConfig.INSTANCE.setHierarchy("1");
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setScrollPivotX(0.35f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#EA3528"));
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                    indicator.setFillColor(Color.parseColor("#ffffff"));
                    indicator.setVerticalPadding(5);
                    indicator.setHorizontalPadding(20);
                    return indicator;
                }
            });
            magicTablayout.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicTablayout, viewPager);

            Bundle arguments = getArguments();
            if (arguments != null) {
                String id = arguments.getString("TAB_ID");
                if (id != null && !id.equals("")) {
                    switchTab(id);
                }
            }
        } catch (Exception e) {
            Log.d("HomeFragment", e.toString());
        }

    }

    private void initData() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_CLASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ClassIfication classIfication = new Gson().fromJson(result.toString(), ClassIfication.class);
                dataBeans = classIfication.getData();
                initToolBar(dataBeans);
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("TAB_ID");
            if (id != null && !id.equals("")) {
                switchTab(id);
            }
        }
        // 搜索关键字
        getHotKeywords();
        // 获取未读消息
        getNoReadMsg();
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homeFragment = null;
    }

    /**
     * 获取是否有未读消息
     */
    public void getNoReadMsg() {
        Log.d("HomeFragment", "获取未读消息");
        HttpConnection.CommonRequest(false, URLConst.URL_GET_NO_READ_MSG, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                NoReadMsgBean json = new Gson().fromJson(result.toString(), NoReadMsgBean.class);
                if (json.getCode() == 200) {
                    if (json.getData() > 0) {
                        mHomeFragmentMsgHint.setVisibility(View.VISIBLE);
                    } else {
                        mHomeFragmentMsgHint.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(getActivity(), "获取数据失败");
                    mHomeFragmentMsgHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                mHomeFragmentMsgHint.setVisibility(View.GONE);
                ToastUtils.showToast(getActivity(), error);
            }
        });
    }

    /**
     * 从服务器获取热搜关键词
     */
    private void getHotKeywords() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("status", "1");

        HttpConnection.CommonRequest(false, URLConst.URL_SEARCH_KEYWORDS, params, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        if (result != null) {
                            SeachHot seachHot = new Gson().fromJson(result.toString(), SeachHot.class);
                            if (seachHot.getCode() == 200) {
                                SeachHot.DataBean data = seachHot.getData();
                                if (data != null) {
                                    List<SeachHot.DataBean.ListBean> list = data.getList();
                                    if (list != null && list.size() != 0) {
                                        //滚动的热搜关键字
                                        initVerticalTextView(list);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(App.appContext, seachHot.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(App.appContext, "请求出错了：数据为空");
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * 垂直滚动的热搜关键字
     */
    private void initVerticalTextView(List<SeachHot.DataBean.ListBean> list) {
        //停止滚动
        mSearchBoxViewFlipper.clearFocus();
        mSearchBoxViewFlipper.stopFlipping();
        mSearchBoxViewFlipper.removeAllViews();
        if (list.size() == 0) {
            //服务器无数据，默认滚显示字"搜索商品"
            View view = LayoutInflater.from(App.appContext).inflate(R.layout.item_viewflipper_search_key, null);
            TextView key = view.findViewById(R.id.item_viewFlipper_keyword);

            key.setText("搜索商品");
            mSearchBoxViewFlipper.addView(view);
        } else {
            //服务器数据，循环显示
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(App.appContext).inflate(R.layout.item_viewflipper_search_key, null);

                TextView key = view.findViewById(R.id.item_viewFlipper_keyword);
                key.setText(list.get(i).getKeywords());
                mSearchBoxViewFlipper.addView(view);
            }
        }

        mSearchBoxViewFlipper.setFlipInterval(4000);
        mSearchBoxViewFlipper.startFlipping();
    }


    public void switchTab(String id) {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getId().equals(id)) {
                viewPager.setCurrentItem(i);
                if (commonNavigator != null) {
                    commonNavigator.onPageSelected(i);
                }
                Log.d("TestJpush", "viewPager --------------- " + i);
                return;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    public void setPager() {
        viewPager.setCurrentItem(1);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_left_bar, R.id.ll_right_message_bar, R.id.imgRedpacket, R.id.imgReward, R.id.imgVipRedpacket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_bar:
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1); // 1为跳出二维码扫描界面
                break;
            case R.id.ll_right_message_bar:
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    IntentUtils.startActivity(getActivity(), IndexMessageActivity.class);
                }
                break;
            case R.id.imgRedpacket:
                dialog.show();
                receiveRedEnvolope();
                break;
            case R.id.imgReward:
                dialog.show();
                getRedEnvolope();
                break;
            case R.id.imgVipRedpacket:
                dialog.show();
                getVipRedPacket();
                break;
            default:
                break;
        }
    }

    public void isshowRedpacket() {
        imgReward.setClickable(false);
        imgRedpacket.setClickable(false);
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {

            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
            HttpConnection.CommonRequest(false, URLConst.URL_USER_IS_REDPACKET, params, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {
                    IndexRed indexRed = new Gson().fromJson(result.toString(), IndexRed.class);
                    if (indexRed.getData().isWhetherRed() == 1) {
                        mRedPacketType = indexRed.getData().getType();

                        if (mRedPacketType == 1) {
                            if (imgRedpacket != null) {
                                imgRedpacket.setClickable(true);
                                imgRedpacket.setVisibility(View.VISIBLE);
                                imgReward.setVisibility(View.GONE);
                                imgVipRedpacket.setVisibility(View.GONE);
                            }
                        } else if (mRedPacketType == 2) {
                            if (imgReward != null) {
                                imgReward.setClickable(true);
                                imgRedpacket.setVisibility(View.GONE);
                                imgReward.setVisibility(View.VISIBLE);
                                imgVipRedpacket.setVisibility(View.GONE);
                            }
                        } else if (mRedPacketType == 3) {
                            if (imgVipRedpacket != null) {
                                imgVipRedpacket.setClickable(true);
                                imgRedpacket.setVisibility(View.GONE);
                                imgReward.setVisibility(View.GONE);
                                imgVipRedpacket.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (imgReward != null) {
                        imgReward.setVisibility(View.GONE);
                        imgRedpacket.setVisibility(View.GONE);
                        imgVipRedpacket.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    private void getVipRedPacket() {
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

            HttpConnection.CommonRequest(false, URLConst.URL_USER_REDPACKET_RECORD_VIP, params, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {
                    VipRedPacketBean vipRedPacketBean = new Gson().fromJson(result.toString(), VipRedPacketBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("vip_record", vipRedPacketBean.getData());
                    IntentUtils.startActivityForResult(getActivity(), VipRedPacketActivity.class, bundle, REQUEST_CODE_RED_PACKET);
                    dialog.dismiss();
                }

                @Override
                public void onError(String error) {
                    dialog.dismiss();
                    ToastUtils.showToast(getActivity(), error);
                }
            });
        }
    }

    private void getRedEnvolope() {
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
            HttpConnection.CommonRequest(false, URLConst.URL_USER_REDPACKET_RECORD, params, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {

                    RecordList recordList = new Gson().fromJson(result.toString(), RecordList.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("record", recordList.getData());
                    IntentUtils.startActivityForResult(getActivity(), RecordDialogActivity.class, bundle, REQUEST_CODE_RED_PACKET);
                    dialog.dismiss();
                }

                @Override
                public void onError(String error) {
                    dialog.dismiss();
                    ToastUtils.showToast(getActivity(), error);
                }
            });
        }

    }

    //初次领取红包接口
    private void receiveRedEnvolope() {
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null && !UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

            HttpConnection.CommonRequestPostForm(URLConst.URL_SIGN_IN_GET_REDPACKET, params, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {
                    if (imgRedpacket != null) {
                        imgRedpacket.setVisibility(View.GONE);
                    }
                    Bundle bundle = new Bundle();
                    String price = FloatUtils.priceNums(Integer.parseInt(result.optString("data")));
                    bundle.putString("price", price);
                    IntentUtils.startActivityForResult(getActivity(), RedpacketDialogActivity.class, bundle, REQUEST_CODE_RED_PACKET);
                    dialog.dismiss();
                }

                @Override
                public void onError(String error) {
                    dialog.dismiss();
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String res = data.getStringExtra("codedContent");
                if (res != null && !res.isEmpty()) {
                    if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().isEmpty()) {
                        ToastUtils.showToast(getActivity(), "二维码错误，目前仅支持店铺收款码");
                    } else {
                        if (res.contains("payment.html")) //付款、收款二维码
                        {
                            if (res.contains("?")) {
                                String temp = "";
                                String[] arr = res.split("\\?");
                                if (arr != null && arr.length == 2)
                                    temp = arr[1]; //one=1&two=2&three=3&four=4

                                try {
                                    temp.isEmpty();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast(getActivity(), "二维码错误，目前仅支持店铺收款码");
                                }
                            }

                        } else {
                            if (res.contains("http")) {
                                Bundle bundle = new Bundle();
                                if (res.contains("H5_SMprice/RedbagReceive") && Uri.parse(URLConst.API_HOST_H5).getHost().equals(Uri.parse(res).getHost())){

                                    String url = res + "&userid=" + UserInfoConfig.INSTANCE.getUserInfo().getId() + "&shebeihao=" + CommonUtils.getDeviceId(getActivity());
                                    bundle.putString("url", url);
                                } else {
                                    bundle.putString("url", res);
                                }
                                bundle.putString("title", "");
                                IntentUtils.startActivity(getActivity(), WebViews.class, bundle);
                            } else {
                                try { //商家二维码
                                    Log.e("----res", res.toString());
                                    BusinessCode businessCode = new Gson().fromJson(res, BusinessCode.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("business", businessCode);
                                    IntentUtils.startActivity(getActivity(), PayActivity.class, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast(getActivity(), "二维码错误，目前仅支持店铺收款码");
                                }
                            }

                        }
                    }
                }
            }
            return;
        }
        if (requestCode == REQUEST_CODE_RED_PACKET && resultCode == RESULT_CODE_RED_PACKET) {
            imgReward.setVisibility(View.GONE);
            imgRedpacket.setVisibility(View.GONE);
            imgVipRedpacket.setVisibility(View.GONE);
            if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null) {
                isshowRedpacket();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //画面顯示時將執行的作業內容...
            if (UserInfoConfig.INSTANCE.getUserInfo().getId() != null) {
                isshowRedpacket();
            }
            getNoReadMsg();
        }
    }
}
