/*
 * Both levels are Serializable, so the list of adverts can be written as one object; each entry
 * holds a name, a link and two picture addresses, read through getters only.
 */
package com.galnero.spend.yw.user.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The splash adverts; passed on to AdvertActivity as a Serializable extra.
 */
public class AdertEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entries must stay Serializable as well; serializing the outer object fails with
     * NotSerializableException if any element is not.
     */
    public static class DataBean implements Serializable {
        private String adName;
        private String adUrl;
        private String adImage4Url;
        private String adImage5Url;

        public String getAdName() {
            return adName;
        }

        public String getAdUrl() {
            return adUrl;
        }

        /**
         * The picture for narrow screens.
         */
        public String getAdImage4Url() {
            return adImage4Url;
        }

        /**
         * The picture for wide screens.
         */
        public String getAdImage5Url() {
            return adImage5Url;
        }

        @Override
        public String toString() {
            // Leaves out both picture addresses, so a printed entry shows only name and link.
            return "DataBean{adName='" + adName + "', adUrl='" + adUrl + "'}";
        }
    }
}
