/*
 * Carries a code and a list of entries, each holding a single int receiveNectar, through getters
 * only.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class ListNectar {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An int; a sum over many entries can overflow past 2,147,483,647 unless it is added
             * up in a long.
             */
            private int receiveNectar;

            public int getReceiveNectar() {
                return receiveNectar;
            }
        }
    }
}
