package com.galnero.spend.yw.user.newedition.bean;

/**
 * The user's nectar (花蜜) that can pay part of an order: nectar and unavailableNectar are their
 * value in yuan, normalNectar and normalUnavailableNectar the amounts held.
 */
public class GetNectar {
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
        private float nectar;
        private float normalNectar;
        private float unavailableNectar;
        private float normalUnavailableNectar;

        public float getNectar() {
            return nectar;
        }

        public float getNormalNectar() {
            return normalNectar;
        }

        public float getUnavailableNectar() {
            return unavailableNectar;
        }

        public float getNormalUnavailableNectar() {
            return normalUnavailableNectar;
        }
    }
}
