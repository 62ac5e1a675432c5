package com.galnero.spend.yw.user.otto;

/**
 * Carries a search keyword and the index of the tab that should search with it.
 */
public class SearchProductEvent {
    private String key;
    private int position;

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public SearchProductEvent(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
