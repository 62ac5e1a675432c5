/*
 * Describes one order in detail. It holds ids for the order, product, user and business, an
 * address with consignee contact, two tracking numbers, a total amount and freight, a title, an
 * image and labels. OrderType and OrderState are ints, RemainTime is a long, and several
 * timestamps are kept as strings. The class passes itself to BaseResponse and is Serializable.
 * Every setter just stores its argument, so no field is checked, derived or kept consistent with
 * another here.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;

public class OrderDetailEntity extends BaseResponse<OrderDetailEntity> implements Serializable {

    private String OrderProductID;
    /**
     * OrderType and OrderState are ints that default to 0, so an order whose state was never set
     * cannot be told apart from one whose state is 0.
     */
    private int OrderType;
    private String UserID;
    private String OrderNum;
    private String DetailsAddress;
    private String ConsigneeName;
    private String PhoneNum;
    private String BusinessID;
    private String ContactNumber;
    /**
     * RemainTime is a long with no unit stated in this class; it defaults to 0, and nothing here
     * counts it down, so any countdown must be driven by the caller.
     */
    private long RemainTime;
    private String OrderID;
    /**
     * TotalAmount, Freight and ProductCount are strings, so a sum such as "12.50" plus "3.00"
     * giving 15.50 needs new BigDecimal on each value first, and that throws NumberFormatException
     * on non-numeric text.
     */
    private String TotalAmount;
    private String Img;
    private String Title;
    private String Labels;
    private String ProductCount;
    /**
     * ExpressNo and WaybillNum are stored independently, and nothing here relates one to the
     * other.
     */
    private String ExpressNo;
    private String WaybillNum;
    private String BusinessName;
    private String Freight;
    private String ProductID;
    private int OrderState;
    /**
     * All the timestamps are plain strings with no format enforced, so ordering or comparing them
     * depends entirely on the text each setter received.
     */
    private String PayTime;
    private String CreateTime;
    private String DeliveryTime;
    private String StartReturnTime;
    private String ReturnTime;
    /**
     * IsEvaluate is text rather than a boolean, so callers test it by comparing strings.
     */
    private String IsEvaluate;

    public String getOrderProductID() {
        return OrderProductID;
    }

    /**
     * The parameters are lower-camel, which is why these setters can assign without this.; giving
     * a parameter the field's exact name would turn the line into a self-assignment.
     */
    public void setOrderProductID(String orderProductID) {
        OrderProductID = orderProductID;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getDetailsAddress() {
        return DetailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        DetailsAddress = detailsAddress;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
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

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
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

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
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

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDeliveryTime() {
        return DeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        DeliveryTime = deliveryTime;
    }

    public String getStartReturnTime() {
        return StartReturnTime;
    }

    public void setStartReturnTime(String startReturnTime) {
        StartReturnTime = startReturnTime;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        IsEvaluate = isEvaluate;
    }
}
