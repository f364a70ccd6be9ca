package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The indicators apps running in the meeting add to the status bar, as the engine gives them by
 * their tag.
 */
public class MeetingIndicatorUtils {

    private MeetingIndicatorUtils() {
    }

    /** The indicator (its tab's name and icon file) for the tag, or null when the engine has none. */
    @Nullable
    public static ConfAppProtos.CmmIndicatorInfo getIndicatorInfo(@NonNull String tag) {
        byte[] data = getIndicatorInfoImpl(tag);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ConfAppProtos.CmmIndicatorInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private static native byte[] getIndicatorInfoImpl(@NonNull String tag);
}
