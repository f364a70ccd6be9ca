package com.belrozo.videobox.common.user;

import androidx.annotation.Nullable;

import com.belrozo.videobox.util.ZMPolicyDataHelper;

/**
 * The signed-in app's meeting settings, kept by the native engine.
 */
public class PTSettingHelper {

    public static native void setVideoPreviewDisabled(boolean disabled);

    public static native boolean isVideoPreviewDisabled();

    public static native void setMicOriginalInputEnabled(boolean enabled);

    private static native boolean[] queryMicOriginalInputImpl();

    public static native boolean isMuteMicWhenJoinMeeting();

    public static native void setMuteMicWhenJoinMeeting(boolean enabled);

    public static native void setHideNoVideoUsers(boolean hidden);

    /**
     * Whether the device supports original-sound input: null when the engine gave no answer,
     * otherwise its query success and value.
     */
    @Nullable
    public static ZMPolicyDataHelper.BooleanQueryResult getMicOriginalInputResult() {
        boolean[] result = queryMicOriginalInputImpl();
        if (result == null || result.length < 2) {
            return null;
        }
        return new ZMPolicyDataHelper.BooleanQueryResult(result[0], result[1]);
    }

    public native boolean isTurnOffVideoWhenJoinMeeting();

    public native void setTurnOffVideoWhenJoinMeeting(boolean enabled);

    public native boolean shouldMaskSensitiveInfo();

    @Nullable
    public native String maskSensitiveInfo(@Nullable String text);
}
