package com.belrozo.videobox.ptapp;

/**
 * One room system (H.323 or SIP device) of the account, as the engine lists it: name, IP address,
 * E.164 number, device type and encryption mode.
 */
public class RoomDevice {
    private final String name;
    private final String ip;
    private final String e164num;
    private final int deviceType;
    private final int encrypt;

    public RoomDevice(String name, String ip, String e164num, int deviceType, int encrypt) {
        this.name = name;
        this.ip = ip;
        this.e164num = e164num;
        this.deviceType = deviceType;
        this.encrypt = encrypt;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getE164num() {
        return e164num;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getEncrypt() {
        return encrypt;
    }
}
