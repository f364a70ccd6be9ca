/*
 * Maps stored join-room-method codes to display strings, builds a per-user preference key, and
 * gates pairing on device type and a feature flag. The integer codes are the ordinals of JRMType,
 * so the order of the enum's constants is part of the stored format.
 */
package com.belrozo.videobox.zr.util;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.ZmDeviceUtils;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.zr.ZRController;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ZmZRUtil {
    /**
     * Reordering or inserting constants changes the ordinals, and so the meaning of codes already
     * saved or passed in.
     */
    public enum JRMType {
        ASK_EVERY_TIME,
        FROM_ROOM_AND_AS_COMPANION,
        FROM_MY_DEVICE_ONLY,
        FROM_ROOM_ONLY
    }

    /**
     * A code that matches none of the three checked ordinals gets the ask-every-time text, so
     * ASK_EVERY_TIME (ordinal 0) and negative or out-of-range codes all read the same.
     */
    public static String getJoinRoomMethodText(int joinRoomMethod) {
        if (joinRoomMethod == JRMType.FROM_ROOM_AND_AS_COMPANION.ordinal()) {
            return VideoBoxApplication.getNonNullInstance().getString(
                R.string.zm_meeting_setting_join_room_method_join_from_room_and_as_companion_782444);
        } else if (joinRoomMethod == JRMType.FROM_ROOM_ONLY.ordinal()) {
            return VideoBoxApplication.getNonNullInstance().getString(
                R.string.zm_meeting_setting_join_room_method_join_from_room_782444);
        } else if (joinRoomMethod == JRMType.FROM_MY_DEVICE_ONLY.ordinal()) {
            return VideoBoxApplication.getNonNullInstance().getString(
                R.string.zm_meeting_setting_join_room_method_join_from_my_phone_782444);
        } else {
            return VideoBoxApplication.getNonNullInstance().getString(
                R.string.zm_meeting_setting_join_room_method_ask_782444);
        }
    }

    /**
     * With no current profile the suffix is empty, which leaves the bare prefix ending in a dash.
     */
    public static String getJoinRoomMethodActionKey() {
        return "join_room_method_action-" + getCurrentUserId();
    }

    @NonNull
    public static String getCurrentUserId() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return "";
        }
        return StringUtils.safeString(userProfile.getUserID());
    }

    /**
     * Phones only: tablets and TVs get false even when the feature is enabled.
     */
    public static boolean isPairingSupported() {
        return !ZmDeviceUtils.isTabletOrTV(VideoBoxApplication.getNonNullInstance()) && ZRController.isZRFeatureEnabled();
    }
}
