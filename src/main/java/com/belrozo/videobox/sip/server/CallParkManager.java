package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.view.sip.CmmCallParkParamBean;

import us.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Call park and intercom state of the PBX user: the intercom users the PBX last listed, the shared-line calls parked
 * and whether the PBX user info (which call park needs) has been queried.
 */
public class CallParkManager {

    private static final CallParkManager INSTANCE = new CallParkManager();

    @NonNull
    private List<PhoneProtos.PBXIntercomCallUserProto> intercomCallUsers = Collections.emptyList();

    private boolean pbxUserInfoQueried;

    /** Per shared line call: its last shared-park event and park parameters, until the call is retrieved. */
    private final Map<String, CmmCallParkParamBean> sharedParkedCalls = new HashMap<>();

    private CallParkManager() {
    }

    @NonNull
    public static CallParkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void handlePBXUserInfoQueried() {
        pbxUserInfoQueried = true;
    }

    public synchronized boolean isPBXUserInfoQueried() {
        return pbxUserInfoQueried;
    }

    public synchronized void handleSharedCallParkedEvent(int parkEvent, @Nullable String lineCallId,
            @Nullable CmmCallParkParamBean param) {
        if (lineCallId == null) {
            return;
        }
        if (param == null) {
            sharedParkedCalls.remove(lineCallId);
        } else {
            sharedParkedCalls.put(lineCallId, param);
        }
    }

    @Nullable
    public synchronized CmmCallParkParamBean getSharedParkedCall(@Nullable String lineCallId) {
        return lineCallId == null ? null : sharedParkedCalls.get(lineCallId);
    }

    public synchronized void updateIntercomCallUsers(@Nullable List<PhoneProtos.PBXIntercomCallUserProto> users) {
        intercomCallUsers = users == null ? Collections.emptyList() : new ArrayList<>(users);
    }

    @NonNull
    public synchronized List<PhoneProtos.PBXIntercomCallUserProto> getIntercomCallUsers() {
        return intercomCallUsers;
    }

