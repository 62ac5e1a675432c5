/*
 * Runs the landline/broadband recharge screen. The user picks an area, browses a paged list of
 * recharge items loaded by BroadPresenter for that province and city, ticks one item and enters an
 * account, then goes on to BroadPayActivity. The area comes from one of three places: device
 * location in initData, a BroadChoiceCityEvent, or a three-level picker. The picker's data is
 * parsed from province.json on a background thread that mHandler starts. Fields page, datas, data
 * and mItemId are shared by the refresh listeners, the event handlers and the show/onFail
 * callbacks. A page-1 result replaces the list and clears the selection, while later pages append.
 */
package com.galnero.spend.yw.user.ui.broad;

import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.otto.BroadChoiceCityEvent;
import com.galnero.spend.yw.user.otto.ChooseBroadEvent;
import com.galnero.spend.yw.user.ui.adapter.BroadRVAdapter;
import com.galnero.spend.yw.user.ui.broad.pay.BroadPayActivity;
import com.galnero.spend.yw.user.ui.broad.record.BroadRecordActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// 固话宽带
public class BroadActivity extends BaseActivity<BroadPresenter> implements BroadContract.View {

    @BindView(R.id.tv_top_name)
    TextView tvTitle;//固话宽带
    @BindView(R.id.tv_top_right_name)
    TextView tvRight;//充值记录
    @BindView(R.id.rb_broad_area)
    RadioButton rbArea;//地区
    @BindView(R.id.et_broad_phone)
    EditText etPhone;//固话宽带账号
    @BindView(R.id.rv_broad_list)
    RecyclerView rv;
    @BindView(R.id.srl_broad)
    SmartRefreshLayout srl;
    BroadRVAdapter adapter;
    /**
     * First picker column. options2Items and options3Items run parallel to it by index:
     * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(c) holds
     * the districts of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Per instance, so each new instance of this activity waits for its own parse to finish.
     */
    private boolean isLoaded = false; //判断数据标志
    /**
     * Parse thread. The null check in handleMessage keeps it to one thread per instance, even if
     * MSG_LOAD_DATA is sent again.
     */
    private Thread thread;

    /**
     * Message codes for mHandler. LOAD_DATA starts the parse and LOAD_SUCCESS marks picker data
     * ready; parseData posts LOAD_FAILED when parsing throws.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Current area. Refresh and load-more only request data when province and city are both
     * non-empty; area is set by the picker but is not passed to the presenter.
     */
    private String province, city, area;
    /**
     * Rows shown by the adapter. show() and chooseBroad() change this list in place and then call
     * notifyDataSetChanged().
     */
    List<RechargeList.DataBean.ListBean> datas;

    /**
     * Created with the no-arg constructor during activity construction, so it runs on the main
     * thread's looper. That means the LOAD_SUCCESS sent from the parse thread sets isLoaded on the
     * UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    public BroadPresenter getPresenter() {
        // The activity passes itself as both the Activity and the contract view, so presenter
        // results arrive in show() and onFail().
        return new BroadPresenter(this, this);
    }

    @Override
    public void initView() {
        // Pans the window rather than resizing it when the keyboard opens, so the focused account
        // field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initBarView();
        // Starts parsing the picker data immediately, so it is usually ready by the time the area
        // button is tapped.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (province != null && !province.isEmpty() && city != null && !city.isEmpty()) {
                    // Pull-to-refresh always restarts from page 1, which makes show() replace the
                    // list.
                    page = 1;
                    mPresenter.loadData(page + "", province, city);
                } else {
                    ToastUtils.showToast(mActivity, "请先选择地区");
                    // Without an area there is no request, so the refresh is finished here or the
                    // header would keep spinning.
                    srl.finishRefresh();
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (province != null && !province.isEmpty() && city != null && !city.isEmpty()) {
                    // page is advanced before the request; onFail() steps it back if the request
                    // fails.
                    page++;
                    mPresenter.loadData(page + "", province, city);


                } else {
                    ToastUtils.showToast(mActivity, "请先选择地区");
                    // With no area, the footer is put into its no-more-data state.
                    srl.finishLoadMoreWithNoMoreData();
                }

            }
        });
        datas = new ArrayList<>();
        adapter = new BroadRVAdapter(mActivity, datas);
        // Vertical scrolling is turned off on the RecyclerView itself.
        rv.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);
        CommonUtils.HideSoft(mActivity, etPhone);
    }

    private void initBarView() {
        tvTitle.setText("固话宽带");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("充值记录");
    }

    @Override
    public void initData() {
        // Takes the first address returned by LocationTool: locality becomes the city and admin
        // area becomes the province. An empty or null list changes nothing and loads nothing.
        new LocationTool().start(BroadActivity.this, new Function<List<Address>, Void>() {
                    @Override
                    public Void apply(List<Address> addresses) {
                        if(null!=addresses && addresses.size()>0){
                            city = addresses.get(0).getLocality();
                            province = addresses.get(0).getAdminArea();

                            // The label is only replaced when the locality is non-empty, but city
                            // and province are assigned regardless. A null city is then rejected
                            // by the refresh guards.
                            if (!(city == null || city.equals("")))
                                rbArea.setText(city);
                            // The coordinates are stored in the shared CommonConfig so other
                            // screens can read the located position.
                            CommonConfig.INSTANCE.setLatitude(Double.parseDouble(addresses.get(0).getLatitude() + ""));
                            CommonConfig.INSTANCE.setLongitude(Double.parseDouble(addresses.get(0).getLongitude() + ""));
                            page = 1;
                            mPresenter.loadData(page + "", province, city);
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Current page number. It is reset to 1 on refresh or an area change, incremented on load-more
     * and decremented by onFail() for pages above 1.
     */
    int page = 1;

    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right_name, R.id.tv_broad_recharge, R.id.rb_broad_area, R.id.tv_broad_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();

