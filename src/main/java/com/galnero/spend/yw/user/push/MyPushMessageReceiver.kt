package com.galnero.spend.yw.user.push

import cn.jpush.android.service.JPushMessageReceiver

/**
 * 接收JPush的推送
 */
class MyPushMessageReceiver : JPushMessageReceiver(){

}
