// Part of the stand-in API server (see StubServer): the calls of part F (older ui screens: scan pay to a store,
// search suggestions, delivery addresses and their regions, messages, share and promotion lists of the old API).
// Seed keys: payTypes, redPackets, regions. Paths that other parts call too are registered only when no other
// Routes class has them (shared()).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class RoutesF {

    static Store st() {
        return Store.get();
    }

    static void shared(String path, StubServer.Route route) {
        if (!StubServer.ROUTES.containsKey(path)) StubServer.on(path, route);
    }

    static void register() {
        // URL_SEARCH_INTELLIGENCE_KEYWORDS (name): goods names that hold the typed word, data [{id, name}]
        StubServer.on("goods/Goods/searchGoodsName", r -> {
            List<JsonObject> l = new ArrayList<>();
            if (!r.s("name").isEmpty())
                for (JsonObject g : st().where("goods", g -> J.s(g, "name").contains(r.s("name"))))
                    l.add(J.o("id", J.s(g, "id"), "name", J.s(g, "name")));
            return r.ok(l);
        });
        // LIST_PAY_TYPE_CONFIG (orderType): the pay channels of that kind of order, PayTypeConfigBean data
        shared("pay/PayTypeConfig/listPayTypeConfig", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st().all("payTypes"))
                if (r.s("orderType").isEmpty() || ("," + J.s(t, "orderTypes") + ",").contains("," + r.s("orderType") + ","))
                    l.add(J.without(t, "orderTypes"));
            l.sort(Comparator.comparingLong(t -> J.n(t, "sort")));
            return r.ok(l);
        });
        // URL_HOME_RED_PACK (userId): the caller's unused red packets, RedBean data [{id, receiveDenomination}]
        shared("user/RedEnvelopeTypeList/listReceiveRedEnvelopeByUserId", r -> {
            String uid = r.uid();
            return r.ok(st().where("redPackets", p -> J.s(p, "userId").equals(uid) && J.n(p, "status") == 0));
        });
        // URL_HOME_SELLER_ORDER (JSON: originalPrice in yuan, sellerId, sellerStoreId, payType ...): an unpaid order
        // to a store, BusinesPay data {id, orderNumber}; pay/Pay/appPay then answers it as failed like any payment
        shared("order/SellerOrder/insertSellerOrder", r -> {
            String uid = r.uid();
            JsonObject store = st().byId("merchants", r.s("sellerStoreId"));
            if (store == null || J.n(store, "status") != 0) return r.fail(500, "商家不存在");
            long fen = Math.round(J.d(r.body, "originalPrice") * 100);
            if (fen <= 0) return r.fail(500, "请输入正确的金额");
            JsonObject o = st().add("sellerOrders", J.o("userId", uid, "sellerId", r.s("sellerId"),
                    "sellerStoreId", J.s(store, "id"), "storeName", J.s(store, "storeName"), "originalPrice", fen,
                    "payType", r.i("payType", 1), "status", 1));
            o.addProperty("orderNumber", "SO" + J.s(o, "id"));
            return r.ok(J.o("id", J.s(o, "id"), "orderNumber", J.s(o, "orderNumber")));
        });

        // Old API (HttpMethods, rf/): callers are known by the refresh_token of the body or the access token.
        // Delivery addresses, AddressEntity {ReceiveAddressList}; Province/City/Area are what the picker sent
        StubServer.on("rf/api/User/GetReceiveAddress", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> mine = st().mine("addresses", r.uid());
            mine.sort(Comparator.comparingLong(a -> -J.n(a, "defaultAddressFlag")));
            for (JsonObject a : mine)
                l.add(J.o("ReceiveAddressID", J.s(a, "id"), "ConsigneeName", J.s(a, "receiveUsername"),
                        "PhoneNum", J.s(a, "phone"), "Province", J.s(a, "province"), "City", J.s(a, "city"),
                        "Area", J.s(a, "area"), "DetailsAddress", J.s(a, "address"),
                        "IsDefault", J.n(a, "defaultAddressFlag")));
            return r.ok(J.o("ReceiveAddressList", l));
        });
        StubServer.on("rf/api/User/AddReceiveAddress", r -> saveAddress(r, null));
        StubServer.on("rf/api/User/UpdateReceiveAddressByID", r -> {
            JsonObject a = myAddress(r);
            return a == null ? r.fail(1, "地址不存在") : saveAddress(r, a);
        });
        StubServer.on("rf/api/User/UpdateDafaultReceiveAddress", r -> {
            JsonObject a = myAddress(r);
            if (a == null) return r.fail(1, "地址不存在");
            for (JsonObject o : st().mine("addresses", J.s(a, "userId"))) o.addProperty("defaultAddressFlag", 0);
            a.addProperty("defaultAddressFlag", 1);
            return r.ok("设置成功");
        });
        StubServer.on("rf/api/User/DeleteReceiveAddress", r -> {
            JsonObject a = myAddress(r);
            if (a == null) return r.fail(1, "地址不存在");
            st().remove("addresses", a);
            return r.ok("删除成功");
        });
        // Region picker (TradingAreaID, 0 = provinces): AddressCityEntity {CityList [{TradingAreaID, Area_Name}]}
        StubServer.on("rf/api/City/CityList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : regions())
                if (J.n(c, "pid") == r.i("TradingAreaID", 0))
                    l.add(J.o("TradingAreaID", J.n(c, "id"), "Area_Name", J.s(c, "name")));
            return r.ok(J.o("CityList", l));
        });
        // System messages (pageIndex, pageSize): SystemMessageEntity {menueList [{RecordID, MessageTitle, CreateDate, IsRead}]}
        StubServer.on("rf/api/User/GetMessageRecord", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> mine = st().mine("messages", r.uid());
            mine.sort(Comparator.comparing((JsonObject m) -> J.s(m, "createTime")).reversed());
            for (JsonObject m : mine)
                l.add(J.o("RecordID", J.s(m, "id"), "MessageTitle", J.s(m, "title"),
                        "CreateDate", J.s(m, "createTime"), "IsRead", J.n(m, "readStatus")));
            return r.ok(J.o("menueList", r.pageOf(l).get("list")));
        });
        // Goods that pay a share reward (pageIndex, Sort 1 = price / 2 = reward, SortType 1 = descending):
        // ShareProductEntity {ProductList}
        StubServer.on("rf/api/Product/GetShareProduct", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Shop.goods(st().all("goods")))
                if (J.n(g, "shareGiveFlowerValue") > 0)
                    l.add(J.o("ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"), "FilePath", J.s(g, "thumbnailImgUrl"),
                            "PresentPrice", yuan(J.n(g, "price")), "ShareAmounrt", yuan(J.n(g, "shareGiveFlowerValue")),
                            "SharePath", J.s(g, "shareUrl")));
            sortBy(l, r.i("Sort", 0) == 1 ? "PresentPrice" : r.i("Sort", 0) == 2 ? "ShareAmounrt" : null, r.i("SortType", 0) == 1);
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        });
        // Promotion goods (Sousuo = search words, Jiage / Xiaoliang 1 = descending, 2 = ascending): ProductSearchEntity
        StubServer.Route activityGoods = r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Shop.goods(st().all("goods")))
                if (J.s(g, "name").contains(r.s("Sousuo")))
                    l.add(J.o("ProductID", J.s(g, "id"), "goodsname", J.s(g, "name"), "ProductImg", J.s(g, "thumbnailImgUrl"),
                            "PresentPrice", J.n(g, "price") / 100.0, "OriginalPrice", J.n(g, "oldPrice") / 100.0,
                            "hotValue", J.n(g, "hotValue")));
            if (!r.s("Jiage").isEmpty()) sortBy(l, "PresentPrice", "1".equals(r.s("Jiage")));
            else if (!r.s("Xiaoliang").isEmpty()) sortBy(l, "hotValue", "1".equals(r.s("Xiaoliang")));
            r.p.put("pageIndex", r.s("Nowpage"));
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        };
        StubServer.on("rf/api/Active/GetActiveGoods", activityGoods);
        StubServer.on("rf/api/ActiveGoods/GetProductList", activityGoods);
        // Promotion stores (pageIndex, SearchContent, AllSort 1 = rating / 2 = popularity / 3 = distance): BusinessEntity
        StubServer.on("rf/api/Active/GetActiveBusiness", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().all("merchants"))
                if (J.n(m, "status") == 0 && J.s(m, "storeName").contains(r.s("SearchContent")))
                    l.add(J.o("BusinessID", J.s(m, "id"), "BusinessName", J.s(m, "storeName"), "LogoImg", J.s(m, "logo"),
                            "Address", J.s(m, "province") + J.s(m, "city") + J.s(m, "area") + J.s(m, "address"),
                            "Distance", String.format(Locale.ROOT, "%.1f", J.n(m, "distance") / 1000.0),
                            "Longitude", J.s(m, "longitude"), "Latitude", J.s(m, "latitude"),
                            "Star", 4.5, "CollectNum", J.n(m, "hotValue") / 10));
            int sort = r.i("AllSort", 0);
            if (sort == 2) sortBy(l, "CollectNum", true);
            else if (sort == 3) sortBy(l, "Distance", false);
            return r.ok(J.o("BusinessList", r.pageOf(l).get("list")));
        });
    }

    static List<JsonObject> regions() {
        return st().all("regions");
    }

    static JsonObject region(long id) {
        for (JsonObject c : regions()) if (J.n(c, "id") == id) return c;
        return null;
    }

    /** The picker sends region ids; an address keeps the names, as the newer address screens store them. */
    static String regionName(String sent) {
        JsonObject c = sent.matches("\\d+") ? region(Long.parseLong(sent)) : null;
        return c == null ? sent : J.s(c, "name");
    }

    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    static void sortBy(List<JsonObject> l, String key, boolean descending) {
        if (key == null) return;
        l.sort(Comparator.comparingDouble(o -> J.d(o, key)));
        if (descending) java.util.Collections.reverse(l);
    }

    static JsonObject myAddress(Req r) {
        JsonObject a = st().byId("addresses", r.s("ReceiveAddressID"));
        return a != null && J.s(a, "userId").equals(r.uid()) ? a : null;
    }

    /** AddReceiveAddress / UpdateReceiveAddressByID: name, phone and a full region are required. */
    static Object saveAddress(Req r, JsonObject a) {
        String uid = r.uid();
        if (r.s("ConsigneeName").isEmpty() || r.s("PhoneNum").isEmpty() || r.s("DetailsAddress").isEmpty())
            return r.fail(1, "请填写完整的收货信息");
        if (r.s("Province").isEmpty() || r.s("City").isEmpty() || r.s("Area").isEmpty()) return r.fail(1, "请选择所在地区");
        if (a == null) a = st().add("addresses", J.o("userId", uid));
        if (r.i("IsDefault", 0) == 1 || st().mine("addresses", uid).size() == 1)
            for (JsonObject o : st().mine("addresses", uid)) o.addProperty("defaultAddressFlag", o == a ? 1 : 0);
        else a.addProperty("defaultAddressFlag", 0);
        a.addProperty("receiveUsername", r.s("ConsigneeName"));
        a.addProperty("phone", r.s("PhoneNum"));
        a.addProperty("province", regionName(r.s("Province")));
        a.addProperty("city", regionName(r.s("City")));
        a.addProperty("area", regionName(r.s("Area")));
        a.addProperty("address", r.s("DetailsAddress"));
        return r.ok("保存成功");
    }
}
