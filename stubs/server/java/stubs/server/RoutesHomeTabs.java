// Part of the stand-in API server (see StubServer): the calls of the home tabs and their sub-screens: home red
// packets, active value, consumption credit (monetary), group-buy orders, JD and Taobao goods, the pollen page; the old
// API (rf/) of the older home, mall, my, alliance and cart screens.
// Seed keys: activeRecords, groupBuyGoods, groupBuyOrders, homeRedEnvelopes, jdGoods, memberRewards, monetaryRecords,
// monetaryType, noteCategories, notes, tbGoods (and RoutesUserScreens's rewardRecords). Paths that other parts call too are registered only when no
// other Routes class has them (shared()).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers request handlers for the home-tab paths and the older rf/ paths with StubServer; each
 * handler reads or changes collections in the Store singleton and answers through r.ok, r.fail or
 * r.page. register() ends by calling registerOld(), and shared() registers a path only when
 * StubServer.ROUTES lacks it, so for those paths the handler depends on which Routes class
 * registers first. Reward, red-envelope and member-reward rows count as open while their status is
 * 0; open() finds them and take() or receiveRedEnvelope set status to 1. Group-buy orders are kept
 * with orderType and deleted fields, and groupOrder() returns a deep copy with the milliseconds
 * left, computed from createTime, and the linked goods and address. The old-API handlers divide
 * stored prices by 100 or pass them to RoutesOlderScreens.yuan, and count() gives the order totals
 * per status for GetUserInfo.
 */
final class RoutesHomeTabs {

    static Store st() {
        return Store.get();
    }

    static void shared(String path, StubServer.Route route) {
        if (!StubServer.ROUTES.containsKey(path)) StubServer.on(path, route);
    }

    static List<JsonObject> open(String coll, String uid) {
        return st().where(coll, o -> J.s(o, "userId").equals(uid) && J.n(o, "status") == 0);
    }

