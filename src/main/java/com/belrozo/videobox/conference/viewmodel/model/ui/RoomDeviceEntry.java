/*
 * Immutable pairing of a non-null RoomDevice with an int device type. Both are set once in the
 * constructor and kept in package-private final fields.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.RoomDevice;

public class RoomDeviceEntry {
    @NonNull
    final RoomDevice roomDevice;
    final int deviceType;

    public RoomDeviceEntry(@NonNull RoomDevice roomDevice, int deviceType) {
        this.roomDevice = roomDevice;
        this.deviceType = deviceType;
    }

    @NonNull
    public RoomDevice getRoomDevice() {
        return roomDevice;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
