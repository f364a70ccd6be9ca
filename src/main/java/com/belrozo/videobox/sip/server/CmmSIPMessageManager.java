package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.view.sip.sms.SenderNumberItem;
import com.belrozo.videobox.view.sip.sms.SmsScheduleMessageItem;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The phone engine's SMS manager: the PBX SMS sessions and the messages scheduled in them, as the engine holds
 * them (protobuf bytes; null when the engine has none or they do not parse).
 */
public class CmmSIPMessageManager {

    private static final CmmSIPMessageManager INSTANCE = new CmmSIPMessageManager();

    private CmmSIPMessageManager() {
    }

    @NonNull
    public static CmmSIPMessageManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public PhoneProtos.PBXMessageSession getSessionById(@Nullable String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        byte[] data = getSessionByIdImpl(sessionId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.PBXMessageSession.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The messages scheduled in a session, from the offset (a schedule id; empty: from the first) on, at most
     * count of them (-1: all).
     */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getScheduledMessageList(@Nullable String sessionId, @NonNull String offset, int count) {
        if (sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        byte[] data = getScheduledMessageListImpl(sessionId, offset, count);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.PBXSmsScheduleMessageList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    public PhoneProtos.PBXSmsScheduleMessage getScheduledMessageById(@Nullable String scheduleId) {
        if (scheduleId == null || scheduleId.isEmpty()) {
            return null;
        }
        byte[] data = getScheduledMessageByIdImpl(scheduleId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.PBXSmsScheduleMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The PBX module's message API; null without a module. */
    @Nullable
    public IPBXMessageAPI getMessageAPI() {
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        return module == null ? null : module.getMessageAPI();
    }

    /** The PBX module's message search API; null without a module. */
    @Nullable
    public IPBXMessageSearchAPI getMessageSearchAPI() {
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        return module == null ? null : module.getMsgSearchAPI();
    }

    /** The engine's scheduled-message service; null when the engine has none. */
    @Nullable
    public IPBXScheduleMessageService getScheduleMessageService() {
        long handle = getScheduleMessageServiceImpl();
        return handle == 0 ? null : new IPBXScheduleMessageService(handle);
    }

    /** The token of the last scheduled-message sync; empty or null before the first one. */
    @Nullable
    public String getScheduleMessageSyncToken() {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.getScheduleMessageSyncToken();
    }

    /** Starts a full sync of the scheduled messages; returns its request id (empty or null when nothing was sent). */
    @Nullable
    public String requestFullSyncScheduleMessages(boolean lazyMode, int delay) {
        return requestFullSyncScheduleMessagesImpl(lazyMode, delay);
    }

    /** Asks the server for the scheduled messages newer than the last sync; returns its request id. */
    @Nullable
    public String requestSyncNewScheduleMessages(boolean lazyMode, int delay) {
        return requestSyncNewScheduleMessagesImpl(lazyMode, delay);
    }

    /** Asks the server for a page of older scheduled messages; returns its request id. */
    @Nullable
    public String requestOldScheduleMessages(int pageSize, boolean inSearchMode, int updatedSchemaVersionNumber) {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.requestSyncMoreOldScheduleMessages(updatedSchemaVersionNumber, inSearchMode, pageSize);
    }

    /** How many scheduled messages the engine holds locally. */
    public int getScheduleMessageCount() {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? 0 : service.getCountOfScheduleMessages();
    }

    /** Whether the server has older scheduled messages not synced yet. */
    public boolean hasMoreScheduleMessagesOnServer() {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service != null && service.hasMoreOldScheduleMessagesToSync();
    }

    /** A page of one conversation's scheduled messages, older than the one with id before (all when empty). */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getSessionScheduleMessages(@NonNull String sessionId, @NonNull String before, int pageSize) {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.getScheduleMessagesIdsBySessionId(sessionId, before, pageSize);
    }

    /** A page of all scheduled messages after the offset message (from the start when empty). */
    @Nullable
    public PhoneProtos.PBXSmsScheduleMessageList getScheduleMessages(@NonNull String offset, int pageSize) {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.getNextScheduleMessages(offset, pageSize);
    }

    private native long getScheduleMessageServiceImpl();

    @Nullable
    private native String requestFullSyncScheduleMessagesImpl(boolean lazyMode, int delay);

    @Nullable
    private native String requestSyncNewScheduleMessagesImpl(boolean lazyMode, int delay);

    /** Tells the engine the name a contact's phone number resolved to, with the contact's chat id when it has one. */
    public void updateContactName(@Nullable String phoneNumber, @Nullable String displayName, @Nullable String jid) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return;
        }
        updateContactNameImpl(phoneNumber, displayName, jid);
    }

    private native void updateContactNameImpl(@NonNull String phoneNumber, @Nullable String displayName, @Nullable String jid);

    @Nullable
    private native byte[] getSessionByIdImpl(@NonNull String sessionId);

    @Nullable
    private native byte[] getScheduledMessageListImpl(@NonNull String sessionId, @NonNull String offset, int count);

    @Nullable
    private native byte[] getScheduledMessageByIdImpl(@NonNull String scheduleId);

    /** Sends a scheduled message at once; returns the request id (null or empty when nothing was sent). */
    @Nullable
    public String requestSendScheduleMessageNow(@Nullable String scheduleId) {
        if (scheduleId == null || scheduleId.isEmpty()) {
            return null;
        }
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.requestSendScheduleMessage(scheduleId);
    }

    /** Deletes scheduled messages; returns the request id (null or empty when nothing was sent). */
    @Nullable
    public String requestDeleteScheduleMessages(@NonNull List<String> scheduleIds) {
        IPBXScheduleMessageService service = getScheduleMessageService();
        return service == null ? null : service.requestDeleteScheduleMessages(scheduleIds);
    }

    /** Updates a scheduled message (its text, images, recipients and time) from the edited info; returns the request id. */
    @Nullable
    public String requestUpdateScheduleMessage(@Nullable SmsScheduleMessageItem.ScheduleMessageInfo info) {
        if (info == null || info.getScheduleId() == null || info.getScheduleId().isEmpty()) {
            return null;
        }
        List<String> images = info.getImagePathList();
        List<String> toNumbers = info.getToContactNumberList();
        return requestUpdateScheduleMessageImpl(info.getScheduleId(), info.getSessionId(), info.getText(),
                images == null ? null : images.toArray(new String[0]),
                toNumbers == null ? null : toNumbers.toArray(new String[0]),
                info.getFromContactNumber(), info.getScheduleTimeString(), info.getScheduleTimeZone(),
                info.getScheduleUTCTime(), info.isIgnoreFileUpdate());
    }

    @Nullable
    private native String requestUpdateScheduleMessageImpl(@NonNull String scheduleId, @Nullable String sessionId,
            @Nullable String text, @Nullable String[] imagePaths, @Nullable String[] toNumbers, @Nullable String fromNumber,
            @Nullable String scheduleTimeString, @Nullable String scheduleTimeZone, long scheduleUTCTime, boolean ignoreFileUpdate);

    /** Whether messages sent from this number can be scheduled; false without a sender number. */
    public boolean isScheduleMessageEnabled(@Nullable SenderNumberItem fromNumber) {
        if (fromNumber == null) {
            return false;
        }
        return isScheduleMessageEnabledImpl(fromNumber.getCallRecord().getNumber());
    }

    private native boolean isScheduleMessageEnabledImpl(@Nullable String fromNumber);

    /** Whether the number is one of the user's numbers that can send messages; false for an empty number. */
    public boolean isValidFromNumber(@Nullable String fromNumber) {
        if (fromNumber == null || fromNumber.isEmpty()) {
            return false;
        }
        return isValidFromNumberImpl(fromNumber);
    }

    private native boolean isValidFromNumberImpl(@NonNull String fromNumber);
    /** Whether messages sent from this number may carry attachments (images); false for an empty number. */
    public boolean isAttachmentEnabled(@Nullable String fromNumber) {
        if (fromNumber == null || fromNumber.isEmpty()) {
            return false;
        }
        return isAttachmentEnabledImpl(fromNumber);
    }

    private native boolean isAttachmentEnabledImpl(@NonNull String fromNumber);

    /** Whether emoji may be typed into messages sent from this number; false for an empty number. */
    public boolean isEmojiEnabled(@Nullable String fromNumber) {
        if (fromNumber == null || fromNumber.isEmpty()) {
            return false;
        }
        return isEmojiEnabledImpl(fromNumber);
    }

    private native boolean isEmojiEnabledImpl(@NonNull String fromNumber);

    /** Whether stickers may be sent from this number; false for an empty number. */
    public boolean isStickerEnabled(@Nullable String fromNumber) {
        if (fromNumber == null || fromNumber.isEmpty()) {
            return false;
        }
        return isStickerEnabledImpl(fromNumber);
    }

    private native boolean isStickerEnabledImpl(@NonNull String fromNumber);

    /** Creates a scheduled message from the info (text, images, recipients, sender and time); returns the request id. */
    @Nullable
    public String requestCreateScheduleMessage(@Nullable SmsScheduleMessageItem.ScheduleMessageInfo info) {
        if (info == null) {
            return null;
        }
        List<String> images = info.getImagePathList();
        List<String> toNumbers = info.getToContactNumberList();
        return requestCreateScheduleMessageImpl(info.getSessionId(), info.getText(),
                images == null ? null : images.toArray(new String[0]),
                toNumbers == null ? null : toNumbers.toArray(new String[0]),
                info.getFromContactNumber(), info.getScheduleTimeString(), info.getScheduleTimeZone(),
                info.getScheduleUTCTime());
    }

    @Nullable
    private native String requestCreateScheduleMessageImpl(@Nullable String sessionId, @Nullable String text,
            @Nullable String[] imagePaths, @Nullable String[] toNumbers, @Nullable String fromNumber,
            @Nullable String scheduleTimeString, @Nullable String scheduleTimeZone, long scheduleUTCTime);

    /** The user's SMS conversations, as the engine lists them; empty when there are none. */
    @NonNull
    public List<PhoneProtos.PBXMessageSession> getSessionList() {
        List<PhoneProtos.PBXMessageSession> sessions = new java.util.ArrayList<>();
        String[] sessionIds = getSessionIdListImpl();
        if (sessionIds == null) {
            return sessions;
        }
        for (String sessionId : sessionIds) {
            PhoneProtos.PBXMessageSession session = getSessionById(sessionId);
            if (session != null) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    @Nullable
    private native String[] getSessionIdListImpl();
}