    static void register() {
        // URL_USER_IS_REDPACKET (userId): IndexRed data {whetherRed 1, type}: 1 a new red envelope, 2 sale rewards,
        // 3 member rewards, each while the caller has one not taken
        StubServer.on("pay/SellOrderRewardRecord/whetherRedEnvelopes", r -> {
            String uid = r.uid();
            int type = !open("homeRedEnvelopes", uid).isEmpty() ? 1 : !open("rewardRecords", uid).isEmpty() ? 2
                    : !open("memberRewards", uid).isEmpty() ? 3 : 0;
            return r.ok(J.o("whetherRed", type == 0 ? 0 : 1, "type", type));
        });
        // URL_SIGN_IN_GET_REDPACKET (form userId): takes the red envelope, data its amount in fen
        StubServer.on("user/NormalRedEnvelopeRecord/receiveRedEnvelope", r -> {
            List<JsonObject> l = open("homeRedEnvelopes", r.uid());
            if (l.isEmpty()) return r.fail(500, "红包已领取");
            l.get(0).addProperty("status", 1);
            return r.ok(J.n(l.get(0), "amount"));
        });
        // URL_USER_REDPACKET_RECORD (userId): RecordList data {total, totalPoint, listSellOrderRewardRecord}
        StubServer.on("pay/SellOrderRewardRecord/getSellOrderRewardRecordList", r -> {
            List<JsonObject> l = open("rewardRecords", r.uid());
            long sum = 0;
            for (JsonObject o : l) sum += J.n(o, "rewardValue");
            return r.ok(J.o("total", l.size(), "totalPoint", sum, "listSellOrderRewardRecord", l));
        });
        // URL_USER_REDPACKET_REWARD: RoutesUserScreens (the sale rewards are its rewardRecords)
        // URL_USER_REDPACKET_RECORD_VIP (userId): VipRedPacketData {pageInfo, total}
        StubServer.on("user/MemberRewardRecord/getMemberRewardRecord", r -> {
            List<JsonObject> l = open("memberRewards", r.uid());
            return r.ok(J.o("pageInfo", l, "total", l.size()));
        });
        // URL_USER_REDPACKET_REWARD_VIP (form userId, id)
        StubServer.on("user/MemberRewardRecord/scaleMemberRewardRecord", r -> take(r, "memberRewards"));

        // GET_ACTIVE_VALUE (type 1 registrations, 2 weekly spending; pageNum, pageSize): ActiveViewEntity data
        StubServer.on("user/User/getActiveValue", r -> {
            JsonObject u = r.need();
            String uid = J.s(u, "id");
            List<JsonObject> l = st().where("activeRecords", a -> J.s(a, "userId").equals(uid) && J.s(a, "type").equals(r.s("type")));
            long today = 0;
            for (JsonObject a : st().where("activeRecords", a -> J.s(a, "userId").equals(uid)))
                if (J.s(a, "createTime").startsWith(J.now().substring(0, 10))) today += J.n(a, "changeActiveValue");
            return r.ok(J.o("currentActiveValue", J.d(u, "currentActiveValue"), "nextActiveValue", J.d(u, "nextActiveValue"),
                    "isFull", J.d(u, "currentActiveValue") >= J.d(u, "nextActiveValue"), "currentDate", J.now().substring(0, 10),
                    "changeActiveValue", today, "pageResult", r.pageOf(l)));
        });

        // URL_MONETARY_QUERY: MonetaryQueryData of the credit on sale
        StubServer.on("user/ConsumerFundType/getConsumerFundType", r -> r.ok(st().obj("monetaryType")));
        // URL_MONETARY_ACCOUNT_INFO: AccountInfoData {consumerFund, frozenAmount} of the caller
        StubServer.on("user/ConsumerFundPurchaseRecord/getAccountInfo", r -> {
            JsonObject u = r.need();
            return r.ok(J.o("consumerFund", J.n(u, "consumerFund"), "frozenAmount", J.n(u, "frozenConsumerFund")));
        });
        // URL_MONETARY_BUY (JSON consumerFundId, purchaseAmount): an unpaid purchase order, data its id (order type 8)
        StubServer.on("user/ConsumerFundPurchaseRecord/insertConsumerFundPurchaseRecord", r -> {
            String uid = r.uid();
            JsonObject t = st().obj("monetaryType");
            if (!J.s(t, "id").equals(r.s("consumerFundId"))) return r.fail(500, "消费金不存在");
            int n = r.i("purchaseAmount", 0);
            if (n < 1 || n > J.n(t, "personalLimitation")) return r.fail(500, "购买份数不正确");
            JsonObject o = st().add("monetaryOrders", J.o("userId", uid, "consumerFundId", J.s(t, "id"),
                    "purchaseAmount", n, "payPrice", n * J.n(t, "denomination"), "status", 1));
            return r.ok(J.s(o, "id"));
        });
        // URL_MONETARY_COMSUME_DETAIL / _RELEASE_DETAIL / _BUY_DETAIL (pageNum, pageSize): the caller's records
        StubServer.on("user/ConsumerFundConsumptionRecord/listConsumerFundConsumptionRecordByUser",
                r -> r.ok(J.o("pageResult", r.pageOf(monetary(r, "consume")))));
        StubServer.on("user/ConsumerFundPurchaseRecord/listReleaseConsumptionMoneyByUser", r -> {
            List<JsonObject> l = monetary(r, "release");
            JsonArray counts = new JsonArray();
            List<String> labels = new ArrayList<>();
            for (JsonObject o : l) if (!labels.contains(J.s(o, "dateLabel"))) labels.add(J.s(o, "dateLabel"));
            for (String label : labels) counts.add(J.o("sort", labels.indexOf(label), "dateLabel", label));
            return r.ok(J.o("pageResult", r.pageOf(l), "listCount", counts));
        });
        StubServer.on("user/ConsumerFundPurchaseRecord/listConsumerFundPurchaseRecordByPhone",
                r -> r.ok(J.o("page", r.pageOf(monetary(r, "buy")))));

        // LIST_GROUP_BUY_ORDER (status: -1 all, 1 to pay, 0 in progress, 3 finished, 4 cancelled; pageNum, pageSize)
        StubServer.on("order/GroupBuyOrder/listGroupBuyOrder", r -> {
            String uid = r.uid();
            String status = r.s("status").isEmpty() ? "-1" : r.s("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st().mine("groupBuyOrders", uid)) {
                long t = J.n(o, "orderType");
                boolean in = status.equals("-1") || status.equals("1") && t == 1 || status.equals("0") && t == 2
                        || status.equals("3") && t >= 6 || status.equals("4") && t >= 3 && t <= 5;
                if (in && J.n(o, "deleted") == 0) l.add(groupOrder(o));
            }
            l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime")).reversed());
            return r.page(l);
        });
        // UPDATE_GROUP_BUY_ORDER_STATUS (orderId, status: 1 cancel an unpaid order, 0 delete a closed one)
        StubServer.on("order/GroupBuyOrder/updateGroupBuyOrderStatus", r -> {
            JsonObject o = st().byId("groupBuyOrders", r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            if ("1".equals(r.s("status"))) {
                if (J.n(o, "orderType") != 1) return r.fail(500, "订单不能取消");
                o.addProperty("orderType", 3);
            } else if ("0".equals(r.s("status"))) {
                if (J.n(o, "orderType") < 3) return r.fail(500, "订单不能删除");
                o.addProperty("deleted", 1);
            } else {
                return r.fail(500, "状态不正确");
            }
            return r.ok(null);
        });
        // CREATE_GROUP_BUY_USER_TEAM_ORDER (activityGoodsId, teamId: "" opens a new team): an unpaid group order to the
        // caller's default address (none without one), CreateGroupBuyUserTeamOrderBean data
        shared("order/GroupBuyOrder/createGroupBuyUserTeamOrder", r -> {
            String uid = r.uid();
            JsonObject g = st().byId("groupBuyGoods", r.s("activityGoodsId"));
            if (g == null) return r.fail(500, "拼团商品不存在");
            String team = r.s("teamId").isEmpty() ? "t" + st().id() : r.s("teamId");
            String address = "";
            for (JsonObject a : st().mine("addresses", uid)) if (J.n(a, "defaultAddressFlag") == 1) address = J.s(a, "id");
            JsonObject o = st().add("groupBuyOrders", J.o("userId", uid, "activityGoodsId", J.s(g, "id"), "teamId", team,
                    "addressId", address, "orderType", 1, "payPrice", J.n(g, "groupPrice"), "shippingFee", 0,
                    "participantsNumber", 1, "validMinutes", 1440, "payValidMinutes", 30));
            o.addProperty("orderNumber", "GB" + J.s(o, "id"));
            return r.ok(groupOrder(o));
        });
        // UPDATE_GROUP_BUY_USER_TEA_MORDER (orderId, addressId): the order with that address and its shipping fee
        shared("order/GroupBuyOrder/updateGroupBuyUserTeamOrder", r -> {
            String uid = r.uid();
            JsonObject o = st().byId("groupBuyOrders", r.s("orderId"));
            JsonObject a = st().byId("addresses", r.s("addressId"));
            if (o == null || !J.s(o, "userId").equals(uid)) return r.fail(500, "订单不存在");
            if (a == null || !J.s(a, "userId").equals(uid)) return r.fail(500, "地址不存在");
            o.addProperty("addressId", J.s(a, "id"));
            return r.ok(groupOrder(o));
        });

        // URL_JD_GOODS_JING_FEN_QUERY (eliteId, pageNum, pageSize) / URL_JD_GOODS_QUERY (keyword, isCoupon ...)
        StubServer.on("goods/JdApi/queryJingFenGoods",
                r -> r.page(st().where("jdGoods", g -> J.s(g, "eliteId").equals(r.s("eliteId")))));
        StubServer.on("goods/JdApi/queryGoods", r -> r.page(st().where("jdGoods",
                g -> J.s(g, "skuName").contains(r.s("keyword")) && (!"1".equals(r.s("isCoupon")) || !J.s(g, "couponPrice").isEmpty()))));
        // URL_JD_GOODS_GET_URL (url, couponLink): the link to open in JD, data text
        StubServer.on("goods/JdApi/getUrl", r -> r.s("url").isEmpty() ? r.fail(500, "商品链接为空")
                : r.ok(r.s("url") + (r.s("couponLink").isEmpty() ? "" : "?coupon=" + r.s("couponLink"))));
        // URL_TB_SEARCH_GOODS_GET_URL (goodsName, hasCoupon, sort, pageNum, pageSize): TaoBaoSearchEntity data
        StubServer.on("goods/TaoBao/listSearchGoods", r -> r.page(st().where("tbGoods",
                g -> J.s(g, "title").contains(r.s("goodsName")) && (!"1".equals(r.s("hasCoupon")) || !J.s(g, "couponInfo").isEmpty()))));

        // URL_HOME_POLLEN: PollenBean data {bannerList, flowerList.list, recommendFlowerList.list}: goods that give pollen
        StubServer.on("goods/Flower/homeFlower", r -> {
            List<JsonObject> l = Shop.goods(st().where("goods", g -> J.n(g, "buyGiveFlowerRate") > 0));
            List<JsonObject> rec = new ArrayList<>();
            for (JsonObject g : l) if (J.n(g, "selected") == 1) rec.add(g);
            return r.ok(J.o("bannerList", Shop.ads("1"), "flowerList", J.o("list", l), "recommendFlowerList", J.o("list", rec)));
        });
        // FindListActivity: its banner (adType, adPosition), the note categories, the notes of one (subjectCategoryId)
        shared("operation/Ad/listAdNote", r -> r.ok(st().where("ads", a -> J.s(a, "adPosition").equals(r.s("adPosition")))));
        StubServer.on("operation/NoteCategory/listNoteCategory", r -> r.page(st().all("noteCategories")));
        StubServer.on("operation/Note/listNote", r -> r.page(st().where("notes",
                n -> r.s("subjectCategoryId").isEmpty() || J.s(n, "categoryId").equals(r.s("subjectCategoryId")))));
        registerOld();
    }

    /** The old API (Retrofit, rf/) of the older tabs: home, mall, my, alliance, cart. Money as yuan text. */
    static void registerOld() {
        // HomePresenter: activity pictures (none running), the home page, its goods pages, the notices, the daily reward
        StubServer.on("rf/api/ActiveForTwoEgg/GetActivityImg", r -> r.ok(J.o("StateSignIn", 0, "SignInIMG", "",
                "SignInURL", "", "StateFoot", 0, "StateFootIMGList", new JsonArray())));
        StubServer.on("rf/api/User/GetMenuList", r -> {
            List<JsonObject> banner = new ArrayList<>(), menu = new ArrayList<>(), hot = new ArrayList<>(), today = new ArrayList<>(),
                    share = new ArrayList<>(), shops = new ArrayList<>();
            for (JsonObject a : Shop.ads("1")) banner.add(J.o("FilePath", J.s(a, "adImageUrl"), "LinkURL", J.s(a, "adUrl")));
            for (JsonObject i : st().all("homeIcons"))
                menu.add(J.o("MenuName", J.s(i, "name"), "FilePath", J.s(i, "iconUrl"), "Sort", menu.size() + 1));
            for (JsonObject g : Shop.goods(st().all("goods"))) {
                if (J.n(g, "selected") == 1) hot.add(J.o("FilePath", J.s(g, "thumbnailImgUrl"), "ProductID", J.s(g, "id")));
                else today.add(J.o("FilePath", J.s(g, "thumbnailImgUrl"), "ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"),
                        "PresentPrice", J.n(g, "price") / 100.0));
                if (J.n(g, "shareGiveFlowerValue") > 0 && share.size() < 4)
                    share.add(J.o("FilePath", J.s(g, "thumbnailImgUrl"), "ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"),
                            "PresentPrice", RoutesOlderScreens.yuan(J.n(g, "price")), "ShareAmounrt", RoutesOlderScreens.yuan(J.n(g, "shareGiveFlowerValue")),
                            "SharePath", J.s(g, "shareUrl")));
            }
            for (JsonObject m : st().where("merchants", m -> J.n(m, "status") == 0))
                shops.add(J.o("FilePath", J.s(m, "logo"), "BusinessID", J.s(m, "id"), "BusinessName", J.s(m, "storeName"),
                        "Lable", J.s(m, "storeFlags")));
            return r.ok(J.o("banner", banner, "menue", menu, "hotProduct", hot, "todayProduct", today, "shareProduct", share,
                    "hotBusiness", shops, "shareBGURL", "", "todayBGURL", ""));
        });
        StubServer.on("rf/api/Product/GetProduct", r -> r.ok(J.o("ProductList", r.pageOf(oldGoods(st().all("goods"))).get("list"))));
        StubServer.on("rf/api/User/GetRollMessage", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : st().all("notices")) l.add(J.o("RecordID", J.s(n, "id"), "MessageTitle", J.s(n, "title")));
            return r.ok(l);
        });
        // the daily reward reminder shows until the user closes it that day
        StubServer.on("rf/api/User/GetEveryDayReward", r -> {
            JsonObject u = r.need();
            boolean closed = J.s(u, "everyDayRewardClosed").equals(J.now().substring(0, 10));
            return r.ok(J.o("EveryDayReward", RoutesOlderScreens.yuan(J.n(u, "everyDayReward")), "IsRemind", closed ? 0 : 1));
        });
        StubServer.on("rf/api/User/UpdateEveryDayReward", r -> {
            r.need().addProperty("everyDayRewardClosed", J.now().substring(0, 10));
            return r.ok("");
        });
        // MallPresenter: the integral mall goods pages
        StubServer.on("rf/api/MyProduct/GetIntegralProductList", r -> {
            List<JsonObject> banner = new ArrayList<>();
            for (JsonObject a : Shop.ads("1")) banner.add(J.o("FilePath", J.s(a, "adImageUrl"), "LinkURL", J.s(a, "adUrl")));
            return r.ok(J.o("BannerList", banner, "TodaySpecialProductList", new JsonArray(),
                    "ProductList", J.o("ProductList", r.pageOf(oldGoods(st().all("goods"))).get("list"))));
        });
        // MyPresenter: the user and the user's stores
        StubServer.on("rf/api/User/GetUserInfo", r -> {
            JsonObject u = r.need();
            return r.ok(J.o("UserID", J.s(u, "id"), "PhoneNum", J.s(u, "phone"), "NickName", J.s(u, "nickName"),
                    "FilePath", J.s(u, "photoImgUrl"), "RealName", J.s(u, "realName"), "IDCardNo", J.s(u, "idcardNo"),
                    "expiryDate", J.s(u, "expiryDate"), "alipayNickName", J.s(u, "alipayNickName"), "RoleName", J.s(u, "identity"),
                    "UserType", J.s(u, "roles").contains("2") ? 2 : 1, "Userintegral", RoutesOlderScreens.yuan(J.n(u, "currentFlower")),
                    "BusinessIntegral", "0.00", "BusinessBalance", RoutesOlderScreens.yuan(J.n(u, "balance")), "RewardQuota", "0.00",
                    "IsExistPayPwd", !J.s(u, "payPassword").isEmpty(), "IsExistunionid", !J.s(u, "unionid").isEmpty(),
                    "ServiceTel", "400-800-0000", "WarningLevel", 0, "OrderState1", count(u, 1), "OrderState2", count(u, 2),
                    "OrderState3", count(u, 3), "OrderState4", count(u, 5), "OrderState5", count(u, 7)));
        });
        StubServer.on("rf/api/Business/GetBusinssList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : st().mine("sellerStores", r.uid()))
                l.add(J.o("BusinessID", J.s(s, "id"), "FilePath", J.s(s, "logo"), "BusinessName", J.s(s, "storeName"), "url", ""));
            return r.ok(l);
        });
        // AliancePresenter: the store kinds (top MCC)
        StubServer.on("rf/api/Business/GetBusinessType", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st().where("mcc", c -> J.s(c, "parentId").equals("0")))
                l.add(J.o("BusinessTypeID", J.s(c, "id"), "TypeName", J.s(c, "operatingCategoryName"), "FilePath", ""));
            return r.ok(J.o("BusinessTypeList", l));
        });
        // CartOtherPresenter: the cart (one group, the platform's own), its quantities, deleting, ordering
        StubServer.on("rf/api/User/GetShopCart", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st().mine("carts", r.uid())) {
                JsonObject[] gs = Shop.sku(J.s(c, "goodsSkuId"));
                if (gs != null) l.add(J.o("ShopCartID", J.s(c, "id"), "ProdcuctNum", J.n(c, "number"), "ProductName", J.s(gs[0], "name"),
                        "GoodsLabel", J.s(gs[1], "skuName"), "FilePath", J.s(gs[0], "thumbnailImgUrl"),
                        "TotalPrice", RoutesOlderScreens.yuan(J.n(gs[1], "price") * J.n(c, "number")), "ischeck", false));
            }
            List<JsonObject> out = new ArrayList<>();
            if (!l.isEmpty()) out.add(J.o("BusinessID", "0", "BusinessName", "平台自营", "shopCartList", l, "ischeck", false));
            return r.ok(out);
        });
        StubServer.on("rf/api/User/UpdateShopCartNum", r -> {
            JsonObject c = st().byId("carts", r.s("ShopCartID"));
            if (c == null || !J.s(c, "userId").equals(r.uid())) return r.fail(1, "购物车商品不存在");
            JsonObject[] gs = Shop.sku(J.s(c, "goodsSkuId"));
            int n = r.i("ProdcuctNum", 0);
            if (n < 1 || gs == null || n > J.n(gs[1], "stock")) return r.fail(1, "库存不足");
            c.addProperty("number", n);
            return r.ok("修改成功");
        });
        StubServer.on("rf/api/User/DeleteShopCart", r -> {
            String uid = r.uid();
            for (String id : r.s("ShopCartID").split(",")) {
                JsonObject c = st().byId("carts", id.trim());
                if (c != null && J.s(c, "userId").equals(uid)) st().remove("carts", c);
            }
            return r.ok("删除成功");
        });
        StubServer.on("rf/api/Order/CreateOrder", r -> {
            String uid = r.uid();
            JsonArray goods = new JsonArray(), rows = new JsonArray();
            long total = 0, count = 0;
            for (String id : r.s("ShopCartIDs").split(",")) {
                JsonObject c = st().byId("carts", id.trim());
                JsonObject[] gs = c == null || !J.s(c, "userId").equals(uid) ? null : Shop.sku(J.s(c, "goodsSkuId"));
                if (gs == null) continue;
                long n = J.n(c, "number");
                total += J.n(gs[1], "price") * n;
                count += n;
                goods.add(J.o("goodsId", J.s(gs[0], "id"), "goodsSkuId", J.s(gs[1], "id"), "amount", n));
                rows.add(J.o("GoodsName", J.s(gs[0], "name"), "Imgurl", J.s(gs[0], "thumbnailImgUrl"), "ProductCount", n,
                        "ProductPrice", J.n(gs[1], "price") / 100.0, "SendPrice", 0.0, "Liuyan", ""));
                st().remove("carts", c);
            }
            if (count == 0) return r.fail(1, "请选择商品");
            long fee = RoutesOrder.shippingFee(total);
            JsonObject o = st().add("orders", J.o("userId", uid, "orderNumber", "PO" + System.currentTimeMillis(), "status", 1,
                    "orderType", 1, "originalPrice", total, "shippingFee", fee, "payPrice", total + fee, "userComment", "", "goods", goods));
            List<JsonObject> addr = new ArrayList<>();
            for (JsonObject a : st().mine("addresses", uid))
                if (J.n(a, "defaultAddressFlag") == 1) addr.add(J.o("ReceiveAddressID", J.s(a, "id"), "ConsigneeName", J.s(a, "receiveUsername"),
                        "PhoneNum", J.s(a, "phone"), "DetailsAddress", J.s(a, "province") + J.s(a, "city") + J.s(a, "area") + J.s(a, "address"),
                        "SumOrderNo", J.s(o, "orderNumber"), "OrderRelaID", J.s(o, "id")));
            return r.ok(J.o("Listone", addr, "Listtwo", java.util.Collections.singletonList(J.o("BusinessName", "平台自营", "goods", rows,
                            "shangpinzongjia", total / 100.0, "shangpingshuliang", count, "SendPrice", fee / 100.0)),
                    "Listthre", java.util.Collections.singletonList(J.o("counts", count, "sumprice", (total + fee) / 100.0, "jianglie", 0.0,
                            "guanxiid", J.s(o, "id"), "payorderid", J.s(o, "orderNumber"))), "Listfour", new JsonArray()));
        });
        // CartSureOrderPresenter (never called by its screen): the buyer's note and the address of an unpaid order
        StubServer.on("rf/api/Order/UpdateOrderLiuyan", r -> {
            JsonObject o = st().byId("orders", r.s("Orderids"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(1, "订单不存在");
            o.addProperty("userComment", r.s("Content"));
            return r.ok("修改成功");
        });
        StubServer.on("rf/api/Order/UpdateOrderAddress1", r -> {
            String uid = r.uid();
            JsonObject o = st().byId("orders", r.s("Guangxiid"));
            JsonObject a = st().byId("addresses", r.s("Adresid"));
            if (o == null || !J.s(o, "userId").equals(uid) || J.n(o, "status") != 1) return r.fail(1, "订单不存在");
            if (a == null || !J.s(a, "userId").equals(uid)) return r.fail(1, "地址不存在");
            for (String k : new String[]{"receiveUsername", "phone", "province", "city", "area", "address"}) o.addProperty(k, J.s(a, k));
            return r.ok("修改成功");
        });
    }

    /** Goods as the old API's product rows (FilePath, ProductID, ProductName, prices as yuan text). */
    static List<JsonObject> oldGoods(List<JsonObject> rows) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : Shop.goods(rows))
            l.add(J.o("FilePath", J.s(g, "thumbnailImgUrl"), "ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"),
                    "OriginalPrice", RoutesOlderScreens.yuan(J.n(g, "oldPrice")), "PresentPrice", RoutesOlderScreens.yuan(J.n(g, "price"))));
        return l;
    }

    /** How many of the user's orders are in that state. */
    static long count(JsonObject u, int status) {
        return st().where("orders", o -> J.s(o, "userId").equals(J.s(u, "id")) && J.n(o, "status") == status).size();
    }

    /** Takes the caller's rewards of a collection named by "id". */
    static Object take(Req r, String coll) {
        String uid = r.uid();
        int n = 0;
        for (String id : r.s("id").split(",")) {
            JsonObject o = st().byId(coll, id.trim());
            if (o != null && J.s(o, "userId").equals(uid) && J.n(o, "status") == 0) {
                o.addProperty("status", 1);
                n++;
            }
        }
        return n == 0 ? r.fail(500, "红包已领取") : r.ok(null);
    }

    /** The caller's consumption-credit records of one kind (buy, consume, release), newest first. */
    static List<JsonObject> monetary(Req r, String kind) {
        String uid = r.uid();
        List<JsonObject> l = st().where("monetaryRecords", o -> J.s(o, "userId").equals(uid) && J.s(o, "kind").equals(kind));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "dateTime")).reversed());
        return l;
    }

    /** A group-buy order as ListGroupBuyOrderBean / CreateGroupBuyUserTeamOrderBean read it (validTime, payValidTime: ms left). */
    static JsonObject groupOrder(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject g = st().byId("groupBuyGoods", J.s(o, "activityGoodsId"));
        long created = System.currentTimeMillis();
        if (!J.s(o, "createTime").isEmpty()) try {
            created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(J.s(o, "createTime")).getTime();
        } catch (Exception ignored) {
        }
        long now = System.currentTimeMillis();
        v.addProperty("validTime", Math.max(0, created + J.n(o, "validMinutes") * 60000L - now));
        v.addProperty("payValidTime", Math.max(0, created + J.n(o, "payValidMinutes") * 60000L - now));
        v.add("groupBuyActivityGoods", g == null ? new JsonObject() : g);
        v.add("groupBuyTeamOrder", J.o("groupBayMoney", J.n(o, "payPrice")));
        JsonObject a = st().byId("addresses", J.s(o, "addressId"));
        v.add("userAddress", a == null ? null : a);
        return v;
    }
}
