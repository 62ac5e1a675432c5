package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.BannerImageHolder;

import java.util.List;

/**
 * The picture carousel of a goods page: the pictures turn by themselves, a tap does nothing.
 */
public class BannersUtil {

    public static void showBannerUtil(final Context context, ConvenientBanner banner, List<String> list) {
        if (banner == null || list == null || list.size() <= 0) {
            return;
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView, context);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banners;
            }
        }, list);
        banner.startTurning(5000);
    }
}
