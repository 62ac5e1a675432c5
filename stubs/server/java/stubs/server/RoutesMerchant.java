// Part of the stand-in API server (see StubServer): merchant onboarding and proceeds accounts.
// Area trees (Alipay and YinSheng), banks, upload token, ID card / licence / bank card recognition (answers made
// from the caller's record, no image is read), Alipay ZFT and YinSheng account applications, store upgrades,
// the corporate account (register, bind card, confirm the amount received) and the ID card update.
// Seed keys: aliAreas, bankNames, ecdepoAccounts, sellerStores, yinshengAreas.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoutesMerchant {

    private static Store st() {
        return Store.get();
    }

    /** Registers a path no other part has registered (some calls are shared with other parts). */
    private static void on(String path, StubServer.Route route) {
        if (!StubServer.ROUTES.containsKey(path)) StubServer.on(path, route);
    }

    static void register() {
        // LIST_AREA_MY_JF_EPAY (areaType 2 province / 3 city / 4 district, parentCode): AreaAliBean data
        on("pay/AreaMyjfEpay/listAreaMyjfEpay", r -> r.ok(st().where("aliAreas",
                a -> J.s(a, "areaType").equals(r.s("areaType")) && J.s(a, "parentCode").equals(r.s("parentCode")))));
        // GET_AREA_YIN_SHENG_E_PAY (pid, level): AreaYinShengBean data
        on("pay/Merchant/getAreaYinshengEpay", r -> r.ok(st().where("yinshengAreas",
                a -> J.s(a, "pid").equals(r.s("pid")) && J.s(a, "level").equals(r.s("level")))));
        // LIST_BANK_NAME (parentId "0" = banks, else the branches of that bank): SelectBankBean data
        on("pay/BankName/listBankName", r -> r.ok(st().where("bankNames",
                b -> J.s(b, "parentId").equals(r.s("parentId").isEmpty() ? "0" : r.s("parentId")))));

        // URL_HOME_QINIU: an upload token (read as QiniuToken data{token, uploadUrl}, QiniuTokenBean token and, by
        // BindPublicAccountActivity, data{token, domain}).
        // The upload library sends the token with the file to this server (Uploads), which checks its signature.
        on("operation/QiLiuYun/getToken", r -> {
            String token = Uploads.token();
            JsonObject o = r.ok(J.o("token", token, "uploadUrl", StubServer.base + "qiniu",
                    "domain", StubServer.base + "qiniu/"));
            o.addProperty("token", token);
            return o;
        });
        // URL_GET_IDCARD_INFO (cardUrl): IdCardInfoBean data; both sides' fields, from the caller's real-name record
        on("pay/EcdepoUserInfo/cardVif", r -> {
            JsonObject u = r.need();
            if (r.s("cardUrl").isEmpty()) return r.fail(500, "身份证识别失败");
            String name = J.s(u, "realName").isEmpty() ? J.s(u, "nickName") : J.s(u, "realName");
            return r.ok(J.o("name", name, "sex", "女", "nation", "汉", "address", "广东省深圳市南山区科技园路100号",
                    "code", "440305199506011234", "issue", "深圳市公安局南山分局", "issueDate", "20200101",
                    "expiryDate", "20400101"));
        });
        // AI_BUSINESS_LICENSE (imageUrl): AiBusinessLicenseBean data
        on("pay/Merchant/aiBusinessLicense", r -> {
            r.need();
            if (r.s("imageUrl").isEmpty()) return r.fail(500, "营业执照识别失败");
            return r.ok(J.o("enterprise_ID", "91440300MA5F000001", "enterprise_NAME_CH", "深圳市花间咖啡有限公司",
                    "enterprise_TAXPAYER_REGISTER_ID", "91440300MA5F000001",
                    "enterprise_REGISTER_ADDRESS", "广东省深圳市南山区科技园路1号",
                    "enterprise_REGISTER_ADDRESS_PROVINCE", "广东省", "enterprise_REGISTER_ADDRESS_CITY", "深圳市",
                    "enterprise_REGISTER_ADDRESS_DISTRICT", "南山区",
                    "enterprise_VALID_DATE_START", "2019年05月01日", "enterprise_VALID_DATE_END", "长期"));
        });
        // AI_BANK_CARD (imageUrl): AiBankCardBean data (type "1" = debit card)
        on("pay/Merchant/aiBankCard", r -> {
            r.need();
            if (r.s("imageUrl").isEmpty()) return r.fail(500, "银行卡识别失败");
            return r.ok(J.o("bank_CARD_ID", "6222020200112233445", "bank_CARD_TYPE", "1", "bank_NAME", "中国工商银行"));
        });

        // URL_USER_SELLER (userId): UserSeller data; the caller's stores (status 2 = open, 1 in review, 3 rejected)
        // and the state of the Alipay proceeds account (openAccountStatus, 0 = none).
        on("user/Seller/getMySeller", r -> {
            JsonObject u = r.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st().mine("sellerStores", J.s(u, "id"))) l.add(m);
            for (JsonObject m : st().mine("merchants", J.s(u, "id"))) {
                // merchants (the application of RoutesUser): status 0 open, 1 in review, 3 rejected
                JsonObject c = m.deepCopy();
                c.addProperty("status", J.n(m, "status") == 0 ? 2 : J.n(m, "status"));
                l.add(c);
            }
            JsonObject ali = aliMerchant(J.s(u, "id"));
            return r.ok(J.o("openAccountStatus", ali == null ? 0 : J.n(ali, "status"), "verSum", l.size(),
                    "user", J.o("nickName", J.s(u, "nickName"), "photoImgUrl", J.s(u, "photoImgUrl")),
                    "sellerStoreList", J.o("list", l)));
        });
        // MERCHANT_EXPAND_INDIRECT_ZFT_CREATE (JSON form): the application is kept and waits for review (status 2)
        on("pay/AliMerchant/merchantExpandIndirectZftCreate", r -> {
            String uid = r.uid();
            for (String k : new String[]{"name", "aliPayLogonId", "merchantMobile"})
                if (r.s(k).isEmpty()) return r.fail(500, "请完善进件资料");
            JsonObject a = aliMerchant(uid);
            if (a != null && J.n(a, "status") != 1 && J.n(a, "status") != 3)
                return r.fail(500, "您已提交过进件资料");
            if (a == null) a = st().add("aliMerchants", J.o("userId", uid));
            copy(r, a);
            a.addProperty("status", 2);
            a.addProperty("resultDesc", "");
            return r.ok(null);
        });
        // GET_MERCHANT_BANK_ACCOUNT: MerchantBankAccountBean data, the YinSheng account (null = none yet)
        on("pay/Merchant/getMerchantBankAccount", r -> {
            List<JsonObject> l = st().mine("merchantBankAccounts", r.uid());
            return r.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        // MERCHANT_REGISTRY (JSON form): the YinSheng account application, in review (status 2)
        on("pay/Merchant/merchantRegistry", r -> {
            String uid = r.uid();
            List<JsonObject> l = st().mine("merchantBankAccounts", uid);
            JsonObject a = l.isEmpty() ? st().add("merchantBankAccounts", J.o("userId", uid)) : l.get(l.size() - 1);
            if (J.n(a, "status") == 2 && a.has("bankAccno")) return r.fail(500, "你提交的信息正在审核中");
            copy(r, a);
            a.addProperty("status", 2);
            a.addProperty("bankAccno", r.s("bankAccountNo"));
            return r.ok(null);
        });
        // UNBIND_ALI_PAY_AUTH: the caller's Alipay account is unbound (an error when none is bound)
        on("pay/AliPayAuth/unbindAliPayAuth", r -> {
            JsonObject u = r.need();
            if (J.s(u, "alipayAccount").isEmpty()) return r.fail(500, "未绑定支付宝");
            u.addProperty("alipayAccount", "");
            u.addProperty("alipayNickName", "");
            return r.ok(null);
        });

        // GET_SELLER_STORE_UPGRADE_INFO_BY_USERID: QueryUpdateMerchantStateEntity data, the caller's latest upgrade
        // (status 1 in review, 2 done, 3 rejected) or null
        on("user/SellerStoreUpgradeInfo/getSellerStoreUpgradeInfoByUserId", r -> {
            List<JsonObject> l = st().mine("storeUpgrades", r.uid());
            return r.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        // IU_SELLER_STORE_UP_GRADE_INFO (JSON form, sellerStoreId, type): the upgrade waits for review
        on("user/SellerStoreUpgradeInfo/iuSellerStoreUpgradeInfo", r -> {
            String uid = r.uid();
            JsonObject store = st().byId("sellerStores", r.s("sellerStoreId"));
            if (store == null || !J.s(store, "userId").equals(uid)) return r.fail(500, "店铺不存在");
            for (JsonObject o : st().mine("storeUpgrades", uid))
                if (J.n(o, "status") == 1) return r.fail(500, "升级店铺正在审核中");
            JsonObject o = st().add("storeUpgrades", J.o("userId", uid));
            copy(r, o);
            o.addProperty("status", 1);
            o.addProperty("rejectReason", "");
            JsonObject out = r.ok(null);
            out.addProperty("msg", "提交成功，请等待审核");
            return out;
        });

        // URL_GET_USER_ACCOUNT_INFO (userId): UserAccountInfoBean data, the caller's bank account record or null.
        // status: 0 bound, 1/2/3 corporate account to fill in, 4 corporate card to bind, 5 amount to confirm.
        on("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo", r -> r.ok(ecdepo(r.uid())));
        // URL_LIST_CONTROL_SHAREHOLDER_CERT_TYPE: CardTypeEntity data
        on("pay/EcdepoUserInfo/listControlShareholderCertType", r -> r.ok(J.o("code", "1",
                "personal", J.list(st().root.get("shareholderCertTypes")), "organization", new ArrayList<>())));
        // URL_REGISTER_PUBLIC_ACCOUNT (JSON form, msgCode sent to operatorPhone): the corporate account waits for the
        // card binding (status 4)
        on("pay/EcdepoUserInfo/registerCorporateAccount", r -> {
            String uid = r.uid();
            String sent = st().smsCodes.get(r.s("operatorPhone"));
            if (sent == null || !sent.equals(r.s("msgCode"))) return r.fail(500, "验证码错误");
            for (String k : new String[]{"corporateName", "corporateCertNo", "userName", "cardNumber"})
                if (r.s(k).isEmpty()) return r.fail(500, "请完善对公账户信息");
            JsonObject a = ecdepo(uid);
            if (a == null) a = st().add("ecdepoAccounts", J.o("userId", uid));
            copy(r, a);
            a.addProperty("controlShareholder", r.s("listControlShareholderVO"));
            a.remove("listControlShareholderVO");
            a.remove("msgCode");
            a.addProperty("status", 4);
            a.addProperty("resultDesc", "对公账户信息已提交，请绑定对公银行卡");
            JsonObject out = r.ok(a);
            out.addProperty("msg", "提交成功");
            return out;
        });
        // URL_GET_PUBLIC_ACCOUNT_TYPE: BankCardTypeBean data, the account kinds
        on("pay/EcdepoUserInfo/listAccountAttr", r -> r.ok(st().root.get("publicAccountTypes")));
        // URL_BIND_PUBLIC_BANK_CARD (JSON form): the card is kept and the bank sends a small amount (status 5)
        on("pay/EcdepoUserInfo/bandSellerBank", r -> {
            JsonObject a = ecdepo(r.uid());
            if (a == null || J.n(a, "status") != 4) return r.fail(500, "请先提交对公账户信息");
            if (r.s("bankNumber").isEmpty() || r.s("bankName").isEmpty()) return r.fail(500, "请完善银行卡信息");
            a.addProperty("bankAccno", r.s("bankNumber"));
            a.addProperty("bankName", r.s("bankName"));
            a.addProperty("phoneNo", r.s("phoneNum"));
            a.addProperty("accountAttrName", r.s("accountAttrName"));
            a.addProperty("status", 5);
            a.addProperty("resultDesc", "银行已向对公账户打款，请填写收到的金额");
            return r.ok(a);
        });
        // URL_PUBLIC_ACCOUNT_CHECKOUT (receiveAmt, yuan): the amount the bank sent confirms the account (status 0)
        on("pay/EcdepoUserInfo/CstmBndPubAccVrf", r -> {
            JsonObject a = ecdepo(r.uid());
            if (a == null || J.n(a, "status") != 5) return r.fail(500, "没有待验证的对公账户");
            double sent;
            try {
                sent = Double.parseDouble(r.s("receiveAmt"));
            } catch (NumberFormatException e) {
                return r.fail(500, "请输入收到的金额");
            }
            if (Math.round(sent * 100) != J.n(a, "receiveAmtFen")) return r.fail(500, "金额不正确");
            a.addProperty("status", 0);
            a.addProperty("resultDesc", "");
            return r.ok(a);
        });
        // URL_USER_UPDATE_PRI_CSTM_RGST: the new ID card's dates and photos are kept
        on("pay/EcdepoUserInfo/updatePriCstmRgst", r -> {
            String uid = r.uid();
            if (r.s("cardImgObverse").isEmpty() || r.s("cardImgReverse").isEmpty()) return r.fail(500, "请上传身份证照片");
            JsonObject a = ecdepo(uid);
            if (a == null) return r.fail(500, "请先绑定银行卡");
            copy(r, a);
            a.addProperty("expire", 2);
            return r.ok(null);
        });
    }

    private static JsonObject aliMerchant(String uid) {
        List<JsonObject> l = st().mine("aliMerchants", uid);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static JsonObject ecdepo(String uid) {
        List<JsonObject> l = st().mine("ecdepoAccounts", uid);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The request's fields onto a record (id and userId stay). */
    private static void copy(Req r, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            if (!e.getKey().equals("id") && !e.getKey().equals("userId")) o.add(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : r.p.entrySet())
            if (!o.has(e.getKey()) && !e.getKey().equals("id") && !e.getKey().equals("userId"))
                o.addProperty(e.getKey(), e.getValue());
    }
}
