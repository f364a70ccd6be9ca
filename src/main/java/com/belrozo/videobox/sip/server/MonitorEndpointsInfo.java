package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * The endpoints a monitored PBX call runs between, as the engine reports them.
 */
public class MonitorEndpointsInfo {

    @NonNull
    private final PhoneProtos.CmmSIPCallMonitorEndpointsProto proto;

    public MonitorEndpointsInfo(@NonNull PhoneProtos.CmmSIPCallMonitorEndpointsProto proto) {
        this.proto = proto;
    }

    @NonNull
    public PhoneProtos.CmmSIPCallMonitorEndpointsProto getProto() {
        return proto;
    }
}
