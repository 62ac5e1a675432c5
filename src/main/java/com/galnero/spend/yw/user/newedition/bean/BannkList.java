/*
 * Declares only a nested DataBean type; neither class holds any fields or methods.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class BannkList {

    public static class DataBean {
    }
}
