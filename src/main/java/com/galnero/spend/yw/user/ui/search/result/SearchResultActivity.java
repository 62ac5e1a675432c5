/*
 * Shows search results for a keyword in two switchable panes, products and merchants, held as
 * fragments in one container. initView reads the keyword from the launching intent, adds both
 * fragments hidden, shows the product pane, and wires up the radio group and the search box. A new
 * search from the keyboard, a cleared box and a tab switch are each posted on AppBus as a
 * SearchProductEvent carrying the current key and position. The fragments learn the query through
 * the bus rather than through direct calls, and key and position are the shared state those posts
 * read.
 */
package com.galnero.spend.yw.user.ui.search.result;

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
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.search.result.fragment.merchant.AllMerchantFragment;
import com.galnero.spend.yw.user.ui.search.result.fragment.product.AllProductFragment;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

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


    /**
     * Holds the current search text, which is updated on a keyboard action or when the box is
     * cleared, and is sent with every event.
     */
    String key = "";
    /**
     * Index of the visible fragment: 0 for products, 1 for merchants.
     */
    int position = 0;


    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    @Override
    public void initView() {
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The keyword comes from the "key" string extra. If that extra is absent, key is null, the
        // box stays empty and null is posted as the key.
        key = getIntent().getExtras().getString("key");// 获取搜索关键词
        initBarView();
        if (key != null){
            etSearch.setText(key);
        }

        fragments = new ArrayList<>();
        fragments.add(new AllProductFragment());
        fragments.add(new AllMerchantFragment());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // The first event uses position 0, which matches the pane shown below.
        AppBus.getInstance().post(new SearchProductEvent(key,0));

        for(int i=0; i<fragments.size(); i++){
            Fragment fragment = fragments.get(i);
            ft.add(R.id.fl_search_product, fragment, "fragment" + i);
            ft.hide(fragment);

            // position is still 0 on every pass here, so both fragments receive a Bundle holding
            // the key as their arguments.
            if (position == 0){
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                fragment.setArguments(bundle);
            }
        }
        // Both fragments are added with tags "fragment0" and "fragment1" and hidden, and then only
        // the product pane is shown in the same transaction.
        ft.show(fragments.get(0));
        position = 0;
        ft.commit();

        //监听radio button
        rgProduct.setOnCheckedChangeListener(this);
        //监听输入键盘
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any editor action, not only search, re-reads the box and posts the new key for
                // the visible pane, and returning true consumes the action.
                key = etSearch.getText().toString();
                AppBus.getInstance().post(new SearchProductEvent(key,position));

                return true;
            }

        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Only a fully cleared box resets key and posts an event; other edits change
                // nothing until an editor action.
                if (str.equals("")){
                    key = "";
                    AppBus.getInstance().post(new SearchProductEvent(key,position));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This runs last, after the listener is set. If the product button was not already
        // checked, it fires onCheckedChanged, which shows the product pane again and posts another
        // event.
        rbProduct.setChecked(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_result;
    }

    /**
     * The right button is hidden, though its image and its click case are still set.
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        etSearch.setVisibility(View.VISIBLE);

        ibtnBarRight.setVisibility(View.GONE);
        ibtnBarRight.setImageResource(R.drawable.black_message_read);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right:
                // Opens MessageActivity with position 0 in its bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("position",0);
                IntentUtils.startActivity(mActivity, MessageActivity.class,bundle);
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // All fragments are hidden first, so that exactly one is visible afterwards. An unknown id
        // leaves all of them hidden and position unchanged.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for(Fragment f : fragments){
            ft.hide(f);
        }
        switch (checkedId) {
            case R.id.rb_search_product:
                ft.show(fragments.get(0));
                position = 0;
                break;
            case R.id.rb_search_store:
                ft.show(fragments.get(1));
                position = 1;
                break;
        }
        // Posted before the commit, with the key kept from the last search or clear, so listeners
        // learn which pane is now active for the same query.
        AppBus.getInstance().post(new SearchProductEvent(key,position));
        ft.commit();
    }
}
