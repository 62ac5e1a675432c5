/*
 * Builds an ad carousel on a ConvenientBanner and reads per-slot ad on/off flags from shared
 * preferences. initBanner fills the banner from list_path and sends each click through the
 * matching entry of beans, choosing a screen from the ad URL. It then sets the indicator, a
 * five-second autoplay and looping. advertisingSwitch is static and independent: it reads the
 * six-character flag string stored under ADVERTISING_SWITCH and tests one character of it.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.bean.BannerParentBean;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;

import java.util.List;

public class AdvertisingUtil {
    //广告开关，6位字符串，每一位对应一个功能位
    public static final String ADVERTISING_SWITCH = "advertisingSwitch";

    /**
     * list_path and beans share the same positions, and a click indexes beans directly, so beans
     * must be at least as long as list_path. isShare only reaches the web view branch.
     */
    public void initBanner(final Context context, ConvenientBanner banner, List<String> list_path, final List<? extends BannerParentBean> beans, boolean showIndicator, boolean isShare) {
        //自定义你的Holder,实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        // BannerImageHolder builds every page from the item_banners layout.
                        return new BannerImageHolder(itemView, context, true);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banners;
                    }
                }, list_path)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A null or empty ad URL makes the click do nothing.
                        String url = beans.get(position).getAdUrl();
                        if (url == null || url.isEmpty()) {
                            return;
                        }
                        // The tests run in order and the first match wins, so a URL that contains
                        // both markers opens MonetaryActivity.
                        if (url.contains("propagandaHtml.html")) {
                            IntentUtils.startActivity(context, MonetaryActivity.class);
                        } else if (url.contains("lxlgshop_goodsDetail://?")) {
                            String[] split = url.split("=");
                            if (split.length > 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("goodsId", split[1].split("&")[0]);//商品ID
                                IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                            }
                        }
                        //判断H5跳转首页
                        else if (url != null && url.contains("lxlgshop_11")) {
                            //截取 ID=：之后的值
                            String[] split = url.split("id=");
                            // TAB_ID gets the text between the first "id=" and the next one, taken
                            // whole. For example "...lxlgshop_11?id=7&k=1" gives "7&k=1", so
                            // trailing parameters stay attached.
                            if (split.length > 1 && split[1] != null) {
                                //将id跳到商城首页
                                Bundle bundle = new Bundle();
                                bundle.putString("TAB_ID", split[1]);//首页的TabId
                                IntentUtils.startActivity(context, MainActivity.class, bundle);
                            }
                        } else {
                            // Any other URL opens in WebViews, titled with the ad name.
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putBoolean("isShare", isShare);
                            bundle.putString("title", beans.get(position).getAdName());
                            IntentUtils.startActivity(context, WebViews.class, bundle);
                        }
                    }
                });
        if (showIndicator) {
            banner.setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }
        // The points are hidden whenever showIndicator is false, and no indicator drawables are
        // set in that case.
        banner.setPointViewVisible(showIndicator);
        // Autoplay starts with a 5000 ms interval, before looping is decided below.
        banner.startTurning(5000);//设置自动切换（同时设置了切换时间间隔）
        // A single image is not looped, so it does not scroll onto itself; two or more images
        // loop.
        if (list_path.size() == 1) {
            //设置为不可以滚动
            banner.setCanLoop(false);
        } else {
            // 设置广告为可以滚动
            banner.setCanLoop(true);
        }
    }


    /**
     * 广告开关控制 true打开广告，false则关闭广告
     *
     * @param position 功能位，从1开始
     */
    public static boolean advertisingSwitch(int position) {
        // A missing value falls back to "000000", which turns every slot off.
        String sp = SharePreferencesUtils.getStringValue(App.getInstance(),
                ADVERTISING_SWITCH, "000000");
        // A stored string of any length other than six turns every slot off. position is 1-based,
        // so 0 or a value above 6 makes substring throw.
        if (sp.length() == 6) {
            String substring = sp.substring(position - 1, position);
            // Only "0" means off. Example: with "010000", position 2 returns true and position 1
            // returns false.
            boolean ad = String.valueOf(substring).equals("0") ? false : true;
            return ad;
        }
        return false;
    }

}
