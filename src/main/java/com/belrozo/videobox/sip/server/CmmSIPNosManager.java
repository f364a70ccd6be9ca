package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone's push-notification (NOS) call manager: keeps the call-queue settings the PBX last reported (the
 * queues whose calls reach this user as notifications) and the operation that changed them.
 */
public class CmmSIPNosManager {

    private static final CmmSIPNosManager INSTANCE = new CmmSIPNosManager();

    @NonNull
    private List<PhoneProtos.CmmPBXCallQueueConfig> callQueueConfigs = Collections.emptyList();

    private int lastCallQueueOperatorType;

    private CmmSIPNosManager() {
    }

    @NonNull
    public static CmmSIPNosManager getInstance() {
        return INSTANCE;
    }

    public synchronized void handleCallQueueSettingUpdated(@Nullable List<PhoneProtos.CmmPBXCallQueueConfig> lastConfigs,
            @Nullable List<PhoneProtos.CmmPBXCallQueueConfig> configs, int operatorType) {
        callQueueConfigs = configs == null ? Collections.emptyList() : new ArrayList<>(configs);
        lastCallQueueOperatorType = operatorType;
    }

    @NonNull
    public synchronized List<PhoneProtos.CmmPBXCallQueueConfig> getCallQueueConfigs() {
        return callQueueConfigs;
    }
}
