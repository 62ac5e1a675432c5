/*
 * Declares the HTTP API of a shopping, merchant, payment and travel service as a Retrofit
 * interface, each method returning an RxJava 1 Observable. Retrofit builds the implementation at
 * run time. With its RxJava adapter, a request is sent only when the returned Observable is
 * subscribed, and again for each new subscription. Almost every method posts a caller-built OkHttp
 * RequestBody and expects a reply decoded into BaseResponse of an entity type; login, CityList and
 * HotelDetail instead decode straight into their entity. Only billPaymentCompany and myPayment
 * pass a token header as an argument, and CityList takes no arguments.
 */
package com.galnero.spend.yw.user.net;

import com.galnero.spend.yw.user.net.entity.ActivityEntity;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.AdertEntity;
import com.galnero.spend.yw.user.net.entity.AirCityEntity;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.net.entity.AirIdEntity;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.net.entity.AuthenEntity;
import com.galnero.spend.yw.user.net.entity.AuthorizerEntity;
import com.galnero.spend.yw.user.net.entity.BalanceDetailEntity;
import com.galnero.spend.yw.user.net.entity.BalanceEntity;
import com.galnero.spend.yw.user.net.entity.BankEntity;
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
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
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
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.LogisticsEntity;
import com.galnero.spend.yw.user.net.entity.MallEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;
import com.galnero.spend.yw.user.net.entity.MyVipEntity;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.PhoneRecordEntity;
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
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.net.entity.VersionEntity;
import com.galnero.spend.yw.user.net.entity.VipInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface has no access modifier, so only types in this package can name it or hand it to
 * Retrofit's create. No path starts with a slash, so Retrofit resolves each one against the base
 * URL's path instead of replacing that path. Four paths are declared twice with different result
 * types: token (login, refresh), api/Business/GetBusinessType (BusinessType, BusinessSort),
 * api/LargePayment/PaymentCompleted (LargeFinish, LargePic) and api/Order/RefundAndReturnProduct
 * (ApplyRefund, OrderReturn). Editing one declaration leaves its twin unchanged. CityList fixes
 * pageNum=1 and pageSize=10000 in its path, so it asks for one page of at most 10000 rows.
 */
interface RetrofitService {
    /**
     * Posts to the same token path as refresh but decodes the reply straight into LoginEntity,
     * with no BaseResponse around it, so callers read the result from LoginEntity itself. The body
     * is sent as given, so its content type and fields are entirely up to the caller. An HTTP
     * error status reaches subscribers as an error on the Observable rather than as an emitted
     * LoginEntity.
     */
    @POST("token")
    Observable<LoginEntity> login(@Body RequestBody body);

    /**
     * Shares the token path with login, but the reply is read into BaseResponse of String. The
     * same endpoint is therefore expected to return two different JSON shapes depending on which
     * method is called. Changing the path or result type here does not move login, and the reverse
     * also holds.
     */
    @POST("token")
    Observable<BaseResponse<String>> refresh(@Body RequestBody body);

    /**
     * Unlike most endpoints here, this path starts with user/ rather than api/, yet both resolve
     * against the same base URL. Its result type, BaseResponse of CodeLoginEntity, matches
     * loginRegister and loginWechat, so code handling one of the three replies can handle the
     * others.
     */
    @POST("user/User/phoneLogin")
    Observable<BaseResponse<CodeLoginEntity>> loginCode(@Body RequestBody body);

    /**
     * Returns the same BaseResponse of CodeLoginEntity as loginCode and loginWechat, so a
     * registration reply can be handled the same way as a login reply. The request body is built
     * entirely by the caller.
     */
    @POST("api/User/WeChatRegister")
    Observable<BaseResponse<CodeLoginEntity>> loginRegister(@Body RequestBody body);

    /**
     * Third declaration decoded into BaseResponse of CodeLoginEntity. Changing that entity's
     * fields affects how all three login and register replies are read, not just this one.
     */
    @POST("api/User/unionidLogin")
    Observable<BaseResponse<CodeLoginEntity>> loginWechat(@Body RequestBody body);

    /**
     * 验证码
     */
    @POST("operation/SmsSendLog/msgCode")
    Observable<BaseResponse<String>> sendCode(@Body RequestBody body);

