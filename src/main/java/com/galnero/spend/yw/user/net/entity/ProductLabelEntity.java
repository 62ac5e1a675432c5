/*
 * Holds the spec, variant and image data for a product as one object and extends BaseResponse with
 * itself as the type argument. Listone gives each spec name with its option strings and an index
 * that starts at -1. Listtow gives variants with an ID, price, stock, label and share URL, and
 * Listthre gives image paths. All three nested types are non-static inner classes that need an
 * enclosing ProductLabelEntity.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 调用时返回数据类型(用于json解析)
 */
public class ProductLabelEntity extends BaseResponse<ProductLabelEntity>{
    private List<LabelOne> Listone;
    private List<LabelTwo> Listtow;
    private List<LabelThree> Listthre;

    public class LabelOne{
        private String Guige; //规格
        private List<String> Xuanxiang;//属性项
        /**
         * This starts at -1 rather than the int default of 0, so it differs from any valid list
         * position. If it is used as a position into Xuanxiang, check for -1 first, because
         * List.get(-1) throws IndexOutOfBoundsException.
         */
        private int index = -1;

        public String getGuige() {
            return Guige;
        }

        public void setGuige(String guige) {
            Guige = guige;
        }

        public List<String> getXuanxiang() {
            return Xuanxiang;
        }

        public void setXuanxiang(List<String> xuanxiang) {
            Xuanxiang = xuanxiang;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public class LabelTwo {
        private String AutoID;    //属性ID
        private String GoodsPrice;   // 商品价格
        /**
         * Stock is an int that reads 0 when absent, while GoodsPrice is a String that must be
         * parsed before arithmetic.
         */
        private int GoodsCount; // 商品库存
        private String GoodsLabel; //属性标签
        private String GoodsUrl; //分享赚

        public String getGoodsUrl() {
            return GoodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            GoodsUrl = goodsUrl;
        }

        public String getAutoID() {
            return AutoID;
        }

        public void setAutoID(String autoID) {
            AutoID = autoID;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            GoodsPrice = goodsPrice;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            GoodsCount = goodsCount;
        }

        public String getGoodsLabel() {
            return GoodsLabel;
        }

        public void setGoodsLabel(String goodsLabel) {
            GoodsLabel = goodsLabel;
        }
    }

    public class LabelThree {
        //轮播图的 FilePath;
        private String FilePath;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }
    }


    public List<LabelOne> getListone() {
        return Listone;
    }

    public void setListone(List<LabelOne> listone) {
        Listone = listone;
    }

    public List<LabelTwo> getListtow() {
        return Listtow;
    }

    public void setListtow(List<LabelTwo> listtow) {
        Listtow = listtow;
    }

    public List<LabelThree> getListthre() {
        return Listthre;
    }

    public void setListthre(List<LabelThree> listthre) {
        Listthre = listthre;
    }
}
