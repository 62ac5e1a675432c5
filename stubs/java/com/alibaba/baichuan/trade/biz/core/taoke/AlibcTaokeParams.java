// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams), not served by any
// registry: the promotion ids of a page opening.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    private String pid;
    private final String unionId;
    private final String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
