/*
 * Models a user's profile summary: a status code and message wrap a DataBean holding the user's
 * profile and balances, a list of ads and a list of function icons. The three nested classes are
 * independent read-only holders, linked only through DataBean. Each list may be null or empty, so
 * callers guard both before binding or iterating.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class UserCenter {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;
        /**
         * adList and functionIconSettingsList keep their order as stored; nothing here sorts or
         * filters them.
         */
        private List<AdListBean> adList;
        private List<FunctionIconSettingsList> functionIconSettingsList;

        public UserBean getUser() {
            return user;
        }

        public List<AdListBean> getAdList() {
            return adList;
        }

        public List<FunctionIconSettingsList> getFunctionIconSettingsList() {
            return functionIconSettingsList;
        }

        public static class UserBean {

            private String nickName;
            private String photoImgUrl;
            /**
             * roles, identity, expiryDate and memberOverTime are plain Strings; any date
             * comparison or role test needs parsing or string matching by the caller.
             */
            private String roles;
            private String identity;
            private String expiryDate;
            private String alipayNickName;
            private String memberOverTime;
            private int plusLevel;
            private String province;
            private String city;
            private String area;
            private int currentFlower;
            private int unavailableFlower;
            /**
             * Integer rather than int, so it can be null when absent while the other counters fall
             * back to 0; unboxing null, as in int f = getFrozenFlower(), throws
             * NullPointerException.
             */
            private Integer frozenFlower;
            private int currentNectar;
            private int unavailableNectar;
            /**
             * The three nectar counters are stored as received; this class keeps no relation
             * between them such as current equalling usable plus unavailable.
             */
            private int usableNectar;
            private double currentActiveValue;
            /**
             * Both active values are doubles; if a caller divides current by next for progress, a
             * next of 0 gives Infinity (1.0 / 0) or NaN (0.0 / 0) instead of an exception.
             */
            private double nextActiveValue;
            private boolean stockRightOnOff;
            private boolean gatherHoneyAreaRules;

            public String getNickName() {
                return nickName;
            }

            public String getPhotoImgUrl() {
                return photoImgUrl;
            }

            public String getRoles() {
                return roles;
            }

            public String getIdentity() {
                return identity;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public String getAlipayNickName() {
                return alipayNickName;
            }

            public String getMemberOverTime() {
                return memberOverTime;
            }

            public int getPlusLevel() {
                return plusLevel;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public int getCurrentFlower() {
                return currentFlower;
            }

            public int getUnavailableFlower() {
                return unavailableFlower;
            }

            public Integer getFrozenFlower() {
                return frozenFlower;
            }

            public int getCurrentNectar() {
                return currentNectar;
            }

            public int getUnavailableNectar() {
                return unavailableNectar;
            }

            public int getUsableNectar() {
                return usableNectar;
            }

            public double getCurrentActiveValue() {
                return currentActiveValue;
            }

            public double getNextActiveValue() {
                return nextActiveValue;
            }

            public boolean isStockRightOnOff() {
                return stockRightOnOff;
            }

            /**
             * Returns a boolean through a get prefix, unlike isStockRightOnOff; Kotlin reads it as
             * the property gatherHoneyAreaRules, while the other keeps its is prefix.
             */
            public boolean getGatherHoneyAreaRules() {
                return gatherHoneyAreaRules;
            }
        }

        public static class AdListBean {

            private String adImageUrl;
            private String adUrl;
            private String adName;

            public String getAdImageUrl() {
                return adImageUrl;
            }

            public String getAdUrl() {
                return adUrl;
            }

            public String getAdName() {
                return adName;
            }
        }

        public static class FunctionIconSettingsList {

            /**
             * This code belongs to one icon entry and is unrelated to the outer UserCenter code,
             * though both are named code.
             */
            private int code;
            private String name;
            private String iconUrl;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
