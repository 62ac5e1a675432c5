/*
 * Maps a tab position to a newly created Fragment for four screens: messages, search results, VIP
 * levels and orders. Each static method switches on the position and builds a fresh instance on
 * every call, so no fragment is cached or shared between calls. A position outside a method's
 * cases falls through the switch and returns null, so callers must keep positions within each
 * method's range.
 */
package com.galnero.spend.yw.user.factorys;

import androidx.fragment.app.Fragment;

import com.galnero.spend.yw.user.ui.message.chat.ChatFragment;
import com.galnero.spend.yw.user.ui.message.system.SystemFragment;
import com.galnero.spend.yw.user.ui.order.all.AllOrdersFragment;
import com.galnero.spend.yw.user.ui.order.away.WaitAwayOrderFragment;
import com.galnero.spend.yw.user.ui.order.finish.FinishOrderFragment;
import com.galnero.spend.yw.user.ui.order.pay.WaitPayOrderFragment;
import com.galnero.spend.yw.user.ui.order.send.WaitSendOrderFragment;
import com.galnero.spend.yw.user.ui.search.result.fragment.merchant.AllMerchantFragment;
import com.galnero.spend.yw.user.ui.search.result.fragment.product.AllProductFragment;
import com.galnero.spend.yw.user.ui.vip.one.StairVipFragment;
import com.galnero.spend.yw.user.ui.vip.two.SecondVipFragment;

public class FactoryFragments {
    /**
     * Position 0 yields ChatFragment and 1 yields SystemFragment; any other value, negatives
     * included, returns null.
     */
    public static Fragment GetMessages(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ChatFragment();
                break;
            case 1:
                fragment = new SystemFragment();
                break;
        }
        return fragment;
    }

    /**
     * Two result tabs: 0 for products and 1 for merchants; other positions return null.
     */
    public static Fragment GetResult(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new AllProductFragment();
                break;
            case 1:
                fragment = new AllMerchantFragment();
                break;
        }
        return fragment;
    }

    /**
     * Two VIP tabs, 0 and 1; other positions return null.
     */
    public static Fragment GetVipLevel(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new StairVipFragment();
                break;
            case 1:
                fragment = new SecondVipFragment();
                break;
        }
        return fragment;
    }

    /**
     * Five tabs at positions 0 to 4, from AllOrdersFragment through FinishOrderFragment; the tab
     * order shown to the user must match these indexes, and 5 or more returns null.
     */
    public static Fragment GetOrders(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new AllOrdersFragment();
                break;
            case 1:
                fragment = new WaitPayOrderFragment();
                break;
            case 2:
                fragment = new WaitSendOrderFragment();
                break;
            case 3:
                fragment = new WaitAwayOrderFragment();
                break;
            case 4:
                fragment = new FinishOrderFragment();
                break;
        }
        return fragment;
    }
}
