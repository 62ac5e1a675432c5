/*
 * Holds one notice read from a reply: an int type and a DataBean with the notice text, its target
 * id and address, an expiry, a countdown, money and seller and store details. There are only
 * getters and no setters or constructors, so outside code cannot change a field through these
 * classes, and a field that nothing fills keeps its Java default (null, or 0 for type and
 * expireTime).
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

public class NoticeCheck {

    private ExtrasParamBean extrasParam;

    public ExtrasParamBean getExtrasParam() {
        return extrasParam;
    }

    public static class ExtrasParamBean {

        private int type;
        private DataBean data;

        public int getType() {
            return type;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * DataBean is the only Serializable class here. As a static nested class it holds no
         * hidden reference to ExtrasParamBean or NoticeCheck, which are not Serializable, so it
         * can be written out on its own while the wrappers cannot.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String title;
            private String content;
            private String targetId;
            private String targetUrl;
            private long expireTime;
            /**
             * countdown and money arrive as Strings, not numbers, so any arithmetic needs parsing
             * first and must handle a null or non-numeric value.
             */
            private String countdown;
            private String money;
            private String adSellerName;
            private String storeName;
            private String storePhone;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getCountdown() {
                return countdown;
            }

            public String getMoney() {
                return money;
            }

            public String getAdSellerName() {
                return adSellerName;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStorePhone() {
                return storePhone;
            }
        }
    }
}