    /**
     * 用户注册
     */
    @POST("api/User/UserRegister")
    Observable<BaseResponse<String>> register(@Body RequestBody body);

    /**
     * 获取系统消息列表
     */
    @POST("api/User/GetMessageRecord")
    Observable<BaseResponse<SystemMessageEntity>> MessageList(@Body RequestBody body);

    /**
     * 获取商品分类
     */
    @POST("api/Product/GetProductClass")
    Observable<BaseResponse<SortEntity>> SortProduct(@Body RequestBody body);

    /**
     * 获取公告
     */
    @POST("api/User/GetRollMessage")
    Observable<BaseResponse<List<MessageEntity>>> RollMessage(@Body RequestBody body);

    /**
     * 获取商品搜索热词
     */
    @POST("api/Product/GetHotsearch")
    Observable<BaseResponse<List<SearchHotEntity>>> SearchHot(@Body RequestBody body);

    /**
     * 获取所有商品
     */
    @POST("api/Product/GetProductList")
    Observable<BaseResponse<ProductSearchEntity>> ProductSearchResult(@Body RequestBody body);

    /**
     * 获取商品规格
     */
    @POST("api/Product/GetSpec")
    Observable<BaseResponse<ProductLabelEntity>> ProductLabel(@Body RequestBody body);

    /**
     * 商品详情
     */
    @POST("api/Product/GetProductDetail")
    Observable<BaseResponse<ProductEntity>> ProductDetail(@Body RequestBody body);

    /**
     * 获取商品参数
     */
    @POST("api/Product/GetGoodsPara")
    Observable<BaseResponse<List<Map<String, String>>>> GetParams(@Body RequestBody body);

    /**
     * 获取商品规格价格
     */
    @POST("api/Product/GetSpec2")
    Observable<BaseResponse<ChooseColorEntity>> GetPrice(@Body RequestBody body);

    /**
     * 搜索关键词
     */
    @POST("api/User/Search_Index")
    Observable<BaseResponse<SearchKeyEntity>> SearchKey(@Body RequestBody body);

    /**
     * 首页商品
     */
    @POST("api/Product/GetProduct")
    Observable<BaseResponse<HomeBottomEntity>> homeProduct(@Body RequestBody body);

    /**
     * 获取服务信息
     */
    @POST("api/Product/GetService")
    Observable<BaseResponse<List<ServiceEntity>>> GetService(@Body RequestBody body);

    /**
     * 加入购物车
     */
    @POST("api/User/AddShopCart")
    Observable<BaseResponse<String>> JoinCar(@Body RequestBody body);

    /**
     * 查询用户是否使用过红包
     */
    @POST("api/Redbag/IsRedbag")
    Observable<BaseResponse<List<RedPageEntity>>> IsRedPage(@Body RequestBody body);

    /**
     * 购物车
     */
    @POST("api/User/GetShopCart")
    Observable<BaseResponse<List<CartEntity>>> Carts(@Body RequestBody body);

    /**
     * 收藏商品
     */
    @POST("api/ProductComment/UserCollection")
    Observable<BaseResponse<String>> UserCollection(@Body RequestBody body);

    /**
     * 删除购物车商品
     */
    @POST("api/User/DeleteShopCart")
    Observable<BaseResponse<String>> DelCart(@Body RequestBody body);

    /**
     * 生成订单
     */
    @POST("api/Order/CreateOrder")
    Observable<BaseResponse<CartOrderEntity>> CreateOrder(@Body RequestBody body);

    /**
     * 购物车订单修改地址
     */
    @POST("api/Order/UpdateOrderAddress1")
    Observable<BaseResponse<String>> CartOrderAddress(@Body RequestBody body);

    /**
     * 立即购买生成订单
     */
    @POST("api/Order/Purchbuy")
    Observable<BaseResponse<ProductOrderEntity>> BuyNow(@Body RequestBody body);

    /**
     * 支付宝下单
     */
    @POST("api/PayMore/Alipay")
    Observable<BaseResponse<String>> PayAlipay(@Body RequestBody body);

    /**
     * 查询订单记录
     */
    @POST("api/Order/GetOrderList")
    Observable<BaseResponse<List<OrderEntity>>> OrderList(@Body RequestBody body);

