package com.galnero.spend.yw.user.newedition.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation, built from the map the SDK returns: resultStatus, memo and
 * result, where result is a "key=value&key=value" text whose result_code the callers check.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * @param removeBrackets strip the double quotes the SDK may put around each value of result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && pair.substring(0, i).equals("result_code")) {
                    resultCode = pair.substring(i + 1);
                    if (removeBrackets && resultCode.length() > 1 && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                        resultCode = resultCode.substring(1, resultCode.length() - 1);
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "AuthResult{resultStatus=" + resultStatus + ", resultCode=" + resultCode + ", memo=" + memo + ", result=" + result + "}";
    }
}
