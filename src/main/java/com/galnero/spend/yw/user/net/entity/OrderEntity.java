/*
 * Holds one order record and extends BaseResponse with a List of OrderEntity as its type argument.
 * The fields cover every order type at once. Per their notes, Begincity through flightCompanyName
 * describe flight orders, bdate through Occupant describe hotel orders, and ProductCount changes
 * meaning with OrderType. Amounts, counts and flags are Strings, while OrderState, OrderType and
 * RemainTime are primitives. Each getter and setter reads or writes one field with no check or
 * conversion.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderEntity extends BaseResponse<List<OrderEntity>> implements Serializable{
    private String BusinessID;
    private String BusinessName;
    /**
     * OrderID, OrderNum and OrderProductID are three separate strings, and none is derived from
     * another here, so carry all three when copying an order.
     */
    private String OrderID;//订单ID
    /**
     * The codes are not in lifecycle order, so compare them with ==, not with ranges: completed
     * (1) sits below awaiting shipment (2) and awaiting receipt (3), and expired is -1. An int
     * that is never set reads 0, which is the same as awaiting payment.
     */
    private int OrderState;//订单状态;0：待付款，1:交易完成，2:待发货，-1：订单失效，3：待收货，4：待评价
    private String OrderStateName;//状态名
    /**
     * An int that is never set reads 0, which matches none of the three types, so a switch on this
     * value needs a default branch.
     */
    private int OrderType;    //订单类型：1机票订单，2酒店订单，3卡券订单

    /**
     * This flag is a String, so test it with "1".equals(...), not with ==. A value that is never
     * set is null, not "0".
     */
    private String IsEvaluate;//0未评价 1已评价
    private String WaybillNum;//运单号
    private String ExpressNo;//物流编号
    /**
     * Per its note, this applies only to pending-payment flight or hotel orders. As a long it
     * defaults to 0, so a zero value cannot be told apart from one that was never set.
     */
    private long RemainTime;//剩余时间OrderType = 1或2：待付款
    /**
     * One string may hold several URLs, so split on commas before loading images. A value with no
     * comma gives a single entry.
     */
    private String Img;//缩略图url（多张逗号隔开）
    private String Title;//商品名称/机票航班号/酒店名称
    private String Labels;//标签
    /**
     * Read this together with OrderType. It is a String, so parse it before any arithmetic.
     */
    private String ProductCount;//机票订单时为人数/酒店订单时间天数/商品数量
    /**
     * Amounts are Strings here, unlike the double prices in ProductOrderEntity, so parse
     * TotalAmount and Freight before adding or comparing them.
     */
    private String TotalAmount;//总金额
    private String Freight;//运费
    private String ProductID;//商品Id
    private String OrderNum;//订单编号
    private String OrderProductID;//订单商品Id
    /**
     * Begincity through flightCompanyName are flight-order fields and have no stated meaning for
     * hotel or voucher orders.
     */
    private String Begincity;//机票订单离出发地
    private String Endcity;//机票订单到达地
    private String AriContactName;//到达联系人
    private String AriPhonenum;//到达联系电话
    private String passagers;//旅客姓名
    private String Outdate;//退票时间
    private String depTime;//到达离开时间
    private String arriTime;//到达时间
    private String AriStateName;//航班状态
    private String flightCompanyName;//航空公司名称
    /**
     * bdate, edate, Datediff and Occupant are hotel-order fields. Datediff arrives as its own text
     * and is not computed here from bdate and edate.
     */
    private String bdate;//酒店开始日期
    private String edate;//酒店结束日期;
    private String Datediff;//酒店间隔天数
    private String Occupant;//入住人;
    private String ContactPhone;//联系人电话

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setWaybillNum(String waybillNum) {
        WaybillNum = waybillNum;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public long getRemainTime() {
        return RemainTime;
    }

    public void setRemainTime(long remainTime) {
        RemainTime = remainTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLabels() {
        return Labels;
    }

    public void setLabels(String labels) {
        Labels = labels;
    }

    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String productCount) {
        ProductCount = productCount;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getProductID() {
        return ProductID;
    }
    public String getOrderProductID() {
        return OrderProductID;
    }

    public void setOrderProductID(String orderProductID) {
        OrderProductID = orderProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public String getOrderStateName() {
        return OrderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        OrderStateName = orderStateName;
    }

    public String getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getBegincity() {
        return Begincity;
    }

    public void setBegincity(String begincity) {
        Begincity = begincity;
    }

    public String getEndcity() {
        return Endcity;
    }

    public void setEndcity(String endcity) {
        Endcity = endcity;
    }

    public String getFlightCompanyName() {
        return flightCompanyName;
    }

    public void setFlightCompanyName(String flightCompanyName) {
        this.flightCompanyName = flightCompanyName;
    }

    public String getAriContactName() {
        return AriContactName;
    }

    public void setAriContactName(String ariContactName) {
        AriContactName = ariContactName;
    }

    public String getAriPhonenum() {
        return AriPhonenum;
    }

    public void setAriPhonenum(String ariPhonenum) {
        AriPhonenum = ariPhonenum;
    }

    public String getPassagers() {
        return passagers;
    }

    public void setPassagers(String passagers) {
        this.passagers = passagers;
    }

    public String getOutdate() {
        return Outdate;
    }

    public void setOutdate(String outdate) {
        Outdate = outdate;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getArriTime() {
        return arriTime;
    }

    public void setArriTime(String arriTime) {
        this.arriTime = arriTime;
    }

    public String getAriStateName() {
        return AriStateName;
    }

    public void setAriStateName(String ariStateName) {
        AriStateName = ariStateName;
    }

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getDatediff() {
        return Datediff;
    }

    public void setDatediff(String datediff) {
        Datediff = datediff;
    }

    public String getOccupant() {
        return Occupant;
    }

    public void setOccupant(String occupant) {
        Occupant = occupant;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }
}