    /**
     * 确认收货
     */
    @POST("api/Order/ConfirmReceipt")
    Observable<BaseResponse<String>> SureDelivery(@Body RequestBody body);

    /**
     * 订单详情
     */
    @POST("api/Order/GetOrderDetails")
    Observable<BaseResponse<OrderDetailEntity>> OrderDetail(@Body RequestBody body);

    /**
     * 物流信息
     */
    @POST("api/Express/GetExpressInfo")
    Observable<BaseResponse<LogisticsEntity>> Logistics(@Body RequestBody body);

    /**
     * 绑定微信unionid
     */
    @POST("api/User/Bindunionid")
    Observable<BaseResponse<String>> BindWechat(@Body RequestBody body);

    /**
     * 找回密码
     */
    @POST("api/User/UpdateUserPwd")
    Observable<BaseResponse<String>> forgetPasswd(@Body RequestBody body);

    /**
     * 用户信息
     */
    @POST("api/User/GetUserInfo")
    Observable<BaseResponse<UserInfoEntity>> GetUserInfo(@Body RequestBody body);

    /**
     * 商户列表
     */
    @POST("api/Business/GetBusinssList")
    Observable<BaseResponse<List<StoreEntity>>> GetStores(@Body RequestBody body);

    /**
     * 收货地址列表
     */
    @POST("api/User/GetReceiveAddress")
    Observable<BaseResponse<AddressEntity>> Address(@Body RequestBody body);

    /**
     * 三级地址
     */
    @POST("api/City/CityList")
    Observable<BaseResponse<AddressCityEntity>> Areas(@Body RequestBody body);

    /**
     * 添加收货地址
     */
    @POST("api/User/AddReceiveAddress")
    Observable<BaseResponse<String>> AddAddress(@Body RequestBody body);

    /**
     * 更新收货地址
     */
    @POST("api/User/UpdateReceiveAddressByID")
    Observable<BaseResponse<String>> AddressUpdate(@Body RequestBody body);

    /**
     * 更新默认收货地址
     */
    @POST("api/User/UpdateDafaultReceiveAddress")
    Observable<BaseResponse<String>> AddressDefaulf(@Body RequestBody body);

    /**
     * 删除收货地址
     */
    @POST("api/User/DeleteReceiveAddress")
    Observable<BaseResponse<String>> AddressDelete(@Body RequestBody body);

    /**
     * 修改密码
     */
    @POST("api/User/UpdateLoginPwd")
    Observable<BaseResponse<String>> UpdatePasswd(@Body RequestBody body);

    /**
     * 是否关闭菜单
     */
    @POST("api/User/IsCloseMenu")
    Observable<BaseResponse<Boolean>> IsShow(@Body RequestBody body);

    /**
     * 绑定或解绑银行卡
     */
    @POST("api/User/BindOrUnBindCard")
    Observable<BaseResponse<Object>> BindBank(@Body RequestBody body);

    /**
     * 修改个人信息
     */
    @POST("api/User/EditUserInfo")
    Observable<BaseResponse<String>> UpdateInformation(@Body RequestBody body);

    /**
     * 删除订单
     */
    @POST("api/Order/DeleteOrderByOrderID")
    Observable<BaseResponse<String>> OrderDel(@Body RequestBody body);

    /**
     * 查询中奖记录
     */
    @POST("api/User/GetLuckRecord")
    Observable<BaseResponse<AdertEntity>> adert(@Body RequestBody body);

    /**
     * 奖励额度
     */
    @POST("api/User/GetRewardQuota")
    Observable<BaseResponse<RewardEntity>> Reward(@Body RequestBody body);

    /**
     * 奖励额度明细
     */
    @POST("api/User/GetRewardQuotaDetail")
    Observable<BaseResponse<RewardDetailEntity>> RewardDetail(@Body RequestBody body);

    /**
     * 获取贺卡链接
     */
    @POST("api/LuckGoods/GetLuckGreetCardURL")
    Observable<BaseResponse<Object>> GetCardUrl(@Body RequestBody body);

    /**
     * 积分商品服务信息
     */
    @POST("api/IntegralProduct/GetService")
    Observable<BaseResponse<List<ServiceEntity>>> GetIntegralService(@Body RequestBody body);

