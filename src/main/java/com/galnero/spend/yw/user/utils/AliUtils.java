/*
 * Wraps the Alibc trade SDK to open Taobao item, shop and URL pages from an Activity, and routes a
 * goods list item through an authorization check. refreshAliAuthorize asks the backend whether the
 * user has authorized. If so, it opens the item's coupon or click URL through jumpToTaobaoByUrl;
 * otherwise login builds an OAuth authorize URL and opens it the same way. jumpToTaobaoByUrl
 * starts SDK initialization, tracked by App.taoBaoInit, before handing off to jumpToTaoBaoApp,
 * while the detail and shop openers call the SDK directly without that check.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.net.entity.TaoBaoCheckCallBackEntity;
import com.galnero.spend.yw.user.newedition.bean.TaoBaoGoodsListEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.zjh.encrypt.MD5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述:淘宝帮助类
 */
public class AliUtils {


    /**
     * 授权
     * @param activity
     * @param bean
     */
    public static void login(final Activity activity, final TaoBaoGoodsListEntity.DataBean.ListBean bean) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The hash is the lower-cased result of MD5.encode on the user token, computed once before
        // logout. Both callbacks append it directly after the raw token in the redirect URI.
        final String tokenMD = MD5.encode(UserInfoConfig.INSTANCE.getUserInfo().getToken()).toLowerCase();
        // Logs out of the SDK session and opens the same authorize URL in either the success or
        // the failure callback, so the outcome of logout does not change what is shown. The state
        // value carries the item id, and pid is passed empty.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                String url =  "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&view=wap" +
                        "&state=" + bean.getItemId() + "&redirect_uri=https://www.mall.example//h5/app/authorization-result.html?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken() + tokenMD;
                AliUtils.jumpToTaobaoByUrl(activity,url,"");
            }

            @Override
            public void onFailure(int i, String s) {
                String url =  "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&view=wap" +
                        "&state=" + bean.getItemId() + "&redirect_uri=https://www.mall.example//h5/app/authorization-result.html?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken() + tokenMD;
                AliUtils.jumpToTaobaoByUrl(activity,url,"");
            }
        });
    }

    /**
     * 注销淘宝账号
     */
    public static void loginOut(){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Ends the SDK login session; both callback results are ignored.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });


    }

    /**
     * 详情页面打开 阿里百川
     * @param activity
     */
    public static void jumpToTaobaoById(final Activity activity,String itemId,String pid){
        // Opens an item detail page by id through openByBizCode with bizCode "detail". It requests
        // the native client and falls back to an H5 page when the client cannot be opened, and pid
        // sets the promotion position. It does not check or start SDK initialization the way
        // jumpToTaobaoByUrl does.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        // 唤端失败时跳转H5
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(pid);//推广位id
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByBizCode(activity, new AlibcDetailPage(itemId), null, new WebViewClient(), new WebChromeClient(), "detail", alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i("MainActivity", "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                // Only code -1 gets a toast; other failures are only logged.
                if (code == -1) {
                    Toast.makeText(activity, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void jumpToTaobaoById(final Activity activity,String itemId){
        // Forwards the call with a fixed default pid.
        jumpToTaobaoById(activity,itemId,"YOUR_TAOBAO_PID");
    }

    public static void jumpToTaobaoByUrl(final Activity activity, final String url,String pid){
        // Only the part before '?' is logged. String.valueOf turns a null url into the text
        // "null", so the split does not throw.
        Log.e("devlog","淘宝url:"+String.valueOf(url).split("\\?")[0]);
        // If initialization has not yet succeeded, the jump waits for asyncInit. When
        // initialization fails the error is only logged and the page is not opened.
        if(!App.getInstance().taoBaoInit){
            //初始化
            AlibcTradeSDK.asyncInit(App.getInstance(), new AlibcTradeInitCallback() {
                public void onSuccess() {
                    Log.e("淘宝", "AlibcTradeSDK初始化成功");
                    // The flag is set before the jump so later calls skip initialization and go
                    // straight to jumpToTaoBaoApp.
                    App.getInstance().taoBaoInit = true;
                    jumpToTaoBaoApp(activity,url,pid);
                }

                public void onFailure(int code, String msg) {
                    LogUtil.debugE("淘宝", "初始化失败" + code + "," + msg);
                }
            });
        }else{
            jumpToTaoBaoApp(activity,url,pid);

        }

    }

    private static void jumpToTaoBaoApp(final Activity activity,String url,String pid){
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Uses OpenType.Auto here, where the id and shop openers use OpenType.Native.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        // 唤端失败时跳转H5
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(pid);//推广位id
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, "", url, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                Log.e("淘宝", "onTradeSuccess:" + tradeResult.toString());
                //打开成功
                AlibcLogger.i("MainActivity", "request success");
            }

            @Override
            public void onFailure(int type, String result) {
                Log.e("淘宝", "onFailure:" + result);
                //打开失败
                AlibcLogger.e("MainActivity", "code=" + type + ", msg=" + result);
                // On -1 the SDK's own result message is shown as a toast; other failures are only
                // logged.
                if (type == -1) {
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 店铺页面打开 阿里百川
     * @param activity
     */
    public static void jumpToTaobaoShop(final Activity activity,String sellerId,String pid){
        // Opens a shop page by seller id with bizCode "shop". An empty or null pid falls back to
        // the default pid. No native-failure mode is set here, unlike the detail and URL openers.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(TextUtils.isEmpty(pid)?"YOUR_TAOBAO_PID":pid);//推广位id
        Map<String, String> exParams = new HashMap<>();
        Log.e("devlog","sellerId:"+sellerId);
        AlibcTrade.openByBizCode(activity, new AlibcShopPage(sellerId), null, new WebViewClient(),new WebChromeClient(), "shop", alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i("MainActivity", "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                if (code == -1) {
                    Toast.makeText(activity, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public static void getTaoBaoStatus(Activity activity, TaoBaoGoodsListEntity.DataBean.ListBean bean){
        // Only delegates to refreshAliAuthorize.
        refreshAliAuthorize(activity,bean);
    }

    /**
     * 刷新授权
     */
    public static void refreshAliAuthorize(final Activity activity, final TaoBaoGoodsListEntity.DataBean.ListBean bean){
        // Asks the backend at URL_TB_CHECK_CALL_BACK whether Taobao authorization exists, passing
        // no params. Nothing happens on a request error, or when the response code is not 200 or
        // its success flag is false.
        HttpConnection.CommonRequest(false, URLConst.URL_TB_CHECK_CALL_BACK, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                TaoBaoCheckCallBackEntity entity = new Gson().fromJson(json.toString(),TaoBaoCheckCallBackEntity.class);
                if(entity.getCode() == 200 && entity.isSuccess()){
                    // A data value of true means already authorized, so the item is opened; false
                    // sends the user through login to authorize first.
                    if(entity.isData()){
                        // 已经授权
                        String clickUrl = "";
                        // The coupon share URL takes precedence over the click URL when it is
                        // non-empty. A value without "http", such as one beginning with //, gets
                        // "https:" put in front, which makes a scheme-relative link absolute.
                        if(!TextUtils.isEmpty(bean.getCouponShareUrl())){
                            if(bean.getCouponShareUrl().contains("http")){
                                clickUrl = bean.getCouponShareUrl();
                            }else{
                                clickUrl = "https:"+bean.getCouponShareUrl();
                            }
                        }else{
                            // This branch calls contains on the click URL, so it must be non-null
                            // whenever the coupon URL is empty.
                            if(bean.getClickUrl().contains("http")){
                                clickUrl = bean.getClickUrl();
                            }else{
                                clickUrl = "https:"+bean.getClickUrl();
                            }
                        }
                        AliUtils.jumpToTaobaoByUrl(activity,clickUrl,"");
                    }else{
                        // 未授权 需要授权
                        login(activity,bean);
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }



}
