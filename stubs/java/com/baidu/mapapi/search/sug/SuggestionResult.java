// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.sug.SuggestionResult), not served by any registry:
// the suggestions for typed text, each a key (place name) and its point.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public class SuggestionResult {
    public static class SuggestionInfo {
        public String key;
        public LatLng pt;
    }
}