    /**
     * 酒店列表
     */
    @POST("api/Hotel/GetHotelList")
    Observable<BaseResponse<List<HotelEntity>>> HotelList(@Body RequestBody body);

    /**
     * 酒店城市
     */
    @POST("api/Hotel/GetCityList")
    Observable<BaseResponse<List<HotelCityEntity>>> HotelCitys(@Body RequestBody body);

    /**
     * 扫码订单
     */
    @POST("api/Order/CreateScavengingOrder")
    Observable<BaseResponse<String>> ScanOrder(@Body RequestBody body);

    /**
     * 二维码记录
     */
    @POST("api/Order/GetOrderListForQRCode")
    Observable<BaseResponse<List<OfflineRecordEntity>>> OfflineRecord(@Body RequestBody body);

    /**
     * 检查更新
     */
    @POST("api/User/GetVersion")
    Observable<BaseResponse<VersionEntity>> Version(@Body RequestBody body);

    /**
     * 商户列表
     */
    @POST("api/Business/GetBusinessList")
    Observable<BaseResponse<BusinessEntity>> AlianceMall(@Body RequestBody body);

    /**
     * 商户分类
     */
    @POST("api/Business/GetBusinessType")
    Observable<BaseResponse<BusinessTypeEntity>> BusinessType(@Body RequestBody body);

    /**
     * 商户分类
     */
    @POST("api/Business/GetBusinessType")
    Observable<BaseResponse<BusinessSortEntity>> BusinessSort(@Body RequestBody body);

    /**
     * 商户简介
     */
    @POST("api/Business/GetBusinessIntroduce")
    Observable<BaseResponse<BusinessDetailEntity>> BusinessDetail(@Body RequestBody body);

    /**
     * 扫码商户详情
     */
    @POST("api/Business/GetBusinessDetailScavenging")
    Observable<BaseResponse<List<StoreEntity>>> BusinessDetailScavenging(@Body RequestBody body);

    /**
     * 商家商品
     */
    @POST("api/Business/GetBusinessProduct")
    Observable<BaseResponse<BusinessProductEntity>> BusinessProduct(@Body RequestBody body);

    /**
     * 申请商家
     */
    @POST("api/Business/BusinessApply")
    Observable<BaseResponse<String>> RegisterBusiness(@Body RequestBody body);

    /**
     * 商家管理
     */
    @POST("api/Business/GetBusinessDetailInfo")
    Observable<BaseResponse<List<BusinessInfoEntity>>> BusinessManager(@Body RequestBody body);

    /**
     * 商家结算明细
     */
    @POST("api/Business/GetBusinessBalanceDetail")
    Observable<BaseResponse<BalanceDetailEntity>> BalanceDetail(@Body RequestBody body);

    /**
     * 商家积分明细
     */
    @POST("api/Business/GetBusinessIntegralDetail")
    Observable<BaseResponse<IntegralDetailEntity>> InventoryDetail(@Body RequestBody body);

    /**
     * 添加商家
     */
    @POST("api/Business/AddBusinessApply")
    Observable<BaseResponse<String>> AddBusiness(@Body RequestBody body);

    /**
     * 修改商家展示图
     */
    @POST("api/Business/EditBusinessShowImg")
    Observable<BaseResponse<String>> UpdateShowImg(@Body RequestBody body);

    /**
     * 编辑商家详情
     */
    @POST("api/Business/EditBusinessIntroduce")
    Observable<BaseResponse<String>> UpdateIntroduceImg(@Body RequestBody body);

    /**
     * 修改商家联系电话
     */
    @POST("api/Business/UpdateBusinessContactNumber")
    Observable<BaseResponse<String>> BusinessUpdatePhone(@Body RequestBody body);

    /**
     * 获取所有业务商户
     */
    @POST("api/Business/GetAllBusinessList")
    Observable<BaseResponse<MyBusinessEntity>> MyBusiness(@Body RequestBody body);

    /**
     * 修改授权人手机号
     */
    @POST("api/Business/UpdateBusinessAuthorizer")
    Observable<BaseResponse<String>> AuthorizerPhone(@Body RequestBody body);

