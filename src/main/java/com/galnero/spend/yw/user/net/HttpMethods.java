/*
 * Wraps the app's calls to its HTTP backend. Most public methods pack their arguments into a
 * JsonObject, often adding the refresh token read from the global login state. They serialise it
 * with the shared Gson, wrap it as a JSON request body and pass the service's Observable to
 * toSubscribe. getInstance builds one instance per token; its constructor assembles an OkHttp
 * client with logging, an Authorization header, the platform TLS socket factory and
 * CacheInterceptor, then creates RetrofitService on BASE_URL. toSubscribe gives each call the same
 * pipeline: retry, error conversion, result mapping, network work on an io thread and delivery on
 * the Android main thread. The static helpers at the end encode passwords before they are sent.
 */
package com.galnero.spend.yw.user.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.net.cookie.CacheInterceptor;
import com.galnero.spend.yw.user.net.entity.ActivityEntity;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.AirCityEntity;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.net.entity.AirIdEntity;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.net.entity.AuthenEntity;
import com.galnero.spend.yw.user.net.entity.BalanceDetailEntity;
import com.galnero.spend.yw.user.net.entity.BalanceEntity;
import com.galnero.spend.yw.user.net.entity.BankEntity;
import com.galnero.spend.yw.user.net.entity.BooleanResp;
import com.galnero.spend.yw.user.net.entity.BroadEntity;
import com.galnero.spend.yw.user.net.entity.BroadRecordEntity;
import com.galnero.spend.yw.user.net.entity.BusinessDetailEntity;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.net.entity.BusinessInfoEntity;
import com.galnero.spend.yw.user.net.entity.BusinessProductEntity;
import com.galnero.spend.yw.user.net.entity.BusinessSortEntity;
import com.galnero.spend.yw.user.net.entity.BusinessTypeEntity;
import com.galnero.spend.yw.user.net.entity.CartEntity;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.ChoiceCityEntity;
import com.galnero.spend.yw.user.net.entity.ChooseColorEntity;
import com.galnero.spend.yw.user.net.entity.CodeLoginEntity;
import com.galnero.spend.yw.user.net.entity.CollcetionEntity;
import com.galnero.spend.yw.user.net.entity.DataEntity;
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;
import com.galnero.spend.yw.user.net.entity.HotelEntity;
import com.galnero.spend.yw.user.net.entity.IntegralDetailEntity;
import com.galnero.spend.yw.user.net.entity.IntegralEntity;
import com.galnero.spend.yw.user.net.entity.IntegralMallDetailEntity;
import com.galnero.spend.yw.user.net.entity.IntegralMallEntity;
import com.galnero.spend.yw.user.net.entity.IntegralOrderEntity;
import com.galnero.spend.yw.user.net.entity.Introduce;
import com.galnero.spend.yw.user.net.entity.InventoryEntity;
import com.galnero.spend.yw.user.net.entity.LabelsEntity;
import com.galnero.spend.yw.user.net.entity.LargePayEntity;
import com.galnero.spend.yw.user.net.entity.LargePayFirstEntity;
import com.galnero.spend.yw.user.net.entity.LargePayRecordEntity;
import com.galnero.spend.yw.user.net.entity.LargeResultEntity;
import com.galnero.spend.yw.user.net.entity.LiveCompanyEntity;
import com.galnero.spend.yw.user.net.entity.LiveResultEntity;
import com.galnero.spend.yw.user.net.entity.LogisticsEntity;
import com.galnero.spend.yw.user.net.entity.MallEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;
import com.galnero.spend.yw.user.net.entity.MyVipEntity;
import com.galnero.spend.yw.user.net.entity.ObjectResp;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.net.entity.ProductEntity;
import com.galnero.spend.yw.user.net.entity.ProductLabelEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;
import com.galnero.spend.yw.user.net.entity.QRCodeIntroduceEntity;
import com.galnero.spend.yw.user.net.entity.RechargePhone;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.net.entity.RedPageEntity;
import com.galnero.spend.yw.user.net.entity.RefundAddressEntity;
import com.galnero.spend.yw.user.net.entity.RewardDetailEntity;
import com.galnero.spend.yw.user.net.entity.RewardEntity;
import com.galnero.spend.yw.user.net.entity.SearchHotEntity;
import com.galnero.spend.yw.user.net.entity.SearchKeyEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.net.entity.ShareProductEntity;
import com.galnero.spend.yw.user.net.entity.SortEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.net.entity.VersionEntity;
import com.galnero.spend.yw.user.net.entity.VipInfoEntity;
import com.galnero.spend.yw.user.net.exception.RetryWhenNetworkException;
import com.galnero.spend.yw.user.net.func.ExceptionFunc;
import com.galnero.spend.yw.user.net.func.ResulteFunc;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.zjh.encrypt.Encrypt;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Instances share no mutable state with each other. The only static state is BASE_URL, which each
 * constructor reads once when it builds its Retrofit instance.
 */
public class HttpMethods {

    /**
     * Initialised from the system property app.api.host.retrofit when the class loads, with the
     * literal as the fallback. The field is public and not final, so assigning it later affects
     * only instances constructed afterwards. Retrofit rejects a base URL whose path does not end
     * in '/'; that failure lands in the constructor's catch.
     */
    public static String BASE_URL = System.getProperty("app.api.host.retrofit", "https://api.shopmall.example/");
    /**
     * Used both by the Retrofit converter for responses and by every request method to serialise
     * its JsonObject. With Gson's default configuration nulls are not written. A null argument
     * given to addProperty therefore drops that key from the body: LargeFinish(null, s) sends only
     * refresh_token.
     */
    private Gson mGson;

    /**
     * Set last in the constructor. getRequestBody stamps it on every outgoing body, so all
     * requests from one instance carry the same content type.
     */
    private MediaType mMediaType;

    /**
     * Each instance holds its own service, built by its constructor with its own client and so its
     * own Authorization token.
     */
    private RetrofitService mService;

    /**
     * These three values go unchanged to RetryWhenNetworkException for every call made through
     * toSubscribe. Nothing in this class changes them after construction, so every request shares
     * one retry policy.
     */
    private transient int retryCount = 1;
    //第一次entry时间间隔默认值100milliseconds(毫秒)
    private transient long retryDelay = 100;
    //第一次，第二次(递增)entry时间间隔默认值100milliseconds(毫秒)
    private transient long retryIncreaseDelay = 100;

