/*
 * Carries a boolean selfScroll fixed at construction, exposed by a getter with no setter.
 */
package com.galnero.spend.yw.user.otto;

public class ScrollViewScrollEvent {
    private boolean selfScroll;

    public ScrollViewScrollEvent(boolean selfScroll) {
        this.selfScroll = selfScroll;
    }

    public boolean isSelfScroll() {
        return selfScroll;
    }
}
