// Part of the stand-in API server (see StubServer): the old hotel and flight screens on the old Retrofit
// client (rf/, BaseResponse, code 0). Hotel cities, hotels with their rooms, airport cities and flights come from
// the seed; a booking or a flight order is stored unpaid and answers its order number; the balance is the user's.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RoutesTravel {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // HotelCitys: [{id, cityname, citypy}]
        StubServer.on("rf/api/Hotel/GetCityList", r -> r.ok(st().all("hotelCities")));
        // HotelList (cityid, bdate, edate, kw, orderby "" or the field to sort up by (StartPrice, StarID), pagecurrent,
        // pagesize 10): [HotelEntity]
        StubServer.on("rf/api/Hotel/GetHotelList", r -> {
            r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : st().all("hotels"))
                if (J.s(h, "CityId").equals(r.s("cityid")) && J.s(h, "CnName").contains(r.s("kw"))) rows.add(h);
            if ("StartPrice".equals(r.s("orderby")) || "StarID".equals(r.s("orderby")))
                rows.sort((a, b) -> Double.compare(J.d(a, r.s("orderby")), J.d(b, r.s("orderby"))));
            int page = Math.max(1, r.i("pagecurrent", 1)), size = Math.max(1, r.i("pagesize", 10));
            List<JsonObject> out = new ArrayList<>();
            for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++)
                out.add(J.without(rows.get(k), "CityId", "CityName", "SaleTel", "ServiceItem", "PayType", "RoomTypes"));
            return r.ok(out);
        });
        // HotelDetails (hid, bdate, edate): HotelDetailEntity data {data: hotel, yufu: {HotelId, RoomTypes}}
        StubServer.on("rf/api/Hotel/GetHotelDetail", r -> {
            r.need();
            JsonObject h = hotel(r.s("hid"));
            if (h == null) return r.fail(500, "酒店不存在");
            return r.ok(J.o("data", J.without(h, "RoomTypes"), "yufu", J.o("HotelId", J.s(h, "ID"), "RoomTypes", h.get("RoomTypes"))));
        });
        // HotelReserve (hid, bdate, edate, inperson, price, inpersonstr, phone, ...): the order number, unpaid
        StubServer.on("rf/api/Hotel/SubmitOrder", r -> {
            String uid = r.uid();
            if (hotel(r.s("hid")) == null) return r.fail(500, "酒店不存在");
            if (r.s("inpersonstr").trim().isEmpty()) return r.fail(500, "请填写入住人");
            if (r.s("bdate").compareTo(r.s("edate")) >= 0) return r.fail(500, "离店日期须晚于入住日期");
            JsonObject o = st().add("travelOrders", J.o("userId", uid, "kind", "hotel", "detail", r.body, "status", 1));
            return r.ok("HT" + J.s(o, "id"));
        });
        // AirCitys: [AirCityEntity {Duanpin, Name, BackingField, Quanpin}]
        StubServer.on("rf/api/Zebra/StationsList", r -> r.ok(st().all("airCities")));
        // AirID (pageNo): AirIdEntity, whose Duanpin is the ticket item id the flight search sends
        StubServer.on("rf/api/Zebra/PlaneticketList", r -> r.ok(J.o("BackingField", "flight", "Duanpin", "air-item-1", "Name", "国内机票")));
        // AirLines (from, to, date, itemId): AirEntity {airlines_list_response: {airlines: {airline: [...]}}}
        StubServer.on("rf/api/Zebra/LinesList", r -> {
            r.need();
            JsonArray list = new JsonArray();
            for (JsonObject l : st().all("airLines"))
                if (J.s(l, "orgCity").equals(r.s("from")) && J.s(l, "dstCity").equals(r.s("to"))) list.add(J.without(l, "id"));
            return r.ok(J.o("airlines_list_response", J.o("airlines", J.o("airline", list))));
        });
        // AirOrders (seatCode, passagers "name,idcard,phone", Outdate, flightNo, ...): the order number, unpaid
        StubServer.on("rf/api/Zebra/CreatePlaneOrders", r -> {
            String uid = r.uid();
            String[] pass = r.s("passagers").split(",");
            if (pass.length < 3 || pass[0].trim().isEmpty()) return r.fail(500, "请填写乘机人信息");
            JsonObject o = st().add("travelOrders", J.o("userId", uid, "kind", "air", "detail", r.body, "status", 1));
            return r.ok("AT" + J.s(o, "id"));
        });
        // GetBalance (refresh_token): the balance in yuan as text
        StubServer.on("rf/api/User/GetBalance", r -> r.ok(String.valueOf(J.n(r.need(), "balance") / 100.0)));
    }

    static JsonObject hotel(String id) {
        for (JsonObject h : st().all("hotels")) if (J.s(h, "ID").equals(id)) return h;
        return null;
    }
}
