/*
 * Full-screen image viewer that takes a list of image URLs and a starting index from the launching
 * Intent and lets the user swipe through them. Each URL becomes one BigPictureFragment, and the
 * inner FcFragmentAdapter hands those fragments to the ViewPager. The title bar shows the page as
 * "current/total" and is rewritten on every page selection. The bar's left button finishes the
 * activity. When no URL list is passed, only the bar is set up: no adapter is attached and the
 * title is never set.
 */
package com.galnero.spend.yw.user.ui.big;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BigPictureActivity extends BaseActivity {
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.rl_btn_bar_left)
    RelativeLayout rl_btn_bar_left;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    List<Fragment> fragments;
    FcFragmentAdapter adapter;

    @BindView(R.id.vp_big_picture)
    ViewPager viewPager;

    List<String> url;
    private FragmentManager fragmentManager = getSupportFragmentManager();

    int CurrentPosition = 0;
    boolean first = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        first = false;
        url = getIntent().getStringArrayListExtra("url");
        // Bundle.getInt returns 0 when the key is absent, so a missing position opens the first
        // image.
        CurrentPosition = getIntent().getExtras().getInt("position");

        // Runs before the null check below so the back button works even when there is nothing to
        // show.
        initBarView();

        fragments = new ArrayList<>();
        // With no list the method returns before the adapter is created, leaving the pager empty.
        if (url == null) {
            return;
        }
        //构建图片显示的fragment
        for (String s : url) {
            fragments.add(new BigPictureFragment(s));
        }

        adapter = new FcFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        // The title uses the same zero-based index plus one; for example, position 2 of 5 URLs
        // shows "3/5".
        viewPager.setCurrentItem(CurrentPosition);
        tvTitle.setText((CurrentPosition + 1) + "/" + fragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so page 0 of 4 reads "1/4".
                tvTitle.setText((position + 1) + "/" + fragments.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initBarView() {
        //普通Activity根布局
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        rl_btn_bar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_big_picture;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Serves the fragments from the list the activity built, in URL order, so page i shows
     * url.get(i).
     */
    class FcFragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public FcFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages rather than throwing.
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

    }

}
