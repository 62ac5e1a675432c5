// Part of the stand-in API server (see StubServer): the calls of the newedition goods, payment, group buy, lucky
// buy, VIP goods, the order-grabbing hall, share options, fee orders. No money moves: the orders made here wait for a
// payment that never succeeds (RoutesOrder's pay answers failed for them too); nothing grants VIP/PLUS.
// Seed keys: dFeeOrders, dLuckyBuyRecords, dLuckyBuys, dSplitOrders, dStockRight, dVipGoods.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoutesGoodsPayment {

    static Store st() {
        return Store.get();
    }

    /**
     * An order of these screens with that id (lucky buy, fee, grabbed bill, consumption credit, fuel card, group buy) as the
     * pay call checks it: its owner, and status 1 while it waits for payment (2 after); null if there is none.
     */
    static JsonObject payable(String id) {
        String[][] unpaid = {{"dLuckyBuyRecords", "0"}, {"dFeeOrders", "1"}, {"dSplitOrders", "1"}, {"monetaryOrders", "1"},
                {"oilCardOrders", "0"}};
        for (String[] c : unpaid) {
            JsonObject o = st().byId(c[0], id);
            if (o != null) return J.o("id", id, "userId", J.s(o, "userId"), "status", J.s(o, "status").equals(c[1]) ? 1 : 2);
        }
        JsonObject g = st().byId("groupBuyOrders", id);
        if (g != null) return J.o("id", id, "userId", J.s(g, "userId"), "status", J.n(g, "orderType") == 1 ? 1 : 2);
        return null;
    }

    /**
     * An after-sale application as its detail screen reads it (ReturnGoods): the order line under platformOrderDetail,
     * the picture, spec and refund of the line, and the order's number and receiver.
     */
    static JsonObject afterSale(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.add("platformOrderDetail", J.o("goodsName", J.s(a, "goodsName"), "amount", J.n(a, "amount"),
                "unitPrice", J.n(a, "price"), "shoppingCardPriceYuan", 0));
        v.addProperty("goodsImg", J.s(a, "thumbnailImgUrl"));
        v.addProperty("spec", J.s(a, "specSelectedValue"));
        v.addProperty("refundMoney", J.n(a, "price") * J.n(a, "amount"));
        v.addProperty("schedule", J.n(a, "status"));
        JsonObject o = st().byId("orders", J.s(a, "platformOrderId"));
        for (String k : new String[]{"orderNumber", "receiveUsername", "phone"}) v.addProperty(k, J.s(o, k));
        return v;
    }

    static void register() {
        luckyBuy();
        groupBuy();
        grabBills();
        // URL_VIP_GOODS_LIST (pageNum, pageSize): VipGoodsBean data.list of GoodsDetail.DataBean
        StubServer.on("goods/Goods/listVIPGoods", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : st().all("dVipGoods")) {
                JsonObject g = st().byId("goods", J.s(v, "goodsId"));
                if (g != null) l.add(Shop.goods(g));
            }
            return r.page(l);
        });
        // URL_TB_GOODS_GET_URL (materialId, pageNum, pageSize): TaoBaoGoodsListEntity data {list, pages}
        StubServer.on("goods/TaoBao/listGoods", r -> r.page(st().all("tbGoods")));
        // GET_STOCK_RIGHT: StockRightBean data (the offer and the caller's seeds, shares and name on record)
        StubServer.on("user/StockRight/getStockRight", r -> {
            JsonObject u = r.need();
            JsonObject v = st().obj("dStockRight").deepCopy();
            v.addProperty("flower", J.n(u, "currentFlower"));
            v.addProperty("count", J.n(u, "dShares"));
            v.addProperty("name", J.s(u, "realName"));
            v.addProperty("idCard", J.s(u, "idcardNo"));
            return r.ok(v);
        });
        // CREATE_STOCK_RIGHT (num, name, idCard): seeds (flower, in hundredths) for share options, within the offer
        StubServer.on("user/StockRight/createStockRight", r -> {
            JsonObject u = r.need();
            JsonObject cfg = st().obj("dStockRight");
            int num = r.i("num", 0);
            if (!cfg.has("onOff") || !cfg.get("onOff").getAsBoolean()) return r.fail(500, "活动已结束");
            if (num < J.n(cfg, "minNum") || num > J.n(cfg, "maxNum")) return r.fail(500, "兑换份数不在可兑换范围内");
            if (r.s("name").isEmpty() || r.s("idCard").isEmpty()) return r.fail(500, "请填写姓名和身份证号");
            long cost = num * J.n(cfg, "apartNum");
            if (cost > J.n(u, "currentFlower")) return r.fail(500, "花种不足");
            u.addProperty("currentFlower", J.n(u, "currentFlower") - cost);
            u.addProperty("dShares", J.n(u, "dShares") + num);
            return r.ok(null);
        });
        // URL_CONFIRM_PHONE_CHANGE_RECORD (form id) / URL_CONFIRM_REFERRER_CHANGE_RECORD (json ids): the fee order of
        // a change request, ConfirmReferrerChangeRecordEntity data {ids, payOrderNumber}; it stays unpaid
        StubServer.Route fee = r -> {
            String uid = r.uid();
            String rec = r.s("id").isEmpty() ? r.s("ids") : r.s("id");
            JsonObject c = st().byId("changeRecords", rec);
            if (c == null || !J.s(c, "userId").equals(uid)) return r.fail(500, "申请记录不存在");
            JsonObject o = st().add("dFeeOrders", J.o("userId", uid, "changeRecordId", rec, "status", 1));
            o.addProperty("payOrderNumber", "FEE" + J.s(o, "id"));
            return r.ok(J.o("ids", J.s(o, "id"), "payOrderNumber", J.s(o, "payOrderNumber")));
        };
        StubServer.on("order/AccountChangeRecord/confirmPhoneChangeRecord", fee);
        StubServer.on("order/AccountChangeRecord/confirmReferrerChangeRecord", fee);
    }

    static void luckyBuy() {
        // URL_LUCKY_LIST (type 1 full-amount draws, 2 timed draws): LuckyBuyListBean data page of the draws not ended
        // (activityStatus 3 = ended)
        StubServer.on("operation/LuckyBuyActivity/listLuckyBuyActivityByUser", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st().all("dLuckyBuys"))
                if (String.valueOf(J.n(a, "type")).equals(r.s("type")) && J.n(a, "activityStatus") != 3) l.add(activity(a, r.user()));
            return r.page(l);
        });
        // URL_LUCKY_GET_LUCKY_LIST: LuckyNoticeBean data, the latest winners for the ticker
        StubServer.on("operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByWinners", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st().where("dLuckyBuyRecords", p -> J.n(p, "type") >= 3)) {
                JsonObject a = st().byId("dLuckyBuys", J.s(p, "luckyBuyId"));
                JsonObject u = st().byId("users", J.s(p, "userId"));
                if (a == null || u == null) continue;
                String phone = J.s(u, "phone");
                String shown = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
                l.add(J.o("luckyBuyId", J.s(a, "id"), "payPrice", J.n(p, "buyAmount") * J.n(a, "unitPrice"),
                        "prizeName", J.s(a, "prizeName"), "prizeType", J.n(a, "prizeType"), "prizeValue", J.n(a, "prizeValue"),
                        "userId", J.s(u, "id"), "userPhone", shown, "userPhotoUrl", J.s(u, "photoImgUrl"),
                        "notifyTheCopywriter", "恭喜用户 " + shown + " 抽中 " + J.s(a, "prizeName")));
            }
            return r.ok(l);
        });
        // URL_LUCKY_QUERY_NUM (luckyBuyId): QueryLuckyBuyNumBean data = how many codes the caller may still buy
        StubServer.on("operation/LuckyBuyPayRecord/getLuckyBuyActivityByLimit", r -> {
            String uid = r.uid();
            JsonObject a = st().byId("dLuckyBuys", r.s("luckyBuyId"));
            if (a == null) return r.fail(500, "活动不存在");
            return r.ok(left(a, uid));
        });
        // URL_LUCKY_PREVIEW_ORDER (luckyBuyId, buyAmount): LuckyBuyPreviewBean data
        StubServer.on("operation/LuckyBuyPayRecord/previewLuckyBuyPayRecord", r -> {
            JsonObject u = r.need();
            JsonObject a = st().byId("dLuckyBuys", r.s("luckyBuyId"));
            if (a == null) return r.fail(500, "活动不存在");
            return r.ok(J.o("userAddressList", st().mine("addresses", J.s(u, "id")), "luckyBuyActivity", activity(a, u),
                    "fund", J.n(u, "fund"), "currentFlower", J.n(u, "currentFlower"), "currentNectar", J.n(u, "currentNectar"),
                    "buyAmount", r.i("buyAmount", 1)));
        });
        // URL_LUCKY_CREATE_ORDER (json luckyBuyId, buyAmount): an unpaid record (status 0), LuckyBuyCreateOrderBean data
        StubServer.on("operation/LuckyBuyPayRecord/insertLuckyBuyPayRecord", r -> {
            String uid = r.uid();
            JsonObject a = st().byId("dLuckyBuys", r.s("luckyBuyId"));
            if (a == null) return r.fail(500, "活动不存在");
            int amount = r.i("buyAmount", 0);
            if (amount < 1) return r.fail(500, "请选择购买份数");
            if (amount > left(a, uid)) return r.fail(500, "当前购买已达上限");
            JsonObject p = st().add("dLuckyBuyRecords", J.o("userId", uid, "luckyBuyId", J.s(a, "id"), "buyAmount", amount,
                    "status", 0, "type", 1, "luckyNumbers", "", "luckyNumber", ""));
            p.addProperty("payOrderNumber", "LB" + J.s(p, "id"));
            return r.ok(J.o("id", J.s(p, "id"), "payOrderNumber", J.s(p, "payOrderNumber")));
        });
        // URL_LUCKY_BUY_PARTICIPATION (pageNum, pageSize): LuckyBuyMyGetBean data page of the caller's paid records
        StubServer.on("operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByUser", r -> {
            String uid = r.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st().where("dLuckyBuyRecords", p -> J.s(p, "userId").equals(uid) && J.n(p, "status") != 0))
                l.add(record(p));
            l.sort(Comparator.comparing((JsonObject p) -> J.s(p, "createTime")).reversed());
            return r.page(l);
        });
        // URL_LUCKY_BUY_DETAIL (type 1/2 the winners of that kind of draw; userId: that user's wins): LuckyBuyDetailBean
        StubServer.on("operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByType", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st().where("dLuckyBuyRecords", p -> J.n(p, "type") >= 3)) {
                JsonObject a = st().byId("dLuckyBuys", J.s(p, "luckyBuyId"));
                if (a == null) continue;
                if (!r.s("userId").isEmpty() && !J.s(p, "userId").equals(r.s("userId"))) continue;
                if (r.s("userId").isEmpty() && !String.valueOf(J.n(a, "type")).equals(r.s("type"))) continue;
                JsonObject v = record(p);
                JsonObject u = st().byId("users", J.s(p, "userId"));
                v.addProperty("userPhone", u == null ? "" : J.s(u, "phone"));
                v.addProperty("userPhotoUrl", u == null ? "" : J.s(u, "photoImgUrl"));
                v.addProperty("type", J.n(a, "type"));
                l.add(v);
            }
            return r.page(l);
        });
    }

    /** An activity row as LuckyBuyListItemData (participateStatus 1 when the user holds codes of it). */
    static JsonObject activity(JsonObject a, JsonObject u) {
        JsonObject v = a.deepCopy();
        long sold = 0;
        boolean mine = false;
        for (JsonObject p : st().where("dLuckyBuyRecords", p -> J.s(p, "luckyBuyId").equals(J.s(a, "id")) && J.n(p, "status") != 0)) {
            sold += J.n(p, "buyAmount");
            if (u != null && J.s(p, "userId").equals(J.s(u, "id"))) mine = true;
        }
        v.addProperty("soldAmount", sold);
        v.addProperty("totalPrice", J.n(a, "amount") * J.n(a, "unitPrice"));
        v.addProperty("participateStatus", mine ? 1 : 0);
        return v;
    }

    /** Codes the user may still buy: the activity's per-user limit less what the user paid for, within the unsold. */
    static long left(JsonObject a, String uid) {
        long mine = 0, sold = 0;
        for (JsonObject p : st().where("dLuckyBuyRecords", p -> J.s(p, "luckyBuyId").equals(J.s(a, "id")) && J.n(p, "status") != 0)) {
            sold += J.n(p, "buyAmount");
            if (J.s(p, "userId").equals(uid)) mine += J.n(p, "buyAmount");
        }
        return Math.max(0, Math.min(J.n(a, "limitAmount") - mine, J.n(a, "amount") - sold));
    }

    /** A pay record with its activity's fields, as LuckyBuyMyGetItemData / LuckyBuyDetailBeanItemData read it. */
    static JsonObject record(JsonObject p) {
        JsonObject a = st().byId("dLuckyBuys", J.s(p, "luckyBuyId"));
        JsonObject v = p.deepCopy();
        if (a != null) for (String k : new String[]{"prizeNumber", "prizeName", "prizeImgUrl", "prizeType", "prizeValue",
                "activityEndTime", "activityStatus"})
            if (a.has(k)) v.add(k, a.get(k));
        v.addProperty("purchasedNumber", J.n(p, "buyAmount"));
        return v;
    }

    static void groupBuy() {
        // GET_GROUP_BUY_ACTIVITY_GOODS_INFO (id): GroupBuyActivityGoodsInfoBean data, the goods with its open teams
        StubServer.on("operation/GroupBuyActivityGoods/getGroupBuyActivityGoodsInfo", r -> {
            JsonObject g = st().byId("groupBuyGoods", r.s("id"));
            if (g == null) return r.fail(500, "拼团商品不存在");
            JsonObject v = groupGoods(g);
            JsonArray teams = new JsonArray();
            for (JsonObject t : teams(g, r.user())) teams.add(t);
            v.add("groupBuyTeams", teams);
            return r.ok(v);
        });
        // LIST_GROUP_BUY_TEAMS (activityGoodsId): GroupBuyTeamsEntity data
        StubServer.on("operation/GroupBuyActivityGoods/listGroupBuyTeams", r -> {
            JsonObject g = st().byId("groupBuyGoods", r.s("activityGoodsId"));
            return g == null ? r.fail(500, "拼团商品不存在") : r.ok(teams(g, r.user()));
        });
        // GET_GROUP_BUY_TEAM_INFO_VO (teamId): GroupBuyTeamInfoEntity data, the goods with that team
        StubServer.on("operation/GroupBuyActivityGoods/getGroupBuyTeamInfo", r -> {
            List<JsonObject> orders = st().where("groupBuyOrders", o -> J.s(o, "teamId").equals(r.s("teamId")));
            if (orders.isEmpty()) return r.fail(500, "拼团不存在");
            JsonObject g = st().byId("groupBuyGoods", J.s(orders.get(0), "activityGoodsId"));
            if (g == null) return r.fail(500, "拼团商品不存在");
            JsonObject v = groupGoods(g);
            v.add("groupBuyTeamVO", team(g, r.s("teamId"), orders, r.user()));
            return r.ok(v);
        });
        // CHECK_UP_GROUP_BUY_TEAM (teamId): data null when the caller may join; else the caller and the founder of the
        // team of this goods the caller is in already, with the reason in msg
        StubServer.on("order/GroupBuyOrder/checkUpGroupBuyTeam", r -> {
            JsonObject u = r.need();
            List<JsonObject> orders = st().where("groupBuyOrders", o -> J.s(o, "teamId").equals(r.s("teamId")));
            if (orders.isEmpty()) return r.fail(500, "拼团不存在");
            String goodsId = J.s(orders.get(0), "activityGoodsId");
            for (JsonObject o : st().mine("groupBuyOrders", J.s(u, "id"))) {
                if (!J.s(o, "activityGoodsId").equals(goodsId) || J.n(o, "orderType") > 2) continue;
                List<JsonObject> mine = st().where("groupBuyOrders", x -> J.s(x, "teamId").equals(J.s(o, "teamId")));
                JsonArray users = new JsonArray();
                users.add(member(J.s(u, "id"), 1));
                users.add(member(J.s(mine.get(0), "userId"), 1));
                JsonObject res = r.ok(users);
                res.addProperty("msg", "您已参与该商品的拼团，不能重复参团");
                return res;
            }
            return r.ok(null);
        });
    }

    /** The group-buy goods as the detail screens read it: prices as strings of fen, pictures, share page. */
    static JsonObject groupGoods(JsonObject g) {
        JsonObject goods = st().byId("goods", J.s(g, "goodsId"));
        JsonObject sg = goods == null ? new JsonObject() : Shop.goods(goods);
        JsonObject v = g.deepCopy();
        v.addProperty("groupBayMoney", String.valueOf(J.n(g, "groupPrice")));
        v.addProperty("price", String.valueOf(J.n(sg, "price")));
        String images = J.s(sg, "goodsImageUrls").isEmpty() ? J.s(g, "goodsUrl") : J.s(sg, "goodsImageUrls");
        v.addProperty("images", images);
        v.addProperty("description", J.s(sg, "description"));
        v.addProperty("url", "{host}h5/groupBuy?id=" + J.s(g, "id"));
        long number = 0;
        java.util.Set<String> people = new java.util.HashSet<>();
        for (JsonObject o : st().where("groupBuyOrders", o -> J.s(o, "activityGoodsId").equals(J.s(g, "id")))) {
            people.add(J.s(o, "userId"));
            if (J.n(o, "orderType") >= 2) number++;
        }
        v.addProperty("number", number);
        v.addProperty("participation", people.size());
        if (!v.has("flowerValue")) v.addProperty("flowerValue", J.n(g, "groupPrice") / 10);
        if (!v.has("failMoney")) v.addProperty("failMoney", 200);
        return v;
    }

    /** The goods' teams still open (orders of type 1 waiting, 2 grouping), oldest first. */
    static List<JsonObject> teams(JsonObject g, JsonObject caller) {
        Map<String, List<JsonObject>> byTeam = new LinkedHashMap<>();
        for (JsonObject o : st().where("groupBuyOrders", o -> J.s(o, "activityGoodsId").equals(J.s(g, "id")) && J.n(o, "orderType") <= 2))
            byTeam.computeIfAbsent(J.s(o, "teamId"), k -> new ArrayList<>()).add(o);
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byTeam.entrySet()) l.add(team(g, e.getKey(), e.getValue(), caller));
        return l;
    }

    /** One team as GroupBuyTeamsEntity.GroupBuyTeamsBean (validTime: ms left; groupBuyType: the caller is in it). */
    static JsonObject team(JsonObject g, String teamId, List<JsonObject> orders, JsonObject caller) {
        JsonArray users = new JsonArray();
        boolean in = false;
        for (JsonObject o : orders) {
            users.add(member(J.s(o, "userId"), J.n(o, "orderType") >= 2 ? 1 : 0));
            if (caller != null && J.s(o, "userId").equals(J.s(caller, "id"))) in = true;
        }
        JsonObject first = RoutesHomeTabs.groupOrder(orders.get(0));
        return J.o("teamId", teamId, "activityGoodsId", J.s(g, "id"), "groupBuyType", in,
                "surplusNumber", Math.max(0, J.n(g, "userCount") - orders.size()), "validTime", J.n(first, "validTime"),
                "user", users);
    }

    static JsonObject member(String uid, int payType) {
        JsonObject u = st().byId("users", uid);
        return J.o("userPhone", u == null ? "" : J.s(u, "phone"), "headImage", u == null ? "" : J.s(u, "photoImgUrl"),
                "payType", payType, "commander", false);
    }

    static void grabBills() {
        // URL_CHECK_ORDER_SPLIT_LIST (userId): BillUserList data.list, the caller's grabbed bills by day
        StubServer.on("order/SplitOrderRecord/listSplitOrderRecord", r -> {
            String uid = r.uid();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject s : st().where("dSplitOrders", s -> J.s(s, "userId").equals(uid))) {
                JsonObject u = st().byId("users", uid);
                days.computeIfAbsent(J.s(s, "createTime").substring(0, 10), k -> new JsonArray()).add(J.o(
                        "money", J.n(s, "money"), "storeName", J.s(s, "storeName"),
                        "userImg", u == null ? "" : J.s(u, "photoImgUrl"), "userPhone", u == null ? "" : J.s(u, "phone")));
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) l.add(J.o("day", e.getKey(), "listSplitOrderRecord", e.getValue()));
            return r.page(l);
        });
        // URL_CHECK_ORDER_STORE (sellerId): BillStoreList data.list, the offline bills of the caller's stores by day
        StubServer.on("order/SellerOrder/listSellerOrderBySellerId", r -> {
            String uid = r.uid();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject s : st().all("dSplitOrders")) {
                JsonObject m = st().byId("merchants", J.s(s, "merchantId"));
                if (m == null || !J.s(m, "userId").equals(uid)) continue;
                JsonObject u = st().byId("users", J.s(s, "userId"));
                days.computeIfAbsent(J.s(s, "createTime").substring(0, 10), k -> new JsonArray()).add(J.o(
                        "originalPrice", J.n(s, "money"), "sellerName", J.s(m, "storeName"), "sellerImg", J.s(m, "logo"),
                        "userPhone", u == null ? "" : J.s(u, "phone")));
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) l.add(J.o("day", e.getKey(), "sellerOrderList", e.getValue()));
            return r.page(l);
        });
        // URL_CHECK_ORDER (form id = the offered bill, userId): grabs it while nobody has, CheckOrder data {id, expireTime}
        StubServer.on("order/SplitOrderRecord/insertSplitOrderRecord", r -> {
            String uid = r.uid();
            JsonObject s = st().byId("dSplitOrders", r.s("id"));
            if (s == null) return r.fail(500, "订单不存在");
            if (!J.s(s, "userId").isEmpty() && !J.s(s, "userId").equals(uid)) return r.fail(500, "该订单已被抢");
            s.addProperty("userId", uid);
            s.addProperty("expireTime", J.time(System.currentTimeMillis() + 15 * 60000L));
            return r.ok(J.o("id", J.s(s, "id"), "expireTime", J.s(s, "expireTime")));
        });
        // URL_CHECK_ORDER_DETAIL (id): the grabbed bill {id, sellerOrderId, orderNumber, storeName, money, expireTime}
        StubServer.on("order/SplitOrderRecord/getSplitOrderRecord", r -> {
            String uid = r.uid();
            JsonObject s = st().byId("dSplitOrders", r.s("id"));
            if (s == null || !J.s(s, "userId").equals(uid)) return r.fail(500, "订单不存在");
            JsonObject v = s.deepCopy();
            v.addProperty("sellerOrderId", J.s(s, "id"));
            return r.ok(v);
        });
    }
}
