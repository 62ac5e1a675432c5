/*
 * Carries an int tab index fixed at construction, with no setter and no range check.
 */
package com.galnero.spend.yw.user.otto;

public class ShopDetailTabChangeEvent {
    private int tabIndex;

    public ShopDetailTabChangeEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

}
