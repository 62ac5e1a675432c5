/*
 * Shows hotel cities in a list with a letter index and a search box that filters city names by
 * substring. initData asks the presenter to load the cities, and the presenter delivers them to
 * ShowCitys, which stores the list and fills the ListView. Until that happens, searches find
 * nothing. Submitting the search text fills a RecyclerView laid over the list with matching names,
 * and clearing the text or pressing back hides it. Letter index touches arrive at a @Subscribe
 * handler, which shows the letter and scrolls the list to that letter's section.
 */
package com.galnero.spend.yw.user.ui.hotel.city;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;
import com.galnero.spend.yw.user.otto.LetterListTouchEvent;
import com.galnero.spend.yw.user.ui.adapter.HotelCityLVAdapter;
import com.galnero.spend.yw.user.ui.adapter.SearchCityHotelResultRVAdapter;
import com.galnero.spend.yw.user.widget.LetterListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CityChoiceActivity extends BaseActivity<HotelCityChoicePresenter> implements HotelCityChoiceContract.View {

    @BindView(R.id.letterlistview)
    LetterListView letterListView;

    @BindView(R.id.et_bar_center)
    EditText etBarCenter;

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    @BindView(R.id.lv_city)
    ListView lvCity;

    @BindView(R.id.rv_search_city_result)
    RecyclerView rvSearchCityResult;
    @BindView(R.id.tv_letter_show)
    TextView tvLetterShow;
    /**
     * Null until ShowCitys runs, which is why the letter handler checks it before reading its map.
     */
    private HotelCityLVAdapter mCityLVAdapter;
    private SearchCityHotelResultRVAdapter mResultRVAdapter;
    /**
     * One list instance is reused: it is cleared before each edit and at the start of each search,
     * and the same instance is handed to every new result adapter.
     */
    private List<String> searchResult = new ArrayList<>();
    private List<HotelCityEntity> mCitylistinfo;
    @Override
    public HotelCityChoicePresenter getPresenter() {
        // The activity serves both as the Activity context and as the contract view that receives
        // ShowCitys.
        return new HotelCityChoicePresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
    }



    public void initBarView() {
        etBarCenter.setVisibility(View.VISIBLE);
        etBarCenter.setHint(R.string.input_city_name_please);
        // Converts 30 dp to pixels, so on a screen with density 2.0 the field becomes 60 px tall.
        etBarCenter.setHeight((int) (30 * getResources().getDisplayMetrics().density));
        etBarCenter.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Filtering runs only when the keyboard's search action fires, not on every keystroke.
        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchResult.clear();
                // the city list is only set once it has been loaded
                if (mCitylistinfo != null) {
                    for (HotelCityEntity hotelCityInfo : mCitylistinfo) {
                        String cityname = hotelCityInfo.getCityname();
                        // The match is a case-sensitive substring test, so "jing" matches both
                        // "Beijing" and "Nanjing". An empty query matches every non-null name,
                        // because contains("") is true.
                        if (cityname != null && cityname.contains(etBarCenter.getText().toString())) {
                            searchResult.add(cityname);
                        }
                    }
                }
                rvSearchCityResult.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are built on every search. mResultRVAdapter
                // stays null until the first search, and afterTextChanged relies on that.
                mResultRVAdapter = new SearchCityHotelResultRVAdapter(mActivity, searchResult);
                rvSearchCityResult.setLayoutManager(new LinearLayoutManager(mActivity));
                rvSearchCityResult.setAdapter(mResultRVAdapter);
                return true;

            }

        });
        etBarCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit empties the result list. The panel is hidden and refreshed only once
                // the text becomes empty.
                searchResult.clear();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first search there is no result adapter and no panel to hide.
                if (mResultRVAdapter == null) {
                    return;
                }
                if (s.toString().isEmpty()) {
                    rvSearchCityResult.setVisibility(View.GONE);
                    mResultRVAdapter.notifyDataSetChanged();
                }
            }
        });


        // The close button's clicks reach onViewClicked through the view binding, which finishes
        // the screen.
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.close);
    }

    @Override
    public void initData() {
        // Loading is asynchronous. The list appears only when the presenter later calls ShowCitys
        // with a non-empty result.
        mPresenter.Citys();
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
        }
    }

    @Subscribe
    public void onLetterListViewTouchEvent(LetterListTouchEvent e){
        String letter = e.getLetter();
        if (letter==null){
            tvLetterShow.setVisibility(View.GONE);
        }else {
            tvLetterShow.setVisibility(View.VISIBLE);
            tvLetterShow.setText(letter);
            // The adapter's map links a letter to a list position. If the adapter is not ready or
            // the letter has no entry, the result is null and the list jumps to the top.
            Integer integer = mCityLVAdapter == null ? null : mCityLVAdapter.getMap().get(letter);
            if (integer==null){
                lvCity.setSelection(0);
            }else {
                // The mapped position is shifted by one, so a map value of 4 selects row 5.
                lvCity.setSelection(integer+1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if( KeyEvent.KEYCODE_BACK == keyCode){
            // The first back press closes the search results and clears the query, and the next
            // one leaves the screen. Setting the text to "" also fires afterTextChanged, which
            // notifies the result adapter.
            if( rvSearchCityResult.getVisibility()==View.VISIBLE){
                rvSearchCityResult.setVisibility(View.GONE);
                etBarCenter.setText("");
            }else{
                super.onBackPressed();
            }
            return true;
        }

        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void ShowCitys(List<HotelCityEntity> list) {
        // The same list backs both the city adapter and later searches. It arrives already sorted
        // from the presenter.
        mCitylistinfo = list;
        mCityLVAdapter = new HotelCityLVAdapter(mActivity,list);
        lvCity.setAdapter(mCityLVAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_city_choice;
    }
}
