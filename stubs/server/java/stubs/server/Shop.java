// Part of the stand-in API server (see StubServer): goods, categories, merchants and ads as the app's beans read
// them. Money is in fen (int), as the app's FloatUtils.priceNums reads it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Shop {

    static Store st() {
        return Store.get();
    }

    /** A goods row with its SKUs (goodsSkuList, status 2 = out of stock; nectar ratios from the goods) and the list fields. */
    static JsonObject goods(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonArray skus = new JsonArray();
        long min = Long.MAX_VALUE;
        JsonObject first = null;
        for (JsonObject s : J.list(g.get("goodsSkuList"))) {
            JsonObject sv = s.deepCopy();
            sv.addProperty("goodsId", J.s(g, "id"));
            sv.addProperty("status", J.n(s, "stock") > 0 ? 1 : 2);
            if (!sv.has("skuImageUrl")) sv.addProperty("skuImageUrl", J.s(g, "thumbnailImgUrl"));
            for (String k : new String[]{"createTime", "updateTime"}) if (!sv.has(k)) sv.addProperty(k, J.s(g, "createTime"));
            for (String k : new String[]{"currentNectarRatio", "unavailableNectarRatio"})
                if (!sv.has(k) && g.has(k)) sv.add(k, g.get(k));
            skus.add(sv);
            if (J.n(s, "price") < min) {
                min = J.n(s, "price");
                first = sv;
            }
        }
        v.add("goodsSkuList", skus);
        if (first != null) {
            v.addProperty("price", J.n(first, "price"));
            v.addProperty("oldPrice", J.n(first, "oldPrice"));
            v.addProperty("skuId", J.s(first, "id"));
        }
        v.addProperty("goodsId", J.s(g, "id"));
        v.addProperty("goodsCategory3Id", J.s(g, "categoryId"));
        if (!v.has("updateTime")) v.addProperty("updateTime", J.s(g, "createTime"));
        return v;
    }

    static List<JsonObject> goods(List<JsonObject> rows) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : rows) l.add(goods(g));
        return l;
    }

    static List<JsonObject> goodsByIds(JsonObject holder, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids(holder, key)) {
            JsonObject g = st().byId("goods", id);
            if (g != null) l.add(goods(g));
        }
        return l;
    }

    static List<String> ids(JsonObject holder, String key) {
        List<String> l = new ArrayList<>();
        if (holder.has(key)) holder.getAsJsonArray(key).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    /** The goods row and SKU of a SKU id, or null. */
    static JsonObject[] sku(String skuId) {
        for (JsonObject g : st().all("goods"))
            for (JsonObject s : J.list(g.get("goodsSkuList")))
                if (J.s(s, "id").equals(skuId)) return new JsonObject[]{g, s};
        return null;
    }

    /** Ids of a category and all below it. */
    static Set<String> subtree(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : st().all("categories"))
                if (ids.contains(J.s(c, "pid")) && ids.add(J.s(c, "id"))) grew = true;
        }
        return ids;
    }

    /** Ads of one position (AdertEntity / banner rows: adName, adUrl, adImageUrl, adImage4Url, adImage5Url). */
    static List<JsonObject> ads(String position) {
        return st().where("ads", a -> J.s(a, "adPosition").equals(position));
    }

    /** A merchant row with its business-type name taken from its MCC path. */
    static JsonObject merchant(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("businessTypeName", mccPath(J.s(m, "mccId"), false));
        return v;
    }

    /** The MCC names from the top down to id: joined, or (last) only the last one. */
    static String mccPath(String id, boolean joined) {
        StringBuilder sb = new StringBuilder();
        String last = "";
        for (JsonObject c = st().byId("mcc", id); c != null; c = st().byId("mcc", J.s(c, "parentId"))) {
            last = last.isEmpty() ? J.s(c, "operatingCategoryName") : last;
            sb.insert(0, J.s(c, "operatingCategoryName"));
        }
        return joined ? sb.toString() : last;
    }

    /**
     * Time slots of a sale ("seckills", "limitTimes"): each seeded with startOffsetMin/lengthMin from now, so one
     * is always running. Adds id, startTime/endTime (HH:mm), label and countdownTimes (the time, ms since the epoch,
     * the slot ends at, or starts at when it has not started: DateUtils.countdownDate counts down to it).
     */
    static JsonObject slot(JsonObject s, String running) {
        long now = System.currentTimeMillis(), start = now + J.n(s, "startOffsetMin") * 60000L,
                end = start + J.n(s, "lengthMin") * 60000L;
        String label = now < start ? "即将开始" : now < end ? running : "已结束";
        return J.o("id", J.s(s, "id"), "label", label, "startTime", J.time(start).substring(11, 16),
                "endTime", J.time(end).substring(11, 16), "startDatetime", J.time(start), "endDatetime", J.time(end),
                "countdownTimes", now < start ? start : end, "status", now < start ? 0 : now < end ? 1 : 2);
    }

    /** The sale price (fen) of a goods in a seckill or limited-time row (id "slot-goods", as slotGoods makes them), or -1. */
    static long salePrice(String activityGoodsId, String goodsId) {
        for (String sale : new String[]{"seckills", "limitTimes"})
            for (JsonObject s : st().all(sale))
                for (JsonObject item : J.list(s.get("goods")))
                    if ((J.s(s, "id") + "-" + J.s(item, "goodsId")).equals(activityGoodsId) && J.s(item, "goodsId").equals(goodsId))
                        return J.n(item, "salePrice");
        return -1;
    }

    /** The goods of a slot, each with the slot's sale rows under listKey and the sale price under priceKey. */
    static List<JsonObject> slotGoods(JsonObject s, String listKey, String priceKey) {
        JsonObject view = slot(s, "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject item : J.list(s.get("goods"))) {
            JsonObject g = st().byId("goods", J.s(item, "goodsId"));
            if (g == null) continue;
            JsonObject gv = goods(g);
            JsonObject row = item.deepCopy();
            row.addProperty("id", J.s(s, "id") + "-" + J.s(g, "id"));
            row.addProperty("price", J.n(gv, "price"));
            if (!row.has("goodsSkuId")) row.addProperty("goodsSkuId", J.s(gv, "skuId"));
            row.addProperty(priceKey, J.n(item, "salePrice"));
            row.addProperty("startDatetime", J.s(view, "startDatetime"));
            row.addProperty("endDatetime", J.s(view, "endDatetime"));
            JsonArray a = new JsonArray();
            a.add(row);
            gv.add(listKey, a);
            l.add(gv);
        }
        return l;
    }
}
