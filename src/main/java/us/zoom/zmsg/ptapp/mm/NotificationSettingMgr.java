package us.zoom.zmsg.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

    /** Snoozes notifications for the given minutes, from the anchor time to the expiry time (both UTC millis). */
    public void applySnoozeSettings(long minutes, long anchorTimeUtc, long expiredAtUtc) {
        if (mNativeHandle == 0) {
            return;
        }
        applySnoozeSettingsImpl(mNativeHandle, minutes, anchorTimeUtc, expiredAtUtc);
    }

    /** The do-not-disturb setting the engine holds; null when none is known. */
    @Nullable
    public DndSetting getDndSettings() {
        if (mNativeHandle == 0) {
            return null;
        }
        return DndSetting.fromArray(getDndSettingsImpl(mNativeHandle));
    }

    /** The do-not-disturb window the user last chose; null when there is none. */
    @Nullable
    public DndSetting getHistoryDNDSetting() {
        if (mNativeHandle == 0) {
            return null;
        }
        return DndSetting.fromArray(getHistoryDNDSettingImpl(mNativeHandle));
    }

    /** Stores the do-not-disturb setting in the engine. */
    public void applyDndSettings(@Nullable DndSetting setting) {
        if (mNativeHandle == 0 || setting == null) {
            return;
        }
        applyDndSettingsImpl(mNativeHandle, setting.isEnable(), setting.getStart().getTimeInMillis(),
                setting.getEnd().getTimeInMillis());
    }

    private native void applySnoozeSettingsImpl(long nativeHandle, long minutes, long anchorTimeUtc, long expiredAtUtc);

    /** [enabled (1 or 0), start millis, end millis], or null. */
    private native long[] getDndSettingsImpl(long nativeHandle);

    private native long[] getHistoryDNDSettingImpl(long nativeHandle);

    private native void applyDndSettingsImpl(long nativeHandle, boolean enable, long startMillis, long endMillis);

    /** A do-not-disturb setting: whether it is on, and the daily window it covers. */
    public static class DndSetting {
        private boolean enable;
        @NonNull
        private Calendar start;
        @NonNull
        private Calendar end;

        public DndSetting(boolean enable, @NonNull Calendar start, @NonNull Calendar end) {
            this.enable = enable;
            this.start = start;
            this.end = end;
        }

        @Nullable
        static DndSetting fromArray(@Nullable long[] values) {
            if (values == null || values.length < 3) {
                return null;
            }
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(values[1]);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(values[2]);
            return new DndSetting(values[0] != 0, start, end);
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        @NonNull
        public Calendar getStart() {
            return start;
        }

        public void setStart(@NonNull Calendar start) {
            this.start = start;
        }

        @NonNull
        public Calendar getEnd() {
            return end;
        }

        public void setEnd(@NonNull Calendar end) {
            this.end = end;
        }
    }

    /** Whether the user muted this session. */
    public boolean isMutedSession(@Nullable String sessionId) {
        return sessionId != null && getAllMutedSessions().contains(sessionId);
    }
}