    /**
     * 商家收藏
     */
    @POST("api/User/GetBusinessCollection")
    Observable<BaseResponse<List<CollcetionEntity>>> CollectionList(@Body RequestBody body);

    /**
     * 收藏商家
     */
    @POST("api/User/AddBusinessCollection")
    Observable<BaseResponse<String>> AddCollect(@Body RequestBody body);

    /**
     * 取消收藏
     */
    @POST("api/User/DeleteBusinessCollection")
    Observable<BaseResponse<String>> CancleCollect(@Body RequestBody body);

    /**
     * 发布评论
     */
    @POST("api/ProductComment/AddProductComment")
    Observable<BaseResponse<String>> PushComment(@Body RequestBody body);

    /**
     * 修改订单留言
     */
    @POST("api/Order/UpdateOrderLiuyan")
    Observable<BaseResponse<String>> LiuYan(@Body RequestBody body);

    /**
     * 修改订单地址
     */
    @POST("api/Order/UpdateOrderAddress")
    Observable<BaseResponse<String>> UpdateOrderInformation(@Body RequestBody body);

    /**
     * 获取评论标签
     */
    @POST("api/ProductComment/GetProductCommentLables")
    Observable<BaseResponse<String>> GetLabels(@Body RequestBody body);

    /**
     * 提醒发货
     */
    @POST("api/Order/RemindDeliverGoods")
    Observable<BaseResponse<String>> OrderRemind(@Body RequestBody body);

    /**
     * 充值记录
     */
    @POST("api/User/GetRechargeList")
    Observable<BaseResponse<List<PhoneRecordEntity>>> PhoneRecord(@Body RequestBody body);

    /**
     * 获取token
     */
    @POST("QiLiuYun/getToken")
    Observable<BaseResponse<UploadDataEntity>> Upload(@Body RequestBody body);

    /**
     * 快递公司列表
     */
    @POST("api/Express/GetExpressList")
    Observable<BaseResponse<List<ExpressCompanyEntity>>> ExpressCompany(@Body RequestBody body);

    /**
     * 积分明细
     */
    @POST("api/User/GetUserIntegral")
    Observable<BaseResponse<List<IntegralEntity>>> IntegralList(@Body RequestBody body);

    /**
     * 积分明细详情
     */
    @POST("api/User/GetUserIntegralDetail")
    Observable<BaseResponse<IntegralDetailEntity>> IntegralDetail(@Body RequestBody body);

    /**
     * 关闭每日奖励弹窗
     */
    @POST("api/User/UpdateEveryDayReward")
    Observable<BaseResponse<String>> DialogClose(@Body RequestBody body);

    /**
     * 获取VIP信息
     */
    @POST("api/User/GetMainVIPInfo")
    Observable<BaseResponse<VipInfoEntity>> VipInfo(@Body RequestBody body);

    /**
     * 绑定新手机号
     */
    @POST("api/User/BindNewPhoneNum")
    Observable<BaseResponse<String>> UpdatePhone(@Body RequestBody body);

    /**
     * 获取注册二维码
     */
    @POST("api/Qrcode/GetRegister_H5")
    Observable<BaseResponse<String>> GetRegister(@Body RequestBody body);

