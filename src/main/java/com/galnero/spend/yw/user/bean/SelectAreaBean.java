/*
 * Carries one int pid through a getter and setter; it reads 0 until set.
 */
package com.galnero.spend.yw.user.bean;

public class SelectAreaBean {

    private int pid;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
