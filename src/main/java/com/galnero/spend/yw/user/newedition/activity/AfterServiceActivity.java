/*
 * Hosts the three after-sale tab fragments in one container. It switches tabs by showing one
 * fragment and hiding the rest, so a hidden tab keeps its state. initView builds the list, reuses
 * any fragments the fragment manager restored under the tags "fragment0" to "fragment2", shows the
 * tab named by "position" and checks its radio button. onCheckedChanged then maps a checked button
 * id to the fragment at the same index.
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
import com.galnero.spend.yw.user.newedition.fragment.afterorder.ApplyFragment;
import com.galnero.spend.yw.user.newedition.fragment.afterorder.HandleFragment;
import com.galnero.spend.yw.user.newedition.fragment.afterorder.RecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后: three tabs in one container, toggled by show/hide: 0 apply (the goods of the order in
 * extra "orderId"), 1 in progress, 2 records. Extra "position" picks the first tab.
 */
public class AfterServiceActivity extends NewBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private List<Fragment> fragments;
    /**
     * Radio button ids in fragment order: tabs[i] selects fragments.get(i), so both must keep the
     * same order and length.
     */
    private int[] tabs = {R.id.rb_after_apply, R.id.rb_after_handle, R.id.rb_after_record};

    @Override
    public int getLayout() {
        return R.layout.activity_after_service;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("售后");
        findViewById(R.id.ibtn_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // position must be 0, 1 or 2; any other value makes fragments.get(position) and
        // tabs[position] throw.
        int position = getIntent().getIntExtra("position", 0);
        String orderId = getIntent().getStringExtra("orderId");
        fragments = new ArrayList<>();
        fragments.add(ApplyFragment.getInstance(orderId == null ? "" : orderId));
        fragments.add(new HandleFragment());
        fragments.add(new RecordFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After recreation the manager already holds the old fragments. Reusing them instead
            // of adding again avoids duplicates stacked in fl_after, and the freshly built
            // instance, with its orderId, is dropped.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                transaction.add(R.id.fl_after, fragments.get(i), "fragment" + i);
            }
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragments.get(position));
        transaction.commit();
        RadioGroup rgAfter = findViewById(R.id.rg_after);
        ((RadioButton) findViewById(tabs[position])).setChecked(true);
        // Registered after the initial setChecked, so checking the first tab does not run a second
        // show/hide transaction.
        rgAfter.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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
