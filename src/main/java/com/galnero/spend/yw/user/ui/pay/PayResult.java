/*
 * Wraps a raw result map by reading its resultStatus and result entries once at construction; a
 * missing key leaves that field null.
 */
package com.galnero.spend.yw.user.ui.pay;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
