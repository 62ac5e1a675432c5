/*
 * Keeps key/value rows in SpecBean; the outer class has no fields of its own.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * A goods' parameter table (paramValueJson): one key/value row per parameter.
 */
public class ParamValueJson {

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
            // Joins the two parts with "=", and a null part prints as "null": key "size" with no
            // value gives "size=null".
            return key + "=" + value;
        }
    }
}
