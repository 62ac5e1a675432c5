/*
 * Shows the user's current and next-week activity values above two tabs, each backed by its own
 * ActiveValueFragment. Both fragments are made once in initView and kept in fragments.
 * switchFragment hides the visible fragment and adds or shows the chosen one, so neither is
 * recreated when tabs change. currentFragment and position record the visible fragment and its
 * index. The numbers come in through the Otto subscriber activeViewEntity, and the right-hand
 * header text opens ActiveValueGuideActivity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.fragment.ActiveValueFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

//我的活跃度
public class ActiveValueActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_active)
    TextView tvCurrentActive;
    @BindView(R.id.tv_next_week_active)
    TextView tvNextWeekActive;
    @BindView(R.id.tv_new_user)
    TextView tvNewUser;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.tv_current_active_big)
    TextView tvCurrentActiveBig;
    @BindView(R.id.tv_next_week_active_big)
    TextView tvNextWeekActiveBig;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Null until the first switchFragment call, so that call adds the first fragment without
     * hiding anything.
     */
    private Fragment currentFragment = null;
    /**
     * Index into fragments: 0 is the instance made with argument 1, and 1 is the instance made
     * with argument 2.
     */
    private int position = 0;
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayout() {
        return R.layout.activity_active_value;
    }

    @Override
    public void initView() {
        tvTitle.setText("活跃值");
        tvRight.setText("规则说明");
        tvRight.setVisibility(View.VISIBLE);
        fragments.add(ActiveValueFragment.getInstance(1));
        fragments.add(ActiveValueFragment.getInstance(2));
        switchFragment(currentFragment,fragments.get(position));
        // The large copies of both values are drawn at 8 percent opacity so they sit faintly
        // behind the normal-size ones; activeViewEntity writes the same number to both.
        tvCurrentActiveBig.setAlpha(0.08f);
        tvNextWeekActiveBig.setAlpha(0.08f);
    }

    @Override
    public void initData() {

    }

    /**
     * Does nothing when from and to are the same object. Otherwise it adds a fragment to
     * fl_active_value the first time and only shows it later, hiding from in both cases and
     * committing one transaction. Example: on start, tapping the second tab hides fragment 0 and
     * adds fragment 1; tapping the first tab then hides 1 and shows 0.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (from != to) {
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //判断有没有被添加
            if (!to.isAdded()) {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.add(R.id.fl_active_value, to).commit();
                }
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.show(to).commit();
                }
            }
        }
    }


    @OnClick({R.id.tv_new_user, R.id.tv_consumption, R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The selected tab becomes bold, 16 sp, text_33 colored, with the zhixiang drawable
            // below it. The other tab returns to normal, 15 sp and text_99, and loses its
            // drawable. Re-tapping the selected tab redoes the styling, but switchFragment skips
            // the transaction.
            case R.id.tv_new_user:
                position = 0;
                tvNewUser.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tvNewUser.setTextSize(16);
                tvNewUser.setTextColor(getResources().getColor(R.color.text_33));
                tvConsumption.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                tvConsumption.setTextSize(15);
                tvConsumption.setTextColor(getResources().getColor(R.color.text_99));
                final Drawable zhixiang = getResources().getDrawable(R.drawable.zhixiang);
                tvNewUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, zhixiang);
                switchFragment(currentFragment, fragments.get(position));
                tvConsumption.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case R.id.tv_consumption:
                position = 1;
                tvConsumption.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tvConsumption.setTextSize(16);
                tvConsumption.setTextColor(getResources().getColor(R.color.text_33));
                tvNewUser.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                tvNewUser.setTextSize(15);
                tvNewUser.setTextColor(getResources().getColor(R.color.text_99));
                final Drawable zhixiang2 = getResources().getDrawable(R.drawable.zhixiang);
                tvConsumption.setCompoundDrawablesWithIntrinsicBounds(null, null, null, zhixiang2);
                switchFragment(currentFragment, fragments.get(position));
                tvNewUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ActiveValueGuideActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Values arrive as an Otto event, and String.valueOf turns each into text for both the small
     * and the large view.
     */
    @Subscribe
    public void activeViewEntity(Event.ActiveViewEntity activeViewEntity){
        tvCurrentActive.setText(String.valueOf(activeViewEntity.currentActiveValue));
        tvCurrentActiveBig.setText(String.valueOf(activeViewEntity.currentActiveValue));
        tvNextWeekActive.setText(String.valueOf(activeViewEntity.nextActiveValue));
        tvNextWeekActiveBig.setText(String.valueOf(activeViewEntity.nextActiveValue));
    }
}