    /** The user's caller ids as the engine lists them; null when it has none or its list does not parse. */
    @Nullable
    public List<PhoneProtos.SipCallerIDProto> getCallerIdList() {
        byte[] data = getCallerIdListImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.SipCallerIDProtoList.parseFrom(data).getCallerIdsList();
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** Whether caller ids of a blocked type are kept out of the caller-id choices (an account setting). */
    public boolean isBlockTypeHidden() {
        return isBlockTypeHiddenImpl();
    }

    /** Asks the engine to move a line call from the other device it is on to this one. */
    public boolean switchLineCall(@Nullable String lineCallId) {
        if (lineCallId == null || lineCallId.isEmpty()) {
            return false;
        }
        return switchLineCallImpl(lineCallId);
    }

    @Nullable
    private native byte[] getCallerIdListImpl();

    private native boolean switchLineCallImpl(@NonNull String lineCallId);

    private native boolean isBlockTypeHiddenImpl();

    /** Whether the account's Broadsoft multi-device feature is on (transfers then prompt only when the call configuration asks). */
    public boolean isBroadsoftMDEnabled() {
        return isBroadsoftMDEnabledImpl();
    }

    private native boolean isBroadsoftMDEnabledImpl();

    /** The user's line in use; null when none. */
    @Nullable
    public CmmSIPLine getCurrentLine() {
        long handle = getCurrentLineImpl();
        return handle == 0L ? null : new CmmSIPLine(handle);
    }

    /** Whether the pushed call was made to this line. */
    public boolean isLineMatchesNosSIPCall(@Nullable String lineId, @Nullable NosSIPCallItem item) {
        return lineId != null && item != null && lineId.equals(item.getToLineId());
    }

    /** Whether the pushed call was made to one of the user's lines. */
    public boolean isNosSIPCallForMyAllLine(@Nullable NosSIPCallItem item) {
        if (item == null) {
            return false;
        }
        String lineId = item.getToLineId();
        return lineId != null && !lineId.isEmpty() && isMyLineImpl(lineId);
    }

    /** Whether the line is one of the user's own lines. */
    public boolean isOwnLine(@Nullable String lineId) {
        return lineId != null && !lineId.isEmpty() && isMyLineImpl(lineId);
    }

    private native long getCurrentLineImpl();

    private native boolean isMyLineImpl(@NonNull String lineId);

    /** The signed-in user's own phone number; null when the user has none. */
    @Nullable
    public String getSelfNumber() {
        return getSelfNumberImpl();
    }

    @Nullable
    private native String getSelfNumberImpl();

    /** The line call with this id; null when there is none. */
    @Nullable
    public CmmSIPLineCallItem getLineCallItem(@Nullable String lineCallId) {
        if (lineCallId == null || lineCallId.isEmpty()) {
            return null;
        }
        long handle = getLineCallItemImpl(lineCallId);
        return handle == 0L ? null : new CmmSIPLineCallItem(handle);
    }

    /** The user's line with this id; null when there is none. */
    @Nullable
    public CmmSIPLine getLine(@Nullable String lineId) {
        if (lineId == null || lineId.isEmpty()) {
            return null;
        }
        long handle = getLineImpl(lineId);
        return handle == 0L ? null : new CmmSIPLine(handle);
    }

    /** Asks the server for the members of the conferences on these line calls; the results come through ISIPLineMgrEventSinkUI. */
    public boolean queryConferenceMemberList(@Nullable List<String> lineCallIds) {
        if (lineCallIds == null || lineCallIds.isEmpty()) {
            return false;
        }
        return queryConferenceMemberListImpl(lineCallIds.toArray(new String[0]));
    }

    /** This device's call behind the line call; null when the line call is on another device. */
    @Nullable
    public String getCallIdByLineCallId(@Nullable String lineCallId) {
        CmmSIPLineCallItem item = getLineCallItem(lineCallId);
        return item == null ? null : item.getRelatedLocalCallID();
    }

    /** Whether the line call is taking place on this device. */
    public boolean isLocalLineCall(@Nullable String lineCallId) {
        String callId = getCallIdByLineCallId(lineCallId);
        return callId != null && !callId.isEmpty();
    }

    /** Whether the line call's callers can be read from this device's call (it is local); otherwise they must be queried. */
    public boolean isCallListAvailable(@Nullable String lineCallId) {
        return isLocalLineCall(lineCallId);
    }

    /** The call behind a line call, as the merge screens show it; null when there is no such line call. */
    @Nullable
    public SipCallInfo getCallInfo(@Nullable String lineCallId) {
        CmmSIPLineCallItem item = getLineCallItem(lineCallId);
        if (item == null) {
            return null;
        }
        return new SipCallInfo(item.getRelatedLocalCallID(), lineCallId, item.getPeerDisplayName(), item.getPeerNumber());
    }

    public void addListener(@Nullable ISIPLineMgrEventSinkUI.SimpleSinkListener listener) {
        ISIPLineMgrEventSinkUI.getInstance().addListener(listener);
    }

    public void removeListener(@Nullable ISIPLineMgrEventSinkUI.SimpleSinkListener listener) {
        ISIPLineMgrEventSinkUI.getInstance().removeListener(listener);
    }

    private native long getLineCallItemImpl(@NonNull String lineCallId);

    private native long getLineImpl(@NonNull String lineId);

    private native boolean queryConferenceMemberListImpl(@NonNull String[] lineCallIds);

    /** The extensions whose caller ids the user may use (own, shared lines, call queues, line groups); null without them. */
    @Nullable
    public List<PhoneProtos.IEntityCallerIDProto> getEntityCallerIdList() {
        byte[] data = getEntityCallerIdListImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.IEntityCallerIDProtoList.parseFrom(data).getCallerIdsList();
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The caller id the user calls out with now; null when none is set or it does not parse. */
    @Nullable
    public PhoneProtos.SipCallerIDProto getSipCallerId() {
        byte[] data = getSipCallerIdImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.SipCallerIDProto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    private native byte[] getEntityCallerIdListImpl();

    @Nullable
    private native byte[] getSipCallerIdImpl();
}
