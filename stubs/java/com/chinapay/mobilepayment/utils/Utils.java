// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment.utils.Utils), not served by any registry: holds the
// outcome of the last payment screen (null before any).
package com.chinapay.mobilepayment.utils;

import com.chinapay.mobilepayment.global.ResultInfo;

public class Utils {
    private static ResultInfo resultInfo;

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }

    public static void setResultInfo(ResultInfo info) {
        resultInfo = info;
    }
}
