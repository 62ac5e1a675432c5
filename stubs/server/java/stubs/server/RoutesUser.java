// Part of the stand-in API server (see StubServer): login (password, SMS code, WeChat), SMS codes, register,
// the user centre, wallet figures, messages, addresses, coupons, pay password, feedback and the start-up calls
// MainActivity makes. Seeded users keep plain passwords; the app sends Encrypt.EncodePassword (login) and
// EncodePassword2 (pay password) of them, and the check uses the same class.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

final class RoutesUser {

    static Store st() {
        return Store.get();
    }

    static void register() {
        // URL_USER_SEND_CODE (mobile|phone): sends a code; stand-in delivery is _stub/sms?phone=
        StubServer.on("sendMsgRoute/SmsSendLog/msgCode", RoutesUser::sendCode);
        StubServer.on("_stub/sms", r -> r.ok(st().smsCodes.get(r.s("phone"))));
        // URL_USER_LOGIN (account + password | verifyCode, or unionId): LoginUser data with token and time
        StubServer.on("user/Auth/userLogin", RoutesUser::login);
        // URL_USER_OLD_LOGIN (phone, verifyCode)
        StubServer.on("user/User/phoneLogin", r -> {
            r.p.put("account", r.s("phone"));
            return login(r);
        });
        StubServer.on("registerUserRoute/User/userRegister", RoutesUser::registerUser);
        StubServer.on("user/User/weChatRegister", RoutesUser::registerWeChat);
        StubServer.on("user/Auth/logout", r -> {
            String uid = r.uid();
            st().sessions.values().removeIf(uid::equals);
            return r.ok(null);
        });
        // URL_USER_FORGET_PASS (phone, newPassword, verifyCode)
        StubServer.on("user/User/forgetPassword", r -> {
            JsonObject u = byPhone(r.s("phone"));
            if (u == null) return r.fail(500, "账号不存在");
            if (!codeOk(r.s("phone"), r.s("verifyCode"))) return r.fail(500, "验证码错误");
            u.addProperty("passwordSent", r.s("newPassword"));
            return r.ok(null);
        });
        // URL_USER_UPDATE_PASS (oldPassword, newPassword)
        StubServer.on("user/User/updatePassword", r -> {
            JsonObject u = r.need();
            if (!passwordOk(u, r.s("oldPassword"))) return r.fail(500, "原密码错误");
            u.addProperty("passwordSent", r.s("newPassword"));
            return r.ok(null);
        });
        // URL_USER: UserCenter data {user, adList, functionIconSettingsList}
        StubServer.on("user/User/getUserCenter", r -> r.ok(J.o("user", view(r.need()), "adList", Shop.ads("6"),
                "functionIconSettingsList", st().all("meIcons"))));
        // URL_USER_INFO / URL_USER_WALLET / URL_CHECK_ORDER_DETAIL_BANLANCE: the user row
        StubServer.on("user/User/getUser", r -> r.ok(view(r.need())));
        StubServer.on("user/User/getUserInfo", r -> r.ok(view(r.need())));
        // URL_USER_GET_NECTAR: GetNectar data {normalNectar, nectar, normalUnavailableNectar, unavailableNectar}:
        // the counts (stored in hundredths) and what they are worth in yuan (one nectar = one yuan here)
        StubServer.on("user/User/getCurrentNectar", r -> {
            JsonObject u = r.need();
            double n = J.n(u, "currentNectar") / 100.0, un = J.n(u, "unavailableNectar") / 100.0;
            return r.ok(J.o("normalNectar", n, "nectar", n, "normalUnavailableNectar", un, "unavailableNectar", un));
        });
        // URL_USER_UPDATE_INFO (nickName, gender, photoImgUrl, birthday, unionid ...)
        StubServer.on("user/User/updateUser", r -> {
            JsonObject u = r.need();
            for (String k : new String[]{"nickName", "gender", "photoImgUrl", "birthday", "unionid", "province", "city", "area"})
                if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            return r.ok(null);
        });
        StubServer.on("user/User/updateInvokeInfo", r -> {
            JsonObject u = r.need();
            for (String k : new String[]{"province", "city", "area"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            return r.ok(null);
        });
        // URL_GET_NO_READ_MSG: unread messages of the caller (0 without login)
        StubServer.on("operation/Message/countUnread", r -> {
            JsonObject u = r.user();
            return r.ok(u == null ? 0 : messages(J.s(u, "id")).stream().filter(m -> J.n(m, "readStatus") != 1).count());
        });
        StubServer.on("operation/Message/listMyMessage", r -> r.page(messages(r.uid())));
        StubServer.on("operation/Message/getMyMessage", r -> {
            String uid = r.uid();
            for (JsonObject m : messages(uid))
                if (J.s(m, "id").equals(r.s("id"))) {
                    m.addProperty("readStatus", 1);
                    return r.ok(m);
                }
            return r.fail(500, "消息不存在");
        });
        StubServer.on("operation/MessagePush/updateDeviceTagAlias", r -> {
            r.need().addProperty("registrationId", r.s("registrationId"));
            return r.ok(null);
        });
        StubServer.on("operation/MessagePush/deleteDeviceTagAlias", r -> {
            r.need().remove("registrationId");
            return r.ok(null);
        });
        // URL_USER_ISAUDIT: the caller's latest store (status 0 open, 1 in review, 3 rejected), or null: its approved
        // stores (sellerStores, status 2 there = open), then its applications (merchants)
        StubServer.on("user/SellerStore/getVerifySellerStore", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : st().mine("sellerStores", r.uid())) {
                JsonObject c = s.deepCopy();
                if (J.n(s, "status") == 2) c.addProperty("status", 0);
                l.add(c);
            }
            l.addAll(st().mine("merchants", r.uid()));
            return r.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        // URL_USER_LIST_NECTAR: ListNectar data.list {id, receiveNectar}; URL_USER_NECTER_HARVEST collects them
        StubServer.on("user/NectarHarvest/listTodoNectarHarvest", r -> r.ok(J.o("list", st().mine("nectars", r.uid()))));
        StubServer.on("user/NectarHarvest/onekeyNectarHarvest", r -> {
            JsonObject u = r.need();
            long sum = 0;
            for (JsonObject n : st().mine("nectars", J.s(u, "id"))) {
                sum += J.n(n, "receiveNectar");
                st().remove("nectars", n);
            }
            u.addProperty("currentNectar", J.n(u, "currentNectar") + sum);
            u.addProperty("usableNectar", J.n(u, "usableNectar") + sum);
            return r.ok(sum);
        });
        // GET_NAME_AUTH_INFO: GetNameAuthInfoBean data (null = no real-name record)
        StubServer.on("user/User/getNameAuthInfo", r -> {
            JsonObject u = r.need();
            return r.ok(u.has("nameAuth") ? u.get("nameAuth") : null);
        });
        // GET_ALI_MERCHANT_USER_INFO: the caller's Alipay merchant application (aliMerchants, RoutesMerchant), or null
        StubServer.on("pay/AliMerchant/getAliMerchantUserInfo", r -> {
            List<JsonObject> l = st().mine("aliMerchants", r.uid());
            return r.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        // URL_GET_VOUCHER_PACKAGE (city): GetVoucherPackageEntity data; isFinish once the user took it
        StubServer.on("user/VoucherPackage/getVoucherPackage", r -> {
            JsonObject v = st().obj("voucherPackage").deepCopy();
            boolean taken = J.n(r.need(), "voucherPackageTaken") == 1;
            v.addProperty("isFinish", taken);
            v.addProperty("finish", taken);
            return r.ok(v);
        });
        // URL_USER_IS_REDPACKET: RoutesHomeTabs
        // URL_SPECIA_LORDER: categories whose goods are ordered with their own order type
        StubServer.on("order/PlatformOrder/listSpecialOrder", r -> r.ok(st().all("specialCategories")));
        // addresses: URL_USER_ADDRESS (list), _ADD_, _EDIT_ (id), _DELETE_ (id)
        StubServer.on("user/UserAddress/listUserAddress", r -> {
            List<JsonObject> l = st().mine("addresses", r.uid());
            l.sort(Comparator.comparingLong(a -> -J.n(a, "defaultAddressFlag")));
            return r.ok(r.pageOf(l).get("list"));
        });
        StubServer.on("user/UserAddress/insertUserAddress", r -> r.ok(saveAddress(r, new JsonObject())));
        StubServer.on("user/UserAddress/updateUserAddress", r -> {
            JsonObject a = st().byId("addresses", r.s("id"));
            if (a == null || !J.s(a, "userId").equals(r.uid())) return r.fail(500, "地址不存在");
            return r.ok(saveAddress(r, a));
        });
        StubServer.on("user/UserAddress/deleteUserAddress", r -> {
            JsonObject a = st().byId("addresses", r.s("id"));
            if (a == null || !J.s(a, "userId").equals(r.uid())) return r.fail(500, "地址不存在");
            st().remove("addresses", a);
            return r.ok(null);
        });
        // URL_USER_COUPON (status 1 usable, 2 used, 3 expired); URL_USER_CHOOISE_COUPON (originalPrice in fen)
        StubServer.on("user/UserVoucherRecord/listMyAllVoucher", r -> r.page(coupons(r)));
        StubServer.on("user/UserVoucherRecord/listMyUsableVoucher", r -> r.page(coupons(r)));
        // pay password: isThere (data true/false), verify (data true/false), set/update (verifyCode sent to the phone)
        StubServer.on("user/User/isTherePayPassword", r -> r.ok(hasPayPassword(r.need())));
        StubServer.on("user/User/verifyPayPassword", r -> r.ok(payPasswordOk(r.need(), r.s("payPassword"))));
        StubServer.Route setPay = r -> {
            JsonObject u = r.need();
            if (!codeOk(J.s(u, "phone"), r.s("verifyCode"))) return r.fail(500, "验证码错误");
            u.addProperty("payPasswordSent", r.s("payPassword"));
            return r.ok(null);
        };
        StubServer.on("user/User/setPayPassword", setPay);
        StubServer.on("user/User/updatePayPassword", setPay);
        // favourites (goodsId): IS_COLL data "1"/"0", COLL, DELETE_COLL; URL_USER_FAVORITE: Favorite page of goods
        StubServer.on("user/UserFavorite/getUserFavorite", r -> {
            JsonObject u = r.user();
            return r.ok(u != null && favourite(J.s(u, "id"), r.s("goodsId")) != null ? "1" : "0");
        });
        StubServer.on("user/UserFavorite/insertUserFavorite", r -> {
            if (st().byId("goods", r.s("goodsId")) == null) return r.fail(500, "商品不存在");
            if (favourite(r.uid(), r.s("goodsId")) == null) st().add("favorites", J.o("userId", r.uid(), "goodsId", r.s("goodsId")));
            return r.ok(null);
        });
        StubServer.on("user/UserFavorite/deleteUserFavorite", r -> {
            for (String id : r.s("goodsId").split(",")) st().remove("favorites", favourite(r.uid(), id.trim()));
            return r.ok(null);
        });
        StubServer.on("user/UserFavorite/listUserFavoriteByUserId", r -> r.page(goodsOf(st().mine("favorites", r.uid()))));
        // footprints: URL_SECKILL_GOODS_DETAIL_FOOT (goodsId) records a visit; URL_USER_FOOT: days {lable, goodsVOList}
        StubServer.on("user/UserFootprint/insertUserFootprint", r -> {
            String uid = r.uid();
            if (st().byId("goods", r.s("goodsId")) == null) return r.fail(500, "商品不存在");
            st().all("footprints").stream().filter(f -> J.s(f, "userId").equals(uid) && J.s(f, "goodsId").equals(r.s("goodsId")))
                    .findFirst().ifPresent(f -> st().remove("footprints", f));
            return r.ok(st().add("footprints", J.o("userId", uid, "goodsId", r.s("goodsId"))));
        });
        StubServer.on("user/UserFootprint/listUserFootprint", r -> {
            Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject f : st().mine("footprints", r.uid()))
                days.computeIfAbsent(J.s(f, "createTime").substring(0, 10), d -> new ArrayList<>()).add(f);
            List<JsonObject> l = new ArrayList<>();
            days.forEach((d, fs) -> l.add(J.o("lable", d, "goodsVOList", goodsOf(fs))));
            return r.page(l);
        });
        // URL_USER_SELLER_STORE: a merchant application (form fields kept as sent), in review (status 1)
        StubServer.on("user/SellerStore/insertSellerStore", r -> {
            String uid = r.uid();
            List<JsonObject> mine = st().mine("merchants", uid);
            JsonObject m = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            if (m != null && J.n(m, "status") != 3)
                return r.fail(500, J.n(m, "status") == 1 ? "您的商家申请正在审核中，请勿重复申请" : "您已开通店铺");
            if (m == null) m = st().add("merchants", J.o("userId", uid));
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) m.addProperty(e.getKey(), e.getValue());
            m.addProperty("status", 1);
            m.addProperty("rejectReason", "");
            return r.ok(m);
        });
        // feedback: URL_USER_SET_OINION (content, type, contentImgUrls, linkPhone), URL_GET_FEEDBACK_LIST
        StubServer.on("operation/Feedback/insertFeedback", r -> {
            JsonObject u = r.need();
            return r.ok(st().add("feedbacks", J.o("userId", J.s(u, "id"), "userPhone", J.s(u, "phone"),
                    "content", r.s("content"), "type", r.s("type"), "contentImgUrls", r.s("contentImgUrls"),
                    "linkPhone", r.s("linkPhone"), "solveStatus", 0, "solveResult", "", "operator", "", "solveTime", "")));
        });
        StubServer.on("operation/Feedback/listMyFeedback", r -> r.page(st().mine("feedbacks", r.uid())));
    }

    static JsonObject byPhone(String phone) {
        for (JsonObject u : st().all("users")) if (J.s(u, "phone").equals(phone) && !phone.isEmpty()) return u;
        return null;
    }

    /** The user as the app reads it (UserInfo / UserCenter.user), without secrets. */
    static JsonObject view(JsonObject u) {
        return J.without(u, "password", "passwordSent", "payPassword", "payPasswordSent", "nameAuth");
    }

    static boolean passwordOk(JsonObject u, String sent) {
        return u.has("passwordSent") ? J.s(u, "passwordSent").equals(sent) : Crypto.matches(sent, J.s(u, "password"), "EncodePassword");
    }

    static boolean hasPayPassword(JsonObject u) {
        return !J.s(u, "payPasswordSent").isEmpty() || !J.s(u, "payPassword").isEmpty();
    }

    static boolean payPasswordOk(JsonObject u, String sent) {
        return u.has("payPasswordSent") ? J.s(u, "payPasswordSent").equals(sent)
                : Crypto.matches(sent, J.s(u, "payPassword"), "EncodePassword2");
    }

    static boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(st().smsCodes.get(phone));
    }

    static Object sendCode(Req r) {
        String phone = r.s("mobile").isEmpty() ? r.s("phone") : r.s("mobile");
        if (!phone.matches("1\\d{10}")) return r.fail(500, "手机号格式不正确");
        String code = String.format("%06d", new Random().nextInt(1000000));
        st().smsCodes.put(phone, code);
        System.out.println("stub-server: SMS code for " + phone + " is " + code);
        JsonObject o = r.ok(null);
        o.addProperty("msg", "验证码已发送");
        return o;
    }

    /** A new token and time for the user; the LoginUser data the app stores. */
    static JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st().sessions.put(token, J.s(u, "id"));
        JsonObject v = view(u);
        v.addProperty("token", token);
        v.addProperty("time", System.currentTimeMillis());
        return v;
    }

