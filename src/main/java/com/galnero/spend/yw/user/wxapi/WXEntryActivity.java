/*
 * Adds no code of its own; every WeChat callback behavior is inherited from WXCallbackActivity.
 */
package com.galnero.spend.yw.user.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
