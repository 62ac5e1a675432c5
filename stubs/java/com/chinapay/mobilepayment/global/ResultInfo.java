// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment.global.ResultInfo), not served by any registry: the
// outcome of the last payment screen (response code "0000" = paid) and the order it was for.
package com.chinapay.mobilepayment.global;

public class ResultInfo {
    private static String orderInfo;
    private final String respCode;
    private final String respDesc;

    public ResultInfo(String respCode, String respDesc, String order) {
        this.respCode = respCode;
        this.respDesc = respDesc;
        orderInfo = order;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public static String getOrderInfo() {
        return orderInfo;
    }

    static void clearOrderInfo() {
        orderInfo = null;
    }
}
