package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a goods' pictures in a banner that turns by itself. The pictures are not clickable.
 */
public class BannersUtil {

    /**
     * A null or empty list leaves the banner as it was. context must be an Activity (the holder
     * loads the pictures with it).
     */
    public static void showBannerUtil(final Context context, ConvenientBanner banner, List<String> list) {
        if (banner == null || list == null || list.isEmpty()) {
            return;
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView, context, false);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banners;
            }
        }, new ArrayList<>(list));
        banner.startTurning(5000);
    }
}
