/*
 * Shows a four-page welcome pager, one WelcomeFragment per page, with a row of four indicator
 * images that marks the current page. setUpView builds the fragment list with page numbers 1 to 4
 * and hands it to FcFragmentAdapter, which serves fragments by position. A page-change listener
 * then swaps the indicator images on each selection. initView only delegates to setUpView, so the
 * bound views must already be set by then. There is no presenter and no data loading.
 */
package com.galnero.spend.yw.user.ui.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.vp_welcome)
    ViewPager viewPager;
    List<Fragment> fragments;
    @BindView(R.id.llPrint)
    LinearLayout llPrint;
    @BindView(R.id.imgPrint1)
    ImageView imgPrint1;
    @BindView(R.id.imgPrint2)
    ImageView imgPrint2;
    @BindView(R.id.imgPrint3)
    ImageView imgPrint3;
    @BindView(R.id.imgPrint4)
    ImageView imgPrint4;

    FcFragmentAdapter adapter;
    /**
     * The same manager is handed to the adapter created in setUpView.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public int getLayout() {
        // Sets the system bar colour as a side effect, before the layout id is returned.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        setUpView();
    }

    public void setUpView() {
        fragments = new ArrayList<>();
        // Position p in the pager holds the fragment with page number p + 1, so position 0 shows
        // page 1 and position 3 shows page 4.
        fragments.add(WelcomeFragment.getInstance(1));
        fragments.add(WelcomeFragment.getInstance(2));
        fragments.add(WelcomeFragment.getInstance(3));
        fragments.add(WelcomeFragment.getInstance(4));
        adapter = new FcFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one indicator gets qiehuan1 and the other three get qiehuan2. For
                // example, selecting position 2 highlights imgPrint3. With getCount at 4,
                // positions 0 to 3 are the only ones reached.
                if (position == 0) {
                    llPrint.setVisibility(View.VISIBLE);
                    imgPrint1.setImageResource(R.mipmap.qiehuan1);
                    imgPrint2.setImageResource(R.mipmap.qiehuan2);
                    imgPrint3.setImageResource(R.mipmap.qiehuan2);
                    imgPrint4.setImageResource(R.mipmap.qiehuan2);
                } else if (position == 1) {
                    llPrint.setVisibility(View.VISIBLE);
                    imgPrint1.setImageResource(R.mipmap.qiehuan2);
                    imgPrint2.setImageResource(R.mipmap.qiehuan1);
                    imgPrint3.setImageResource(R.mipmap.qiehuan2);
                    imgPrint4.setImageResource(R.mipmap.qiehuan2);
                } else if (position == 2) {
                    llPrint.setVisibility(View.VISIBLE);
                    imgPrint1.setImageResource(R.mipmap.qiehuan2);
                    imgPrint2.setImageResource(R.mipmap.qiehuan2);
                    imgPrint3.setImageResource(R.mipmap.qiehuan1);
                    imgPrint4.setImageResource(R.mipmap.qiehuan2);
                } else if (position == 3) {
                    // The last page hides the whole indicator row and leaves the images unchanged.
                    // Moving back to positions 0 to 2 shows the row again and reassigns all four
                    // images.
                    llPrint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adapter over a fixed fragment list. The list passed in is held, not copied, so changes to it
     * show through getItem and getCount.
     */
    class FcFragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public FcFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of a NullPointerException.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * This override and destroyItem only delegate to FragmentPagerAdapter and add no
         * behaviour.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

}
