package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone's push-notification (NOS) call manager: keeps the call-queue settings the PBX last reported (the
 * queues whose calls reach this user as notifications) and the operation that changed them, and the push calls
 * whose cancel already came (by sid), with the cancels that came before their call.
 */
public class CmmSIPNosManager {

    private static final CmmSIPNosManager INSTANCE = new CmmSIPNosManager();

    @NonNull
    private List<PhoneProtos.CmmPBXCallQueueConfig> callQueueConfigs = Collections.emptyList();

    private int lastCallQueueOperatorType;

    @NonNull
    private final Set<String> cancelledSids = new HashSet<>();
    @NonNull
    private final Map<String, NosCancelSIPCallItem> savedCancelItems = new HashMap<>();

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

    /** True when a cancel for this push call (sid) already came. */
    public synchronized boolean isNosSIPCallItemCancelled(@Nullable String sid) {
        return sid != null && cancelledSids.contains(sid);
    }

    public synchronized void markNosSIPCallCancelled(@Nullable String sid) {
        if (sid != null) {
            cancelledSids.add(sid);
        }
    }

    /** Keeps a cancel whose call has not come yet, by its sid. */
    public synchronized void saveCancelledNosSIPCall(@Nullable NosCancelSIPCallItem item) {
        if (item == null || item.getSid() == null) {
            return;
        }
        cancelledSids.add(item.getSid());
        savedCancelItems.put(item.getSid(), item);
    }
}
