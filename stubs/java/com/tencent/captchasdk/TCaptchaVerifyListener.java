// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk.TCaptchaVerifyListener), not served by any
// registry: the captcha outcome as JSON ("ret": 0 = passed, with "ticket" and "randstr"; 2 = closed by the user).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject jsonObject);
}
