/*
 * Shows the signed-in user's referral screen. It has three tabbed fragments switched by a radio
 * group, an upline-user card, a two-page earnings pager with dot indicators, and a header button
 * whose behavior the server decides. onCreate calls getData, whose callback fills the upline card
 * and tab labels and, when an amount block exists, calls initPage to rebuild the pager. The pages
 * list, the indicator image array and the selected index point are shared between initPage,
 * initPointer, the page listener and onResume. A posted ApplySuperiorEntity event refetches both
 * the button config and the VIP data.
 */
package com.galnero.spend.yw.user.ui.vip;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.MyVipEntity;
import com.galnero.spend.yw.user.net.entity.ReferrerEntity;
import com.galnero.spend.yw.user.newedition.activity.AddSuperiorActivity;
import com.galnero.spend.yw.user.newedition.activity.SubordinateApplyActivity;
import com.galnero.spend.yw.user.newedition.adapter.AdvertisementPageAdapter;
import com.galnero.spend.yw.user.newedition.bean.UserVip;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.ui.vip.one.StairVipFragment;
import com.galnero.spend.yw.user.ui.vip.three.ThreeVipFragment;
import com.galnero.spend.yw.user.ui.vip.two.SecondVipFragment;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVipActivity extends BaseActivity<MyVipPresenter> implements MyVipContract.View,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Its checked id picks which of the three fragments onCheckedChanged shows.
     */
    @BindView(R.id.rg_vips)
    RadioGroup rgVips;
    @BindView(R.id.rb_vip_one)
    RadioButton rbOne;
    @BindView(R.id.rb_vip_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_vip_three)
    RadioButton rbThree;
    /**
     * Holds the two earnings pages built by initPage, while group holds one indicator image per
     * page.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_indicator)
    ViewGroup group;
    /**
     * This is the last indicator created by initPointer, and onResume treats non-null as a sign
     * that the indicators exist.
     */
    private ImageView imageView;
    @BindView(R.id.llUp)
    LinearLayout llUp;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.ivMyVipUpUserVip)
    ImageView ivMyVipUpUserVip;
    @BindView(R.id.tv_upper_name)
    TextView tvUpperName;

    /**
     * These views are not bound by ButterKnife; initPage looks them up in the freshly inflated
     * pages, so they stay null until the amounts arrive.
     */
    TextView tvMoney;

    TextView tvMoney1;
    TextView tvMoney2;
    TextView tvMoney3;

    TextView tvPricebg;
    @BindView(R.id.iv_upper_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_vip_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * One entry per pager page, with the array index equal to the page position.
     */
    private ImageView[] imageViews;
    private List<View> viewPages = new ArrayList<View>();
    private AdvertisementPageAdapter adapter;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    /**
     * Index of the selected page; initPage resets it to 0, onPageSelected updates it, and onResume
     * reads it to restore the highlight.
     */
    private int point;

    @Override
    public MyVipPresenter getPresenter() {
        // Builds a new presenter with this activity serving as both the Activity and the view.
        return new MyVipPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        // List order matters, because onCheckedChanged maps index 0, 1 and 2 to rb_vip_one,
        // rb_vip_two and rb_vip_three.
        fragments = new ArrayList<>();
        fragments.add(new StairVipFragment());
        fragments.add(new SecondVipFragment());
        fragments.add(new ThreeVipFragment());

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All three fragments are added to fl_vips under tags fragment0 to fragment2 and hidden in
        // one transaction, so switching tabs only toggles visibility and each fragment keeps its
        // state.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);

            //获取Fragment的标记
            String fragmentTag = "fragment" + i;

            transaction.add(R.id.fl_vips, fragment, fragmentTag);
            transaction.hide(fragment);
        }
        transaction.commit();
        fragmentManager.beginTransaction().show(fragments.get(0)).commit();
        // The first tab is checked before the listener is attached, so this call does not trigger
        // onCheckedChanged; the first fragment is already shown by the transaction above.
        rbOne.setChecked(true);
        rgVips.setOnCheckedChangeListener(this);
    }

    private void initBarView() {
        tvTitle.setText("我的事业");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    /**
     * Only triggers the header-button request.
     */
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        getReferrerButton();
    }

    private void getReferrerButton() {
        HttpConnection.CommonRequest(false, URLConst.URL_GET_REFERRER_BUTTON, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // The JSONObject is turned back into text so Gson can map it onto ReferrerEntity.
                final ReferrerEntity referrerEntity = new Gson().fromJson(result + "", ReferrerEntity.class);
                if (referrerEntity.isSuccess()) {
                    if (referrerEntity.getData() != null) {
                        // A null or empty button name becomes an empty label.
                        tvRight.setText(TextUtils.isEmpty(referrerEntity.getData().getButtonName()) ? "" : referrerEntity.getData().getButtonName());
                        // Show types 1 and 2 make the button visible and type 3 hides it; type 0
                        // and any other value leave the current visibility unchanged.
                        switch (referrerEntity.getData().getShowType()) {
                            case 0:
                                break;
                            case 1:
                                tvRight.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvRight.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tvRight.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The listener is attached even when the response is unsuccessful, and it reads
                // the entity captured by this callback. Type 1 opens SubordinateApplyActivity and
                // type 2 opens AddSuperiorActivity; any other type does nothing.
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (referrerEntity.getData() == null) {
                            return;
                        }
                        if (referrerEntity.getData().getShowType() == 1) {
                            Bundle bundle = new Bundle();
                            // The list returned by getChangeVOList must really be an ArrayList of
                            // Parcelable items, or this cast throws ClassCastException.
                            bundle.putParcelableArrayList("changeVOList", (ArrayList<? extends Parcelable>) referrerEntity.getData().getChangeVOList());
                            IntentUtils.startActivityForBundle(MyVipActivity.this, SubordinateApplyActivity.class, bundle);
                        } else if (referrerEntity.getData().getShowType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("referencesPhone", referrerEntity.getData().getReferencesPhone());
                            bundle.putString("changeDesc", referrerEntity.getData().getChangeDesc());
                            IntentUtils.startActivityForBundle(MyVipActivity.this, AddSuperiorActivity.class, bundle);

                        }
                    }
                });

            }

            // On failure the button keeps its previous text, visibility and listener.
            @Override
            public void onError(String message) {

            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The stored user's id is the only request parameter.
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_VIP, map, null, new RequestListener<JSONObject>() {
            public void onSuccess(JSONObject result) throws JSONException {
                UserVip vip = new Gson().fromJson(result + "", UserVip.class);
                // The null check skips view updates once unbind has cleared the bound fields, for
                // example when the response arrives after the screen is gone.
                if (llUp != null) {
                    if (vip.getData().getUpUser() != null) {
                        // Any plus level other than 0 or -1 shows the badge; for example, level 2
                        // shows it and level 0 hides it.
                        if (vip.getData().getUpUser().getPlusLevel() != 0 && vip.getData().getUpUser().getPlusLevel() != -1)
                            ivMyVipUpUserVip.setVisibility(View.VISIBLE);
                        else ivMyVipUpUserVip.setVisibility(View.GONE);
                        llUp.setVisibility(View.VISIBLE);
                        // A null nickname leaves the previous text in place.
                        if (vip.getData().getUpUser().getNickName() != null)
                            tvUpperName.setText(vip.getData().getUpUser().getNickName());
                        Glide.with(App.getInstance()).load(vip.getData().getUpUser().getPhotoImgUrl())
                                .apply(new RequestOptions().optionalTransform(new CircleTransform())
                                        .placeholder(R.drawable.ic_place_pic))
                                .into(ivHead);
                    } else llUp.setVisibility(View.GONE);
                }
                // Each tab label is its name followed by a count in parentheses, using user,
                // seller and agent counts for tabs one to three.
                if (rbOne != null && vip.getData().getRefereeVO() != null) {
                    rbOne.setText("用户(" + StringUtils.nullStrToEmpty(vip.getData().getRefereeVO().getUserCount()) + ")");
                    rbTwo.setText("商家(" + StringUtils.nullStrToEmpty(vip.getData().getRefereeVO().getSellerCount()) + ")");
                    rbThree.setText("代理商(" + StringUtils.nullStrToEmpty(vip.getData().getRefereeVO().getAgentCount()) + ")");

                }

                // initPage dereferences the amount block without checking it, so it runs only when
                // that block is present.
                if (vip.getData().getRefereeVOAmount() != null)
                    initPage(vip);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(mActivity, message);
            }
        });

    }

    @OnClick({R.id.iv_my_vip_back})
    public void onclick(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_my_vip_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every fragment is hidden first, then the one matching checkedId is shown in the same
        // commit; an unrecognized id leaves all three hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        switch (checkedId) {
            case R.id.rb_vip_one:
                transaction.show(fragments.get(0));
                break;
            case R.id.rb_vip_two:
                transaction.show(fragments.get(1));
                break;
            case R.id.rb_vip_three:
                transaction.show(fragments.get(2));
                break;
        }
        transaction.commit();
    }

    @Override
    public void show(MyVipEntity entity) {
    }

    /**
     * Rebuilds the pager on every data load. It clears the old pages, resets point and removes old
     * page listeners before setting a new adapter, so a refresh does not stack listeners.
     */
    public void initPage(UserVip vip) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // 使用LayoutInflater获取资源文件中的页面布局
        View view1 = inflater.inflate(R.layout.pager_user_vip_one, null);
        View view2 = inflater.inflate(R.layout.pager_user_vip_two, null);

        viewPages.clear();
        point = 0;
        viewPages.add(view1);
        viewPages.add(view2);


        adapter = new AdvertisementPageAdapter(viewPages);// 构造适配器
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
            viewPager.setAdapter(adapter);
        }

        // Money views are looked up again on each call because the pages are new instances each
        // time.
        tvMoney = view1.findViewById(R.id.tv_mine_money);
        tvPricebg = view1.findViewById(R.id.tvPricebg);

        tvMoney1 = view2.findViewById(R.id.tvMoney1);
        tvMoney2 = view2.findViewById(R.id.tvMoney2);
        tvMoney3 = view2.findViewById(R.id.tvMoney3);

        // A zero amount is written as the literal 0.0 rather than going through priceNums. The
        // user amount appears three times: tvMoney and tvPricebg on page one, and tvMoney1 on page
        // two.
        if (vip.getData().getRefereeVOAmount().getUserAmount() != 0) {
            tvMoney.setText(FloatUtils.priceNums(vip.getData().getRefereeVOAmount().getUserAmount()));
            tvPricebg.setText(FloatUtils.priceNums(vip.getData().getRefereeVOAmount().getUserAmount()));
            tvMoney1.setText(FloatUtils.priceNums(vip.getData().getRefereeVOAmount().getUserAmount()));

        } else {
            tvMoney.setText("0.0");
            tvPricebg.setText("0.0");
            tvMoney1.setText("0.0");
        }


        if (vip.getData().getRefereeVOAmount().getSellerAmount() != 0) {
            tvMoney2.setText(FloatUtils.priceNums(vip.getData().getRefereeVOAmount().getSellerAmount()));
        } else {
            tvMoney2.setText("0.0");
        }


        if (vip.getData().getRefereeVOAmount().getAgentAmount() != 0) {
            tvMoney3.setText(FloatUtils.priceNums(vip.getData().getRefereeVOAmount().getAgentAmount()));
        } else {
            tvMoney3.setText("0.0");
        }


        // Must run after viewPages is filled, since it sizes imageViews from that list, and before
        // imageViews[0] is used on the next line.
        initPointer();
        imageViews[0].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
        if (viewPager != null)
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Marks the selected dot and dims all others; for example, with two pages,
                    // selecting position 1 highlights imageViews[1] and dims imageViews[0].
                    for (int i = 0; i < imageViews.length; i++) {
                        imageViews[position].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
                        point = position;
                        if (position != i) {
                            imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan2);
                        }
                    }

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
    }

    private void initPointer() {
        // Length equals the page count, which is two here.
        imageViews = new ImageView[viewPages.size()];
        if (group != null) {
            // Old dots are removed first so a refresh does not append a second set.
            group.removeAllViews();
        }
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(App.appContext);
            // Each dot is 80 by 6 pixels.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(80, 6));
            imageViews[i] = imageView;
            if (i == 0) {
                // 第一个页面需要设置为选中状态，这里采用两张不同的图片
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan2);
            }

            if (group != null) {
                group.addView(imageViews[i]);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the selected drawable to the current page's dot when the screen returns to
        // the foreground.
        if (imageView != null)
            imageViews[point].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
    }

    @Subscribe
    public void applySuperiorEntity(Event.ApplySuperiorEntity applySuperiorEntity) {
        getReferrerButton();
        getData();
    }
}
