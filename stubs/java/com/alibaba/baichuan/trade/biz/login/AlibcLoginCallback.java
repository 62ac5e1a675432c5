// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback), not served by any
// registry.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String openId, String nick);

    void onFailure(int code, String msg);
}
