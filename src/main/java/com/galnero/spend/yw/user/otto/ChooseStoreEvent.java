package com.galnero.spend.yw.user.otto;

/**
 * Carries the list position of the chosen store.
 */
public class ChooseStoreEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public ChooseStoreEvent(int position) {
        this.position = position;
    }
}
