package com.galnero.spend.yw.user.newedition.bean;

/**
 * A goods' specs (specValueJson): one row per spec, its key the spec name and its value the JSON array of its options.
 */
public class SpecValueJson {

    public static class SpecBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
