/*
 * Shows the recharge and payment screen: the current city, the user's saved payments, a grid of
 * recharge types and a grid of cost-living tools. On each resume it reads a city from the intent
 * or arguments. It then either asks the presenter for the device location or, when the city view
 * is already marked selected, loads saved payments at once; the location callback also loads saved
 * payments. The city view's tag carries the province and its text carries the city, and recharge
 * entries that open a screen read both from it. getPresenter builds a new presenter around a new
 * view callback on every call, and all callbacks write to this fragment's fields.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterCostlivingManager;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterMyPayment;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterRechargePayment;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.RechargePayment;
import com.galnero.spend.yw.user.ui.costliving.util.ItemDecorationPowerful;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class FragmentRechargePayment extends FragmentCostLiving<FragmentRechargePaymentPresenter> {
    private int page = 0;
    private RecyclerView recyclerMyPayment;
    private RecyclerView recyclerRechargePayment;
    private TextView textMyPayment;
    /**
     * Its tag holds the province or parent area and its text the city; its selected state records
     * that a location result has filled both.
     */
    private TextView textCity;

    public static FragmentRechargePayment newInstance() {
        return new FragmentRechargePayment();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.rechargePayment);
        // Runs on every resume, so the city and saved payments are refreshed each time the screen
        // comes back.
        getCity();
    }

    @Override
    protected FragmentRechargePaymentPresenter getPresenter() {
        return new FragmentRechargePaymentPresenter(requireActivity(), new FragmentRechargePaymentPresenter.FragmentRechagerPayView() {
            @Override
            public void currentCity(String provinceName, String cityName) {
                // Names are applied only when both are non-empty. Otherwise whatever getCity put
                // in the view stays, and selected stays false, so the next resume tries location
                // again.
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                    textCity.setSelected(true);
                    textCity.setTag(provinceName);
                    textCity.setText(cityName);
                }
                // Saved payments load whether or not a city was found.
                getPresenter().myPayment(requireActivity());
            }

            @Override
            public void myPayment(List list) {
                // Ends the loading indicator that getCity showed before either request.
                loadDismiss();
                // Null (failure or no data) and empty lists both hide the header and the list
                // instead of showing an empty section.
                if (list == null || list.size() == 0) {
                    textMyPayment.setVisibility(View.GONE);
                    recyclerMyPayment.setVisibility(View.GONE);
                    return;
                }
                textMyPayment.setVisibility(View.VISIBLE);
                recyclerMyPayment.setVisibility(View.VISIBLE);
                ((AdapterMyPayment) recyclerMyPayment.getAdapter()).update(list, page > 0);
            }

            @Override
            public void rechargePayment(List list) {
                ((AdapterRechargePayment) recyclerRechargePayment.getAdapter()).update(list, false);
            }

            @Override
            public void costlivingManager(List costlivingManager) {

            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = initClickListener();
        textMyPayment = mView.findViewById(R.id.textMyPayment);
        textCity = mView.findViewById(R.id.textCity);
        textCity.setOnClickListener(clickListener);
        recyclerMyPayment = mView.findViewById(R.id.recyclerMyPayment);
        recyclerMyPayment(recyclerMyPayment, textCity);
        recyclerRechargePayment = mView.findViewById(R.id.recyclerRechargePayment);
        recyclerRecharge(recyclerRechargePayment, textCity);
        // The third grid, under R.id.recycler, holds the cost-living tools from the presenter.
        recyclerView(mView.findViewById(R.id.recycler), textCity);
    }

    @Override
    protected void initData() {
    }

    /**
     * Picks the city to show and then starts the next request. Both branches show loading, which
     * the myPayment callback later dismisses.
     */
    private void getCity() {
        // The activity intent extra, keyed by FragmentToggleCity's class name, takes priority over
        // the fragment argument keyed by this class's simple name.
        String city = requireActivity().getIntent().getStringExtra(FragmentToggleCity.class.getName());
        if (city == null && getArguments() != null)
            city = getArguments().getString(this.getClass().getSimpleName());
        if (city != null) {
            // The JSON holds one city entry; its parent name becomes the tag and its area name
            // becomes the text.
            CityEntity.DataBean.ListBean city_entity = new Gson().fromJson(city, CityEntity.DataBean.ListBean.class);
            if (city_entity != null) {
                textCity.setTag(city_entity.getParentName());
                textCity.setText(city_entity.getAreaName());
            }
        }
        // Setting a city from extras does not mark the view selected, so a location lookup still
        // runs and replaces the names when it returns both. Once the view is selected, later
        // resumes skip the lookup.
        if (!textCity.isSelected()) {
            loadShow();
            getPresenter().getCity(requireActivity());
        } else {
            loadShow();
            getPresenter().myPayment(requireActivity());
        }
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textCity:
                        Intent intent = new Intent();
                        // Navigation extras here follow one pattern: the host activity's class
                        // name is the key for the target class, and the target's own name is the
                        // key for its data.
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        // Sends the shown city name, or an empty string when the tag is null,
                        // meaning no city has been set yet.
                        intent.putExtra(FragmentToggleCity.class.getName(), v.getTag() == null ? "" : ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    private void recyclerMyPayment(RecyclerView view, TextView textTitle) {
        view.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_solid_horizontal));
        view.addItemDecoration(itemDecoration);
        // The adapter starts with no data and is filled by the myPayment callback.
        view.setAdapter(new AdapterMyPayment(null) {
            @Override
            public void itemClick(MyPayment myPayment) {
                if (myPayment == null || myPayment.getCls() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(requireActivity().getClass().getName(), myPayment.getCls());
                // The tapped payment itself is sent under the target class's full name.
                intent.putExtra(myPayment.getCls().getName(), myPayment);
                startActivity(intent);
            }
        });
    }

    private void recyclerRecharge(RecyclerView view, TextView textTitle) {
        // Three columns per row.
        view.setLayoutManager(new GridLayoutManager(requireActivity(), 3, LinearLayoutManager.VERTICAL, false));

        view.addItemDecoration(new ItemDecorationPowerful(
                2
                        , ContextCompat.getColor(requireActivity(), R.color.fff5)
                        , 1));
        view.setAdapter(new AdapterRechargePayment(getPresenter().rechargePayment(requireActivity())) {
            @Override
            public void itemClick(RechargePayment rechargePayment) {
                if (rechargePayment == null || rechargePayment.getCls() == null) {
                    return;
                }
                // The gray check comes before the class checks, so a grayed entry only shows a
                // coming-soon message, whatever its class.
                if (rechargePayment.isGray()) {
                    ToastUtils.showToast(requireActivity(), R.string.comingSoonStayTuned);
                    return;
                }
                // Activity subclasses, such as the phone recharge screen, open directly and need
                // no city.
                if (Activity.class.isAssignableFrom(rechargePayment.getCls())) {
                    startActivity(new Intent(requireActivity(), rechargePayment.getCls()));
                    return;
                }
                // Other entries need a province; the tag stays null until getCity or a location
                // result sets it.
                if (textTitle.getTag() == null) {
                    ToastUtils.showToast(requireActivity(), R.string.chooseCity);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(requireActivity().getClass().getName(), rechargePayment.getCls());

                // Sends {province, city} from the city view under the target's full name, and
                // sends the entry itself under its simple name.
                intent.putExtra(rechargePayment.getCls().getName(), new String[]{textTitle.getTag().toString(),
                        textTitle.getText().toString()});

                intent.putExtra(rechargePayment.getCls().getSimpleName(), rechargePayment);
                startActivity(intent);
            }
        });
    }

    private void recyclerView(RecyclerView view, TextView textTitle) {
        view.setLayoutManager(new GridLayoutManager(requireActivity(), 3, LinearLayoutManager.VERTICAL, false));

        // Tool entries come from the presenter; any Bundle an entry carries, such as the web page
        // url, is merged into the intent extras.
        view.setAdapter(new AdapterCostlivingManager(getPresenter().costlivingManager(requireActivity())) {
            @Override
            public void itemClick(RechargePayment rechargePayment) {
                if (rechargePayment == null || rechargePayment.getCls() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(requireActivity().getClass().getName(), rechargePayment.getCls());
                if (rechargePayment.getBundle() != null) {
                    intent.putExtras(rechargePayment.getBundle());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_payment;
    }
}
