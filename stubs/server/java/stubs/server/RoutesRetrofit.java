// Part of the stand-in API server (see StubServer): the old Retrofit client (net/HttpMethods + RetrofitService),
// whose base URL is <server>/rf/. Its answers use BaseResponse {code 0 = success, msg, message, data} (Req.ok
// and Req.fail do that for rf/ paths); a missing or stale token is HTTP 401. Callers are identified by
// "Authorization: Bearer <access_token>" or the body's refresh_token, both issued here by "token".
package stubs.server;

import com.google.gson.JsonObject;

import java.util.UUID;

final class RoutesRetrofit {

    static void register() {
        // login: body "grant_type=password&username=<phone>&password=<EncodePassword>" -> LoginEntity (no envelope);
        // refresh: "grant_type=refresh_token&refresh_token=..." -> BaseResponse<String> with a new access token
        StubServer.on("rf/token", r -> {
            Store st = Store.get();
            if ("refresh_token".equals(r.s("grant_type"))) {
                String uid = st.sessions.get(r.s("refresh_token"));
                if (uid == null) return r.fail(1, "refresh_token 无效");
                return r.ok(issue(st, uid, "access"));
            }
            JsonObject u = RoutesUser.byPhone(r.s("username"));
            if (u == null || !RoutesUser.passwordOk(u, r.s("password")))
                return J.o("error", "invalid_grant", "error_description", "账号或密码错误");
            String uid = J.s(u, "id");
            return J.o("access_token", issue(st, uid, "access"), "refresh_token", issue(st, uid, "refresh"),
                    "token_type", "bearer", "expires_in", 7200, "error", null, "error_description", null);
        });
    }

    static String issue(Store st, String uid, String kind) {
        String t = kind + UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(t, uid);
        return t;
    }
}
