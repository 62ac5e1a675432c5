/*
 * Hosts a search screen with two tabs, a product list and a merchant list, under one shared search
 * box. initView reads the start tab, remark and source from the intent extras. It adds both
 * fragments under the tags fragment0 and fragment1, or reuses them if they already exist, and
 * shows the start tab. The activity holds the current keyword and tab index and posts both through
 * AppBus as a SearchProductEvent when the user submits text, clears the box or switches tabs. Each
 * fragment picks up that event itself and is never called directly.
 */
package com.galnero.spend.yw.user.ui.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.otto.SearchProductEvent;
import com.galnero.spend.yw.user.ui.activitys.fragment.merchant.AllMerchantFragment;
import com.galnero.spend.yw.user.ui.activitys.fragment.product.AllProductFragment;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitysListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    public void initView() {
        // Pan mode moves the window so the focused search box stays visible when the keyboard
        // opens, instead of resizing the fragment container.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // position is used as an index into the fragments list below, so the caller must pass 0 or
        // 1; any other value makes the later show call fail.
        position = getIntent().getExtras().getInt("position");
        remark = getIntent().getExtras().getString("remark");
        source = getIntent().getExtras().getString("source");

        initBarView();
        // This runs before the text watcher is attached, so setting the text here never posts a
        // search event.
        if (key != null) {
            etSearch.setText(key);
        }

        fragments = new ArrayList<>();
        fragments.add(new AllProductFragment());
        fragments.add(new AllMerchantFragment());
        fragmentManager = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tags fragment0 and fragment1 let a recreated activity find the fragments the
        // FragmentManager restored. The list then points at those instances instead of adding
        // duplicates.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag("fragment" + i);
            if (fragment != null) {
                // A restored fragment keeps its saved arguments.
                fragments.set(i, fragment);
                transaction.hide(fragment);
                continue;
            }
            fragment = fragments.get(i);
            // 添加到事务
            transaction.add(R.id.fl_search_product, fragment, "fragment" + i);
            // 隐藏Fragment
            transaction.hide(fragment);
            // Only newly added fragments get arguments. The merchant fragment reads position and
            // the capitalised Remark key from this bundle in its initData.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("Remark", remark);
            bundle.putString("source", source);
            // 传递参数
            fragment.setArguments(bundle);
        }
        // 显示 position 对应的页面
        transaction.show(fragments.get(position));
        // 提交事务
        transaction.commit();

        // 设置选择监听
        rgProduct.setOnCheckedChangeListener(this);

        // Any editor action, such as the keyboard's search key, submits the current text for the
        // current tab. Returning true consumes the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = etSearch.getText().toString();
                AppBus.getInstance().post(new SearchProductEvent(key, position));
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change to empty text posts an event, for example after the box is
                // cleared, so the current tab reloads with no keyword. Ordinary typing posts
                // nothing until the text is submitted.
                if (s.toString().equals("")) {
                    //点击清除按钮后的操作
                    key = "";
                    AppBus.getInstance().post(new SearchProductEvent(key, position));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The radio listener is already attached here. Checking the start button therefore runs
        // onCheckedChanged, which posts the first search event for that tab whenever the checked
        // button changes.
        if (position == 0) {
            rbProduct.setChecked(true);
        } else if (position == 1) {
            rbStore.setChecked(true);
        }
    }

    /**
     * Shows the back button and the search box; the right message button gets its icon but stays
     * GONE.
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        etSearch.setVisibility(View.VISIBLE);

        ibtnBarRight.setVisibility(View.GONE);
        ibtnBarRight.setImageResource(R.drawable.black_message_read);
    }

    /**
     * Back closes the screen; the message button opens MessageActivity with position 0 in its
     * extras.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right:
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_result;
    }

    /**
     * There is no presenter; this screen only coordinates its fragments and the event bus.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    @BindView(R.id.et_bar_center)
    EditText etSearch;

    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    @BindView(R.id.rg_search)
    RadioGroup rgProduct;

    @BindView(R.id.rb_search_product)
    RadioButton rbProduct;

    @BindView(R.id.rb_search_store)
    RadioButton rbStore;

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    /**
     * Last submitted keyword, sent with every event this activity posts.
     */
    String key = "";

    /**
     * Index of the visible tab, 0 for products and 1 for merchants; onCheckedChanged updates it.
     */
    int position = 0;

    /**
     * Replaced in initView by the intent's remark extra, then passed to new fragments.
     */
    String remark = "1";

    String source = "";

    /**
     * Hides both fragments, shows the one for the checked button and updates position. It then
     * posts the current keyword so the newly shown tab can search. An unknown id leaves both
     * fragments hidden and position unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有页面
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }

        switch (checkedId) {
            case R.id.rb_search_product:
                transaction.show(fragments.get(0));
                position = 0;
                break;
            case R.id.rb_search_store:
                transaction.show(fragments.get(1));
                position = 1;
                break;

        }
        AppBus.getInstance().post(new SearchProductEvent(key, position));
        transaction.commit();
    }
}
