/*
 * Hosts three coupon fragments in fl_coupon and switches between them with the rg_coupon radio
 * group. initView reads the store id, original price, coupon position and action from the
 * launching intent, attaches or reuses the fragments under fixed tags, and shows the first one.
 * onCheckedChanged later hides all of them and shows the one matching the checked button. The
 * store id, price and position are exposed through getters and refreshed by onNewIntent.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.galnero.spend.yw.user.newedition.fragment.ChooiseCouponOverdueFragment;
import com.galnero.spend.yw.user.newedition.fragment.ChooiseCouponUsedFragment;
import com.galnero.spend.yw.user.newedition.fragment.ChooiseHasBeanUseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooiseCouponActivity extends NewBaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    public int getLayout() {
        return R.layout.activity_chooise_coupon;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_coupon)
    RadioGroup rgCoupon;
    @BindView(R.id.tv_used_hint)
    TextView chooiseCouponHint;
    /**
     * Index order matters and must match the switch in onCheckedChanged: 0 is
     * ChooiseCouponUsedFragment, 1 is ChooiseHasBeanUseFragment, 2 is
     * ChooiseCouponOverdueFragment.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private String sellerStoreId = "";
    private String originalPrice = "";
    /**
     * Defaults to -1, which is also what getPosation returns when the intent carries no
     * couponPosation extra.
     */
    private int couponPosation = -1;
    private String action = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. Only the three values below
        // are re-read; action and the hint visibility keep their earlier state.
        setIntent(intent);
        sellerStoreId = getIntent().getStringExtra("sellerStoreId");
        originalPrice = getIntent().getStringExtra("originalPrice");
        couponPosation = getIntent().getIntExtra("couponPosation", -1);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的优惠券");
        // getStringExtra yields null when the extra is absent, so these fields can become null
        // despite their empty-string defaults.
        sellerStoreId = getIntent().getStringExtra("sellerStoreId");
        originalPrice = getIntent().getStringExtra("originalPrice");
        couponPosation = getIntent().getIntExtra("couponPosation", -1);
        action = getIntent().getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            chooiseCouponHint.setVisibility(View.GONE);
        } else {
            chooiseCouponHint.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>();
        fragments.add(new ChooiseCouponUsedFragment());
        fragments.add(new ChooiseHasBeanUseFragment());
        fragments.add(new ChooiseCouponOverdueFragment());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Reuses a fragment the manager already holds under the tags "fragment0" to
            // "fragment2", for example after the activity is recreated. The reused fragment
            // replaces the new one in the list, so later hide and show calls act on the attached
            // instance.
            Fragment fragment = fragmentManager.findFragmentByTag("fragment" + i);
            if (fragment != null) {
                fragments.set(i, fragment);
            } else {
                fragment = fragments.get(i);
                transaction.add(R.id.fl_coupon, fragment, "fragment" + i);
            }
            // Every fragment is hidden first, so only index 0 is visible after the commit.
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(0));
        transaction.commit();
        // Registered last because onCheckedChanged needs fragmentManager and the fragment list set
        // up above.
        rgCoupon.setOnCheckedChangeListener(this);
    }

    public String getStoreId() {
        return this.sellerStoreId;
    }

    public String getOrigPrice() {
        return originalPrice;
    }

    public int getPosation() {
        return couponPosation;
    }

    @OnClick({R.id.rootCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rootCancel:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        switch (checkedId) {
            case R.id.rb_used:
                // Only the first tab shows the hint, whatever the action extra was.
                chooiseCouponHint.setVisibility(View.VISIBLE);
                transaction.show(fragments.get(0));
                break;
            case R.id.rb_hasBeanUsed:
                chooiseCouponHint.setVisibility(View.GONE);
                transaction.show(fragments.get(1));
                break;
            case R.id.rb_overdue:
                chooiseCouponHint.setVisibility(View.GONE);
                transaction.show(fragments.get(2));
                break;
        }
        // A checked id outside the three cases leaves every fragment hidden.
        transaction.commit();
    }

}
