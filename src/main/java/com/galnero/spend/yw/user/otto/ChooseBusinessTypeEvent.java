/*
 * Wraps one StoreClass.DataBean in field type, given to the constructor and exposed by getType and
 * setType, with no checks.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.newedition.bean.StoreClass;

public class ChooseBusinessTypeEvent {
    StoreClass.DataBean type;

    public StoreClass.DataBean getType() {
        return type;
    }

    public void setType(StoreClass.DataBean type) {
        this.type = type;
    }

    public ChooseBusinessTypeEvent(StoreClass.DataBean type) {
        this.type = type;
    }
}
