package com.galnero.spend.yw.user.otto;

/**
 * Carries the name of the airport city picked from the search results.
 */
public class AirSearchResultEvent {
    private String name;

    public AirSearchResultEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