                break;
            case R.id.tv_top_right_name:
                IntentUtils.startActivity(mActivity, BroadRecordActivity.class);

                break;
            case R.id.rb_broad_area:
                // Before the background parse posts LOAD_SUCCESS, tapping the area button does
                // nothing.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.tv_broad_remark:
                Bundle broad = new Bundle();
                broad.putString("url", URLConst.API_HOST + "h5/app/broadband.html");
                broad.putString("title", "充值详情说明");
                IntentUtils.startActivity(mActivity, WebViews.class, broad);
                break;
            case R.id.tv_broad_recharge:
                // Checks run in order: the account must be non-empty, then match
                // Validator.isBroad, then a recharge item must be selected. The first failing
                // check shows a toast and stops.
                String phone = etPhone.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请输入宽带账号");
                    return;
                }
                if (!Validator.isBroad(phone)) {
                    ToastUtils.showToast(mActivity, "宽带账号为3-26位数字、大小写字母及“.”、“+”、“-”、“_”、“@”等字符组成");
                    return;
                }
                if (data == null) {
                    ToastUtils.showToast(mActivity, "请选择充值金额");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", data);
                bundle.putString("account", phone);
                // mItemId comes from the item picked in chooseBroad() and is forwarded to the
                // payment screen.
                bundle.putString("rechargeBusinessNo", mItemId);
                IntentUtils.startActivity(mActivity, BroadPayActivity.class, bundle);
                break;
        }
    }


    /**
     * 选择城市
     */
    @Subscribe
    public void citys(BroadChoiceCityEvent event) {
        // Area chosen on another screen: the area name becomes the city and its parent name the
        // province, then page 1 is reloaded.
        if (event != null) {
            rbArea.setText(event.getCity().getAreaName());
            city = event.getCity().getAreaName();
            province = event.getCity().getParentName();
            page = 1;
            mPresenter.loadData(page + "", province, city);
        }
    }

    @Override
    public void show(List<RechargeList.DataBean.ListBean> list) {
        // Page 1 replaces the rows and clears the previous selection, because the old selection
        // pointed into the replaced list.
        if (page == 1) {
            datas.clear();
            data = null;
            mItemId = null;
            datas.addAll(list);
            srl.finishRefresh();
        } else {
            datas.addAll(list);
            // A full page of 10, matching the presenter's pageSize, allows another load-more. For
            // example, a page-2 result of 7 rows marks the list as having no more data.
            if (list.size() == 10)
                srl.finishLoadMore();
            else
                srl.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Selected recharge item and its item id. Both are null until chooseBroad() runs and are reset
     * whenever page 1 loads.
     */
    RechargeList.DataBean.ListBean data = null;
    private String mItemId;

    @Subscribe
    public void chooseBroad(ChooseBroadEvent event) {
        if (event != null) {
            // The event's position must be a valid index into datas. The loop ticks only that row
            // and unticks every other, so at most one row shows as checked.
            data = datas.get(event.getPosition());
            for (int i = 0; i < datas.size(); i++) {
                if (i == event.getPosition())
                    datas.get(i).setIscheck(true);
                else
                    datas.get(i).setIscheck(false);
            }
            mItemId = data.getItemId();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail() {
        // On a failed load-more the page is rolled back, so a failure on page 3 leaves page at 2
        // and the next load-more asks for page 3 again.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }


    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(BroadActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String option1, option2, option3;
                // Each column falls back to an empty string when its list is empty, so a province
                // without cities yields option2 "".
                option1 = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                option2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                option3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                province = option1;
                city = option1;
                area = option1;
                String text = option1 + " " + option2 + " " + option3;

                // For province "P", city "C" and no districts, the label becomes "P C " and the
                // data request uses P and C.
                province = option1;
                city = option2;
                area = option3;
                rbArea.setText(text);
                page = 1;
                mPresenter.loadData(page + "", province, city);

            }
        }).setTitleText("请选择城市")
                .setDividerColor(getResources().getColor(R.color.bg_all))
                .setTextColorCenter(getResources().getColor(R.color.text_33)) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();
        // The three lists must keep the parallel index layout built by initJsonData for the
        // picker's linked columns to line up.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    private void initJsonData() {//解析数据

        // Runs on the parse thread and reads the province.json asset through GetJsonDataUtil.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For each city, the name is added to cityList and its districts go into a list at the
            // same index.
            for (int c=0; c < jsonBean.get(i).getChildren().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时保持为空列表
                if (jsonBean.get(i).getChildren().get(c).getChildren() != null) {
                    for (JsonBean district : jsonBean.get(i).getChildren().get(c).getChildren()) {
                        city_AreaList.add(district.getName());
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Posted to the main-thread handler, which sets isLoaded and so enables the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    /**
     * Each array element is turned back into a JSON string and mapped to a JsonBean with Gson. On
     * an exception, the entries parsed so far are returned and LOAD_FAILED is posted.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any pending LOAD_DATA or LOAD_SUCCESS messages so they are not handled after
            // the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public int getLayout() {
        return R.layout.activity_broad;
    }

}
