/*
 * Collects the client's server addresses as string fields. Each API endpoint is API_HOST followed
 * by a fixed path ending in '?', and each web page is API_HOST_H5 followed by a path under
 * h5/app/. Both hosts read the app.api.host system property, each with its own default. Every
 * derived field is concatenated once, during class initialization, in textual order. So the
 * property must be set before the class first initializes, and a later write to the mutable
 * API_HOST reaches none of the fields already built.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

/**
 * Has no methods or instances and is read only through its static fields. Class initialization
 * runs the field initializers top to bottom, so API_HOST and API_HOST_H5 must stay declared above
 * every field that uses them; the language rejects a forward simple-name reference in an
 * initializer. Reading only ALI_SANDBOX_STATUS or API_HOST_DEBUG_H5 does not trigger that
 * initialization. Both are constant variables under Java rules, and their values are fixed into
 * the reading code.
 */
public class URLConst {
    /**
     * As a constant variable, its true value is fixed into each class that reads it when that
     * class is built. Changing it therefore means rebuilding the readers, not just this class. It
     * is independent of the app.api.host property and of both hosts below.
     */
    public static final boolean ALI_SANDBOX_STATUS = true;


    /**
     * 上线地址
     */
    public static String API_HOST=System.getProperty("app.api.host", "https://www.mall.example:8443/");
    /**
     * Holds the same port text as the default API_HOST, but the two are separate. When
     * app.api.host supplies another port, this field still reads 8443. Assigning this field
     * changes no URL in this class, because none of them is built from it.
     */
    public static String API_PORT="8443";
    public static String API_IP="";
    //首页域名
    public static final String API_HOST_H5 =System.getProperty("app.api.host", "https://www.mall.example/");

    /**
     * 测试地址
     */
    public static final String API_HOST_DEBUG_H5 ="http://test.mall.example:8081/";


    /**
     * 拼接地址
     */
    public static final String URL_HOME_NEW=API_HOST+"goods/Home/listHomeData?";
    /**
     * Paths here carry no leading slash and end in '?', so they rely on API_HOST ending in '/'. A
     * property value without that slash glues host and path: 'host' plus this path gives
     * 'hostgoods/HomeIndex/listHomeIndex?'. Appending 'a=1&b=2' to the field gives a complete
     * query URL with no extra separator. URL_HOME_NEW above is a different endpoint,
     * goods/Home/listHomeData, not an alias of this one.
     */
    public static final String URL_HOME=API_HOST+"goods/HomeIndex/listHomeIndex?";
    /**
     * Like every API field, this value is fixed when the class initializes. Assigning API_HOST
     * afterwards leaves it pointing at the host read at that moment.
     */
    public static final String URL_HOME_CLASS=API_HOST+"goods/GoodsCategory/listCategoryByPid?";
    /**
     * Sits on the same goods/Goods/ prefix as URL_HOME_GOODS_MORE, URL_GOODS_DETAIL and the other
     * Goods methods, so a change to that prefix touches all of them.
     */
    public static final String URL_HOME_HOT=API_HOST+"goods/Goods/listNewSaleGoods?";
    /**
     * The goods/LimitTimeDuration/ path is separate from goods/SeckillDuration/, which backs
     * URL_SECKILL_GOODS_DETAIL and URL_SECKILL_GOODS_TIME_LIST further down.
     */
    public static final String URL_HOME_LIMIT=API_HOST+"goods/LimitTimeDuration/listAppLimitTimeDuration?";
    public static final String URL_HOME_POLLEN=API_HOST+"goods/Flower/homeFlower?";
    //商家推荐
    public static final String URL_HOME_BUSI_MORE=API_HOST+"user/SellerStore/listSellerStoreClient?";
    //积分商城，新品，精选，推荐
    public static final String URL_HOME_GOODS_MORE=API_HOST+"goods/Goods/listGoodsByType?";
    //消息接口
    public static final String URL_HOME_MESSAGE=API_HOST+"operation/Message/listMyMessage?";
     /**
      * Detail counterpart of URL_HOME_MESSAGE: same operation/Message/ prefix, with the get method
      * instead of the list method. The unread count for these messages is a third endpoint,
      * URL_GET_NO_READ_MSG, further down.
      */
     public static final String URL_HOME_MESSAGE_DETAIL=API_HOST+"operation/Message/getMyMessage?";
    //分页查询区分商家
    public static final String URL_HOME_BUSINESS_LIST=API_HOST+"user/SellerStore/listSellerStoreClient?";
    //联系商家
    public static final String URL_HOME_BUSINESS_FRAGMENT=API_HOST+"user/SellerStore/listScreenSellerStore?";
    //商家详情
    public static final String URL_HOME_BUSINESS_DETAIL=API_HOST+"user/SellerStore/getSellerStore?";
    //拆包
    public static final String URL_HOME_RED_PACK=API_HOST+"user/RedEnvelopeTypeList/listReceiveRedEnvelopeByUserId?";
    //生成扫码订单
    public static final String URL_HOME_SELLER_ORDER=API_HOST+"order/SellerOrder/insertSellerOrder?";
    //充值面额（话费）
    public static final String URL_HOME_DENOMINATION=API_HOST+"order/RechargeOrder/getRepaidDenominationAll?";
    //生活缴费（水电煤气）
    public static final String URL_HOME_DENOMINATION_ELIFE=API_HOST+"order/Elife/listElife?";
    /**
     * The listing above goes to order/Elife/, while this entry sits under pay/ThreePay/. The two
     * steps of this bill flow therefore use different path prefixes, and a change to one prefix
     * leaves the other as it is.
     */
    public static final String URL_HOME_DENOMINATION_ELIFE_COAL=API_HOST+"pay/ThreePay/directWaterCoal?";
    //创建订单（话费）
    public static final String URL_HOME_DENOMINATION_CREATE=API_HOST+"order/RechargeOrder/createRechargeOrder?";
    //g查找所有城市
    public static final String URL_HOME_LIST_CITY=API_HOST+"order/ChinaTradingArea/listChinaTradingArea?";
    //个人中心
    public static final String URL_USER=API_HOST+"user/User/getUserCenter?";
    //是否实名认证
    public static final String URL_USER_ISAUDIT=API_HOST+"user/SellerStore/getVerifySellerStore?";
    //个人信息
    public static final String URL_USER_INFO=API_HOST+"user/User/getUser?";
    //二维码
    public static final String URL_USER_CODE=API_HOST+"user/User/getMyQRcode?";
    //地址列表
    public static final String URL_USER_ADDRESS=API_HOST+"user/UserAddress/listUserAddress?";
    /**
     * The update, insert and delete address fields share the user/UserAddress/ prefix with
     * URL_USER_ADDRESS and differ only in the final method segment.
     */
    public static final String URL_USER_EDIT_ADDRESS=API_HOST+"user/UserAddress/updateUserAddress?";
    public static final String URL_USER_ADD_ADDRESS=API_HOST+"user/UserAddress/insertUserAddress?";
    public static final String URL_USER_DELETE_ADDRESS=API_HOST+"user/UserAddress/deleteUserAddress?";
    /**
     * Only the listing is declared here. The check, insert and delete calls on the same
     * user/UserFavorite/ prefix are the URL_SECKILL_GOODS_DETAIL_IS_COLL, _COLL and _DELETE_COLL
     * fields further down.
     */
    public static final String URL_USER_FAVORITE=API_HOST+"user/UserFavorite/listUserFavoriteByUserId?";
    /**
     * Listing counterpart of URL_SECKILL_GOODS_DETAIL_FOOT, which inserts on the same
     * user/UserFootprint/ prefix.
     */
    public static final String URL_USER_FOOT=API_HOST+"user/UserFootprint/listUserFootprint?";
    //绑定商家
    public static final String URL_USER_SELLER=API_HOST+"user/Seller/getMySeller?";
    //商家信息
    public static final String URL_USER_MY_SELLER_STORE=API_HOST+"user/SellerStore/mySellerStore?";
    //商家余额
    public static final String URL_USER_SELLER_ORDER_RECORD=API_HOST+"user/SellerBalanceDetail/listSellerBalanceDetailByMonth?";
    /**
     * Holds the same string as URL_USER_SELLER_ORDER_RECORD on the line above: two fields, one
     * endpoint. Editing one path leaves the other unchanged, so moving that endpoint needs both
     * edited. The same pairing holds for URL_USER_INFO and URL_USER_WALLET, URL_HOME_BUSI_MORE and
     * URL_HOME_BUSINESS_LIST, URL_SECKILL_GOODS_DETAIL and URL_SECKILL_GOODS_TIME_LIST,
     * URL_USER_SET_STORE_PHONE and URL_USER_LARGE_PAYMENT, and URL_HOME_DENOMINATION_CREATE and
     * URL_USER_CREATER_ORDER.
     */
    public static final String URL_USER_SELLER_BALANCE_LST = API_HOST+ "user/SellerBalanceDetail/listSellerBalanceDetailByMonth?";
    //商家余额2
    public static final String URL_USER_SELLER_BALANCE_LST_NEW = API_HOST+ "user/UserFundDetail/listUserFundDetail?";
    /**
     * Ends in '?' like its neighbours, so any month or paging parameter is appended by whoever
     * reads the field. This class supplies no defaults for them.
     */
    public static final String URL_USER_LIST_AGENT_COMMISSION_DETAIL = API_HOST+ "user/AgentCommissionDetail/listAgentCommissionDetail?";

