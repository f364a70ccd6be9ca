/*
 * Holds one device entry in three final fields set once in the constructor; the getters return
 * them unchanged and there is no setter, so an entry cannot change after creation, and no argument
 * is checked for null.
 */
package com.belrozo.videobox.confapp;

/**
 * A camera or other media device as the engine lists it.
 */
public class MediaDevice {
    private final String deviceId;
    private final String deviceName;
    private final boolean selectedDevice;

    public MediaDevice(String deviceId, String deviceName, boolean selectedDevice) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.selectedDevice = selectedDevice;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isSelectedDevice() {
        return selectedDevice;
    }
}
