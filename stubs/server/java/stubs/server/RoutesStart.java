// Part of the stand-in API server (see StubServer): what the start path and the home/business tabs call
// (version check, ads, categories, home feed, new/limited/category goods, hot keywords, merchants, MCC).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class RoutesStart {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // URL_USER_UPDATE_VERSION: VersionEntity data (versionNumber, advertisingSwitch, downLoadLink, ...)
        StubServer.on("operation/Version/getLatestVersion", r -> r.ok(st().obj("version")));
        // URL_ADNOTE (adType, adPosition): AdertEntity data list
        StubServer.on("operation/Ad/listAdByPosition", r -> r.ok(st().where("ads",
                a -> J.s(a, "adPosition").equals(r.s("adPosition"))
                        && (r.s("adType").isEmpty() || J.s(a, "adType").equals(r.s("adType"))))));
        // URL_HOME_CLASS (pid; none = the home tabs)
        StubServer.on("goods/GoodsCategory/listCategoryByPid", r -> {
            String pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
            return r.ok(st().where("categories", c -> J.s(c, "pid").equals(pid)));
        });
        StubServer.on("goods/Home/listHomeData", RoutesStart::home);
        StubServer.on("goods/HomeIndex/listHomeIndex", RoutesStart::home);
        // URL_HOME_GOODS_MORE (goodsType, pageNum, pageSize): HotGoods data.list
        StubServer.on("goods/Goods/listGoodsByType", r -> r.page(Shop.goods(
                st().where("goods", g -> r.s("goodsType").isEmpty() || Shop.ids(g, "goodsTypes").contains(r.s("goodsType"))))));
        // URL_HOME_HOT: NewProBean data {adList, subjectList.list, listSelectedGoods.list, listAllSelectGoods (page)}
        StubServer.on("goods/Goods/listNewSaleGoods", r -> {
            List<JsonObject> all = Shop.goods(st().all("goods"));
            all.sort(Comparator.comparing((JsonObject g) -> J.s(g, "createTime")).reversed());
            JsonObject d = J.o("adList", Shop.ads("2"), "subjectList", J.o("list", st().all("subjects")),
                    "listSelectedGoods", J.o("list", Shop.goods(st().where("goods", g -> J.n(g, "selected") == 1))),
                    "listAllSelectGoods", r.pageOf(all));
            return r.ok(d);
        });
        // URL_HOME_LIMIT (limitTimeDurationId, pageNum, pageSize): LimitedBean data
        StubServer.on("goods/LimitTimeDuration/listAppLimitTimeDuration", r -> {
            List<JsonObject> slots = st().all("limitTimes");
            JsonArray vo = new JsonArray();
            JsonObject chosen = null;
            for (JsonObject s : slots) {
                JsonObject v = Shop.slot(s, "抢购中");
                vo.add(v);
                if (J.s(s, "id").equals(r.s("limitTimeDurationId")) || chosen == null && "抢购中".equals(J.s(v, "label")))
                    chosen = s;
            }
            List<JsonObject> goods = chosen == null ? new ArrayList<>()
                    : Shop.slotGoods(chosen, "limitTimeActivityGoodsList", "limitTimePrice");
            return r.ok(J.o("adList", Shop.ads("3"), "limitTimeDurationVOList", vo,
                    "limitTimeActivityGoodsDetailList", r.pageOf(goods).get("list")));
        });
        // URL_SECKILL_GOODS_TIME_LIST (seckillDurationId): SeckillLsit data
        StubServer.on("goods/SeckillDuration/listValidSeckillDuration", r -> r.ok(seckill(r.s("seckillDurationId"))));
        // URL_HOME_COLLIGTE (pid): ClassifyBean data {adList, goodsCategoryList}
        StubServer.on("goods/Goods/listColligateGoods", r -> r.ok(J.o("adList", Shop.ads("4"),
                "goodsCategoryList", st().where("categories", c -> J.s(c, "pid").equals(r.s("pid"))))));
        // URL_HOME_COLLIGTE_GOODS (pid, sort asc|desc, price 1 = by price, grounding 1 = newest): SecondGoods page
        StubServer.on("goods/Goods/listGoodsVOByCategory", r -> {
            Set<String> cats = Shop.subtree(r.s("pid"));
            List<JsonObject> l = Shop.goods(st().where("goods", g -> cats.contains(J.s(g, "categoryId"))));
            if ("1".equals(r.s("price"))) {
                l.sort(Comparator.comparingLong(g -> J.n(g, "price")));
                if ("desc".equals(r.s("sort"))) java.util.Collections.reverse(l);
            } else if ("1".equals(r.s("grounding"))) {
                l.sort(Comparator.comparing((JsonObject g) -> J.s(g, "createTime")).reversed());
            }
            return r.page(l);
        });
        // URL_GOODS_SEACH_LIST_KEYWORDS / URL_GOODS_SEACH_LIST (keywords): goods whose name or brief holds the words, and
        // with hotSearchKeywordsId (a category, SortActivity's leaf) in that category;
        // type / sortMethod 2 = by sales, 3 = price up, 4 = price down (SearchProductResultActivity)
        StubServer.Route search = r -> {
            String k = r.s("keywords").isEmpty() ? r.s("name") : r.s("keywords");
            Set<String> cats = Shop.subtree(r.s("hotSearchKeywordsId"));
            List<JsonObject> l = Shop.goods(st().where("goods", g -> (J.s(g, "name").contains(k) || J.s(g, "brief").contains(k))
                    && (r.s("hotSearchKeywordsId").isEmpty() || cats.contains(J.s(g, "categoryId")))));
            String sort = r.s("type").isEmpty() ? r.s("sortMethod") : r.s("type");
            if ("2".equals(sort)) l.sort(Comparator.comparingLong((JsonObject g) -> J.n(g, "hotValue")).reversed());
            if ("3".equals(sort) || "4".equals(sort)) l.sort(Comparator.comparingLong(g -> J.n(g, "price")));
            if ("4".equals(sort)) java.util.Collections.reverse(l);
            return r.page(l);
        };
        StubServer.on("goods/Goods/searchGoodsVO", search);
        StubServer.on("goods/HotSearchContent/listGoodsVO", search);
        // URL_GOODS_DETAIL (goodsId): GoodsDetail data; unknown id: data null
        StubServer.on("goods/Goods/getGoodsDetail", r -> {
            JsonObject g = st().byId("goods", r.s("goodsId"));
            return g == null ? r.fail(500, "商品不存在") : r.ok(Shop.goods(g));
        });
        // URL_SEARCH_KEYWORDS (status): SeachHot data.list {id, keywords, recommendStatus}
        StubServer.on("goods/SearchKeywords/listSearchKeywords", r -> r.page(st().all("keywords")));
        StubServer.on("goods/HotSearchKeywords/listAppHotSearchKeywords", r -> r.page(st().all("keywords")));
        // URL_HOME_BUSINESS_FRAGMENT / _LIST / BUSI_MORE (city, type, businessTypeName, storeName): open merchants (status 0)
        StubServer.Route stores = r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().all("merchants")) {
                if (J.n(m, "status") != 0) continue;
                if (!r.s("storeName").isEmpty() && !J.s(m, "storeName").contains(r.s("storeName"))) continue;
                if (!r.s("businessTypeName").isEmpty() && !Shop.mccPath(J.s(m, "mccId"), true).startsWith(r.s("businessTypeName")))
                    continue;
                if (!"1".equals(r.s("type")) && !r.s("city").isEmpty() && !J.s(m, "city").equals(r.s("city"))) continue;
                l.add(Shop.merchant(m));
            }
            return r.page(l);
        };
        StubServer.on("user/SellerStore/listScreenSellerStore", stores);
        StubServer.on("user/SellerStore/listSellerStoreClient", stores);
        // URL_HOME_BUSINESS_DETAIL (id): BusinessDetail data
        StubServer.on("user/SellerStore/getSellerStore", r -> {
            JsonObject m = st().byId("merchants", r.s("id"));
            return m == null ? r.fail(500, "商家不存在") : r.ok(Shop.merchant(m));
        });
        // GET_LIST_MCC (parentId; "" = top): CategoryStairBean data [{id, level, operatingCategoryName, ...}]
        StubServer.on("user/Mcc/getListMcc", r -> {
            String pid = r.s("parentId").isEmpty() ? "0" : r.s("parentId");
            return r.ok(st().where("mcc", c -> J.s(c, "parentId").equals(pid)));
        });
        // URL_USER_SELLER: RoutesMerchant (UserSeller data)
        // URL_GET_NOTICE_LIST / URL_GET_NOTICE_DETAIL (id)
        StubServer.on("operation/Notice/listNotice", r -> r.page(st().all("notices")));
        StubServer.on("operation/Notice/getNotice", r -> {
            JsonObject n = st().byId("notices", r.s("id"));
            if (n == null) return r.fail(500, "公告不存在");
            n.addProperty("readTimes", J.n(n, "readTimes") + 1);
            return r.ok(n);
        });
    }

    /** URL_HOME_NEW / URL_HOME: RecommendBean data. */
    static Object home(Req r) {
        JsonArray modules = new JsonArray();
        for (JsonObject m : st().all("homeModules")) {
            JsonObject v = J.o("id", J.s(m, "id"), "moduleCode", J.n(m, "moduleCode"), "moduleName", J.s(m, "moduleName"),
                    "goodsList", J.o("list", Shop.goodsByIds(m, "goodsIds")),
                    "deductGoodsVOList", Shop.goodsByIds(m, "deductGoodsIds"),
                    "adList", st().where("ads", a -> Shop.ids(m, "adIds").contains(J.s(a, "id"))),
                    "sellerStores", J.o("list", st().where("merchants", s -> Shop.ids(m, "storeIds").contains(J.s(s, "id")))),
                    "subjectList", J.o("list", st().where("subjects", s -> Shop.ids(m, "subjectIds").contains(J.s(s, "id")))),
                    "seckillDurationList", J.n(m, "moduleCode") == 3 ? seckill("") : J.o());
            modules.add(v);
        }
        JsonObject u = r.user();
        return r.ok(J.o("bannerList", Shop.ads("1"), "adList", Shop.ads("7"), "functionIconSettingsList", st().all("homeIcons"),
                "homeModuleSettingsVOList", modules, "noticeList", st().all("notices"),
                "nectarDeductAlert", u != null && J.n(u, "nectarDeductAlert") == 1));
    }

    /** Seckill slots and the goods of the chosen one (or the running one). */
    static JsonObject seckill(String id) {
        JsonArray vo = new JsonArray();
        JsonObject chosen = null;
        for (JsonObject s : st().all("seckills")) {
            JsonObject v = Shop.slot(s, "秒杀中");
            vo.add(v);
            if (J.s(s, "id").equals(id) || id.isEmpty() && chosen == null && "秒杀中".equals(J.s(v, "label"))) chosen = s;
        }
        List<JsonObject> goods = chosen == null ? new ArrayList<>() : Shop.slotGoods(chosen, "seckillActivityGoodsList", "seckillPrice");
        return J.o("seckillDurationVOList", vo, "seckillDurationGoodsDetailList", goods);
    }
}
