/*
 * Holds a product detail as one object and extends BaseResponse with itself as the type argument.
 * It has four lists and a collect count. Listone carries ProductOne, the goods record with prices,
 * freight, counts and labels. Listtow and Listthre both carry ProductTwo, which holds only an
 * image FilePath, and Listfour carries ProductFour, the shop record. All three nested types are
 * non-static inner classes, so each instance needs an enclosing ProductEntity, and every accessor
 * only reads or writes its field.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 商品详情
 */
public class ProductEntity extends BaseResponse<ProductEntity>{
    /**
     * The list names keep their own spelling, and the accessors follow it, so the getter is
     * getListtow, not getListtwo. Any list that is never set stays null, so check before
     * iterating.
     */
    private List<ProductOne> Listone;
    private List<ProductTwo> Listtow;
    /**
     * Listtow and Listthre share the element type ProductTwo, so an item alone does not show which
     * list it came from.
     */
    private List<ProductTwo> Listthre;
    private List<ProductFour> Listfour;
    /**
     * As an int this reads 0 when absent. It is a separate value from ProductOne.CollectNum and
     * ProductFour.CollectNum.
     */
    private int collect;

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Prices, freight and ShareAmounrt are Strings, while counts and Types are ints. Parse the
     * prices before comparing them: as text, MinPrice "9.9" sorts after OriginalPrice "19.9"
     * because '9' comes after '1'.
     */
    public class ProductOne{
        private String ProductID;//商品ID
        private String Goodsname;//商品名称
        private String MinPrice;//会员价（最小）
        private String OriginalPrice;//原价
        private String SendGoods;//赠送保健品Id
        private String Freight;//运费
        private int Plcounts;//评论数
        private int Dealcount;//已购买量
        private String GoodsLabel;//标签
        private String ShareAmounrt;//赚钱金额
        /**
         * Types is the numeric code and ServiceTitle is its text. They are set separately, and
         * nothing here keeps them in step.
         */
        private int Types;//商品类型
        private String ServiceTitle;//商品类型说明
        private int CollectNum;//收藏数

        public int getCollectNum() {
            return CollectNum;
        }

        public void setCollectNum(int collectNum) {
            CollectNum = collectNum;
        }

        public String getServiceTitle() {
            return ServiceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            ServiceTitle = serviceTitle;
        }

        public int getTypes() {
            return Types;
        }

        public void setTypes(int types) {
            Types = types;
        }

        public String getShareAmounrt() {
            return ShareAmounrt;
        }

        public void setShareAmounrt(String shareAmounrt) {
            ShareAmounrt = shareAmounrt;
        }

        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String productID) {
            ProductID = productID;
        }

        public String getGoodsname() {
            return Goodsname;
        }

        public void setGoodsname(String goodsname) {
            Goodsname = goodsname;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String minPrice) {
            MinPrice = minPrice;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public String getSendGoods() {
            return SendGoods;
        }

        public void setSendGoods(String sendGoods) {
            SendGoods = sendGoods;
        }

        public int getPlcounts() {
            return Plcounts;
        }

        public void setPlcounts(int plcounts) {
            Plcounts = plcounts;
        }

        public int getDealcount() {
            return Dealcount;
        }

        public void setDealcount(int dealcount) {
            Dealcount = dealcount;
        }

        public String getGoodsLabel() {
            return GoodsLabel;
        }

        public void setGoodsLabel(String goodsLabel) {
            GoodsLabel = goodsLabel;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String freight) {
            Freight = freight;
        }
    }

    /**
     * Holds only an image path. It has the same shape as ProductLabelEntity.LabelThree, but it is
     * a distinct type, so values must be copied field by field to pass between them.
     */
    public class ProductTwo {
        //轮播图的 FilePath;
        private String FilePath;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }
    }

    /**
     * Shop summary, with Star as a float rating and the counts as ints. Per the notes, CollectNum
     * here counts views, while in ProductOne it counts favourites.
     */
    public class ProductFour {
        private String BusinessName;//店铺名字
        private String LogoImg;//店铺头像
        private float Star;//店铺星级
        private int GoodsCount;//商品数量
        private int CollectNum;//浏览量
        private int TotalSalesNum;//总销量
        private String BusinessID;//店铺id

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

        public String getLogoImg() {
            return LogoImg;
        }

        public void setLogoImg(String logoImg) {
            LogoImg = logoImg;
        }

        public float getStar() {
            return Star;
        }

        public void setStar(float star) {
            Star = star;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            GoodsCount = goodsCount;
        }

        public int getCollectNum() {
            return CollectNum;
        }

        public void setCollectNum(int collectNum) {
            CollectNum = collectNum;
        }

        public int getTotalSalesNum() {
            return TotalSalesNum;
        }

        public void setTotalSalesNum(int totalSalesNum) {
            TotalSalesNum = totalSalesNum;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }
    }

    public List<ProductOne> getListone() {
        return Listone;
    }

    public void setListone(List<ProductOne> listone) {
        Listone = listone;
    }

    public List<ProductTwo> getListtow() {
        return Listtow;
    }

    public void setListtow(List<ProductTwo> listtow) {
        Listtow = listtow;
    }

    public List<ProductTwo> getListthre() {
        return Listthre;
    }

    public void setListthre(List<ProductTwo> listthre) {
        Listthre = listthre;
    }

    public List<ProductFour> getListfour() {
        return Listfour;
    }

    public void setListfour(List<ProductFour> listfour) {
        Listfour = listfour;
    }
}
