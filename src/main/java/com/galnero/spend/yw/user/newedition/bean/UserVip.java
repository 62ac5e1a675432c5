/*
 * Three nested holders under DataBean carry a profile, text counts and int amounts; any of them
 * reads null if never set, so callers check each before reading.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_USER_VIP: the user's superior, how many users, merchants and agents the user
 * referred, and what each group brought in (fen).
 */
public class UserVip {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UpUserBean upUser;
        private RefereeVOBean refereeVO;
        private RefereeVOAmountBean refereeVOAmount;

        public UpUserBean getUpUser() {
            return upUser;
        }

        public RefereeVOBean getRefereeVO() {
            return refereeVO;
        }

        public RefereeVOAmountBean getRefereeVOAmount() {
            return refereeVOAmount;
        }

        public static class UpUserBean {
            private String nickName;
            private String photoImgUrl;
            /**
             * plusLevel is an int with no constants here; an unset level reads 0.
             */
            private int plusLevel;

            public String getNickName() {
                return nickName;
            }

            public String getPhotoImgUrl() {
                return photoImgUrl;
            }

            public int getPlusLevel() {
                return plusLevel;
            }
        }

        public static class RefereeVOBean {
            /**
             * Counts are Strings, not ints, so totals need parsing: Integer.parseInt("3") +
             * Integer.parseInt("4") gives 7, while "3" + "4" gives "34"; parseInt of null or an
             * empty string throws NumberFormatException.
             */
            private String userCount;
            private String sellerCount;
            private String agentCount;

            public String getUserCount() {
                return userCount;
            }

            public String getSellerCount() {
                return sellerCount;
            }

            public String getAgentCount() {
                return agentCount;
            }
        }

        public static class RefereeVOAmountBean {
            private int userAmount;
            private int sellerAmount;
            /**
             * Amounts are ints, so summing all three stays exact until it passes 2,147,483,647 and
             * wraps; widen to long before adding large values.
             */
            private int agentAmount;

            public int getUserAmount() {
                return userAmount;
            }

            public int getSellerAmount() {
                return sellerAmount;
            }

            public int getAgentAmount() {
                return agentAmount;
            }
        }
    }
}
