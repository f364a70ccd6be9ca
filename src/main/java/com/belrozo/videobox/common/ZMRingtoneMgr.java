package com.belrozo.videobox.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

/**
 * The engine's ringtone manager (the ringtones the user can pick, the ringtone of each phone number, the phone
 * ringtone service), as a wrapper over its engine handle; a handle of 0 makes every call a no-op.
 */
public class ZMRingtoneMgr {
    private static final String TAG = "ZMRingtoneMgr";

    private final long mNativeHandle;

    public ZMRingtoneMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** Whether the engine's ringtones are loaded. */
    public static boolean isRingtoneReady() {
        return isRingtoneReadyImpl();
    }

    /** Turns ringing with the picked ringtones on or off. */
    public static void setRingtoneEnabled(boolean enabled) {
        setRingtoneEnabledImpl(enabled);
    }

    /** Whether a ringtone is playing now. */
    public static boolean isPlaying() {
        return isPlayingImpl();
    }

    public void setInitialized(boolean initialized) {
        if (mNativeHandle == 0) {
            return;
        }
        setInitializedImpl(mNativeHandle, initialized);
    }

    /** Gets the manager ready to ring (loads what it plays). */
    public void prepare() {
        if (mNativeHandle == 0) {
            return;
        }
        prepareImpl(mNativeHandle);
    }

    /** Lets go of what the manager holds (stops any ringtone). */
    public void release() {
        if (mNativeHandle == 0) {
            return;
        }
        releaseImpl(mNativeHandle);
    }

    /** Reloads the ringtone list and the phone numbers' ringtones from the engine. */
    public void refreshRingtones() {
        if (mNativeHandle == 0) {
            return;
        }
        refreshRingtonesImpl(mNativeHandle);
    }

    /** Stops the ringtone playing; fade lowers it first. */
    public void stop(boolean fade) {
        if (mNativeHandle == 0) {
            return;
        }
        stopImpl(mNativeHandle, fade);
    }

    /** The phone ringtone service, or null when the engine has none. */
    @Nullable
    public IPhoneRingtoneService getPhoneService() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getPhoneServiceImpl(mNativeHandle);
        return handle == 0 ? null : new IPhoneRingtoneService(handle);
    }

    /** The ringtone picked for each phone number (kept by the phone ringtone service), or null without it. */
    @Nullable
    public List<PTAppProtos.PhoneRingtoneProto> getPhoneRingtones() {
        IPhoneRingtoneService service = getPhoneService();
        return service == null ? null : service.getAllPhoneRingtones();
    }

    /** The ringtone of this id, or null for an empty id or an unknown one. */
    @Nullable
    public PTAppProtos.RingtoneDataProto getRingtoneData(@Nullable String ringtoneId) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(ringtoneId)) {
            return null;
        }
        byte[] data = getRingtoneDataImpl(mNativeHandle, ringtoneId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PTAppProtos.RingtoneDataProto.parseFrom(data);
        } catch (Exception e) {
            LogHelper.e(TAG, "getRingtoneData, parse failed: " + e);
            return null;
        }
    }

    /** Picks the ringtone of a phone number (in the phone ringtone service); false when nothing was stored. */
    public boolean setRingtone(@NonNull String number, @Nullable String ringtoneId) {
        IPhoneRingtoneService service = getPhoneService();
        return service != null && service.setPhoneRingtone(number, ringtoneId);
    }

    private static native boolean isRingtoneReadyImpl();

    private static native void setRingtoneEnabledImpl(boolean enabled);

    private static native boolean isPlayingImpl();

    private native void setInitializedImpl(long nativeHandle, boolean initialized);

    private native void prepareImpl(long nativeHandle);

    private native void releaseImpl(long nativeHandle);

    private native void refreshRingtonesImpl(long nativeHandle);

    private native void stopImpl(long nativeHandle, boolean fade);

    private native long getPhoneServiceImpl(long nativeHandle);

    private native byte[] getRingtoneDataImpl(long nativeHandle, @NonNull String ringtoneId);

    /** The ringtones the user can pick, in the engine's order; empty without the engine's list. */
    @NonNull
    public List<PTAppProtos.RingtoneDataProto> getRingtones() {
        List<PTAppProtos.RingtoneDataProto> ringtones = new ArrayList<>();
        if (mNativeHandle == 0) {
            return ringtones;
        }
        String[] ids = getAllRingtoneIdsImpl(mNativeHandle);
        if (ids == null) {
            return ringtones;
        }
        for (String id : ids) {
            PTAppProtos.RingtoneDataProto data = getRingtoneData(id);
            if (data != null) {
                ringtones.add(data);
            }
        }
        return ringtones;
    }

    /** Plays the ringtone of this id once (a preview); false when it cannot be played. */
    public boolean play(@Nullable String ringtoneId) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(ringtoneId)) {
            return false;
        }
        return playImpl(mNativeHandle, ringtoneId);
    }

    /** The id of the ringtone picked for meeting calls, or null when none was picked. */
    @Nullable
    public String getMeetingRingtone() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getMeetingRingtoneImpl(mNativeHandle);
    }

    /** Picks the ringtone of meeting calls; false when nothing was stored. */
    public boolean setMeetingRingtone(@Nullable String ringtoneId) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(ringtoneId)) {
            return false;
        }
        return setMeetingRingtoneImpl(mNativeHandle, ringtoneId);
    }

    @Nullable
    private native String[] getAllRingtoneIdsImpl(long nativeHandle);

    private native boolean playImpl(long nativeHandle, @NonNull String ringtoneId);

    @Nullable
    private native String getMeetingRingtoneImpl(long nativeHandle);

    private native boolean setMeetingRingtoneImpl(long nativeHandle, @NonNull String ringtoneId);
}
