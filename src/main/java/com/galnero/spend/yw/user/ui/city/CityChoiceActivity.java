/*
 * Lets the user pick a city from a server-supplied list in three ways: by searching, by jumping to
 * an initial letter, or by tapping the located current city. initData asks the presenter for the
 * list, and showView fills the ListView, adds a header holding the current city and hot cities,
 * and starts a location lookup. Any choice ends the activity and posts a ChoiceCityEvent on
 * AppBus. Search results live in a separate RecyclerView shown over the list, which is hidden
 * again by clearing the text or pressing back.
 */
package com.galnero.spend.yw.user.ui.city;

import android.location.Address;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.ChoiceCityEntity;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.otto.ChoiceCityEvent;
import com.galnero.spend.yw.user.otto.CityEvent;
import com.galnero.spend.yw.user.otto.LetterListTouchEvent;
import com.galnero.spend.yw.user.ui.adapter.CityLVAdapter;
import com.galnero.spend.yw.user.ui.adapter.SearchCityResultRVAdapter;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.widget.LetterListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

// 选城市
public class CityChoiceActivity extends BaseActivity<CityChoicePresenter> implements CityChoiceContract.View {
    @BindView(R.id.letterlistview)
    LetterListView letterListView;
    @BindView(R.id.et_bar_center)
    EditText etBarCenter;
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.rv_search_city_result)
    RecyclerView rvSearchCityResult;
    @BindView(R.id.tv_letter_show)
    TextView tvLetterShow;
    private SearchCityResultRVAdapter mResultRVAdapter;
    private CityLVAdapter mCityLVAdapter;
    /**
     * Full city list from the last showView; search runs over it and does nothing while it is
     * null.
     */
    private List<CityEntity.DataBean.ListBean> mCitylistinfo;//城市列表
    private TextView tvCurrentCity;
    /**
     * Filtered cities; the same list instance is cleared and refilled, and each result adapter is
     * built on it.
     */
    private List<CityEntity.DataBean.ListBean> searchResult = new ArrayList<>();
    private RecyclerView rvHotCity;
    /**
     * Province of the located address, empty until the location callback has run; copied into the
     * bean posted from the current-city header.
     */
    String provice = "";//省份
    String cityId="";
    /**
     * City last received through GetLat; Locations posts this value, which stays null until GetLat
     * has run.
     */
    CityEntity.DataBean.ListBean bean=null;

    @Override
    public CityChoicePresenter getPresenter() {
        return new CityChoicePresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
    }

    @Override
    public void initData() {
        mPresenter.loadData();
    }

    public void initBarView() {
        etBarCenter.setVisibility(View.VISIBLE);
        etBarCenter.setHint(R.string.input_city_name_please);
        // Height is 30 dp converted to pixels, for example 90 px at density 3.0.
        etBarCenter.setHeight((int) (getResources().getDisplayMetrics().density * 30.0F));
        etBarCenter.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action, not just search. Matching is a plain substring test
                // against area names, so empty input matches every city that has a name.
                searchResult.clear();
                try {
                    if (mCitylistinfo != null) {//城市列表不为空
                        String cityName;
                        CityEntity.DataBean.ListBean cityInfo;
                        for (int i = 0; i < mCitylistinfo.size(); i++) {
                            cityInfo = mCitylistinfo.get(i);//得到当前城市
                            cityName = cityInfo.getAreaName();//获得名称
                            if (cityName!=null){
                                if (cityName.contains(etBarCenter.getText().toString())) {//判断是否包含输入的字符
                                    searchResult.add(cityInfo);//满足则添加到新集合中
                                }
                            }
                        }
                        rvSearchCityResult.setVisibility(View.VISIBLE);//添加结果后在显示结果控件
                        // A new adapter is created on each search; the TextWatcher below takes its
                        // non-null state as the sign that a search has happened.
                        mResultRVAdapter = new SearchCityResultRVAdapter(mActivity, searchResult);
                        rvSearchCityResult.setLayoutManager(new LinearLayoutManager(mActivity));
                        rvSearchCityResult.setAdapter(mResultRVAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        etBarCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the list the adapter holds and refreshes the RecyclerView when an adapter
                // exists.
                searchResult.clear();//改变之前清除集合
                if (mResultRVAdapter != null) mResultRVAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mResultRVAdapter == null) {//还没有搜索过则为空
                    return;
                }
                // Only clearing the text hides the results; other edits leave the emptied list
                // visible until the next search.
                if (s.toString().isEmpty()) {
                    rvSearchCityResult.setVisibility(View.GONE);//隐藏结果控件
                    mResultRVAdapter.notifyDataSetChanged();//刷新
                }
            }
        });
        ibtnBarLeft.setVisibility(View.VISIBLE);
    }

    // 获取到服务器返回数据，显示
    @Override
    public void showView(CityEntity cityEntity) {
        // The header holds the current-city label and the hot-city list; it is inflated without a
        // parent because addHeaderView below attaches it to the ListView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_city_choice, null);
        tvCurrentCity = view.findViewById(R.id.tv_current_city);
        rvHotCity = view.findViewById(R.id.rv_hot_city);
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the event below is still posted.
                finish();
                // The posted city is built from the label text and provice, with tradingAreaId
                // fixed at -1.
                CityEntity.DataBean.ListBean bean=new CityEntity.DataBean.ListBean();
                bean.setAreaName(tvCurrentCity.getText().toString());
                bean.setParentName(provice);
                bean.setTradingAreaId(-1);
                AppBus.getInstance().post(new ChoiceCityEvent(bean));
            }
        });
        LocationTool loc = new LocationTool();
        loc.start(this, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> addresses) {
                // Only the first address is used; a null or empty result leaves the label and
                // stored coordinates unchanged.
                if (addresses != null && addresses.size() > 0) {
                    tvCurrentCity.setText(addresses.get(0).getLocality());
                    provice = addresses.get(0).getAdminArea();
                    // Coordinates are stored in CommonConfig after a round trip through a string
                    // back to double.
                    CommonConfig.INSTANCE.setLatitude(Double.parseDouble(addresses.get(0).getLatitude() + ""));
                    CommonConfig.INSTANCE.setLongitude(Double.parseDouble(addresses.get(0).getLongitude() + ""));
                }
                return null;
            }
        });


        mCitylistinfo = cityEntity.getData().getList();
        mCityLVAdapter = new CityLVAdapter(mActivity, mCitylistinfo);
        lvCity.setAdapter(mCityLVAdapter);

        // Adding the header makes it ListView position 0, so every adapter row shifts down by one.
        lvCity.addHeaderView(view);

    }
    @Subscribe
    public void GetLat(CityEvent ev){
        // Accepts only events carrying a bean with a non-null area name; that bean is remembered
        // for Locations and posted as the choice.
        if(ev!=null){
            if(ev.getBean()!=null&&ev.getBean().getAreaName()!=null){
                bean=ev.getBean();
                finish();
                /* 发送数据 */
                AppBus.getInstance().post(new ChoiceCityEvent(bean));
            }
        }
    }

    @Override
    public void Locations(ChoiceCityEntity cityEntity) {
        // Any non-null entity closes the screen; its contents are not read, and the posted city is
        // the field bean.
        if(cityEntity!=null){
            finish();
            /* 发送数据 */
            AppBus.getInstance().post(new ChoiceCityEvent(bean));
        }
    }

    @OnClick({R.id.ibtn_bar_left_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
        }
    }

    @Subscribe
    public void onLetterListViewTouchEvent(LetterListTouchEvent event) {
        String letter = event.getLetter();
        // A null letter hides the letter overlay without moving the list.
        if (letter == null) {
            tvLetterShow.setVisibility(View.GONE);
        } else {
            tvLetterShow.setVisibility(View.VISIBLE);
            tvLetterShow.setText(letter);
            Integer poi = mCityLVAdapter == null ? null : mCityLVAdapter.getMap().get(letter);
            if (poi == null) {
                // Letters with no entry in the map, or no adapter yet, jump to the top, where the
                // header sits.
                lvCity.setSelection(0);
            } else {
                // Returns true for the back key. Back with search results visible only hides
                // them and clears the text.
                lvCity.setSelection(poi + 1);//加1跳过列表头部
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_city_choice;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no results showing falls through to onBackPressed, which closes the screen as
        // usual.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (rvSearchCityResult.getVisibility() == View.VISIBLE) {
                rvSearchCityResult.setVisibility(View.GONE);
                etBarCenter.setText("");
            } else {
                super.onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
