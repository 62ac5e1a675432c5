package com.galnero.spend.yw.user.push

import cn.jpush.android.service.JCommonService

/**
 * 接收JPush的推送
 */
class MyPushService : JCommonService(){

}