    static Object login(Req r) {
        if (!r.s("unionId").isEmpty()) {
            for (JsonObject u : st().all("users"))
                if (J.s(u, "unionid").equals(r.s("unionId"))) return J.n(u, "status") == 9 ? r.fail(500, "该账号已注销") : r.ok(session(u));
            // LoginActivity: 666 = this WeChat account has no phone yet, go bind one
            JsonObject o = r.ok(null);
            o.addProperty("code", 666);
            o.addProperty("msg", "请绑定手机号");
            return o;
        }
        String phone = r.s("account");
        JsonObject u = byPhone(phone);
        if (u == null) return r.fail(500, "账号不存在，请先注册");
        if (J.n(u, "status") == 9) return r.fail(500, "该账号已注销");
        if (!r.s("password").isEmpty()) {
            if (!passwordOk(u, r.s("password"))) return r.fail(500, "账号或密码错误");
        } else if (!codeOk(phone, r.s("verifyCode"))) {
            return r.fail(500, "验证码错误");
        }
        st().smsCodes.remove(phone);
        u.addProperty("deviceNumber", r.s("deviceNumber"));
        return r.ok(session(u));
    }

    static JsonObject newUser(String phone, String roles) {
        return st().add("users", J.o("phone", phone, "roles", roles, "nickName", "用户" + phone.substring(7),
                "photoImgUrl", "{host}img/avatar-" + phone + ".png", "currentFlower", 0, "currentNectar", 0,
                "unavailableFlower", 0, "unavailableNectar", 0, "balance", 0, "commission", 0, "fund", 0,
                "plusLevel", 0, "identity", "普通用户", "status", 1));
    }

