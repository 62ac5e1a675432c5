// Part of the stand-in API server (see StubServer): the calls of part A's helpers (clipboard share code, lucky draw
// after a paid order, Taobao authorisation check, the scan-pay order shown after paying a store).
// Seed keys: aLuckyDraws, aSellerOrders, aShareCodes. No money moves: a draw chance is granted only for an order
// that the seed has as paid, once per order.
package stubs.server;

import com.google.gson.JsonObject;

final class RoutesA {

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
            JsonObject o = "2".equals(r.s("orderType")) ? st().byId("aSellerOrders", orderId) : st().byId("orders", orderId);
            boolean paid = o != null && J.s(o, "userId").equals(uid)
                    && ("2".equals(r.s("orderType")) ? J.n(o, "status") == 1 : J.n(o, "status") >= 2 && J.n(o, "status") <= 5);
            if (!paid || !st().where("aLuckyDraws", d -> J.s(d, "orderId").equals(orderId)).isEmpty())
                return r.ok(J.o("url", "", "type", false));
            st().add("aLuckyDraws", J.o("userId", uid, "orderId", orderId, "orderType", r.s("orderType")));
            return r.ok(J.o("url", "{host}h5/lucky-draw", "type", true));
        });
        // URL_TB_CHECK_CALL_BACK: TaoBaoCheckCallBackEntity data = whether the user has authorised Taobao
        StubServer.on("goods/TaoBao/checkCallback", r -> r.ok("true".equals(J.s(r.need(), "taobaoAuthorized"))));
        // URL_USER_SELLER_ORDER_DETAIL (id): SellerOrder data of the caller's store order
        StubServer.on("order/SellerOrder/getSellerOrderDetail", r -> {
            JsonObject o = st().byId("aSellerOrders", r.s("id"));
            if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(500, "订单不存在");
            return r.ok(J.without(o, "userId"));
        });
    }
}
