// Stand-in for the JD Kepler SDK (com.kepler.jd.Listener.OpenAppAction), not served by any registry: the outcome of
// opening a JD page (3 = the JD app is not installed).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