    /** URL_USER_REGISTER: body {"code": AESEncode(json)}; merchants (roles 2) get a token (BusinessRegister data). */
    static Object registerUser(Req r) {
        String phone = r.s("phone");
        if (byPhone(phone) != null) return r.fail(500, "该手机号已注册");
        if (!codeOk(phone, r.s("verifyCode"))) return r.fail(500, "验证码错误");
        JsonObject u = newUser(phone, r.s("roles").isEmpty() ? "1" : r.s("roles"));
        u.addProperty("passwordSent", r.s("password"));
        JsonObject ref = byPhone(r.s("refereePhone"));
        if (ref != null) u.addProperty("refereeId", J.s(ref, "id"));
        st().smsCodes.remove(phone);
        return r.ok("2".equals(J.s(u, "roles")) ? session(u) : J.o("id", J.s(u, "id")));
    }

    /** URL_USER_REGISTER_WX (unionId, phone, nickName, headImgurl, verifyCode): binds or creates, then logs in. */
    static Object registerWeChat(Req r) {
        String phone = r.s("phone");
        if (!codeOk(phone, r.s("verifyCode"))) return r.fail(500, "验证码错误");
        JsonObject u = byPhone(phone);
        if (u == null) {
            u = newUser(phone, "1");
            if (!r.s("nickName").isEmpty()) u.addProperty("nickName", r.s("nickName"));
            if (!r.s("headImgurl").isEmpty()) u.addProperty("photoImgUrl", r.s("headImgurl"));
        }
        u.addProperty("unionid", r.s("unionId"));
        st().smsCodes.remove(phone);
        return r.ok(session(u));
    }

