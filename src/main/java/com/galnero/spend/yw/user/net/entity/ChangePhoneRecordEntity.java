package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of URL_GET_CHANGE_PHONE_RECORD: the user's last change request (changeType 2 = change of
 * phone; status 1 = in review, 2 = approved, 3 = refused), or no data when there is none.
 */
public class ChangePhoneRecordEntity {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int changeType;
        private int status;
        private String targetPhone;
        private String changeDesc;

        public String getId() {
            return id;
        }

        public int getChangeType() {
            return changeType;
        }

        public int getStatus() {
            return status;
        }

        public String getTargetPhone() {
            return targetPhone;
        }

        public String getChangeDesc() {
            return changeDesc;
        }
    }
}
