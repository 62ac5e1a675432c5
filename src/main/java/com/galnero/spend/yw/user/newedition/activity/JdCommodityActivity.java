/*
 * Shows a product screen with an advertising banner on top and a tab strip over a pager of
 * product-list fragments, one per fixed category. initView sets up the header and hooks
 * pull-to-refresh. initData fetches the banner and builds the category list, then initTitle and
 * initViewPage turn that list into tabs and pages. The pager's change listener keeps the tab strip
 * in step and records the current page in pageIndex, which the refresh handler uses to pick the
 * fragment to reload. The search icon opens SearchProductActivity, and back finishes the activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.JdBannerEntity;
import com.galnero.spend.yw.user.net.entity.JdCategoryEntity;
import com.galnero.spend.yw.user.newedition.adapter.ViewPagerAdapter;
import com.galnero.spend.yw.user.newedition.fragment.jd.JdCommodityFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class JdCommodityActivity extends NewBaseActivity {

  @BindView(R.id.cb_jd)
  ConvenientBanner cbJd;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.mi_jd_goods)
  MagicIndicator miJdGoods;
  @BindView(R.id.vp_jd_goods)
  ViewPager vpJdGoods;
  @BindView(R.id.imgRight)
  ImageView imgRight;
  @BindView(R.id.srl_jd_goods)
  SmartRefreshLayout srlJdGoods;
  /**
   * Filled once in initData. Both the tab adapter and the pager read this list, so its order sets
   * both the tab order and the page order.
   */
  private List<JdCategoryEntity> jdCategoryBeanList = new ArrayList<>();
  /**
   * Holds one JdCommodityFragment per category, at the same index as its category in
   * jdCategoryBeanList.
   */
  private List<Fragment> fragmentList = new ArrayList<>();

  /**
   * Index of the selected page, updated by onPageSelected. It starts at 0 to match the first page
   * shown.
   */
  private int pageIndex = 0;

  @Override
  public int getLayout() {
    return R.layout.activity_jd;
  }

  @Override
  public void initView() {
    tvTitle.setText("京东");
    imgRight.setImageResource(R.drawable.search_pic);
    imgRight.setVisibility(View.VISIBLE);
    getIntent().getExtras();

    // Only pull-down refresh is used; loading more is turned off.
    srlJdGoods.setEnableLoadMore(false);
    srlJdGoods.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The cast holds because initViewPage adds only JdCommodityFragment instances. The current
        // fragment receives the refresh layout it was triggered from.
        JdCommodityFragment jdCommodityFragment = (JdCommodityFragment) fragmentList.get(pageIndex);
        jdCommodityFragment.refreshData(refreshLayout);
      }
    });
  }

  @Override
  public void initData() {
    Map<String, Object> map = new HashMap<>();
    // The banner is requested with an adPosition of "7". A parse failure is printed and leaves the
    // banner as it was, and a network error is ignored.
    map.put("adPosition", "7");
    HttpConnection.CommonRequest(false, URLConst.URL_ADNOTE, map, null, new RequestListener<JSONObject>() {
      @Override
      public void onSuccess(JSONObject object) throws JSONException {
        try {
          JdBannerEntity jdBannerEntity = new Gson().fromJson(object.toString(), JdBannerEntity.class);
          showBanner(jdBannerEntity.getData());
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(String s) {

      }
    });

    // Each comma-separated entry is a numeric id and a name joined by a hyphen. For example, an
    // entry "25-X" becomes id 25 with the name X. The string holds 21 entries, which give 21 tabs
    // and 21 pages.
    String jdTitle = "1-好券商品,2-超级大卖场,10-9.9专区,22-热销爆品,23-为你推荐,24-数码家电,25-超市,26-母婴玩具,27-家具日用,28-美妆穿搭,29-医药保健,30-图书文具,31-今日必推,32-品牌好货,33-秒杀商品,34-拼购商品,109-新品首发,110-自营,125-首购商品,129-高佣榜单,130-视频商品";
    String[] split = jdTitle.split(",");
    for (int i = 0; i < split.length; i++) {
      // Only the first two pieces are used, and the first must be digits or Integer.valueOf throws
      // NumberFormatException.
      String[] split2 = split[i].split("-");
      jdCategoryBeanList.add(new JdCategoryEntity(Integer.valueOf(split2[0]), split2[1]));
    }

    // Both calls read jdCategoryBeanList, so they must follow the loop that fills it.
    initTitle();
    initViewPage(jdCategoryBeanList.size());
  }


  /**
   * Builds the tab strip. Each category gets a title that changes color when selected, and a line
   * indicator in the selected color marks the current tab.
   */
  void initTitle() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Returns the live list size, so the tabs match the categories only because the list is
        // filled before the navigator is set.
        return jdCategoryBeanList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_99));
        colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.text_E81F15));
        colorTransitionPagerTitleView.setText(jdCategoryBeanList.get(index).getName());
        colorTransitionPagerTitleView.setTextSize(14);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Tapping a title jumps the pager to the same index without a scroll animation.
            vpJdGoods.setCurrentItem(index, false);
          }
        });
        return colorTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(getResources().getColor(R.color.text_E81F15));
        return indicator;
      }
    });
    miJdGoods.setNavigator(commonNavigator);
  }


  /**
   * Creates one fragment per category in list order, then hands the whole list to the pager
   * adapter.
   */
  private void initViewPage(int size) {
    for (int i = 0; i < size; i++) {
      JdCommodityFragment instance = JdCommodityFragment.getInstance(jdCategoryBeanList.get(i));
      fragmentList.add(instance);
    }
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(supportFragmentManager, fragmentList, null);
    vpJdGoods.setAdapter(viewPagerAdapter);
    // With the limit equal to the page count, the pager keeps every page alive once it has been
    // created, so switching tabs does not rebuild fragments.
    vpJdGoods.setOffscreenPageLimit(fragmentList.size());
    // Each pager event is forwarded to the tab strip, so swiping moves the indicator the same way
    // tapping a tab does.
    vpJdGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        miJdGoods.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        miJdGoods.onPageSelected(position);
        pageIndex = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        miJdGoods.onPageScrollStateChanged(state);
      }
    });
    // Opens on the first category without animation.
    vpJdGoods.setCurrentItem(0, false);
  }


  /**
   * Shows the banner only when the list has items, passing the image URLs and the matching entries
   * in the same order. A null or empty list hides it with INVISIBLE, which keeps its space in the
   * layout.
   */
  private void showBanner(List<JdBannerEntity.DataBean> dataBeanList) {
    if (dataBeanList != null && dataBeanList.size() > 0) {
      cbJd.setVisibility(View.VISIBLE);
      List<String> list = new ArrayList<>();
      if (cbJd != null) {
        for (int i = 0; i < dataBeanList.size(); i++) {
          list.add(dataBeanList.get(i).getAdImageUrl());
        }
        new AdvertisingUtil().initBanner(this, cbJd, list, dataBeanList, true, false);
      }
    } else {
      cbJd.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Back closes the activity. The search icon opens SearchProductActivity with SEARCH_TYPE set to
   * 3.
   */
  @OnClick({R.id.back, R.id.imgRight})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.imgRight:
        Intent intent = new Intent(this, SearchProductActivity.class);
        intent.putExtra("SEARCH_TYPE", 3);
        startActivity(intent);
        break;
    }
  }
}
