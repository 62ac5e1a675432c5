// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.page): what a page to open is.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
