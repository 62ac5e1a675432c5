// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.model.OpenType), not served by any registry.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}
