/*
 * A Volley request that posts form fields and turns the reply into a JSONObject. Volley calls
 * getParams and getHeaders when it sends the request, so the token header is built from the user
 * info stored at that moment, not at construction. parseNetworkResponse runs off the main thread
 * and either yields the parsed object or a ParseError. A ParseError goes to the error listener,
 * and a parsed object reaches mListener through deliverResponse.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.zjh.encrypt.Encrypt;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form POST of HttpConnection.CommonRequestPostForm: the key/value pairs out, a JSON object back, with the
 * user's token header.
 */
public class NormalPostRequest extends Request<JSONObject> {

    private final Map<String, String> mMap;
    private final Response.Listener<JSONObject> mListener;

    public NormalPostRequest(String url, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener, Map<String, String> map) {
        super(Request.Method.POST, url, errorListener);
        mListener = listener;
        mMap = map;
    }

    /** The fields the caller left null are not sent (Volley refuses a null value). */
    @Override
    protected Map<String, String> getParams() {
        // Works on a copy, so removing the null values leaves the caller's map unchanged. The
        // LinkedHashMap keeps the order in which mMap yields its entries.
        Map<String, String> params = new LinkedHashMap<>(mMap);
        params.values().removeAll(java.util.Collections.singleton(null));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        // Without a stored token no header is added, and the request is sent without one.
        if (null != UserInfoConfig.INSTANCE.getUserInfo().getToken()) {
            // The header value is AESEncode2 applied to the stored time and token. Line breaks are
            // stripped because an HTTP header value cannot contain them.
            String str = new Encrypt().AESEncode2(UserInfoConfig.INSTANCE.getUserInfo().getTime(),
                    UserInfoConfig.INSTANCE.getUserInfo().getToken()).replace("\n", "");
            headers.put("token", str);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type. Volley's parseCharset falls back to
            // ISO-8859-1 when none is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // A body that is not a JSON object, such as an array or plain text, throws
            // JSONException and becomes a ParseError.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this on the main thread by default, so the listener can touch views.
        mListener.onResponse(response);
    }
}
