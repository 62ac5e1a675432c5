// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult), not served by any
// registry: the result of an opened page (never made here: no page opens).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
