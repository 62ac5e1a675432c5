package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of CREATE_STOCK_RIGHT (the caller reads only that it succeeded).
 */
public class CreateShareBean {
}
