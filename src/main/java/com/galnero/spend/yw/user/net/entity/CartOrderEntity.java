/*
 * Holds four independent lists for an order: Address entries, Detail entries that each carry a
 * Goods list, Moneys entries and RedPage entries. Nothing in the class links an entry in one list
 * to an entry in another. Any match, such as by OrderRelaID or business, must be made by the
 * caller. The outer class and every nested class implement Serializable, and the outer class
 * passes itself to BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CartOrderEntity extends BaseResponse<CartOrderEntity> implements Serializable {

    /**
     * All four lists are package-private and null until set, so callers must handle null before
     * iterating.
     */
    List<Address> Listone;
    List<Detail> Listtwo;
    List<Moneys> Listthre;
    List<RedPage> Listfour;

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
     * Moneys is an inner, non-static class. Each instance keeps a reference to its enclosing
     * CartOrderEntity, and serializing one also serializes that enclosing object.
     */
    public class Moneys implements Serializable {
        //        counts:数量；sumprice:总价；jianglie:红包；guanxiid：商家的id；payorderid：订单id；
        private int counts;
        /**
         * The amounts are doubles, so sums over several entries can carry binary rounding error;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double sumprice;
        private double jianglie;
        private String guanxiid;
        private String payorderid;

        public String getGuanxiid() {
            return guanxiid;
        }

        public void setGuanxiid(String guanxiid) {
            this.guanxiid = guanxiid;
        }

        public String getPayorderid() {
            return payorderid;
        }

        public void setPayorderid(String payorderid) {
            this.payorderid = payorderid;
        }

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
     * RedPage is also an inner class, so it holds its enclosing CartOrderEntity the same way
     * Moneys does.
     */
    public class RedPage implements Serializable {

        /**
         * type is an int with no named constants in this class, which sets no range of allowed
         * values.
         */
        private int type;
        /**
         * Limit and Price are both doubles. Nothing here compares Price against Limit or checks
         * the sign of either.
         */
        private double Limit;
        private  String UserRedbagid;
        private String Grantuserid;
        private String Userid;
        private String Redbagid;
        private double Price;
        /**
         * Both times are kept as strings in whatever form they were set. No parsing or ordering
         * between Ordertime and Receivetime is done here.
         */
        private String Ordertime;
        private String Receivetime;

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

        public String getRedbagid() {
            return Redbagid;
        }

        public void setRedbagid(String redbagid) {
            Redbagid = redbagid;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getOrdertime() {
            return Ordertime;
        }

        public void setOrdertime(String ordertime) {
            Ordertime = ordertime;
        }

        public String getReceivetime() {
            return Receivetime;
        }

        public void setReceivetime(String receivetime) {
            Receivetime = receivetime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getLimit() {
            return Limit;
        }

        public void setLimit(double limit) {
            Limit = limit;
        }
    }


    /**
     * Address is static, so it can be created on its own. Serializing it does not pull in a
     * CartOrderEntity, unlike the inner classes.
     */
    public static class Address implements Serializable {

        private String ReceiveAddressID;
        private String PhoneNum;
        private String DetailsAddress;
        private String ConsigneeName;
        /**
         * SumOrderNo and OrderRelaID sit on the address entry, while Goods has its own
         * OrderRelaID. The two are separate fields, and this class does not keep them equal.
         */
        private String SumOrderNo;
        private String OrderRelaID;

        public String getOrderRelaID() {
            return OrderRelaID;
        }

        public void setOrderRelaID(String orderRelaID) {
            OrderRelaID = orderRelaID;
        }

        public String getSumOrderNo() {
            return SumOrderNo;
        }

        public void setSumOrderNo(String sumOrderNo) {
            SumOrderNo = sumOrderNo;
        }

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
     * Detail is an inner class holding a BusinessName, a Goods list, the fields shangpinzongjia
     * and shangpingshuliang, and a SendPrice.
     */
    public class Detail implements Serializable {

        private String BusinessName;
        private List<Goods> goods;
        /**
         * shangpinzongjia and shangpingshuliang are stored as set and are not computed from the
         * goods list. Changing the goods leaves them as they were.
         */
        private double shangpinzongjia;
        private int shangpingshuliang;
        /**
         * Detail and each of its Goods both have a SendPrice field, and neither is derived from
         * the other here.
         */
        private double SendPrice;

        public int getShangpingshuliang() {
            return shangpingshuliang;
        }

        public void setShangpingshuliang(int shangpingshuliang) {
            this.shangpingshuliang = shangpingshuliang;
        }

        public double getShangpinzongjia() {
            return shangpinzongjia;
        }

        public void setShangpinzongjia(double shangpinzongjia) {
            this.shangpinzongjia = shangpinzongjia;
        }

        public double getSendPrice() {
            return SendPrice;
        }

        public void setSendPrice(double sendPrice) {
            SendPrice = sendPrice;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }

        /**
         * Goods is an inner class of the inner class Detail. Creating one needs a Detail, which in
         * turn needs a CartOrderEntity, and serializing a Goods also writes both enclosing
         * objects.
         */
        public class Goods implements Serializable {
            private double SendPrice;
            private String Imgurl;
            private String GoodsName;
            /**
             * ProductCount and ProductPrice are kept separately, and no line total is held. For 3
             * items at 2.5, the caller computes 7.5 itself.
             */
            private int ProductCount;
            private double ProductPrice;
            private String OrderRelaID;
            private String Liuyan;
            private String Column1;
            /**
             * IsEvaluate is a String rather than a boolean, so its value is whatever text was set.
             */
            private String IsEvaluate;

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
    }
}