    /**
     * 缴费单位列表
     */
    @GET("pay/ThreePay/waterCoalItemList")
    Observable<BaseResponse<PaymentCompany>> billPaymentCompany(@Header("token") String token,
                                                                @Query("province") String province,
                                                                @Query("city") String city,
                                                                @Query("type") int type,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    //常用缴费列表
    @POST("pay/ThreePay/getLifeListTop")
    Observable<BaseResponse<List<MyPayment>>> myPayment(@Header("token") String token);

    //获取话费充值面值
    @POST("api/Phone/PhonePayFacevalue")
    Observable<BaseResponse<List<RechargePhone>>> GetFaceValue(@Body RequestBody body);

    //充值话费
    @POST("api/Zebra/CreatePhoneOrder")
    Observable<BaseResponse<String>> RechargePhone(@Body RequestBody body);

    /**
     * 活动商家
     */
    @POST("api/Active/GetActiveBusiness")
    Observable<BaseResponse<BusinessEntity>> ActivityBusiness(@Body RequestBody body);

    /**
     * 活动图片
     */
    @POST("api/ActiveForTwoEgg/GetActivityImg")
    Observable<BaseResponse<ActivityEntity>> ActivityImg(@Body RequestBody body);

    /**
     * 活动其他商品
     */
    @POST("api/ActiveGoods/GetProductList")
    Observable<BaseResponse<ProductSearchEntity>> ActivityOtherProduct(@Body RequestBody body);

    /**
     * 活动商品
     */
    @POST("api/Active/GetActiveGoods")
    Observable<BaseResponse<ProductSearchEntity>> ActivityProduct(@Body RequestBody body);

    /**
     * 代理申请
     */
    @POST("api/Agent/AgentApply")
    Observable<BaseResponse<ApplyBackEntity>> AgentApply(@Body RequestBody body);

    /**
     * 机场城市列表
     */
    @POST("api/Zebra/StationsList")
    Observable<BaseResponse<List<AirCityEntity>>> AirCity(@Body RequestBody body);

    /**
     * 机票列表
     */
    @POST("api/Zebra/PlaneticketList")
    Observable<BaseResponse<AirIdEntity>> AirId(@Body RequestBody body);

    /**
     * 航线列表
     */
    @POST("api/Zebra/LinesList")
    Observable<BaseResponse<AirEntity>> AirLines(@Body RequestBody body);

    /**
     * 生成机票订单
     */
    @POST("api/Zebra/CreatePlaneOrders")
    Observable<BaseResponse<String>> AirOrders(@Body RequestBody body);

    /**
     * 金额记录
     */
    @POST("api/User/GetAmountRecord")
    Observable<BaseResponse<List<AmountRecordEntity>>> AmountRecord(@Body RequestBody body);

    /**
     * 成为商家申请
     */
    @POST("api/Business/BecomeBusinessApply")
    Observable<BaseResponse<String>> ApplyBusiness(@Body RequestBody body);

    /**
     * 申请退款退货
     */
    @POST("api/Order/RefundAndReturnProduct")
    Observable<BaseResponse<String>> ApplyRefund(@Body RequestBody body);

    /**
     * 上传证件
     */
    @POST("api/AppPay/UploadCar")
    Observable<BaseResponse<AuthenEntity>> AuthenID(@Body RequestBody body);

    /**
     * 银行账户信息
     */
    @POST("api/User/GetEcdepo_UserInfo")
    Observable<BaseResponse<BankEntity>> Bank(@Body RequestBody body);

    /**
     * 绑定支付宝
     */
    @POST("api/User/AddOrUpdateAliPay")
    Observable<BaseResponse<String>> BindAliPay(@Body RequestBody body);

    /**
     * 生成宽带订单
     */
    @POST("api/Zebra/CreateBroadbandOrder")
    Observable<BaseResponse<String>> BroadPay(@Body RequestBody body);

    /**
     * 宽带订单记录
     */
    @POST("api/Order/GetOrderListForBroadband")
    Observable<BaseResponse<List<BroadRecordEntity>>> BroadRecord(@Body RequestBody body);

    /**
     * 宽带列表
     */
    @POST("api/Zebra/SelectBroadband")
    Observable<BaseResponse<BroadEntity>> Broads(@Body RequestBody body);

    /**
     * 城市列表
     */
    @GET("order/ChinaTradingArea/listChinaTradingArea?pageNum=1&pageSize=10000")
    Observable<CityEntity> CityList();

    /**
     * 提交大额支付
     */
    @POST("api/LargePayment/CommitLargePayment")
    Observable<BaseResponse<LargeResultEntity>> CommitResult(@Body RequestBody body);

    /**
     * 今日转换率
     */
    @POST("api/User/GetTodayConversionRate")
    Observable<BaseResponse<String>> ConversionRate(@Body RequestBody body);

    /**
     * 生成水费订单
     */
    @POST("api/Zebra/CreateWaterOrder")
    Observable<BaseResponse<String>> CreateWater(@Body RequestBody body);

    /**
     * 意见反馈
     */
    @POST("api/User/AddFeedback")
    Observable<BaseResponse<String>> FeedBack(@Body RequestBody body);

    /**
     * 提现说明
     */
    @POST("api/User/GetPutForwardIntroduce")
    Observable<BaseResponse<List<Introduce>>> ForwardIntroduce(@Body RequestBody body);

    /**
     * 获取余额
     */
    @POST("api/User/GetBalance")
    Observable<BaseResponse<String>> GetBalance(@Body RequestBody body);

    /**
     * 获取城市经纬度
     */
    @POST("api/City/GetLotForCity")
    Observable<BaseResponse<ChoiceCityEntity>> GetLat(@Body RequestBody body);

    /**
     * 我的二维码说明
     */
    @POST("api/User/GetMyQRCodeIntroduce")
    Observable<BaseResponse<QRCodeIntroduceEntity>> GetMyQRCodeIntroduce(@Body RequestBody body);

    /**
     * 用户收藏
     */
    @POST("api/ProductComment/GetUserCollection")
    Observable<BaseResponse<HomeBottomEntity>> GetUserCollection(@Body RequestBody body);

    /**
     * 每日奖励提醒
     */
    @POST("api/User/GetEveryDayReward")
    Observable<BaseResponse<HomeRemindEntity>> HomeRemind(@Body RequestBody body);

    /**
     * 酒店详情
     */
    @POST("api/Hotel/GetHotelDetail")
    Observable<HotelDetailEntity> HotelDetail(@Body RequestBody body);

    /**
     * 酒店预订
     */
    @POST("api/Hotel/SubmitOrder")
    Observable<BaseResponse<String>> HotelReserve(@Body RequestBody body);

    /**
     * 积分商城列表
     */
    @POST("api/IntegralProduct/GetIntegralProductList")
    Observable<BaseResponse<IntegralMallEntity>> IntegralMall(@Body RequestBody body);

    /**
     * 积分商品详情
     */
    @POST("api/IntegralProduct/GetIntegralProductByID")
    Observable<BaseResponse<IntegralMallDetailEntity>> IntegralMallDetail(@Body RequestBody body);

    /**
     * 积分商品规格
     */
    @POST("api/IntegralProduct/GetIntegralProductSpec")
    Observable<BaseResponse<List<LabelsEntity>>> IntegralMallLabels(@Body RequestBody body);

    /**
     * 购买积分商品
     */
    @POST("api/IntegralProduct/BuyIntegralProduct")
    Observable<BaseResponse<String>> IntegralMallOrder(@Body RequestBody body);

    /**
     * 积分商品订单列表
     */
    @POST("api/IntegralProduct/GetIntegralProductOrderList")
    Observable<BaseResponse<List<IntegralOrderEntity>>> IntegralOrders(@Body RequestBody body);

    /**
     * 生活缴费说明
     */
    @POST("api/User/GetLiveIntroduce")
    Observable<BaseResponse<List<Introduce>>> Introduces(@Body RequestBody body);

    /**
     * 商家积分
     */
    @POST("api/Business/GetBusinessIntegral")
    Observable<BaseResponse<List<InventoryEntity>>> InventoryIntegral(@Body RequestBody body);

    /**
     * 获取大额支付订单号
     */
    @POST("api/LargePayment/GetLargePaymentOrderNum")
    Observable<BaseResponse<LargePayEntity>> LargeData(@Body RequestBody body);

    /**
     * 大额支付完成
     */
    @POST("api/LargePayment/PaymentCompleted")
    Observable<BaseResponse<Object>> LargeFinish(@Body RequestBody body);

    /**
     * 大额支付查询用户信息
     */
    @POST("api/LargePayment/QueryUserInfo")
    Observable<BaseResponse<LargePayFirstEntity>> LargeFirstCommit(@Body RequestBody body);

    /**
     * 大额支付完成
     */
    @POST("api/LargePayment/PaymentCompleted")
    Observable<BaseResponse<String>> LargePic(@Body RequestBody body);

    /**
     * 大额支付记录
     */
    @POST("api/LargePayment/GetLargePaymentList")
    Observable<BaseResponse<LargePayRecordEntity>> LargeRecord(@Body RequestBody body);

    /**
     * 水电煤缴费单位
     */
    @POST("api/Zebra/WaterCoalList")
    Observable<BaseResponse<List<LiveCompanyEntity>>> LiveCompanys(@Body RequestBody body);

    /**
     * 水电煤缴费详情
     */
    @POST("api/Zebra/WaterCoalDetail")
    Observable<BaseResponse<LiveResultEntity>> LiveResult(@Body RequestBody body);

    /**
     * 登录图片
     */
    @POST("api/Wechat/GetLoginIMG")
    Observable<BaseResponse<String>> LoginImg(@Body RequestBody body);

    /**
     * 我的积分商品
     */
    @POST("api/MyProduct/GetIntegralProductList")
    Observable<BaseResponse<MallEntity>> MallLists(@Body RequestBody body);

    /**
     * 商家余额
     */
    @POST("api/Business/GetBusinessBalance")
    Observable<BaseResponse<BalanceEntity>> MyBalance(@Body RequestBody body);

    /**
     * 我的会员
     */
    @POST("api/User/MyMembersForAgent")
    Observable<BaseResponse<MyVipEntity>> MyVip(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("api/Order/CancelOrder")
    Observable<BaseResponse<String>> OrderCancle(@Body RequestBody body);

    /**
     * 订单退款
     */
    @POST("api/Order/Refund")
    Observable<BaseResponse<String>> OrderRefund(@Body RequestBody body);

    /**
     * 订单退货
     */
    @POST("api/Order/RefundAndReturnProduct")
    Observable<BaseResponse<String>> OrderReturn(@Body RequestBody body);

    /**
     * 商品评论列表
     */
    @POST("api/ProductComment/GetProductCommentList")
    Observable<BaseResponse<ProductCommentEntity>> ProductComments(@Body RequestBody body);

    /**
     * 推荐商品
     */
    @POST("api/Product/GetRecommendProduct")
    Observable<BaseResponse<List<RecommendProductEntity>>> RecommendProducts(@Body RequestBody body);

    /**
     * 退货地址
     */
    @POST("api/Order/GetExpressInfo")
    Observable<BaseResponse<RefundAddressEntity>> RefundOrder(@Body RequestBody body);

    /**
     * 设置或修改支付密码
     */
    @POST("api/User/AddOrUpdatePayPwd")
    Observable<BaseResponse<String>> SetOrUpdatePayPwd(@Body RequestBody body);

    /**
     * 活动分享信息
     */
    @POST("api/User/GetActiveShare")
    Observable<BaseResponse<ShareEntity>> ShareActive(@Body RequestBody body);

    /**
     * 分享回调
     */
    @POST("api/TimeTask/TransitionIntegralForShare")
    Observable<BaseResponse<String>> ShareBack(@Body RequestBody body);

    /**
     * 分享信息
     */
    @POST("api/User/GetShareInfo")
    Observable<BaseResponse<ShareEntity>> ShareInfo(@Body RequestBody body);

    /**
     * 分享商品
     */
    @POST("api/Product/GetShareProduct")
    Observable<BaseResponse<ShareProductEntity>> ShareProduct(@Body RequestBody body);

    /**
     * 修改购物车数量
     */
    @POST("api/User/UpdateShopCartNum")
    Observable<BaseResponse<String>> UpdateCount(@Body RequestBody body);

    /**
     * 绑定手机号验证
     */
    @POST("api/User/BindPhoneNumVerification")
    Observable<BaseResponse<String>> VerifyCode(@Body RequestBody body);

    /**
     * 校验登录密码
     */
    @POST("api/User/ContrastLoginPwd")
    Observable<BaseResponse<String>> VerifyPasswd(@Body RequestBody body);

    /**
     * 校验支付密码
     */
    @POST("api/User/ContrastPayPwd")
    Observable<BaseResponse<String>> VerifyPay(@Body RequestBody body);

    /**
     * 根据手机号获取用户信息
     */
    @POST("api/Business/GetUserInfoByPhoneNum")
    Observable<BaseResponse<AuthorizerEntity>> VerifyPhone(@Body RequestBody body);

    /**
     * 提现申请
     */
    @POST("api/PutForwardApply/PutForwardApply")
    Observable<BaseResponse<String>> Withdraw(@Body RequestBody body);

    /**
     * 首页菜单
     */
    @POST("api/User/GetMenuList")
    Observable<BaseResponse<HomeEntity>> home(@Body RequestBody body);
}
