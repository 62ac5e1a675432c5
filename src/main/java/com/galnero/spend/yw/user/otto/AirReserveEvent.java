/*
 * Wraps one AirSeat value from AirEntity's nested types, given at construction and exposed by a
 * getter and setter; the constructor accepts null unchecked.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.AirEntity;

public class AirReserveEvent {

    AirEntity.resonses.lines.airLine.airSeats.AirSeat line;

    public AirEntity.resonses.lines.airLine.airSeats.AirSeat getLine() {
        return line;
    }

    public void setLine(AirEntity.resonses.lines.airLine.airSeats.AirSeat line) {
        this.line = line;
    }

    public AirReserveEvent(AirEntity.resonses.lines.airLine.airSeats.AirSeat line) {
        this.line = line;
    }
}
