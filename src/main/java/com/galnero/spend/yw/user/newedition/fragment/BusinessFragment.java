package com.galnero.spend.yw.user.newedition.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.BusinessDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.IndexMessageActivity;
import com.galnero.spend.yw.user.newedition.adapter.BusinessListAdapter;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.BusinessCode;
import com.galnero.spend.yw.user.newedition.bean.BusinessList;
import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.NoReadMsgBean;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.pay.PayActivity;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessFragment extends NewBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.home_fragment_msg_hint)
    ImageView mHomeFragmentMsgHint;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.lvBusiness)
    RecyclerView lvBusiness;
    @BindView(R.id.relNone)
    RelativeLayout relNone;
    @BindView(R.id.cb_product_all)
    CheckBox cbAll;
    @BindView(R.id.cb_product_city)
    CheckBox cbCity;
    @BindView(R.id.cb_product_sale)
    CheckBox cbSale;
    private int page = 1;
    private int entry = 10;
    private int currentStatus;
    private BusinessListAdapter mAdapter;
    private final int INIT_DATA = 273;
    private final int LOAD_MORE = 2457;
    private List<BusinessList.DataBean.ListBean> goodsMore = new ArrayList<>();
    Boolean isFirstIn = true;
    private String type = "1";
    private String city = "";
    private String keyWords = "";
    private String businessTypeName = "";

    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    private PopupWindow popupWindow;
    private List<StoreClass.DataBean> storeType = new ArrayList<>();
    private CommAdapter<BusinessList.DataBean.ListBean> commAdapter;
    private int previousTotal = 0;
    private int ckTemp = -1;
    private boolean loading = true;
    private BusinessCategoryDialog businessCategoryDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public void initView() {

        lvBusiness.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingDialog = new LoadingDialog(getActivity());

        StatusBarUtil.Companion.immersive(getActivity());
        mHandler.sendEmptyMessage(1);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentStatus = INIT_DATA;
                page = 1;
                loadDataPage(page, INIT_DATA);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        registerOnscallListener();

        mAdapter = new BusinessListAdapter(R.layout.item_fragment_business_listview, (ArrayList<BusinessList.DataBean.ListBean>) goodsMore);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setPreLoadNumber(2);
        lvBusiness.setAdapter(mAdapter);
        loadDataPage(page, INIT_DATA);

    }

    @Override
    public void onResume() {
        super.onResume();
        getNoReadMsg();
    }

    public void loadDataPage(int page, final int msg) {
        Map<String, Object> data = new HashMap<>();
        data.put("city", city);
        data.put("pageNum", page + "");
        data.put("pageSize", entry + "");
        data.put("type", type);
        data.put("businessTypeName", businessTypeName);
        data.put("lon", "" + FloatUtils.priceDoubleNums10(CommonConfig.INSTANCE.getLongitude()));
        data.put("lat", "" + FloatUtils.priceDoubleNums10(CommonConfig.INSTANCE.getLatitude()));
        Log.d("Test_moyu", "lon : " + CommonConfig.INSTANCE.getLongitude() + "lat :" + CommonConfig.INSTANCE.getLatitude());
        if (!keyWords.equals("")) {
            data.put("storeName", keyWords);
        }
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_BUSINESS_FRAGMENT, data, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                String s = response.toString();
                BusinessList businessList = new Gson().fromJson(s, BusinessList.class);

                if (relNone != null) {
                    if (businessList.getData().getList() == null || businessList.getData().getList().size() == 0) {
                        if (page == 1) {
                            relNone.setVisibility(View.VISIBLE);
                            lvBusiness.setVisibility(View.GONE);
                        }
                    } else {
                        relNone.setVisibility(View.GONE);
                        lvBusiness.setVisibility(View.VISIBLE);
                    }
                }

                List<BusinessList.DataBean.ListBean> list = businessList.getData().getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                show(list, msg);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    if (list.size() != entry) {
                        srlHome.finishLoadMoreWithNoMoreData();
                    } else {
                        srlHome.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (srlHome != null) {
                    srlHome.finishRefresh();
                }
                if (currentStatus == LOAD_MORE) {
                    mAdapter.loadMoreFail();
                    if (page > 1 && BusinessFragment.this.page == page) {
                        BusinessFragment.this.page--;
                    }
                }
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    public void getNoReadMsg() {
        Log.d("HomeFragment", "获取未读消息");
        HttpConnection.CommonRequest(false, URLConst.URL_GET_NO_READ_MSG, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                NoReadMsgBean noReadMsgBean = new Gson().fromJson(data.toString(), NoReadMsgBean.class);
                if (noReadMsgBean.getCode() == 200) {
                    if (noReadMsgBean.getData() > 0) {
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
            public void onError(String msg) {
                mHomeFragmentMsgHint.setVisibility(View.GONE);
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    private void show(List<BusinessList.DataBean.ListBean> list, int msg) {
        if (lvBusiness == null) {
            return;
        }

        switch (msg) {
            case INIT_DATA:
                goodsMore.clear();
                goodsMore.addAll(list);
                mAdapter.setNewData(list);
                break;
            case LOAD_MORE:
                if (goodsMore != null) {
                    goodsMore.addAll(list);
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
                break;
            default:
                break;
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsMore.get(position).getId());
                IntentUtils.startActivity(getActivity(), BusinessDetailActivity.class, bundle);
            }
        });

        if (list.size() < 10) {
            mAdapter.loadMoreEnd();
        }

    }

    @OnClick({R.id.cb_product_all, R.id.cb_product_city, R.id.cb_product_sale,
            R.id.ll_left_bar, R.id.llMessage, R.id.tvSearch, R.id.etSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_product_all:
                cbAll.setChecked(true);
                type = "1";
                page = 1;
                loadDataPage(page, INIT_DATA);
                break;
            case R.id.tvSearch:
                keyWords = etSearch.getText().toString();
                if (keyWords.equals("")) {
                    keyWords = "";
                    page = 1;
                    loadDataPage(page, INIT_DATA);
                } else {
                    page = 1;
                    loadDataPage(page, INIT_DATA);
                }
                break;
            case R.id.cb_product_city:
                cbCity.setChecked(false);
                showPickerView();
                break;
            case R.id.cb_product_sale:
                businessCategoryDialog = null;
                getMcc("");
                break;
            case R.id.ll_left_bar:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.llMessage:
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null
                        || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                IntentUtils.startActivity(getActivity(), IndexMessageActivity.class);
                break;
            case R.id.etSearch:
                Intent intentSearch = new Intent(getActivity(), SearchProductActivity.class);
                intentSearch.putExtra("SEARCH_TYPE", 2);
                startActivityForResult(intentSearch, 100);
                break;
            default:
                break;
        }
    }

    private boolean isLoaded = false;
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Thread thread;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) { //如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    private void initJsonData() {//解析数据
        //  获取assets目录下的json文件数据
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        ArrayList<String> CityList;
        ArrayList<ArrayList<String>> Province_AreaList;
        for (JsonBean bean : jsonBean) {//遍历省份
            CityList = new ArrayList<>();//该省的城市列表（第二级）
            Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            List<JsonBean> children = bean.getChildren();
            for (JsonBean cityBean : children) {//遍历该省份的所有城市
                CityList.add(cityBean.getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<JsonBean> children1 = cityBean.getChildren();
                if (children1 != null) {
                    for (JsonBean areaBean : children1) {//该城市对应地区所有数据
                        City_AreaList.add(areaBean.getName());//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    private void showPickerView() {// 弹出选择器
        if (!isLoaded) {
            return;
        }

        // 城市选择弹框
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                city = opt2tx;
                Log.e("----area", opt1tx + " " + opt2tx + " " + opt3tx);
                cbCity.setText(city);
                page = 1;
                cbCity.setChecked(true);
                loadDataPage(page, INIT_DATA);
            }
        }).setTitleText("请选择城市").setDividerColor(getResources().getColor(R.color.bg_all)).setTextColorCenter(getResources().getColor(R.color.text_33)).setContentTextSize(16).build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            type = "";
            page = 1;
            businessTypeName = "";
            city = "";
            cbCity.setText("地区");
            cbCity.setChecked(false);
            cbSale.setChecked(false);
            cbSale.setText("经营种类");
            ckTemp = -1;
            if (!etSearch.getText().toString().isEmpty()) {
                keyWords = "";
                etSearch.setText(keyWords);
            }
            loadDataPage(page, INIT_DATA);
            getNoReadMsg();
        }
    }

    public void showType() {
        final List<StoreClass.DataBean> dataList = storeType;
        final View popType = LayoutInflater.from(getActivity()).inflate(R.layout.pop_business_type, null);
        popupWindow = new PopupWindow(popType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView ivFinish = popType.findViewById(R.id.imgFinish);
        final ListView lvType = popType.findViewById(R.id.lv_bus_type);
        TextView tvSure = popType.findViewById(R.id.tvSure);
        final CommAdapter<StoreClass.DataBean> commAdapter = new CommAdapter<StoreClass.DataBean>(getActivity(),
                storeType, R.layout.pop_business_type_item) {
            @Override
            public void convert(ViewHolder holder, StoreClass.DataBean item, int position) {
                holder.setText(R.id.tvTypeName, item.getBusinessTypeName());
                if (clickTemp == position) {
                    holder.getCheckBox(R.id.cbCoupon).setChecked(true);
                } else {
                    holder.getCheckBox(R.id.cbCoupon).setChecked(false);
                }
            }
        };

        if (ckTemp != -1) {
            commAdapter.setChecked(ckTemp);
            businessTypeName = storeType.get(ckTemp).getBusinessTypeName();
        }
        lvType.setAdapter(commAdapter);

        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                commAdapter.setChecked(position);
                ckTemp = position;
                commAdapter.notifyDataSetChanged();
                businessTypeName = storeType.get(ckTemp).getBusinessTypeName();

                page = 1;
                if (businessTypeName.equals("全部")) {
                    businessTypeName = "";
                    cbSale.setText("全部");
                } else if (businessTypeName.isEmpty()) {
                    cbSale.setText("经营种类");
                } else {
                    cbSale.setText(businessTypeName);
                }
                loadDataPage(page, INIT_DATA);
                popupWindow.dismiss();
                cbSale.setChecked(true);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 设置背景色(蒙黑效果)
        popAlpha(0.5f);

        // 设置PopupWindow的View可点击
        popupWindow.setTouchable(true);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow可触摸区域外消失
        popupWindow.setOutsideTouchable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            popType.getLocationOnScreen(location);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(popType, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void popAlpha(float alpha) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    private void getTypeName() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                StoreClass sc = new Gson().fromJson(data.toString(), StoreClass.class);
                storeType = sc.getData();
                StoreClass.DataBean info = new StoreClass.DataBean();
                info.setBusinessTypeName("全部");
                storeType.add(0, info);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    private LoadingDialog loadingDialog;

    private void getMcc(String parentId) {
        loadingDialog.show();
        Map<String, Object> data = new HashMap<>();
        data.put("parentId", parentId);
        HttpConnection.CommonRequest(false, URLConst.GET_LIST_MCC, data, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                loadingDialog.dismiss();
                CategoryStairBean bean = new Gson().fromJson(data.toString(), CategoryStairBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    if (businessCategoryDialog == null) {
                        businessCategoryDialog = new BusinessCategoryDialog(getActivity());
                        businessCategoryDialog.show();
                        businessCategoryDialog.selectAll();
                        businessCategoryDialog.setOnClickItemListener(new BusinessCategoryDialog.OnClickItemListener() {
                            @Override
                            public void onClickItem(CategoryStairBean.DataBean bean) {
                                if (bean.getId() == -1L) {
                                    getMcc("");
                                } else {
                                    getMcc(String.valueOf(bean.getId()));
                                }
                            }
                        });
                        businessCategoryDialog.setOnSelectListener(new BusinessCategoryDialog.OnSelectListener() {
                            @Override
                            public void onSelect(String first, String second, String third, CategoryStairBean.DataBean dataBean) {
                                businessTypeName = first + second + third;
                                cbSale.setText(businessTypeName);
                                cbSale.setChecked(true);
                                page = 1;
                                loadDataPage(page, INIT_DATA);
                            }

                            @Override
                            public void onAll() { //全部
                                businessTypeName = "";
                                cbSale.setText("全部");
                                cbSale.setChecked(true);
                                page = 1;
                                loadDataPage(page, INIT_DATA);
                            }
                        });
                    }
                    businessCategoryDialog.setData(bean.getData());
                } else if (businessCategoryDialog != null) {
                    businessCategoryDialog.getSelectData();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                if (result != null && !result.isEmpty()) {
                    if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null
                            || UserInfoConfig.INSTANCE.getUserInfo().getId().isEmpty()) {
                        IntentUtils.startActivity(getActivity(), LoginActivity.class);
                        return;
                    }
                    if (result.contains("payment.html")) {
                        int index = result.indexOf("?");
                        String[] array;
                        String id = "";
                        if (index != -1) {
                            array = result.split("\\?");
                            if (array != null && array.length == 2) {
                                id = array[1];
                            }
                            try {
                                if (!id.isEmpty()) {
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(getActivity(), "二维码错误");
                            }
                        }
                    } else if (result.contains("http")) {
                        Bundle bundle = new Bundle();

                        if (result.contains("H5_SMprice/RedbagReceive") && Uri.parse(URLConst.API_HOST_H5).getHost().equals(Uri.parse(result).getHost())) {
                            bundle.putString("url", result + "&userid=" + UserInfoConfig.INSTANCE.getUserInfo().getId() + "&shebeihao=" + CommonUtils.getDeviceId(getActivity()));
                        } else {
                            bundle.putString("url", result);
                        }
                        bundle.putString("title", "");
                        IntentUtils.startActivity(getActivity(), WebViews.class, bundle);
                    } else {
                        try {
                            Log.e("----res", result.toString());
                            BusinessCode business = new Gson().fromJson(result, BusinessCode.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("business", business);
                            bundle.putString("action", "offLine");
                            IntentUtils.startActivity(getActivity(), PayActivity.class, bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast(getActivity(), "二维码错误");
                        }
                    }
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {                               //搜索返回的搜索名
            String searchKeyWord = data.getStringExtra("KEYCODE");
            if (searchKeyWord != null) {
                keyWords = searchKeyWord;
                etSearch.setText(keyWords);
            }
            page = 1;
            loadDataPage(page, INIT_DATA);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        currentStatus = LOAD_MORE;
        page++;
        loadDataPage(page, LOAD_MORE);
    }

    private void registerOnscallListener() {
    }


}