    /** The user's messages, newest first. */
    static List<JsonObject> messages(String uid) {
        List<JsonObject> l = st().mine("messages", uid);
        l.sort(Comparator.comparing((JsonObject m) -> J.s(m, "createTime")).reversed());
        return l;
    }

    static JsonObject favourite(String uid, String goodsId) {
        for (JsonObject f : st().mine("favorites", uid)) if (J.s(f, "goodsId").equals(goodsId)) return f;
        return null;
    }

    /** The goods rows (Shop.goods) of rows holding a goodsId, newest first. */
    static List<JsonObject> goodsOf(List<JsonObject> rows) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject g = st().byId("goods", J.s(rows.get(i), "goodsId"));
            if (g != null) l.add(Shop.goods(g));
        }
        return l;
    }

    static JsonObject saveAddress(Req r, JsonObject a) {
        String uid = r.uid();
        for (String k : new String[]{"receiveUsername", "phone", "province", "city", "area", "address"})
            if (r.p.containsKey(k)) a.addProperty(k, r.s(k));
        if (r.p.containsKey("defaultAddressFlag") || !a.has("defaultAddressFlag"))
            a.addProperty("defaultAddressFlag", r.i("defaultAddressFlag", 0));
        if (!a.has("id")) {
            a.addProperty("userId", uid);
            st().add("addresses", a);
        }
        if (J.n(a, "defaultAddressFlag") == 1)
            for (JsonObject o : st().mine("addresses", uid)) if (o != a) o.addProperty("defaultAddressFlag", 0);
        return a;
    }

    static List<JsonObject> coupons(Req r) {
        String uid = r.uid();
        String status = r.s("status").isEmpty() ? "1" : r.s("status");
        long price = r.i("originalPrice", -1);
        List<JsonObject> l = st().where("coupons", c -> J.s(c, "userId").equals(uid) && J.s(c, "status").equals(status));
        for (JsonObject c : l) {
            c.addProperty("selectable", price < 0 || J.n(c, "threshold") * 100 <= price ? 1 : 0);
            c.addProperty("checked", false);
            c.addProperty("clickTemp", 0);
        }
        return l;
    }
}
