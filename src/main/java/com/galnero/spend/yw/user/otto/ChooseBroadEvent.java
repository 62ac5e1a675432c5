package com.galnero.spend.yw.user.otto;

/**
 * Carries the position of the broadband package tapped.
 */
public class ChooseBroadEvent {
    private int position;

    public ChooseBroadEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
