/*
 * Hosts the favourites screen as two stacked fragments, product and merchant, switched by a radio
 * group. initView builds the fragment list, adds any missing fragment to the container and shows
 * the first; onCheckedChanged then hides every fragment and shows the one for the checked button.
 * Both fields are set in initView and read by onCheckedChanged, so initView must run before the
 * listener can fire.
 */
package com.galnero.spend.yw.user.ui.collect;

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
import com.galnero.spend.yw.user.ui.collect.merchant.MerchantCollectFragment;
import com.galnero.spend.yw.user.ui.collect.product.ProductCollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页
 */

public class MyCollectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rg_collect)
    RadioGroup rgProduct;
    @BindView(R.id.rb_collect_product)
    RadioButton rbProduct;

    private FragmentManager fragmentManager;

    /**
     * Index 0 is the product fragment and index 1 the merchant fragment; onCheckedChanged and the
     * tags fragment0 and fragment1 rely on this order.
     */
    private List<Fragment> fragments;



    @Override
    public void initView() {
        initBarView();

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated the manager can still hold the earlier fragments under
        // these tags; reusing them avoids adding a second copy on top of the first.
        Fragment productFragment = fragmentManager.findFragmentByTag("fragment0");
        Fragment merchantFragment = fragmentManager.findFragmentByTag("fragment1");
        fragments = new ArrayList<>();
        fragments.add(productFragment != null ? productFragment : new ProductCollectFragment());
        fragments.add(merchantFragment != null ? merchantFragment : new MerchantCollectFragment());

        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only fragments not yet registered under their tag are added, but every one is
            // hidden, so the result matches on first launch and after recreation.
            if (fragmentManager.findFragmentByTag("fragment" + i) == null) {
                ft.add(R.id.fl_my_collect, fragment, "fragment" + i);
            }
            ft.hide(fragment);
        }
        // 默认显示第一页
        ft.show(fragments.get(0));
        ft.commit();
        // The default button is checked before the listener is attached, so this does not call
        // onCheckedChanged or start a second transaction.
        rbProduct.setChecked(true);
        rgProduct.setOnCheckedChangeListener(this);

    }

    @Override
    public void initData() {

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        tvName.setVisibility(View.VISIBLE);
        tvName.setText("我的收藏");

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @OnClick({R.id.ibtn_bar_left})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hiding all fragments first keeps only one visible; a checked id matching neither case
        // leaves both hidden.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }

        switch (checkedId) {
            case R.id.rb_collect_product:
                ft.show(fragments.get(0));
                break;
            case R.id.rb_collect_store:
                ft.show(fragments.get(1));
                break;
        }
        ft.commit();
    }
}
