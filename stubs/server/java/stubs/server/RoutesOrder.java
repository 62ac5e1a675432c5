// Part of the stand-in API server (see StubServer): cart, order preview and creation, order lists and detail,
// cancel / confirm / refund / rebuy, logistics, after-sale, and payment. No payment is ever taken: every new
// payment (balance with pay password, Alipay, WeChat, UnionPay) answers failed, so orders stay unpaid (status 1).
// Order status as the app reads it: 1 waiting for payment, 2 paid (waiting shipment), 3 being collected,
// 4 shipped, 5 finished, 6 closed, 7 refunded; a pending after-sale row ("afterSales", status 1) is a refund
// in progress.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RoutesOrder {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // URL_HOME_CART: GoodsCarts data [{goodsId, goodsSkuId, goodsSkuName, goodsSkuImageUrl, specSelectedValue, price, number, ischeck}]
        StubServer.on("order/Cart/listCart", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st().mine("carts", r.uid())) {
                JsonObject[] gs = Shop.sku(J.s(c, "goodsSkuId"));
                if (gs != null) l.add(cartRow(c, gs));
            }
            return r.ok(l);
        });
        // URL_HOME_CART_ADD (goodsId, goodsSkuId, number, ...): adds to the line of that SKU
        StubServer.on("order/Cart/insertCart", r -> {
            String uid = r.uid();
            JsonObject[] gs = Shop.sku(r.s("goodsSkuId"));
            if (gs == null) return r.fail(500, "商品不存在");
            JsonObject c = cartLine(uid, r.s("goodsSkuId"));
            long n = (c == null ? 0 : J.n(c, "number")) + Math.max(1, r.i("number", 1));
            if (n > J.n(gs[1], "stock")) return r.fail(500, "库存不足");
            if (c == null) c = st().add("carts", J.o("userId", uid, "goodsSkuId", r.s("goodsSkuId")));
            c.addProperty("number", n);
            return r.ok(null);
        });
        // URL_HOME_CART_NUMBER (goodsSkuId, number)
        StubServer.on("order/Cart/updateNumber", r -> {
            JsonObject c = cartLine(r.uid(), r.s("goodsSkuId"));
            JsonObject[] gs = Shop.sku(r.s("goodsSkuId"));
            if (c == null || gs == null) return r.fail(500, "购物车中没有该商品");
            int n = r.i("number", 1);
            if (n < 1) return r.fail(500, "数量至少为1");
            if (n > J.n(gs[1], "stock")) return r.fail(500, "库存不足");
            c.addProperty("number", n);
            return r.ok(null);
        });
        // URL_HOME_CART_DEL (goodsSkuIdList: ids joined by ",")
        StubServer.on("order/Cart/deleteCarts", r -> {
            String uid = r.uid();
            for (String id : r.s("goodsSkuIdList").split(",")) {
                JsonObject c = cartLine(uid, id.trim());
                if (c != null) st().remove("carts", c);
            }
            return r.ok(null);
        });
        // URL_PREVIEW_ORDER (orderGoodsSubmitDTOList [{goodsSkuId, amount}], orderType, userAddressCity): PreviewOrderDetail data
        StubServer.on("order/PlatformOrder/previewPlatformOrder", r -> {
            String uid = r.uid();
            List<JsonObject> lines = lines(r);
            if (lines == null) return r.fail(500, "商品不存在或库存不足");
            long total = 0;
            for (JsonObject l : lines) total += J.n(l, "price") * J.n(l, "amount");
            long fee = shippingFee(total);
            JsonObject max = J.o("nectarDeductCount", 0, "nectarDeductUnitPrice", 0, "unNectarDeductCount", 0, "unNectarDeductUnitPrice", 0);
            return r.ok(J.o("platformOrderGoodsVOList", lines, "totalGoodsPrice", total, "shippingFee1", fee,
                    "shippingFee1Tip", "满99元包邮", "shippingFee2", null, "shippingFee2Tip", null, "redEnvelopeDeduction", 0,
                    "totalPrice", total + fee, "actualPayPrice", total + fee, "canUseNectar", false, "gm", false, "max", max,
                    "maxShoppingCardYuan", 0, "userAddressList", st().mine("addresses", uid)));
        });
        // URL_PREVIEW_ORDER_CREATE (the preview body + userAddressId, voucherId, userComment): CreateOrder data [{id, orderNumber}]
        StubServer.on("order/PlatformOrder/createPlatformOrder", r -> {
            String uid = r.uid();
            JsonObject addr = st().byId("addresses", r.s("userAddressId"));
            if (addr == null || !J.s(addr, "userId").equals(uid)) return r.fail(500, "请选择收货地址");
            List<JsonObject> lines = lines(r);
            if (lines == null) return r.fail(500, "商品不存在或库存不足");
            long total = 0;
            JsonArray goods = new JsonArray();
            for (JsonObject l : lines) {
                total += J.n(l, "price") * J.n(l, "amount");
                JsonObject sku = Shop.sku(J.s(l, "goodsSkuId"))[1];
                sku.addProperty("stock", J.n(sku, "stock") - J.n(l, "amount"));
                goods.add(J.o("goodsId", J.s(l, "goodsId"), "goodsSkuId", J.s(l, "goodsSkuId"), "amount", J.n(l, "amount")));
                JsonObject c = cartLine(uid, J.s(l, "goodsSkuId"));
                if (c != null) st().remove("carts", c);
            }
            long fee = shippingFee(total);
            JsonObject o = J.o("userId", uid, "orderNumber", "PO" + System.currentTimeMillis(), "status", 1,
                    "orderType", r.i("orderType", 1), "originalPrice", total, "shippingFee", fee, "payPrice", total + fee,
                    "nectarDeduction", 0, "unavailableNectarDeduction", 0, "redEnvelopeDeduction", 0, "consumerFundDeduction", 0,
                    "shoppingCardPriceYuan", 0, "paymentMethod", 0, "userComment", r.s("userComment"), "goods", goods);
            for (String k : new String[]{"receiveUsername", "phone", "province", "city", "area", "address"})
                o.addProperty(k, J.s(addr, k));
            st().add("orders", o);
            JsonArray out = new JsonArray();
            out.add(J.o("id", J.s(o, "id"), "orderNumber", J.s(o, "orderNumber")));
            return r.ok(out);
        });
        // URL_USER_ORDER (status 0 = all, 1..7; pageNum, pageSize): OrderList page of {platformOrder, platformOrderGoodsVOList}
        StubServer.on("order/PlatformOrder/listMyPlatformOrderVO", r -> {
            String status = r.s("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st().mine("orders", r.uid()))
                if (status.isEmpty() || "0".equals(status) || J.s(o, "status").equals(status)) l.add(orderView(o));
            l.sort(Comparator.comparing((JsonObject o) -> J.s(o.getAsJsonObject("platformOrder"), "createTime")).reversed());
            return r.page(l);
        });
        // URL_USER_ORDER_DETAIL (platformOrderId): OrderDetail data {platformOrder, platformOrderGoodsVOList, shippingInfoVO.result}
        StubServer.on("order/PlatformOrder/getMyPlatformOrderVO", r -> {
            JsonObject o = myOrder(r);
            if (o == null) return r.fail(500, "订单不存在");
            JsonObject v = orderView(o);
            v.add("shippingInfoVO", J.o("result", shipping(o)));
            return r.ok(v);
        });
        // URL_USER_ORDER_CANCEL: only an unpaid order closes; its stock comes back
        StubServer.on("order/PlatformOrder/updateStatusToClose", r -> changeStatus(r, 1, 6));
        // URL_USER_ORDER_RECRIVING (platformOrderId): shipped or being collected -> finished
        StubServer.on("order/PlatformOrder/updateStatusToEnd", r -> {
            JsonObject o = myOrder(r);
            return o != null && J.n(o, "status") == 3 ? changeStatus(r, 3, 5) : changeStatus(r, 4, 5);
        });
        // URL_USER_ORDER_REFUND: a paid, unshipped order is refunded (no money moves here)
        StubServer.on("order/PlatformOrder/updateStatusToRefund", r -> changeStatus(r, 2, 7));
        // URL_USER_ORDER_RECRIVING_REBUY: the order's goods go back into the cart
        StubServer.on("order/PlatformOrder/rebuy", r -> {
            JsonObject o = myOrder(r);
            if (o == null) return r.fail(500, "订单不存在");
            for (JsonObject g : J.list(o.get("goods"))) {
                JsonObject c = cartLine(r.uid(), J.s(g, "goodsSkuId"));
                if (c == null) c = st().add("carts", J.o("userId", r.uid(), "goodsSkuId", J.s(g, "goodsSkuId"), "number", 0));
                c.addProperty("number", J.n(c, "number") + J.n(g, "amount"));
            }
            return r.ok(null);
        });
        // URL_GET_SHIPPING_INFO_VO (shippingCode): LogisticsEntity data.result {no, company, list [{datetime, remark}]}
        StubServer.on("order/PlatformOrder/getShippingInfoVO", r -> {
            for (JsonObject o : st().mine("orders", r.uid()))
                if (!r.s("shippingCode").isEmpty() && J.s(o, "shippingCode").equals(r.s("shippingCode")))
                    return r.ok(J.o("result", shipping(o)));
            return r.fail(500, "暂无物流信息");
        });
        // after-sale: goods of an order that may be returned, my applications (status 1 = refund in progress), apply
        StubServer.on("order/AfterServiceApplication/listApplicableAfterServiceGoods", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st().mine("orders", r.uid()))
                if ((r.s("orderId").isEmpty() || J.s(o, "id").equals(r.s("orderId"))) && J.n(o, "status") >= 2 && J.n(o, "status") <= 5)
                    l.addAll(goodsView(o));
            return r.ok(r.pageOf(l).get("list"));
        });
        StubServer.on("order/AfterServiceApplication/listMyAfterServiceApplication", r -> {
            String uid = r.uid();
            boolean open = "1".equals(r.s("status"));
            return r.page(st().where("afterSales", a -> J.s(a, "userId").equals(uid) && (J.n(a, "status") == 1) == open));
        });
        StubServer.on("order/AfterServiceApplication/getAfterServiceApplication", r -> {
            JsonObject a = st().byId("afterSales", r.s("id"));
            return a == null || !J.s(a, "userId").equals(r.uid()) ? r.fail(500, "售后单不存在") : r.ok(RoutesGoodsPayment.afterSale(a));
        });
        StubServer.on("order/AfterServiceApplication/insertAfterServiceApplication", r -> {
            String uid = r.uid();
            JsonObject o = st().byId("orders", r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(uid)) return r.fail(500, "订单不存在");
            for (JsonObject g : goodsView(o))
                if (J.s(g, "platformOrderDetailId").equals(r.s("OrderDetailId"))) {
                    JsonObject a = g.deepCopy();
                    a.remove("id");
                    a.addProperty("userId", uid);
                    a.addProperty("status", 1);
                    a.addProperty("requestType", r.i("requestType", 1));
                    a.addProperty("reason", r.s("reason"));
                    a.addProperty("applyDesc", r.s("ApplyDesc"));
                    return r.ok(st().add("afterSales", a));
                }
            return r.fail(500, "订单商品不存在");
        });
        // URL_USER_PAY_URL (orderId, payType, passWord, orderType): no payment is taken, by any channel
        StubServer.on("pay/Pay/appPay", r -> {
            JsonObject u = r.need();
            JsonObject o = st().byId("orders", r.s("orderId").split(",")[0]);
            if (o == null) o = st().byId("sellerOrders", r.s("orderId"));
            if (o == null) o = RoutesGoodsPayment.payable(r.s("orderId"));
            if (o == null) o = RoutesRechargeBills.payable(r.s("orderId"));
            if (o == null || !J.s(o, "userId").equals(J.s(u, "id"))) return r.fail(500, "订单不存在");
            if (J.n(o, "status") != 1) return r.fail(500, "订单状态已变更");
            if (!r.s("passWord").isEmpty() && !RoutesUser.payPasswordOk(u, r.s("passWord"))) return r.fail(500, "支付密码错误");
            return r.fail(500, r.s("passWord").isEmpty() ? "支付失败：支付渠道不可用" : "支付失败：余额不足");
        });
        // URL_GET_PAY_QUERY (orderNo, isPay): nothing is ever paid
        StubServer.on("pay/Pay/tradeQuery", r -> r.ok(J.o("isPay", false, "tradeStatus", "NOTPAY")));
    }

    static JsonObject cartLine(String uid, String skuId) {
        for (JsonObject c : st().mine("carts", uid)) if (J.s(c, "goodsSkuId").equals(skuId)) return c;
        return null;
    }

    static JsonObject cartRow(JsonObject c, JsonObject[] gs) {
        return J.o("id", J.s(c, "id"), "goodsId", J.s(gs[0], "id"), "goodsSkuId", J.s(gs[1], "id"),
                "goodsSkuName", J.s(gs[0], "name"), "goodsName", J.s(gs[0], "name"),
                "goodsSkuImageUrl", gs[1].has("skuImageUrl") ? J.s(gs[1], "skuImageUrl") : J.s(gs[0], "thumbnailImgUrl"),
                "specSelectedValue", J.s(gs[1], "skuName"), "price", J.n(gs[1], "price"), "number", J.n(c, "number"),
                "stock", J.n(gs[1], "stock"), "ischeck", false);
    }

    /**
     * The order lines of orderGoodsSubmitDTOList priced from the store (a seckill or limited-time goods at the sale price
     * of its activityGoodsId), or null when a SKU is unknown or short.
     */
    static List<JsonObject> lines(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject item : J.list(r.body.get("orderGoodsSubmitDTOList"))) {
            JsonObject[] gs = Shop.sku(J.s(item, "goodsSkuId"));
            long amount = Math.max(1, J.n(item, "amount"));
            if (gs == null || amount > J.n(gs[1], "stock")) return null;
            JsonObject line = line(gs[0], gs[1], amount);
            long sale = Shop.salePrice(r.s("activityGoodsId"), J.s(gs[0], "id"));
            if (sale >= 0) line.addProperty("price", sale);
            l.add(line);
        }
        return l.isEmpty() ? null : l;
    }

    static JsonObject line(JsonObject g, JsonObject sku, long amount) {
        return J.o("goodsId", J.s(g, "id"), "goodsSkuId", J.s(sku, "id"), "goodsName", J.s(g, "name"),
                "goodsSkuName", J.s(sku, "skuName"), "specSelectedValue", J.s(sku, "skuName"),
                "thumbnailImgUrl", J.s(g, "thumbnailImgUrl"), "price", J.n(sku, "price"), "oldPrice", J.n(sku, "oldPrice"),
                "amount", amount);
    }

    /** Free shipping from 99 yuan on, else 10 yuan. */
    static long shippingFee(long total) {
        return total >= 9900 ? 0 : 1000;
    }

    static List<JsonObject> goodsView(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        int i = 0;
        for (JsonObject g : J.list(o.get("goods"))) {
            JsonObject[] gs = Shop.sku(J.s(g, "goodsSkuId"));
            if (gs == null) continue;
            JsonObject v = line(gs[0], gs[1], J.n(g, "amount"));
            v.addProperty("platformOrderId", J.s(o, "id"));
            v.addProperty("platformOrderDetailId", J.s(o, "id") + "-" + i++);
            l.add(v);
        }
        return l;
    }

    static JsonObject orderView(JsonObject o) {
        return J.o("platformOrder", J.without(o, "goods", "shipping", "userId"), "platformOrderGoodsVOList", goodsView(o));
    }

    /** The logistics record of a shipped order, or null. */
    static JsonObject shipping(JsonObject o) {
        if (!o.has("shipping")) return null;
        return J.o("no", J.s(o, "shippingCode"), "company", J.s(o, "shippingCompany"), "type", J.s(o, "shippingCompanyCode"),
                "list", o.get("shipping"));
    }

    static JsonObject myOrder(Req r) {
        JsonObject o = st().byId("orders", r.s("platformOrderId"));
        return o != null && J.s(o, "userId").equals(r.uid()) ? o : null;
    }

    static Object changeStatus(Req r, int from, int to) {
        JsonObject o = myOrder(r);
        if (o == null) return r.fail(500, "订单不存在");
        if (J.n(o, "status") != from) return r.fail(500, "订单状态不允许此操作");
        o.addProperty("status", to);
        if (to == 6)
            for (JsonObject g : J.list(o.get("goods"))) {
                JsonObject[] gs = Shop.sku(J.s(g, "goodsSkuId"));
                if (gs != null) gs[1].addProperty("stock", J.n(gs[1], "stock") + J.n(g, "amount"));
            }
        return r.ok(null);
    }
}
