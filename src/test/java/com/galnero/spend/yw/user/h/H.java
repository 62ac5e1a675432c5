package com.galnero.spend.yw.user.h;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of part H's tests: the server, logging in, the fragment host, the device's place, lists and taps. */
final class H {
    static final String P = "com.galnero.spend.yw.user.";
    static final String SHELF = P + "ui.costliving.ActivityShelf";
    static String base;

    private H() {
    }

    /** Starts the stand-in server and resets its data. */
    static void server(String screen) throws Exception {
        assertTrue(screen + " is not in the build yet", built(screen));
        base = TestSupport.server();
        get("_stub/reset");
        TestSupport.fresh();
    }


    static Class<?> cls(String name) throws ClassNotFoundException {
        return Class.forName(P + name);
    }

    /** Logs in as the seeded user 13800000001 through the app's password login screen. */
    static void logIn() throws Exception {
        assertTrue("the login screen is not in the build yet", built("ui.login.passwd.PasswdLoginActivity"));
        Activity a = TestSupport.launch(new Intent().setClassName(app(), P + "ui.login.passwd.PasswdLoginActivity"));
        ((TextView) a.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((TextView) a.findViewById(R.id.et_login_passwd)).setText("123456");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue("login: " + ShadowToast.getTextOfLatestToast(), until(() -> !app().getSharedPreferences("config", Context.MODE_PRIVATE).getString("user_token", "").isEmpty()));
        TestSupport.nextStartedIntent(20000);
    }

    /**
     * The old API's login call of the app (PasswdLoginPresenter, which stores the access and refresh tokens the
     * hotel and flight calls send), made on the login screen.
     */
    static void logInOld() throws Exception {
        logInOld("13800000001", "123456");
    }

    /** The same call for another user (the tokens of the one before are dropped first). */
    static void logInOld(String phone, String password) throws Exception {
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove("refresh_token").commit();
        Activity on = TestSupport.launch(new Intent().setClassName(app(), P + "ui.login.passwd.PasswdLoginActivity"));
        Class<?> view = cls("ui.login.passwd.PasswdLoginContract$View");
        Object v = java.lang.reflect.Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (p, m, args) -> null);
        Object presenter = cls("ui.login.passwd.PasswdLoginPresenter").getConstructors()[0].newInstance(on, v);
        presenter.getClass().getMethod("loadData", String.class, String.class).invoke(presenter, phone, password);
        assertTrue(until(() -> app().getSharedPreferences("config", Context.MODE_PRIVATE).getString("refresh_token", "").startsWith("refresh")));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen by class name with the extras its caller puts in the Intent. */
    static Activity open(String cls, Bundle extras) throws Exception {
        Intent intent = new Intent().setClassName(app(), P + cls);
        if (extras != null) intent.putExtras(extras);
        return TestSupport.launch(intent);
    }

    /** The fragment host showing the fragment class first, its arguments being all the extras, as the callers start it. */
    static FragmentActivity shelf(String fragment, Object... extras) throws Exception {
        Intent intent = new Intent().setClassName(app(), SHELF);
        if (fragment != null) intent.putExtra(SHELF, cls(fragment));
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof String) intent.putExtra((String) extras[i], (String) v);
            else if (v instanceof android.os.Parcelable) intent.putExtra((String) extras[i], (android.os.Parcelable) v);
            else intent.putExtra((String) extras[i], (Serializable) v);
        }
        return TestSupport.launch(intent);
    }

    /** The fragment on top in the host's container once it is of that class and has its view. */
    static Fragment top(FragmentActivity a, String fragment) {
        Fragment[] f = new Fragment[1];
        assertTrue(fragment, until(() -> {
            f[0] = a.getSupportFragmentManager().findFragmentById(R.id.constraintFragment);
            return f[0] != null && f[0].getClass().getName().equals(P + fragment) && f[0].getView() != null;
        }));
        return f[0];
    }

    /** The page at index of a fragment's pager once it has its view. */
    static Fragment page(Fragment tabs, int index) {
        Fragment[] f = new Fragment[1];
        assertTrue("page " + index, until(() -> {
            List<Fragment> l = tabs.getChildFragmentManager().getFragments();
            f[0] = l.size() > index ? l.get(index) : null;
            return f[0] != null && f[0].getView() != null;
        }));
        return f[0];
    }

    /** The device's place: location granted and on, a fix, and the address the geocoder gives for it. */
    static void locate(String province, String city) {
        Application app = app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setLatitude(22.54);
        address.setLongitude(113.95);
        Place.addresses = Collections.singletonList(address);
    }

    /** The geocoder of the tests (@Config(shadows = H.Place.class)): every fix reads as the address locate() set. */
    @Implements(Geocoder.class)
    public static class Place {
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    /** Taps the city of that name in a letter-indexed city list (it posts the city and closes the list). */
    static void pickCity(Activity list, String name) {
        ListView lv = list.findViewById(R.id.lv_city);
        assertTrue(until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1));
        ListAdapter adapter = lv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, lv);
            View city = row.findViewById(R.id.tv_city_name);
            if (city != null && name.equals(text(city))) {
                tap(city);
                return;
            }
        }
        throw new AssertionError("no city " + name);
    }

    static boolean until(BooleanSupplier cond) {
        return TestSupport.waitUntil(cond, 20000);
    }

    /** Waits until the list shows n rows (n < 0: any), lays it out and returns it. */
    static RecyclerView rows(View root, int id, int n) {
        RecyclerView rv = root.findViewById(id);
        assertNotNull(rv);
        assertTrue("rows of " + root.getResources().getResourceEntryName(id), until(() -> rv.getAdapter() != null
                && (n < 0 ? rv.getAdapter().getItemCount() > 0 : rv.getAdapter().getItemCount() == n)));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }



    static boolean toast(String text) {
        return until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    static boolean shows(View v, String text) {
        return until(() -> has(v, text));
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** A call to the stand-in server as the logged-in user. */
    static String asUser(String path) throws Exception {
        java.net.URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", app().getSharedPreferences("config", Context.MODE_PRIVATE).getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

}
