package com.belrozo.videobox.sip.server;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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

    /** A push call older than this (by its PBX timestamp) has stopped ringing and is not shown. */
    private static final long INCOMING_TIMEOUT_MS = 60000L;

    /** The latest push calls by sid (ten at most). */
    @NonNull
    private final LinkedHashMap<String, NosSIPCallItem> callItems = new LinkedHashMap<String, NosSIPCallItem>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, NosSIPCallItem> eldest) {
            return size() > 10;
        }
    };

    /** The sid of the push call shown (ringing) now; null when none. */
    @Nullable
    private String currentSid;

    /** Set when the current push call came before the core started, so the app handles it in the background. */
    private boolean handledInBackground;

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

    /** A push call that came while the core runs: it becomes the current call unless it is cancelled, stale or known. */
    public synchronized void handleIncomingPushCall(@Nullable NosSIPCallItem item) {
        acceptIncomingCall(item);
    }

    /** A push call that came before the core started; true when it is a new call the app is to show. */
    public synchronized boolean handleIncomingPushCallInBG(@Nullable NosSIPCallItem item) {
        return acceptIncomingCall(item);
    }

    /** The current push call is handled in the background: it rings until answered or cancelled. */
    public synchronized void onNewNosCallInBackground() {
        NosSIPCallItem current = currentSid == null ? null : callItems.get(currentSid);
        if (current != null) {
            handledInBackground = true;
            current.setRinging(true);
        }
    }

    /** True when the cancel is for a push call this manager holds (one that came before its cancel). */
    public synchronized boolean isCancelNosSIPCall(@Nullable NosCancelSIPCallItem cancelItem) {
        return cancelItem != null && cancelItem.getSid() != null && callItems.containsKey(cancelItem.getSid());
    }

    /** Ends the push call the cancel names: it stops ringing and, if it was the current call, none is current. */
    public synchronized void cancelNosSIPCall(@Nullable NosCancelSIPCallItem cancelItem) {
        if (cancelItem == null || cancelItem.getSid() == null) {
            return;
        }
        String sid = cancelItem.getSid();
        cancelledSids.add(sid);
        NosSIPCallItem item = callItems.get(sid);
        if (item != null) {
            item.setRinging(false);
            item.setReleaseReason(cancelItem.getReason());
            item.setNosCallStatus(3);
        }
        if (sid.equals(currentSid)) {
            currentSid = null;
            handledInBackground = false;
        }
    }

    private boolean acceptIncomingCall(@Nullable NosSIPCallItem item) {
        if (item == null || TextUtils.isEmpty(item.getSid())) {
            return false;
        }
        String sid = item.getSid();
        // its cancel came first (kept by saveCancelledNosSIPCall), or the same call came again over the other channel
        if (cancelledSids.contains(sid)) {
            savedCancelItems.remove(sid);
            return false;
        }
        if (callItems.containsKey(sid)) {
            return false;
        }
        if (item.getTimestamp() > 0 && Math.abs(System.currentTimeMillis() - item.getTimestamp()) > INCOMING_TIMEOUT_MS) {
            return false;
        }
        callItems.put(sid, item);
        if (!item.isStatusValid()) {
            return false;
        }
        NosSIPCallItem current = currentSid == null ? null : callItems.get(currentSid);
        if (current != null && current.isRinging() && current.isStatusValid()) {
            // another push call is ringing: this one is not taken up as the current call
            item.setNosCallStatus(40);
            return false;
        }
        currentSid = sid;
        return true;
    }
}
