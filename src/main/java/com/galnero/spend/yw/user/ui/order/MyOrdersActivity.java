/*
 * Hosts five order-list fragments in one container and switches between them with a radio group.
 * initView reads the starting tab index from the launching intent's "position" extra and builds
 * the five fragments. It reuses any fragments already registered under the tags "fragment0" to
 * "fragment4", hides all of them and shows the chosen one in a single transaction, then checks the
 * matching radio button. Each later check change hides every fragment, shows the selected one and
 * stores its index in CommonConfig.INSTANCE. AllOrdersFragment reads that index to decide whether
 * it should react to shared order events.
 */
package com.galnero.spend.yw.user.ui.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.order.all.AllOrdersFragment;
import com.galnero.spend.yw.user.ui.order.away.WaitAwayOrderFragment;
import com.galnero.spend.yw.user.ui.order.finish.FinishOrderFragment;
import com.galnero.spend.yw.user.ui.order.pay.WaitPayOrderFragment;
import com.galnero.spend.yw.user.ui.order.send.WaitSendOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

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

    //传入的位置
    int position = 0;

    //Fragment管理器
    private FragmentManager fragmentManager;
    /**
     * Index i holds the fragment for tab i (0 AllOrders, 1 WaitPay, 2 WaitSend, 3 WaitAway, 4
     * FinishOrder), and that fragment is tagged "fragment"+i; onCheckedChanged and the initial
     * show both rely on this order.
     */
    private List<Fragment> fragments;


    /**
     * 设置布局文件
     */
    @Override
    public int getLayout() {
        return R.layout.activity_my_orders;
    }

    /**
     * 获取presenter
     */
    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied for this screen; the shown AllOrdersFragment builds its own.
        return null;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        initBarView();


        // The caller must pass "position" as an index from 0 to 4, because fragments.get(position)
        // below uses it directly; if the key is absent from the bundle, getInt yields 0, the
        // all-orders tab.
        position = getIntent().getExtras().getInt("position");
        // Stored before any fragment is attached, so the shared order position already matches the
        // starting tab.
        CommonConfig.INSTANCE.setOrderPosition(position);
        fragments = new ArrayList<>();
        //全部
        AllOrdersFragment wO1 = new AllOrdersFragment();
        //待付款
        WaitPayOrderFragment wO2 = new WaitPayOrderFragment();
        //待发货
        WaitSendOrderFragment wO3 = new WaitSendOrderFragment();
        //待收货
        WaitAwayOrderFragment wO4 = new WaitAwayOrderFragment();
        //已完成
        FinishOrderFragment wO5 = new FinishOrderFragment();

        fragments.add(wO1);
        fragments.add(wO2);
        fragments.add(wO3);
        fragments.add(wO4);
        fragments.add(wO5);
        //获得Fragment管理器
        fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            // After the activity is recreated, the FragmentManager restores fragments under their
            // tags. Reusing them, and putting them into the list in place of the fresh instances,
            // keeps a second copy from being added to fl_orders.
            Fragment fragment = fragmentManager.findFragmentByTag("fragment" + i);
            if (fragment != null) {
                fragments.set(i, fragment);
            } else {
                fragment = fragments.get(i);
                transaction.add(R.id.fl_orders, fragment, "fragment" + i);
            }

            // Every fragment, whether new or restored, starts hidden so that only the one shown
            // next is visible after the commit.
            transaction.hide(fragment);


        }
        // For example, position 2 shows WaitSendOrderFragment.
        transaction.show(fragments.get(position));
        //提交事务(必须要，不然不会生效)
        transaction.commit();

        //选中不同的RadioButton切换对应的Fragment
        rgOrders.setOnCheckedChangeListener(this);

        // The listener is already set, so a setChecked call that actually changes the check state
        // also runs onCheckedChanged, which commits a second transaction showing the same
        // fragment.
        if (position == 0) {
            rbAll.setChecked(true);
        } else if (position == 1) {
            rbPay.setChecked(true);
        } else if (position == 2) {
            rbSend.setChecked(true);
        } else if (position == 3) {
            rbRecevied.setChecked(true);
        } else if (position == 4) {
            rbFinish.setChecked(true);
        }

        // Stored again after any onCheckedChanged call triggered above, which also writes the same
        // index.
        CommonConfig.INSTANCE.setOrderPosition(position);


    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("我的订单");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_bar_left) {
            finish();
        }
    }

    /**
     * RadioGroup的选中状态发生改变的时候相应的方法
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hiding all five first means the previously visible fragment is hidden no matter which
        // tab was selected before.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);

        }
        // An id outside these cases, such as -1 from a cleared group, leaves every fragment hidden
        // and keeps the previous position.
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
            case R.id.rb_finish:

                transaction.show(fragments.get(4));
                position = 4;
                break;
        }
        //提交事物
        transaction.commit();
        // Published after the commit; with position 0, AllOrdersFragment's event handlers act, and
        // with any other tab they ignore the events.
        CommonConfig.INSTANCE.setOrderPosition(position);
    }
}
