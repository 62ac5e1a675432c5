package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.AddressEntity;

/**
 * Carries one AddressEntity.Addr with what to do with it ("update", "delete" or "defaulf") and
 * its position in the list; all are stored as given.
 */
public class AddressEvent {
    private AddressEntity.Addr addr;
    private String type;
    private int position;

    public AddressEntity.Addr getAddr() {
        return addr;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public AddressEvent(AddressEntity.Addr addr, String type, int position) {
        this.addr = addr;
        this.type = type;
        this.position = position;
    }
}
