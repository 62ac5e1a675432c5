/*
 * Shows a paged, sortable list of businesses with a category strip and a category popup, and sends
 * each filter change to the presenter's loadData. The fields Page, AllSort, AllSortType,
 * BusinessType, key, city, cityName and the coordinates together form the query state. Tap
 * handlers, the city event and the refresh listener each change part of that state and then
 * request data. Results come back through showData, which replaces the list on page 1 and appends
 * on later pages, while onFail rolls back a failed load-more. Categories arrive through showSort,
 * which builds the strip, and the popup adapter reads the same list, so strip labels and popup
 * positions share indices.
 */
package com.galnero.spend.yw.user.ui.main.aliance;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.net.entity.BusinessSortEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.otto.ChoiceCityEvent;
import com.galnero.spend.yw.user.ui.adapter.AlianceAdapter;
import com.galnero.spend.yw.user.ui.city.CityChoiceActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AlianceFragment extends BaseFragment<AliancePresenter> implements AlianceContract.View {

    @BindView(R.id.ll_aliance_sorts)
    LinearLayout llSort;
    @BindView(R.id.rv_aliance)
    RecyclerView rv;
    @BindView(R.id.hsv_aliance_sorts)
    HorizontalScrollView hsv;
    @BindView(R.id.ll_aliance)
    LinearLayout llTop;
    @BindView(R.id.iv_aliance_location)
    TextView tvLocation;
    /**
     * Backing list for the adapter. showData changes it in place and then notifies the adapter, so
     * it must stay the instance created in initView.
     */
    List<BusinessEntity.Business> businesses;

    AlianceAdapter adapter;
    /**
     * Page index starting at 1 and sent with every request. load resets it to 1, and load-more
     * increments it.
     */
    int Page = 1;

    String Longitude = "";
    String Latitude = "";
    String key = "";
    /**
     * Sort field code as set by the buttons: 0 all, 1 good, 2 popular, 3 distance.
     */
    int AllSort = 0;
    /**
     * Sort direction, 0 or 1. On the active button, 0 goes with the up icon and 1 with the down
     * icon.
     */
    int AllSortType = 0;
    /**
     * Empty means no category filter; otherwise it holds the business type id of the chosen
     * category.
     */
    String BusinessType = "";

    @BindView(R.id.cb_aliance_all)
    RadioButton rbAll;
    @BindView(R.id.cb_aliance_business_popular)
    RadioButton rbPopular;
    @BindView(R.id.cb_aliance_business_distance)
    RadioButton rbDistance;
    @BindView(R.id.cb_aliance_good)
    RadioButton rbGood;
    @BindView(R.id.srl_aliance)
    SmartRefreshLayout srl;
    /**
     * Category list whose index 0 is an empty placeholder for the fixed all-categories entry. It
     * stays null until showSort runs, and while it is null the more-sort button does nothing.
     */
    List<BusinessSortEntity.Sort> list;
    @BindView(R.id.rl_aliance_all)
    RelativeLayout rl;


    /**
     * One down/up drawable pair for each sort button, loaded in initView.
     */
    Drawable drawableDownGoods = null;
    Drawable drawableUpGoods = null;
    Drawable drawableDownPopular = null;
    Drawable drawableUpPopular = null;
    Drawable drawableDownDistance = null;
    Drawable drawableUpDistance = null;
    /**
     * Set by showPopupWindow. The popup cell's click handler dismisses it, so that handler relies
     * on the popup having been shown.
     */
    PopupWindow pop;

    /**
     * Trading area id as text, or empty when the chosen area id is -1.
     */
    String city = "";
    String cityName = "";

    @Override
    protected AliancePresenter getPresenter() {
        return new AliancePresenter(mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aliance;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rl.setVisibility(View.GONE);
        drawableDownGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        CommonUtils.initAfterSetContentView(mActivity, llTop, -1);
        // Load-more increments Page before requesting. If the request fails, onFail decrements it
        // again, so the next attempt asks for the same page.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Page++;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, city, cityName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current query.
                load();
            }
        });
        businesses = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AlianceAdapter(mActivity, businesses);
        rv.setAdapter(adapter);
    }

    /**
     * Resets the query to the stored location and a distance sort in direction 1, and turns pull
     * refresh back on, since showData turns it off after each first page. It then asks the
     * presenter for the sort list and reloads from page 1.
     */
    public void Refreshed() {

        Longitude = String.valueOf(CommonConfig.INSTANCE.getLongitude());
        Latitude = String.valueOf(CommonConfig.INSTANCE.getLatitude());
        cityName = CommonConfig.INSTANCE.getCityName();
        AllSort = 3;
        BusinessType = "";
        AllSortType = 1;
        rbDistance.setChecked(true);
        rbGood.setChecked(false);
        rbPopular.setChecked(false);
        rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
        tvLocation.setText(cityName);
        srl.setEnableRefresh(true);
        mPresenter.Sort();
        load();
    }


    /**
     * Restarts paging; with page 1, showData replaces the list instead of appending to it.
     */
    public void load() {
        Page = 1;
        mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, city, cityName);
    }


    @OnClick({R.id.et_aliance_search_content, R.id.iv_aliance_message, R.id.iv_aliance_location, R.id.rl_aliance_all,
            R.id.rl_aliance_business_popular, R.id.rl_aliance_business_distance, R.id.rl_aliance_good, R.id.iv_aliance_more_sort})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.et_aliance_search_content:
                Intent iSearch = new Intent(mActivity, SearchProductActivity.class);
                Bundle bSearch = new Bundle();
                bSearch.putString("types", "business");
                bSearch.putString("BusinessID", "");
                iSearch.putExtras(bSearch);
                startActivity(iSearch);
                break;
            case R.id.iv_aliance_message:
                Bundle bm = new Bundle();
                bm.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bm);
                break;
            case R.id.iv_aliance_location:
                IntentUtils.startActivity(mActivity, CityChoiceActivity.class);
                break;
            // The all button clears the sort and direction but leaves the category filter in
            // BusinessType as it is.
            case R.id.rl_aliance_all:
                AllSort = 0;
                rbAll.setChecked(true);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                AllSortType = 0;
                load();
                break;
            // Tapping a sort button that is not active starts at direction 0 with the up icon,
            // while tapping the active one flips the direction. For example, from a distance sort,
            // the first tap on popular gives AllSort 2 and AllSortType 0, a second tap gives 1
            // with the down icon, and a third gives 0 again.
            case R.id.rl_aliance_business_popular:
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
                // Set only after the check above, which needs the previous sort code to tell a
                // repeat tap from a switch.
                AllSort = 2;
                rbAll.setChecked(false);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(true);
                load();
                break;
            // Same toggle rule as popular, with code 3.
            case R.id.rl_aliance_business_distance:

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
                load();
                break;
            // Same toggle rule as popular, with code 1.
            case R.id.rl_aliance_good:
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
                load();
                break;

            case R.id.iv_aliance_more_sort:
                // The popup opens only once showSort has filled list. Because list always starts
                // with the placeholder, its size is at least 1 from then on.
                if (list != null && list.size() > 0) {
                    showPopupWindow();
                }

                break;
        }
    }

    /**
     * Name labels of the category strip, in list order, so index i holds the label for list entry
     * i. showSort rebuilds it.
     */
    List<View> views = new ArrayList<>();

    @Override
    public void showSort(List<BusinessSortEntity.Sort> ls) {
        list = new ArrayList<>();
        BusinessSortEntity.Sort nn = new BusinessSortEntity.Sort();
        list.add(nn);
        for (BusinessSortEntity.Sort s : ls) {
            if (s != null) {
                list.add(s);
            }
        }

        llSort.removeAllViews();
        views.clear();
        // Null entries are left out of list above, so views holds one item per list entry.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                AddViews(i);
            }
        }
    }

    /**
     * Inflates one strip item for list index position. Index 0 gets the fixed label in the
     * highlight colour; every other index gets the entry's type name in the normal colour.
     */
    public void AddViews(int position) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.layout_aliance_sorts, null);
        view.setTag(position);
        BusinessSortEntity.Sort bean = null;
        if (position != 0) {
            bean = list.get(position);
        }
        TextView tvName = (TextView) view.findViewById(R.id.tv_aliance_sort_name);
        if (position == 0) {
            tvName.setText("全部");
        } else {
            tvName.setText(bean.getTypeName());
        }

        if (position == 0) {
            tvName.setTextColor(mActivity.getResources().getColor(R.color.login_red_btn));
        } else {
            tvName.setTextColor(mActivity.getResources().getColor(R.color.textColorBlackH2));
        }
        views.add(tvName);
        // A tap sets every label to the normal colour and highlights this one. It then switches to
        // a distance sort in direction 1 and filters by this entry's type, or by none for index 0.
        // FilterDoubleClick.filter gates the handler, so taps it rejects do nothing.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FilterDoubleClick.filter()) {
                    for (int i = 0; i < views.size(); i++) {
                        ((TextView) views.get(i)).setTextColor(mActivity.getResources().getColor(R.color.textColorBlackH2));
                    }
                    ((TextView) views.get(position)).setTextColor(mActivity.getResources().getColor(R.color.login_red_btn));

                    AllSort = 3;
                    AllSortType = 1;
                    rbDistance.setChecked(true);
                    rbGood.setChecked(false);
                    rbPopular.setChecked(false);
                    rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
                    if (position == 0) {
                        BusinessType = "";
                    } else {
                        BusinessType = list.get(position).getBusinessTypeID();
                    }
                    load();
                }
            }
        });
        // Each item wraps its content and has a 15dp right gap, converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = CommonUtils.dip2px(mActivity, 15);
        llSort.addView(view, layoutParams);
    }

    @Override
    public void showData(List<BusinessEntity.Business> list) {
        // Page 1 replaces the contents, ends the refresh, clears the no-more-data state and turns
        // pull refresh off; Refreshed turns it back on.
        if (Page == 1) {
            businesses.clear();
            if (list != null && list.size() > 0) {
                businesses.addAll(list);
            }
            srl.finishRefresh();
            srl.setNoMoreData(false);
            srl.setEnableRefresh(false);
        } else {
            if (list != null && list.size() > 0) {
                businesses.addAll(list);
            }
            // More pages are assumed only while the total equals Page times 12, that is, while
            // every page so far was full. On page 2, a total of 24 items keeps load-more on, while
            // 19 items reports that there is no more data.
            if (Page * 12 == businesses.size()) {
                srl.finishLoadMore();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter for the popup. It reads the category list shared with the strip, so adapter
     * position i matches index i in views.
     */
    class ShopSortAdapter extends BaseRVAdapter<BusinessSortEntity.Sort, ShopSortAdapter.Holder> {
        public ShopSortAdapter(Context context, List<BusinessSortEntity.Sort> list) {
            super(context, list);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_aliance_sort;
        }

        @Override
        protected Holder getViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Position 0, and any position past the end, shows the fixed label and the
            // all-categories icon.
            if (list.size() > position && position > 0) {
                BusinessSortEntity.Sort bean = list.get(position);
                if (bean != null) {
                    // Glide shows the placeholder image until the category picture has loaded.
                    Glide.with(mActivity).load(bean.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.iv);
                    // A null or empty type name shows as empty text.
                    holder.tv.setText(bean.getTypeName());
                }
            } else {
                holder.tv.setText("全部");
                holder.iv.setImageResource(R.drawable.ic_all_sort);
            }
        }

        class Holder extends BaseRVHolder {
            @BindView(R.id.iv_aliance_sort_pic)
            ImageView iv;
            @BindView(R.id.btn_aliance_sort)
            TextView tv;

            public Holder(View itemView) {
                super(itemView);
                // Clicking a cell closes the popup and highlights the strip label with the same
                // index. It then sends the same distance-sort query as a strip tap, but resets
                // Page to 1 directly instead of calling load.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                        if (list.size() > getAdapterPosition()) {
                            for (int i = 0; i < views.size(); i++) {
                                ((TextView) views.get(i)).setTextColor(mActivity.getResources().getColor(R.color.textColorBlackH2));
                            }
                            ((TextView) views.get(getAdapterPosition())).setTextColor(mActivity.getResources().getColor(R.color.login_red_btn));
                            Page = 1;
                            AllSort = 3;
                            AllSortType = 1;
                            rbDistance.setChecked(true);
                            rbGood.setChecked(false);
                            rbPopular.setChecked(false);
                            rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
                            if (getAdapterPosition() != 0) {
                                BusinessType=list.get(getAdapterPosition()).getBusinessTypeID();
                            } else {
                                BusinessType="";
                            }
                            mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, city, cityName);
                        }
                    }
                });
            }
        }
    }


    /**
     * Builds a new popup on every call and shows the category list in a 4-column grid below the
     * strip's scroll view. The activity window is dimmed while the popup is open.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_aliance_sort, null);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_aliance_sort);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.setAdapter(new ShopSortAdapter(mActivity, list));
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(hsv);
        // On dismissal, whether by a cell tap or an outside touch, full window alpha comes back
        // and the dim flag set above is cleared.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Otto handler for a chosen city. It shows and stores the area name, clears the search key and
     * category filter, maps area id -1 to an empty city, and reloads page 1 with a distance sort
     * in direction 1. Events without a bean are ignored.
     */
    @Subscribe
    public void ChoiceCity(ChoiceCityEvent e) {
        if (e != null) {
            if (e.getBean() != null) {
                tvLocation.setText(e.getBean().getAreaName());
                Page = 1;
                cityName = e.getBean().getAreaName();
                CommonConfig.INSTANCE.setCityName(cityName);
                key = "";
                BusinessType = "";
                if (e.getBean().getTradingAreaId() == -1) {
                    city = "";
                } else {
                    city = e.getBean().getTradingAreaId() + "";
                }
                AllSort = 3;
                rbDistance.setChecked(true);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
                AllSortType = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, city, cityName);
            }
        }
    }

    @Override
    public void onFail() {
        if (Page == 1) {
            srl.finishRefresh();
        } else {
            Page--;
            srl.finishLoadMore();
        }
    }
}