     //个人余额
     public static final String URL_USER_BALANCE_LST=API_HOST+"order/SellerOrder/listSellerOrderByUserMonth?";
     //个人钱包
     public static final String URL_USER_WALLET=API_HOST+"user/User/getUser?";
    //收取花蜜
    public static final String URL_USER_NECTER_HARVEST=API_HOST+"user/NectarHarvest/onekeyNectarHarvest?";
    //列出待收取花蜜记录
    public static final String URL_USER_LIST_NECTAR=API_HOST+"user/NectarHarvest/listTodoNectarHarvest?";
    //查看积分记录
    public static final String URL_USER_QUERY_SPECIES=API_HOST+"user/UserPointDetail/listUserPointDetailByMonthNew?";
    //查看花蜜记录
    public static final String URL_USER_QUERY_NECTAR=API_HOST+"user/UserNectarDetail/listUserNectarDetailByMonthNew?";
   //绑定企业用卡
    public static final String URL_USER_BAND_CARD=API_HOST+"pay/EcdepoUserInfo/bandUserBank?";
    //修改个人客户注册信息
    public static final String URL_USER_UPDATE_PRI_CSTM_RGST=API_HOST+"pay/EcdepoUserInfo/updatePriCstmRgst?";
    //企业用户卡列表
    public static final String URL_USER_BAND_CARD_LIST=API_HOST+"pay/EcdepoUserInfo/getListEcdepoUserInfo?";
    //企业用户提现
    public static final String URL_USER_BAND_CARD_WITHRAW=API_HOST+"pay/EcdepoWithdrawal/withdrawBank?";
    //查看经销商
    public static final String URL_USER_VIP=API_HOST+"user/Referee/getMyBusiness?";
    //查看经销商角色
    public static final String URL_USER_VIP_ROLES=API_HOST+"user/Referee/getRoles?";
    //查询平台订单
    public static final String URL_USER_ORDER=API_HOST+"order/PlatformOrder/listMyPlatformOrderVO?";
    //查询物流详情
    public static final String URL_GET_SHIPPING_INFO_VO=API_HOST+"order/PlatformOrder/getShippingInfoVO?";
    //查询平台订单详情
    public static final String URL_USER_ORDER_DETAIL=API_HOST+"order/PlatformOrder/getMyPlatformOrderVO?";
    //关闭订单
    public static final String URL_USER_ORDER_CANCEL=API_HOST+"order/PlatformOrder/updateStatusToClose?";
    //申请退款
    public static final String URL_USER_ORDER_REFUND=API_HOST+"order/PlatformOrder/updateStatusToRefund?";
    //收货完成
    public static final String URL_USER_ORDER_RECRIVING=API_HOST+"order/PlatformOrder/updateStatusToEnd?";
    //再次购买
    public static final String URL_USER_ORDER_RECRIVING_REBUY=API_HOST+"order/PlatformOrder/rebuy?";
    /****************************红包返还**************************/
    //是否有红包
    public static final String URL_USER_IS_REDPACKET=API_HOST+"pay/SellOrderRewardRecord/whetherRedEnvelopes?";
    //未收取红包（平台）
    public static final String URL_USER_REDPACKET_REWARD=API_HOST+"pay/SellOrderRewardRecord/scaleSellOrderRewardRecordList?";
    //未收取红包（会员）
    public static final String URL_USER_REDPACKET_REWARD_VIP=API_HOST+"user/MemberRewardRecord/scaleMemberRewardRecord?";
    //查询收取红包情况（平台）
    public static final String URL_USER_REDPACKET_RECORD=API_HOST+"pay/SellOrderRewardRecord/getSellOrderRewardRecordList?";
    //查询签收红包情况（会员）
    public static final String URL_USER_REDPACKET_RECORD_VIP=API_HOST+"user/MemberRewardRecord/getMemberRewardRecord?";
    //查询适用商品拆包
    public static final String URL_USER_AFTER_SERVICE_GOODS=API_HOST+"order/AfterServiceApplication/listApplicableAfterServiceGoods?";
    //拆包记录
    public static final String URL_USER_AFTER_SERVICE_GOODS_ING=API_HOST+"order/AfterServiceApplication/listMyAfterServiceApplication?";
    //拆包申请
    public static final String URL_USER_AFTER_SERVICE_GOODS_APPLY=API_HOST+"order/AfterServiceApplication/insertAfterServiceApplication?";
    //拆包详情
    public static final String URL_USER_AFTER_SERVICE_GOODS_APPLY_DETAIL=API_HOST+"order/AfterServiceApplication/getAfterServiceApplication?";
    //查询商家分类
    public static final String URL_USER_STORE_CLASS=API_HOST+"user/BusinessType/listBusinessType?";
    //申请商家
    public static final String URL_USER_SELLER_STORE=API_HOST+"user/SellerStore/insertSellerStore?";
    //获取审核商家
    public static final String URL_USER_SELLER_STORE_DETAIL=API_HOST+"user/SellerStore/getSellerStoreDetail?";
    //审核商家
    public static final String URL_USER_STORE_STATUS=API_HOST+"user/SellerStore/updateSellerStore?";
    //修改手机号
    public static final String URL_USER_SET_STORE_PHONE=API_HOST+"user/User/getUserByPhone?";
    //设置反馈
    public static final String URL_USER_SET_OINION=API_HOST+"operation/Feedback/insertFeedback?";
    //设置支付密码
    public static final String URL_USER_SET_PAY_PASS=API_HOST+"user/User/setPayPassword?";
    //获取支付密码
    public static final String URL_USER_GET_PAY_PASS=API_HOST+"user/User/isTherePayPassword?";
    //校验支付密码
    public static final String URL_USER_VERIFY_PAY_PASS=API_HOST+"user/User/verifyPayPassword?";
    //修改支付密码
    public static final String URL_USER_UPDATE_PAY_PASS=API_HOST+"user/User/updatePayPassword?";
    //绑定支付宝
    public static final String URL_USER_BINDING_ALIPAY=API_HOST+"user/User/bindingAlipay?";
    //消费记录详情
    public static final String URL_USER_SELLER_ORDER_DETAIL=API_HOST+"order/SellerOrder/getSellerOrderDetail?";
    //获取优惠卷和可用优惠卷列表
    public static final String URL_USER_COUPON=API_HOST+"user/UserVoucherRecord/listMyAllVoucher?";
    /**
     * Narrower sibling of URL_USER_COUPON on the same user/UserVoucherRecord/ prefix. It calls
     * listMyUsableVoucher where the other calls listMyAllVoucher.
     */
    public static final String URL_USER_CHOOISE_COUPON=API_HOST+"user/UserVoucherRecord/listMyUsableVoucher?";
    //获取花蜜分润记录
    public static final String URL_USER_SPLIT_ORDER_BALANCE=API_HOST+"user/SplitOrderBalanceDetail/listSplitOrderBalanceDetail?";
   //登录的时候检验注册设备数量
    public static final String URL_USER_CHECK_DEVICE_NUM=API_HOST+"user/UserDevice/checkDevice?";
    /**
     * 购物车
     */
    //列举购物车
    public static final String URL_HOME_CART=API_HOST+"order/Cart/listCart?";
    //购物车改变数量
    public static final String URL_HOME_CART_NUMBER=API_HOST+"order/Cart/updateNumber?";
    //删除购物车
    public static final String URL_HOME_CART_DEL=API_HOST+"order/Cart/deleteCarts?";
    //购物车添加商品
    public static final String URL_HOME_CART_ADD=API_HOST+"order/Cart/insertCart?";
    /**
     *
     * 推荐分类
     */
    //推荐分类
    public static final String URL_HOME_COLLIGTE=API_HOST+"goods/Goods/listColligateGoods?";
    //推荐分类更多
    public static final String URL_HOME_COLLIGTE_GOODS=API_HOST+"goods/Goods/listGoodsVOByCategory?";
    //获取七牛云凭证
    public static final String URL_HOME_QINIU=API_HOST+"operation/QiLiuYun/getToken?";
    //获取广告位图片
    public static final String URL_ADNOTE=API_HOST+"operation/Ad/listAdByPosition?";
    //获取充值历史
    public static final String URL_USER_PHONE_LIST=API_HOST+"order/RechargeOrder/listRechargeOrder?";
    //商品详情
    public static final String URL_GOODS_DETAIL=API_HOST+"goods/Goods/getGoodsDetail?";
    //查询平台商品时间段
    public static final String URL_SECKILL_GOODS_DETAIL=API_HOST+"goods/SeckillDuration/listValidSeckillDuration?";
    //是否收藏
    public static final String URL_SECKILL_GOODS_DETAIL_IS_COLL=API_HOST+"user/UserFavorite/getUserFavorite?";
    //收藏
    public static final String URL_SECKILL_GOODS_DETAIL_COLL=API_HOST+"user/UserFavorite/insertUserFavorite?";
    //取消收藏
    public static final String URL_SECKILL_GOODS_DETAIL_DELETE_COLL=API_HOST+"user/UserFavorite/deleteUserFavorite?";
    //商品足迹
    public static final String URL_SECKILL_GOODS_DETAIL_FOOT=API_HOST+"user/UserFootprint/insertUserFootprint?";
    //时间段列表
    public static final String URL_SECKILL_GOODS_TIME_LIST=API_HOST+"goods/SeckillDuration/listValidSeckillDuration?";
    //获取花蜜
    public static final String URL_USER_GET_NECTAR=API_HOST+"user/User/getCurrentNectar?";

