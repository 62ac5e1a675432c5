// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType), not served by
// any registry.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
