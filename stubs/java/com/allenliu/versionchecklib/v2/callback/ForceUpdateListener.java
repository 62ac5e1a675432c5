// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib.v2.callback.ForceUpdateListener), not served by
// any registry: set on a forced update; called when the user backs out of it.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
