// Part of the stand-in API server (see StubServer): the calls of the newedition user screens: accounts on this
// device, account deletion, phone-change and superior requests, real-name data, wallet bills, nectar and flower
// records, bank card, store closing, QR codes, FAQ, welfare tasks, reward red packets, fuel card, topics.
// Seed keys: changeRecords, faqCategories, faqQuestions, fundDetails, occupations, oilCardOrders, oilCards,
// rewardRecords, welfareTasks (and the shared subjects); deviceAccounts is filled as accounts are listed. Paths that other parts call too are registered only when
// no other Routes class has them (shared()).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoutesUserScreens {

    static Store st() {
        return Store.get();
    }

    static void shared(String path, StubServer.Route route) {
        if (!StubServer.ROUTES.containsKey(path)) StubServer.on(path, route);
    }

    static void register() {
        // GET_ACTIVE_LIST_DEVICE_PHONE (device): the accounts seen on this device (the caller is recorded),
        // AccountSwitchoverEntity data [{phone, roles, photoImgUrl}]
        StubServer.on("user/User/listDevicePhone", r -> {
            String uid = r.uid();
            String device = r.s("device");
            if (st().where("deviceAccounts", d -> J.s(d, "device").equals(device) && J.s(d, "userId").equals(uid)).isEmpty())
                st().add("deviceAccounts", J.o("device", device, "userId", uid));
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject d : st().where("deviceAccounts", d -> J.s(d, "device").equals(device))) ids.add(J.s(d, "userId"));
            List<JsonObject> l = new ArrayList<>();
            for (String id : ids) {
                JsonObject u = st().byId("users", id);
                if (u != null && J.n(u, "status") != 9)
                    l.add(J.o("phone", J.s(u, "phone"), "roles", J.s(u, "roles"), "photoImgUrl", J.s(u, "photoImgUrl")));
            }
            return r.ok(l);
        });
        // USER_LOG_OFF (msgCode sent to the caller's phone): the account is closed (status 9), its tokens end
        StubServer.on("user/User/userLogoff", r -> {
            JsonObject u = r.need();
            if (!RoutesUser.codeOk(J.s(u, "phone"), r.s("msgCode"))) return r.fail(500, "验证码错误");
            u.addProperty("status", 9);
            st().sessions.values().removeIf(id -> id.equals(J.s(u, "id")));
            return r.ok(null);
        });
        // URL_GET_CHANGE_PHONE_RECORD: the caller's last phone-change request or no data, ChangePhoneRecordEntity
        StubServer.on("order/AccountChangeRecord/getChangePhoneRecord", r -> {
            String uid = r.uid();
            List<JsonObject> l = st().where("changeRecords", c -> J.s(c, "userId").equals(uid) && J.n(c, "changeType") == 2);
            return r.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        // URL_add_Phone_Change_Record (targetPhone, changeDesc): a new request in review (status 1)
        StubServer.on("order/AccountChangeRecord/addPhoneChangeRecord", r -> {
            String uid = r.uid();
            if (!r.s("targetPhone").matches("1\\d{10}")) return r.fail(500, "手机号格式错误");
            if (RoutesUser.byPhone(r.s("targetPhone")) != null) return r.fail(500, "该手机号已注册");
            for (JsonObject c : st().mine("changeRecords", uid))
                if (J.n(c, "changeType") == 2 && J.n(c, "status") == 1) return r.fail(500, "已有申请正在审核");
            st().add("changeRecords", J.o("userId", uid, "changeType", 2, "status", 1,
                    "targetPhone", r.s("targetPhone"), "changeDesc", r.s("changeDesc")));
            return r.ok(null);
        });
        // URL_ADD_REFERENCES (referencesPhone, changeDesc): asks a registered user to become the superior
        StubServer.on("order/AccountChangeRecord/addReferences", r -> {
            JsonObject u = r.need();
            JsonObject sup = RoutesUser.byPhone(r.s("referencesPhone"));
            if (sup == null) return r.fail(500, "该手机号未注册");
            if (J.s(sup, "id").equals(J.s(u, "id"))) return r.fail(500, "不能添加自己为上级");
            JsonObject c = st().add("changeRecords", J.o("userId", J.s(u, "id"), "changeType", 1, "status", 1,
                    "referrerId", J.s(sup, "id"), "targetPhone", r.s("referencesPhone"), "changeDesc", r.s("changeDesc"),
                    "phone", J.s(u, "phone"), "nickName", J.s(u, "nickName")));
            // the superior sees it among the applications of URL_GET_REFERRER_BUTTON (RoutesOlderWallet)
            st().add("gSuperiorApplications", J.o("userId", J.s(sup, "id"), "userPhone", J.s(u, "phone"),
                    "submitTime", J.s(c, "createTime"), "unitPrice", 500, "changeRecordId", J.s(c, "id")));
            return r.ok(null);
        });
        // URL_UPDATE_CHANGE_PHONE_RECORD (id of an application listed by URL_GET_REFERRER_BUTTON, type 0): the
        // superior refuses it (status 3)
        StubServer.on("order/AccountChangeRecord/updateChangePhoneRecord", r -> {
            String uid = r.uid();
            JsonObject app = st().byId("gSuperiorApplications", r.s("id"));
            if (app != null && J.s(app, "userId").equals(uid)) {
                st().remove("gSuperiorApplications", app);
                JsonObject rec = st().byId("changeRecords", J.s(app, "changeRecordId"));
                if (rec != null) rec.addProperty("status", r.i("type", 0) == 0 ? 3 : 2);
                return r.ok(null);
            }
            JsonObject c = st().byId("changeRecords", r.s("id"));
            if (c == null || !J.s(c, "referrerId").equals(uid)) return r.fail(500, "申请不存在");
            c.addProperty("status", r.i("type", 0) == 0 ? 3 : 2);
            return r.ok(null);
        });
        // URL_CHANGE_NAME_AUTH (name, code, startTime, endTime, card images): the real-name data of the caller
        StubServer.on("pay/NameAuth/changeNameAuth", r -> {
            JsonObject u = r.need();
            if (r.s("name").isEmpty() || r.s("code").length() < 15) return r.fail(500, "请填写正确的身份信息");
            JsonObject a = J.o("realName", r.s("name"), "idcardNo", r.s("code"), "expiryDate", r.s("endTime"),
                    "compelRealNameAuthentication", false, "openAccountStatus", 0);
            u.add("nameAuth", a);
            u.addProperty("realName", r.s("name"));
            u.addProperty("idcardNo", r.s("code"));
            return r.ok(null);
        });
        // Bills, each a page of the caller's fundDetails of one kind with totals per month:
        // URL_USER_SELLER_BALANCE_LST_NEW (balanceType) NewDiscountRecord; URL_USER_SPLIT_ORDER_BALANCE PayTheBillBean;
        // URL_USER_LIST_AGENT_COMMISSION_DETAIL CommissionBean; nectar / flower records QueryNectar / QuerySpeciesNew
        StubServer.on("user/UserFundDetail/listUserFundDetail", r -> {
            List<JsonObject> rows = details(r.uid(), "fund");
            return r.ok(J.o("totalAmount", sum(rows, "balance"), "listCount", months(rows, "balance"),
                    "listUserFundDetail", r.pageOf(rows)));
        });
        StubServer.on("user/SplitOrderBalanceDetail/listSplitOrderBalanceDetail", r -> {
            List<JsonObject> rows = details(r.uid(), "split");
            return r.ok(J.o("listCount", months(rows, "balance"), "listSplitOrderBalanceDetail", r.pageOf(rows)));
        });
        StubServer.on("user/AgentCommissionDetail/listAgentCommissionDetail", r -> {
            List<JsonObject> rows = details(r.uid(), "commission");
            return r.ok(J.o("totalAmount", sum(rows, "commission"), "listCount", months(rows, "commission"), "pageResult", r.pageOf(rows)));
        });
        StubServer.on("user/UserNectarDetail/listUserNectarDetailByMonthNew", r ->
                r.ok(J.o("listNectarDetailPageInfo", r.pageOf(details(r.uid(), "nectar")))));
        StubServer.on("user/UserPointDetail/listUserPointDetailByMonthNew", r ->
                r.ok(J.o("listPointDetailPageInfo", r.pageOf(details(r.uid(), "point")))));
        // URL_LIST_CUSTOMER_OCCUPATION: ProfessionEntity data [{customerOccupationCode, customerOccupationName}]
        shared("pay/EcdepoUserInfo/listCustomerOccupation", r -> r.ok(st().all("occupations")));
        // URL_USER_BAND_CARD (userName, cardNumber, bankNumber, phoneNum, msgCode sent to phoneNum, ...): a personal card
        StubServer.on("pay/EcdepoUserInfo/bandUserBank", r -> {
            JsonObject u = r.need();
            if (!RoutesUser.codeOk(r.s("phoneNum"), r.s("msgCode"))) return r.fail(500, "验证码错误");
            if (r.s("bankNumber").length() < 12) return r.fail(500, "请输入正确的银行卡号");
            st().add("ecdepoAccounts", J.o("userId", J.s(u, "id"), "userType", 1, "status", 0,
                    "customerName", r.s("userName"), "bankAccno", r.s("bankNumber"), "bankName", "银行卡",
                    "phoneNo", r.s("phoneNum"), "bankType", 1, "expire", 1));
            return r.ok(null);
        });
        // UPDATE_USER_BANK_INFO (bankName, bankAccount): the card the commission is paid to
        StubServer.on("pay/EcdepoUserInfo/updateUserBankInfo", r -> {
            JsonObject u = r.need();
            if (r.s("bankName").isEmpty() || r.s("bankAccount").length() < 12) return r.fail(500, "请填写正确的银行卡信息");
            u.addProperty("payoutBankName", r.s("bankName"));
            u.addProperty("payoutBankAccount", r.s("bankAccount"));
            return r.ok(null);
        });
        // ANT_MERCHANT_EXPAND_INDIRECT_ZFT_MODIFY: a change of the store's Alipay proceeds account, in review
        StubServer.on("pay/AliMerchant/antMerchantExpandIndirectZftModify", r -> {
            r.need();
            return r.ok(null);
        });
        // LOG_OFF_SELLER_STORE (id): the caller's store is closed
        StubServer.on("user/SellerStore/logOffSellerStore", r -> {
            String uid = r.uid();
            JsonObject s = st().byId("sellerStores", r.s("id"));
            if (s == null || !J.s(s, "userId").equals(uid)) return r.fail(500, "店铺不存在");
            s.addProperty("status", 4);
            return r.ok(null);
        });
        // URL_USER_CODE (userId + QRcodeType 1: referral; sellerStoreId: the store's receiving code), UserCode data
        StubServer.on("user/User/getMyQRcode", r -> {
            JsonObject u = r.need();
            String code = r.s("sellerStoreId").isEmpty()
                    ? StubServer.base + "h5/app/register.html?referrer=" + J.s(u, "phone")
                    : StubServer.base + "h5/app/pay.html?sellerStoreId=" + r.s("sellerStoreId");
            return r.ok(J.o("QRcode", code, "user", J.o("nickName", J.s(u, "nickName"), "phone", J.s(u, "phone"),
                    "photoImgUrl", J.s(u, "photoImgUrl"))));
        });
        // URL_COMMON_PROBLEM_PARENT: hot questions and the categories; URL_COMMON_PROBLEM_CATEGORY_LIST (questionCategoryId)
        StubServer.on("operation/Question/questionEntrance", r -> {
            List<JsonObject> hot = st().where("faqQuestions", q -> J.n(q, "hotStatus") == 1);
            return r.ok(J.o("hotQuestionList", hot, "questionCategoryList", st().all("faqCategories")));
        });
        StubServer.on("operation/Question/listQuestionByCategory", r ->
                r.ok(st().where("faqQuestions", q -> J.s(q, "questionCategoryId").equals(r.s("questionCategoryId")))));
        // URL_GET_WEAL_LIST: the welfare tasks and whether the caller did each; URL_GET_WEAL: takes the activity ones
        StubServer.on("user/UserSignIn/getWeal", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st().all("welfareTasks")) {
                boolean done = J.n(t, "wealType") == 2 ? !J.s(u, "unionid").isEmpty()
                        : J.s(u, "wealDone").contains("," + J.s(t, "id") + ",");
                l.add(J.o("id", J.s(t, "id"), "wealType", J.n(t, "wealType"), "wealTitle", J.s(t, "wealTitle"),
                        "wealDesc", J.s(t, "wealDesc"), "isFinish", done));
            }
            return r.ok(l);
        });
        StubServer.on("user/VoucherPackage/receiveActivityPackage", r -> {
            JsonObject u = r.need();
            String done = J.s(u, "wealDone").isEmpty() ? "," : J.s(u, "wealDone");
            String was = done;
            for (JsonObject t : st().all("welfareTasks"))
                if (J.n(t, "wealType") >= 4 && !done.contains("," + J.s(t, "id") + ",")) done += J.s(t, "id") + ",";
            if (done.equals(was)) return r.fail(500, "已领取");
            u.addProperty("wealDone", done);
            return r.ok(null);
        });
        // URL_USER_REDPACKET_REWARD (id: one record, or any other value for all): the caller's reward red packets are taken
        StubServer.on("pay/SellOrderRewardRecord/scaleSellOrderRewardRecordList", r -> {
            String uid = r.uid();
            int n = 0;
            for (JsonObject o : st().mine("rewardRecords", uid))
                if (J.n(o, "status") == 0 && (st().byId("rewardRecords", r.s("id")) == null || J.s(o, "id").equals(r.s("id")))) {
                    o.addProperty("status", 1);
                    n++;
                }
            return n == 0 ? r.fail(500, "没有可领取的红包") : r.ok(null);
        });
        // Fuel card: GET_AGENT_OIL_CARD (GetAgentOilCardEntity data, oilType 0 when the caller has none);
        // INSERT_AGENT_OIL_CARD_ORDER (an unpaid order; payment answers failed like any other);
        // LIST_MY_AGENT_OIL_CARD_ORDER; TAKE_DELIVERY (id: a card on its way is received)
        StubServer.on("order/AgentOilCardOrder/getAgentOilCard", r -> {
            List<JsonObject> l = st().mine("oilCards", r.uid());
            return r.ok(l.isEmpty() ? J.o("oilType", 0) : l.get(0));
        });
        // (cardType, operateType 1 buy a card with the address / 2 top up cardNumber, totalPrice in fen)
        StubServer.on("order/AgentOilCardOrder/insertAgentOilCardOrder", r -> {
            String uid = r.uid();
            if (r.i("totalPrice", 0) <= 0) return r.fail(500, "请选择充值金额");
            if (r.i("operateType", 1) == 2 && r.s("cardNumber").isEmpty()) return r.fail(500, "请先购买油卡");
            JsonObject o = st().add("oilCardOrders", J.o("userId", uid, "status", 0, "cardType", r.i("cardType", 1),
                    "operateType", r.i("operateType", 1), "amount", r.i("totalPrice", 0)));
            o.addProperty("orderNum", "OC" + J.s(o, "id"));
            return r.ok(J.o("id", J.s(o, "id"), "orderNum", J.s(o, "orderNum")));
        });
        StubServer.on("order/AgentOilCardOrder/listMyAgentOilCardOrder", r -> r.ok(st().mine("oilCardOrders", r.uid())));
        StubServer.on("order/AgentOilCardOrder/takeDelivery", r -> {
            String uid = r.uid();
            JsonObject o = st().byId("oilCardOrders", r.s("id"));
            if (o == null || !J.s(o, "userId").equals(uid) || J.n(o, "status") != 2) return r.fail(500, "订单不可收货");
            o.addProperty("status", 3);
            for (JsonObject c : st().mine("oilCards", uid)) if (J.n(c, "oilType") == 2) c.addProperty("oilType", 1);
            return r.ok(null);
        });
        // URL_SPECIAL_CLASS: topic classes (SpecialClass data {list}); URL_SPECIAL_LIST (subjectCategoryId): topics
        shared("operation/SubjectCategory/listSubjectCategory", r -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonObject s : st().all("subjects")) {
                String id = J.s(s, "subjectCategoryId").isEmpty() ? "sc1" : J.s(s, "subjectCategoryId");
                m.putIfAbsent(id, J.o("id", id, "name", J.s(s, "subjectCategoryName"),
                        "imageUrl", StubServer.base + "img/" + id + ".png"));
            }
            return r.ok(J.o("list", new ArrayList<>(m.values())));
        });
        shared("operation/Subject/listSubject", r -> {
            String c = r.s("subjectCategoryId");
            return r.page(st().where("subjects", s -> c.isEmpty()
                    || c.equals(J.s(s, "subjectCategoryId").isEmpty() ? "sc1" : J.s(s, "subjectCategoryId"))));
        });
    }

    /** The caller's fundDetails rows of one kind, newest first. */
    static List<JsonObject> details(String uid, String kind) {
        List<JsonObject> l = st().where("fundDetails", d -> J.s(d, "userId").equals(uid) && J.s(d, "kind").equals(kind));
        l.sort((a, b) -> J.s(b, "createTime").compareTo(J.s(a, "createTime")));
        return l;
    }

    static long sum(List<JsonObject> rows, String field) {
        long t = 0;
        for (JsonObject o : rows) t += J.n(o, field);
        return t;
    }

    /** The amounts (field, fen) summed per month label: [{dateLabel, totalCount}]. */
    static List<JsonObject> months(List<JsonObject> rows, String field) {
        Map<String, Long> m = new LinkedHashMap<>();
        for (JsonObject o : rows) m.merge(J.s(o, "dateLabel"), J.n(o, field), Long::sum);
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : m.entrySet()) l.add(J.o("dateLabel", e.getKey(), "totalCount", e.getValue()));
        return l;
    }
}
