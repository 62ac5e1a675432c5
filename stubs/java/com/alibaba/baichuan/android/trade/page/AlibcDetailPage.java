// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.page.AlibcDetailPage), not served by any
// registry: an item's page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
