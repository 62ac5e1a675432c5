// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment.global.CPGlobalInfo), not served by any registry:
// init() forgets the last payment outcome.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

public class CPGlobalInfo {
    public static void init() {
        Utils.setResultInfo(null);
        ResultInfo.clearOrderInfo();
    }
}
