// Stand-in for the JD Kepler SDK (com.kepler.jd.Listener.AsyncInitListener), not served by any registry.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
