/*
 * Adapts a meeting UserInfo to the participant-list PListUser interface. The name and image are
 * looked up on each read, through the user info accessor and ParticipantListUtils. Every media,
 * pin and selection flag returns a constant.
 */
package us.zoom.component.businessline.meeting.feature.plist

import com.belrozo.videobox.confapp.UserControllerProvider
import us.zoom.component.clientbase.uicore.image.ImageData
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.features.plist.api.PListUser
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor

class PlistUser(info: UserInfo): PListUser {
    private val userInfo = info
    /**
     * Fetched once per PlistUser at construction, from the provider keyed on MeetingSdkManager.
     */
    val userSettings: UserInfoAccessor = UserControllerProvider.getUserInfoAccessor(MeetingSdkManager)

    /**
     * Constant: every user reports video present, while videoOn and audioOn stay false.
     */
    override val hasVideo: Boolean
        get() = true

    override val hasAudio: Boolean
        get() = false

    override val isPinned: Boolean
        get() = false

    override val isMuted: Boolean
        get() = false

    override val inSelection: Boolean
        get() = false

    override val avatar: ImageData?
        get() = null

    override val iconRes: Int?
        get() = null

    /**
     * Recomputed on every access, so the avatar follows the current UserInfo rather than a
     * snapshot.
     */
    override val image: ImageData get() {
        return ParticipantListUtils.getAvatarModel(userInfo)
    }

    override val audioOn: Boolean
        get() = false

    override val name: String get() {
        // Looked up on each read, so a screen-name change shows up without rebuilding the
        // PlistUser.
        return userSettings.getScreenName(userInfo)
    }

    override val videoOn: Boolean
        get() = false

    companion object {
        private const val TAG = "ZmPListUser"
    }
}
