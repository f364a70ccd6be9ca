package us.zoom.zmsg.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps the native chat notification settings; a handle of 0 answers the defaults and does nothing.
 */
public class NotificationSettingMgr {
    private final long mNativeHandle;

    public NotificationSettingMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The ids of the sessions the user muted. */
    @NonNull
    public List<String> getAllMutedSessions() {
        if (mNativeHandle == 0) {
            return new ArrayList<>();
        }
        String[] sessions = getAllMutedSessionsImpl(mNativeHandle);
        return sessions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(sessions));
    }

    /** How channel rows show their hint line; callers treat 1 as showing it. */
    public int getHintLineForChannels() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getHintLineForChannelsImpl(mNativeHandle);
    }

    /** The snooze window the engine holds (its start and end times); null when none is known. */
    @Nullable
    public long[] getSnoozeSettings() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getSnoozeSettingsImpl(mNativeHandle);
    }

    /** The keywords whose messages notify the user. */
    @NonNull
    public List<String> getNotificationKeywords() {
        if (mNativeHandle == 0) {
            return new ArrayList<>();
        }
        String[] keywords = getNotificationKeywordsImpl(mNativeHandle);
        return keywords == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(keywords));
    }

    private native String[] getNotificationKeywordsImpl(long nativeHandle);

    private native String[] getAllMutedSessionsImpl(long nativeHandle);

    private native int getHintLineForChannelsImpl(long nativeHandle);

    private native long[] getSnoozeSettingsImpl(long nativeHandle);

    /** The block-all notification settings; index 2 holds the block state. Null when unknown. */
    @Nullable
    public int[] getBlockAllSettings() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getBlockAllSettingsImpl(mNativeHandle);
    }

    /** Whether the user is active on a desktop client at the moment. */
    public boolean isMyselfActiveOnDesktop() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isMyselfActiveOnDesktopImpl(mNativeHandle);
    }

    private native int[] getBlockAllSettingsImpl(long nativeHandle);

    private native boolean isMyselfActiveOnDesktopImpl(long nativeHandle);
}