    /**
     * 构造方法
     */
    private HttpMethods(final String token) {
        // If any setup step throws, the exception is only printed. This instance's mService and
        // mMediaType may then stay null.
        try {
            // Created first because both the Retrofit converter and the request methods need this
            // same instance.
            mGson = new Gson();
            // Proxy.NO_PROXY makes the client connect directly and ignore any proxy configured on
            // the device.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
            // Only the connect timeout is raised to 60 seconds; read and write timeouts keep
            // OkHttp's defaults.
            builder.connectTimeout(60, TimeUnit.SECONDS);
            // Log信息拦截器
            builder.addInterceptor(getHttpLoggingInterceptor());

            //设置 Header
            builder.addInterceptor(new Interceptor() {
                // Application interceptors run in the order they were added. The logging
                // interceptor therefore runs before this one and never sees the Authorization
                // header added here.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is captured from the constructor argument, so every request
                    // through this client carries the same token. A different token needs a new
                    // instance from getInstance. isEmpty is called on it for each request, so the
                    // token must be non-null.
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    //添加token
                    if (!token.isEmpty()) {
                        // An empty token adds no header at all. A token abc yields the value
                        // "Bearer abc". addHeader appends rather than replaces, so an
                        // Authorization header already on the request would be kept alongside this
                        // one.
                        requestBuilder.addHeader("Authorization", "Bearer " + token);
                    }

                    // Logs the request as it arrived, from chain.request(), not the rebuilt one.
                    // The Authorization header added above therefore never appears in this output.
                    Log.e("请求网络地址", "url======>" + chain.request().url() + "\nheader====>" + chain.request().headers()
                            + "\ncontentType====>" + chain.request().body().contentType());

                    // Only the rebuilt request goes down the chain. Proceeding with the original
                    // request would send it without the header.
                    return chain.proceed(requestBuilder.build());
                }
            });
            //添加https支持
            builder.sslSocketFactory(getsslsocket());

            //添加缓存
            builder.addNetworkInterceptor(new CacheInterceptor());

            // By now the socket factory and the network interceptor are set. CacheInterceptor is a
            // network interceptor, so it runs after the connection is made and sees the final
            // request, Authorization included. builder.build() fixes the client here; Gson
            // converts bodies and RxJavaCallAdapterFactory makes service methods return rx
            // Observables.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(BASE_URL)
                    .build();
            // This sets the service for this instance only.
            mService = retrofit.create(RetrofitService.class);

            // Every body gets this content type, including the empty bodies and the string built
            // by login. It is parsed after the service is created, so an earlier failure leaves it
            // null as well.
            mMediaType = MediaType.parse("application/json;charset=UTF-8");
        } catch (Exception e) {
            // A failure in getsslsocket also ends here: it returns null, and OkHttp's
            // sslSocketFactory setter throws on a null argument.
            e.printStackTrace();
        }
    }

    /**
     * 日志拦截器
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        // BASIC logs only the request and response lines with sizes and timing, not headers or
        // bodies. Tokens and passwords carried in bodies therefore do not reach this log.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;

        // Sends OkHttp's log lines to Logcat under the tag RxRetrofit instead of the interceptor's
        // built-in logger.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("RxRetrofit", "Retrofit====Message:" + message);

            }
        });
        // Without this call the interceptor keeps its default level NONE and logs nothing.
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }

    /**
     * 每次调用都新建实例
     */
    public static HttpMethods getInstance(String token) {
        // Each call builds a fresh OkHttp client and Retrofit service for the new instance only.
        // Calls made through it carry the token given here; existing instances keep their own.
        return new HttpMethods(token);
    }

    // 使用系统默认证书校验的sslSocketFactory
    private static SSLSocketFactory getsslsocket() {
        // Local holder for the factory; it is returned on success and null is returned on any
        // exception.
        SSLSocketFactory ssfFactory;
        try {
            // Initialising TLS with null key managers, trust managers and random source selects
            // the platform defaults. Server certificates are then checked against the system trust
            // store.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, null);
            ssfFactory = sc.getSocketFactory();
            return ssfFactory;
        } catch (Exception e) {
            e.printStackTrace();
            // The null goes straight to builder.sslSocketFactory in the constructor, which throws.
            // The constructor's catch absorbs that, leaving the instance without a service.
            return null;
        }

    }


    /**
     * Wraps a serialised string as the body every request method sends. An empty string gives a
     * zero-length body that still carries the JSON content type. Parameterless calls such as home,
     * BusinessType or GetUploadUrl send that.
     */
    private RequestBody getRequestBody(String s) {
        RequestBody body = RequestBody.create(mMediaType, s);
        return body;
    }

    /**
     * Raw Observable and Subscriber types mean the compiler does not check that a call's response
     * type matches the subscriber's generic types; callers must pair them. retryWhen comes first,
     * so a retry resubscribes to the Retrofit call and sends the request again. Errors left after
     * retrying go to ExceptionFunc, and map comes after it so ResulteFunc also sees what
     * ExceptionFunc substitutes. subscribeOn(io) runs the call off the main thread, and
     * observeOn(mainThread) delivers all callbacks on the Android main thread. No Subscription is
     * returned; cancel through the subscriber itself.
     */
    private void toSubscribe(Observable o, Subscriber s) {
        o.retryWhen(new RetryWhenNetworkException(retryCount, retryDelay,
                retryIncreaseDelay))
                .onErrorResumeNext(new ExceptionFunc())
                .map(new ResulteFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 大额封装部分
     */
    public void LargePic(String imgurl, String num, BaseSubscriber<LargePayRecordEntity, LargePayRecordEntity> subscriber) {
        // The refresh token is read from the global login state at call time, so
        // UserInfoConfig.INSTANCE.getLogin() must be non-null here. The same precondition holds
        // for every method below that calls getLogin() without a check.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("MoneyImgURL", imgurl);
        js.addProperty("LargePaymentOrderNum", num);
        String s = mGson.toJson(js);
        // The image URL and order number are sent as given. Nothing here checks them, so
        // validation happens before this call or on the server.
        toSubscribe(mService.LargePic(getRequestBody(s)), subscriber);
    }

    /*
    *我的缴费
    * */
    public void myPayment(BaseSubscriber<List<MyPayment>, BaseResponse<List<MyPayment>>> subscriber) {
        // No JSON body is built. The user's access token from getUserInfo().getToken(), which is
        // not the refresh token, is passed as an argument of the service method. The result
        // arrives wrapped in BaseResponse of a list, so getUserInfo() must be non-null.
        toSubscribe(mService.myPayment(UserInfoConfig.INSTANCE.getUserInfo().getToken()), subscriber);
    }

    //生活缴费接口
    public void billPaymentCompany(BaseSubscriber<PaymentCompany, BaseResponse<PaymentCompany>> subscriber,
                                   String city, String district, int page, int pagesize, int order) {
        // City, district, paging and order values go straight to the service method as arguments
        // with the access token. Page numbering and order codes are whatever the caller passes.
        toSubscribe(mService.billPaymentCompany(UserInfoConfig.INSTANCE.getUserInfo().getToken(),
                city, district, page, pagesize, order), subscriber);
    }

    public void LargeRecord(int pageIncex, String search,
                            BaseSubscriber<LargePayRecordEntity, LargePayRecordEntity> subscriber) {
        // The caller's page index is sent with a page size fixed at 12. A caller cannot ask for a
        // different batch size without changing this method.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("pageIndex", pageIncex);
        js.addProperty("pageSize", 12);
        // SearchDate is the caller's string unchanged; a null date drops the key, per the Gson
        // rule on mGson.
        js.addProperty("SearchDate", search);
        String s = mGson.toJson(js);
        toSubscribe(mService.LargeRecord(getRequestBody(s)), subscriber);
    }

    public void LargeFinish(String num, BaseSubscriber<Object, ObjectResp> subscriber) {
        // Only the refresh token and the order number are sent; the response is taken as a plain
        // ObjectResp.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("LargePaymentOrderNum", num);
        String s = mGson.toJson(js);
        toSubscribe(mService.LargeFinish(getRequestBody(s)), subscriber);
    }

    public void CommitResult(String serial, String phone, String amaout, String conU, String businessID,
                             BaseSubscriber<LargeResultEntity, LargeResultEntity> subscriber) {
        // TotalAmount is sent as the caller's string (parameter amaout), not as a JSON number, so
        // its formatting is the caller's choice. The contract image URL and business id go
        // alongside.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("LargePaymentOrderNum", serial);
        js.addProperty("PhoneNum", phone);
        js.addProperty("TotalAmount", amaout);
        js.addProperty("ContractIMGURL", conU);
        js.addProperty("BusinessID", businessID);
        String s = mGson.toJson(js);
        toSubscribe(mService.CommitResult(getRequestBody(s)), subscriber);
    }

    public void LargeFirstCommit(String phone, BaseSubscriber<LargePayFirstEntity, LargePayFirstEntity> subscriber) {
        // The first step of the large-payment flow sends just the refresh token and the phone
        // number; the result is a LargePayFirstEntity.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("PhoneNum", phone);
        String s = mGson.toJson(js);
        toSubscribe(mService.LargeFirstCommit(getRequestBody(s)), subscriber);
    }

    public void LargeData(BaseSubscriber<LargePayEntity, LargePayEntity> subscriber) {
        // The body holds nothing but the refresh token; the server identifies the user from it.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.LargeData(getRequestBody(s)), subscriber);
    }

    public void GetCardUrl(BaseSubscriber<Object, ObjectResp> subscriber) {
        // Sends an empty body, so this call does not depend on UserInfoConfig at all.
        toSubscribe(mService.GetCardUrl(getRequestBody("")), subscriber);
    }

    //绑定个人银行卡
    public void BindBank(String Realname, String Bindtype, String Carno, String BankNO, String PhoneNum, String VerifyCode, int tpl_id, BaseSubscriber<Object, ObjectResp> subscriber) {
        // All fields are strings except tpl_id. addProperty with an int writes tpl_id as a JSON
        // number, so the two kinds of field serialise differently.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token",
                UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("Realname", Realname);
        js.addProperty("Bindtype", Bindtype);
        js.addProperty("Carno", Carno);
        js.addProperty("BankNO", BankNO);
        js.addProperty("PhoneNum", PhoneNum);
        js.addProperty("VerifyCode", VerifyCode);
        js.addProperty("tpl_id", tpl_id);
        String s = mGson.toJson(js);
        toSubscribe(mService.BindBank(getRequestBody(s)), subscriber);
    }

    public void Bank(BaseSubscriber<BankEntity, BankEntity> subscriber) {
        // Needs only the refresh token; the server side supplies the bank list in BankEntity.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.Bank(getRequestBody(s)), subscriber);
    }

    /**
     * 封装线上活动的使弄
     */
    public void ActivityImg(BaseSubscriber<ActivityEntity, ActivityEntity> subscriber) {
        JsonObject js = new JsonObject();
        js.addProperty("SignInType", "android");
        String s = mGson.toJson(js);
        toSubscribe(mService.ActivityImg(getRequestBody("")), subscriber);
    }

    /**
     * 判断是否有红包
     */
    public void IsRedPage(String id, BaseSubscriber<List<RedPageEntity>, RedPageEntity> subscriber) {
        // The user id is the only field. No refresh token is read, so this method does not touch
        // UserInfoConfig. The response is parsed as RedPageEntity and handed on as a list.
        JsonObject js = new JsonObject();
        js.addProperty("UserID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.IsRedPage(getRequestBody(s)), subscriber);
    }

    /**
     * 登录封装使用
     */

    public void BindWechat(String id, BaseSubscriber<String, StringResp> subscriber) {
        // The caller's unionid is sent with the stored refresh token, so this requires an existing
        // login.
        JsonObject js = new JsonObject();
        js.addProperty("unionid", id);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.BindWechat(getRequestBody(s)), subscriber);
    }

    public void loginRegister(String unionid,
                              String nickname,
                              String headimgurl,
                              String PhoneNum,
                              String VerifyCode,
                              BaseSubscriber<CodeLoginEntity, CodeLoginEntity> subscriber) {
        // Identity fields come from the caller; RegistSource is always the literal android.
        JsonObject js = new JsonObject();
        js.addProperty("unionid", unionid);
        js.addProperty("nickname", nickname);
        js.addProperty("headimgurl", headimgurl);
        js.addProperty("PhoneNum", PhoneNum);
        js.addProperty("VerifyCode", VerifyCode);
        js.addProperty("RegistSource", "android");
        String s = mGson.toJson(js);
        toSubscribe(mService.loginRegister(getRequestBody(s)), subscriber);
    }

    public void loginWechat(String id, BaseSubscriber<CodeLoginEntity, CodeLoginEntity> subscriber) {
        // Sends only the unionid. No token is read, so it can run before any login state exists.
        JsonObject js = new JsonObject();
        js.addProperty("unionid", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.loginWechat(getRequestBody(s)), subscriber);
    }

    public void loginCode(String phone, String verCode, BaseSubscriber<CodeLoginEntity, CodeLoginEntity> subscriber) {
        // Keys here are lowerCamel, phone and verifyCode, unlike PhoneNum and VerifyCode
        // elsewhere. JSON keys are case-sensitive, so each endpoint receives exactly the spelling
        // written in its method.
        JsonObject js = new JsonObject();
        js.addProperty("phone", phone);
        js.addProperty("verifyCode", verCode);
        String s = mGson.toJson(js);
        toSubscribe(mService.loginCode(getRequestBody(s)), subscriber);
    }

    public void LoginImg(BaseSubscriber<String, StringResp> subscriber) {
        // Sends an empty body and returns the result as a string.
        toSubscribe(mService.LoginImg(getRequestBody("")), subscriber);
    }

    /**
     * 网点封装部分使用
     */
    public void BusinessDetailScavenging(String id, String token, BaseSubscriber<List<StoreEntity>, StoreEntity> subscriber) {
        // The refresh token comes in as a parameter instead of from UserInfoConfig, so the caller
        // decides which token is used.
        JsonObject js = new JsonObject();
        js.addProperty("BusinessID", id);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.BusinessDetailScavenging(getRequestBody(s)), subscriber);
    }

    //1、分享网点
    public void ShareActive(String id, BaseSubscriber<ShareEntity, ShareEntity> subscriber) {
        // Only the id is sent under the key Id; no token is included.
        JsonObject js = new JsonObject();
        js.addProperty("Id", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.ShareActive(getRequestBody(s)), subscriber);
    }

    public void UpdateShowImg(String url, String id, BaseSubscriber<String, StringResp> subscriber) {
        // The business id and the new image URL go with the stored refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("BusinessID", id);
        js.addProperty("ShowImg", url);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdateShowImg(getRequestBody(s)), subscriber);
    }

    public void UpdateIntroduceImg(String url, String introduce, String id,
                                   BaseSubscriber<String, StringResp> subscriber) {
        // The introduction text and its image URL are updated together in one request, keyed by
        // BusinessID.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("BusinessID", id);
        js.addProperty("ShopIntroduce", introduce);
        js.addProperty("ShopIntroduceImg", url);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdateIntroduceImg(getRequestBody(s)), subscriber);
    }

    /*
    * 2.1、分享网点素材
    * */
    public void ForwardIntroduce(BaseSubscriber<List<Introduce>, Introduce> subscriber) {
        // Takes an empty body; the response is parsed as Introduce and delivered as a list.
        toSubscribe(mService.ForwardIntroduce(getRequestBody("")), subscriber);
    }

    /*
    * 2.2、分享网点好友素材
    * */

    public void Introduces(BaseSubscriber<List<Introduce>, Introduce> subscriber) {
        // Same empty-body shape as ForwardIntroduce but a different service method.
        toSubscribe(mService.Introduces(getRequestBody("")), subscriber);
    }

    /*
    * 3、我要介绍
    * */

    public void GetMyQRCodeIntroduce(BaseSubscriber<QRCodeIntroduceEntity, QRCodeIntroduceEntity> subscriber) {
        // Empty body; the server returns the QR introduction data as one entity.
        toSubscribe(mService.GetMyQRCodeIntroduce(getRequestBody("")), subscriber);
    }

    /*
    * 5、首页弹窗判断
    * */
    public void IsShow(BaseSubscriber<Boolean, BooleanResp> subscriber) {
        // RequestType is the literal android here. ShareInfo sends an int under the same key. The
        // reply arrives through BooleanResp as a Boolean.
        JsonObject js = new JsonObject();
        js.addProperty("RequestType", "android");
        String s = mGson.toJson(js);
        toSubscribe(mService.IsShow(getRequestBody(s)), subscriber);
    }

    /*
    * 6.代理商申请
    * */
    public void AgentApply(String IDCardNo,
                           String RealName,
                           String PhoneNum,
                           String VerifyCode,
                           String BusinessLicenseIMG,
                           String DetailsAddress,
                           BaseSubscriber<ApplyBackEntity, ApplyBackEntity> subscriber) {
        // Six caller values plus the stored refresh token. BusinessLicenseIMG is expected to be an
        // image URL obtained beforehand, as with the other image fields in this class.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("IDCardNo", IDCardNo);
        js.addProperty("RealName", RealName);
        js.addProperty("PhoneNum", PhoneNum);
        js.addProperty("VerifyCode", VerifyCode);
        js.addProperty("BusinessLicenseIMG", BusinessLicenseIMG);
        js.addProperty("DetailsAddress", DetailsAddress);
        String s = mGson.toJson(js);
        toSubscribe(mService.AgentApply(getRequestBody(s)), subscriber);
    }

    /*
    * 8、分享回调
    * */
    public void ShareBack(BaseSubscriber<String, StringResp> subscriber) {
        // Carries only the refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.ShareBack(getRequestBody(s)), subscriber);
    }

    /**
     * 金融部分
     */
    public void AuthenID(String ID, String Urcar,
                         BaseSubscriber<AuthenEntity, AuthenEntity> subscriber) {
        // Keys Userid and Urcar are written exactly as shown; no token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("Userid", ID);
        js.addProperty("Urcar", Urcar);
        String s = mGson.toJson(js);
        toSubscribe(mService.AuthenID(getRequestBody(s)), subscriber);
    }

    /*
    * 商品收藏
    * */
    public void GetUserCollection(int page, BaseSubscriber<HomeBottomEntity, HomeBottomEntity> subscriber) {
        JsonObject js = new JsonObject();
        // The key is spelled Refresh_token with a capital R here and in UserCollection, unlike
        // refresh_token elsewhere. JSON keys are case-sensitive, so that spelling is what the
        // server receives. Page size is fixed at 10.
        js.addProperty("Refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetUserCollection(getRequestBody(s)), subscriber);
    }

    public void UserCollection(String id, BaseSubscriber<String, StringResp> subscriber) {
        // Same capitalised Refresh_token key as GetUserCollection. The product id goes under
        // Productid.
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        js.addProperty("Refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.UserCollection(getRequestBody(s)), subscriber);
    }

    /*
    * 商品服务
    * */
    public void GetIntegralService(String id, BaseSubscriber<List<ServiceEntity>, ServiceEntity> subscriber) {
        // Same result type as GetService, but the id is sent under IntegralProductID instead of
        // Productid.
        JsonObject js = new JsonObject();
        js.addProperty("IntegralProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetIntegralService(getRequestBody(s)), subscriber);
    }

    public void GetService(String id, BaseSubscriber<List<ServiceEntity>, ServiceEntity> subscriber) {
        // Product services for a regular product; keyed by Productid.
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetService(getRequestBody(s)), subscriber);
    }

    /*
    * 分享商品
    * */
    public void ShareProduct(int page, int sort, int sortType,
                             BaseSubscriber<ShareProductEntity, ShareProductEntity> subscriber) {
        // Page size is fixed at 10. sort and sortType go as JSON numbers under Sort and SortType,
        // with their codes chosen by the caller.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        js.addProperty("Sort", sort);
        js.addProperty("SortType", sortType);
        String s = mGson.toJson(js);
        toSubscribe(mService.ShareProduct(getRequestBody(s)), subscriber);
    }

    public void ShareInfo(int type, String id, BaseSubscriber<ShareEntity, ShareEntity> subscriber) {
        JsonObject js = new JsonObject();
        // Here RequestType is the caller's int type, written as a JSON number, whereas IsShow
        // sends the string android under the same key.
        js.addProperty("RequestType", type);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.ShareInfo(getRequestBody(s)), subscriber);
    }

    public void CreateWater(String itemId, String itemNum, String account,
                            BaseSubscriber<String, StringResp> subscriber) {
        // The item id, item count and account are all strings from the caller; the account goes
        // under rechargeAccount.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("itemId", itemId);
        js.addProperty("itemNum", itemNum);
        js.addProperty("rechargeAccount", account);
        String s = mGson.toJson(js);
        toSubscribe(mService.CreateWater(getRequestBody(s)), subscriber);
    }

    /*
    * 版本检查，version参数不参与请求
    * */
    public void VersionUpload(String version, String device, BaseSubscriber<VersionEntity, VersionEntity> subscriber) {
        // ClientType is the literal android, and ip and city are sent as empty strings. userId
        // comes from getUserInfo(), which must therefore be non-null.
        JsonObject js = new JsonObject();
        js.addProperty("ClientType", "android");
        js.addProperty("ip", "");
        js.addProperty("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        js.addProperty("city", "");
        js.addProperty("device", device);
        String s = mGson.toJson(js);
        toSubscribe(mService.Version(getRequestBody(s)), subscriber);
    }

    public void ConversionRate(BaseSubscriber<String, StringResp> subscriber) {
        // Empty body; the rate comes back as a string.
        toSubscribe(mService.ConversionRate(getRequestBody("")), subscriber);
    }

    public void DialogClose(BaseSubscriber<String, StringResp> subscriber) {
        // Carries only the refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.DialogClose(getRequestBody(s)), subscriber);
    }

    public void RefreshToken(BaseSubscriber<String, StringResp> subscriber) {
        // Sends the stored refresh token to the refresh endpoint. This client's Authorization
        // token is fixed per instance, so any new token the response yields applies only to
        // instances obtained from getInstance afterwards.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.refresh(getRequestBody(s)), subscriber);
    }

    /**
     * 商家申请
     */

    public void ApplyBusiness(String id, BusinessBean businessBean, BaseSubscriber<String, StringResp> subscriber) {
        // Longitude and Latitude are read from CommonConfig at call time, not from the bean. The
        // refresh token comes from the id parameter rather than UserInfoConfig.
        JsonObject js = new JsonObject();
        js.addProperty("Longitude", CommonConfig.INSTANCE.getLongitude());
        js.addProperty("Latitude", CommonConfig.INSTANCE.getLatitude());
        js.addProperty("refresh_token", id);
        js.addProperty("PhoneNum", businessBean.getPhoneNum());
        js.addProperty("BusinessName", businessBean.getBusinessName());
        js.addProperty("Province", businessBean.getProvince());
        js.addProperty("City", businessBean.getCity());
        js.addProperty("Area", businessBean.getArea());
        js.addProperty("DetailsAddress", businessBean.getDetailsAddress());
        js.addProperty("BusinessTypeID", businessBean.getBusinessTypeID());
        js.addProperty("BusinessLicenseNum", businessBean.getBusinessLicenseNum());
        js.addProperty("BusinessLIicenseImg", businessBean.getBusinessLIicenseImg());
        js.addProperty("LegalPersonName", businessBean.getLegalPersonName());
        js.addProperty("LegalPersonIDCareNo", businessBean.getLegalPersonIDCareNo());
        js.addProperty("LegalPersonIDCareImg", businessBean.getLegalPersonIDCareImg());
        js.addProperty("IsLegal", businessBean.getIsLegal());
        // AuthorizationImg is added only when IsLegal is 1. With IsLegal 0 the key is absent from
        // the body altogether, not sent as empty or null.
        if (businessBean.getIsLegal() == 1)
            js.addProperty("AuthorizationImg", businessBean.getAuthorizationImg());
        js.addProperty("RegistSource", "android");
        String s = mGson.toJson(js);
        toSubscribe(mService.ApplyBusiness(getRequestBody(s)), subscriber);
    }

    //注册企业进行申请
    public void RegisterBusiness(BusinessBean businessBean, BaseSubscriber<String, StringResp> subscriber) {
        // Uses the same BusinessBean as ApplyBusiness but under lower-case keys. user_id comes
        // from getUserInfo() instead of a refresh token. No phone number or RegistSource is sent,
        // and all three ID-card image URLs are sent separately.
        JsonObject js = new JsonObject();
        js.addProperty("user_id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        js.addProperty("storeName", businessBean.getBusinessName());
        js.addProperty("systemConfigId", businessBean.getBusinessTypeID());
        js.addProperty("province", businessBean.getProvince());
        js.addProperty("city", businessBean.getCity());
        js.addProperty("area", businessBean.getArea());
        js.addProperty("address", businessBean.getDetailsAddress());
        js.addProperty("longitude", CommonConfig.INSTANCE.getLongitude());
        js.addProperty("latitude", CommonConfig.INSTANCE.getLatitude());
        js.addProperty("bussinessLicenseNo", businessBean.getBusinessLicenseNum());
        js.addProperty("bussinessLicenseImgUrl", businessBean.getBusinessLIicenseImg());
        js.addProperty("legalPersonName", businessBean.getLegalPersonName());
        js.addProperty("legalPersonIdcardNo", businessBean.getLegalPersonIDCareNo());
        js.addProperty("legalPersonIdcardImgUrl1", businessBean.getLegalPersonIDCareImg());
        js.addProperty("legalPersonIdcardImgUrl2", businessBean.getLegalPersonIdcardImgUrl2());
        js.addProperty("legalPersonIdcardImgUrl3", businessBean.getLegalPersonIdcardImgUrl3());
        // logo, storeImageUrls, storePhone, storeRecommendImageJson and brief are always sent as
        // empty strings, since the bean supplies none of them.
        js.addProperty("logo", "");
        js.addProperty("storeImageUrls", "");
        js.addProperty("storePhone", "");
        js.addProperty("storeRecommendImageJson", "");
        js.addProperty("brief", "");
        // isLegal is always sent, but unlike ApplyBusiness no AuthorizationImg is added for any
        // value of it.
        js.addProperty("isLegal", businessBean.getIsLegal());
        String s = mGson.toJson(js);
        toSubscribe(mService.RegisterBusiness(getRequestBody(s)), subscriber);
    }


    /**
     * Builds the same body as ApplyBusiness, key for key, including the IsLegal rule for
     * AuthorizationImg; only the service endpoint differs. A change to one body means the same
     * change to the other.
     */
    public void AddBusiness(String id, BusinessBean businessBean, BaseSubscriber<String, StringResp> subscriber) {
        JsonObject js = new JsonObject();
        js.addProperty("Longitude", CommonConfig.INSTANCE.getLongitude());
        js.addProperty("Latitude", CommonConfig.INSTANCE.getLatitude());
        js.addProperty("refresh_token", id);
        js.addProperty("PhoneNum", businessBean.getPhoneNum());
        js.addProperty("BusinessName", businessBean.getBusinessName());
        js.addProperty("Province", businessBean.getProvince());
        js.addProperty("City", businessBean.getCity());
        js.addProperty("Area", businessBean.getArea());
        js.addProperty("DetailsAddress", businessBean.getDetailsAddress());
        js.addProperty("BusinessTypeID", businessBean.getBusinessTypeID());
        js.addProperty("BusinessLicenseNum", businessBean.getBusinessLicenseNum());
        js.addProperty("BusinessLIicenseImg", businessBean.getBusinessLIicenseImg());
        js.addProperty("LegalPersonName", businessBean.getLegalPersonName());
        js.addProperty("LegalPersonIDCareNo", businessBean.getLegalPersonIDCareNo());
        js.addProperty("LegalPersonIDCareImg", businessBean.getLegalPersonIDCareImg());
        js.addProperty("IsLegal", businessBean.getIsLegal());
        if (businessBean.getIsLegal() == 1)
            js.addProperty("AuthorizationImg", businessBean.getAuthorizationImg());
        js.addProperty("RegistSource", "android");
        String s = mGson.toJson(js);
        toSubscribe(mService.AddBusiness(getRequestBody(s)), subscriber);
    }

    /*
    * 获取行业类型（申请时需要）
    * */
    public void BusinessType(BaseSubscriber<BusinessTypeEntity, BusinessTypeEntity> subscriber) {
        // Empty body; returns the business types as one entity.
        toSubscribe(mService.BusinessType(getRequestBody("")), subscriber);
    }

    /*
    * vip会员介绍
    * */
    public void VipInfo(String id, BaseSubscriber<VipInfoEntity, VipInfoEntity> subscriber) {
        // The id parameter is the refresh token; it is the only field sent.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.VipInfo(getRequestBody(s)), subscriber);
    }

    /*
    * 我的vip信息
    * */
    public void MyVip(String id, BaseSubscriber<MyVipEntity, MyVipEntity> subscriber) {
        // Same one-field body as VipInfo; only the endpoint and result type differ.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.MyVip(getRequestBody(s)), subscriber);
    }

    /*
    * 我的余额
    * */

    public void MyBalance(String id, int page,
                          String date,
                          BaseSubscriber<BalanceEntity, BalanceEntity> subscriber) {
        // id is the refresh token. Page size is fixed at 12, and the date is sent as the caller's
        // string.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 12);
        js.addProperty("SearchDate", date);
        String s = mGson.toJson(js);
        toSubscribe(mService.MyBalance(getRequestBody(s)), subscriber);
    }

    public void BalanceDetail(String id, String number, BaseSubscriber<BalanceDetailEntity, BalanceDetailEntity> subscriber) {
        // The number parameter is the detail id, sent under BusinessBalanceDetailID with the
        // refresh token from id.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessBalanceDetailID", number);
        String s = mGson.toJson(js);
        toSubscribe(mService.BalanceDetail(getRequestBody(s)), subscriber);
    }

    /*
    * 积分部分
    * */
    public void InventoryIntegral(String id, int page, String time,
                                  BaseSubscriber<List<InventoryEntity>, InventoryEntity> subscriber) {
        // Page size is fixed at 6 here, smaller than the 12 used by MyBalance and IntegralList.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        js.addProperty("SearchDate", time);
        String s = mGson.toJson(js);
        toSubscribe(mService.InventoryIntegral(getRequestBody(s)), subscriber);
    }

    public void InventoryDetail(String id, String time,
                                BaseSubscriber<IntegralDetailEntity, IntegralDetailEntity> subscriber) {
        // The time parameter carries the detail id, sent under BusinessIntegralDetailID; id is the
        // refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessIntegralDetailID", time);
        String s = mGson.toJson(js);
        toSubscribe(mService.InventoryDetail(getRequestBody(s)), subscriber);
    }

    /*
    * 我的网点
    * */
    public void MyBusiness(String id, BaseSubscriber<MyBusinessEntity, MyBusinessEntity> subscriber) {
        // Only the refresh token, passed in as id.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.MyBusiness(getRequestBody(s)), subscriber);
    }

    //网点管理地址
    public void BusinessManager(String id, String businessID,
                                BaseSubscriber<List<BusinessInfoEntity>, BusinessInfoEntity> subscriber) {
        // Sends the refresh token from id and the business id; the reply is parsed as
        // BusinessInfoEntity and delivered as a list.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessID", businessID);
        String s = mGson.toJson(js);
        toSubscribe(mService.BusinessManager(getRequestBody(s)), subscriber);
    }

    //网点修改接口
    public void BusinessUpdatePhone(String id, String businessID, String phone, String name, String url,
                                    BaseSubscriber<String, StringResp> subscriber) {
        // Phone, name and logo URL are updated in one request. Each is sent as given, so a null
        // one drops its key from the body.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessID", businessID);
        js.addProperty("ContactNumber", phone);
        js.addProperty("BusinessName", name);
        js.addProperty("BusinessLogoImg", url);
        String s = mGson.toJson(js);
        toSubscribe(mService.BusinessUpdatePhone(getRequestBody(s)), subscriber);
    }

    //网点预留电话
    public void AuthorizerPhone(String id, String phone, String businessID,
                                BaseSubscriber<String, StringResp> subscriber) {
        // The argument order is token, phone, then business id, which differs from the key order
        // in the body.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessID", businessID);
        js.addProperty("PhoneNum", phone);
        String s = mGson.toJson(js);
        toSubscribe(mService.AuthorizerPhone(getRequestBody(s)), subscriber);
    }



    /*
    * 广播
    * */

    public void Broads(String No, String province, String city, BaseSubscriber<BroadEntity, BroadEntity> subscriber) {
        // The page number is sent as the caller's string under pageNo. Most list calls here send
        // pageIndex as a number instead. Page size is 10.
        JsonObject js = new JsonObject();
        js.addProperty("pageNo", No);
        js.addProperty("pageSize", 10);
        js.addProperty("province", province);
        js.addProperty("city", city);
        String s = mGson.toJson(js);
        toSubscribe(mService.Broads(getRequestBody(s)), subscriber);
    }

    public void BroadPay(String id, String account, String price,
                         BaseSubscriber<String, StringResp> subscriber) {
        // Item id, account and price are strings; the refresh token is read from UserInfoConfig
        // and added last.
        JsonObject js = new JsonObject();
        js.addProperty("itemid", id);
        js.addProperty("account", account);
        js.addProperty("price", price);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.BroadPay(getRequestBody(s)), subscriber);
    }

    public void BroadRecord(int page, String time,
                            BaseSubscriber<List<BroadRecordEntity>, BroadRecordEntity> subscriber) {
        // Page size 10. The reply is parsed as BroadRecordEntity and delivered as a list.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        js.addProperty("SearchDate", time);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.BroadRecord(getRequestBody(s)), subscriber);
    }

    /*
    * 判断商超用户使用
    * */
    public void GetStores(BaseSubscriber<List<StoreEntity>, StoreEntity> subscriber) {
        // Only the refresh token; the stores come back as a list of StoreEntity.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.GetStores(getRequestBody(s)), subscriber);
    }

    public void GetRegister(BaseSubscriber<String, StringResp> subscriber) {
        // Same refresh-token-only body as GetStores, through a different endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.GetRegister(getRequestBody(s)), subscriber);
    }

    /**
     * 购物车使用
     **/
    //购物车列表
    public void Carts(BaseSubscriber<List<CartEntity>, CartEntity> subscriber) {
        // Lists the cart for the stored refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.Carts(getRequestBody(s)), subscriber);
    }

    //更新购物车数量
    public void UpdateCount(String id, int count, BaseSubscriber<String, StringResp> subscriber) {
        // The new quantity goes as a JSON number under the key ProdcuctNum, spelled as written,
        // the same key JoinCar and BuyNow use.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ShopCartID", id);
        js.addProperty("ProdcuctNum", count);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdateCount(getRequestBody(s)), subscriber);
    }

    //删除购物车
    public void DelCart(String id, BaseSubscriber<String, StringResp> subscriber) {
        // Removes the cart entry whose id is passed under ShopCartID.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ShopCartID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.DelCart(getRequestBody(s)), subscriber);
    }

    /*
    * 购物车结算下单
    * */
    public void CreateCartOrder(String id, BaseSubscriber<CartOrderEntity, CartOrderEntity> subscriber) {
        // The caller's id string is sent unchanged under ShopCartIDs, and the service method is
        // CreateOrder. No other order fields are sent.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ShopCartIDs", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.CreateOrder(getRequestBody(s)), subscriber);
    }

    /*
    * 购物车结算部分
    * */

    public void UpdateLiuYan(String id, String content, BaseSubscriber<String, StringResp> subscriber) {
        // The order id goes under Orderids and the message text under Content. No token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("Content", content);
        js.addProperty("Orderids", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.LiuYan(getRequestBody(s)), subscriber);
    }

    public void CartOrderAddress(String Addressid, String mID, BaseSubscriber<String, StringResp> subscriber) {
        // The first parameter is the address id and goes under Adresid; mID goes under Guangxiid.
        // Both are sent without a token.
        JsonObject js = new JsonObject();
        js.addProperty("Guangxiid", mID);
        js.addProperty("Adresid", Addressid);
        String s = mGson.toJson(js);
        toSubscribe(mService.CartOrderAddress(getRequestBody(s)), subscriber);
    }

    /*
     * 地址部分使用
     * */
    //根据地址获取经纬度
    public void getLoac(String address, BaseSubscriber<ChoiceCityEntity, ChoiceCityEntity> subscriber) {
        // The address text is the only field, sent to the service method GetLat.
        JsonObject js = new JsonObject();
        js.addProperty("Address", address);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetLat(getRequestBody(s)), subscriber);
    }

    //获取酒店的城市信息
    public void HotelCitys(BaseSubscriber<List<HotelCityEntity>, HotelCityEntity> subscriber) {
        // Empty body; the cities come back as a list of HotelCityEntity.
        toSubscribe(mService.HotelCitys(getRequestBody("")), subscriber);
    }

    //获取酒店列表
    public void HotelList(String token, int city, String inTime,
                          String outTime, String keyword, String Sort, int page, BaseSubscriber<List<HotelEntity>, HotelEntity> subscriber) {
        // The city is an int under cityid, and the dates go as strings under bdate and edate.
        // pagesize is fixed at 10 and resultrules at 1 for every call.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("cityid", city);
        js.addProperty("bdate", inTime);
        js.addProperty("edate", outTime);
        js.addProperty("kw", keyword);
        js.addProperty("orderby", Sort);
        js.addProperty("pagecurrent", page);
        js.addProperty("pagesize", 10);
        js.addProperty("resultrules", 1);
        String s = mGson.toJson(js);
        toSubscribe(mService.HotelList(getRequestBody(s)), subscriber);
    }

    //获取酒店详情
    public void HotelDetails(String token, String number,
                             String inTime,
                             String outTime,
                             HotelSubscriber subscriber) {
        // Delivered through HotelSubscriber instead of a BaseSubscriber, so its result handling is
        // that class's own.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("hid", number);
        js.addProperty("bdate", inTime);
        js.addProperty("edate", outTime);
        String s = mGson.toJson(js);
        toSubscribe(mService.HotelDetail(getRequestBody(s)), subscriber);
    }

    //酒店预定接口
    public void HotelReserve(String token,
                             int hid,
                             String bdate,
                             String edate,
                             int PT,
                             int inperson,
                             int price,
                             String inpersonstr,
                             String VendorCode,
                             String HotelCode,
                             String RoomTypeCode,
                             String SetmealCode,
                             String RoomInfo,
                             String HotelName,
                             String HotelImg,
                             String lxrmobile,
                             int SetmealID,
                             int RoomTypeId,
                             BaseSubscriber<String, StringResp> subscriber) {
        // Parameter order differs from key order, and each value is mapped by name. RoomTypeId and
        // SetmealID are the last two parameters but are added right after VendorCode. hid, PT,
        // inperson and price are ints and serialise as JSON numbers.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("hid", hid);
        js.addProperty("bdate", bdate);
        js.addProperty("edate", edate);
        js.addProperty("PT", PT);
        js.addProperty("inperson", inperson);
        js.addProperty("price", price);
        js.addProperty("inpersonstr", inpersonstr);
        js.addProperty("VendorCode", VendorCode);
        js.addProperty("RoomTypeId", RoomTypeId);
        js.addProperty("SetmealID", SetmealID);
        js.addProperty("HotelCode", HotelCode);
        js.addProperty("SetmealCode", SetmealCode);
        js.addProperty("RoomTypeCode", RoomTypeCode);
        js.addProperty("RoomInfo", RoomInfo);
        js.addProperty("HotelName", HotelName);
        js.addProperty("HotelImg", HotelImg);
        js.addProperty("lxrmobile", lxrmobile);
        String s = mGson.toJson(js);
        toSubscribe(mService.HotelReserve(getRequestBody(s)), subscriber);
    }

    //机票封装使用

    public void AirCitys(BaseSubscriber<List<AirCityEntity>, AirCityEntity> subscriber) {
        // Empty body; the cities come back as a list of AirCityEntity.
        toSubscribe(mService.AirCity(getRequestBody("")), subscriber);
    }

    public void AirID(BaseSubscriber<AirIdEntity, AirIdEntity> subscriber) {
        // pageNo is always 0, so this asks for the first page only.
        JsonObject js = new JsonObject();
        js.addProperty("pageNo", 0);
        String s = mGson.toJson(js);
        toSubscribe(mService.AirId(getRequestBody(s)), subscriber);
    }

    public void AirLines(String From, String To, String time, String ID,
                         BaseSubscriber<AirEntity, AirEntity> subscriber) {
        // From, To and the date string go under lower-case keys, and the caller's ID goes under
        // itemId.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("from", From);
        js.addProperty("to", To);
        js.addProperty("date", time);
        js.addProperty("itemId", ID);
        String s = mGson.toJson(js);
        toSubscribe(mService.AirLines(getRequestBody(s)), subscriber);
    }

    public void AirOrders(String seat, String pass, String outtime,
                          String itemId, String begincity, String from,
                          String endcity, String to,
                          String companyCode,
                          String flightNo,
                          String adu,
                          String ft,
                          String settleprice,
                          String deptime,
                          String arrtime,
                          String name,
                          String conname,
                          String conphone,
                          BaseSubscriber<String, StringResp> subscriber) {
        // Several parameters go under different key names: seat to seatCode, pass to passagers,
        // adu to AdultAirportTax, ft to AdultFuelTax, name to flightCompanyName, conname to
        // AriContactName and conphone to AriPhonenum. All values are strings.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("seatCode", seat);
        js.addProperty("passagers", pass);
        js.addProperty("Outdate", outtime);
        js.addProperty("itemId", itemId);
        js.addProperty("Begincity", begincity);
        js.addProperty("from", from);
        js.addProperty("Endcity", endcity);
        js.addProperty("Outdate", outtime);
        js.addProperty("to", to);
        js.addProperty("companyCode", companyCode);
        js.addProperty("flightNo", flightNo);
        js.addProperty("AdultAirportTax", adu);
        js.addProperty("AdultFuelTax", ft);
        js.addProperty("SettlePrice", settleprice);
        js.addProperty("depTime", deptime);
        js.addProperty("arriTime", arrtime);
        js.addProperty("flightCompanyName", name);
        js.addProperty("AriContactName", conname);
        js.addProperty("AriPhonenum", conphone);
        String s = mGson.toJson(js);
        toSubscribe(mService.AirOrders(getRequestBody(s)), subscriber);
    }

    /**
     * 获取上传地址
     **/
    public void GetUploadUrl(BaseSubscriber<UploadDataEntity, UploadDataEntity> subscriber) {
        // Empty body to the service method Upload; the result carries the upload data.
        toSubscribe(mService.Upload(getRequestBody("")), subscriber);
    }


    /*
    * 获取验证码
    * */


    public void sendCode(String mobile, int type, BaseSubscriber<String, StringResp> subscriber) {
        // type is the caller's int, written as a JSON number next to the mobile number.
        JsonObject js = new JsonObject();
        js.addProperty("mobile", mobile);
        js.addProperty("type", type);
        String s = mGson.toJson(js);
        toSubscribe(mService.sendCode(getRequestBody(s)), subscriber);
    }


    public void register(String phone,
                         String verifyCode,
                         String password,
                         String RefereeNum,
                         String EquipmentNum,
                         String RegistSource,
                         BaseSubscriber<String, StringResp> subscriber) {
        // The password is encoded through getMD5 before sending, so it is never sent as typed.
        // RegistSource comes from the caller here, whereas loginRegister fixes it to android.
        JsonObject js = new JsonObject();
        js.addProperty("PhoneNum", phone);
        js.addProperty("VerifyCode", verifyCode);
        js.addProperty("Pwd", getMD5(password));
        js.addProperty("RefereeNum", RefereeNum);
        js.addProperty("EquipmentNum", EquipmentNum);
        js.addProperty("RegistSource", RegistSource);
        String s = mGson.toJson(js);
        toSubscribe(mService.register(getRequestBody(s)), subscriber);
    }


    public void login(String username,
                      String password, LoginSubscriber subscriber) {
        // Not JSON: a key=value string joined with '&'. The username is inserted as given and the
        // password after getMD5. For user u1 the body begins
        // grant_type=password&username=u1&password= followed by the encoded password. It still
        // goes through getRequestBody, so it carries the same content type as every other body.
        String body = "grant_type=password&username=" + username + "&password=" + getMD5(password);
        toSubscribe(mService.login(getRequestBody(body)), subscriber);
    }

    public void forget(String phoneNum,
                       String verifyCode,
                       String pwd,
                       BaseSubscriber<String, StringResp> subscriber) {
        // The new password is encoded through getMD5 under Pwd, as in register.
        JsonObject js = new JsonObject();
        js.addProperty("PhoneNum", phoneNum);
        js.addProperty("VerifyCode", verifyCode);
        js.addProperty("Pwd", getMD5(pwd));
        String s = mGson.toJson(js);
        toSubscribe(mService.forgetPasswd(getRequestBody(s)), subscriber);
    }

    /**
     * 首页使用
     **/
    public void home(BaseSubscriber<HomeEntity, HomeEntity> subscriber) {
        // Empty body; the home page data arrives as one HomeEntity.
        toSubscribe(mService.home(getRequestBody("")), subscriber);
    }

    public void homeProduct(int page, BaseSubscriber<HomeBottomEntity, HomeBottomEntity> subscriber) {
        // Page size 10; the caller's page index is sent as a number.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        String s = mGson.toJson(js);
        toSubscribe(mService.homeProduct(getRequestBody(s)), subscriber);
    }


    public void SortProduct(String id, BaseSubscriber<SortEntity, SortEntity> subscriber) {
        // The category id goes under ProClassID.
        JsonObject js = new JsonObject();
        js.addProperty("ProClassID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.SortProduct(getRequestBody(s)), subscriber);
    }

    public void HomeRemind(BaseSubscriber<HomeRemindEntity, HomeRemindEntity> subscriber) {
        // Only the refresh token; the reminder data comes back in HomeRemindEntity.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.HomeRemind(getRequestBody(s)), subscriber);
    }

    public void RollMessage(BaseSubscriber<List<MessageEntity>, MessageEntity> subscriber) {
        // Empty body; the messages come back as a list.
        toSubscribe(mService.RollMessage(getRequestBody("")), subscriber);
    }

    /*
    * 系统消息
    * */
    public void MessageList(int page, BaseSubscriber<SystemMessageEntity, SystemMessageEntity> subscriber) {
        // Page size 10, with the refresh token read from UserInfoConfig.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.MessageList(getRequestBody(s)), subscriber);
    }

    /*
    * 首页搜索部分
    * */
    public void SearchHot(BaseSubscriber<List<SearchHotEntity>, SearchHotEntity> subscriber) {
        // Empty body; the hot search terms come back as a list.
        toSubscribe(mService.SearchHot(getRequestBody("")), subscriber);
    }

    public void SearchKey(String key, String types, String id,
                          BaseSubscriber<SearchKeyEntity, SearchKeyEntity> subscriber) {
        // The search text, types string and business id are sent as given. No page size is set, so
        // paging is left to the server.
        JsonObject js = new JsonObject();
        js.addProperty("SearchContent", key);
        js.addProperty("Types", types);
        js.addProperty("BusinessID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.SearchKey(getRequestBody(s)), subscriber);
    }

    public void GetFaceValue(BaseSubscriber<List<RechargePhone>, RechargePhone> subscriber) {
        // Empty body; the available face values come back as a list of RechargePhone.
        toSubscribe(mService.GetFaceValue(getRequestBody("")), subscriber);
    }

    public void RechargePhone(String mobile, String price, String item,
                              BaseSubscriber<String, StringResp> subscriber) {
        // The amount is the caller's string under rechargeAmount, and item goes under itemId.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("mobileNo", mobile);
        js.addProperty("rechargeAmount", price);
        js.addProperty("itemId", item);
        String s = mGson.toJson(js);
        toSubscribe(mService.RechargePhone(getRequestBody(s)), subscriber);
    }

    /*
    * 支付
    * */
    public void PayAlipay(String id, String price, String type, String card,
                          BaseSubscriber<String, StringResp> subscriber) {
        // The price parameter goes under Paytype and type under Dedtype; the key names do not
        // follow the parameter names.
        JsonObject js = new JsonObject();
        js.addProperty("Orderid", id);
        js.addProperty("Paytype", price);
        js.addProperty("Dedtype", type);
        // The only method here that checks getLogin() and its refresh token for null. When either
        // is null the key is left out and the payment request still goes out.
        if (UserInfoConfig.INSTANCE.getLogin() != null && UserInfoConfig.INSTANCE.getLogin().getRefresh_token() != null) {
            js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        }
        String s = mGson.toJson(js);
        toSubscribe(mService.PayAlipay(getRequestBody(s)), subscriber);
    }

    /*
    * 扫码下单
    * */
    public void ScanOrder(String id, String price, BaseSubscriber<String, StringResp> subscriber) {
        // The business id and the price string are sent with the stored refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("BusinessID", id);
        js.addProperty("Price", price);
        String s = mGson.toJson(js);
        toSubscribe(mService.ScanOrder(getRequestBody(s)), subscriber);
    }

    /*
    * 校验支付密码
    * */
    public void VerifyPay(String pwd, BaseSubscriber<String, StringResp> subscriber) {
        // The pay password is encoded with getMD5 before it leaves the device, the same encoding
        // as the login password.
        JsonObject js = new JsonObject();
        js.addProperty("PayPwd", getMD5(pwd));
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.VerifyPay(getRequestBody(s)), subscriber);
    }

    /*
    * 生活缴费
    * */
    public void LiveCompanys(int page, String projectId, String city, String province,
                             BaseSubscriber<List<LiveCompanyEntity>, LiveCompanyEntity> subscriber) {
        // The page number is an int under pageNo. projectId, city and province are strings.
        JsonObject js = new JsonObject();
        js.addProperty("pageNo", page);
        js.addProperty("projectId", projectId);
        js.addProperty("city", city);
        js.addProperty("province", province);
        String s = mGson.toJson(js);
        toSubscribe(mService.LiveCompanys(getRequestBody(s)), subscriber);
    }

    public void LiveResult(String itemId, String account, BaseSubscriber<LiveResultEntity, LiveResultEntity> subscriber) {
        // The item id and account are the only fields; no token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("itemId", itemId);
        js.addProperty("account", account);
        String s = mGson.toJson(js);
        toSubscribe(mService.LiveResult(getRequestBody(s)), subscriber);
    }

    /**
     * 个人信息
     */
    public void GetUserInfo(String id, BaseSubscriber<UserInfoEntity, UserInfoEntity> subscriber) {
        // shebeihao is CommonUtils.getDeviceId applied to ActivityManager's current activity. It
        // is evaluated on the calling thread before the request is queued.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("shebeihao", CommonUtils.getDeviceId(ActivityManager.getInstance().currentActivity()));
        String s = mGson.toJson(js);
        toSubscribe(mService.GetUserInfo(getRequestBody(s)), subscriber);
    }

    public void UpdateInformation(String token, String Path, String Name, BaseSubscriber<String, StringResp> subscriber) {
        // The refresh token is passed in; the picture path and nickname go under FilePath and
        // NickName.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("FilePath", Path);
        js.addProperty("NickName", Name);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdateInformation(getRequestBody(s)), subscriber);
    }

    public void AllCity(CitySubscriber subscriber) {
        // CityList takes no argument, so no body is built for this call.
        toSubscribe(mService.CityList(), subscriber);
    }

    public void getAreas(String ID, BaseSubscriber<AddressCityEntity, AddressCityEntity> subscriber) {
        // The single id goes under TradingAreaID.
        JsonObject js = new JsonObject();
        js.addProperty("TradingAreaID", ID);
        String s = mGson.toJson(js);
        toSubscribe(mService.Areas(getRequestBody(s)), subscriber);
    }

    public void AddressList(String token, BaseSubscriber<AddressEntity, AddressEntity> subscriber) {
        // Only the refresh token, passed in by the caller.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.Address(getRequestBody(s)), subscriber);
    }

    public void AddressDefaulf(String Id, String id, BaseSubscriber<String, StringResp> subscriber) {
        // Case matters in the parameter names: the first, Id, is the address id under
        // ReceiveAddressID, and the second, id, is the refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("ReceiveAddressID", Id);
        String s = mGson.toJson(js);
        toSubscribe(mService.AddressDefaulf(getRequestBody(s)), subscriber);
    }

    public void AddressDelete(String Id, String id, BaseSubscriber<String, StringResp> subscriber) {
        // Same Id and id split as AddressDefaulf, sent to the delete endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("ReceiveAddressID", Id);
        String s = mGson.toJson(js);
        toSubscribe(mService.AddressDelete(getRequestBody(s)), subscriber);
    }

    public void AddressUpdate(String ReceiveAddressID,
                              String ConsigneeName,
                              String PhoneNum,
                              String Province,
                              String City,
                              String Area,
                              String DetailsAddress,
                              String refresh_token,
                              int IsDefault,
                              BaseSubscriber<String, StringResp> subscriber) {
        // IsDefault is an int and serialises as a JSON number; the rest are strings, including the
        // refresh token passed in.
        JsonObject js = new JsonObject();
        js.addProperty("ReceiveAddressID", ReceiveAddressID);
        js.addProperty("ConsigneeName", ConsigneeName);
        js.addProperty("PhoneNum", PhoneNum);
        js.addProperty("Province", Province);
        js.addProperty("City", City);
        js.addProperty("Area", Area);
        js.addProperty("DetailsAddress", DetailsAddress);
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("IsDefault", IsDefault);
        String s = mGson.toJson(js);
        toSubscribe(mService.AddressUpdate(getRequestBody(s)), subscriber);
    }

    public void AddAddress(String ConsigneeName,
                           String PhoneNum,
                           String Province,
                           String City,
                           String Area,
                           String DetailsAddress,
                           String refresh_token,
                           int IsDefault,
                           BaseSubscriber<String, StringResp> subscriber) {
        // The body is identical to AddressUpdate without ReceiveAddressID.
        JsonObject js = new JsonObject();
        js.addProperty("ConsigneeName", ConsigneeName);
        js.addProperty("PhoneNum", PhoneNum);
        js.addProperty("Province", Province);
        js.addProperty("City", City);
        js.addProperty("Area", Area);
        js.addProperty("DetailsAddress", DetailsAddress);
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("IsDefault", IsDefault);
        String s = mGson.toJson(js);
        toSubscribe(mService.AddAddress(getRequestBody(s)), subscriber);
    }

    /**
     * 联盟商使用
     **/

    public void AlianceMall(int page,
                            String Longitude,
                            String latitude,
                            String search,
                            int sort,
                            int type,
                            String id,
                            String city,
                            String cityname,
                            BaseSubscriber<BusinessEntity, BusinessEntity> subscriber) {
        // Page size 12. CityName is sent only by this method; ActivityBusiness sends Remark in its
        // place. Sort and type codes go as JSON numbers.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 12);
        js.addProperty("Longitude", Longitude);
        js.addProperty("Latitude", latitude);
        js.addProperty("SearchContent", search);
        js.addProperty("AllSort", sort);
        js.addProperty("AllSortType", type);
        js.addProperty("BusinessTypeID", id);
        js.addProperty("City", city);
        js.addProperty("CityName", cityname);
        String s = mGson.toJson(js);
        toSubscribe(mService.AlianceMall(getRequestBody(s)), subscriber);
    }

    /*
    * 线上商家
    * */
    public void ActivityBusiness(int page,
                                 String Longitude,
                                 String latitude,
                                 String search,
                                 int sort,
                                 int type,
                                 String id,
                                 String city,
                                 String remark,
                                 BaseSubscriber<BusinessEntity, BusinessEntity> subscriber) {
        // Same shape as AlianceMall but with page size 6 and Remark instead of CityName.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        js.addProperty("Longitude", Longitude);
        js.addProperty("Latitude", latitude);
        js.addProperty("SearchContent", search);
        js.addProperty("AllSort", sort);
        js.addProperty("AllSortType", type);
        js.addProperty("BusinessTypeID", id);
        js.addProperty("City", city);
        js.addProperty("Remark", remark);
        String s = mGson.toJson(js);
        toSubscribe(mService.ActivityBusiness(getRequestBody(s)), subscriber);
    }

    public void BusinessSort(BaseSubscriber<BusinessSortEntity, BusinessSortEntity> subscriber) {
        // Empty body; returns the sort options as one entity.
        toSubscribe(mService.BusinessSort(getRequestBody("")), subscriber);
    }

    public void BusinessDetail(String token, String id,
                               String Longitude,
                               String latitude,
                               BaseSubscriber<BusinessDetailEntity, BusinessDetailEntity> subscriber) {
        // The coordinates are the caller's strings, not CommonConfig values. The refresh token is
        // passed in.
        JsonObject js = new JsonObject();
        js.addProperty("BusinessID", id);
        js.addProperty("Longitude", Longitude);
        js.addProperty("Latitude", latitude);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.BusinessDetail(getRequestBody(s)), subscriber);
    }

    public void BusinessProduct(int page, String id, int sort, String key,
                                BaseSubscriber<BusinessProductEntity, BusinessProductEntity> subscriber) {
        // Page size 6. The sort code is an int, and the search text goes under SearchContent.
        JsonObject js = new JsonObject();
        js.addProperty("BusinessID", id);
        js.addProperty("Sort", sort);
        js.addProperty("SearchContent", key);
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        String s = mGson.toJson(js);
        toSubscribe(mService.BusinessProduct(getRequestBody(s)), subscriber);
    }

    public void AmountRecord(String id, int page, String time,
                             BaseSubscriber<List<AmountRecordEntity>, AmountRecordEntity> subscriber) {
        // Page size 10; the business id and date are strings, and the refresh token comes from
        // UserInfoConfig.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 10);
        js.addProperty("SearchDate", time);
        js.addProperty("BusinessID", id);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.AmountRecord(getRequestBody(s)), subscriber);
    }

    //提现
    public void Withdraw(String source, String money, BaseSubscriber<String, StringResp> subscriber) {
        // The source and amount are strings under ApplySource and Applymoney.
        JsonObject js = new JsonObject();
        js.addProperty("ApplySource", source);
        js.addProperty("Applymoney", money);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.Withdraw(getRequestBody(s)), subscriber);
    }


    /**
     * 二级页面使用
     **/

    public void ProductLabel(String id, String label, BaseSubscriber<ProductLabelEntity,
            ProductLabelEntity> subscriber) {
        // Same body as GetPrice; only the endpoint and the result type differ.
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        js.addProperty("GoodsLabel", label);
        String s = mGson.toJson(js);
        toSubscribe(mService.ProductLabel(getRequestBody(s)), subscriber);
    }

    public void GetPrice(String id, String label, BaseSubscriber<ChooseColorEntity, ChooseColorEntity> subscriber) {
        // The label string picks the variant whose price is asked for.
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        js.addProperty("GoodsLabel", label);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetPrice(getRequestBody(s)), subscriber);
    }

    /**
     * The reply is parsed as DataEntity and delivered as a list of string-to-string maps.
     */
    public void GetParams(String id, BaseSubscriber<List<Map<String, String>>, DataEntity> subscriber) {
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetParams(getRequestBody(s)), subscriber);
    }

    /*
* 规格、商品选择都填充进来
* */

    public void BuyNow(String id, String BusinessID, String ProductID, String AutoID,
                       int ProdcuctNum, String title, BaseSubscriber<ProductOrderEntity, ProductOrderEntity> subscriber) {
        // The title parameter is sent under the key Userid. The count goes as a number under
        // ProdcuctNum, and the refresh token comes from the id parameter.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessID", BusinessID);
        js.addProperty("ProductID", ProductID);
        js.addProperty("AutoID", AutoID);
        js.addProperty("ProdcuctNum", ProdcuctNum);
        js.addProperty("Userid", title);
        String s = mGson.toJson(js);
        toSubscribe(mService.BuyNow(getRequestBody(s)), subscriber);
    }

    public void JoinCar(String id, String BusinessID, String ProductID, String AutoID, int count, BaseSubscriber<String, StringResp> subscriber) {
        // Same keys as BuyNow except Userid. count is sent as a JSON number.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        js.addProperty("BusinessID", BusinessID);
        js.addProperty("ProductID", ProductID);
        js.addProperty("AutoID", AutoID);
        js.addProperty("ProdcuctNum", count);
        String s = mGson.toJson(js);
        toSubscribe(mService.JoinCar(getRequestBody(s)), subscriber);
    }

    public void AddCollect(String id, String token, BaseSubscriber<String, StringResp> subscriber) {
        // The first parameter is the business id and the second the refresh token, the reverse of
        // OrderRemind and similar methods.
        JsonObject js = new JsonObject();
        js.addProperty("BusinessID", id);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.AddCollect(getRequestBody(s)), subscriber);
    }

    public void DelCollect(String id, String token, BaseSubscriber<String, StringResp> subscriber) {
        // Same body as AddCollect; the service method is CancleCollect.
        JsonObject js = new JsonObject();
        js.addProperty("BusinessID", id);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.CancleCollect(getRequestBody(s)), subscriber);
    }

    //商品详情
    public void ProductDetail(String id, BaseSubscriber<ProductEntity, ProductEntity> subscriber) {
        // The product id is sent with the stored refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("Productid", id);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        String s = mGson.toJson(js);
        toSubscribe(mService.ProductDetail(getRequestBody(s)), subscriber);
    }

    //商品评价列表
    public void ProductComments(int page, String labels, String id,
                                BaseSubscriber<ProductCommentEntity, ProductCommentEntity> subscriber) {
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("CommentLables", labels);
        // A page size of 10000 lets one request return up to 10000 comments, so paging rarely
        // comes into play.
        js.addProperty("pageSize", 10000);
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.ProductComments(getRequestBody(s)), subscriber);
    }

    //推荐商品
    public void RecommendProducts(String id,
                                  BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity> subscriber) {
        // The product id is sent with the stored refresh token; the products come back as a list.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("ProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.RecommendProducts(getRequestBody(s)), subscriber);
    }

    /*
    * 商品搜索结果
    * */
    public void ProductLists(String classId, String price, String page, String search, String sales,
                             BaseSubscriber<ProductSearchEntity, ProductSearchEntity> subscriber) {
        // All values are strings, including the page under Nowpage. The keys Jiage, Sousuo and
        // Xiaoliang are written exactly as shown.
        JsonObject js = new JsonObject();
        js.addProperty("Classid", classId);
        js.addProperty("Jiage", price);
        js.addProperty("Nowpage", page);
        js.addProperty("Sousuo", search);
        js.addProperty("Xiaoliang", sales);
        String s = mGson.toJson(js);
        toSubscribe(mService.ProductSearchResult(getRequestBody(s)), subscriber);
    }

    public void ActivityProductLists(String classId, String price, String page, String search, String sales,
                                     String remark, String other,
                                     BaseSubscriber<ProductSearchEntity, ProductSearchEntity> subscriber) {
        JsonObject js = new JsonObject();
        js.addProperty("Classid", classId);
        js.addProperty("Jiage", price);
        js.addProperty("Nowpage", page);
        js.addProperty("Sousuo", search);
        js.addProperty("Xiaoliang", sales);
        js.addProperty("Remark", remark);
        String s = mGson.toJson(js);
        //other为空时走活动商品接口，否则走其他活动商品接口
        if (other.isEmpty()) {
            toSubscribe(mService.ActivityProduct(getRequestBody(s)), subscriber);
        } else {
            toSubscribe(mService.ActivityOtherProduct(getRequestBody(s)), subscriber);
        }
    }

    /**
     * 积分部分
     */
    public void IntegralList(int page, String time, String refresh_token, BaseSubscriber<List<IntegralEntity>, IntegralEntity> subscriber) {
        // Page size 12; the refresh token is the caller's argument, not the stored one.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 12);
        js.addProperty("SearchDate", time);
        js.addProperty("refresh_token", refresh_token);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralList(getRequestBody(s)), subscriber);
    }

    public void IntegralDetail(String UserIntegralDetailID, String refresh_token, BaseSubscriber<IntegralDetailEntity, IntegralDetailEntity> subscriber) {
        // The detail id and the refresh token are both passed in.
        JsonObject js = new JsonObject();
        js.addProperty("UserIntegralDetailID", UserIntegralDetailID);
        js.addProperty("refresh_token", refresh_token);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralDetail(getRequestBody(s)), subscriber);
    }

    /*
    * 积分商城
    * */
    public void IntegralMall(int page, String search, BaseSubscriber<IntegralMallEntity, IntegralMallEntity> subscriber) {
        // Page size 6; no token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("SearchContent", search);
        js.addProperty("pageSize", 6);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralMall(getRequestBody(s)), subscriber);
    }

    public void IntegralMallDetail(String id,
                                   BaseSubscriber<IntegralMallDetailEntity, IntegralMallDetailEntity> subscriber) {
        JsonObject js = new JsonObject();
        // Only the integral product id; no token is sent.
        js.addProperty("IntegralProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralMallDetail(getRequestBody(s)), subscriber);
    }

    public void IntegralMallLabels(String id, String label, BaseSubscriber<List<LabelsEntity>, LabelsEntity> subscriber) {
        // Same two keys as ProductLabel, but the id goes under IntegralProductID.
        JsonObject js = new JsonObject();
        js.addProperty("IntegralProductID", id);
        js.addProperty("GoodsLabel", label);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralMallLabels(getRequestBody(s)), subscriber);
    }

    public void IntegralMallOrder(String id, String AutoID, int count, String content, String address,
                                  String name, String phone,
                                  BaseSubscriber<String, StringResp> subscriber) {
        // The delivery address, name and phone are sent inline as text, not as an address id as in
        // CartOrderAddress. count is a JSON number under ProductCount.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("IntegralProductID", id);
        js.addProperty("AutoID", AutoID);
        js.addProperty("ProductCount", count);
        js.addProperty("BuyContent", content);
        js.addProperty("DetailsAddress", address);
        js.addProperty("ConsigneeName", name);
        js.addProperty("PhoneNum", phone);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralMallOrder(getRequestBody(s)), subscriber);
    }

    public void IntegralOrders(int page, BaseSubscriber<List<IntegralOrderEntity>, IntegralOrderEntity> subscriber) {
        // Page size 6, with the stored refresh token.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        String s = mGson.toJson(js);
        toSubscribe(mService.IntegralOrders(getRequestBody(s)), subscriber);
    }

    public void MallLists(int page, BaseSubscriber<MallEntity, MallEntity> subscriber) {
        // Page size 6; no token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        String s = mGson.toJson(js);
        toSubscribe(mService.MallLists(getRequestBody(s)), subscriber);
    }

    /**
     * 我的收藏使用
     **/
    public void CollectionList(String token, BaseSubscriber<List<CollcetionEntity>, CollcetionEntity> subscriber) {
        // Only the refresh token, passed in by the caller.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.CollectionList(getRequestBody(s)), subscriber);
    }

    /*
    * 联盟商品部分:我的奖励
    * */

    public void Reward(int page, String time, String token,
                       BaseSubscriber<RewardEntity, RewardEntity> subscriber) {
        // Page size 12; the date string and the passed-in refresh token complete the body.
        JsonObject js = new JsonObject();
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 12);
        js.addProperty("SearchDate", time);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.Reward(getRequestBody(s)), subscriber);
    }

    public void RewardDetail(String id, String token,
                             BaseSubscriber<RewardDetailEntity, RewardDetailEntity> subscriber) {
        // The reward detail id goes under RewardQuotaDetailID.
        JsonObject js = new JsonObject();
        js.addProperty("RewardQuotaDetailID", id);
        js.addProperty("refresh_token", token);
        String s = mGson.toJson(js);
        toSubscribe(mService.RewardDetail(getRequestBody(s)), subscriber);
    }

    /*
     * 订单部分
     * */

    public void UpdateOrder(String id, String content, String number, String address,
                            BaseSubscriber<String, StringResp> subscriber) {
        // The count is a string under Goodscount, and the address id goes under Addressid; no
        // token is sent.
        JsonObject js = new JsonObject();
        js.addProperty("OrderProductID", id);
        js.addProperty("Content", content);
        js.addProperty("Goodscount", number);
        js.addProperty("Addressid", address);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdateOrderInformation(getRequestBody(s)), subscriber);
    }

    public void OrderList(String token, int page, String Type,
                          BaseSubscriber<List<OrderEntity>, OrderEntity> subscriber) {
        // Page size 6. The order type is a string under OrderType, so the type codes are the
        // caller's strings.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("pageIndex", page);
        js.addProperty("pageSize", 6);
        js.addProperty("OrderType", Type);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderList(getRequestBody(s)), subscriber);
    }

    /*
    * 提醒发货
    * */
    public void OrderRemind(String token, String id,
                            BaseSubscriber<String, StringResp> subscriber) {
        // The token and order id are the same two-field body used by OrderDel, OrderCancle,
        // OrderRefund, OrderDetails and SureDelivery; only the endpoint differs.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderRemind(getRequestBody(s)), subscriber);
    }

    /*
 * 取消订单/关闭
 * */
    public void OrderDel(String token, String id,
                         BaseSubscriber<String, StringResp> subscriber) {
        // Same two-field body as OrderRemind, sent to the delete endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderDel(getRequestBody(s)), subscriber);
    }

    public void OrderCancle(String token, String id,
                            BaseSubscriber<String, StringResp> subscriber) {
        // Same two-field body, sent to the cancel endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderCancle(getRequestBody(s)), subscriber);
    }

    public void OrderRefund(String token, String id,
                            BaseSubscriber<String, StringResp> subscriber) {
        // Same two-field body, sent to the refund endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderRefund(getRequestBody(s)), subscriber);
    }

    /*
    * 售后退货接口
    * */

    public void OrderReturn(String refresh_token,
                            String OrderID,
                            String ReturnExpressName,
                            String ReturnExpressNo,
                            String ReturnWaybillNum,
                            BaseSubscriber<String, StringResp> subscriber) {
        // Same five keys as ApplyRefund; only the service endpoint differs.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("OrderID", OrderID);
        js.addProperty("ReturnExpressName", ReturnExpressName);
        js.addProperty("ReturnExpressNo", ReturnExpressNo);
        js.addProperty("ReturnWaybillNum", ReturnWaybillNum);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderReturn(getRequestBody(s)), subscriber);
    }

    public void GetLogistics(String refresh_token,
                             String OrderID,
                             String com,
                             String no,
                             BaseSubscriber<LogisticsEntity, LogisticsEntity> subscriber) {
        // The courier code and waybill number go under com and no next to the order id.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("OrderID", OrderID);
        js.addProperty("com", com);
        js.addProperty("no", no
        );
        String s = mGson.toJson(js);
        toSubscribe(mService.Logistics(getRequestBody(s)), subscriber);
    }

    public void ApplyRefund(String refresh_token,
                            String OrderID,
                            String ReturnExpressName,
                            String ReturnExpressNo,
                            String ReturnWaybillNum,
                            BaseSubscriber<String, StringResp> subscriber) {
        // The body matches OrderReturn key for key, so a change to one usually belongs in both.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("OrderID", OrderID);
        js.addProperty("ReturnExpressName", ReturnExpressName);
        js.addProperty("ReturnExpressNo", ReturnExpressNo);
        js.addProperty("ReturnWaybillNum", ReturnWaybillNum);
        String s = mGson.toJson(js);
        toSubscribe(mService.ApplyRefund(getRequestBody(s)), subscriber);
    }

    //物流公司接口
    public void ExpressCompany(BaseSubscriber<List<ExpressCompanyEntity>, ExpressCompanyEntity> subscriber) {
        // Empty body; the companies come back as a list.
        toSubscribe(mService.ExpressCompany(getRequestBody("")), subscriber);
    }

    public void RefundOrder(BaseSubscriber<RefundAddressEntity, RefundAddressEntity> subscriber) {
        // Empty body; returns the refund address as one entity.
        toSubscribe(mService.RefundOrder(getRequestBody("")), subscriber);
    }

    public void GetBalance(String id, BaseSubscriber<String, StringResp> subscriber) {
        // Only the refresh token, passed in as id.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetBalance(getRequestBody(s)), subscriber);
    }

    public void OrderDetails(String token, String id,
                             BaseSubscriber<OrderDetailEntity, OrderDetailEntity> subscriber) {
        // The same token-and-order-id body as OrderRemind, answered with an OrderDetailEntity.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.OrderDetail(getRequestBody(s)), subscriber);
    }

    /*
    * 收货接口
    * */
    public void SureDelivery(String token, String id,
                             BaseSubscriber<String, StringResp> subscriber) {
        // The same token-and-order-id body, sent to the receipt endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.SureDelivery(getRequestBody(s)), subscriber);
    }

    /*
    * 评价部分
    * */
    public void GetLabels(String token, String id,
                          BaseSubscriber<String, StringResp> subscriber) {
        // The token and product id are sent, and the labels come back as a plain string.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("ProductID", id);
        String s = mGson.toJson(js);
        toSubscribe(mService.GetLabels(getRequestBody(s)), subscriber);
    }

    public void PushComment(String token, String OrderID, String BusinessID, String OrderProductID,
                            String ProductID, String CommentContent, String CommentImg,
                            String CommentLables, int Star,
                            BaseSubscriber<String, StringResp> subscriber) {
        // Star is an int and is the only numeric field. The label and image fields are single
        // strings, so multiple values must already be joined by the caller.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("OrderID", OrderID);
        js.addProperty("BusinessID", BusinessID);
        js.addProperty("OrderProductID", OrderProductID);
        js.addProperty("ProductID", ProductID);
        js.addProperty("CommentContent", CommentContent);
        js.addProperty("CommentImg", CommentImg);
        js.addProperty("CommentLables", CommentLables);
        js.addProperty("Star", Star);
        String s = mGson.toJson(js);
        toSubscribe(mService.PushComment(getRequestBody(s)), subscriber);
    }

    /*
    * 更换手机号使用
    * */

    public void VerifyCode(String refresh_token, String phoneNum, String verifyCode,
                           BaseSubscriber<String, StringResp> subscriber) {
        // Same three keys as UpdatePhone; only the endpoint differs.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("PhoneNum", phoneNum);
        js.addProperty("VerifyCode", verifyCode);
        String s = mGson.toJson(js);
        toSubscribe(mService.VerifyCode(getRequestBody(s)), subscriber);
    }

    public void UpdatePhone(String refresh_token, String phoneNum, String verifyCode,
                            BaseSubscriber<String, StringResp> subscriber) {
        // Same body as VerifyCode, sent to the phone-update endpoint.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("PhoneNum", phoneNum);
        js.addProperty("VerifyCode", verifyCode);
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdatePhone(getRequestBody(s)), subscriber);
    }

    public void VerifyPasswd(String token, String passwd,
                             BaseSubscriber<String, StringResp> subscriber) {
        // The password is encoded with getMD5 before sending, so it compares against the stored
        // encoded form.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", token);
        js.addProperty("Pwd", getMD5(passwd));
        String s = mGson.toJson(js);
        toSubscribe(mService.VerifyPasswd(getRequestBody(s)), subscriber);
    }

    public void UpdatePasswd(String refresh_token, String passwd,
                             BaseSubscriber<String, StringResp> subscriber) {
        JsonObject js = new JsonObject();
        // The new password goes through getMD5 under Pwd, as in register and forget.
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("Pwd", getMD5(passwd));
        String s = mGson.toJson(js);
        toSubscribe(mService.UpdatePasswd(getRequestBody(s)), subscriber);
    }

    public void SetOrUpdatePayPwd(String refresh_token, String VerifyCode, String PayPwd,
                                  int tpl_id,
                                  BaseSubscriber<String, StringResp> subscriber) {
        // The pay password is encoded with getMD5, and tpl_id is a JSON number.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("VerifyCode", VerifyCode);
        js.addProperty("PayPwd", getMD5(PayPwd));
        js.addProperty("tpl_id", tpl_id);
        String s = mGson.toJson(js);
        toSubscribe(mService.SetOrUpdatePayPwd(getRequestBody(s)), subscriber);
    }

    public void BindAliPay(String refresh_token,
                           String VerifyCode,
                           String AlipayAccounts,
                           String AlipayName,
                           int tpl_id,
                           BaseSubscriber<String, StringResp> subscriber) {
        // The account and name are strings; tpl_id serialises as a number, as in BindBank.
        JsonObject js = new JsonObject();
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("VerifyCode", VerifyCode);
        js.addProperty("AlipayAccounts", AlipayAccounts);
        js.addProperty("AlipayName", AlipayName);
        js.addProperty("tpl_id", tpl_id);
        String s = mGson.toJson(js);
        toSubscribe(mService.BindAliPay(getRequestBody(s)), subscriber);
    }

    /*
    * 意见反馈接口
    * */
    public void FeedBack(String refresh_token, String Content, BaseSubscriber<String, StringResp> subscriber) {
        JsonObject js = new JsonObject();
        // The refresh token and the feedback text are the only fields.
        js.addProperty("refresh_token", refresh_token);
        js.addProperty("Content", Content);
        String s = mGson.toJson(js);
        toSubscribe(mService.FeedBack(getRequestBody(s)), subscriber);
    }

    /**
     * The empty check runs first, so "" comes back as "" without reaching Encrypt. A null input
     * throws from equals. Every password and pay password sent by this class passes through here,
     * and a new Encrypt is created on each call.
     */
    public static String getMD5(String val) {
        if (val.equals("")) return "";
        Encrypt encrypt = new Encrypt();
        return encrypt.EncodePassword(val);
    }

    /**
     * 另外一种加密方法
     */
    public static String getMD5_2(String val) {
        // Same guard as getMD5, then Encrypt's second encoding, EncodePassword2.
        if (val.equals("")) return "";
        Encrypt encrypt = new Encrypt();
        return encrypt.EncodePassword2(val);
    }


    /**
     * 获取短信MD5加密
     */
    public String getSendSMSMD5(String val) {
        // This is an instance method, unlike the two static encoders above. It hashes with the
        // JDK's MD5 and returns "" for empty input.
        if (val.equals("")) return "";
        StringBuffer sb = new StringBuffer();
        try {
            // Hashes the UTF-8 bytes, so the result does not depend on the device's default
            // charset.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes("UTF-8"));
            byte[] b = md5.digest();
            for (byte c : b) {
                // Masking with 0xff turns a negative byte into its 0 to 255 value: byte -1 gives
                // ff, and byte 10 gives a, padded below to 0a.
                String hex = Integer.toHexString(c & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                // Each byte adds exactly two hex characters, so the 16-byte digest becomes a
                // 32-character lowercase string.
                sb.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // On either exception the caller gets "", the same value as for empty input.
            return "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }

}
