package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.os.Bundle;

import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.activitys.ActivitysListActivity;
import com.galnero.spend.yw.user.ui.integral.mall.detail.IntegralMallDetailActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.ui.share.ShareProductActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;

public class ActivityTurnUtils {

    String userID = "";
    String ProductID = "";
    String types = "";
    String id = "";

    /**
     * Does nothing unless the string contains '?'. Only a string with exactly one '?' yields
     * parameters: "a?b?c" splits into three parts and "a?" into one, because split drops the
     * trailing empty part. In those cases param stays empty, types stays empty and nothing
     * launches. Example: "page?type=1&ProductID=88" sets types to "1" and ProductID to "88", then
     * opens GoodsDetailActivity with goodsId "88".
     */
    public void Turn(final Context context, String todoParam) {
        if (todoParam != null && todoParam.contains("?")) {
            String[] strings = todoParam.split("\\?");
            userID = "";
            ProductID = "";
            types = "";
            // id defaults to "1", which is passed as remark to the activity list screens when no
            // id pair is given.
            id = "1";
            String param = "";
            if (strings != null && strings.length == 2) {
                param = strings[1];
            }
            // Any exception while parsing is printed and swallowed, and dispatch still runs with
            // whatever fields were set before it.
            try {
                if (!param.isEmpty()) {
                    if (param.contains("&")) {
                        String[] arg = param.split("&");
                        for (String p : arg) {
                            getData(p);
                        }
                    } else {
                        getData(param);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing type, or the literal text "undefined", launches nothing. A type that no
            // case below lists also passes through with no effect.
            if (!types.isEmpty() && !types.equals("undefined")) {
                Bundle bundle;
                switch (types) {
                    case "1":
                        //商品详情
                        if (!ProductID.isEmpty() && !ProductID.equals("undefined")) {
                            bundle = new Bundle();
                            //附带参数
                            bundle.putString("goodsId", ProductID);
                            IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                        }
                        break;
                    case "2":
                        //转盘抽奖
                        bundle = new Bundle();
                        bundle.putString("url", URLConst.API_HOST_H5 + "h5/Choujiang.html?refresh_token=");
                        bundle.putString("title", "抽奖");
                        IntentUtils.startActivity(context, WebViews.class, bundle);
                        break;
                    case "3":
                        //商家详情
                        if (!ProductID.isEmpty() && !ProductID.equals("undefined")) {
                            bundle = new Bundle();
                            //传递参数
                            bundle.putString("BusinessID", ProductID);
                            bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                            bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                            IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);
                        }
                        break;
                    case "6":
                        //积分商城详情
                        if (!ProductID.isEmpty() && !ProductID.equals("undefined")) {
                            bundle = new Bundle();
                            //传递参数
                            bundle.putString("productID", ProductID);
                            IntentUtils.startActivity(context, IntegralMallDetailActivity.class, bundle);
                        }
                        break;
                    case "7":
                        //分享商品页面
                        IntentUtils.startActivity(context, ShareProductActivity.class);
                        break;
                    case "9":
                        //申请商家
                        bundle = new Bundle();
                        bundle.putString("source", "");
                        IntentUtils.startActivity(context, ApplyMerchantActivity.class, bundle);
                        break;
                    case "12":
                        //活动列表
                        bundle = new Bundle();
                        //传递参数
                        bundle.putInt("position", 0);
                        bundle.putString("remark", id);
                        bundle.putString("source", "");
                        IntentUtils.startActivity(context, ActivitysListActivity.class, bundle);
                        break;
                    case "13":
                        //活动列表
                        bundle = new Bundle();
                        //传递参数
                        bundle.putInt("position", 1);
                        bundle.putString("remark", id);
                        bundle.putString("source", "");
                        IntentUtils.startActivity(context, ActivitysListActivity.class, bundle);
                        break;
                    case "14":
                        //活动
                        bundle = new Bundle();
                        //传递参数
                        bundle.putInt("position", 0);
                        bundle.putString("remark", id);
                        bundle.putString("source", "activity");
                        IntentUtils.startActivity(context, ActivitysListActivity.class, bundle);
                        break;
                    case "99":
                        //回到首页
                        ActivityManager.getInstance().finishAllActivity();
                        IntentUtils.startActivity(context, MainActivity.class);
                        break;
                }

            }
        }
    }

    /**
     * 分割参数
     *
     * @param param
     */
    public void getData(String param) {
        // Keys match by prefix, tested in the order type, ProductID, userID, id, so a key such as
        // "types" is taken as type and "idx" as id. A pair counts only when splitting on '=' gives
        // exactly two parts. Both "type=" and "type=a=b" reset that field to its default, which is
        // "" or, for id, "1". Keys that match no prefix are ignored.
        if (param.startsWith("type")) {
            if (param.split("=").length == 2) {
                types = param.split("=")[1];
            } else {
                types = "";
            }
        } else if (param.startsWith("ProductID")) {
            if (param.split("=").length == 2) {
                ProductID = param.split("=")[1];
            } else {
                ProductID = "";
            }
        } else if (param.startsWith("userID")) {
            if (param.split("=").length == 2) {
                userID = param.split("=")[1];
            } else {
                userID = "";
            }
        }  else if (param.startsWith("id")) {
            if (param.split("=").length == 2) {
                id = param.split("=")[1];
            } else {
                id = "1";
            }
        }
    }
}