    /**
     * 商品查询
     */

    //热门搜索
    public static final String URL_GOODS_SEACH_HOT=API_HOST+"goods/HotSearchKeywords/listAppHotSearchKeywords?";
    //搜索ID
    public static final String URL_GOODS_SEACH_LIST=API_HOST+"goods/HotSearchContent/listGoodsVO?";
    //关键字搜索
    public static final String URL_GOODS_SEACH_LIST_KEYWORDS=API_HOST+"goods/Goods/searchGoodsVO?";
    /**
     * 专题
     */
    //专题列表
    public static final String URL_SPECIAL_LIST=API_HOST+"operation/Subject/listSubject?";
    //专题分类
    public static final String URL_SPECIAL_CLASS=API_HOST+"operation/SubjectCategory/listSubjectCategory?";
    /**
     * 发现
     */
    //发现列表
    public static final String URL_FIND_LIST=API_HOST+"operation/Note/listNote?";
    //发现分类
    public static final String URL_FIND_CLASS=API_HOST+"operation/NoteCategory/listNoteCategory?";
    //发现广告
    public static final String URL_FIND_BANNER=API_HOST+"operation/Ad/listAdNote?";
    /**
     * 订单
     */
    //预览订单
    public static final String URL_PREVIEW_ORDER=API_HOST+"order/PlatformOrder/previewPlatformOrder?";
    //创建平台订单
    public static final String URL_PREVIEW_ORDER_CREATE=API_HOST+"order/PlatformOrder/createPlatformOrder?";
    //插入拆包表
    public static final String URL_CHECK_ORDER=API_HOST+"order/SplitOrderRecord/insertSplitOrderRecord?";
    //查询拆包表
    public static final String URL_CHECK_ORDER_DETAIL=API_HOST+"order/SplitOrderRecord/getSplitOrderRecord?";
    //查询商家订单
    public static final String URL_CHECK_ORDER_STORE=API_HOST+"order/SellerOrder/listSellerOrderBySellerId?";
    //查询花蜜分润记录
    public static final String URL_CHECK_ORDER_USER=API_HOST+"order/SellerOrder/listSellerOrderByUserId?";
    //查询个人余额
    public static final String URL_CHECK_ORDER_DETAIL_BANLANCE=API_HOST+"user/User/getUserInfo?";
    //查询拆包列表
    public static final String URL_CHECK_ORDER_SPLIT_LIST=API_HOST+"order/SplitOrderRecord/listSplitOrderRecord?";
    //发送验证码
    public static final String URL_USER_SEND_CODE=API_HOST+"sendMsgRoute/SmsSendLog/msgCode?";

