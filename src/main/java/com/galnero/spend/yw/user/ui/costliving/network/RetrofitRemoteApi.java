package com.galnero.spend.yw.user.ui.costliving.network;

import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.ui.costliving.model.Denomination;
import com.galnero.spend.yw.user.ui.costliving.model.LifeAccount;
import com.galnero.spend.yw.user.ui.costliving.model.LifePaymentAccount;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.model.Spending;
import com.galnero.spend.yw.user.ui.costliving.model.WaterCoalBill;
import com.galnero.spend.yw.user.ui.spellGroup.model.JoinGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.Pagination;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupDetails;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrderDetail;
import com.galnero.spend.yw.user.ui.spellGroup.model.ShopCardBill;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 网络接口定义
 */
public interface RetrofitRemoteApi {

    //提交注册信息
    @FormUrlEncoded
    @POST("user/User/updateInvokeInfo")
    Observable<ResponseModel<String>> pushRegisterArea(@Field("province") String province,
                                                       @Field("city") String city,
                                                       @Field("area") String area,
                                                       @Field("device") String device,
                                                       @Field("forceUpdate") boolean forceUpdate);

    //请求用户登录
    @GET("user/Auth/userLogin")
    Observable<ResponseModel<LoginUser.DataBean>> pushLogin(@Query("account") String account,
                                                  @Query("verifyCode") String code,
                                                  @Query("deviceNumber") String number,
                                                  @Query("time") String time);

    //获取水电煤筛选列表
    @GET("pay/ThreePay/waterCoalItemList")
    Observable<ResponseModel<PaymentCompany>> billPaymentCompany(@Header("token") String token,
                                                                 @Query("province") String province,
                                                                 @Query("city") String city,
                                                                 @Query("type") int type,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    //获取常用缴费列表
    @POST("pay/ThreePay/getLifeListTop")
    Observable<ResponseModel<List<MyPayment>>> myPayment(@Header("token") String token);

    //提交账户绑定账号
    @FormUrlEncoded
    @POST("pay/ThreePay/bindUserRechargeAccount")
    Observable<ResponseModel<LifeAccount>> pushBindLifeAccount(@Header("token") String token,
                                                               @Field("itemId") String itemId,
                                                               @Field("account") String account);

    //提交家里账户删除
    @GET("order/Elife/deleteElife")
    Observable<ResponseModel<Void>> pushDeleteAccount(@Header("token") String token,
                                                      @Query("id") String id);

    //拉取水电煤自动启动账户
    @GET("order/Elife/getElifeListAll")
    Observable<ResponseModel<List<LifePaymentAccount>>> pullAccountManager(@Header("token") String token);

    //拉取生活话费面值列表
    @GET("order/RechargeOrder/getLifeRechargeRuleData")
    Observable<ResponseModel<List<Denomination>>> pullDenomination(@Header("token") String token);

    //拉取水电煤缴费记录
    @GET("order/RechargeOrder/listRechargeOrderByMonth")
    Observable<ResponseModel<PaymentRecord>> pullPaymentRecord(@Header("token") String token,
                                                               @Query("type") String type,
                                                               @Query("time") String time);

    //获取水电煤缴费
    @POST("pay/ThreePay/directWaterCoal")
    Observable<ResponseModel<Spending>> pullSpending(@Header("token") String token,
                                                     @Body RequestBody body);

    //获取水电煤缴费
    @FormUrlEncoded
    @POST("pay/ThreePay/directWaterCoalById")
    Observable<ResponseModel<WaterCoalBill>> pullSpending(@Header("token") String token,
                                                     @Field("id") String id);

    //生活费创建订单
    @FormUrlEncoded
    @POST("order/RechargeOrder/createRechargeOrder")
    Observable<ResponseModel<List<Denomination>>> pushCreateOrder(@Header("token") String token,
                                                          @Field("orderSourceType") int orderSourceType,
                                                          @Field("requestType") int requestType,
                                                          @Field("rechargeNumber") String rechargeNumber,
                                                          @Field("originalPrice") int originalPrice,
                                                          @Field("rechargeBusinessNo") String rechargeBusinessNo,
                                                          @Field("organizationName") String organizationName,
                                                          @Field("nectarDeduction") int nectarDeduction,
                                                          @Field("isNectarDeduction") boolean isNectarDeduction,
                                                          @Field("isNectarUnavailableDeduction") boolean isNectarUnavailableDeduction,
                                                          @Field("userId") String userId,
                                                          @Field("payType") int payType,
                                                          @Field("voucherId") String voucherId);

    //拉取拼团商品详情
    @GET("operation/GroupBuyCardActivityTeam/getTeamDetail")
    Observable<ResponseModel<PieceGroupOrderDetail>> pullGroupOrderDetails(@Header("token") String token,
                                                                   @Query("orderId") String orderId);

    //拉取用户购物卡余额数据
    @FormUrlEncoded
    @POST("user/UserShoppingCardBalanceDetail/getByMonth")
    Observable<ResponseModel<ShopCardBill>> pullShopCardBill(@Header("token") String token,
                                                             @Field("month") String month);

    //拉取拼团列表
    @GET("operation/GroupBuyCardActivity/pageListGroupBuyCardActivityApp")
    Observable<ResponseModel<Pagination<PieceGroup>>> pullSpellGroup(@Header("token") String token,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    //拉取拼团支持和参与
    @GET("operation/GroupBuyCardActivityTeam/getTeamDetailBuyId")
    Observable<ResponseModel<PieceGroupDetails>> pullSpellGroupDetails(@Header("token") String token,
                                                                      @QueryMap Map<String, String> map);

    //拉取拼团记录
    @GET("order/GroupBuyCardActivityOrder/getUserOrderPageList")
    Observable<ResponseModel<Pagination<PieceGroupOrder>>> pullSpellGroupOrder(@Header("token") String token,
                                                                  @Query("orderStatus") int orderStatus,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    //提交取消拼团
    @FormUrlEncoded
    @POST("order/GroupBuyCardActivityOrder/cancelOrder")
    Observable<ResponseModel<Integer>> pushCancelGroup(@Header("token") String token,
                                                       @Field("orderId") String orderId);

    //提交删除拼团记录
    @FormUrlEncoded
    @POST("order/GroupBuyCardActivityOrder/deleteUserOrder")
    Observable<ResponseModel<Void>> pushDeleteGroup(@Header("token") String token,
                                                    @Field("orderId") String orderId);

    //拉取参加拼团数据
    @GET("order/GroupBuyCardActivityOrder/createGroupBuyCardOrder")
    Observable<ResponseModel<JoinGroup>> pushJoinGroup(@Header("token") String token,
                                                       @Query("activityId") String activityId);
}
