/*
 * Holds the data for an order confirmation as one Serializable object. Listone gives the receiving
 * addresses, Listtwo the goods lines, Listthre the money summary and Listfour the red packets.
 * Money values here are doubles, unlike the String amounts in OrderEntity and ProductEntity.
 * Address is a static nested class, while Detail, Moneys and RedPage are inner classes that hold a
 * reference to their enclosing ProductOrderEntity. Every nested type also declares Serializable.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ProductOrderEntity extends BaseResponse<ProductOrderEntity> implements Serializable{
    /**
     * These four fields have no access modifier, so code in the same package can read and write
     * them directly without the accessors.
     */
    List<Address> Listone; //地址集
    /**
     * This list is named Listtwo here, where other entities in this package use Listtow, and its
     * accessors follow that spelling.
     */
    List<Detail> Listtwo;  //订单详情
    List<Moneys> Listthre; //总共多少钱
    List<RedPage> Listfour; // 红包集合

    public List<RedPage> getListfour() {
        return Listfour;
    }

    public void setListfour(List<RedPage> listfour) {
        Listfour = listfour;
    }

    public List<Address> getListone() {
        return Listone;
    }

    public void setListone(List<Address> listone) {
        Listone = listone;
    }

    public List<Detail> getListtwo() {
        return Listtwo;
    }

    public void setListtwo(List<Detail> listtwo) {
        Listtwo = listtwo;
    }

    public List<Moneys> getListthre() {
        return Listthre;
    }

    public void setListthre(List<Moneys> listthre) {
        Listthre = listthre;
    }

    /**
     * Because it is static, an Address can be created and serialized without a ProductOrderEntity,
     * which the other three nested types cannot do.
     */
    public static class Address implements Serializable{
        private String ReceiveAddressID; //地址id
        private String PhoneNum;         //电话号
        private String DetailsAddress; //详细地址
        private String ConsigneeName;  //收货人姓名

        public String getReceiveAddressID() {
            return ReceiveAddressID;
        }

        public void setReceiveAddressID(String receiveAddressID) {
            ReceiveAddressID = receiveAddressID;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            PhoneNum = phoneNum;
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
    }

    /**
     * Detail is an inner class, so serializing a Detail also writes its enclosing
     * ProductOrderEntity, along with all four of its lists.
     */
    public class Detail implements Serializable{
        private String Imgurl;
        private String GoodsName; //商品名字
        private int ProductCount; //商品数量
        /**
         * These are doubles, so sums can pick up binary rounding. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round before display.
         */
        private double ProductPrice; //单件价格
        private double SendPrice;    //快递价格
        private String Liuyan;       //留言
        private String Column1;      //规格

        /**
         * This flag is a String, so test it with equals against "0" or "1". A value that is never
         * set is null.
         */
        private String IsEvaluate;//0未评价，1已评价
        private String OrderRelaID;//订单关联表ID

        public String getImgurl() {
            return Imgurl;
        }

        public void setImgurl(String imgurl) {
            Imgurl = imgurl;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int productCount) {
            ProductCount = productCount;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double productPrice) {
            ProductPrice = productPrice;
        }

        public double getSendPrice() {
            return SendPrice;
        }

        public void setSendPrice(double sendPrice) {
            SendPrice = sendPrice;
        }

        public String getLiuyan() {
            return Liuyan;
        }

        public void setLiuyan(String liuyan) {
            Liuyan = liuyan;
        }

        public String getColumn1() {
            return Column1;
        }

        public void setColumn1(String column1) {
            Column1 = column1;
        }

        public String getIsEvaluate() {
            return IsEvaluate;
        }

        public void setIsEvaluate(String isEvaluate) {
            IsEvaluate = isEvaluate;
        }

        public String getOrderRelaID() {
            return OrderRelaID;
        }

        public void setOrderRelaID(String orderRelaID) {
            OrderRelaID = orderRelaID;
        }
    }

    /**
     * These totals are plain fields filled from the response, and nothing in this class derives
     * them from the Detail lines.
     */
    public class Moneys implements Serializable{
        private int counts;    //总数。
        private double sumprice; //总价
        private double jianglie;     //优惠卷金额

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public double getSumprice() {
            return sumprice;
        }

        public void setSumprice(double sumprice) {
            this.sumprice = sumprice;
        }

        public double getJianglie() {
            return jianglie;
        }

        public void setJianglie(double jianglie) {
            this.jianglie = jianglie;
        }
    }

    /**
     * It has the same fields as RedPageEntity but is a separate type, so moving values between the
     * two means copying each field.
     */
    public class RedPage implements Serializable{
        private String UserRedbagid;
        private String Grantuserid;//后台红包的ID
        private String Userid;//用户ID
        private double Price;//面值
        /**
         * Both amounts are doubles and read 0.0 when never set.
         */
        private double Limit;//限制 减满

        public String getUserRedbagid() {
            return UserRedbagid;
        }

        public void setUserRedbagid(String userRedbagid) {
            UserRedbagid = userRedbagid;
        }

        public String getGrantuserid() {
            return Grantuserid;
        }

        public void setGrantuserid(String grantuserid) {
            Grantuserid = grantuserid;
        }

        public String getUserid() {
            return Userid;
        }

        public void setUserid(String userid) {
            Userid = userid;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getLimit() {
            return Limit;
        }

        public void setLimit(double limit) {
            Limit = limit;
        }
    }
}