    /**
     * 注册登录
     */
    public static final String URL_USER_REGISTER=API_HOST+"registerUserRoute/User/userRegister?";
    /**
     * Registration is split across prefixes. URL_USER_REGISTER goes to registerUserRoute/, while
     * this entry sits under user/User/. A change to the user/ prefix would not reach
     * URL_USER_REGISTER.
     */
    public static final String URL_USER_REGISTER_WX=API_HOST+"user/User/weChatRegister?";
    //登录（新）
    public static final String URL_USER_LOGIN=API_HOST+"user/Auth/userLogin?";

    //旧版登录
    public static final String URL_USER_OLD_LOGIN=API_HOST+"user/User/phoneLogin?";
    /**
     * Both older login forms and URL_USER_LOGIN_WX sit under user/User/, whereas the newer
     * URL_USER_LOGIN and LOG_OUT use user/Auth/.
     */
    public static final String URL_USER_OLD_LOGIN_PASS=API_HOST+"user/User/accountLogin?";
    public static final String URL_USER_LOGIN_WX=API_HOST+"user/User/unionLogin?";
    /**
     * Login-password change and URL_USER_FORGET_PASS are separate methods on user/User/. The
     * pay-password calls, URL_USER_SET_PAY_PASS and its siblings, are a further set on the same
     * prefix.
     */
    public static final String URL_USER_UPDATE_PASS=API_HOST+"user/User/updatePassword?";
    //忘记密码
    public static final String URL_USER_FORGET_PASS=API_HOST+"user/User/forgetPassword?";
    //修改用户信息（姓名，地址等）
    public static final String URL_USER_UPDATE_INFO=API_HOST+"user/User/updateUser?";

    //申请大额支付申请
    public static final String URL_USER_LARGE_PAYMENT=API_HOST+"user/User/getUserByPhone?";
    //修改大额支付（去付款）
    public static final String URL_USER__UPLOADE_LARGE_PAYMENT=API_HOST+"order/LargePayment/updateLargePayment?";
    //插入大额支付
    public static final String URL_USER_INSERT_LARGE=API_HOST+"order/LargePayment/insertLargePayment?";
    //查询大额支付
    public static final String URL_USER_INSERT_LARGE_LIST=API_HOST+"order/LargePayment/listLargePaymentByMonth?";

    //查询话费充值金额
    public static final String URL_USER_RECHARGE_NUM=API_HOST+"order/RechargeOrder/getPhoneRechargeRuleData?";
    //创建话费订单
    public static final String URL_USER_CREATER_ORDER=API_HOST+"order/RechargeOrder/createRechargeOrder?";

    //获取支付的url
    public static final String URL_USER_PAY_URL=API_HOST+"pay/Pay/appPay?";
    //获取历史充值记录列表
    public static final String URL_USER_RECHARGE_LIST=API_HOST+"pay/ThreePay/directRechargelist?";
    //获取当前最新发布版本历史
    public static final String URL_USER_UPDATE_VERSION=API_HOST+"operation/Version/getLatestVersion?";
    //更新用户邀请城市
    public static final String URL_USER_UPDATE_CITY=API_HOST+"user/User/updateInvokeInfo?";
    //获取会员列表
    public static final String URL_VIP_GOODS_LIST=API_HOST+"goods/Goods/listVIPGoods?";

