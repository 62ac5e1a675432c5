// Part of the stand-in API server (see StubServer): the recharge and bill screens and the shopping-card
// group buy. Broadband packages and recharge orders (话费/宽带/水电煤, requestType 1 phone, 2 broadband, 3 water,
// 4 electricity, 5 gas; status 0 waiting for payment, 1 paid and recharging, 2 succeeded, 3 refunded), utility
// companies, bound accounts and their bills, the trading-area cities, daily sign-in, group-buy card activities and
// orders (orderStatus 1 forming, 2 waiting for payment, 3 cancelled, 4 completed), the shopping-card bill, and the
// old hotel and flight calls (rf/api/Hotel/*, rf/api/Zebra/*). No payment is taken: orders created here stay
// unpaid. Seeded times may start with "{month}", which reads as the current yyyy-MM.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class RoutesRechargeBills {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // --- broadband (宽带) ---
        // URL_USER_RECHARGE_LIST (province, city, pageNum, pageSize): RechargeList page {itemId, itemName, inPrice}
        StubServer.on("pay/ThreePay/directRechargelist", r -> {
            String p = bare(r.s("province"));
            if (p.isEmpty()) return r.fail(500, "请先选择地区");
            return r.page(st().where("broadPackages", o -> J.s(o, "province").isEmpty() || J.s(o, "province").equals(p)));
        });
        // URL_USER_CREATER_ORDER (JSON) and RetrofitPloy.pushCreateOrder (form): ThreeCreateOrder data {id, orderNumber}
        StubServer.on("order/RechargeOrder/createRechargeOrder", r -> {
            String uid = r.uid();
            if (r.s("rechargeNumber").isEmpty()) return r.fail(500, "请输入充值账号");
            double yuan;
            try {
                yuan = Double.parseDouble(r.s("originalPrice"));
            } catch (NumberFormatException e) {
                return r.fail(500, "金额有误");
            }
            if (yuan <= 0) return r.fail(500, "金额有误");
            JsonObject o = st().add("rechargeOrders", J.o("userId", uid, "requestType", r.i("requestType", 1),
                    "rechargeNumber", r.s("rechargeNumber"), "organizationName", r.s("organizationName"),
                    "rechargeBusinessNo", r.s("rechargeBusinessNo"), "payPrice", Math.round(yuan * 100), "status", 0));
            o.addProperty("orderNumber", "RC" + J.s(o, "id"));
            return r.ok(J.o("id", J.s(o, "id"), "orderNumber", J.s(o, "orderNumber")));
        });
        // URL_USER_PHONE_LIST (orderType, pageNum, pageSize): PhoneRecordEntity page {comment, createTime, originalPrice}
        StubServer.on("order/RechargeOrder/listRechargeOrder", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st().mine("rechargeOrders", r.uid())))
                if (r.s("orderType").isEmpty() || J.s(o, "requestType").equals(r.s("orderType")))
                    rows.add(J.o("id", J.s(o, "id"), "comment", TYPES[(int) Math.min(5, Math.max(1, J.n(o, "requestType")))]
                                    + " " + J.s(o, "rechargeNumber") + " " + STATUS[(int) Math.min(3, J.n(o, "status"))],
                            "createTime", month(J.s(o, "createTime")), "originalPrice", J.n(o, "payPrice")));
            return r.page(rows);
        });

        // --- utility bills, old chain (Volley) ---
        // URL_HOME_DENOMINATION: Denomination data [{id 1 water / 2 electricity / 3 gas, rewardPoint}]
        StubServer.on("order/RechargeOrder/getRepaidDenominationAll", r -> r.ok(st().all("liveRewards")));
        // URL_HOME_DENOMINATION_ELIFE (projectId, province, city, pageNum): CompanyEntity page, LiveCompanyEntity keys
        StubServer.on("order/Elife/listElife", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : companies(r.s("province"), r.s("city"), o -> J.s(o, "projectId").equals(r.s("projectId"))))
                rows.add(J.o("OrganizationName", J.s(c, "itemName"), "ItemId", J.s(c, "itemId"),
                        "OrganizationVid", J.s(c, "organizationVid"), "CityVid", J.s(c, "cityVid"), "ModeId", J.s(c, "modeId"),
                        "City", J.s(c, "city"), "Province", J.s(c, "province"), "ProjectId", J.s(c, "projectId"), "Elife", J.s(c, "type")));
            return r.page(rows);
        });
        // URL_HOME_DENOMINATION_ELIFE_COAL (itemId, account, ...): LiveResult data {waterCoalBill: [bill]}
        StubServer.on("pay/ThreePay/directWaterCoal", r -> {
            JsonObject bill = bill(r.s("itemId"), r.s("account"));
            return bill == null ? r.fail(500, "未查询到该户号的账单") : r.ok(J.o("waterCoalBill", J.tree(Collections.singletonList(bill))));
        });

        // --- recharge & payment hub (RetrofitPloy, header token) ---
        // getLifeListTop: MyPayment [{id, account, type, unitName, unitId, itemId, province, city, cityId, projectId, modeId, webUrl}]
        StubServer.on("pay/ThreePay/getLifeListTop", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st().mine("elifeAccounts", r.uid())) {
                JsonObject c = company(J.s(a, "itemId"));
                if (c != null)
                    l.add(J.o("id", J.s(a, "id"), "account", J.s(a, "account"), "type", J.n(c, "type"),
                            "unitName", J.s(c, "itemName"), "unitId", J.s(c, "organizationVid"), "itemId", J.s(c, "itemId"),
                            "province", J.s(c, "province"), "city", J.s(c, "city"), "cityId", J.s(c, "cityVid"),
                            "projectId", J.s(c, "projectId"), "modeId", J.s(c, "modeId"), "webUrl", webUrl()));
            }
            return r.ok(l);
        });
        // waterCoalItemList (province, city, type, pageNo from 0, pageSize): PaymentCompany {pages, list}
        StubServer.on("pay/ThreePay/waterCoalItemList", r -> {
            r.need();
            List<JsonObject> all = companies(r.s("province"), r.s("city"), o -> J.s(o, "type").equals(r.s("type")));
            int size = Math.max(1, r.i("pageSize", 20)), from = Math.max(0, r.i("pageNo", 0)) * size;
            JsonArray list = new JsonArray();
            for (int k = from; k < Math.min(all.size(), from + size); k++)
                list.add(J.without(all.get(k), "id", "type", "province", "city"));
            return r.ok(J.o("pages", (all.size() + size - 1) / size, "total", all.size(), "list", list));
        });
        // bindUserRechargeAccount (itemId, account): LifeAccount {id, account, webUrl}
        StubServer.on("pay/ThreePay/bindUserRechargeAccount", r -> {
            String uid = r.uid();
            JsonObject c = company(r.s("itemId"));
            if (c == null) return r.fail(500, "缴费单位不存在");
            if (!r.s("account").matches("[0-9A-Za-z]{4,30}")) return r.fail(500, "请输入正确的缴费户号");
            JsonObject a = null;
            for (JsonObject o : st().mine("elifeAccounts", uid))
                if (J.s(o, "itemId").equals(r.s("itemId")) && J.s(o, "account").equals(r.s("account"))) a = o;
            if (a == null) a = st().add("elifeAccounts", J.o("userId", uid, "itemId", r.s("itemId"), "account", r.s("account")));
            return r.ok(J.o("id", J.s(a, "id"), "account", J.s(a, "account"), "webUrl", webUrl()));
        });
        // getElifeListAll: LifePaymentAccount [{id, account, type}]
        StubServer.on("order/Elife/getElifeListAll", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st().mine("elifeAccounts", r.uid())) {
                JsonObject c = company(J.s(a, "itemId"));
                l.add(J.o("id", J.s(a, "id"), "account", J.s(a, "account"), "type", c == null ? 0 : J.n(c, "type")));
            }
            return r.ok(l);
        });
        // deleteElife (id)
        StubServer.on("order/Elife/deleteElife", r -> {
            JsonObject a = st().byId("elifeAccounts", r.s("id"));
            if (a == null || !J.s(a, "userId").equals(r.uid())) return r.fail(500, "账号不存在");
            st().remove("elifeAccounts", a);
            return r.ok(null);
        });
        // getLifeRechargeRuleData: Denomination [{money, rewardPoint}]
        StubServer.on("order/RechargeOrder/getLifeRechargeRuleData", r -> {
            r.need();
            return r.ok(st().all("lifeDenominations"));
        });
        // directWaterCoalById (id of a bound account): WaterCoalBill {waterCoalBill: [Spending]}
        StubServer.on("pay/ThreePay/directWaterCoalById", r -> {
            JsonObject a = st().byId("elifeAccounts", r.s("id"));
            if (a == null || !J.s(a, "userId").equals(r.uid())) return r.fail(500, "账号不存在");
            JsonObject bill = bill(J.s(a, "itemId"), J.s(a, "account"));
            return r.ok(J.o("waterCoalBill", J.tree(bill == null ? Collections.emptyList() : Collections.singletonList(bill))));
        });
        // listRechargeOrderByMonth (type = requestType or "", time = yyyy-MM or ""): PaymentRecord
        StubServer.on("order/RechargeOrder/listRechargeOrderByMonth", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st().mine("rechargeOrders", r.uid()))) {
                String time = month(J.s(o, "createTime"));
                if ((r.s("type").isEmpty() || J.s(o, "requestType").equals(r.s("type"))) && time.startsWith(r.s("time")))
                    rows.add(J.o("id", J.s(o, "id"), "requestType", J.n(o, "requestType"), "rechargeNumber", J.s(o, "rechargeNumber"),
                            "organizationName", J.s(o, "organizationName"), "payPrice", J.n(o, "payPrice"),
                            "payTime", time, "status", J.n(o, "status")));
            }
            return r.ok(J.o("listRechargeOrderPageInfo", J.o("list", J.tree(rows), "total", rows.size())));
        });

        // --- cities (中国商圈): CityEntity page {isLastPage, list [{tradingAreaId, areaName, parentName, firstLetter}]}
        RoutesOlderScreens.shared("order/ChinaTradingArea/listChinaTradingArea", r -> r.page(st().all("tradingAreas")));

        // --- daily sign-in: getUserSignIn data {isSignIn (true while today's sign-in is still open), signCount, isBonus}
        StubServer.on("user/UserSignIn/getUserSignIn", r -> {
            String uid = r.uid();
            return r.ok(J.o("isSignIn", signedToday(uid) == null, "signCount", st().mine("signIns", uid).size(), "isBonus", false));
        });
        StubServer.on("user/UserSignIn/userSignIn", r -> {
            String uid = r.uid();
            if (signedToday(uid) != null) return r.fail(500, "今天已经签到过了");
            st().add("signIns", J.o("userId", uid, "day", today()));
            return r.ok(null);
        });

        // --- shopping-card group buy (RetrofitPloy) ---
        // pageListGroupBuyCardActivityApp (pageNum, pageSize): Pagination<PieceGroup>
        StubServer.on("operation/GroupBuyCardActivity/pageListGroupBuyCardActivityApp", r -> {
            String uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st().all("groupCardActivities")) {
                JsonObject row = a.deepCopy();
                row.addProperty("canJoin", open(a));
                JsonObject mine = myOrder(uid, J.s(a, "id"));
                row.addProperty("teamId", mine == null ? "" : J.s(mine, "teamId"));
                rows.add(row);
            }
            return r.page(rows);
        });
        // getTeamDetailBuyId (activityId, teamId): PieceGroupDetails, userStatus 0 joined / 1 succeeded / 2 failed / 4 not joined
        StubServer.on("operation/GroupBuyCardActivityTeam/getTeamDetailBuyId", r -> {
            String uid = r.uid();
            JsonObject a = st().byId("groupCardActivities", r.s("activityId"));
            if (a == null) return r.fail(500, "活动不存在");
            JsonObject mine = myOrder(uid, J.s(a, "id"));
            String team = !r.s("teamId").isEmpty() ? r.s("teamId") : mine != null ? J.s(mine, "teamId") : "";
            return r.ok(teamDetail(a, team, mine));
        });
        // getTeamDetail (orderId): PieceGroupOrderDetail of the order's team
        StubServer.on("operation/GroupBuyCardActivityTeam/getTeamDetail", r -> {
            JsonObject o = st().byId("groupCardOrders", r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            JsonObject a = st().byId("groupCardActivities", J.s(o, "activityId"));
            JsonObject d = teamDetail(a, J.s(o, "teamId"), o);
            d.addProperty("countdownTime", J.s(a, "endTime"));
            return r.ok(d);
        });
        // createGroupBuyCardOrder (activityId): JoinGroup {orderId, ...}; 405 when the user already has an open order there
        StubServer.on("order/GroupBuyCardActivityOrder/createGroupBuyCardOrder", r -> {
            String uid = r.uid();
            JsonObject a = st().byId("groupCardActivities", r.s("activityId"));
            if (a == null) return r.fail(500, "活动不存在");
            if (!open(a)) return r.fail(500, "当前活动已结束");
            if (myOrder(uid, J.s(a, "id")) != null) return r.fail(405, "您已参加该拼团，请到我的拼团查看");
            String team = "";
            for (JsonObject o : st().where("groupCardOrders", o -> J.s(o, "activityId").equals(J.s(a, "id"))))
                if (members(J.s(o, "teamId")).size() < J.n(a, "teamSize")) team = J.s(o, "teamId");
            JsonObject o = st().add("groupCardOrders", J.o("userId", uid, "activityId", J.s(a, "id"), "orderStatus", 2));
            o.addProperty("teamId", team.isEmpty() ? "T" + J.s(o, "id") : team);
            return r.ok(orderRow(o));
        });
        // getUserOrderPageList (orderStatus 0 = all, pageNum, pageSize): Pagination<PieceGroupOrder>
        StubServer.on("order/GroupBuyCardActivityOrder/getUserOrderPageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st().mine("groupCardOrders", r.uid())))
                if (r.i("orderStatus", 0) == 0 || J.n(o, "orderStatus") == r.i("orderStatus", 0)) rows.add(orderRow(o));
            return r.page(rows);
        });
        // cancelOrder (orderId): data = the new orderStatus (3); only an order waiting for payment
        StubServer.on("order/GroupBuyCardActivityOrder/cancelOrder", r -> {
            JsonObject o = st().byId("groupCardOrders", r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            if (J.n(o, "orderStatus") != 2) return r.fail(500, "该订单不能取消");
            o.addProperty("orderStatus", 3);
            return r.ok(3);
        });
        // deleteUserOrder (orderId): cancelled or completed orders only
        StubServer.on("order/GroupBuyCardActivityOrder/deleteUserOrder", r -> {
            JsonObject o = st().byId("groupCardOrders", r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            if (J.n(o, "orderStatus") < 3) return r.fail(500, "该订单不能删除");
            st().remove("groupCardOrders", o);
            return r.ok(null);
        });
        // UserShoppingCardBalanceDetail/getByMonth (month yyyy-MM): ShopCardBill (fen)
        StubServer.on("user/UserShoppingCardBalanceDetail/getByMonth", r -> {
            long total = 0, in = 0, out = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st().mine("shopCardRecords", r.uid()))) {
                long v = J.n(o, "recordValue");
                total += v;
                String time = month(J.s(o, "createTime"));
                if (!time.startsWith(r.s("month"))) continue;
                if (v >= 0) in += v;
                else out += v;
                JsonObject row = J.without(o, "userId");
                row.addProperty("createTime", time);
                rows.add(row);
            }
            return r.ok(J.o("userCount", total, "monthIncome", in, "monthDisbursement", out, "listData", J.tree(rows)));
        });

        RoutesTravel.register();

    }

    /**
     * A recharge or group-buy order of these screens as pay/Pay/appPay reads orders: its userId, status 1 while it waits for
     * payment (2 otherwise); null when there is none.
     */
    static JsonObject payable(String id) {
        JsonObject o = st().byId("rechargeOrders", id);
        if (o != null) return J.o("userId", J.s(o, "userId"), "status", J.n(o, "status") == 0 ? 1 : 2);
        o = st().byId("groupCardOrders", id);
        if (o != null) return J.o("userId", J.s(o, "userId"), "status", J.n(o, "orderStatus") == 2 ? 1 : 2);
        return null;
    }

    static final String[] TYPES = {"", "话费充值", "宽带充值", "水费缴纳", "电费缴纳", "燃气费缴纳"};
    static final String[] STATUS = {"待支付", "充值中", "充值成功", "已退款"};

    /** A province or city name without its 省/市 suffix, as the payment-unit screens send it. */
    static String bare(String name) {
        return name.replace("省", "").replace("市", "");
    }

    static String month(String time) {
        return time.replace("{month}", new SimpleDateFormat("yyyy-MM").format(new Date()));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> month(J.s(b, "createTime")).compareTo(month(J.s(a, "createTime"))));
        return rows;
    }

    static String webUrl() {
        return StubServer.base + "h5/livingExpenses.html";
    }

    static JsonObject company(String itemId) {
        for (JsonObject c : st().all("elifeCompanies")) if (J.s(c, "itemId").equals(itemId)) return c;
        return null;
    }

    static List<JsonObject> companies(String province, String city, java.util.function.Predicate<JsonObject> test) {
        String p = bare(province), c = bare(city);
        return st().where("elifeCompanies", o -> J.s(o, "province").equals(p) && J.s(o, "city").equals(c) && test.test(o));
    }

    /** The bill of an account at a company, or null when the company has no such account. */
    static JsonObject bill(String itemId, String account) {
        for (JsonObject b : st().all("elifeBills"))
            if (J.s(b, "itemId").equals(itemId) && J.s(b, "accountNo").equals(account))
                return JsonParser.parseString(month(J.without(b, "id", "itemId").toString())).getAsJsonObject();
        return null;
    }

    static JsonObject signedToday(String uid) {
        for (JsonObject o : st().mine("signIns", uid)) if (J.s(o, "day").equals(today())) return o;
        return null;
    }

    static boolean open(JsonObject activity) {
        return J.s(activity, "endTime").compareTo(J.now()) > 0;
    }

    /** The user's order in an activity that is not cancelled, or null. */
    static JsonObject myOrder(String uid, String activityId) {
        for (JsonObject o : st().mine("groupCardOrders", uid))
            if (J.s(o, "activityId").equals(activityId) && J.n(o, "orderStatus") != 3) return o;
        return null;
    }

    /** The paid members of a team (orders forming or completed). */
    static List<JsonObject> members(String team) {
        return st().where("groupCardOrders", o -> !team.isEmpty() && J.s(o, "teamId").equals(team)
                && (J.n(o, "orderStatus") == 1 || J.n(o, "orderStatus") == 4));
    }

    static JsonObject teamDetail(JsonObject a, String team, JsonObject mine) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject o : members(team)) {
            JsonObject u = st().byId("users", J.s(o, "userId"));
            users.add(J.o("userPhone", J.s(u, "phone"), "userStatus", J.n(o, "orderStatus") == 4 ? 1 : 0,
                    "userPhotoImgUrl", J.s(u, "photoImgUrl"), "payTime", J.s(o, "createTime"), "payStatus", "1",
                    "payOrderId", J.s(o, "id"), "orderId", J.s(o, "id")));
        }
        long size = J.n(a, "teamSize");
        long status = mine == null ? 0 : J.n(mine, "orderStatus");
        int userStatus = status == 4 ? 1 : !open(a) ? 2 : status == 1 ? 0 : 4;
        JsonObject d = J.without(a, "id");
        d.addProperty("activityId", J.s(a, "id"));
        d.addProperty("teamId", team);
        d.addProperty("currentNum", users.size());
        d.addProperty("residueNum", Math.max(0, size - users.size()));
        d.addProperty("teamStatus", users.size() >= size ? 1 : open(a) ? 0 : -1);
        d.addProperty("userStatus", userStatus);
        d.add("teamUserList", J.tree(users));
        return d;
    }

    static JsonObject orderRow(JsonObject o) {
        JsonObject a = st().byId("groupCardActivities", J.s(o, "activityId"));
        long size = Math.max(1, J.n(a, "teamSize")), n = members(J.s(o, "teamId")).size();
        JsonObject u = st().byId("users", J.s(o, "userId"));
        return J.o("orderId", J.s(o, "id"), "activityId", J.s(o, "activityId"), "orderStatus", J.n(o, "orderStatus"),
                "cardAmount", J.n(a, "cardAmount"), "groupBuyAmount", J.n(a, "groupBuyAmount"), "teamSize", size,
                "currentNum", n, "degreeCompletion", n * 100 / size, "activityEndTime", J.s(a, "endTime"),
                "payTimeout", J.s(a, "endTime"), "payStatus", J.n(o, "orderStatus") == 1 || J.n(o, "orderStatus") == 4 ? 1 : 0, "payOrderId", J.s(o, "id"),
                "payTime", J.s(o, "createTime"), "userId", J.s(o, "userId"), "userPhone", J.s(u, "phone"),
                "userPhotoImgUrl", J.s(u, "photoImgUrl"), "userStatus", J.n(o, "orderStatus") == 4 ? 1 : 0);
    }
}
