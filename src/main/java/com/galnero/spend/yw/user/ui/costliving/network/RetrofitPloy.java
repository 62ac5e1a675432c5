/*
 * Provides one shared Retrofit client for RetrofitRemoteApi, built on first use. The constructor
 * configures OkHttp with a direct connection, a 60-second connect timeout and two interceptors.
 * The first interceptor is the library's logger; the second logs each request's URL, headers and
 * content type. getWebUrl and getToken are separate helpers that build page URLs and the encrypted
 * token callers pass in headers.
 */
package com.galnero.spend.yw.user.ui.costliving.network;

import android.util.Log;

import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.zjh.encrypt.Encrypt;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitPloy {

    //网络连接地址
    private static final String RELEASE_HOST = System.getProperty("app.api.host", "https://www.api-host.example:8443/");
    /**
     * Created once in the constructor, so every caller of getRetrofitRemoteApi shares the same
     * client and connection pool.
     */
    private RetrofitRemoteApi retrofitRemoteApi;
    private static final String DEBUG_HOST =  "http://dev-host.example:2222/";
    private static RetrofitPloy appPolicy;

    /**
     * 获取当前采用网络策略
     * @return
     */
    public static final RetrofitPloy getInstance() {
        // Created on the first call and reused by every later call.
        if (null == appPolicy) {
            appPolicy = new RetrofitPloy();
        }
        return appPolicy;
    }

    /**
     * 初始化输出提供对象，导入OkHttpClient并构建配置和对象
     */
    private RetrofitPloy() {
        // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy setting.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the library logger sees
        // each call before the custom interceptor does.
        builder.addInterceptor(getHttpLoggingInterceptor());
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The copy carries the request's method, headers and body unchanged; it is only
                // rebuilt and passed on.
                Request.Builder build = chain.request().newBuilder();
                String cType = null;
                // Requests without a body, such as the GET calls, leave cType null, and the log
                // shows "null".
                if (null != chain.request().body()) {
                    if (null != chain.request().body().contentType()) {
                        cType = chain.request().body().contentType().toString();
                    }
                }

                // The token header is removed only from a logged copy of the headers, so its value
                // never appears in the log while the real request still carries it.
                Log.e("请求网络地址", "url======>" + chain.request().url() + "\nheader====>" + chain.request().headers().newBuilder().removeAll("token").build() + "\ncontentType====>" + cType);
                return chain.proceed(build.build());
            }
        });
        // Interface paths resolve against URLConst.API_HOST; RELEASE_HOST is used only by
        // getWebUrl.
        retrofitRemoteApi = new Retrofit.Builder()
                .baseUrl(URLConst.API_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder.build())
                .build()
                .create(RetrofitRemoteApi.class);
    }

    /**
     * 获取日志拦截器对象
     * @return
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        // At BASIC level the logger writes only the request and response lines, not headers or
        // bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("RxRetrofit", "Retrofit====Message:" + message);
            }
        });
        //设置日志显示级别
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    /**
     * 获取网络地址
     * @param key 后缀接口定义
     * @return 返回链接
     */
    public String getWebUrl(String key) {
        // Plain concatenation with no separator added, so key must fit the host's trailing slash.
        return String.format("%s%s", RELEASE_HOST, key);
    }

    /**
     * 获取网络请求Token
     * @return
     */
    public String getToken() {
        // The user's time and token go to AESEncode2, and any newline in the result is removed so
        // the value fits in a single-line header.
        return new Encrypt().AESEncode2(UserInfoConfig.INSTANCE.getUserInfo().getTime(), UserInfoConfig.INSTANCE.getUserInfo().getToken()).replace("\n", "");
    }

    /**
     * 获取网络接口提供对象
     * @return
     */
    public RetrofitRemoteApi getRetrofitRemoteApi() {
        return retrofitRemoteApi;
    }
}