    /**
     *  消费金
     *
     */
    //消费金领取明细
    public static final String URL_MONETARY_RELEASE_DETAIL=API_HOST+"user/ConsumerFundPurchaseRecord/listReleaseConsumptionMoneyByUser?";
    //消费记录（购买明细）
    public static final String URL_MONETARY_BUY_DETAIL=API_HOST+"user/ConsumerFundPurchaseRecord/listConsumerFundPurchaseRecordByPhone?";
    //消耗记录（消耗明细）
    public static final String URL_MONETARY_COMSUME_DETAIL=API_HOST+"user/ConsumerFundConsumptionRecord/listConsumerFundConsumptionRecordByUser?";
    //消费金账户信息
    public static final String URL_MONETARY_ACCOUNT_INFO=API_HOST+"user/ConsumerFundPurchaseRecord/getAccountInfo?";
    //消费金类型
    public static final String URL_MONETARY_QUERY=API_HOST+"user/ConsumerFundType/getConsumerFundType?";
    //购买消费金
    public static final String URL_MONETARY_BUY=API_HOST+"user/ConsumerFundPurchaseRecord/insertConsumerFundPurchaseRecord?";

    /**
     * 三方支付改版
     *
     * */
    //三方身份证信息验证
    public static final String URL_GET_IDCARD_INFO=API_HOST+"pay/EcdepoUserInfo/cardVif?";
    //三方修改姓名/身份证
    public static final String URL_CHANGE_NAME_AUTH=API_HOST+"pay/NameAuth/changeNameAuth?";
    //校验支付结果
    public static final String URL_GET_PAY_QUERY=API_HOST+"pay/Pay/tradeQuery?";

    //获取公告列表
    public static final String URL_GET_NOTICE_LIST=API_HOST+"operation/Notice/listNotice?";
    //获取公告详情
    public static final String URL_GET_NOTICE_DETAIL=API_HOST+"operation/Notice/getNotice?";
    //我的反馈列表
    public static final String URL_GET_FEEDBACK_LIST=API_HOST+"operation/Feedback/listMyFeedback?";
    //获取用户未读消息数
    public static final String URL_GET_NO_READ_MSG=API_HOST+"operation/Message/countUnread?";
    //设置别名
    public static final String URL_SET_PUSH_TAG=API_HOST+"operation/MessagePush/updateDeviceTagAlias?";
    //删除别名
    public static final String URL_SET_DELETE_DEVICE_TAG_ALIAS=API_HOST+"operation/MessagePush/deleteDeviceTagAlias?";
    //获取商家银行卡账户信息
    public static final String URL_GET_USER_ACCOUNT_INFO=API_HOST+"pay/EcdepoUserInfo/getCorporateEcdepoUserInfo?";
    //注册对公户
    public static final String URL_REGISTER_PUBLIC_ACCOUNT=API_HOST+"pay/EcdepoUserInfo/registerCorporateAccount?";
    //对公户校验
    public static final String URL_PUBLIC_ACCOUNT_CHECKOUT=API_HOST+"pay/EcdepoUserInfo/CstmBndPubAccVrf?";
    //绑定商家银行卡
    public static final String URL_BIND_PUBLIC_BANK_CARD=API_HOST+"pay/EcdepoUserInfo/bandSellerBank?";
    //查询对公账户类型，1对公 2对私
    public static final String URL_GET_PUBLIC_ACCOUNT_TYPE=API_HOST+"pay/EcdepoUserInfo/listAccountAttr?";

    /**
     * 抽奖
     */
    //抽奖
    public static final String URL_GET_DRAW_LUCK=API_HOST+"operation/LuckyDrawActivity/insertLuckyDrawRecord?";
    //关键字查询
    public static final String URL_SEARCH_KEYWORDS=API_HOST+"goods/SearchKeywords/listSearchKeywords?";
    //根据关键字查询商品
    public static final String URL_SEARCH_INTELLIGENCE_KEYWORDS=API_HOST+"goods/Goods/searchGoodsName?";
    //问题列表
    public static final String URL_COMMON_PROBLEM_PARENT=API_HOST+"operation/Question/questionEntrance?";
    //问题分类
    public static final String URL_COMMON_PROBLEM_CATEGORY_LIST=API_HOST+"operation/Question/listQuestionByCategory?";
    //幸运购我的参与
    public static final String URL_LUCKY_BUY_PARTICIPATION=API_HOST+"operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByUser?";
    //幸运购详情
    public static final String URL_LUCKY_BUY_DETAIL=API_HOST+"operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByType?";
    //查询促销活动商品
    public static final String URL_LUCKY_LIST=API_HOST+"operation/LuckyBuyActivity/listLuckyBuyActivityByUser?";
    //幸运购抽奖列表
    public static final String URL_LUCKY_GET_LUCKY_LIST=API_HOST+"operation/LuckyBuyPayRecord/listLuckyBuyPayRecordByWinners?";
    //幸运购生成订单
    public static final String URL_LUCKY_CREATE_ORDER=API_HOST+"operation/LuckyBuyPayRecord/insertLuckyBuyPayRecord?";
    //幸运购预览订单
    public static final String URL_LUCKY_PREVIEW_ORDER=API_HOST+"operation/LuckyBuyPayRecord/previewLuckyBuyPayRecord?";
    //查询可参与的份数
    public static final String URL_LUCKY_QUERY_NUM=API_HOST+"operation/LuckyBuyPayRecord/getLuckyBuyActivityByLimit?";
    //签到
    public static final String URL_SIGN_IN=API_HOST+"user/UserSignIn/userSignIn?";
    //签到详情
    public static final String URL_SIGN_IN_INFO=API_HOST+"user/UserSignIn/getUserSignIn?";
    //签到领取红包
    public static final String URL_SIGN_IN_GET_REDPACKET=API_HOST+"user/NormalRedEnvelopeRecord/receiveRedEnvelope?";

    //未支付订单
    public static final String URL_SPECIA_LORDER=API_HOST+"order/PlatformOrder/listSpecialOrder?";

