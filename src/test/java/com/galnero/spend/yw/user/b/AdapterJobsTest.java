/*
 * Robolectric tests of screens built on list adapters: each opens its screen, waits for rows to
 * arrive from the test server and sometimes acts on a row. resetStore runs B.reset and then logs
 * in with the same phone and password, so every test starts from the server's seed data as one
 * user. The list helper waits for rows, then measures and lays the RecyclerView out so that
 * findViewHolderForAdapterPosition has holders to return. The last tests go past the screen: one
 * refreshes data under a held row, the other builds an adapter by reflection and rebinds one
 * holder to two different orders.
 */
package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.b.B.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part B, the adapters other screens show (B25-B33): each screen as its caller opens it, logged in, with its list
 * filled by the part's adapter from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        reset();
        logIn("13800000001", "123456");
    }

    @Test
    public void b25LuckyBuyList() throws Exception {
        // Passes once the list shows at least one row within 20 seconds.
        list(open("newedition.activity.LuckyBuyActivity", null), R.id.mLuckyBuyProductList);
    }

    /** FAQ categories and the feedback list (Me icon 17). */
    @Test
    public void b26FaqAndFeedback() throws Exception {
        list(open("newedition.activity.FeedbackListActivity", null), R.id.mFeedbackListRv);
        list(open("newedition.activity.CommonProblemActivity", null), R.id.mCommonProblemClassRv);
    }

    /** Notices; one opens its detail. */
    @Test
    public void b27Notices() throws Exception {
        RecyclerView rv = list(open("newedition.activity.NoticeListActivity", null), R.id.mNoticeRv);
        // Position 0 has a holder only because list laid the view out, and tapping it must start
        // the notice detail.
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("newedition.activity.NoticeDetailActivity", started());
    }

    @Test
    public void b28Turnover() throws Exception {
        list(open("newedition.activity.TurnoverActivity", null), R.id.rvTurnoverIndicator);
    }

    @Test
    public void b29Shareholders() throws Exception {
        list(open("newedition.activity.BindPublicAccountActivity", null), R.id.rv_shareholder);
    }

    @Test
    public void b30VipGoods() throws Exception {
        list(open("newedition.activity.VipGoodsListActivity", null), R.id.mVipGoodsListRv);
    }

    /** Limited-time goods: buying shows its SKUs to pick from. */
    @Test
    public void b32PickASku() throws Exception {
        FragmentActivity a = main();
        // TabJobsTest.pageTo with 2 brings up the page that holds LimitedFragment, which fragment
        // then waits for.
        TabJobsTest.pageTo(a, 2);
        Fragment f = fragment(a, "newedition.fragment.limited.LimitedFragment");
        tap(rows(f, R.id.rv_goods).findViewHolderForAdapterPosition(0).itemView);
        // The intent the row started is launched as a real activity, so that its buy button can be
        // tapped.
        Activity detail = TestSupport.launch(next());
        tap(detail.findViewById(R.id.btn_product_detail_buy));
        // The SKU picker is a PopupWindow, not part of the activity's view tree, so it is read as
        // the application's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A null popup means the buy tap showed no picker.
        assertNotNull(pop);
        AdapterView<?> skus = pop.getContentView().findViewById(R.id.gvSpeci);
        // The picker's grid must have at least one SKU from the goods data.
        assertTrue(skus.getAdapter().getCount() > 0);
    }

    @Test
    public void b33TopicNotes() throws Exception {
        list(open("newedition.activity.FindListActivity", new Bundle()), R.id.rvFind);
    }

    /** A topic class tapped as the list refreshes, before its next layout, is let go rather than crashing the screen. */
    @Test
    public void b33TapAClassAsTheListRefreshes() throws Exception {
        RecyclerView rv = list(open("newedition.activity.FindListActivity", new Bundle()), R.id.rvFind);
        // The holder's view is taken before notifyDataSetChanged, so the click then lands on a row
        // whose position is invalid until the next layout.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        rv.getAdapter().notifyDataSetChanged();
        // The test has no assertion: it passes as long as performClick throws nothing.
        row.performClick();
    }

    /** An order row rebound to a missing order keeps none of that order's buttons, so no tap acts on it. */
    @Test
    public void b34AMissingOrderLeavesNoButtonsOfTheLastOrder() throws Exception {
        Activity a = open("ui.main.cart.other.CartOtherActivity", null);
        // P is B's package prefix, so the entity and adapter classes are found by their full
        // names.
        Class<?> order = Class.forName(P + "net.entity.OrderEntity");
        java.util.List<Object> orders = new java.util.ArrayList<>();
        // One order is parsed with the field names the entity's Gson mapping reads; with this
        // state and type the first bind must show tv_order_two.
        orders.add(new com.google.gson.Gson().fromJson("{\"OrderID\":\"o1\",\"OrderState\":0,\"OrderType\":3,\"Title\":\"鲜花\"}", order));
        // The adapter is built by reflection with the screen as its Context, and the test holds it
        // only as a raw RecyclerView.Adapter.
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) Class.forName(P + "newedition.adapter.UserAfterOrderAdapter")
                .getConstructor(android.content.Context.class, java.util.List.class).newInstance(a, orders);
        // A bare FrameLayout serves as parent and 0 as view type; createViewHolder and
        // bindViewHolder run the adapter's own paths without any RecyclerView.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(a), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_order_two).getVisibility());
        // The entry is set to null before the same holder is bound again at position 0, and all
        // three order buttons must then be GONE.
        orders.set(0, null);
        adapter.bindViewHolder(row, 0);
        for (int id : new int[]{R.id.tv_order_one, R.id.tv_order_two, R.id.tv_order_three})
            assertEquals(View.GONE, row.itemView.findViewById(id).getVisibility());
    }

    /**
     * Waits up to 20 seconds for the list under id to have an adapter with at least one row, then
     * lays it out in a 1080 by 5000 box so holders exist for the first rows.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        assertNotNull(rv);
        assertTrue("rows", TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 20000));
        // measure(0, 0) passes UNSPECIFIED specs, so the list's bounds come from the layout call
        // that follows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }
}
