/*
 * A Volley JsonRequest that sends an optional JSON body with GET or POST and turns the reply into
 * a JSONObject. JsonRequest itself carries the body string and delivers the result to the listener
 * given to its constructor. getHeaders builds the token header from the stored user info each time
 * the request is sent. An unparsable reply goes to the error listener as a ParseError.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.zjh.encrypt.Encrypt;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET or POST of HttpConnection.CommonRequest: the JSON body (if any) out, a JSON object back, with the
 * user's token header.
 */
public class StringRequestHead extends JsonRequest<JSONObject> {

    public StringRequestHead(int method, String url, JSONObject jsonObject,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null JSON object means the request is sent with no body.
        super(method, url, jsonObject == null ? null : jsonObject.toString(), listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Same token scheme as the form request: AESEncode2 of the stored time and token with line
        // breaks removed, and no header at all when there is no token.
        if (null != UserInfoConfig.INSTANCE.getUserInfo().getToken()) {
            String str = new Encrypt().AESEncode2(UserInfoConfig.INSTANCE.getUserInfo().getTime(),
                    UserInfoConfig.INSTANCE.getUserInfo().getToken()).replace("\n", "");
            headers.put("token", str);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Any reply that is not a JSON object, including an empty body, fails here and reaches
            // the error listener instead of the listener.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
