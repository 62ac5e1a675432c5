/*
 * Sends HTTP requests through one shared Volley queue and turns the server's JSON replies into
 * calls on a RequestListener. Each of the three entry points works the same way: it sets the HTTPS
 * proxy system properties, queues the cache-clearing request, builds its own request with its own
 * retry policy, and then adds that request to the queue. Both outcomes arrive through the
 * listener. The numeric "code" field in the reply picks onSuccess or onError, or, in CommonRequest
 * only, opens another screen without calling the listener. HTTP-level failures are mapped to fixed
 * messages by status code.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.UserWalletActivity;

import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.login.code.CodeLoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.zjh.encrypt.Encrypt;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.conn.scheme.SchemeRegistry;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnection {
    /**
     * Built when the class first loads, so App.appContext must already be set by then; all three
     * request methods share these objects.
     */
    static File cacheDir = new File(App.appContext.getCacheDir(), "volley");
    static DiskBasedCache cache = new DiskBasedCache(cacheDir);
    /**
     * Empties the disk cache above when it runs; its callback is null, so nothing is notified.
     * Each request method queues this same object again ahead of its own request.
     */
    static ClearCacheRequest cacheRequest = new ClearCacheRequest(cache, null);
    /**
     * Single queue for the whole process; every request built below is added here.
     */
    static RequestQueue quee = Volley.newRequestQueue(App.appContext);

    SchemeRegistry schReg = new SchemeRegistry();

    private String[] noAuthTokenUrl = new String[]{
            URLConst.URL_USER,
            URLConst.URL_USER_LIST_NECTAR,
            URLConst.URL_HOME_CART,
            URLConst.URL_HOME,
            URLConst.URL_HOME_CLASS,
            URLConst.URL_HOME_HOT,
            URLConst.URL_HOME_LIMIT,
            URLConst.URL_HOME_POLLEN,//领花粉
            URLConst.URL_HOME_BUSI_MORE,
            URLConst.URL_HOME_GOODS_MORE,
            URLConst.URL_HOME_MESSAGE,
            URLConst.URL_HOME_BUSINESS_LIST,
            URLConst.URL_HOME_BUSINESS_FRAGMENT,
            URLConst.URL_HOME_BUSINESS_DETAIL,
            URLConst.URL_HOME_COLLIGTE,
            URLConst.URL_HOME_COLLIGTE_GOODS,
            URLConst.URL_ADNOTE,
            URLConst.URL_GOODS_DETAIL,
            URLConst.URL_SECKILL_GOODS_DETAIL_IS_COLL,
            URLConst.URL_SECKILL_GOODS_DETAIL_IS_COLL,
    };


    /**
     * 通用的请求方法
     */
    public static void CommonRequest(boolean method, final String urls, Map<String, ?> param,
                                     JSONObject jsonObject, final RequestListener<JSONObject> listener) {
        // A true method means POST and false means GET, as chosen where the request is built;
        // these process-wide properties send later HTTPS connections through URLConst.API_IP and
        // API_PORT.
        System.setProperty("https.proxyHost", URLConst.API_IP);
        System.setProperty("https.proxyPort", URLConst.API_PORT);
        quee.add(cacheRequest);
        String url = urls;
        // Query parameters are added only for GET; for POST, param is ignored and only jsonObject
        // is sent. Keys are appended straight after urls, so urls must already end with '?' or
        // '&'.
        if (param != null && !method) {
            StringBuilder sb = new StringBuilder(urls);
            for (Map.Entry<String, ?> entry : param.entrySet()) {
                Object valuse = entry.getValue();
                // Values must be Strings: null or empty ones are skipped, and any other type fails
                // the cast.
                if (TextUtils.isEmpty((CharSequence) valuse)) continue;
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(URLEncoder.encode((String) valuse));
                sb.append("&");
            }
            String s = sb.toString();
            // Drops the trailing '&'. Example: urls "…/list?" with {page:"2", kw:""} builds
            // "…/list?page=2&", then "…/list?page=2". If every value is skipped, the last
            // character of urls itself, here the '?', is removed instead.
            url = s.substring(0, s.length() - 1);
        }

        if (jsonObject != null)
            LogUtil.debugE("TAG", "url---->" + url + "-----" + jsonObject.toString());
        else LogUtil.debugE("TAG", "url--null-->" + url + "-----" + jsonObject);
        Response.Listener<JSONObject> JsonListen = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtil.debugE("----------object", object.toString());
                // A missing or non-numeric "code" reads as 0 and falls through to the final
                // onError branch.
                int code = object.optInt("code");
                String msg = object.optString("msg");
                if (code == 200) {
                    // A JSONException thrown by the listener's own onSuccess is caught here and
                    // only logged; the caller gets no onError.
                    try {
                        if (object.optString("data") != null || !object.optString("data").toString().equals("")) {
                            listener.onSuccess(object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.debugE("TAG", "json解析错误");
                    }
                } else if (code == 666) {
                    // Code 666 also counts as success and goes to onSuccess.
                    try {
                        listener.onSuccess(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (code == 777) {
                    // Code 777 never reaches the listener; it opens UserWalletActivity from the
                    // application context and shows a toast.
                    IntentUtils.startActivity(App.appContext, UserWalletActivity.class, null);
                    ToastUtils.showToast(App.appContext, "请绑定支付宝");
                } else if (code == 401) {
                    // Compared with ==, so a URL matches only when the caller passed the URLConst
                    // constant instance itself; for these URLs a 401 is dropped and the listener
                    // is never called.
                    if (urls == URLConst.URL_USER_LIST_NECTAR || urls == URLConst.URL_HOME_CART
                            || urls == URLConst.URL_USER_UPDATE_CITY || urls == URLConst.URL_HOME_LIMIT
                            || urls == URLConst.URL_HOME_CART || urls == URLConst.URL_HOME_HOT
                            || urls == URLConst.URL_USER_ISAUDIT || urls == URLConst.URL_SPECIA_LORDER
                            || urls == URLConst.URL_GET_VOUCHER_PACKAGE
                    ) {
                        return;
                    } else {
                        // URL_USER_UPDATE_VERSION reports the 401 through onError; any other URL
                        // deletes the JPush alias with sequence 1 and opens LoginActivity without
                        // notifying the listener.
                        if (urls == URLConst.URL_USER_UPDATE_VERSION) {
                            listener.onError(msg);
                        } else {
                            LogUtil.debugE("---urls-跳转到登录页面",urls);
                            JPushInterface.deleteAlias(App.appContext, 1);//退出登录删除别名
                            IntentUtils.startActivity(App.appContext, LoginActivity.class);
                        }
                    }
                } else if (code == 206) {
                    try {
                        // Code 206 shows the server msg as a long toast and still counts as
                        // success.
                        Toast.makeText(App.appContext, object.optString("msg"), Toast.LENGTH_LONG).show();
                        listener.onSuccess(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (code == 667) {
                    // Code 667 finishes the activities ActivityManager tracks, opens
                    // CodeLoginActivity and shows the msg; the listener is not called.
                    ActivityManager.getInstance().finishAllActivity();
                    IntentUtils.startActivity(App.appContext, CodeLoginActivity.class);
                    Toast.makeText(App.appContext, object.optString("msg"), Toast.LENGTH_LONG).show();
                } else if (code == 601) {
                    // 淘宝授权请求
                    listener.onError("淘宝授权_");
                } else {
                    // Every other code, including 0 for a missing field, hands the server msg to
                    // onError.
                    listener.onError(object.optString("msg"));
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs for Volley failures. networkResponse is null when no HTTP reply arrived,
                // such as a timeout or lost connection, and that case takes the last branch.
                if (error != null && error.networkResponse != null) {
                    LogUtil.debugE("-------->", "error--" + new String(error.networkResponse.data));
                    // Failures of URL_USER_UPDATE_CITY are dropped without calling the listener;
                    // this check uses equals, so any string with that value matches.
                    if (!urls.equals(URLConst.URL_USER_UPDATE_CITY)) {
                        if (error.networkResponse.statusCode == 502) {
                            listener.onError("系统维护中,请稍后再试");
                        } else if (error.networkResponse.statusCode == 429) {
                            listener.onError("请勿频繁请求");
                        } else {
                            listener.onError("连接异常,请稍后再试");
                        }
                    }
                } else {
                    listener.onError("链接异常，请稍后再试");
                }
            }
        };
        // StringRequestHead is given jsonObject along with the two listeners defined above.
        StringRequestHead request = new StringRequestHead(method ? Request.Method.POST : Request.Method.GET,
                url, jsonObject, JsonListen, errorListener);
        // 50 s initial timeout with Volley's default retry count and backoff multiplier: one
        // retry, whose timeout grows to 50000 + 50000 × 1 = 100000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        quee.add(request);
    }

    /**
     * 通用的post请求,传键值对
     */
    public static void CommonRequestPostForm(final String url, final Map<String, String> param, final RequestListener<JSONObject> listener) {
        // Same proxy setup and cache clear as CommonRequest.
        System.setProperty("https.proxyHost", URLConst.API_IP);
        System.setProperty("https.proxyPort", URLConst.API_PORT);
        quee.add(cacheRequest);
        //参数
        LogUtil.debugE("TAG", "url---->" + url + "-----" + param.toString());
        // param must be non-null, since it is logged with toString just before this;
        // NormalPostRequest receives the map as its last argument.
        Request<JSONObject> jsonObjectRequest = new NormalPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        // Unlike CommonRequest, only 200 leads to onSuccess. Codes 888 and 999 and
                        // every other code, including a missing one read as 0, go to onError with
                        // the server msg, and no screen is opened.
                        int code = object.optInt("code");
                        String msg = object.optString("msg");
                        LogUtil.debugE("-PoastForm---", url + "//////" + object.toString());
                        if (code == 200) {
                            try {
                                if (object.optString("data") != null || !object.optString("data").toString().equals("")) {
                                    listener.onSuccess(object);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (code == 888) {
                            listener.onError(msg);
                        } else if (code == 999) {
                            listener.onError(msg);
                        } else {
                            listener.onError(object.optString("msg"));
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A response without headers is treated like no response at all, and no URL is
                // exempt from error reporting here.
                if (error != null && error.networkResponse != null && error.networkResponse.headers != null) {
                    if (error.networkResponse.statusCode == 502) {
                        listener.onError("系统维护中,请稍后再试");
                    } else if (error.networkResponse.statusCode == 429) {
                        listener.onError("请勿频繁请求");
                    } else {
                        listener.onError("连接异常,请稍后再试");
                    }
                } else {
                    listener.onError("连接异常，请稍后再试");
                }

            }
        }, param);
        // 20 s timeout, then one retry at 40 s under the default backoff.
        jsonObjectRequest
                .setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        quee.add(jsonObjectRequest);
    }

    /**
     * 通用的poast请求,传json
     */
    public static void CommonRequestPoastJson(final String urls, final JSONObject jsonObject,
                                              final RequestListener<JSONObject> listener) {
        // Same proxy setup and cache clear as above; jsonObject must be non-null because it is
        // logged with toString before the request is built.
        System.setProperty("https.proxyHost", URLConst.API_IP);
        System.setProperty("https.proxyPort", URLConst.API_PORT);
        quee.add(cacheRequest);
        //参数
        LogUtil.debugE("TAG", "url---->" + urls + "-----" + jsonObject.toString());
        Response.Listener<JSONObject> jsonListen = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtil.debugE("----------object", object.toString());
                // Only code 200 reaches onSuccess; all other codes, 401 included, go to onError
                // with the server msg.
                int code = object.optInt("code");
                if (code == 200) {
                    try {
                        if (object.optString("data") != null || !object.optString("data").toString().equals("")) {
                            listener.onSuccess(object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onError(object.optString("msg"));
                }
            }
        };
        // An anonymous JsonObjectRequest subclass, so that the headers, parsing and delivery below
        // can be overridden; jsonObject is sent as the POST body.
        JsonRequest<JSONObject> request = new JsonObjectRequest(Request.Method.POST, urls, jsonObject,
                jsonListen, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null && error.networkResponse != null && error.networkResponse.headers != null) {
                    LogUtil.debugE("-------->", "data--" + error.networkResponse.data.toString());
                    LogUtil.debugE("-------->", "headers--" + error.networkResponse.headers.toString());
                    LogUtil.debugE("-------->", "statusCode--" + error.networkResponse.statusCode);
                    int statusCode = error.networkResponse.statusCode;
                    // Reference comparison: the update-city exemption applies only when urls is
                    // the URLConst constant instance itself, unlike the equals check in
                    // CommonRequest.
                    if (urls != URLConst.URL_USER_UPDATE_CITY) {
                        if (statusCode == 502) {
                            listener.onError("系统维护中,请稍后再试");
                        } else if (error.networkResponse.statusCode == 429) {
                            listener.onError("请勿频繁请求");
                        } else {
                            listener.onError("连接异常,请稍后再试");
                        }
                    }
                } else {
                    // Also reached for a ParseError from parseNetworkResponse, which carries no
                    // networkResponse.
                    listener.onError("连接异常,请稍后再试");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are rebuilt on every call; the token header is added only when the
                // stored user has a token.
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                if (null != UserInfoConfig.INSTANCE.getUserInfo().getToken()) {
                    // The header value is the Encrypt AES output over the stored time and token,
                    // with newlines removed so it fits on one header line.
                    String str = new Encrypt().AESEncode2(UserInfoConfig.INSTANCE.getUserInfo().getTime(),
                            UserInfoConfig.INSTANCE.getUserInfo().getToken()).replace("\n", "");
                    headers.put("token", str);
                }
                return headers;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes the body with the charset named in the Content-Type header, which
                    // Volley defaults to ISO-8859-1, then parses it as JSON.
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Either failure becomes a ParseError with no networkResponse, so the error
                    // listener reports its generic last-branch message.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            protected void deliverResponse(JSONObject response) {
                // Hands the parsed object to jsonListen, the same listener given to the
                // constructor.
                jsonListen.onResponse(response);
            }

        };
        // Same 50 s then 100 s retry timing as CommonRequest.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        quee.add(request);
    }


}
