/*
 * Flight search form: the user picks departure and arrival cities and a date, then opens
 * AirResultActivity. initView sets default cities with their codes and the current date. initData
 * asks the presenter for an id, which comes back through show and is kept as itemId. A city tap
 * opens AirCityChoiceActivity, and the AirChoiceCityEvent that follows fills the side that type
 * points to. A search starts only once itemId and dates are both non-empty; it also copies the
 * shown city names into CommonConfig for later screens.
 */
package com.galnero.spend.yw.user.ui.air.home;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AirIdEntity;
import com.galnero.spend.yw.user.otto.AirChoiceCityEvent;
import com.galnero.spend.yw.user.ui.air.city.AirCityChoiceActivity;
import com.galnero.spend.yw.user.ui.air.result.AirResultActivity;
import com.galnero.spend.yw.user.ui.order.MyOrdersActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.Date;

public class AirHomeActivity extends BaseActivity<AirHomePresenter> implements AirHomeContract.View {

    @BindView(R.id.tv_air_address_one)
    TextView tvOne;
    @BindView(R.id.tv_air_address_two)
    TextView tvTwo;
    @BindView(R.id.tv_air_date)
    TextView tvTime;

    @BindView(R.id.rl_air_home)
    RelativeLayout relativeLayout;

    /**
     * Chooses which side the next city pick fills: 1 for departure, 2 for arrival. It is set just
     * before the chooser opens, and any other value makes choiceCity do nothing.
     */
    int type = 1;

    /**
     * Full date string; only the part from index 5 on is shown.
     */
    String dates = "";
    /**
     * from and to hold the values sent as "from" and "to" in the search bundle, apart from the
     * names shown in tvOne and tvTwo.
     */
    String from = "";
    String to = "";

    /**
     * Empty until show receives a non-empty id; search is refused while it is empty.
     */
    String itemId = "";

    @Override
    public AirHomePresenter getPresenter() {
        return new AirHomePresenter(this,this);
    }


    @Override
    public int getLayout() {
        // requestWindowFeature has to run before any content is set, so this relies on getLayout
        // being called before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_air_home;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(mActivity, relativeLayout,-1);
        tvOne.setText("重庆");
        from =  "CKG";
        tvTwo.setText("北京");
        to = "PEK";

        dates = DateUtils.getCurretDate();
        // Shows the date without its first five characters; dates must be at least five characters
        // long or substring throws.
        tvTime.setText(dates.substring(5, dates.length()).toString());
    }

    @Override
    public void initData() {
        // The search branch calls this again when itemId or dates is still empty, to fetch the id
        // once more.
        mPresenter.loadData();
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_air_address_one, R.id.tv_air_address_two, R.id.tv_air_date, R.id.tv_air_search ,R.id.tv_top_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_air_address_one:
                type = 1;
                IntentUtils.startActivity(mActivity, AirCityChoiceActivity.class);
                break;
            case R.id.tv_air_address_two:
                type = 2;
                IntentUtils.startActivity(mActivity, AirCityChoiceActivity.class);
                break;
            case R.id.tv_air_date:
                // The picker opens at the current time; a choice rewrites dates in getTimeYMD form
                // and updates the label.
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dates = DateUtils.getTimeYMD(date);
                        tvTime.setText(dates.substring(5, dates.length()).toString());
                    }
                }).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_air_search:
            // With no itemId yet, no search starts; initData asks for the id again, and the user
            // has to tap again.
            if (!itemId.isEmpty()&&!dates.isEmpty()){
                Bundle bundle= new Bundle();
                bundle.putString("from",from);
                bundle.putString("to",to);
                bundle.putString("itemId",itemId);
                bundle.putString("date",dates);
                // The shown names go to CommonConfig for the detail screen's header, while the
                // bundle carries the from and to values.
                CommonConfig.INSTANCE.setFrom(tvOne.getText().toString());
                CommonConfig.INSTANCE.setTo(tvTwo.getText().toString());
                IntentUtils.startActivity(mActivity,AirResultActivity.class,bundle);
            }else initData();
                break;
            case R.id.tv_top_right://我的订单
                Bundle bundle= new Bundle();
                // MyOrdersActivity receives 4 under "position".
                bundle.putInt("position",4);
                IntentUtils.startActivity(mActivity,MyOrdersActivity.class,bundle);
                break;
        }
    }

    @Subscribe
    public void choiceCity(AirChoiceCityEvent event) {
        if (event != null) {
            if (type == 1) {
                tvOne.setText(event.getCity().getName());
                from = event.getCity().getBackingField();
            } else if (type == 2) {
                tvTwo.setText(event.getCity().getName());
                to = event.getCity().getBackingField();
            }
        }
    }

    @Override
    public void show(AirIdEntity entity) {
        // A null entity, a null id or an empty id leaves any earlier itemId in place.
        if(entity!=null&&entity.getDuanpin()!=null&&!entity.getDuanpin().isEmpty()){
                itemId = entity.getDuanpin();
        }
    }
}
