/*
 * Holds update information as six Strings inside one DataBean, with no parsing of numbers or
 * flags.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class VersionEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Compared as plain text, "1.10" sorts before "1.9", so version checks need numeric
         * parsing of each part.
         */
        private String versionNumber;
        private String advertisingSwitch;
        private String downLoadLink;
        private String updateTitle;
        private String updateContent;
        /**
         * A String, not a boolean; callers compare its text, and a null value matches nothing.
         */
        private String isCompulsoryUpdate;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }

        public String getDownLoadLink() {
            return downLoadLink;
        }

        public String getUpdateTitle() {
            return updateTitle;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getIsCompulsoryUpdate() {
            return isCompulsoryUpdate;
        }
    }
}
