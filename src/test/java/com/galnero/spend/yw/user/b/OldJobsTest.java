/*
 * Robolectric tests of the older tabs, the old cart and the old service grid, run against the
 * server's old API after B.reset and without a login, except where a test logs in itself. host
 * builds a fragment of the named class inside CartOtherActivity and waits through B.fragment for
 * its view; B.rows then waits for a list and lays it out. The two cart tests log in with logInOld,
 * so an access_token is saved. They tap the last cart line and then check either the server's
 * GetShopCart reply or the line's CheckBox and the total after the list binds again. The grid test
 * binds MineServiceAdapter for each user type in a bare RecyclerView.
 */
package com.galnero.spend.yw.user.b;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.b.B.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part B, the older tabs that nothing in the app opens any more (B35-B40), each in a screen of their generation or
 * from its Intent, on the old API (rf/) of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        reset();
    }

    @Test
    public void b35OldHomeTab() throws Exception {
        // The old home tab fills both its sort list and its recommendation list without any
        // refresh being started.
        Fragment f = host("ui.main.home.HomeFragment");
        rows(f, R.id.rv_home_sort);
        rows(f, R.id.rv_today_recommend);
    }

    @Test
    public void b36OldMallTab() throws Exception {
        Fragment f = host("ui.main.mall.MallFragment");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.srl_mall)).autoRefresh();
        rows(f, R.id.rv_mall_product);
    }

    @Test
    public void b38OldAllianceTab() throws Exception {
        Fragment f = host("ui.main.aliance.AlianceFragment");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.srl_aliance)).autoRefresh();
        rows(f, R.id.rv_aliance);
    }

    /** The old cart: its lines come from the old API; a line's plus raises its quantity on the server. */
    @Test
    public void b39OldCart() throws Exception {
        // logInOld leaves an access_token in prefs, and the GetShopCart query below passes it as
        // its token.
        logInOld("13800000001", "123456");
        Activity a = open("ui.main.cart.other.CartOtherActivity", null);
        RecyclerView lines = a.findViewById(R.id.rv_car_product);
        assertTrue(TestSupport.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0, 20000));
        // Layout gives the last line a view holder, so its plus button can be found.
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 5000);
        // before is TabJobsTest.qty of the last line; if it reads 2, the server must later report
        // ProdcuctNum 3.
        int last = lines.getAdapter().getItemCount() - 1, before = TabJobsTest.qty(lines, last);
        tap(lines.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_add_count));
        String cart = "rf/api/User/GetShopCart?token=" + prefs().getString("access_token", "");
        // The reply is polled for up to 20 seconds, since the change may reach the server after
        // tap returns; a failed GET counts as not yet.
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                return get(cart).contains("\"ProdcuctNum\":" + (before + 1));
            } catch (Exception e) {
                return false;
            }
        }, 20000));
    }

    /** The old cart: a line the user checks stays checked when the list binds again, and counts in the total. */
    @Test
    public void b39OldCartKeepsACheckedLine() throws Exception {
        logInOld("13800000001", "123456");
        Activity a = open("ui.main.cart.other.CartOtherActivity", null);
        RecyclerView lines = a.findViewById(R.id.rv_car_product);
        assertTrue(TestSupport.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0, 20000));
        android.widget.TextView total = a.findViewById(R.id.tv_cart_bottom_money);
        // The total is read before the tap, so the last check can show that it changed.
        String before = total.getText().toString();
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 5000);
        int last = lines.getAdapter().getItemCount() - 1;
        tap(lines.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.cl_cart_product));
        // Every line is forced to bind again and laid out anew, so the CheckBox read next shows
        // what the adapter restores, not what the tap left on the old view.
        lines.getAdapter().notifyDataSetChanged();
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 5000);
        assertTrue(((android.widget.CheckBox) lines.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.cb_cart_product)).isChecked());
        assertTrue(!before.equals(total.getText().toString()));
    }

    /** The old "my" tab's service grid: every entry of each user type's list binds with an icon above its label. */
    @Test
    public void b37ServiceGridShowsAnIconPerEntry() throws Exception {
        Activity a = open("ui.main.cart.other.CartOtherActivity", null);
        // Holds one name array per user type; the loop index is passed to the adapter as that
        // type, 0 to 2.
        int[] names = {R.array.mine_services_consume_name, R.array.mine_services_business_name, R.array.mine_services_authorizer_name};
        for (int type = 0; type < names.length; type++) {
            java.util.List<String> list = new java.util.ArrayList<>(java.util.Arrays.asList(a.getResources().getStringArray(names[type])));
            RecyclerView rv = new RecyclerView(a);
            // A four-column grid in a bare RecyclerView tests the adapter apart from any screen.
            rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(a, 4));
            rv.setAdapter((RecyclerView.Adapter<?>) Class.forName(P + "ui.adapter.MineServiceAdapter")
                    .getConstructor(android.content.Context.class, java.util.List.class, int.class).newInstance(a, list, type));
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 5000);
            // Only the last entry of each array is checked, and it must be bound after a
            // 5000-pixel-high layout.
            android.widget.RadioButton last = rv.findViewHolderForAdapterPosition(list.size() - 1).itemView.findViewById(R.id.rb_mine_service_name);
            // Index 1 of getCompoundDrawablesRelative is the top drawable, so a non-null value
            // means an icon sits above the label.
            assertNotNull(last.getCompoundDrawablesRelative()[1]);
        }
    }

    @Test
    public void b40OrderListStub() throws Exception {
        // Uses SubJobsTest.host, which puts the fragment in a plain AppCompatActivity rather than
        // CartOtherActivity; only the creation of its view is checked.
        assertNotNull(SubJobsTest.host("newedition.fragment.user.AllUserFragment").getView());
    }

    /** An older tab in a screen of its generation (its base fragment takes its context from a BaseActivity host). */
    static Fragment host(String cls) throws Exception {
        // Stops with a readable message when the class is absent, before Class.forName would throw
        // below.
        assertTrue(cls + " is not in the build yet", built(cls));
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) open("ui.main.cart.other.CartOtherActivity", null);
        Fragment f = (Fragment) Class.forName(P + cls).getDeclaredConstructor().newInstance();
        // commitNow adds the fragment to the content view at once; fragment still waits until it
        // has a view.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return fragment(a, cls);
    }
}
