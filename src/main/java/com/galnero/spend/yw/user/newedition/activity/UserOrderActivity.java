/*
 * Shows the user's orders split across six tabs and reacts to payment broadcasts. initView reads
 * the starting tab from the launching intent, adds all six order fragments to one container, shows
 * only the chosen one, and checks the matching radio button. onCheckedChanged then swaps the
 * visible fragment as the user taps tabs. After each switch it stores the tab index in
 * CommonConfig.INSTANCE. A receiver registered in initData listens for a pay action; for each
 * broadcast it requests an award for the paid order and can open a lottery web page. onDestroy
 * unregisters that receiver.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.order.all.AllOrdersFragment;
import com.galnero.spend.yw.user.ui.order.away.WaitAwayOrderFragment;
import com.galnero.spend.yw.user.ui.order.finish.FinishOrderFragment;
import com.galnero.spend.yw.user.ui.order.finish.finishorder.FinishOrderTwoFragment;
import com.galnero.spend.yw.user.ui.order.pay.WaitPayOrderFragment;
import com.galnero.spend.yw.user.ui.order.send.WaitSendOrderFragment;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.AwardHelper;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class UserOrderActivity extends NewBaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rg_orders)
    RadioGroup rgOrders;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_pay)
    RadioButton rbPay;
    @BindView(R.id.rb_send)
    RadioButton rbSend;
    @BindView(R.id.rb_recevied)
    RadioButton rbRecevied;
    @BindView(R.id.rb_finish)
    RadioButton rbFinish;
    @BindView(R.id.rb_finish_two)
    RadioButton rbFinishTwo;
    @BindView(R.id.llTop)
    LinearLayout llTop;

    /**
     * Indexes 0 to 5 match the position values. Index 4 is FinishOrderTwoFragment, shown by
     * rb_finish_two, and index 5 is FinishOrderFragment, shown by rb_finish.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Index of the visible tab. It starts from the intent extra and is then overwritten by each
     * onCheckedChanged call.
     */
    int position = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_orders_list;
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        // Bundle.getInt returns 0 when the "position" key is absent, so the all-orders tab is the
        // default. The value must lie in 0..5, because fragments.get(position) below throws for
        // anything else.
        position = getIntent().getExtras().getInt("position");
        CommonConfig.INSTANCE.setOrderPosition(position);

        fragments = new ArrayList<>();
        fragments.add(new AllOrdersFragment());
        fragments.add(new WaitPayOrderFragment());
        fragments.add(new WaitSendOrderFragment());
        fragments.add(new WaitAwayOrderFragment());
        fragments.add(new FinishOrderTwoFragment());
        fragments.add(new FinishOrderFragment());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each fragment is added once, tagged "fragment0" to "fragment5", and hidden at once. A
        // tab switch therefore only toggles visibility, and every fragment keeps its state instead
        // of being recreated.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            transaction.add(R.id.fl_orders, fragment, "fragment" + i);
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(position));
        transaction.commit();

        // The listener is attached before a button is checked. The setChecked call below therefore
        // also runs onCheckedChanged, which shows the same fragment again and stores the same
        // position.
        rgOrders.setOnCheckedChangeListener(this);
        if (position==0) {
            rbAll.setChecked(true);
        }else if (position==1){
            rbPay.setChecked(true);
        }else if (position==2){
            rbSend.setChecked(true);
        }else if (position==3){
            rbRecevied.setChecked(true);
        }else if (position==4){
            rbFinishTwo.setChecked(true);
        }else if (position==5){
            rbFinish.setChecked(true);
        }
        CommonConfig.INSTANCE.setOrderPosition(position);
    }


    private UserOrderPayReceiver payReceiver;

    @Override
    public void initData() {
        payReceiver = new UserOrderPayReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver stays
        // registered until onDestroy.
        registerReceiver(payReceiver, new IntentFilter("com.WXPayEntryActivity.pay"),
                Context.RECEIVER_NOT_EXPORTED);
    }


    private void initBarView() {
        tvTitle.setText("我的订单");
    }

    @OnClick({R.id.ibtn_bar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_bar_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when initData did not run. The catch logs it so that
            // destruction still completes.
            unregisterReceiver(payReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every fragment is hidden first, so exactly one is visible after commit. An id that
        // matches no case leaves all six hidden and position unchanged.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        switch (checkedId) {
            case R.id.rb_all:
                transaction.show(fragments.get(0));
                position = 0;
                break;
            case R.id.rb_pay:
                transaction.show(fragments.get(1));
                position = 1;
                break;
            case R.id.rb_send:
                transaction.show(fragments.get(2));
                position = 2;
                break;
            case R.id.rb_recevied:
                transaction.show(fragments.get(3));
                position = 3;
                break;
            case R.id.rb_finish_two:
                transaction.show(fragments.get(4));
                position = 4;
                break;

            case R.id.rb_finish:
                transaction.show(fragments.get(5));
                position = 5;
                break;
        }
        transaction.commit();
        CommonConfig.INSTANCE.setOrderPosition(position);
    }

    /**
     * Takes the "ORDERID" extra from a pay broadcast and asks AwardHelper for an award on that
     * order, passing "1" as the second argument.
     */
    private class UserOrderPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String orderid = intent.getStringExtra("ORDERID");
            Log.d("UserOrderActivity", "PayReceiver --------- orderid:" + orderid);
            AwardHelper.INSTANCE.requestAward(UserOrderActivity.this, "1", orderid);
            // A new listener is passed on every broadcast. Only ok acts; error and cancle do
            // nothing.
            AwardHelper.INSTANCE.addAwardClickListener(new AwardHelper.IAwardClickListener() {
                @Override
                public void error() {

                }

                @Override
                public void ok(String url) {
                    Bundle bundle = new Bundle();
                    // When url is null, the bundle carries no "url" key, but the "幸运抽奖" title is
                    // set in every case.
                    if (url!=null){
                        bundle.putString("url", url);
                    }
                    bundle.putString("title", "幸运抽奖");
                    IntentUtils.startActivity(UserOrderActivity.this, WebViews.class, bundle);
                }

                @Override
                public void cancle() {

                }
            });
        }
    }
}
