/*
 * Holds one AddressEntity.Addr in a private field, set by the constructor and read or replaced
 * through getAddress and setAddress.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.AddressEntity;

public class ChooseAddressEvent {
    private AddressEntity.Addr address;

    public AddressEntity.Addr getAddress() {
        return address;
    }

    public void setAddress(AddressEntity.Addr address) {
        this.address = address;
    }

    public ChooseAddressEvent(AddressEntity.Addr address) {
        this.address = address;
    }
}
