/*
 * Forwards scheduled-channel-meeting operations to a native manager addressed by a handle passed
 * at construction. Every public method first checks that handle. When it is 0, the method returns
 * null or false, or does nothing, without calling native code; otherwise it passes its arguments
 * to the matching JNI method. Reminded upcoming items come back as protobuf bytes and are parsed
 * into IMChanelRemindedUpcomingItemList, with missing data and parse failures both giving null.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.model.ScheduleMeetingBean;
import com.belrozo.videobox.ptapp.ScheduleChannelMeetingUICallback;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;

public class ScheduleChannelMeetingMgr {

    /**
     * Set only in the constructor; 0 marks an absent native manager, and every public method
     * checks for it.
     */
    private long mNativeHandle;
    private static final String TAG = "ScheduleChannelMeetingMgr";

    public ScheduleChannelMeetingMgr(long ptr) {
        mNativeHandle = ptr;
    }

    @Nullable
    public String searchMeetingAttendeesV2(@NonNull String sid,
                                         @Nullable ScheduleMeetingBean info) {
        // A null result means the call could not be made at all: there is no native manager or no
        // meeting info.
        if (mNativeHandle == 0) {
            return null;
        }
        if (info == null) {
            return null;
        }
        // A missing session id or meeting id gives an empty string instead of null, and native
        // code is not called.
        if (StringUtils.isEmpty(info.getSessionId()) ||
                StringUtils.isEmpty(info.getMeetingId())) {
            return "";
        }
        // The jid argument is always sent as an empty string, and sid comes straight from the
        // caller.
        return searchMeetingAttendeesV2Impl(mNativeHandle, sid,
                info.getSessionId(),
                "",
                info.getMeetingId(),
                info.getMeetingNumber(),
                info.getMeetingStatus());
    }

    public boolean startMeeting(@Nullable String channelId, long meetingNumber) {
        if (mNativeHandle == 0) {
            return false;
        }
        return startMeetingImpl(mNativeHandle, channelId, meetingNumber);
    }

    public boolean joinMeeting(@Nullable String channelId, long meetingNumber, @Nullable String token) {
        if (mNativeHandle == 0) {
            return false;
        }
        return joinMeetingImpl(mNativeHandle, channelId, meetingNumber, token);
    }

    @Nullable
    public List<String> getMeetingAttendees(@Nullable String channelId, long meetingNumber) {
        if (mNativeHandle == 0) {
            return null;
        }
        return getMeetingAttendeesImpl(mNativeHandle, channelId, meetingNumber);
    }

    @Nullable
    public List<String> searchMeetingAttendees(@Nullable String channelId, long meetingNumber) {
        if (mNativeHandle == 0) {
            return null;
        }
        return searchMeetingAttendeesImpl(mNativeHandle, channelId, meetingNumber);
    }

    public boolean isUserInMeeting(@Nullable String username, long meetingNumber) {
        if (mNativeHandle == 0) {
            return false;
        }
        return isUserInMeetingImpl(mNativeHandle, username, meetingNumber);
    }

    public void registerUICallBack(@Nullable ScheduleChannelMeetingUICallback callback) {
        // Registration is skipped silently when there is no native manager or no callback.
        if (mNativeHandle == 0 || callback == null) {
            return;
        }
        // Passes the callback's native handle so that native code can reach it.
        registerUICallBackImpl(mNativeHandle, callback.getNativeHandle());
    }

    @Nullable
    private native String searchMeetingAttendeesV2Impl(final long nativeHandle,
                                         @NonNull String sid,
                                         @NonNull String sessionId,
                                         @NonNull String jid,
                                         @NonNull String meetingId,
                                         long meetingNumber,
                                         long status);

    private native boolean startMeetingImpl(final long nativeHandle,
                                            @Nullable String channelId, long meetingNumber);

    private native boolean joinMeetingImpl(final long nativeHandle,
                                           @Nullable String channelId, long meetingNumber,
                                           @Nullable String token);

    @Nullable
    private native List<String> getMeetingAttendeesImpl(final long nativeHandle,
                                                        @Nullable String channelId, long meetingNumber);

    @Nullable
    private native List<String> searchMeetingAttendeesImpl(final long nativeHandle,
                                                           @Nullable String channelId, long meetingNumber);

    private native boolean isUserInMeetingImpl(final long nativeHandle,
                                               @Nullable String username, long meetingNumber);

    private native void registerUICallBackImpl(final long nativeHandle, final long callbackHandle);

    /** The channel's reminded upcoming meetings, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.IMChanelRemindedUpcomingItemList getIMChanelRemindedUpcomingItem(@Nullable String channelId) {
        // A 0 handle is treated the same as the native side returning no data.
        byte[] data = mNativeHandle == 0 ? null : getIMChanelRemindedUpcomingItemImpl(mNativeHandle, channelId);
        if (data == null) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.IMChanelRemindedUpcomingItemList.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            // Bytes that do not parse give null, the same as no data.
            return null;
        }
    }

    private native byte[] getIMChanelRemindedUpcomingItemImpl(long nativeHandle, String channelId);

    /** Reports an interaction (infoFlag) with the meeting-assets card of the meeting in the channel. */
    public boolean monitorMeetingAssetsCardInteraction(int infoFlag, @Nullable String channelId, @Nullable String meetingId) {
        // The && short-circuits, so a 0 handle yields false without calling native code.
        return mNativeHandle != 0 && monitorMeetingAssetsCardInteractionImpl(mNativeHandle, infoFlag, channelId, meetingId);
    }

    private native boolean monitorMeetingAssetsCardInteractionImpl(long nativeHandle, int infoFlag, String channelId, String meetingId);

    /**
     * Asks to share the meeting's assets (shareFlags: which ones) into the channel, for the card message; the result
     * comes back through OnRequestShareMeetingAssets.
     */
    public boolean requestShareMeetingAssets(int shareFlags, @Nullable String channelId, @Nullable String meetingId,
            @Nullable String messageId) {
        // Gives false without a native call when the handle is 0; otherwise it returns the native
        // call's boolean.
        return mNativeHandle != 0 && requestShareMeetingAssetsImpl(mNativeHandle, shareFlags, channelId, meetingId, messageId);
    }

    private native boolean requestShareMeetingAssetsImpl(long nativeHandle, int shareFlags, String channelId,
            String meetingId, String messageId);
}
