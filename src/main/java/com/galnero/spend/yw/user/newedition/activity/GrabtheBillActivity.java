package com.galnero.spend.yw.user.newedition.activity;

/**
 * 抢买单 for a user without the store role (roles without "2"): the same hall as
 * GrabtheBillStoreActivity, whose lists the server fills for the calling user.
 */
public class GrabtheBillActivity extends GrabtheBillStoreActivity {
}
