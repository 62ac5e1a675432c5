/*
 * Shows a city list loaded through CityPresenter, with a name search, an alphabet index and the
 * device's located city as ways to reach a city. initData asks the presenter to load, and the
 * presenter later calls showView with the result, which stores the list in mCitylistinfo and puts
 * a header holding the located city and a hot city grid above the main list. Tapping the header
 * city closes the screen and posts a BroadChoiceCityEvent on AppBus. The search action and the
 * text watcher share searchResult, whose RecyclerView the back key hides before it leaves the
 * screen.
 */
package com.galnero.spend.yw.user.ui.broad.city;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.otto.BroadChoiceCityEvent;
import com.galnero.spend.yw.user.otto.LetterListTouchEvent;
import com.galnero.spend.yw.user.ui.adapter.BroadCityAdapter;
import com.galnero.spend.yw.user.ui.adapter.BroadHotCityRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.BroadSearchCityResultRVAdapter;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.widget.LetterListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 *
 */
public class CityActivity extends BaseActivity<CityPresenter> implements CityContract.View {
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
    /**
     * Found in the inflated header view, so this stays null until showView runs.
     */
    private RecyclerView rvHotCity;

    private List<CityEntity.DataBean.ListBean> mCitylistinfo;

    private List<CityEntity.DataBean.ListBean> searchResult = new ArrayList<>();
    private BroadSearchCityResultRVAdapter mResultRVAdapter;
    private BroadCityAdapter mCityLVAdapter;
    private TextView tvCurrentCity;
    /**
     * Filled only by the location callback in showView, so a tap on the current city before a
     * location arrives posts an event carrying null.
     */
    CityEntity.DataBean.ListBean citys = null;

    @Override
    public CityPresenter getPresenter() {
        // The activity is passed as both the Activity and the CityContract.View that receives
        // showView.
        return new CityPresenter(this, this);
    }

    @Override
    public void initView() {


        initBarView();
    }

    public void initBarView() {
        etBarCenter.setVisibility(View.VISIBLE);
        etBarCenter.setHint(R.string.input_city_name_please);
        // Converts 30 dp to pixels by screen density; at density 2.0 the bar is 60 px tall.
        etBarCenter.setHeight((int) (30 * getResources().getDisplayMetrics().density));
        etBarCenter.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // 重写TextView.OnEditorActionListener中的onEditorAction()方法
            // 输入框点击搜索后
            public boolean onEditorAction(TextView tv, int i, KeyEvent keyEvent) {
                //清空搜索的数据
                searchResult.clear();
                // 城市列表尚未加载时搜索结果为空
                if (mCitylistinfo != null) {
                    // Substring match on the area name, case-sensitive; an empty query adds every
                    // city whose name is non-null.
                    for (CityEntity.DataBean.ListBean city : mCitylistinfo) {
                        String name = city.getAreaName();
                        if (name != null && name.contains(etBarCenter.getText().toString())) {
                            searchResult.add(city);
                        }
                    }
                }
                rvSearchCityResult.setVisibility(View.VISIBLE);
                // A new adapter is built on each search, and the text watcher later relies on this
                // field to refresh or hide the results.
                mResultRVAdapter = new BroadSearchCityResultRVAdapter(mActivity, searchResult);
                rvSearchCityResult.setLayoutManager(new LinearLayoutManager(mActivity));
                rvSearchCityResult.setAdapter(mResultRVAdapter);
                return true;
            }
        });

        etBarCenter.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The shared result list is emptied on every edit and the shown results are
                // refreshed; they are rebuilt on the next search action.
                searchResult.clear();
                if (mResultRVAdapter != null) {
                    mResultRVAdapter.notifyDataSetChanged();
                }
            }

            public void afterTextChanged(Editable s) {
                // Before the first search there is no adapter and nothing is shown, so there is
                // nothing to hide.
                if (mResultRVAdapter == null) {
                    return;
                }
                if (s.toString().isEmpty()) {
                    rvSearchCityResult.setVisibility(View.GONE);
                    mResultRVAdapter.notifyDataSetChanged();
                }
            }
        });

        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.close);
    }

    @Override
    public void initData() {
        // Loading is asynchronous; the list arrives later through showView, and searches before
        // then find nothing.
        mPresenter.loadData();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_city_choice;
    }

    @Override
    public void showView(CityEntity entity) {
        // The entity and its data must be non-null, as getData().getList() is read with no check.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.header_city_choice, null);
        tvCurrentCity = (TextView) headView.findViewById(R.id.tv_current_city);
        rvHotCity = (RecyclerView) headView.findViewById(R.id.rv_hot_city);
        //点击切换到对应的当前定位城市
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                //切换城市并发送通知
                AppBus.getInstance().post(new BroadChoiceCityEvent(citys));
            }
        });


        // Only the first address is used; its locality becomes the header text and the chosen
        // city, and its coordinates are saved to the shared CommonConfig.
        new LocationTool().start(this, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> input) {
                if (input != null && input.size() > 0) {
                    citys = new CityEntity.DataBean.ListBean();
                    citys.setAreaName(input.get(0).getLocality());
                    citys.setParentName(input.get(0).getAdminArea());
                    tvCurrentCity.setText(input.get(0).getLocality());
                    //保存
                    CommonConfig.INSTANCE.setLatitude(Double.parseDouble(input.get(0).getLatitude() + ""));
                    CommonConfig.INSTANCE.setLongitude(Double.parseDouble(input.get(0).getLongitude() + ""));
                }

                return null;
            }
        });
        // The hot city grid shows the same full list as the main list, three cells per row.
        BroadHotCityRVAdapter hotAdapter = new BroadHotCityRVAdapter(mActivity, entity.getData().getList());
        rvHotCity.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvHotCity.setAdapter(hotAdapter);
        mCitylistinfo = entity.getData().getList();
        mCityLVAdapter = new BroadCityAdapter(mActivity, mCitylistinfo);
        lvCity.setAdapter(mCityLVAdapter);
        // The header takes list position 0, which is why letter jumps add one to adapter
        // positions.
        lvCity.addHeaderView(headView);
    }

    @OnClick({R.id.ibtn_bar_left_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called for each LetterListTouchEvent posted on the bus; a null letter means the touch ended
     * and hides the letter bubble.
     */
    @Subscribe
    public void onLetterListViewTouchEvent(LetterListTouchEvent event) {
        String letter = event.getLetter();
        if (null == letter) {
            tvLetterShow.setVisibility(View.GONE);
        } else {
            tvLetterShow.setVisibility(View.VISIBLE);
            tvLetterShow.setText(letter);
            if (mCityLVAdapter == null) {
                return;
            }
            // The stored value is an adapter position; ListView positions count the header, so
            // adapter position 5 becomes list position 6. A letter with no entry jumps to the top.
            Integer integer = mCityLVAdapter.getMap().get(letter);
            if (integer == null) {
                lvCity.setSelection(0);
            } else {
                lvCity.setSelection(integer + 1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled; other keys get the default handling. Back first closes the
        // search results and clears the query, and only a second back leaves the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (rvSearchCityResult.getVisibility() == View.VISIBLE) {
                rvSearchCityResult.setVisibility(View.GONE);
                // Clearing the text also runs the watcher above, which empties searchResult and
                // refreshes the adapter.
                etBarCenter.setText("");
            } else {

                super.onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


}
