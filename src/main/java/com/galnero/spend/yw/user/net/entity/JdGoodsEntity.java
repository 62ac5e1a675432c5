/*
 * Holds one parsed page of JD goods: the envelope fields code, msg and success wrap a DataBean. In
 * that DataBean, total and pages describe the whole result set, and list carries only the goods of
 * this page. Each ListBean row is Parcelable, so it can be written into an Intent or Bundle and
 * rebuilt on the other side. The Parcel constructor and writeToParcel must therefore keep the same
 * field order.
 */
package com.galnero.spend.yw.user.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of JD goods (price in yuan; coupon, nectar reward and 30-day sales as text).
 */
public class JdGoodsEntity {

    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private int pages;
        /**
         * Only this page's rows; total and pages count the whole result, not this list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One goods; handed to JdGoodsDetailActivity as a Parcelable ("jdGoodsBean"). */
        public static class ListBean implements Parcelable {

            private String skuName;
            private double price;
            private String couponPrice;
            private String flowerReward;
            private String inOrderCount30Days;
            private List<String> imageList;
            private String materialUrl;
            private String couponLink;

            public String getSkuName() {
                return skuName;
            }

            public double getPrice() {
                return price;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public String getFlowerReward() {
                return flowerReward;
            }

            public String getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public List<String> getImageList() {
                return imageList;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public String getCouponLink() {
                return couponLink;
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. A new field has to
             * go at the same position in both methods, or every later value is read into the wrong
             * field.
             */
            protected ListBean(Parcel in) {
                skuName = in.readString();
                price = in.readDouble();
                couponPrice = in.readString();
                flowerReward = in.readString();
                inOrderCount30Days = in.readString();
                // createStringArrayList is the counterpart of writeStringList below; a null list
                // written there comes back as null here, not as an empty list.
                imageList = in.createStringArrayList();
                materialUrl = in.readString();
                couponLink = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skuName);
                dest.writeDouble(price);
                dest.writeString(couponPrice);
                dest.writeString(flowerReward);
                dest.writeString(inOrderCount30Days);
                dest.writeStringList(imageList);
                dest.writeString(materialUrl);
                dest.writeString(couponLink);
            }

            @Override
            public int describeContents() {
                // 0 means none of the written values is a file descriptor.
                return 0;
            }

            /**
             * Android calls this to rebuild rows from a Parcel, for example when the receiving
             * activity reads the "jdGoodsBean" extra.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
