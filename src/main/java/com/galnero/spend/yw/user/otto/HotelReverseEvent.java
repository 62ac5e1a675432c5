/*
 * Carries one HotelDetailEntity.HotelDetail.yufu.RoomTypes value in field room, set by the
 * constructor and exposed by getRoom and setRoom without checks.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;

public class HotelReverseEvent {
    HotelDetailEntity.HotelDetail.yufu.RoomTypes room;

    public HotelDetailEntity.HotelDetail.yufu.RoomTypes getRoom() {
        return room;
    }

    public void setRoom(HotelDetailEntity.HotelDetail.yufu.RoomTypes room) {
        this.room = room;
    }

    public HotelReverseEvent(HotelDetailEntity.HotelDetail.yufu.RoomTypes room) {
        this.room = room;
    }
}
