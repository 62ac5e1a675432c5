// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib.v2.callback.OnCancelListener), not served by any
// registry: the user declined an optional update.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
