/*
 * Lets the user pick a city from the full list or by name search, then reports the choice on
 * AppBus and closes. initData asks the presenter for the cities, which arrive through ShowCitys
 * and fill the list view, and the search bar filters their names into a second list shown over it.
 * Touches on the letter index arrive as LetterListTouchEvent and scroll the city list. A picked
 * search result arrives as AirSearchResultEvent, is matched back to its city entity and posted as
 * AirChoiceCityEvent. mCitylistinfo is null until ShowCitys runs, so searches before then find
 * nothing.
 */
package com.galnero.spend.yw.user.ui.air.city;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AirCityEntity;
import com.galnero.spend.yw.user.otto.AirChoiceCityEvent;
import com.galnero.spend.yw.user.otto.AirSearchResultEvent;
import com.galnero.spend.yw.user.otto.LetterListTouchEvent;
import com.galnero.spend.yw.user.ui.adapter.AirCityLVAdapter;
import com.galnero.spend.yw.user.ui.adapter.AirSearchCityResultRVAdapter;
import com.galnero.spend.yw.user.widget.LetterListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AirCityChoiceActivity extends BaseActivity<AirCityChoicePresenter> implements AirCityChoiceContract.View
{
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

    private AirCityLVAdapter mCityLVAdapter;
    private AirSearchCityResultRVAdapter mResultRVAdapter;
    private List<AirCityEntity> mCitylistinfo;

    private List<String> searchResult = new ArrayList<>();

    @Override
    public AirCityChoicePresenter getPresenter()
    {
        return new AirCityChoicePresenter(this, this);
    }

    @Override
    public void initView()
    {
        initBarView();//标题栏布局
    }

    public void initBarView()
    {
        etBarCenter.setVisibility(View.VISIBLE);//设置可见
        etBarCenter.setHint(R.string.input_city_name_please);//设置输入文字引导
        // Converts 30 density-independent pixels to pixels: on a screen with density 2.0 the
        // height is 60.
        etBarCenter.setHeight((int) (30 * getResources().getDisplayMetrics().density));
        etBarCenter.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etBarCenter.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Results are rebuilt from scratch on each editor action.
                searchResult.clear();

                if (mCitylistinfo != null)
                {
                    for (AirCityEntity cityEntity : mCitylistinfo)
                    {
                        String cityName = cityEntity.getName();
                        if (cityName != null)
                        {
                            // A case-sensitive substring test: "hai" matches "Shanghai", and an
                            // empty query matches every name.
                            if (cityName.contains(etBarCenter.getText().toString()))
                            {
                                searchResult.add(cityName);
                            }
                        }
                    }
                }
                rvSearchCityResult.setVisibility(View.VISIBLE);
                // A new adapter is made over the same searchResult list on each search, and the
                // watcher below notifies whichever one is current.
                mResultRVAdapter = new AirSearchCityResultRVAdapter(mActivity, searchResult);
                rvSearchCityResult.setLayoutManager(new LinearLayoutManager(mActivity));
                rvSearchCityResult.setAdapter(mResultRVAdapter);
                return true;
            }
        });
        etBarCenter.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Clearing here empties the list the current result adapter shows, so it is notified.
                searchResult.clear();
                if (mResultRVAdapter != null)
                {
                    mResultRVAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //判断搜索内容是否为空，若是，则发起状态恢复
                if (mResultRVAdapter == null)
                {
                    return;
                }
                // Only an emptied box hides the results; other edits leave them visible but
                // already cleared by beforeTextChanged.
                if (s.toString().isEmpty())
                {
                    rvSearchCityResult.setVisibility(View.GONE);
                    mResultRVAdapter.notifyDataSetChanged();
                }
            }
        });//文本变化监控
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.close);
    }

    @Override
    public void initData()
    {
        // Starts the city request, whose result comes back through ShowCitys.
        mPresenter.Citys();
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_city_choice;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (KeyEvent.KEYCODE_BACK == keyCode)
        {
            // Back first closes a visible result list and empties the box, which also runs the
            // text watcher; only a second back leaves the screen, and the key is consumed either
            // way.
            if (rvSearchCityResult.getVisibility() == View.VISIBLE)
            {//搜索结果显示时，先关闭搜索结果并清空搜索框
                rvSearchCityResult.setVisibility(View.GONE);
                etBarCenter.setText("");
            } else
            {
                super.onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ibtn_bar_left://返回
                finish();
                break;
        }
    }

    @Subscribe
    public void onLetterListViewTouchEvent(LetterListTouchEvent event)
    {
        String s = null;
        if ((s = event.getLetter()) == null)
        {
            tvLetterShow.setVisibility(View.GONE);//触摸结束，隐藏字母提示
        } else
        {
            tvLetterShow.setVisibility(View.VISIBLE);//出现触摸文案
            tvLetterShow.setText(s);
            // The city adapter's map gives each letter's index, and the list moves one past it, so
            // a letter stored at 5 selects row 6.
            Integer i = mCityLVAdapter.getMap().get(s);

            if (i == null)  //没有该字母对应的城市
            {
                lvCity.setSelection(0);
            } else //定位到该字母对应的位置
            {
                lvCity.setSelection(i + 1);
            }
        }
    }

    /**
     * Kept as a field, so when no name matches, the event posts whatever an earlier result left
     * here, or null the first time.
     */
    AirCityEntity data = null;

    @Subscribe
    public void Result(AirSearchResultEvent event)
    {
        if (event != null)
        {
            String name = event.getName();
            if (mCitylistinfo != null && mCitylistinfo.size() > 0)
            {
                boolean notFound = true;
                for (AirCityEntity entity : mCitylistinfo)
                {
                    // The flag keeps the first entity with the matching name; the loop still
                    // visits the rest but no longer compares.
                    if (notFound)
                    {
                        if (name.equals(entity.getName()))
                        {
                            data = entity;
                            notFound = false;
                        }
                    }
                }
            }
            // The event is posted before finish, and is sent even when no city matched.
            AppBus.getInstance().post(new AirChoiceCityEvent(data));
            finish();
        }
    }

    @Override
    public void ShowCitys(List<AirCityEntity> cityList)
    {
        mCitylistinfo = cityList;
        // A new adapter is built for each city list, and the letter lookup above reads its map, so
        // letter touches need ShowCitys to have run.
        mCityLVAdapter = new AirCityLVAdapter(mActivity, mCitylistinfo);
        lvCity.setAdapter(mCityLVAdapter);
    }
}
