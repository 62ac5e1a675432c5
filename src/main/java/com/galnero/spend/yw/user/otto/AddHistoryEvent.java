package com.galnero.spend.yw.user.otto;

/**
 * Carries one search keyword to record in the history; it is stored as given.
 */
public class AddHistoryEvent {
    private String history;

    public String getHistory() {
        return history;
    }

    public AddHistoryEvent(String history) {
        this.history = history;
    }
}
