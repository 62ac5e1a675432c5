/*
 * Coupon screen with three fragment tabs in fl_coupon, switched by the rgCoupon radio group.
 * initView adds all three fragments hidden under tags fragment0 to fragment2, reusing any the
 * fragment manager already has under those tags, and shows the first. onCheckedChanged then hides
 * all three and shows the one at the index matching the checked button.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.fragment.CouponOverdueFragment;
import com.galnero.spend.yw.user.newedition.fragment.CouponUsedFragment;
import com.galnero.spend.yw.user.newedition.fragment.CouponsHasBeanUseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponActivity extends NewBaseActivity implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rg_coupon)
    RadioGroup rgCoupon;
    /**
     * Index order 0, 1, 2 must match rb_used, rb_hasBeanUsed and rb_overdue in onCheckedChanged.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    @OnClick({R.id.viewBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewBack:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("我的优惠券");
        fragments =new ArrayList<>();
        fragments.add(new CouponUsedFragment());
        fragments.add(new CouponsHasBeanUseFragment());
        fragments.add(new CouponOverdueFragment());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++)
       {
            Fragment fragment = fragments.get(i);
            // A fragment found under its tag replaces the new instance in the list, so later show
            // and hide calls act on the attached one and no duplicate is added.
            Fragment restored = fragmentManager.findFragmentByTag("fragment"+i);
            if (restored != null) {
                fragments.set(i, restored);
                continue;
            }
            transaction.add(R.id.fl_coupon,fragment,"fragment"+i);
            transaction.hide(fragment);
        }
        // A fragment added above is not attached until commit, so isAdded is false and it gets
        // shown; a fragment found by tag is already added and keeps its current visibility.
        if (!fragments.get(0).isAdded()) {
            transaction.show(fragments.get(0));
        }
        transaction.commit();
        rgCoupon.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        // Everything is hidden first, so at most one tab shows; an unknown id leaves all three
        // hidden.
        for (Fragment fragment : fragments) {
            transaction1.hide(fragment);
        }
        switch (i)
        {
            case R.id.rb_used:
                transaction1.show(fragments.get(0));
                break;
            case R.id.rb_hasBeanUsed:
                transaction1.show(fragments.get(1));
                break;
            case R.id.rb_overdue:
                transaction1.show(fragments.get(2));
                break;
        }
        transaction1.commit();

    }
}
