package com.galnero.spend.yw.user.h;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;

import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part H's shopping-card group buy (Rec code 30 > ActivityShelf) and the shopping-card balance and bill (Me code 2 >
 * wallet > ActivityShelf), each from the Intent its caller builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobsTest {
    static final String DETAILS = "ui.spellGroup.FragmentSpellGroupDetails";

    @Before
    public void start() throws Exception {
        server("ui.spellGroup.FragmentSpellGroupHome");
        logIn();
    }

    static LinkedHashMap<String, String> activity(String id) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("activityId", id);
        return m;
    }

    /** H32: the group-buy list with its rules page; its button opens a group. */

    /** H33, H34: a group not yet joined: joining confirms the order and opens its payment; a second join goes to the orders. */

    /** H35: my group orders; cancelling the unpaid one turns it cancelled. */

    /** H36: an order's group with its members. */

    /** H37, H38: the card balance, and its details as this month's bill. */
    @Test
    public void h37h38CardBalanceAndBill() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentShopCardBalance", P + "ui.spellGroup.FragmentShopCardBalance", "83.00");
        View v = top(a, "ui.spellGroup.FragmentShopCardBalance").getView();
        assertTrue(shows(v, "83.00"));
        tap(v.findViewById(R.id.textRight));
        View bill = top(a, "ui.spellGroup.FragmentShopCardBill").getView();
        rows(bill, R.id.recycler, 2);
        assertTrue(until(() -> text(bill.findViewById(R.id.textAmount)).endsWith("83.00")));
    }
}
