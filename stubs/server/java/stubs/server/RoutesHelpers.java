// Part of the stand-in API server (see StubServer): the calls of the app's helpers (clipboard share code, lucky draw
// after a paid order, Taobao authorisation check, the scan-pay order shown after paying a store, the old API's
// pay-password check).
// Seed keys: aLuckyDraws, aSellerOrders, aShareCodes. No money moves: a draw chance is granted only for an order
// that the seed has as paid, once per order. Store orders: "sellerOrders" (made by RoutesOlderScreens, status 1 unpaid) and the
// paid seeded ones in aSellerOrders (status 2).
package stubs.server;

import com.google.gson.JsonObject;

final class RoutesHelpers {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // GET_DECODE_INFO (data = the clipboard text after "share_0901"): GroupGetDecodeInfoBean data {type, id};
        // type 0 = group-buy goods (id of the activity goods), 1 = a team (teamId)
        StubServer.on("operation/GroupBuyActivityGoods/getDecodeInfo", r -> {
            for (JsonObject c : st().all("aShareCodes"))
                if (J.s(c, "code").equals(r.s("data"))) return r.ok(J.o("type", J.n(c, "type"), "id", J.s(c, "targetId")));
            return r.fail(500, "分享码已失效");
        });
        // URL_GET_DRAW_LUCK (orderType 1 = mall order, 2 = store order; orderId; userId): LuckResponseBean data {url, type}
        StubServer.on("operation/LuckyDrawActivity/insertLuckyDrawRecord", r -> {
            String uid = r.uid();
            String orderId = r.s("orderId");
            JsonObject o = "2".equals(r.s("orderType")) ? sellerOrder(orderId) : st().byId("orders", orderId);
            boolean paid = o != null && J.s(o, "userId").equals(uid) && J.n(o, "status") >= 2 && J.n(o, "status") <= 5;
            if (!paid || !st().where("aLuckyDraws", d -> J.s(d, "orderId").equals(orderId)).isEmpty())
                return r.ok(J.o("url", "", "type", false));
            st().add("aLuckyDraws", J.o("userId", uid, "orderId", orderId, "orderType", r.s("orderType")));
            return r.ok(J.o("url", "{host}h5/lucky-draw", "type", true));
        });
        // URL_TB_CHECK_CALL_BACK: TaoBaoCheckCallBackEntity data = whether the user has authorised Taobao
        StubServer.on("goods/TaoBao/checkCallback", r -> r.ok("true".equals(J.s(r.need(), "taobaoAuthorized"))));
        // HttpMethods.VerifyPay (the pay-password popup of DialogUtils): PayPwd as getMD5 gives it; the old API's
        // own pay password (RoutesOlderScreens) when one was set there, else the seeded one
        StubServer.on("rf/api/User/ContrastPayPwd", r -> {
            JsonObject u = r.need();
            String sent = r.s("PayPwd");
            boolean ok = u.has("payPasswordOld") ? J.s(u, "payPasswordOld").equals(sent)
                    : !J.s(u, "payPassword").isEmpty() && Crypto.matches(sent, J.s(u, "payPassword"), "EncodePassword");
            return ok ? r.ok("") : r.fail(1, "支付密码错误");
        });
        // URL_USER_SELLER_ORDER_DETAIL (id): SellerOrder data of the caller's store order
        StubServer.on("order/SellerOrder/getSellerOrderDetail", r -> {
            JsonObject o = sellerOrder(r.s("id"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            JsonObject store = st().byId("merchants", J.s(o, "sellerStoreId"));
            return r.ok(J.o("id", J.s(o, "id"), "paymentOrderId", J.s(o, "orderNumber"), "sellerName", J.s(o, "storeName"),
                    "photoUrl", J.s(store, "logo"), "originalPrice", J.n(o, "originalPrice"),
                    "nectarDeduction", J.n(o, "nectarDeduction")));
        });
    }

    static JsonObject sellerOrder(String id) {
        JsonObject o = st().byId("sellerOrders", id);
        return o != null ? o : st().byId("aSellerOrders", id);
    }
}
