/*
 * Like ChoiceOtherProductCountEvent without the cart list entry: it holds an int type, an int
 * position, a boolean check flag and one GoodsCarts.DataBean. All four are set by the constructor,
 * and each has a getter and setter.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.newedition.bean.GoodsCarts;

public class ChoiceProductCountEvent {
    int type;
    int currentPosition;
    boolean check;
    GoodsCarts.DataBean entity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public GoodsCarts.DataBean getEntity() {
        return entity;
    }

    public void setEntity(GoodsCarts.DataBean entity) {
        this.entity = entity;
    }

    /**
     * The position is stored as given, with no bounds check against any list.
     */
    public ChoiceProductCountEvent(int type, int currentPosition, boolean check, GoodsCarts.DataBean entity) {

        this.type = type;
        this.currentPosition = currentPosition;
        this.check = check;
        this.entity = entity;
    }
}
