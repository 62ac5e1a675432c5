/*
 * Lists companies for a project near the user's city and lets the user switch city. The project id
 * comes from the launching intent. initData asks LocationTool for the current address, and
 * choosecity takes a city picked elsewhere through the Otto bus. Both trim the 市/省 suffix from the
 * city and province and then call the presenter's LiveCompanys with pageNo, projectId, city and
 * provice. The presenter answers through show, which replaces the adapter's shared list when
 * pageNo is 0. Pull-to-refresh reruns the query for page 0 with the current city.
 */
package com.galnero.spend.yw.user.ui.live.choose;

import android.location.Address;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.otto.ChoiceCityEvent;
import com.galnero.spend.yw.user.ui.adapter.LiveAdapter;
import com.galnero.spend.yw.user.ui.city.CityChoiceActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

//选择机构
public class ChooseCompanyActivity extends BaseActivity<ChooseCompanyPresenter> implements ChooseCompanyContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_live_query)
    RecyclerView rv;
    @BindView(R.id.srl_live)
    SmartRefreshLayout srl;

    LiveAdapter adapter;
    /**
     * Shared with the adapter by reference, so show() changes this list in place and then only has
     * to notify the adapter.
     */
    List<CompanyEntity.DataBean.ListBean> lists;

    /**
     * Read from the intent extra "projectId" in initView. getExtras() is used without a null
     * check, so the launching intent must carry extras.
     */
    String projectId = "";
    /**
     * city and provice hold the trimmed names that are sent as query parameters. They start empty,
     * so a refresh before any location or city pick sends empty strings.
     */
    String city = "";
    String provice = "";
    int pageNo = 0;

    @Override
    public ChooseCompanyPresenter getPresenter() {
        return new ChooseCompanyPresenter(this,this);
    }

    @Override
    public void initView() {
        projectId = getIntent().getExtras().getString("projectId");
        initBarView();
        lists = new ArrayList<>();
        adapter = new LiveAdapter(mActivity,lists);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes show() clear the old rows and end the refresh
                // animation instead of appending.
                pageNo = 0;
                mPresenter.LiveCompanys(pageNo,projectId,city,provice);
            }
        });
    }

    private void initBarView() {
        tvTitle.setText("选择机构");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Only the first address is used. On a null or empty list no request is sent, and the list
        // stays empty until a city is picked or the user refreshes.
        new LocationTool().start(this, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> input) {
                if(input != null && input.size()>0){

                    if(input.get(0).getLocality()!=null){
                        city=input.get(0).getLocality();
                    }
                    // The label shows the full locality before trimming, so the user sees 杭州市
                    // while 杭州 is sent.
                    tvRight.setText(city);
                    // split keeps the text before the first 市: "杭州市" becomes ["杭州"], so city
                    // becomes "杭州". A null locality keeps the previous city, so the trim reapplies
                    // to it.
                    if ( city.contains("市")){
                        city = city.split("市")[0].toString();
                    }
                    if(input.get(0).getAdminArea()!=null){
                        provice= input.get(0).getAdminArea();
                    }
                    // 市 is checked before 省 so that municipalities work as well as provinces:
                    // "北京市" gives "北京" and "浙江省" gives "浙江".
                    if (provice.contains("市")){
                        provice = provice.split("市")[0].toString();
                    }else if (provice.contains("省")){
                        provice = provice.split("省")[0].toString();
                    }
                    mPresenter.LiveCompanys(pageNo,projectId,city,provice);
                }
                return null;
            }
        });

    }

    @OnClick({R.id.iv_back,R.id.tv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.startActivity(mActivity, CityChoiceActivity.class);
                break;
        }
    }

    /**
     * Otto delivers a ChoiceCityEvent here. The area name becomes the city and the parent name
     * becomes the province, and a null field keeps the current value.
     */
    @Subscribe
    public void choosecity(ChoiceCityEvent bean) {
        if (bean == null||bean.getBean() == null) return;
        if (bean.getBean().getAreaName() != null) {
            this.city = bean.getBean().getAreaName();
        }
        if (bean.getBean().getParentName() != null) {
            this.provice = bean.getBean().getParentName();
        }
        tvRight.setText(city);
        if ( city.contains("市")){
            city = city.split("市")[0].toString();
        }
        if(provice.contains("市")){
            provice = provice.split("市")[0].toString();
        }else if (provice.contains("省")){
            provice = provice.split("省")[0].toString();
        }
        // Reset so the new city's first page replaces the old city's rows in show().
        pageNo = 0;
        mPresenter.LiveCompanys(pageNo,projectId,city,provice);
    }

    /**
     * On page 0 the list is cleared and the refresh finished before new rows are added. For
     * example, a refresh returning 10 entries leaves exactly those 10. A null or empty list adds
     * nothing but still notifies, so an error on page 0 leaves the list empty.
     */
    @Override
    public void show(List<CompanyEntity.DataBean.ListBean> list) {
        if(pageNo == 0){
            lists.clear();
            srl.finishRefresh();
        }
        if(list!=null && list.size()>0)lists.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_live_company;
    }
}