    //查询京东联盟列表
    public static final String URL_JD_CATEGORY=API_HOST+"goods/JdApi/listCategoryGoods?";
    //根据关键字搜索商品
    public static final String URL_JD_GOODS_QUERY=API_HOST+"goods/JdApi/queryGoods?";
    //查询标签（促销）
    public static final String URL_JD_COUPON_QUERY=API_HOST+"goods/JdApi/couponQuery?";
    //精粉
    public static final String URL_JD_GOODS_JING_FEN_QUERY=API_HOST+"goods/JdApi/queryJingFenGoods?";
    //返回连接
    public static final String URL_JD_GOODS_GET_URL=API_HOST+"goods/JdApi/getUrl?";
    //获取淘宝联盟
    public static final String URL_TB_GOODS_GET_URL=API_HOST+"goods/TaoBao/listGoods?";
    //搜索淘宝
    public static final String URL_TB_SEARCH_GOODS_GET_URL=API_HOST+"goods/TaoBao/listSearchGoods?";
    //检查回调
    public static final String URL_TB_CHECK_CALL_BACK=API_HOST+"goods/TaoBao/checkCallback?";
    //福利金列表
    public static final String URL_GET_WEAL_LIST=API_HOST+"user/UserSignIn/getWeal?";
    //福利金领取
    public static final String URL_GET_WEAL=API_HOST+"user/VoucherPackage/receiveActivityPackage?";
    //查询优惠券包是否存在
    public static final String URL_GET_VOUCHER_PACKAGE=API_HOST+"user/VoucherPackage/getVoucherPackage?";

    //添加推荐人
    public static final String URL_ADD_REFERENCES=API_HOST+"order/AccountChangeRecord/addReferences?";
    //获取推荐人是否可以改变手机号
    public static final String URL_GET_REFERRER_BUTTON=API_HOST+"order/AccountChangeRecord/getReferrerButton?";
    //原推荐人同意修改
    public static final String URL_UPDATE_CHANGE_PHONE_RECORD=API_HOST+"order/AccountChangeRecord/updateChangePhoneRecord?";
    //余额为0，绑定原推荐人修改推荐
    public static final String URL_CONFIRM_REFERRER_CHANGE_RECORD=API_HOST+"order/AccountChangeRecord/confirmReferrerChangeRecord?";
    //获取原推荐人确认记录
    public static final String URL_GET_CHANGE_PHONE_RECORD=API_HOST+"order/AccountChangeRecord/getChangePhoneRecord?";
    //添加手机修改记录
    public static final String URL_add_Phone_Change_Record=API_HOST+"order/AccountChangeRecord/addPhoneChangeRecord?";
    //确认手机修改申请
    public static final String URL_CONFIRM_PHONE_CHANGE_RECORD=API_HOST+"order/AccountChangeRecord/confirmPhoneChangeRecord?";

    //for IDCard
    //职业类型
    public static final String URL_LIST_CUSTOMER_OCCUPATION=API_HOST+"pay/EcdepoUserInfo/listCustomerOccupation?";
    //投资人证件类型： 0-居民身份证 1-境外身份证 2-港澳居住证 3-台湾居住证 4-军官证 5-士兵证 6-临时身份证 7-户口簿 8-境内居留证 9-境外居留证 10-临时居民身份证
    public static final String URL_LIST_CONTROL_SHAREHOLDER_CERT_TYPE=API_HOST+"pay/EcdepoUserInfo/listControlShareholderCertType?";


    //获取活跃度当前花蜜记录
    public static final String GET_ACTIVE_VALUE = API_HOST + "user/User/getActiveValue?";
    //预测七日花蜜
    public static final String GET_ACTIVE_COUN_NECTAR_WITHDRAW =API_HOST +"user/UserNectarDetail/countNectarWithdraw?";
    //列举同ip注册设备
    public static final String GET_ACTIVE_LIST_DEVICE_PHONE =API_HOST +"user/User/listDevicePhone?";
    //退出登录
    public static final String LOG_OUT =API_HOST +"user/Auth/logout?";

      /**
       * 加油卡
      */
//    查询经销商加油卡及电子资源卡库存
    public static final String GET_AGENT_OIL_CARD= API_HOST + "order/AgentOilCardOrder/getAgentOilCard?";
//    经销商加油卡下单
    public static final String INSERT_AGENT_OIL_CARD_ORDER = API_HOST + "order/AgentOilCardOrder/insertAgentOilCardOrder?";
//    经销商收货
    public static final String TAKE_DELIVERY = API_HOST + "order/AgentOilCardOrder/takeDelivery?";
//    经销商加油卡下单明细
    public static final String LIST_MY_AGENT_OIL_CARD_ORDER = API_HOST + "order/AgentOilCardOrder/listMyAgentOilCardOrder?";
/**
 *
 *    支付宝
 *     pay
 */
 public final static String LIST_PAY_TYPE_CONFIG =  API_HOST + "pay/PayTypeConfig/listPayTypeConfig?";
    /**
     * GET_AUTH_INFO, CHANGE_ALI_PAY_USER_ID and UNBIND_ALI_PAY_AUTH share one pay/ path prefix. As
     * plain strings, they impose no order of calls among themselves; any sequencing lives with
     * their callers.
     */
    public final static String GET_AUTH_INFO =  API_HOST + "pay/AliPayAuth/getAuthInfo?";
    public final static String CHANGE_ALI_PAY_USER_ID =  API_HOST + "pay/AliPayAuth/changeAliPayUserId?";
    public final static String UNBIND_ALI_PAY_AUTH =  API_HOST + "pay/AliPayAuth/unbindAliPayAuth?";
/**
 * 记名
 */
    public final static String GET_NAME_AUTH_INFO =  API_HOST + "user/User/getNameAuthInfo?";

    /**
     * USTAX_REGISTER and the two fields after it join the pay/EcdepoUserInfo/ group. That group
     * also backs URL_USER_BAND_CARD, URL_GET_IDCARD_INFO and the corporate account fields above,
     * so moving the prefix touches all of them.
     */
    public final static String USTAX_REGISTER =  API_HOST + "pay/EcdepoUserInfo/ustaxRegister?";
    public final static String GET_ECDEPO_USER_INFO =  API_HOST + "pay/EcdepoUserInfo/getEcdepoUserInfo?";
    public final static String UPDATE_USER_BANK_INFO =  API_HOST + "pay/EcdepoUserInfo/updateUserBankInfo?";

