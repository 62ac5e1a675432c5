/*
 * Shows merchants that match a search keyword as a list that can be paged and sorted. initView
 * reads the keyword from the launching intent and the coordinates from CommonConfig, then wires
 * pull-to-refresh, load-more and the search field. Each of these, and each sort tab handled in
 * onClick, calls mPresenter.loadData with the current Page, key, AllSort and AllSortType. The
 * presenter answers through showData or onFail, which read the same Page field to decide whether
 * to replace or append the list and which spinner to stop. Page, key and the two sort fields are
 * shared state that every request and every reply depends on.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.merchant;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.adapter.AlianceAdapter;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantResultActivity extends BaseActivity<SearchMerchantResultPresenter> implements SearchMerchantResultContract.View {
    /**
     * Page number of the latest request. At 1 a reply replaces the list; above 1 a reply is
     * appended. Load-more raises it before asking, and onFail lowers it again.
     */
    int Page = 1;
    /**
     * The coordinates are captured once in initView as strings, so later refreshes and sort
     * changes reuse the position read at startup.
     */
    String Longitude = "";
    String Latitude = "";
    String key = "";
    /**
     * AllSort selects the tab: 0 all, 1 good, 2 popular, 3 distance. AllSortType toggles between 0
     * (up arrow) and 1 (down arrow) when the same tab is tapped again.
     */
    int AllSort = 0;
    int AllSortType = 0;
    String BusinessType = "";

    /**
     * Each sort button gets its own up-arrow and down-arrow instances, loaded separately rather
     * than shared between buttons.
     */
    Drawable drawableDownGoods = null;
    Drawable drawableUpGoods = null;
    Drawable drawableDownPopular = null;
    Drawable drawableUpPopular = null;
    Drawable drawableDownDistance = null;
    Drawable drawableUpDistance = null;

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.et_bar_center)
    EditText etSearch;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    @BindView(R.id.cb_aliance_all)
    RadioButton rbAll;
    @BindView(R.id.cb_aliance_good)
    RadioButton rbGood;
    @BindView(R.id.cb_aliance_business_popular)
    RadioButton rbPopular;
    @BindView(R.id.cb_aliance_business_distance)
    RadioButton rbDistance;

    @BindView(R.id.srl_business)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_search_merchant_result)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    /**
     * The adapter receives this list once; showData clears and refills this same list and then
     * notifies the adapter.
     */
    List<BusinessEntity.Business> businesses;
    AlianceAdapter adapter;

    @Override
    public SearchMerchantResultPresenter getPresenter() {
        // The activity serves as both the context and the view of a new presenter.
        return new SearchMerchantResultPresenter(this, this);
    }

    @Override
    public void initView() {
        // The empty view starts hidden, and its message is set up front for when a search finds
        // nothing.
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，未搜索到你搜索的店铺喔～");
        // Adjust-pan keeps the layout size fixed when the keyboard opens and pans the window
        // instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initBarView();
        // getExtras() must not be null here, so this screen has to be started with a bundle.
        key = getIntent().getExtras().getString("key");
        etSearch.setText(key);
        Longitude = String.valueOf(CommonConfig.INSTANCE.getLongitude());
        Latitude = String.valueOf(CommonConfig.INSTANCE.getLatitude());
        drawableDownGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        // Load-more requests the next page with the current key and sort; refresh goes through
        // initData, which restarts at page 1.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request, so showData sees a value above 1 and appends.
                Page++;
                mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,BusinessType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Page =1;
                initData();
            }
        });
        businesses = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AlianceAdapter(mActivity,businesses);
        rv.setAdapter(adapter);

        // Any editor action on the search field, whatever its action id, takes the typed text as
        // the new key, reloads from page 1 and hides the keyboard. Returning true consumes the
        // action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = etSearch.getText().toString();
                initData();
                CommonUtils.HideSoft(mActivity, etSearch);
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the field triggers a search while the user types. Empty text
                // resets key and reloads with no keyword; other edits wait for an editor action.
                if (s.toString().isEmpty()) {
                    key = "";
                    initData();
                    CommonUtils.HideSoft(mActivity, etSearch);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up the title bar: the back arrow and the search field are visible, and the right
     * message button is hidden.
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        etSearch.setVisibility(View.VISIBLE);
        ibtnBarRight.setVisibility(View.GONE);
        ibtnBarRight.setImageResource(R.drawable.black_message_read);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_result_merchant;
    }

    @Override
    public void initData() {
        // Restarts at page 1 with the current key and sort, so showData will replace the list
        // rather than append to it.
        Page =1;
        mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,"");
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right, R.id.rl_aliance_all, R.id.rl_aliance_good, R.id.rl_aliance_business_popular, R.id.rl_aliance_business_distance})
    public void onClick(View view) {
        Bundle bundle;
        // Each sort tab unchecks the other three RadioButtons by hand and resets Page to 1 before
        // reloading.
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right:
                bundle = new Bundle();
                // Opens the message screen with position 0.
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
            case R.id.rl_aliance_all:
                AllSort = 0;
                rbAll.setChecked(true);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);

                AllSortType=0;
                Page=1;
                mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,BusinessType);
                break;
            case R.id.rl_aliance_good:
                // Tapping good while another tab is active starts at AllSortType 0 with the up
                // arrow. Tapping it again flips to 1 with the down arrow, and a third tap returns
                // to 0. For example, starting from AllSort 2, three taps give 0, 1, 0.
                if (AllSort != 1) {
                    AllSortType = 0;
                    rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpGoods, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownGoods, null);
                    } else {
                        AllSortType = 0;
                        rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpGoods, null);
                    }
                }
                AllSort = 1;
                rbAll.setChecked(false);
                rbDistance.setChecked(false);
                rbGood.setChecked(true);
                rbPopular.setChecked(false);

                Page=1;
                mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,BusinessType);
                break;
            case R.id.rl_aliance_business_popular:
                // Popular follows the same three-tap cycle as good, keyed on AllSort 2.
                if (AllSort != 2) {
                    AllSortType = 0;
                    rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpPopular, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownPopular, null);
                    } else {
                        AllSortType = 0;
                        rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpPopular, null);
                    }
                }
                AllSort = 2;
                rbAll.setChecked(false);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(true);

                Page=1;
                mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,BusinessType);
                break;
            case R.id.rl_aliance_business_distance:
                // Distance follows the same cycle, keyed on AllSort 3.
                if (AllSort != 3) {
                    AllSortType = 0;
                    rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpDistance, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
                    } else {
                        AllSortType = 0;
                        rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpDistance, null);
                    }
                }
                AllSort = 3;
                rbAll.setChecked(false);
                rbDistance.setChecked(true);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                Page=1;
                mPresenter.loadData(Page,Longitude,Latitude,key,AllSort,AllSortType,BusinessType);
                break;
        }
    }

    @Override
    public void showData(List<BusinessEntity.Business> list) {
        // For page 1 the whole list is replaced, and the screen switches between the list and the
        // empty view. A null or empty reply shows the empty view.
        if(Page==1) {
            businesses.clear();
            if(list!=null&&list.size()>0){
                businesses.addAll(list);
                ViewNo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }else{
                ViewNo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
            srl.finishRefresh();
        }else{
            // Later pages append. A batch of exactly six leaves load-more open. A shorter
            // non-empty batch, say four items, ends it with no-more-data. A null or empty batch
            // stops the spinner but keeps load-more available.
            if(list!=null&&list.size()>0){
                businesses.addAll(list);
                if(list.size()==6){
                    srl.finishLoadMore();
                }else{
                    srl.finishLoadMoreWithNoMoreData();
                }
            }else{
                srl.finishLoadMore();
            }
        }
        // One notify after either branch redraws the whole list, which covers both the cleared
        // case and the appended case.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // If the first page fails, the empty view is shown. A failed later page steps Page back,
        // stops the spinner and leaves the list as it was.
        if(Page==1){
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }else{
            // Stepping back means the next load-more asks for the same page again.
            Page--;
            srl.finishLoadMore();
        }
    }
}
