/*
 * Describes the meeting events that a render unit or render extension can react to. The party that
 * sends these events calls the method for each one, and an implementer reacts only to the methods
 * it overrides. Some events come with no argument. The user-status events may also come with a
 * ConfUserListInfo, and the name-tag and skin-tone events carry the ActiveVideoInfo they concern.
 */
package us.zoom.common.meeting.render;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;

/**
 * Meeting events a render unit or render extension can receive. Every event has an empty default,
 * so an implementer overrides only the ones it reacts to.
 */
public interface MeetingRenderBase {
    /**
     * Each of the four status events exists both without arguments and with a ConfUserListInfo.
     * The two forms are separate methods, so overriding one does not catch calls made to the
     * other.
     */
    default void onAudioStatusChanged() {}

    default void onNetworkStatusChanged() {}

    default void onPictureReady() {}

    default void onVideoStatusChanged() {}

    /**
     * The list-info form passes the user list along with the change, so an implementer can limit
     * its work to those users.
     */
    default void onAudioStatusChanged(@NonNull ConfUserListInfo userListInfo) {}

    default void onNetworkStatusChanged(@NonNull ConfUserListInfo userListInfo) {}

    default void onPictureReady(@NonNull ConfUserListInfo userListInfo) {}

    default void onVideoStatusChanged(@NonNull ConfUserListInfo userListInfo) {}

    default void onActiveVideoChanged() {}

    /**
     * The after-switch call is separate from the before-switch one, so an implementer can release
     * work before the camera changes and rebuild it afterwards.
     */
    default void onAfterSwitchCamera() {}

    default void onAttentionWhitelistChanged() {}

    default void onAvatarPermissionChanged() {}

    default void onBeforeSwitchCamera() {}

    /**
     * The name-tag events carry an ActiveVideoInfo, so an implementer can update only the tile
     * that it describes.
     */
    default void onNameChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onNameTagChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onNetworkRestrictionModeChanged() {}

    default void onPinStatusChanged() {}

    default void onRenderEventChanged(@NonNull ZmRenderChangeEvent event) {}

    /**
     * Both values reach the implementer unchanged, and the empty default ignores them.
     */
    default void onSharerScreensParamUpdated(int screenWidth, long sharerScreensInfoAddr) {}

    default void onSkintoneChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onSmartNameTagModeChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onSmartNameTagPositionChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onSmartNameTagUserAvatarChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onSmartNameTagUserChanged(@NonNull ActiveVideoInfo activeVideoInfo) {}

    /**
     * The multi-stream name-tag event is a separate method from onSmartNameTagUserChanged, so
     * overriding one does not receive the other.
     */
    default void onSmartNameTagUserChangedInMultiStream(@NonNull ActiveVideoInfo activeVideoInfo) {}

    default void onSpotlightStatusChanged() {}

    default void onVideoFocusModeWhitelistChanged() {}

    default void onWatermarkStatusChanged() {}

    default void onFocusModeChanged() {}

    /**
     * The new opacity is passed as an int, and the default ignores it.
     */
    default void onGalleryPlusTransparencyChanged(int opacity) {}
}