    //商户入驻
    public final static String UPLOAD_PICTURE =  API_HOST + "pay/Merchant/uploadPicture?";
    /**
     * LIST_BANK_NAME is the only field in the class on pay/BankName/. The rest of this block is on
     * pay/Merchant/.
     */
    public final static String LIST_BANK_NAME =  API_HOST + "pay/BankName/listBankName?";
    public final static String MERCHANT_REGISTRY =  API_HOST + "pay/Merchant/merchantRegistry?";
    public final static String GET_MERCHANT_BANK_ACCOUNT =  API_HOST + "pay/Merchant/getMerchantBankAccount?";
    public final static String AI_BUSINESS_LICENSE =  API_HOST + "pay/Merchant/aiBusinessLicense?";
    public final static String AI_BANK_CARD =  API_HOST + "pay/Merchant/aiBankCard?";
    /**
     * The field name and the path segment getAreaYinshengEpay are spelled differently, so a text
     * search for one will not find the other.
     */
    public final static String GET_AREA_YIN_SHENG_E_PAY =  API_HOST + "pay/Merchant/getAreaYinshengEpay?";


    /**
     * 拼团接口
     */
    public final static String LIST_GROUP_BUY_ACTIVITY_GOODS =  API_HOST + "operation/GroupBuyActivityGoods/listGroupBuyActivityGoods?";
    /**
     * The group-buy fields alternate between two prefixes. Goods, team and decode lookups are on
     * operation/GroupBuyActivityGoods/, while checking, listing, creating and updating orders are
     * on order/GroupBuyOrder/.
     */
    public final static String GET_GROUP_BUY_ACTIVITY_GOODS_INFO =  API_HOST + "operation/GroupBuyActivityGoods/getGroupBuyActivityGoodsInfo?";
    public final static String LIST_GROUP_BUY_TEAMS =  API_HOST + "operation/GroupBuyActivityGoods/listGroupBuyTeams?";
    /**
     * The path method is getGroupBuyTeamInfo, with no VO suffix, so tracing server calls should
     * match on the path text.
     */
    public final static String GET_GROUP_BUY_TEAM_INFO_VO =  API_HOST + "operation/GroupBuyActivityGoods/getGroupBuyTeamInfo?";
    public final static String CHECK_UP_GROUP_BUY_TEAM =  API_HOST + "order/GroupBuyOrder/checkUpGroupBuyTeam?";
    public final static String LIST_GROUP_BUY_ORDER =  API_HOST + "order/GroupBuyOrder/listGroupBuyOrder?";
    public final static String UPDATE_GROUP_BUY_ORDER_STATUS =  API_HOST + "order/GroupBuyOrder/updateGroupBuyOrderStatus?";
    public final static String CREATE_GROUP_BUY_USER_TEAM_ORDER =  API_HOST + "order/GroupBuyOrder/createGroupBuyUserTeamOrder?";
    /**
     * Update counterpart of CREATE_GROUP_BUY_USER_TEAM_ORDER on the same order/GroupBuyOrder/
     * prefix. Search by the path segment updateGroupBuyUserTeamOrder.
     */
    public final static String UPDATE_GROUP_BUY_USER_TEA_MORDER =  API_HOST + "order/GroupBuyOrder/updateGroupBuyUserTeamOrder?";
    /**
     * Declared after the order fields but back on operation/GroupBuyActivityGoods/, so grouping by
     * position here does not match grouping by prefix.
     */
    public final static String GET_DECODE_INFO =  API_HOST + "operation/GroupBuyActivityGoods/getDecodeInfo?";

    /**
     * 商家改版
     */
    public final static String GET_LIST_MCC =  API_HOST + "user/Mcc/getListMcc?";
    /**
     * Targets user/SellerStore/logOffSellerStore. USER_LOG_OFF two lines down is a separate
     * endpoint on user/User/userLogoff, and LOG_OUT above is a third, on user/Auth/.
     */
    public final static String LOG_OFF_SELLER_STORE=API_HOST + "user/SellerStore/logOffSellerStore?";
    /**
     * The iu method here and GET_SELLER_STORE_UPGRADE_INFO_BY_USERID share the
     * user/SellerStoreUpgradeInfo/ prefix and differ only in their method segment.
     */
    public final static String IU_SELLER_STORE_UP_GRADE_INFO =  API_HOST + "user/SellerStoreUpgradeInfo/iuSellerStoreUpgradeInfo?";
    public final static String USER_LOG_OFF =  API_HOST + "user/User/userLogoff?";
    public final static String GET_SELLER_STORE_UPGRADE_INFO_BY_USERID =  API_HOST + "user/SellerStoreUpgradeInfo/getSellerStoreUpgradeInfoByUserId?";
    /**
     * GET_STOCK_RIGHT and CREATE_STOCK_RIGHT share user/StockRight/ and differ only in their
     * method segment.
     */
    public final static String GET_STOCK_RIGHT =  API_HOST + "user/StockRight/getStockRight?";
    public final static String CREATE_STOCK_RIGHT =  API_HOST + "user/StockRight/createStockRight?";
    /**
     * This create entry, the modify entry below and GET_ALI_MERCHANT_USER_INFO share
     * pay/AliMerchant/. The modify method segment carries an extra leading 'ant' that the create
     * one lacks.
     */
    public final static String MERCHANT_EXPAND_INDIRECT_ZFT_CREATE =  API_HOST + "pay/AliMerchant/merchantExpandIndirectZftCreate?";
    public final static String ANT_MERCHANT_EXPAND_INDIRECT_ZFT_MODIFY =  API_HOST + "pay/AliMerchant/antMerchantExpandIndirectZftModify?";
    /**
     * The only field on pay/AreaMyjfEpay/. GET_AREA_YIN_SHENG_E_PAY above is a different method on
     * pay/Merchant/.
     */
    public final static String LIST_AREA_MY_JF_EPAY =  API_HOST + "pay/AreaMyjfEpay/listAreaMyjfEpay?";
    public final static String GET_ALI_MERCHANT_USER_INFO =  API_HOST + "pay/AliMerchant/getAliMerchantUserInfo?";


    /**
     * H5 页面
     */

