// Part of the stand-in API server (see StubServer): the calls of older ui screens: scan pay to a store,
// search suggestions, delivery addresses and their regions, messages, share and promotion lists of the old API.
// Seed keys: payTypes, promotions (a promotion's goods and stores), redPackets, regions. Paths that other parts call
// too are registered only when no other Routes class has them (shared()).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Answers the older screens' calls by registering handlers on StubServer that read and change the
 * records of the shared Store, so the old rf/ API and the newer API work on the same orders,
 * goods, addresses and favourites. Each handler reads its fields through Req and finds the caller
 * with uid() or need(); oldUid first copies Refresh_token into refresh_token. Newer records are
 * turned into the old field names by oldOrder, oldProduct, oldSku and oldStore, and fen amounts
 * become two-decimal yuan strings through yuan(), so 1999 fen is shown as "19.99". shared() skips
 * any path already in StubServer.ROUTES, so which handler answers such a path depends on which
 * Routes class registers it first. Order state changes go through oldStatus, which moves an order
 * only from one expected status to another, such as CancelOrder from 1 to 6. PayMore/Alipay always
 * answers with a failure.
 */
final class RoutesOlderScreens {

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
        // Delivery addresses, AddressEntity {ReceiveAddressList}; Province/City/Area are what the picker sent,
        // Area_Name/Area_Name1/Area_Name2 the names of the province, city and district
        StubServer.on("rf/api/User/GetReceiveAddress", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> mine = st().mine("addresses", r.uid());
            mine.sort(Comparator.comparingLong(a -> -J.n(a, "defaultAddressFlag")));
            for (JsonObject a : mine)
                l.add(J.o("ReceiveAddressID", J.s(a, "id"), "ConsigneeName", J.s(a, "receiveUsername"),
                        "PhoneNum", J.s(a, "phone"), "Province", J.s(a, "province"), "City", J.s(a, "city"),
                        "Area", J.s(a, "area"), "Area_Name", J.s(a, "province"), "Area_Name1", J.s(a, "city"),
                        "Area_Name2", J.s(a, "area"), "DetailsAddress", J.s(a, "address"),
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
            sortBy(l, r.i("Sort", 0) == 2 ? "PresentPrice" : r.i("Sort", 0) == 1 ? "ShareAmounrt" : null, r.i("SortType", 0) == 1);
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        });
        // Promotion goods (Remark = the promotion, Sousuo = search words, Jiage / Xiaoliang 1 = descending, 2 = ascending):
        // ProductSearchEntity (prices in fen, as the list formats them)
        StubServer.Route activityGoods = r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Shop.goods(st().all("goods")))
                if (J.s(g, "name").contains(r.s("Sousuo")) && promoted(r, "goodsIds", J.s(g, "id")))
                    l.add(J.o("ProductID", J.s(g, "id"), "goodsname", J.s(g, "name"), "ProductImg", J.s(g, "thumbnailImgUrl"),
                            "PresentPrice", (double) J.n(g, "price"), "OriginalPrice", (double) J.n(g, "oldPrice"),
                            "hotValue", J.n(g, "hotValue")));
            if (!r.s("Jiage").isEmpty()) sortBy(l, "PresentPrice", "1".equals(r.s("Jiage")));
            else if (!r.s("Xiaoliang").isEmpty()) sortBy(l, "hotValue", "1".equals(r.s("Xiaoliang")));
            r.p.put("pageIndex", r.s("Nowpage"));
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        };
        StubServer.on("rf/api/Active/GetActiveGoods", activityGoods);
        StubServer.on("rf/api/ActiveGoods/GetProductList", activityGoods);
        // Promotion stores (Remark = the promotion, pageIndex, SearchContent, AllSort 1 = rating / 2 = popularity /
        // 3 = distance): BusinessEntity
        StubServer.on("rf/api/Active/GetActiveBusiness", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().all("merchants"))
                if (J.n(m, "status") == 0 && J.s(m, "storeName").contains(r.s("SearchContent")) && promoted(r, "storeIds", J.s(m, "id")))
                    l.add(oldStore(m));
            int sort = r.i("AllSort", 0);
            if (sort == 2) sortBy(l, "CollectNum", true);
            else if (sort == 3) sortBy(l, "Distance", false);
            return r.ok(J.o("BusinessList", r.pageOf(l).get("list")));
        });
        registerOld();
    }

    /** The old API's order, product, account and feedback calls, on the same store as the newer API. */
    static void registerOld() {
        // Orders (OrderType = tab: 0 all, 1 unpaid, 2 paid, 3 shipped, 4 finished, 5 refunded): List<OrderEntity>
        StubServer.on("rf/api/Order/GetOrderList", r -> {
            String uid = r.uid();
            int tab = r.i("OrderType", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st().mine("orders", uid)) {
                long s = J.n(o, "status");
                if (tab == 0 || (tab == 1 && s == 1) || (tab == 2 && s == 2) || (tab == 3 && (s == 3 || s == 4))
                        || (tab == 4 && s == 5) || (tab == 5 && s == 7)) l.add(oldOrder(o));
            }
            return r.ok(r.pageOf(l).get("list"));
        });
        StubServer.on("rf/api/Order/GetOrderDetails", r -> {
            JsonObject o = myOldOrder(r);
            if (o == null) return r.fail(1, "订单不存在");
            JsonObject v = oldOrder(o);
            v.addProperty("UserID", J.s(o, "userId"));
            v.addProperty("ConsigneeName", J.s(o, "receiveUsername"));
            v.addProperty("PhoneNum", J.s(o, "phone"));
            v.addProperty("DetailsAddress", J.s(o, "province") + J.s(o, "city") + J.s(o, "area") + J.s(o, "address"));
            v.addProperty("ContactNumber", "400-800-0000");
            v.addProperty("CreateTime", J.s(o, "createTime"));
            v.addProperty("PayTime", J.n(o, "status") >= 2 && J.n(o, "status") <= 5 ? J.s(o, "createTime") : "");
            return r.ok(v);
        });
        StubServer.on("rf/api/Order/CancelOrder", r -> oldStatus(r, 1, 6, "订单已取消"));
        StubServer.on("rf/api/Order/Refund", r -> oldStatus(r, 2, 7, "退款申请已提交"));
        StubServer.on("rf/api/Order/ConfirmReceipt", r -> {
            JsonObject o = myOldOrder(r);
            return oldStatus(r, o != null && J.n(o, "status") == 3 ? 3 : 4, 5, "已确认收货");
        });
        StubServer.on("rf/api/Order/RemindDeliverGoods", r -> {
            JsonObject o = myOldOrder(r);
            if (o == null) return r.fail(1, "订单不存在");
            return J.n(o, "status") == 2 ? r.ok("已提醒卖家发货") : r.fail(1, "订单状态不允许此操作");
        });
        StubServer.on("rf/api/Order/DeleteOrderByOrderID", r -> {
            JsonObject o = myOldOrder(r);
            if (o == null) return r.fail(1, "订单不存在");
            if (J.n(o, "status") < 5) return r.fail(1, "只能删除已完成或已关闭的订单");
            st().remove("orders", o);
            return r.ok("删除成功");
        });
        // Return goods: where to send them, the couriers, and the waybill of a shipped or finished order
        StubServer.on("rf/api/Order/GetExpressInfo", r -> r.ok(J.o("Address", "广东省深圳市南山区科技园路1号 售后部",
                "Addressee", "售后部", "serviceTel", "400-800-0000")));
        StubServer.on("rf/api/Express/GetExpressList", r -> r.ok(java.util.Arrays.asList(
                J.o("com", "顺丰速运", "no", "SF"), J.o("com", "中通快递", "no", "ZTO"), J.o("com", "圆通速递", "no", "YTO"))));
        StubServer.on("rf/api/Order/RefundAndReturnProduct", r -> {
            JsonObject o = myOldOrder(r);
            if (o == null) return r.fail(1, "订单不存在");
            if (r.s("ReturnExpressName").isEmpty() || r.s("ReturnWaybillNum").isEmpty()) return r.fail(1, "请填写物流公司和运单号");
            long s = J.n(o, "status");
            if (s != 4 && s != 5) return r.fail(1, "订单状态不允许退货");
            o.addProperty("returnExpressName", r.s("ReturnExpressName"));
            o.addProperty("returnWaybillNum", r.s("ReturnWaybillNum"));
            o.addProperty("status", 7);
            return r.ok("退货申请已提交");
        });
        // Goods to recommend beside one product: List<RecommendProductEntity>
        StubServer.on("rf/api/Product/GetRecommendProduct", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Shop.goods(st().all("goods")))
                if (!J.s(g, "id").equals(r.s("ProductID")) && l.size() < 4)
                    l.add(J.o("ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"), "FilePath", J.s(g, "thumbnailImgUrl"),
                            "OriginalPrice", yuan(J.n(g, "oldPrice")), "PresentPrice", yuan(J.n(g, "price"))));
            return r.ok(l);
        });
        // Payments of the old API take no money either
        StubServer.on("rf/api/PayMore/Alipay", r -> {
            r.need();
            return r.fail(1, "支付失败：支付渠道不可用");
        });
        shared("rf/api/Redbag/IsRedbag", r -> r.ok(new ArrayList<>()));

        // Account: SMS code, pay password, bound phone, nickname and avatar, upload token, feedback
        StubServer.on("rf/operation/SmsSendLog/msgCode", RoutesUser::sendCode);
        StubServer.on("rf/api/User/AddOrUpdatePayPwd", r -> {
            JsonObject u = r.need();
            if (!RoutesUser.codeOk(J.s(u, "phone"), r.s("VerifyCode"))) return r.fail(1, "验证码错误");
            if (r.s("PayPwd").isEmpty()) return r.fail(1, "请输入支付密码");
            u.addProperty("payPasswordOld", r.s("PayPwd"));
            return r.ok("支付密码设置成功");
        });
        StubServer.on("rf/api/User/BindPhoneNumVerification", r -> {
            JsonObject u = r.need();
            if (!J.s(u, "phone").equals(r.s("PhoneNum"))) return r.fail(1, "请输入当前绑定的手机号");
            return RoutesUser.codeOk(r.s("PhoneNum"), r.s("VerifyCode")) ? r.ok("验证成功") : r.fail(1, "验证码错误");
        });
        StubServer.on("rf/api/User/BindNewPhoneNum", r -> {
            JsonObject u = r.need();
            if (!RoutesUser.codeOk(r.s("PhoneNum"), r.s("VerifyCode"))) return r.fail(1, "验证码错误");
            if (RoutesUser.byPhone(r.s("PhoneNum")) != null) return r.fail(1, "该手机号已被绑定");
            u.addProperty("phone", r.s("PhoneNum"));
            return r.ok("绑定成功");
        });
        StubServer.on("rf/api/User/EditUserInfo", r -> {
            JsonObject u = r.need();
            if (!r.s("NickName").isEmpty()) u.addProperty("nickName", r.s("NickName"));
            if (!r.s("FilePath").isEmpty()) u.addProperty("photoImgUrl", r.s("FilePath"));
            return r.ok("修改成功");
        });
        shared("rf/QiLiuYun/getToken", r -> r.ok(J.o("Token", Uploads.token(), "UploadUrl", "{host}qiniu")));
        StubServer.on("rf/api/User/AddFeedback", r -> {
            JsonObject u = r.need();
            String text = r.s("Content").isEmpty() ? r.s("FeedbackContent") : r.s("Content");
            if (text.trim().isEmpty()) return r.fail(1, "请输入反馈内容");
            st().add("feedbacks", J.o("userId", J.s(u, "id"), "userPhone", J.s(u, "phone"), "content", text));
            return r.ok("感谢您的反馈");
        });

        // Favourites: goods (HomeBottomEntity) and stores (List<CollcetionEntity>)
        StubServer.on("rf/api/ProductComment/GetUserCollection", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : st().mine("favorites", oldUid(r))) {
                JsonObject g = st().byId("goods", J.s(f, "goodsId"));
                if (g != null) l.add(oldProduct(Shop.goods(g)));
            }
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        });
        StubServer.on("rf/api/User/GetBusinessCollection", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : st().mine("gStoreFavorites", oldUid(r))) {
                JsonObject m = st().byId("merchants", J.s(f, "BusinessID"));
                if (m != null) l.add(oldStore(m));
            }
            return r.ok(l);
        });
        // Store and goods lists of the old API: BusinessEntity and ProductSearchEntity
        StubServer.on("rf/api/Business/GetBusinessList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().all("merchants"))
                if (J.n(m, "status") == 0 && J.s(m, "storeName").contains(r.s("SearchContent")))
                    l.add(oldStore(m));
            return r.ok(J.o("BusinessList", r.pageOf(l).get("list")));
        });
        StubServer.on("rf/api/Product/GetProductList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Shop.goods(st().all("goods")))
                if (J.s(g, "name").contains(r.s("Sousuo")) && (r.s("Classid").isEmpty() || J.s(g, "categoryId").startsWith(r.s("Classid"))))
                    l.add(J.o("ProductID", J.s(g, "id"), "goodsname", J.s(g, "name"), "ProductImg", J.s(g, "thumbnailImgUrl"),
                            "PresentPrice", (double) J.n(g, "price"), "OriginalPrice", (double) J.n(g, "oldPrice")));
            r.p.put("pageIndex", r.s("Nowpage"));
            return r.ok(J.o("ProductList", r.pageOf(l).get("list")));
        });
        // Categories (ProClassID = a top category, "" = the first): SortEntity {Listone tops, Listtow [the chosen
        // top with its subcategories as listdetail]}
        StubServer.on("rf/api/Product/GetProductClass", r -> {
            List<JsonObject> top = new ArrayList<>(), leaves = new ArrayList<>();
            for (JsonObject c : st().all("categories"))
                if ("0".equals(J.s(c, "pid"))) top.add(J.o("ClassName", J.s(c, "name"), "AutoId", J.s(c, "id")));
            String chosen = r.s("ProClassID").isEmpty() && !top.isEmpty() ? J.s(top.get(0), "AutoId") : r.s("ProClassID");
            JsonObject c0 = st().byId("categories", chosen);
            for (JsonObject d : st().all("categories"))
                if (J.s(d, "pid").equals(chosen))
                    leaves.add(J.o("Pid", chosen, "AutoId", J.s(d, "id"), "ClassName", J.s(d, "name"), "Imglink", J.s(d, "iconUrl")));
            return r.ok(J.o("Listone", top, "Listtow", java.util.Collections.singletonList(
                    J.o("ClassName", J.s(c0, "name"), "AutoId", chosen, "listdetail", leaves))));
        });

        // One product: detail, comments, favourite, specs, services, parameters, share text, buy, cart
        StubServer.on("rf/api/Product/GetProductDetail", r -> {
            JsonObject g0 = st().byId("goods", r.s("Productid"));
            if (g0 == null) return r.fail(1, "商品不存在");
            JsonObject g = Shop.goods(g0);
            JsonObject one = oldProduct(g);
            one.addProperty("Goodsname", J.s(g, "name"));
            one.addProperty("MinPrice", yuan(J.n(g, "price")));
            one.addProperty("Freight", "0.00");
            one.addProperty("Dealcount", J.n(g, "hotValue"));
            one.addProperty("GoodsLabel", J.s(g, "brief"));
            one.addProperty("ServiceTitle", J.s(g, "servicePromise"));
            one.addProperty("ShareAmounrt", yuan(J.n(g, "shareGiveFlowerValue")));
            one.addProperty("Plcounts", st().where("comments", c -> J.s(c, "goodsId").equals(J.s(g, "id"))).size());
            List<JsonObject> banners = new ArrayList<>(), pics = new ArrayList<>();
            for (String u : J.s(g, "goodsImageUrls").split(",")) if (!u.isEmpty()) banners.add(J.o("FilePath", u));
            pics.add(J.o("FilePath", J.s(g, "featureImgUrl")));
            JsonObject user = r.user();
            boolean fav = user != null && RoutesUser.favourite(J.s(user, "id"), J.s(g, "id")) != null;
            return r.ok(J.o("Listone", java.util.Collections.singletonList(one), "Listtow", banners, "Listthre", pics,
                    "Listfour", java.util.Collections.singletonList(J.o("BusinessID", "self", "BusinessName", "商城自营",
                            "LogoImg", "{host}img/shop-self.png", "Star", 5, "GoodsCount", st().all("goods").size(),
                            "CollectNum", 0, "TotalSalesNum", J.n(g, "hotValue"))), "collect", fav ? 1 : 0));
        });
        StubServer.on("rf/api/ProductComment/GetProductCommentList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st().where("comments", c -> J.s(c, "goodsId").equals(r.s("ProductID"))))
                if (r.s("CommentLables").isEmpty() || J.s(c, "labels").contains(r.s("CommentLables")))
                    l.add(J.o("HeadImg", J.s(c, "headImg"), "NickName", J.s(c, "nickName"), "CommentTime", J.s(c, "createTime"),
                            "CommentContent", J.s(c, "content"), "CommentImg", J.s(c, "images")));
            return r.ok(J.o("TotalNum", l.size(), "Score", 5, "Satisfaction", "100%", "CommentLables", "质量好,物流快", "CommentList", l));
        });
        StubServer.on("rf/api/ProductComment/UserCollection", r -> {
            String uid = oldUid(r);
            JsonObject f = RoutesUser.favourite(uid, r.s("Productid"));
            if (f != null) {
                st().remove("favorites", f);
                return r.ok("已取消收藏");
            }
            if (st().byId("goods", r.s("Productid")) == null) return r.fail(1, "商品不存在");
            st().add("favorites", J.o("userId", uid, "goodsId", r.s("Productid")));
            return r.ok("收藏成功");
        });
        StubServer.on("rf/api/Product/GetSpec", r -> {
            JsonObject g0 = st().byId("goods", r.s("Productid"));
            if (g0 == null) return r.fail(1, "商品不存在");
            JsonObject g = Shop.goods(g0);
            List<String> names = new ArrayList<>();
            List<JsonObject> skus = new ArrayList<>();
            for (JsonObject k : J.list(g.get("goodsSkuList"))) {
                names.add(J.s(k, "skuName"));
                skus.add(oldSku(k));
            }
            return r.ok(J.o("Listone", java.util.Collections.singletonList(J.o("Guige", "规格", "Xuanxiang", names)),
                    "Listtow", skus, "Listthre", java.util.Collections.singletonList(J.o("FilePath", J.s(g, "thumbnailImgUrl")))));
        });
        // GoodsLabel "规格:<sku name>" picks one SKU: ChooseColorEntity {Listtow}
        StubServer.on("rf/api/Product/GetSpec2", r -> {
            JsonObject g0 = st().byId("goods", r.s("Productid"));
            List<JsonObject> l = new ArrayList<>();
            if (g0 != null)
                for (JsonObject k : J.list(Shop.goods(g0).get("goodsSkuList")))
                    if (r.s("GoodsLabel").endsWith(":" + J.s(k, "skuName"))) l.add(oldSku(k));
            return r.ok(J.o("Listtow", l));
        });
        StubServer.on("rf/api/Product/GetService", r -> {
            JsonObject g = st().byId("goods", r.s("Productid"));
            List<JsonObject> l = new ArrayList<>();
            if (g != null)
                for (String t : J.s(g, "servicePromise").split(","))
                    if (!t.isEmpty()) l.add(J.o("ServiceTitle", t, "ServiceContent", t, "FilePath", "{host}img/service.png"));
            return r.ok(l);
        });
        StubServer.on("rf/api/Product/GetGoodsPara", r -> {
            JsonObject g = st().byId("goods", r.s("Productid"));
            List<Object> l = new ArrayList<>();
            if (g != null) l.add(com.google.gson.JsonParser.parseString(J.s(g, "paramValueJson").isEmpty() ? "{}" : J.s(g, "paramValueJson")));
            return r.ok(l);
        });
        StubServer.on("rf/api/User/GetShareInfo", r -> {
            JsonObject u = r.need();
            JsonObject g = st().byId("goods", r.s("ProductID"));
            if (g == null) return r.fail(1, "商品不存在");
            return r.ok(J.o("ImgUrl", J.s(g, "thumbnailImgUrl"), "Title", J.s(g, "name"), "Content", J.s(g, "brief"),
                    "URLLink", "{host}h5/share", "UserID", J.s(u, "id")));
        });
        // Buy now: an unpaid order of one SKU, ProductOrderEntity {Listone address, Listtwo line, Listthre sums, Listfour red packets}
        StubServer.on("rf/api/Order/Purchbuy", r -> {
            String uid = r.uid();
            JsonObject[] gs = Shop.sku(r.s("AutoID"));
            int n = r.i("ProdcuctNum", 1);
            if (gs == null || n < 1) return r.fail(1, "请选择规格");
            if (n > J.n(gs[1], "stock")) return r.fail(1, "库存不足");
            List<JsonObject> addrs = st().mine("addresses", uid);
            addrs.sort(Comparator.comparingLong(a -> -J.n(a, "defaultAddressFlag")));
            JsonObject a = addrs.isEmpty() ? new JsonObject() : addrs.get(0);
            long total = J.n(gs[1], "price") * n;
            JsonObject o = st().add("orders", J.o("userId", uid, "status", 1, "orderType", 1, "originalPrice", total,
                    "shippingFee", 0, "payPrice", total, "receiveUsername", J.s(a, "receiveUsername"), "phone", J.s(a, "phone"),
                    "province", J.s(a, "province"), "city", J.s(a, "city"), "area", J.s(a, "area"), "address", J.s(a, "address"),
                    "goods", java.util.Collections.singletonList(J.o("goodsId", J.s(gs[0], "id"), "goodsSkuId", J.s(gs[1], "id"), "amount", n))));
            o.addProperty("orderNumber", "PO" + J.s(o, "id"));
            List<JsonObject> address = new ArrayList<>();
            if (a.has("id")) address.add(J.o("ReceiveAddressID", J.s(a, "id"), "ConsigneeName", J.s(a, "receiveUsername"),
                    "PhoneNum", J.s(a, "phone"), "DetailsAddress", J.s(a, "province") + J.s(a, "city") + J.s(a, "area") + J.s(a, "address")));
            return r.ok(J.o("Listone", address,
                    "Listtwo", java.util.Collections.singletonList(J.o("OrderRelaID", J.s(o, "id"), "Imgurl", J.s(gs[0], "thumbnailImgUrl"),
                            "GoodsName", J.s(gs[0], "name"), "Column1", J.s(gs[1], "skuName"), "ProductCount", n,
                            "ProductPrice", J.n(gs[1], "price") / 100.0, "SendPrice", 0, "Liuyan", "", "IsEvaluate", "0")),
                    "Listthre", java.util.Collections.singletonList(J.o("counts", n, "sumprice", total / 100.0, "jianglie", 0)),
                    "Listfour", new ArrayList<>()));
        });
        // The confirm screen's note, amount and address of an unpaid order (OrderProductID = the order's id here)
        StubServer.on("rf/api/Order/UpdateOrderAddress", r -> {
            JsonObject o = st().byId("orders", r.s("OrderProductID"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(1, "订单不存在");
            if (J.n(o, "status") != 1) return r.fail(1, "订单状态已变更");
            JsonObject a = st().byId("addresses", r.s("Addressid"));
            if (a != null) for (String k : new String[]{"receiveUsername", "phone", "province", "city", "area", "address"})
                o.addProperty(k, J.s(a, k));
            o.addProperty("userComment", r.s("Content"));
            List<JsonObject> goods = J.list(o.get("goods"));
            JsonObject[] gs = goods.isEmpty() ? null : Shop.sku(J.s(goods.get(0), "goodsSkuId"));
            int n = r.i("Goodscount", 0);
            if (gs != null && n > 0) {
                if (n > J.n(gs[1], "stock")) return r.fail(1, "库存不足");
                goods.get(0).addProperty("amount", n);
                o.addProperty("originalPrice", J.n(gs[1], "price") * n);
                o.addProperty("payPrice", J.n(gs[1], "price") * n);
            }
            return r.ok("修改成功");
        });
        StubServer.on("rf/api/User/AddShopCart", r -> {
            String uid = r.uid();
            JsonObject[] gs = Shop.sku(r.s("AutoID"));
            int n = r.i("ProdcuctNum", 1);
            if (gs == null || n < 1) return r.fail(1, "请选择规格");
            JsonObject c = RoutesOrder.cartLine(uid, J.s(gs[1], "id"));
            if (c == null) c = st().add("carts", J.o("userId", uid, "goodsSkuId", J.s(gs[1], "id"), "number", 0));
            c.addProperty("number", J.n(c, "number") + n);
            return r.ok("已加入购物车");
        });
        // Reviews: the labels to pick from, then the review itself
        StubServer.on("rf/api/ProductComment/GetProductCommentLables", r -> r.ok("质量好,物流快,性价比高,包装精美"));
        StubServer.on("rf/api/ProductComment/AddProductComment", r -> {
            JsonObject u = r.need();
            if (r.s("CommentContent").trim().isEmpty()) return r.fail(1, "请填写评价内容");
            st().add("comments", J.o("userId", J.s(u, "id"), "goodsId", r.s("ProductID"), "orderId", r.s("OrderID"),
                    "nickName", J.s(u, "nickName"), "headImg", J.s(u, "photoImgUrl"), "content", r.s("CommentContent"),
                    "labels", r.s("CommentLables"), "images", r.s("CommentImg"), "score", r.i("Star", 5)));
            return r.ok("评价成功");
        });
    }

    /** A newer-API order as the old OrderEntity (goods orders are OrderType 1; states as the old list reads them). */
    static JsonObject oldOrder(JsonObject o) {
        List<JsonObject> goods = RoutesOrder.goodsView(o);
        JsonObject g = goods.isEmpty() ? new JsonObject() : goods.get(0);
        long count = 0;
        for (JsonObject x : goods) count += J.n(x, "amount");
        int s = (int) J.n(o, "status");
        int[] states = {0, 0, 2, 3, 4, 5, 8, 12};
        String[] names = {"", "待付款", "待发货", "正在揽件", "已发货", "交易完成", "已取消", "已退款"};
        return J.o("OrderID", J.s(o, "id"), "OrderNum", J.s(o, "orderNumber"), "OrderType", 1,
                "OrderState", s >= 0 && s < states.length ? states[s] : -1, "OrderStateName", s >= 0 && s < names.length ? names[s] : "",
                "BusinessID", "self", "BusinessName", "商城自营", "ProductID", J.s(g, "goodsId"), "OrderProductID", J.s(g, "platformOrderDetailId"),
                "Img", J.s(g, "thumbnailImgUrl"), "Title", J.s(g, "goodsName"), "Labels", J.s(g, "specSelectedValue"),
                "ProductCount", String.valueOf(count), "TotalAmount", yuan(J.n(o, "payPrice")), "Freight", yuan(J.n(o, "shippingFee")),
                "WaybillNum", J.s(o, "shippingCode"), "ExpressNo", J.s(o, "shippingCompanyCode"), "IsEvaluate", "0", "RemainTime", 0);
    }

    /** Whether the promotion the request names (Remark) holds that goods or store id in its list. */
    static boolean promoted(Req r, String list, String id) {
        JsonObject p = st().byId("promotions", r.s("Remark"));
        return p != null && Shop.ids(p, list).contains(id);
    }

    /** Two old calls send the caller's token as "Refresh_token". */
    static String oldUid(Req r) {
        if (r.s("refresh_token").isEmpty()) r.p.put("refresh_token", r.s("Refresh_token"));
        return r.uid();
    }

    static JsonObject myOldOrder(Req r) {
        JsonObject o = st().byId("orders", r.s("OrderID"));
        return o != null && J.s(o, "userId").equals(r.uid()) ? o : null;
    }

    static Object oldStatus(Req r, int from, int to, String done) {
        JsonObject o = myOldOrder(r);
        if (o == null) return r.fail(1, "订单不存在");
        if (J.n(o, "status") != from) return r.fail(1, "订单状态不允许此操作");
        o.addProperty("status", to);
        return r.ok(done);
    }

    static JsonObject oldProduct(JsonObject g) {
        return J.o("ProductID", J.s(g, "id"), "ProductName", J.s(g, "name"), "FilePath", J.s(g, "thumbnailImgUrl"),
                "OriginalPrice", yuan(J.n(g, "oldPrice")), "PresentPrice", yuan(J.n(g, "price")),
                "CollectNum", st().where("favorites", f -> J.s(f, "goodsId").equals(J.s(g, "id"))).size());
    }

    static JsonObject oldSku(JsonObject k) {
        return J.o("AutoID", J.s(k, "id"), "GoodsPrice", yuan(J.n(k, "price")), "GoodsCount", J.n(k, "stock"),
                "GoodsLabel", "规格:" + J.s(k, "skuName"), "GoodsUrl", J.s(k, "skuImageUrl"));
    }

    static JsonObject oldStore(JsonObject m) {
        return J.o("BusinessID", J.s(m, "id"), "BusinessName", J.s(m, "storeName"), "LogoImg", J.s(m, "logo"),
                "Address", J.s(m, "province") + J.s(m, "city") + J.s(m, "area") + J.s(m, "address"),
                "Distance", String.format(Locale.ROOT, "%.1f", J.n(m, "distance") / 1000.0),
                "Longitude", J.s(m, "longitude"), "Latitude", J.s(m, "latitude"),
                "Star", 4.5, "CollectNum", J.n(m, "hotValue") / 10);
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
