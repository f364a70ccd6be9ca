/*
 * Bridges Java callers to a native schedule message service identified by a long handle kept in
 * nativeHandle. Each public method first checks for a zero handle and returns null, 0 or false
 * without touching native code; otherwise it forwards the handle and its arguments to a private
 * native counterpart. Byte arrays coming back are parsed into PhoneProtos messages, and input
 * messages are serialized with toByteArray before crossing over. The initialize method links an
 * event sink's native handler to the service, and it returns early if the sink is not ready.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Java wrapper around the native IPBX schedule message service.
 */
public class IPBXScheduleMessageService {
    /**
     * Set only by the constructor here. Zero means there is no native object, and every public
     * method then acts as if the service were unavailable.
     */
    private long nativeHandle;

    @Nullable
    public String getScheduleMessageSyncToken() {
        if (nativeHandle == 0) {
            return null;
        }
        return getScheduleMessageSyncTokenImpl(nativeHandle);
    }

    /**
     * Returns null in three cases: a zero handle, a null array from native code, or bytes that
     * fail to parse. The caller cannot tell these cases apart.
     */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getScheduleMessagesByPage(@NonNull String pageToken, int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] data = getScheduleMessagesByPageImpl(nativeHandle, pageToken, pageSize);
        if (data == null) {
            return null;
        }
        try {
            return PhoneProtos.PBXSmsScheduleMessageList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * A zero handle gives 0, which looks the same as an empty store. A loop bounded by this count
     * and calling getScheduleMessageProtoByIndex would then run no times.
     */
    public int getCountOfScheduleMessages() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getCountOfScheduleMessagesImpl(nativeHandle);
    }