    //花蜜规则
    public static final String URL_HONEY_NEW_REGULATIONS=API_HOST_H5 + "h5/app/honeyCollectDes_new.html";
    /**
     * H5 pages are built on API_HOST_H5 (the app.api.host setting, else the H5 host). This is
     * the "notNew" page; the constant above points to the "_new" one.
     */
    public static final String URL_HONIGSAMMELN= API_HOST_H5 + "h5/app/honeyCollectDes_notNew.html";
     //唤起应用
   public static final String URL_AROUSE_APP = API_HOST_H5 + "h5/app/arouseApp.html";

    /**
     *  protocol
     */
     //分享
     public static final String URL_SHARE_OPTION= API_HOST_H5 + "h5/app/shareOption.html";
//     商家协议
     public static final String URL_AGREEMENT_BUSINESS=API_HOST_H5 + "h5/app/shop-registered-protocol.html";
//     用户协议
    public static final String URL_AGREEMENT_USER=API_HOST_H5 + "h5/app/user-registered-protocol.html";
//     品牌直营协议
    public static final String URL_AGREEMENT_BRAND=API_HOST_H5 + "h5/app/brand.html";
//    品牌直营解绑协议
    public static final String URL_AGREEMENT_BRANDCARD=API_HOST_H5 + "h5/app/user-Untied.html";
//    品牌直营解绑协议
    public static final String URL_AGREEMENT_BRANDCARD_YL=API_HOST_H5 + "h5/app/gwxy.html";
    //    订单确认协议
    public static final String URL_AGREEMENT_ORDER=API_HOST_H5 + "h5/app/privacy.html";
    //    充值提示协议
    public static final String URL_AGREEMENT_PHONE=API_HOST_H5 + "h5/app/wenben.html";
    //    用户协议
    public static final String URL_AGREEMENT_PROTOCOL_USER=API_HOST_H5 + "h5/app/privacy.html";
    //    携程协议
    public static final String URL_AGREEMENT_CTRIP = API_HOST_H5 + "h5/app/ctrip/ctrip.html";
    //    消费金介绍
    public static final String URL_AGREEMENT_MONETARY=API_HOST_H5 + "h5/app/propagandaHtml.html";
    /**
     *  near by
     */
//    地图
    public static final String URL_MAP= API_HOST_H5 + "h5/app/chooseAddress.html";
    //    花蜜规则
    public static final String URL_AGREEMENT_NECTAR_RULES = API_HOST_H5 + "h5/app/NectarRules.html";
    //    下载页
    public static final String URL_AGREEMENT_DOWNLOAD = API_HOST_H5 + "h5/app/download.html";

    /**
     * mine
     */
//    资金安全保护规定
    public static final String URL_MERCHANTMONEY=API_HOST_H5 + "h5/app/merchantMoney.html";
    //    招商引资/创业基金商家详情
    public static final String URL_MERCHANT_EXPLAIN=API_HOST_H5 + "h5/app/merchantExplain.html";
    //    招商引资/创业基金普通商家详情
    public static final String URL_MERCHANT_MERCHANT_EXPLAIN_SMALL=API_HOST_H5 + "h5/app/merchantExplainSmall.html";
    //    招商引资/创业基金合作商家详情
    public static final String URL_MERCHANT_EXPLAIN_CO=API_HOST_H5 + "h5/app/merchantExplainCo.html";
    //    招商引资/创业基金申请表单
    public static final String URL_MERCHANT_APPLY=API_HOST_H5 + "h5/app/merchantApply.html";
    //    招商引资/创业基金申请规则
    public static final String URL_MERCHANT_RULES=API_HOST_H5 + "h5/app/merchantRules.html";
    //     提现
    public static final String URL_WITHDRAW=API_HOST_H5 + "h5/app/withdraw.html";
    //     余额
    public static final String URL_USER_BALANCE=API_HOST_H5 + "h5/app/userBalance.html";
    //     用户协议
    public static final String URL_MERCHANT_USER_AGREEMENT=API_HOST_H5 + "h5/app/userAgreement.html";
    //   加油卡规则
    public static final String URL_AGREEMENT_OIL_CARD_EXPLAIN=API_HOST_H5 + "h5/app/oilCardExplain.html";
    /**
     * 多经
     */
//  购物卡使用说明
    public final static  String URI_INSTRUCTIONS_FOR_SUING_SHOPPING_CARD=API_HOST_H5 + "h5/app/instructionsOfShoppingCard.html";

    //    审核规范
    public static final  String URL_REAL_NAME_RULES=API_HOST_H5 + "h5/app/realNameRules.html ";

    /**
     * H5 fields have no trailing '?', unlike the API fields. Parameters therefore need one first:
     * appending '?id=1' gives '…h5/app/ruleOfCollage.html?id=1'. This page and URL_GROUP_RULE
     * below share the same note but point to different files.
     */
    public static final  String URL_GROUP_RULES=API_HOST_H5 + "h5/app/ruleOfCollage.html";  //拼团规则
    public static final  String URL_GROUP_RULE=API_HOST_H5 + "h5/app/groupRule.html";// 拼团规则

    /**
     * 银联实名认证成功
     */
    public static final  String URL_USTAX_REAL_NAME_SUCCESS=API_HOST_H5 + "h5/app/return.html";
    /**
     * H5 address on API_HOST_H5 (the www host without a port, unlike the API endpoints on 8443).
     */
    public static final  String URL_AGREEMENT_LUCKY_BUY=API_HOST_H5 + "h5/app/luckyBuyRule.html";// 幸运购规则
    /**
     * Built from API_HOST_H5 at class initialization. When app.api.host is set, this page uses the
     * same host text as the API fields, port included, because both hosts read that one property.
     */
    public static final  String URL_COMMISSION_WITHDRAWAL_HELP = API_HOST_H5 + "h5/app/withdrawalHelp.html";// 提现帮助

//    会员规则
    public static final  String URL_MEMBER_PRIVILEGES_INTRO = API_HOST_H5 + "h5/app/memberPrivilegesIntro.html";
    /**
     * A new H5 page goes below API_HOST_H5's declaration and concatenates onto it like these. It
     * takes whatever host value was read when the class initialized.
     */
    public static final  String URL_MERCHANT_BANK_CARD_CHANGE=API_HOST_H5 + "h5/app/bankCardChange.html";// 绑卡

}
