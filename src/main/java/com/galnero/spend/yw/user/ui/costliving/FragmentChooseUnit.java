/*
 * Lists the payment units for the chosen city and lets the user page through them and open one.
 * Each resume resets paging and reads the city from one of two places: first the host activity's
 * intent, where it arrives as JSON, and otherwise the fragment arguments. The province goes into
 * textCity's tag and the city into its text. A non-null tag is what lets refresh and load-more
 * query the presenter, whose chooseUnit callback fills the adapter and adjusts page. Tapping the
 * city sends an intent naming FragmentToggleCity, and tapping a unit starts the class that unit
 * carries.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterText;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;
import com.galnero.spend.yw.user.ui.costliving.model.RechargePayment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择缴费单位（按城市）
 */
public class FragmentChooseUnit extends FragmentCostLiving<FragmentChooseUnitPresenter> {
    /**
     * Runs setCity on every resume, so the list is reloaded from page 0 each time this fragment
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.selectPaymentUnit);
        setCity();
    }

    /**
     * Holds the province in its tag and the city name in its text; a null tag means no city has
     * been set yet.
     */
    private TextView textCity; //城市
    /**
     * Placeholder shown instead of the list: visible while no city is set, or with the no-unit
     * text when a load leaves the adapter empty.
     */
    private TextView selectCity;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Id of the RechargePayment from the arguments, sent with every request as the unit type.
     */
    private int unitType = 0;
    /**
     * Zero-based page of the last request; refresh resets it to 0 and load-more increments it
     * before the call.
     */
    private int page = 0;

    @Override
    protected FragmentChooseUnitPresenter getPresenter() {
        return new FragmentChooseUnitPresenter(requireActivity(), new FragmentChooseUnitPresenter.FragmentChooseUnitView() {
            @Override
            public void chooseUnit(List<PaymentCompany.ListBean> list, boolean page) {
                loadDismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                AdapterText adapter = (AdapterText) recyclerView.getAdapter();
                // A page above 0 tells the adapter this result follows an earlier page.
                adapter.update(list, FragmentChooseUnit.this.page > 0);
                // An empty or failed load-more gives its page back, so the next load-more asks for it again.
                if (FragmentChooseUnit.this.page > 0 && (null == list || list.isEmpty())) {
                    FragmentChooseUnit.this.page--;
                }
                // Checks the adapter's count after the update rather than the list argument, so
                // the placeholder reflects what the adapter now holds.
                if (0 < recyclerView.getAdapter().getItemCount()) {
                    selectCity.setVisibility(View.GONE);
                } else {
                    selectCity.setText(R.string.noPaymentUnit);
                    selectCity.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = initClickListener();
        textCity = mView.findViewById(R.id.textCity);
        selectCity = mView.findViewById(R.id.text);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refresh);

        textCity.setOnClickListener(clickListener);

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refresh);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (textCity.getTag() != null) { //已选择城市
                    // Assigns page = 0 inside the argument list, so a pull-to-refresh always asks
                    // for the first page.
                    getPresenter().billPaymentCompany(requireActivity(), textCity.getTag().toString(), textCity.getText().toString(), unitType, page = 0);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (textCity.getTag() != null) { //已选择城市
                    // Pre-increments page: with page at 0 this requests page 1, and chooseUnit
                    // steps it back to 0 if that page comes back empty or fails.
                    getPresenter().billPaymentCompany(requireActivity(), textCity.getTag().toString(), textCity.getText().toString(), unitType, ++page);
                }
            }
        });



        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler);

        recycler(this.recyclerView);
    }

    private void setCity() {
        page = 0;
        // The payment type is read under the simple class name, while the fallback city below uses
        // the full class name as its key.
        RechargePayment rechargePayment = getArguments().getParcelable(getClass().getSimpleName());
        unitType = rechargePayment.getId();
        // A city in the activity's intent, stored as JSON under FragmentToggleCity's name, takes
        // priority over the arguments.
        String stringExtra = requireActivity().getIntent().getStringExtra(FragmentToggleCity.class.getName());
        if (!TextUtils.isEmpty(stringExtra)) {
            CityEntity.DataBean.ListBean listBean = new Gson().fromJson(stringExtra, CityEntity.DataBean.ListBean.class);
            if (null != listBean) {
                textCity.setTag(listBean.getParentName());
                textCity.setText(listBean.getAreaName());
                loadShow();
                getPresenter().billPaymentCompany(requireActivity(), listBean.getParentName(), listBean.getAreaName(), unitType, page);
            }
        } else {
            String[] strings = getArguments().getStringArray(getClass().getName());
            // Needs at least two entries: index 0 is the province (kept as the tag), index 1 the
            // city; otherwise no request is made.
            if((null != strings) && (1 < strings.length)) {
                textCity.setTag(strings[0]);
                textCity.setText(strings[1]);
                loadShow();
                getPresenter().billPaymentCompany(requireActivity(), strings[0], strings[1], unitType, page);
            }
        }
        // Clears any earlier no-unit text; the placeholder stays visible only when neither source
        // supplied a city.
        selectCity.setText(null);
        selectCity.setVisibility(textCity.getTag() != null ? View.GONE : View.VISIBLE);
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textCity:
                        Intent intent = new Intent();
                        // The intent has no component, so FragmentCostLiving.startActivity passes
                        // it to the host activity. It carries FragmentToggleCity's class under the
                        // host activity's class name and the current city text under
                        // FragmentToggleCity's name.
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        intent.putExtra(FragmentToggleCity.class.getName(), ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    @Override
    protected void initData() {
    }

    private void recycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_solid_horizontal));
        recyclerView.addItemDecoration(divider);
        AdapterText adapterText = new AdapterText(new ArrayList<PaymentCompany.ListBean>()) {
            @Override
            public void itemClick(Object item) {
                PaymentCompany.ListBean listBean = (PaymentCompany.ListBean) item;
                Intent intent = new Intent();
                // Also component-less: the unit's own class goes under ActivityShelf's name, and
                // the unit itself under that class's name, so the receiver can look the unit up by
                // the class it got.
                intent.putExtra(ActivityShelf.class.getName(), listBean.getCls());
                intent.putExtra(listBean.getCls().getName(), listBean);
                startActivity(intent);
            }

            @Override
            public int setTextView(TextView textView, Object item) {
                PaymentCompany.ListBean listBean = (PaymentCompany.ListBean) item;
                textView.setText(listBean.getItemName());
                return 3;
            }
        };
        recyclerView.setAdapter(adapterText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_unit;
    }
}
