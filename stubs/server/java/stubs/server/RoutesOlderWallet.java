// Part of the stand-in API server (see StubServer): the calls of older ui screens: my team, withdraw,
// phone top-up amounts, large bank-transfer payments, offline payment records, old store editing, Alipay binding.
// Seed keys: gLargePayments, gOfflinePayments, gPhoneRechargeRules, gStoreClasses, gSuperiorApplications,
// gTeamMembers, gTeamUplines gMallProducts, gMallOrders (the flower-seed mall), gAgentApplications (written by agent applications), gOldRecords (the old API's nectar/balance/flower/received-money records; times may start with "{month}") and gStoreFavorites (written by the old API's favourites). Paths that other parts call too are registered only when no other Routes class has
// them (shared()). No money moves in: a withdraw takes the amount off the user's figure and records it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoutesOlderWallet {

    static Store st() {
        return Store.get();
    }

    static void shared(String path, StubServer.Route route) {
        if (!StubServer.ROUTES.containsKey(path)) StubServer.on(path, route);
    }

    /**
     * applySource of a withdraw (withType of BalanceWithdrawActivity) to the user field it is taken from, the one its
     * caller shows: 0 nectar (UserAssetsActivity: usableNectar, taken off the currentNectar it shows too), 1 turnover
     * (TurnoverActivity: balance), 2 check (GrabtheBillStoreActivity: money), 3 余额 (UserBalanceActivity: fund),
     * 4 commission, 5 turnoverNew (TurnoverActivity: yesAvailableBalance).
     */
    static final String[] WITHDRAW_FIELD = {"usableNectar", "balance", "money", "fund", "commission", "yesAvailableBalance"};

    static void register() {
        registerOld();
        // --- my team (MyVipActivity, StairVipFragment & co.) ---
        // URL_USER_VIP (userId): UserVip data {upUser, refereeVO counts, refereeVOAmount in fen, by role 1/2/3}
        StubServer.on("user/Referee/getMyBusiness", r -> {
            String uid = r.uid();
            List<JsonObject> up = st().mine("gTeamUplines", uid);
            long[] count = new long[4], amount = new long[4];
            for (JsonObject m : st().mine("gTeamMembers", uid)) {
                int role = (int) Math.max(1, Math.min(3, J.n(m, "role")));
                count[role]++;
                amount[role] += J.n(m, "totalAmount");
            }
            return r.ok(J.o("upUser", up.isEmpty() ? null : J.without(up.get(0), "id", "userId"),
                    "refereeVO", J.o("userCount", count[1], "sellerCount", count[2], "agentCount", count[3]),
                    "refereeVOAmount", J.o("userAmount", amount[1], "sellerAmount", amount[2], "agentAmount", amount[3])));
        });
        // URL_USER_VIP_ROLES (userId, role, pageNum, pageSize): StairVip page of the members of one role
        StubServer.on("user/Referee/getRoles", r -> r.page(st().where("gTeamMembers",
                m -> J.s(m, "userId").equals(r.uid()) && J.s(m, "role").equals(r.s("role")))));
        // URL_GET_REFERRER_BUTTON: ReferrerEntity data; 1 = members applying to have the caller as superior,
        // 2 = the caller has no superior yet and may apply for one, 3 = nothing to do
        shared("order/AccountChangeRecord/getReferrerButton", r -> {
            String uid = r.uid();
            List<JsonObject> apps = st().mine("gSuperiorApplications", uid);
            if (!apps.isEmpty()) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : apps) l.add(J.without(a, "userId"));
                return r.ok(J.o("buttonName", "下级申请(" + apps.size() + ")", "showType", 1, "changeVOList", l));
            }
            if (st().mine("gTeamUplines", uid).isEmpty())
                return r.ok(J.o("buttonName", "添加上级", "showType", 2, "referencesPhone", "",
                        "changeDesc", "填写上级手机号，上级同意后生效"));
            return r.ok(J.o("buttonName", "", "showType", 3));
        });

        // --- withdraw (BalanceWithdrawActivity) ---
        // URL_USER_BAND_CARD_WITHRAW (form: userId, applyAmount in yuan, applySource, useReceipt)
        StubServer.on("pay/EcdepoWithdrawal/withdrawBank", r -> {
            JsonObject u = r.need();
            int source = r.i("applySource", -1);
            if (source < 0 || source >= WITHDRAW_FIELD.length) return r.fail(500, "提现类型有误");
            long fen = Math.round(J.d(r.body, "applyAmount") * 100);
            if (fen == 0) fen = Math.round(parse(r.s("applyAmount")) * 100);
            if (fen < 100) return r.fail(500, "提现金额不能小于1元");
            String field = WITHDRAW_FIELD[source];
            if (J.n(u, field) < fen) return r.fail(500, "可提现金额不足");
            u.addProperty(field, J.n(u, field) - fen);
            if (source == 0) u.addProperty("currentNectar", J.n(u, "currentNectar") - fen);
            st().add("gWithdrawals", J.o("userId", J.s(u, "id"), "applySource", source, "applyAmount", fen,
                    "useReceipt", r.s("useReceipt"), "status", 0));
            return r.ok(null);
        });
        // GET_ACTIVE_COUN_NECTAR_WITHDRAW: CountNectarWithdrawEntity data (fen)
        StubServer.on("user/UserNectarDetail/countNectarWithdraw", r -> {
            String uid = r.uid();
            long total = 0;
            for (JsonObject w : st().mine("gWithdrawals", uid)) if (J.n(w, "applySource") == 0) total += J.n(w, "applyAmount");
            return r.ok(J.o("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "totalWithdrawAmount", total,
                    "nectarQuota", 40000, "yesterdayAreaSalesVolume", 0, "yesterdayBaseQuota", 0, "yesterdayAreaSalesQuota", 0));
        });
        // GET_ECDEPO_USER_INFO: GetEcdepoUserInfoBean data, the caller's personal tax-service bank account or null
        shared("pay/EcdepoUserInfo/getEcdepoUserInfo", r -> {
            for (JsonObject a : st().mine("ecdepoAccounts", r.uid()))
                if (J.n(a, "userType") == 1 && !J.s(a, "bankAccno").isEmpty()) return r.ok(a);
            return r.ok(null);
        });
        // USTAX_REGISTER: null when the caller has a personal account already, else the registration page
        shared("pay/EcdepoUserInfo/ustaxRegister", r -> {
            for (JsonObject a : st().mine("ecdepoAccounts", r.uid()))
                if (J.n(a, "userType") == 1 && !J.s(a, "bankAccno").isEmpty()) return r.ok(null);
            return r.ok("{host}h5/app/ustaxRegister.html");
        });
        // GET_AUTH_INFO: GetALiAuthInfoBean data, the request string for Alipay's AuthTask
        shared("pay/AliPayAuth/getAuthInfo", r -> r.ok("apiname=com.alipay.account.auth&app_id=stub&scope=kuaijie&target_id=" + r.uid()));
        // CHANGE_ALI_PAY_USER_ID + the AuthTask result: binds Alipay; data is the Alipay nickname
        shared("pay/AliPayAuth/changeAliPayUserId", r -> {
            JsonObject u = r.need();
            if (r.p.isEmpty()) return r.fail(500, "支付宝授权失败");
            u.addProperty("alipayAccount", "alipay-" + J.s(u, "id"));
            u.addProperty("alipayNickName", J.s(u, "nickName"));
            return r.ok(J.s(u, "alipayNickName"));
        });
        // URL_USER_BINDING_ALIPAY (form: the account and its real name)
        shared("user/User/bindingAlipay", r -> {
            JsonObject u = r.need();
            String account = r.s("alipayAccount").isEmpty() ? r.s("account") : r.s("alipayAccount");
            if (account.isEmpty()) return r.fail(500, "请输入支付宝账号");
            u.addProperty("alipayAccount", account);
            return r.ok(null);
        });

        // --- phone top-up amounts (RechargePhoneActivity) ---
        // URL_USER_RECHARGE_NUM: RechargePhonenNum data [{money, rewardPoint}]
        shared("order/RechargeOrder/getPhoneRechargeRuleData", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st().all("gPhoneRechargeRules")) l.add(J.without(o, "id"));
            return r.ok(l);
        });

        // --- large bank-transfer payments (LargePay*, merchant side; amounts in fen) ---
        // URL_USER_SET_STORE_PHONE / URL_USER_LARGE_PAYMENT (phone): LoginUser data, the user of that phone or null
        shared("user/User/getUserByPhone", r -> {
            r.need();
            JsonObject u = RoutesUser.byPhone(r.s("phone"));
            return r.ok(u == null ? null : J.o("id", J.s(u, "id"), "phone", J.s(u, "phone"), "nickName", J.s(u, "nickName"),
                    "photoImgUrl", J.s(u, "photoImgUrl")));
        });
        // URL_USER_INSERT_LARGE (userId): a new pending payment, InsertLarge data
        StubServer.on("order/LargePayment/insertLargePayment", r -> {
            JsonObject p = st().add("gLargePayments", J.o("userId", r.uid(), "status", 0));
            p.addProperty("orderNumber", "LP" + J.s(p, "id"));
            return r.ok(J.o("id", J.s(p, "id"), "orderNumber", J.s(p, "orderNumber"), "scavengingMul", 1.01,
                    "scavengingMulDesc", "服务费1%，由付款方承担", "minValue", 1000000, "maxValue", 100000000));
        });
        // URL_USER__UPLOADE_LARGE_PAYMENT (form: id, sellerStoreId, userPhone, totalPay, actualPay, contractImageUrls,
        // bankImageUrls, status 1 submitted / 2 voucher uploaded): LargeBean data, with the account to transfer to
        StubServer.on("order/LargePayment/updateLargePayment", r -> {
            String uid = r.uid();
            JsonObject p = st().byId("gLargePayments", r.s("id"));
            if (p == null || !J.s(p, "userId").equals(uid)) return r.fail(500, "大额支付订单不存在");
            JsonObject store = st().byId("sellerStores", r.s("sellerStoreId"));
            if (store == null || !J.s(store, "userId").equals(uid)) return r.fail(500, "请选择店铺");
            if (RoutesUser.byPhone(r.s("userPhone")) == null) return r.fail(500, "该用户不存在");
            if (r.i("totalPay", 0) <= 0) return r.fail(500, "请输入交易金额");
            if (r.s("contractImageUrls").isEmpty()) return r.fail(500, "请上传合同附件");
            for (String k : new String[]{"sellerStoreId", "userPhone", "totalPay", "actualPay", "contractImageUrls", "bankImageUrls"})
                p.addProperty(k, r.s(k));
            p.addProperty("status", r.i("status", 1));
            JsonObject d = p.deepCopy();
            d.remove("userId");
            d.addProperty("accountName", "花间支付服务有限公司");
            d.addProperty("bankName", "中国工商银行深圳分行");
            d.addProperty("account", "4000 0200 0920 0000 001");
            d.addProperty("paymentMessage", J.s(p, "orderNumber"));
            return r.ok(d);
        });
        // URL_USER_INSERT_LARGE_LIST (pageNum, pageSize): LargeRecord data.list, submitted payments grouped by month
        StubServer.on("order/LargePayment/listLargePaymentByMonth", r -> {
            List<JsonObject> rows = st().where("gLargePayments", p -> J.s(p, "userId").equals(r.uid()) && J.n(p, "status") > 0);
            rows.sort(Comparator.comparing((JsonObject p) -> J.s(p, "createTime")).reversed());
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject p : J.list(r.pageOf(rows).get("list")))
                months.computeIfAbsent(month(J.s(p, "createTime")), k -> new JsonArray()).add(J.without(p, "userId"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : months.entrySet())
                list.add(J.o("dateLabel", e.getKey(), "largePaymentList", e.getValue()));
            return r.ok(J.o("list", list));
        });

        // --- offline payments at stores (OfflineRecordActivity = merchant, OfflineUserRecordActivity = payer) ---
        // URL_USER_SELLER_BALANCE_LST (sellerId, pageNum, pageSize): DiscountRecord data
        // (orderType 1, UserAllRecordActivity's seller order bill: OfflineRecordEntity data {list: [{dateLable, totalCount,
        // sellerBalanceDetailVOList}]} per month)
        shared("user/SellerBalanceDetail/listSellerBalanceDetailByMonth", r -> {
            List<JsonObject> rows = offline("sellerId", r.uid());
            if (!r.s("orderType").isEmpty()) {
                Map<String, JsonObject> months = new LinkedHashMap<>();
                for (JsonObject o : rows) {
                    JsonObject m = months.computeIfAbsent(month(J.s(o, "createTime")), k -> J.o("dateLable", k, "totalCount", 0,
                            "sellerBalanceDetailVOList", new ArrayList<>()));
                    m.addProperty("totalCount", J.n(m, "totalCount") + J.n(o, "payCount"));
                    m.getAsJsonArray("sellerBalanceDetailVOList").add(J.o("photoUrl", J.s(o, "photoUrl"), "userName",
                            J.s(o, "userName"), "orderNum", J.s(o, "orderNum"), "changeTime", J.s(o, "createTime"), "payCount", J.n(o, "payCount")));
                }
                return r.ok(J.o("list", new ArrayList<>(months.values())));
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : rows)
                l.add(J.o("dateLabel", month(J.s(o, "createTime")), "photoUrl", J.s(o, "photoUrl"), "userName", J.s(o, "userName"),
                        "changeTime", J.s(o, "createTime"), "payCount", J.n(o, "payCount"), "orderNum", J.s(o, "orderNum"),
                        "balanceSource", J.s(o, "balanceSource"), "userPhone", J.s(o, "userPhone"), "storeName", J.s(o, "storeName"),
                        "witchdrawalStatus", J.s(o, "witchdrawalStatus"), "createTime", J.s(o, "createTime")));
            JsonObject page = r.pageOf(l);
            long total = 0;
            for (JsonObject o : rows) total += J.n(o, "payCount");
            return r.ok(J.o("totalAmount", total, "listCount", monthTotals(rows, "payCount"), "listSellerBalanceDetail", page));
        });
        // URL_USER_BALANCE_LST (userId, pageNum, pageSize): DiscountUserRecord data
        shared("order/SellerOrder/listSellerOrderByUserMonth", r -> {
            List<JsonObject> rows = offline("userId", r.uid());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : rows)
                l.add(J.o("dateLabel", month(J.s(o, "createTime")), "logo", J.s(o, "logo"), "storeName", J.s(o, "storeName"),
                        "createTime", J.s(o, "createTime"), "originalPrice", J.n(o, "payCount"), "orderNumber", J.s(o, "orderNum"),
                        "rewardPoint", J.s(o, "rewardPoint")));
            return r.ok(J.o("listCount", monthTotals(rows, "payCount"), "pageResult", r.pageOf(l)));
        });

        // --- old store editing (MerchantManagerActivity, ui ApplyMerchantActivity) ---
        // URL_USER_STORE_CLASS: StoreClass data [{id, businessTypeName}]
        shared("user/BusinessType/listBusinessType", r -> r.ok(st().all("gStoreClasses")));
        // URL_USER_STORE_STATUS (form: id and the store's fields): saves the caller's store
        shared("user/SellerStore/updateSellerStore", r -> {
            String uid = r.uid();
            JsonObject s = st().byId("sellerStores", r.s("id"));
            if (s == null || !J.s(s, "userId").equals(uid)) return r.fail(500, "店铺不存在");
            if (r.s("storeName").isEmpty() && r.p.containsKey("storeName")) return r.fail(500, "请输入店铺名称");
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().equals("id") && !e.getKey().equals("userId") && !e.getKey().equals("status")) s.addProperty(e.getKey(), e.getValue());
            return r.ok(null);
        });
    }

    /** The old API's calls of these screens (HttpMethods, rf/, BaseResponse code 0): older screens nothing live opens. */
    static void registerOld() {
        // HM.BusinessDetail (BusinessID): BusinessDetailEntity, a store of "merchants" with the caller's favourite
        StubServer.on("rf/api/Business/GetBusinessIntroduce", r -> {
            JsonObject m = st().byId("merchants", r.s("BusinessID"));
            if (m == null) return r.fail(1, "店铺不存在");
            JsonObject u = r.user();
            JsonObject o = RoutesOlderScreens.oldStore(m);
            o.addProperty("DetailsAddress", J.s(o, "Address"));
            o.addProperty("ContactNumber", J.s(m, "storePhone"));
            o.addProperty("TotalSalesNum", J.n(m, "hotValue"));
            o.addProperty("ShowImg", J.s(m, "storeImageImgUrls"));
            o.addProperty("ShopIntroduce", J.s(m, "brief"));
            o.addProperty("CollectNum", st().where("gStoreFavorites", f -> J.s(f, "BusinessID").equals(J.s(m, "id"))).size());
            o.addProperty("IsCollect", u != null && favourite(J.s(u, "id"), J.s(m, "id")) != null);
            return r.ok(o);
        });
        // HM.AddCollect / HM.DelCollect (BusinessID): the caller's favourite stores
        StubServer.on("rf/api/User/AddBusinessCollection", r -> {
            String uid = r.uid();
            if (st().byId("merchants", r.s("BusinessID")) == null) return r.fail(1, "店铺不存在");
            if (favourite(uid, r.s("BusinessID")) == null) st().add("gStoreFavorites", J.o("userId", uid, "BusinessID", r.s("BusinessID")));
            return r.ok(null);
        });
        StubServer.on("rf/api/User/DeleteBusinessCollection", r -> {
            JsonObject f = favourite(r.uid(), r.s("BusinessID"));
            if (f != null) st().remove("gStoreFavorites", f);
            return r.ok(null);
        });
        // HM.VipInfo: VipInfoEntity, the caller's team members of role 1 and 2 with their amounts in yuan
        StubServer.on("rf/api/User/GetMainVIPInfo", r -> {
            long[] n = new long[4], fen = new long[4];
            for (JsonObject m : st().mine("gTeamMembers", r.uid())) {
                int k = (int) Math.max(0, Math.min(3, J.n(m, "role")));
                n[k]++;
                fen[k] += J.n(m, "totalAmount");
            }
            return r.ok(J.o("OneVipNum", String.valueOf(n[1]), "OneTotalAmount", yuan(fen[1]),
                    "TwoVipNum", String.valueOf(n[2]), "TwoTotalAmount", yuan(fen[2])));
        });
        // HM.MyBusiness: MyBusinessEntity, the caller and its stores (sellerStores)
        StubServer.on("rf/api/Business/GetAllBusinessList", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st().mine("sellerStores", J.s(u, "id")))
                l.add(J.o("BusinessID", J.s(b, "id"), "LogoImg", J.s(b, "logo"), "BusinessName", J.s(b, "storeName"),
                        "TotalSalesNum", 0, "CollectNum", st().where("gStoreFavorites", f -> J.s(f, "BusinessID").equals(J.s(b, "id"))).size(),
                        "Address", J.s(b, "province") + J.s(b, "city") + J.s(b, "area") + J.s(b, "address"),
                        "IsDisable", J.n(b, "status") == 2 ? "0" : "1", "Longitude", J.s(b, "longitude"), "Latitude", J.s(b, "latitude"), "Star", 5));
            return r.ok(J.o("NickName", J.s(u, "nickName"), "FilePath", J.s(u, "photoImgUrl"), "BusinessCon", String.valueOf(l.size()), "businessList", l));
        });
        // HM.Reward (pageIndex, pageSize, SearchDate): RewardEntity, the nectar figures (yuan) and the month's records
        StubServer.on("rf/api/User/GetRewardQuota", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : oldRecords(r, "nectar"))
                l.add(J.o("RewardQuotaDetailID", J.s(o, "id"), "RewardSource", J.s(o, "source"), "RewardVariation", yuan(J.n(o, "value")), "CreateTime", J.s(o, "time")));
            return r.ok(J.o("EveryDayReward", "0.00", "RewardQuota", yuan(J.n(u, "currentNectar") + J.n(u, "unavailableNectar")),
                    "Amount", yuan(J.n(u, "currentNectar")), "Months", r.s("SearchDate"), "RewardList", l));
        });
        // HM.MyBalance (pageIndex, pageSize, SearchDate): BalanceEntity, the balance (yuan) and the month's records
        StubServer.on("rf/api/Business/GetBusinessBalance", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : oldRecords(r, "balance"))
                l.add(J.o("BusinessBalanceDetailID", J.s(o, "id"), "BalanceSource", J.s(o, "source"), "BalanceVariation", yuan(J.n(o, "value")), "CreateTime", J.s(o, "time")));
            return r.ok(J.o("BusinessBalance", yuan(J.n(u, "balance")), "Months", r.s("SearchDate"), "Balance", l));
        });
        // HM.IntegralList (pageIndex, pageSize, SearchDate): [IntegralEntity], the flower seeds and the month's records
        StubServer.on("rf/api/User/GetUserIntegral", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : oldRecords(r, "flower"))
                l.add(J.o("UserIntegralDetailID", J.s(o, "id"), "IntegralSource", J.s(o, "source"), "IntegralVariation", String.valueOf(J.n(o, "value")), "CreateTime", J.s(o, "time")));
            List<JsonObject> months = new ArrayList<>();
            months.add(J.o("Userintegral", String.valueOf(J.n(u, "currentFlower")), "Months", r.s("SearchDate"), "IntegralDetailList", l));
            return r.ok(months);
        });
        // HM.IntegralDetail / HM.RewardDetail / HM.BalanceDetail (the record's id): one of the caller's records above
        StubServer.on("rf/api/User/GetUserIntegralDetail", r -> oldRecord(r, r.s("UserIntegralDetailID"), "Integral"));
        StubServer.on("rf/api/User/GetRewardQuotaDetail", r -> oldRecord(r, r.s("RewardQuotaDetailID"), "Reward"));
        StubServer.on("rf/api/Business/GetBusinessBalanceDetail", r -> oldRecord(r, r.s("BusinessBalanceDetailID"), "Balance"));
        // HM.Withdraw (ApplySource 0 = nectar, 1 = balance; Applymoney in yuan): taken off the caller's figure and recorded
        StubServer.on("rf/api/PutForwardApply/PutForwardApply", r -> {
            JsonObject u = r.need();
            String field = "0".equals(r.s("ApplySource")) ? "currentNectar" : "balance";
            long fen = Math.round(parse(r.s("Applymoney")) * 100);
            if (fen < 10) return r.fail(1, "金额不能小于0.1");
            if (J.n(u, field) < fen) return r.fail(1, "可提现金额不足");
            u.addProperty(field, J.n(u, field) - fen);
            st().add("gWithdrawals", J.o("userId", J.s(u, "id"), "applySource", "0".equals(r.s("ApplySource")) ? 0 : 2, "applyAmount", fen, "status", 0));
            return r.ok("");
        });
        // HM.GetRegister / HM.GetMyQRCodeIntroduce: the caller's invitation page and the words under its QR code
        StubServer.on("rf/api/Qrcode/GetRegister_H5", r -> r.ok("{host}h5/app/register.html?refereePhone=" + J.s(r.need(), "phone")));
        StubServer.on("rf/api/User/GetMyQRCodeIntroduce", r -> r.ok(J.o("Introduce", "好友扫码注册，成为你的直推会员")));
        // HM.Bank: BankEntity, the caller's personal card (ecdepoAccounts userType 1), or null
        StubServer.on("rf/api/User/GetEcdepo_UserInfo", r -> {
            JsonObject a = personalAccount(r.uid());
            if (a == null || J.s(a, "bankAccno").isEmpty()) return r.ok(null);
            String no = J.s(a, "bankAccno"), phone = J.s(a, "phoneNo");
            return r.ok(J.o("bankAccNo", no, "bankAccNo_query", "**** **** **** " + no.substring(Math.max(0, no.length() - 4)),
                    "customerName", J.s(a, "customerName"), "customerName_query", J.s(a, "customerName"),
                    "certificateId", J.s(a, "certificateId"), "certificateId_query", J.s(a, "certificateId"),
                    "phoneNo", phone, "phoneNo_query", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                    "bank_name", J.s(a, "bankName"), "bank_logo", J.s(a, "bankLogoUrl")));
        });
        // HM.BindBank (Realname, Bindtype 1 bind / else unbind, Carno = ID number, BankNO, PhoneNum, VerifyCode)
        StubServer.on("rf/api/User/BindOrUnBindCard", r -> {
            String uid = r.uid();
            if (!RoutesUser.codeOk(r.s("PhoneNum"), r.s("VerifyCode"))) return r.fail(1, "验证码错误");
            JsonObject a = personalAccount(uid);
            if (a == null) a = st().add("ecdepoAccounts", J.o("userId", uid, "userType", 1, "status", 0, "bankType", 1));
            boolean bind = "1".equals(r.s("Bindtype"));
            a.addProperty("bankAccno", bind ? r.s("BankNO") : "");
            if (bind) {
                a.addProperty("customerName", r.s("Realname"));
                a.addProperty("certificateId", r.s("Carno"));
                a.addProperty("phoneNo", r.s("PhoneNum"));
                a.addProperty("bankName", "银行卡");
            }
            st().smsCodes.remove(r.s("PhoneNum"));
            return r.ok(null);
        });
        // HM.BusinessDetailScavenging (BusinessID): [StoreEntity], the caller's store with the page its receiving QR code opens
        StubServer.on("rf/api/Business/GetBusinessDetailScavenging", r -> {
            JsonObject b = st().byId("sellerStores", r.s("BusinessID"));
            if (b == null || !J.s(b, "userId").equals(r.uid())) return r.fail(1, "店铺不存在");
            List<JsonObject> l = new ArrayList<>();
            l.add(J.o("BusinessID", J.s(b, "id"), "FilePath", J.s(b, "logo"), "BusinessName", J.s(b, "storeName"),
                    "url", "{host}h5/app/pay.html?BusinessID=" + J.s(b, "id")));
            return r.ok(l);
        });
        // HM.AmountRecord (pageIndex, pageSize, SearchDate, BusinessID): [AmountRecordEntity], money the caller received that month
        StubServer.on("rf/api/User/GetAmountRecord", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : oldRecords(r, "received"))
                l.add(J.o("BusinessBalanceDetailID", J.s(o, "id"), "NickName", J.s(o, "source"), "FilePath", "{host}img/avatar-" + J.s(o, "id") + ".png",
                        "CreateTime", J.s(o, "time"), "BalanceVariation", yuan(J.n(o, "value"))));
            return r.ok(l);
        });
        // HM.AuthorizerPhone (BusinessID, PhoneNum; empty = remove): the person who may act for the caller's store
        StubServer.on("rf/api/Business/UpdateBusinessAuthorizer", r -> {
            JsonObject b = st().byId("sellerStores", r.s("BusinessID"));
            if (b == null || !J.s(b, "userId").equals(r.uid())) return r.fail(1, "店铺不存在");
            if (!r.s("PhoneNum").isEmpty() && RoutesUser.byPhone(r.s("PhoneNum")) == null) return r.fail(1, "该用户不存在");
            b.addProperty("authorizerPhone", r.s("PhoneNum"));
            return r.ok("");
        });
        // HM.LargePic (MoneyImgURL, LargePaymentOrderNum) records the transfer voucher; HM.LargeFinish (the order alone)
        // then marks the caller's large payment as paid in (status 2)
        StubServer.on("rf/api/LargePayment/PaymentCompleted", r -> {
            String uid = r.uid();
            JsonObject p = null;
            for (JsonObject x : st().mine("gLargePayments", uid)) if (J.s(x, "orderNumber").equals(r.s("LargePaymentOrderNum"))) p = x;
            if (p == null) return r.fail(1, "大额支付订单不存在");
            if (!r.s("MoneyImgURL").isEmpty()) p.addProperty("bankImageUrls", r.s("MoneyImgURL"));
            else if (J.s(p, "bankImageUrls").isEmpty()) return r.fail(1, "请先上传银行凭证");
            else p.addProperty("status", 2);
            return r.ok(null);
        });
        // HM.AuthenID (Userid, Urcar = the uploaded ID photo; sent without a token): AuthenEntity, the name and
        // number read off the card
        StubServer.on("rf/api/AppPay/UploadCar", r -> {
            JsonObject u = st().byId("users", r.s("Userid"));
            if (u == null) return r.fail(1, "用户不存在");
            if (r.s("Urcar").isEmpty()) return r.fail(1, "请先上传身份证照在提交");
            u.addProperty("idcardImgUrl", r.s("Urcar"));
            String name = J.s(u, "realName").isEmpty() ? J.s(u, "nickName") : J.s(u, "realName");
            return r.ok(J.o("Mingzi", name, "Shenfenzheng", "440305199506011234"));
        });
        // --- flower-seed mall (IntegralMall*, IntegralOrder; prices in yuan as text, Integral = flower seeds) ---
        // HM.IntegralMall (pageIndex, pageSize, SearchContent): IntegralMallEntity, the products and the first two as featured
        StubServer.on("rf/api/IntegralProduct/GetIntegralProductList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().all("gMallProducts"))
                if (J.s(m, "name").contains(r.s("SearchContent")))
                    l.add(J.o("IntegralProductID", J.s(m, "id"), "ProductName", J.s(m, "name"), "FilePath", J.s(m, "img"),
                            "OriginalPrice", J.s(m, "originalPrice"), "PresentPrice", J.s(m, "presentPrice"), "Integral", J.n(m, "integral")));
            return r.ok(J.o("BannerList", new ArrayList<>(), "FineProductList", l.size() >= 2 ? l.subList(0, 2) : new ArrayList<>(),
                    "IntegralProductList", r.pageOf(l).get("list")));
        });
        // HM.IntegralMallDetail (IntegralProductID): IntegralMallDetailEntity
        StubServer.on("rf/api/IntegralProduct/GetIntegralProductByID", r -> {
            JsonObject m = st().byId("gMallProducts", r.s("IntegralProductID"));
            if (m == null) return r.fail(1, "商品不存在");
            return r.ok(J.o("ProductName", J.s(m, "name"), "FirstPictures", J.s(m, "img"), "DetailPictures", J.s(m, "img"),
                    "OriginalPrice", J.s(m, "originalPrice"), "PresentPrice", J.s(m, "presentPrice"), "Integral", J.n(m, "integral"),
                    "Freight", "0", "TotalSalesNum", J.n(m, "sales"), "Brand", J.s(m, "brand"), "Source", "1", "ProductType", "8",
                    "GoodsVal", J.s(m, "label"), "GoodsLabel", J.s(m, "label"), "ServiceTitle", "正品保障"));
        });
        // HM.IntegralMallLabels (IntegralProductID, GoodsLabel = the chosen "key:value|key:value"): [LabelsEntity], the
        // price, stock and flower seeds of that choice; each pair must be one of the product's label ("key:a,b|key2:c").
        // A spec is one value of each group; its AutoID is "<product id>-<its place in mallSpecs>" (none until each
        // group is chosen)
        StubServer.on("rf/api/IntegralProduct/GetIntegralProductSpec", r -> {
            JsonObject m = st().byId("gMallProducts", r.s("IntegralProductID"));
            if (m == null) return r.fail(1, "商品不存在");
            List<String> offered = new ArrayList<>();
            for (String group : J.s(m, "label").split("\\|"))
                for (String v : group.substring(group.indexOf(':') + 1).split(",")) offered.add(group.substring(0, group.indexOf(':') + 1) + v);
            for (String pair : r.s("GoodsLabel").split("\\|"))
                if (!offered.contains(pair)) return r.fail(1, "规格不存在");
            int spec = mallSpecs(m).indexOf(r.s("GoodsLabel"));
            List<JsonObject> l = new ArrayList<>();
            if (spec >= 0) l.add(J.o("AutoID", J.s(m, "id") + "-" + (spec + 1), "GoodsPrice", J.s(m, "presentPrice"),
                    "GoodsCount", J.n(m, "stock"), "GoodsLabel", r.s("GoodsLabel"), "Integral", J.n(m, "integral")));
            return r.ok(l);
        });
        // HM.IntegralMallOrder (IntegralProductID, AutoID, ProductCount, BuyContent, DetailsAddress, ConsigneeName, PhoneNum):
        // a new unpaid mall order of the spec that AutoID stands for; data is its id, which the screen then pays (the
        // stand-in's payments fail)
        StubServer.on("rf/api/IntegralProduct/BuyIntegralProduct", r -> {
            JsonObject u = r.need();
            JsonObject m = st().byId("gMallProducts", r.s("IntegralProductID"));
            if (m == null) return r.fail(1, "商品不存在");
            int n = r.i("ProductCount", 0);
            if (n < 1) return r.fail(1, "请选择数量");
            if (r.s("DetailsAddress").isEmpty() || r.s("PhoneNum").isEmpty()) return r.fail(1, "请先选择收货地址");
            String spec = null;
            for (int i = 0; i < mallSpecs(m).size(); i++)
                if (r.s("AutoID").equals(J.s(m, "id") + "-" + (i + 1))) spec = mallSpecs(m).get(i);
            if (spec == null) return r.fail(1, "规格不存在");
            if (J.n(u, "currentFlower") < J.n(m, "integral") * n) return r.fail(1, "花种不足");
            JsonObject o = st().add("gMallOrders", J.o("userId", J.s(u, "id"), "productId", J.s(m, "id"), "label", spec,
                    "count", n, "prices", J.s(m, "presentPrice") + "+" + J.n(m, "integral") * n + "花种", "status", 0,
                    "address", r.s("DetailsAddress"), "consignee", r.s("ConsigneeName"), "phone", r.s("PhoneNum"), "remark", r.s("BuyContent")));
            return r.ok(J.s(o, "id"));
        });
        // HM.IntegralOrders (pageIndex, pageSize): [IntegralOrderEntity], the caller's mall orders, newest first
        StubServer.on("rf/api/IntegralProduct/GetIntegralProductOrderList", r -> {
            List<JsonObject> rows = st().mine("gMallOrders", r.uid());
            rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime")).reversed());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : J.list(r.pageOf(rows).get("list"))) {
                JsonObject m = st().byId("gMallProducts", J.s(o, "productId"));
                l.add(J.o("IntegralProductOrderID", J.s(o, "id"), "IntegralProductID", J.s(o, "productId"),
                        "ProductName", m == null ? "" : J.s(m, "name"), "Imgurl", m == null ? "" : J.s(m, "img"),
                        "Labels", J.s(o, "label"), "ProductCount", J.n(o, "count"), "Prices", J.s(o, "prices"),
                        "WaybillNum", J.s(o, "waybillNum"), "ExpressNo", J.s(o, "expressNo"), "ExpressName", J.s(o, "expressName"),
                        "CreateTime", J.s(o, "createTime")));
            }
            return r.ok(l);
        });
        // HM.AgentApply (IDCardNo, RealName, PhoneNum, VerifyCode, BusinessLicenseIMG, DetailsAddress = region ids):
        // ApplyBackEntity, the agent fee (yuan) and the order that pays it
        StubServer.on("rf/api/Agent/AgentApply", r -> {
            JsonObject u = r.need();
            if (!RoutesUser.codeOk(r.s("PhoneNum"), r.s("VerifyCode"))) return r.fail(1, "验证码错误");
            if (r.s("DetailsAddress").isEmpty()) return r.fail(1, "请选择区域");
            JsonObject a = st().add("gAgentApplications", J.o("userId", J.s(u, "id"), "realName", r.s("RealName"), "idCardNo", r.s("IDCardNo"),
                    "phone", r.s("PhoneNum"), "area", r.s("DetailsAddress"), "licence", r.s("BusinessLicenseIMG"), "fee", 99800, "status", 0));
            st().smsCodes.remove(r.s("PhoneNum"));
            return r.ok(J.o("Price", 998.0, "Orderid", "AG" + J.s(a, "id")));
        });
        // HM.VerifyPasswd / HM.UpdatePasswd (Pwd = getMD5 of the password): the old account safety screens
        StubServer.on("rf/api/User/ContrastLoginPwd", r -> RoutesUser.passwordOk(r.need(), r.s("Pwd")) ? r.ok(null) : r.fail(1, "原密码错误"));
        StubServer.on("rf/api/User/UpdateLoginPwd", r -> {
            JsonObject u = r.need();
            if (r.s("Pwd").isEmpty()) return r.fail(1, "密码为空");
            u.addProperty("passwordSent", r.s("Pwd"));
            return r.ok(null);
        });
    }

    /** The old API's records of the user: kind nectar / balance / flower / received, of one month (yyyy-MM), newest first. */
    static List<JsonObject> oldRecords(Req r, String kind) {
        String uid = r.uid(), month = r.s("SearchDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st().where("gOldRecords", o -> J.s(o, "userId").equals(uid) && J.s(o, "kind").equals(kind))) {
            String t = RoutesRechargeBills.month(J.s(o, "createTime"));
            if (t.startsWith(month)) rows.add(J.o("id", J.s(o, "id"), "source", J.s(o, "source"), "value", J.n(o, "value"), "time", t));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "time")).reversed());
        return J.list(r.pageOf(rows).get("list"));
    }

    static JsonObject oldRecord(Req r, String id, String name) {
        JsonObject o = st().byId("gOldRecords", id);
        if (o == null || !J.s(o, "userId").equals(r.uid())) return r.fail(1, "记录不存在");
        long v = J.n(o, "value");
        return r.ok(J.o(name + "Variation", name.equals("Integral") ? String.valueOf(v) : yuan(v), name + "Type", J.s(o, "source"),
                "CreateTime", RoutesRechargeBills.month(J.s(o, "createTime")), "OrderNum", J.s(o, "id"), "Remarks", ""));
    }

    /** A mall product's specs, one value of each group of its label: "颜色:白色,黑色" = [颜色:白色, 颜色:黑色]. */
    static List<String> mallSpecs(JsonObject m) {
        List<String> l = new ArrayList<>();
        l.add("");
        for (String group : J.s(m, "label").split("\\|")) {
            String key = group.substring(0, group.indexOf(':') + 1);
            List<String> next = new ArrayList<>();
            for (String s : l) for (String v : group.substring(key.length()).split(",")) next.add(s + (s.isEmpty() ? "" : "|") + key + v);
            l = next;
        }
        return l;
    }

    static String yuan(long fen) {
        return String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0);
    }

    static JsonObject personalAccount(String uid) {
        for (JsonObject a : st().mine("ecdepoAccounts", uid)) if (J.n(a, "userType") == 1) return a;
        return null;
    }

    static JsonObject favourite(String uid, String businessId) {
        for (JsonObject f : st().mine("gStoreFavorites", uid)) if (J.s(f, "BusinessID").equals(businessId)) return f;
        return null;
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "2024-07-02 12:10:00" -> "2024年07月". */
    static String month(String time) {
        return time.length() >= 7 ? time.substring(0, 4) + "年" + time.substring(5, 7) + "月" : time;
    }

    /** Offline payments where field is the caller, newest first. */
    static List<JsonObject> offline(String field, String uid) {
        List<JsonObject> rows = st().where("gOfflinePayments", o -> J.s(o, field).equals(uid));
        rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime")).reversed());
        return rows;
    }

    /** [{dateLabel, totalCount}] per month of the rows, summing field. */
    static List<JsonObject> monthTotals(List<JsonObject> rows, String field) {
        Map<String, Long> m = new LinkedHashMap<>();
        for (JsonObject o : rows) m.merge(month(J.s(o, "createTime")), J.n(o, field), Long::sum);
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : m.entrySet()) l.add(J.o("dateLabel", e.getKey(), "totalCount", e.getValue()));
        return l;
    }
}
