/*
 * Carries a single read-only int type value, defaulting to 0.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class TempletBean {

    private int type;

    public int getType() {
        return type;
    }
}
