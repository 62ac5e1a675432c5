/*
 * Bundles five values: an int type, an int list position, a boolean check flag, a whole CartEntity
 * and one CartEntity.CartList entry. The constructor takes all five, and each has its own getter
 * and setter.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.CartEntity;

public class ChoiceOtherProductCountEvent {
    int type;
    int currentPosition;
    boolean check;

    public CartEntity.CartList getData() {
        return data;
    }

    public void setData(CartEntity.CartList data) {
        this.data = data;
    }

    CartEntity.CartList data;

    public CartEntity getEntity() {
        return entity;
    }

    public void setEntity(CartEntity entity) {
        this.entity = entity;
    }

    CartEntity entity;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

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

    /**
     * Argument order is type, position, check, entity, then data; entity and data are stored as
     * separate references, and nothing checks that data belongs to entity.
     */
    public ChoiceOtherProductCountEvent(int type, int currentPosition, boolean check, CartEntity entity,CartEntity.CartList data) {

        this.type = type;
        this.currentPosition = currentPosition;
        this.check = check;
        this.entity = entity;
        this.data = data;
    }
}
