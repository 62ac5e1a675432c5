/*
 * Shows the group-buy orders screen as five stacked fragments, one per order status, and keeps
 * just one visible. initView builds or restores them in one transaction and checks the tab that
 * the "position" extra names; onCheckedChanged later shows the fragment whose tab matches. Index i
 * ties types[i], tabs[i] and fragments[i] together.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.fragment.gruop.GroupPurchaseOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团订单: one GroupPurchaseOrderFragment per status tab (-1 all, 1 to pay, 0 in progress,
 * 3 finished, 4 cancelled), toggled by show/hide. Extra "position" picks the first tab.
 */
public class GroupPurchaseOrderActivity extends NewBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Parallel to tabs by index; position 2, for example, selects rb_group_ing and status 0.
     */
    private int[] types = {-1, 1, 0, 3, 4};
    private int[] tabs = {R.id.rb_group_all, R.id.rb_group_pay, R.id.rb_group_ing, R.id.rb_group_finish, R.id.rb_group_cancel};
    private List<Fragment> fragments;

    @Override
    public int getLayout() {
        return R.layout.activity_group_purchase_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("拼团订单");
        findViewById(R.id.ibtn_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // position must be 0 to 4; any other value fails at fragments.get.
        int position = getIntent().getIntExtra("position", 0);
        fragments = new ArrayList<>();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < types.length; i++) {
            // Reuses a fragment the manager restored under the tag "fragment" + i after the
            // activity was recreated, so no second copy is added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + i);
            if (restored != null) {
                fragments.add(restored);
            } else {
                fragments.add(GroupPurchaseOrderFragment.getInstance(types[i]));
                transaction.add(R.id.fl_group_order, fragments.get(i), "fragment" + i);
            }
            // Every fragment is hidden first; the show of the chosen one comes later in the same
            // transaction and wins.
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragments.get(position));
        transaction.commit();
        ((RadioButton) findViewById(tabs[position])).setChecked(true);
        ((RadioGroup) findViewById(R.id.rg_group_order)).setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A checkedId that matches no tab leaves all five hidden.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == checkedId) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
