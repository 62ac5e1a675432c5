// Stand-in for the JD Kepler SDK (com.kepler.jd.sdk.bean.KeplerAttachParameter), not served by any registry: the
// promotion values sent with a page.
package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class KeplerAttachParameter {
    private final Map<String, String> values = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        values.put(key, value);
    }
}