    /**
     * The index goes to native code unchecked, so any range rule is enforced, if at all, on the
     * native side; a null array yields null.
     */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessage getScheduleMessageProtoByIndex(int index) {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] data = getScheduleMessageProtoByIndexImpl(nativeHandle, index);
        if (data == null) {
            return null;
        }
        try {
            return PhoneProtos.PBXSmsScheduleMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Same null cases as the other list getters, but no page token is taken, so it starts from the
     * first page.
     */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getFirstPageScheduleMessages(int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] data = getFirstPageScheduleMessagesImpl(nativeHandle, pageSize);
        if (data == null) {
            return null;
        }

        try {
            return PhoneProtos.PBXSmsScheduleMessageList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * A null input or a zero handle returns null before toByteArray runs, so no exception is
     * thrown for a missing message.
     */
    @Nullable
    public String requestUpdateScheduleMessage(
            @Nullable PhoneProtos.PBXScheduleMessageInput messageInput) {
        if (nativeHandle == 0) {
            return null;
        }
        if (messageInput == null) {
            return null;
        }

        // The protobuf is sent as serialized bytes, so the native side must decode the same
        // PhoneProtos schema.
        return requestUpdateScheduleMessageImpl(nativeHandle, messageInput.toByteArray());
    }

    /**
     * Gives false when there is no handle, so a loop that syncs while this returns true stops at
     * once.
     */
    public boolean hasMoreOldScheduleMessagesToSync() {
        if (nativeHandle == 0) {
            return false;
        }

        return hasMoreOldScheduleMessagesToSyncImpl(nativeHandle);
    }

    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getNextScheduleMessages(@NonNull String offset, int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }
        // The offset string is passed through as is. Its meaning depends on what native code
        // expects in that position.
        byte[] data = getNextScheduleMessagesImpl(nativeHandle, offset, pageSize);
        if (data == null) {
            return null;
        }

        try {
            return PhoneProtos.PBXSmsScheduleMessageList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    public String requestSendScheduleMessage(@NonNull String messageId) {
        if (nativeHandle == 0) {
            return null;
        }
        return requestSendScheduleMessageImpl(nativeHandle, messageId);
    }

    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getScheduleMessagesIdsBySessionId(@NonNull String sessionId, @NonNull String before, int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }
        // The before argument goes in the slot declared as lastMessageId, so the argument order
        // here must match the native declaration below.
        byte[] data = getScheduleMessagesIdsBySessionIdImpl(nativeHandle, sessionId, before, pageSize);
        if (data == null) {
            return null;
        }

        try {
            return PhoneProtos.PBXSmsScheduleMessageList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    public PhoneProtos.PBXSmsScheduleMessage getScheduleMessageProtoById(@NonNull String messageId) {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] data = getScheduleMessageProtoByIdImpl(nativeHandle, messageId);
        if (data == null) {
            return null;
        }

        try {
            return PhoneProtos.PBXSmsScheduleMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    public String requestCreateScheduleMessage(
            @Nullable PhoneProtos.PBXScheduleMessageInput messageInput) {
        if (nativeHandle == 0) {
            return null;
        }
        if (messageInput == null) {
            return null;
        }

        return requestCreateScheduleMessageImpl(nativeHandle, messageInput.toByteArray());
    }

    /**
     * The Java List object is passed to native code without conversion, and an empty list is
     * forwarded unchanged.
     */
    @Nullable
    public String requestDeleteScheduleMessages(@NonNull List<String> messageIds) {
        if (nativeHandle == 0) {
            return null;
        }

        return requestDeleteScheduleMessagesImpl(nativeHandle, messageIds);

    }

    @Nullable
    public String requestSyncScheduleMessages(boolean syncForward, boolean refresh, int pageSize, boolean inSearchMode, int sessionSchemaVersionNumber) {
        if (nativeHandle == 0) {
            return null;
        }

        // Arguments are matched by position only, so the five values must stay in this order to
        // line up with the native parameters.
        return requestSyncScheduleMessagesImpl(nativeHandle, syncForward, refresh, pageSize, inSearchMode, sessionSchemaVersionNumber);
    }

    /**
     * No check is made on the handle, so passing zero builds an inert object whose methods all
     * return their defaults.
     */
    public IPBXScheduleMessageService(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void initialize (@NonNull IPBXScheduleMessageServiceEventSinkUI eventSinkUI) {
        // Since && binds tighter than ||, this returns when the handle is zero, or when the sink
        // is not initialized and its init() returns 0. For example, an initialized sink skips
        // init() and goes on; an uninitialized sink whose init() returns 5 also goes on.
        if (nativeHandle == 0 || !eventSinkUI.initialized() && eventSinkUI.init() == 0) {
            return;
        }
        // Passes the sink's native handler so the native service can reach the sink; this happens
        // only when both sides passed the checks above.
        initializeImpl(nativeHandle, eventSinkUI.getMNativeHandler());
    }

    @Nullable
    public String requestSyncNewScheduleMessages(boolean inSearchMode, int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }

        return requestSyncNewScheduleMessagesImpl(nativeHandle, inSearchMode, pageSize);
    }

    /**
     * The three values are forwarded in this order to the matching native parameters.
     */
    @Nullable
    public String requestSyncMoreOldScheduleMessages(int updatedSchemaVersionNumber, boolean inSearchMode, int pageSize) {
        if (nativeHandle == 0) {
            return null;
        }
        return requestSyncMoreOldScheduleMessagesImpl(nativeHandle, updatedSchemaVersionNumber, inSearchMode, pageSize);
    }

    /**
     * Native declarations follow. JNI binds arguments by position, so changing parameter order or
     * types here needs a matching change in the native library.
     */
    private native void initializeImpl (long nativeHandle, long uiHandle);

    private native String getScheduleMessageSyncTokenImpl (long nativeHandle);

    /**
     * Returns serialized PBXSmsScheduleMessageList bytes, or null, which the public wrapper turns
     * into a null result.
     */
    private native byte[]  getScheduleMessagesByPageImpl(long nativeHandle,
                                                                   String pageToken,
                                                                   int pageSize);

    private native byte[] getScheduleMessageProtoByIndexImpl(long nativeHandle,
                                                                        int index);

    private native int getCountOfScheduleMessagesImpl(long nativeHandle);

    private native byte[] getFirstPageScheduleMessagesImpl(long nativeHandle,
                                                                        int toPageSize);

    private native boolean hasMoreOldScheduleMessagesToSyncImpl(
            long nativeHandle);

    private native  byte[] getNextScheduleMessagesImpl(long nativeHandle,
                                                                 String sessionId,
                                                                 int pageSize);

    private native  byte[] getScheduleMessagesIdsBySessionIdImpl(
            long nativeHandle, String sessionId, String lastMessageId, int pageSize);

    private native  byte[] getScheduleMessageProtoByIdImpl(long nativeHandle,
                                                                     String messageId);

    /**
     * The request methods from here on take serialized or plain arguments and return a String that
     * the public wrappers pass straight to callers.
     */
    private native @Nullable String requestUpdateScheduleMessageImpl(
            long nativeHandle, byte[] message);

    private native @Nullable String requestSendScheduleMessageImpl(long nativeHandle,
                                                                    String messageId);

    private native @Nullable String requestSyncNewScheduleMessagesImpl(
            long nativeHandle, boolean inSearchMode, int fetchCount);

    private native @Nullable String requestSyncMoreOldScheduleMessagesImpl(long nativeHandle, int fetchCount, boolean inSearchMode, int pageSize);

    private native @Nullable String requestDeleteScheduleMessagesImpl(long nativeHandle,
                                                                final List<String> messageIds);

    private native @Nullable String requestCreateScheduleMessageImpl(long nativeHandle,
                                                               byte[] message);

    private native @Nullable String requestSyncScheduleMessagesImpl(long nativeHandle, boolean backRequest, boolean newSchema, int pageSize, boolean idsNotNeeded, int fetchCount);
}
