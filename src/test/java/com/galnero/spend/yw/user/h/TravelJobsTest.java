package com.galnero.spend.yw.user.h;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part H's old hotel and flight screens, which nothing in the app opens: each started by the Intent its screen
 * reads (the hotel and flight details by a tap in those lists), against the stand-in server. Bookings and flight
 * orders are made; their payment answers failed.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {

    @Before
    public void start() throws Exception {
        server("ui.hotel.home.HotelHomeActivity");
        logIn();
        logInOld();
    }

    /** The day of that number in the second month of the stay picker. */
    static View day(View v, String n) {
        if (v instanceof android.widget.TextView && v.getTag() instanceof int[] && ((int[]) v.getTag())[0] == 1 && n.equals(text(v))) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View d = day(((android.view.ViewGroup) v).getChildAt(i), n);
                if (d != null) return d;
            }
        return null;
    }

    /**
     * H1, H2, H3: the hotel home: a city from the city list and a stay, then the search lists that city's hotels, by
     * price or by star (up) when asked.
     */
    @Test
    public void h1h2h3HotelCityAndSearch() throws Exception {
        Activity home = open("ui.hotel.home.HotelHomeActivity", null);
        tap(home.findViewById(R.id.tv_hotel_search));
        assertTrue(toast("请选择城市"));
        tap(home.findViewById(R.id.tv_hotel_address));
        pickCity(open("ui.hotel.city.CityChoiceActivity", next().getExtras()), "深圳");
        assertEquals("深圳", text(home.findViewById(R.id.tv_hotel_address)));
        tap(home.findViewById(R.id.cl_choose_calendar));
        View days = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(day(days, "10"));
        tap(day(days, "12"));
        tap(home.findViewById(R.id.tv_hotel_search));
        Intent search = next();
        assertEquals(4, search.getIntExtra("cityid", 0));
        assertTrue(search.getStringExtra("startTime").endsWith("-10"));
        assertTrue(search.getStringExtra("endTime").endsWith("-12"));
        Activity list = open("ui.hotel.search.HotelSearchActivity", search.getExtras());
        androidx.recyclerview.widget.RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.rv_hotel_search, 2);
        assertTrue(until(() -> "深圳湾舒适酒店".equals(first(rv))));
        tap(list.findViewById(R.id.cb_hotel_price));
        assertTrue(until(() -> "福田商务酒店".equals(first(rv))));
        tap(list.findViewById(R.id.cb_hotel_normal));
        assertTrue(until(() -> "深圳湾舒适酒店".equals(first(rv))));
        tap(list.findViewById(R.id.cb_hotel_business_star));
        assertTrue(until(() -> "福田商务酒店".equals(first(rv))));
    }

    /** The name in the hotel list's first row, as laid out now. */
    static String first(androidx.recyclerview.widget.RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        View row = rv.getLayoutManager().findViewByPosition(0);
        return row == null ? null : text(row.findViewById(R.id.tv_hotel_search_name));
    }

    /** H4, H5: a hotel's rooms and facilities; booking one makes the order, whose payment answers failed. */
    @Test
    public void h4h5HotelRoomsAndBooking() throws Exception {
        Bundle b = new Bundle();
        b.putInt("cityid", 4);
        b.putString("startTime", "2030-01-10");
        b.putString("endTime", "2030-01-12");
        Activity list = open("ui.hotel.search.HotelSearchActivity", b);
        tap(row(rows(list.getWindow().getDecorView(), R.id.rv_hotel_search, 2), 1));
        Activity detail = open("ui.hotel.detail.HotelDetailActivity", next().getExtras());
        View rooms = rows(detail.getWindow().getDecorView(), R.id.rv_hotel_detail, 1);
        assertEquals("福田商务酒店", text(detail.findViewById(R.id.tv_hotel_detail_name)));
        assertEquals("01-10-01-12", text(detail.findViewById(R.id.tv_hotel_detail_time)));
        tap(detail.findViewById(R.id.tv_hotel_detail_equipment));
        Intent equipment = next();
        assertEquals(P + "ui.hotel.equipment.HotelEquipmentActivity", equipment.getComponent().getClassName());
        Activity facilities = open("ui.hotel.equipment.HotelEquipmentActivity", equipment.getExtras());
        rows(facilities.getWindow().getDecorView(), R.id.rv_hotel_equipment, 2);
        tap(row((androidx.recyclerview.widget.RecyclerView) rooms, 0).findViewById(R.id.tv_hotel_room_reserve));
        Activity book = open("ui.hotel.reserve.HotelReserveActivity", next().getExtras());
        tap(book.findViewById(R.id.tv_reserve_hotel_pay));
        assertTrue(toast("请填写入住人姓名"));
        ((EditText) book.findViewById(R.id.tv_reserve_hotel_room_user_name)).setText("张小花");
        ((EditText) book.findViewById(R.id.tv_reserve_hotel_phone)).setText("13800000001");
        tap(book.findViewById(R.id.tv_reserve_hotel_pay));
        Dialog payType = ShadowDialog.getLatestDialog();
        tap(payType.findViewById(R.id.rb_pay_type_alipay));
        assertTrue(toast("支付失败"));
    }

    /** H4: a stay from the 10th to the 12th is two nights on the hotel's page. */
    @Test
    public void h4TwoDayStayIsTwoNights() throws Exception {
        Bundle b = new Bundle();
        b.putInt("cityid", 4);
        b.putString("startTime", "2030-01-10");
        b.putString("endTime", "2030-01-12");
        Activity list = open("ui.hotel.search.HotelSearchActivity", b);
        tap(row(rows(list.getWindow().getDecorView(), R.id.rv_hotel_search, 2), 1));
        Activity detail = open("ui.hotel.detail.HotelDetailActivity", next().getExtras());
        rows(detail.getWindow().getDecorView(), R.id.rv_hotel_detail, 1);
        assertEquals("共2晚", text(detail.findViewById(R.id.tv_hotel_detail_choose_more)));
    }

    /** H5: a booking with the room count cleared asks for the count instead of opening the payment. */
    @Test
    public void h5BookingWithoutRoomCount() throws Exception {
        Bundle b = new Bundle();
        b.putInt("cityid", 4);
        b.putString("startTime", "2030-01-10");
        b.putString("endTime", "2030-01-12");
        Activity list = open("ui.hotel.search.HotelSearchActivity", b);
        tap(row(rows(list.getWindow().getDecorView(), R.id.rv_hotel_search, 2), 1));
        Activity detail = open("ui.hotel.detail.HotelDetailActivity", next().getExtras());
        View rooms = rows(detail.getWindow().getDecorView(), R.id.rv_hotel_detail, 1);
        tap(row((androidx.recyclerview.widget.RecyclerView) rooms, 0).findViewById(R.id.tv_hotel_room_reserve));
        Activity book = open("ui.hotel.reserve.HotelReserveActivity", next().getExtras());
        ((EditText) book.findViewById(R.id.tv_reserve_hotel_room_user_name)).setText("张小花");
        ((EditText) book.findViewById(R.id.tv_reserve_hotel_phone)).setText("13800000001");
        ((EditText) book.findViewById(R.id.tv_reserve_hotel_room_count)).setText("");
        tap(book.findViewById(R.id.tv_reserve_hotel_pay));
        assertTrue(toast("请填写房间数量"));
    }

    /** H6, H7, H8: the flight form: a departure city from the airport list, then the flights between the cities. */
    @Test
    public void h6h7h8FlightSearch() throws Exception {
        Activity home = open("ui.air.home.AirHomeActivity", null);
        tap(home.findViewById(R.id.tv_air_address_one));
        pickCity(open("ui.air.city.AirCityChoiceActivity", next().getExtras()), "深圳");
        assertEquals("深圳", text(home.findViewById(R.id.tv_air_address_one)));
        tap(home.findViewById(R.id.tv_air_search));
        Intent search = next();
        assertEquals("SZX", search.getStringExtra("from"));
        assertEquals("air-item-1", search.getStringExtra("itemId"));
        Activity list = open("ui.air.result.AirResultActivity", search.getExtras());
        rows(list.getWindow().getDecorView(), R.id.rv_air_list, 2);
    }

    /** H9, H10: a flight's seats; the passenger data are checked, then the order is made and its payment fails. */
    @Test
    public void h9h10SeatAndFlightOrder() throws Exception {
        Activity order = flightOrder();
        ((EditText) order.findViewById(R.id.et_air_order_name)).setText("张小花");
        ((EditText) order.findViewById(R.id.et_air_order_idcard)).setText("123");
        tap(order.findViewById(R.id.tv_commit_order));
        assertTrue(toast("身份证"));
        ((EditText) order.findViewById(R.id.et_air_order_idcard)).setText("440305199506011234");
        ((EditText) order.findViewById(R.id.et_air_order_phone)).setText("13800000001");
        tap(order.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败"));
    }

    /** H10 paying partly with balance (a user who has some): the pay password is asked, then the order is made and its payment fails. */
    @Test
    public void h10FlightOrderWithBalance() throws Exception {
        logInOld("13800000003", "123456");
        Activity order = flightOrder();
        assertTrue(until(() -> text(order.findViewById(R.id.tv_pay_balance)).contains("567.89")));
        tap(order.findViewById(R.id.cb_pay_balance));
        ((EditText) order.findViewById(R.id.et_air_order_name)).setText("李四");
        ((EditText) order.findViewById(R.id.et_air_order_idcard)).setText("440305199506011234");
        ((EditText) order.findViewById(R.id.et_air_order_phone)).setText("13800000003");
        tap(order.findViewById(R.id.tv_commit_order));
        android.widget.PopupWindow[] pop = {null};
        assertTrue(until(() -> (pop[0] = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow()) != null
                && pop[0].getContentView().findViewById(R.id.et_pay_pwd) != null));
        ((EditText) pop[0].getContentView().findViewById(R.id.et_pay_pwd)).setText("888888");
        assertTrue(toast("支付失败"));
    }

    /** H9: from the SZX-PEK results, the second flight's detail and its first seat's order screen. */
    private Activity flightOrder() throws Exception {
        Bundle b = new Bundle();
        b.putString("from", "SZX");
        b.putString("to", "PEK");
        b.putString("itemId", "air-item-1");
        b.putString("date", "2030-01-10");
        CommonConfig.INSTANCE.setFrom("深圳"); // as the flight form sets them before it opens the results
        CommonConfig.INSTANCE.setTo("北京");
        Activity list = open("ui.air.result.AirResultActivity", b);
        tap(row(rows(list.getWindow().getDecorView(), R.id.rv_air_list, 2), 1));
        Intent tapped = next();
        assertEquals("air-item-1", tapped.getStringExtra("itemId"));
        Activity detail = open("ui.air.detail.AirDetailActivity", tapped.getExtras());
        assertEquals("中国国航|B737|CA1304", text(detail.findViewById(R.id.tv_air_detail_model)));
        assertEquals("01-10", text(detail.findViewById(R.id.tv_top_name)));
        View seats = rows(detail.getWindow().getDecorView(), R.id.rv_air_detail, 1);
        tap(row((androidx.recyclerview.widget.RecyclerView) seats, 0).findViewById(R.id.tv_air_detail_reserve));
        return open("ui.air.order.AirOrderActivity", next().getExtras());
    }
}
