// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.page.AlibcShopPage), not served by any
// registry: a shop's page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
