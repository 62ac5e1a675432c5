/*
 * Holds app-wide constants: a product type, a files folder on external storage, a service phone
 * number, web page addresses, activity request and result codes, and string keys. Several
 * addresses end in an empty query parameter ("=") and must have a token or ID appended before they
 * are loaded. Everything is static and final, so the class has no state beyond what is fixed when
 * it loads.
 */
package com.galnero.spend.yw.user.utils;

import android.os.Environment;

public class Contracts {

    public static final int ProductType = 1;
    /**
     * Computed once, when the class first loads, by appending "/appFiles" to the external storage
     * root Android reports at that moment.
     */
    public static final String FileDir = Environment.getExternalStorageDirectory() + "/appFiles";
    public static final String ServicePhone = "400-000-0000";
    public static final String ServicesUrl = "https://www.sobot.com/chat/h5/index.html?sysNum" +
            "=YOUR_SOBOT_SYS_NUM&source=2";     //客服连接
    public static final String DrawUrl = "https://m.shopapp.example/Choujiang.html?refresh_token=";  //抽奖链接
    public static final String CompanyRemark =
            "http://m.shopapp.example/wenben.html?nameKey=about"; //关于我们
    public static final String AlianceUrl =
            "http://m.shopapp.example/wenben.html?nameKey=lianmeng"; //联盟商家
    public static final String BrandRemark = "http://m.shopapp.example/brand.html"; //品牌介绍
    public static final String AgentUrl =
            "http://m.shopapp.example/wenben.html?nameKey=agent"; //代理商加盟
    public static final String BindCard = "http://m.shopapp.example/wenben.html?nameKey=yinhang"; //绑定银行卡
    public static final String RegisterUrl =
            "http://m.shopapp.example/wenben.html?nameKey=yizhihua"; //注册说明
    public static final String PhoneRecharge =
            "http://m.shopapp.example/wenben.html?nameKey=fee"; //手机充值
    public static final String OnlineHelp = "http://m.shopapp.example/help.html"; //在线帮助
    public static final String BroadRecharge = "https://www.shopapp-cn.example/h5/app/broadband.html"; //宽带充值
    public static final String BusinessDes = "http://m.shopapp.example/share/shopIn.html?BusinessID="; //店铺的介绍
    public static final String MessageDetailUrl = "http://m.shopapp.example/fenxiangzhuce/details.html?RecordID="; //消息详情

    /**
     * Four distinct codes in the 1101–1104 range, one per image kind, so a result handler can tell
     * which image was returned.
     */
    public static final int   BUSINESS_LICENSE    =   1101;
    public static final int   IDCARD_FRONT    =   1102;
    public static final int   IDCARD_BACK    =   1103;
    public static final int   IDCARD_HAND    =   1104;

    /**
     * Request codes only need to be unique among the codes one activity uses. The same number in
     * an unrelated constant, such as ProductType, does not clash.
     */
    public static final int REQUEST_QR_CODE = 1;
    public static final int   REQUEST_CODE_SELECT_ADDRESSID    =   105;
    public static final int   RESULT_CODE_SELECT_ADDRESSID   =   104;
    public static final int   RESULT_CODE_SELECT_CITY   =   103;
    public static final int   SHOWPIC   =   211;
    public final static int REQUEST_CODE_NOTIFICATION = 109;
    public final static int REQUEST_CODE_SELECT_STORE_PHONE = 10086;
    public final static int REQUEST_CODE_SELECT_STORE_PIC = 1109;
    public final static int REQUEST_CODE_SELECT_PAY_PASS = 10010;
    public final static int REQUEST_CODE_ALI_PAY_PASS = 10011;

    public static final int   IMAGE_PICKER      =   11101;//选择图片
    /**
     * String keys, not codes, for passing values between screens by name.
     */
    public static final String REQUEST_NAME = "request_name";
    public static final String CITY_AREA_ID = "city_area_id";
    public static final String APP_DOWNLOAD_NAME = "app_download_name";
    public static final String APP_DOWNLOAD_URL = "app_download_url";

}
