/*
 * Reads participant state of the current meeting through MeetingSdkManager and the confapp
 * providers, and turns it into lists, flags and avatar data for a participant list. Nothing is
 * cached: every call fetches the meeting container or a provider again, so results reflect the SDK
 * at call time. The host checks share one pattern. The host ID of a conference instance is turned
 * into a UserInfo with newUserInfoForConf and then compared with isSameUser. Checks about the
 * local user return false while that user's info is unavailable.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.ConfInstProvider
import com.belrozo.videobox.confapp.MeetingPolicyProvider
import com.belrozo.videobox.confapp.ParticipantProvider
import com.belrozo.videobox.confapp.UserControllerProvider
import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.clientbase.uicore.image.ImageData
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.videomeetings.R

object ParticipantListUtils {

    /**
     * Returns every user of the current conference instance except the local user; a null list
     * from the SDK becomes an empty list.
     */
    fun getOtherParticipants(): List<UserInfo> {
        val meetingContainer = MeetingSdkManager.getMeetingContainer()
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
        val self = UserStateProvider.getMyUserInfo()
        return meetingContainer.user.userList.getUserListAll(confInstInfo).orEmpty()
            .filterNot {
                // When the local user is unknown this predicate is false, so no one is removed.
                self != null && meetingContainer.user.isSameUser(it, self)
            }
    }

    fun getAvatarOf(userInfo: UserInfo) : ImageData? {
        return null
    }

    fun getPersonalUserInfo() : UserInfo? {
        return UserStateProvider.getMyUserInfo()
    }

    /**
     * Keeps only users that are neither hidden nor view-only, so a list of five with one hidden
     * and two view-only users yields two.
     */
    fun getVisibleParticipants() : List<UserInfo> {
        val meetingSDK = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(meetingSDK)
        val users = ParticipantProvider
            .getParticipantApi(meetingSDK)
            .getUsersList(confInstInfo, true).orEmpty()
        val userController = UserControllerProvider.getUserController(meetingSDK)
        return users
            .filter {
                !userController.isHiddenUser(it) && !userController.isViewOnlyUser(it)
            }
    }

    fun isSelfHost() : Boolean {
        // Returns false instead of querying the accessor when the local user's info is missing;
        // isSelfCoHost below does the same.
        val userInfo = getPersonalUserInfo() ?: return false
        return MeetingSdkManager.getMeetingContainer().user
            .userInfoAccessor.isHost(userInfo)
    }

    fun isSelfCoHost() : Boolean {
        val userInfo = getPersonalUserInfo() ?: return false
        return MeetingSdkManager.getMeetingContainer().user
            .userInfoAccessor.isCoHost(userInfo)
    }

    /**
     * Wraps the local user in a list of one, or returns an empty list when that user is unknown,
     * so callers can treat self like any other participant list.
     */
    fun getSelfAsList(): List<UserInfo> {
        val meetingSdk = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper
            .getMeetingApi(meetingSdk)
        val self = UserStateProvider.getMyUserInfo()
        return buildList { if (self != null) add(self) }
    }

    /**
     * Compares against the host of the conference instance
     * fetched with arguments 9 and 0xFFFF.
     */
    fun isUserAssigned(userInfo: UserInfo): Boolean {
        val meetingSdk = MeetingSdkManager
        val instInfo = ConfInstProvider
            .getConfInstInfo(meetingSdk, 9, 0xFFFF)
        // The host ID is resolved inside the fetched instance and rebuilt as a UserInfo, so the
        // result depends on isSameUser rather than on comparing raw IDs.
        val userID = meetingSdk.getMeetingContainer().confInst.getConfController().getHostId(instInfo)
        val adminUserInfo = meetingSdk.getMeetingContainer().user.
        newUserInfoForConf(instInfo, userID)
        return meetingSdk.getMeetingContainer().user
            .isSameUser(userInfo, adminUserInfo)
    }

    fun isUserModerator(userInfo: UserInfo) : Boolean {
        return UserControllerProvider
            .getUserInfoAccessor(MeetingSdkManager)
            .isBOModerator(userInfo)
    }

    fun isUserAttendee(userInfo: UserInfo) : Boolean {
        // A webinar attendee is a view-only user.
        return UserControllerProvider
            .getUserInfoAccessor(MeetingSdkManager)
            .isViewOnlyUser(userInfo)
    }

    /**
     * Builds the host user of this conference instance. No check
     * is made that the ID refers to a real participant.
     */
    fun getUserOfConfInst(confInstInfo: ConfInstInfo) : UserInfo {
        val meetingContainer = MeetingSdkManager.getMeetingContainer()
        val userID = meetingContainer.confInst.getConfController().getHostId(confInstInfo)
        return meetingContainer.user.newUserInfoForConf(confInstInfo, userID)
    }

    /**
     * The policy lookup is keyed by the conference instance and user ID carried in the UserInfo.
     */
    fun isUserFlagged(userInfo: UserInfo) : Boolean {
        return MeetingPolicyProvider
            .getMeetingPolicy(MeetingSdkManager)
            .isUserFlagged(userInfo.confInstInfo, userInfo.userID)
    }

    /**
     * Picks an avatar by priority: phone icon, then the H.323/SIP icon, then the local picture
     * path, then the small picture path. A phone user with a stored picture still gets the phone
     * icon. If the meeting is not allowed, or nothing matched, the no-avatar icon is returned, so
     * the result is never null.
     */
    fun getAvatarModel(userInfo: UserInfo): ImageData {
        val controller = UserControllerProvider.getUserController(MeetingSdkManager)
        val avatarPhotoPath = controller.getSmallPicPath(userInfo)
        val originalAvatarPath = controller.getLocalPicPath(userInfo)
        val isPhoneUser = controller.isPureCallInUser(userInfo)
        val isH323OrSip = controller.isH323User(userInfo)
        var avatarModel: ImageData? = null
        if (MeetingActionUtils.isCurrentMeetingAllowed()) {
            avatarModel = if (isPhoneUser) {
                ImageData(resID = R.drawable.icon_phone)
            } else if (isH323OrSip) {
                ImageData(resID = R.drawable.icon_h323orsip)
            } else if (originalAvatarPath.isNotEmpty()) {
                ImageData(path = originalAvatarPath)
            } else if (avatarPhotoPath.isNotEmpty()) {
                ImageData(path = avatarPhotoPath)
            } else {
                null
            }
        }
        return avatarModel ?: ImageData(resID = R.drawable.icon_no_avatar)
    }

    /**
     * True only when the user is the host of this specific
     * conference instance.
     */
    fun isUserInConf(userInfo: UserInfo, confInstInfo: ConfInstInfo) : Boolean {
        val meetingSdk = MeetingSdkManager
        // This is the same host comparison as isUserAssigned, but it uses the caller's instance
        // instead of one fetched from ConfInstProvider.
        val userID = meetingSdk.getMeetingContainer().confInst.getConfController().getHostId(confInstInfo)
        val adminUserInfo = meetingSdk.getMeetingContainer().user
            .newUserInfoForConf(confInstInfo, userID)
        return meetingSdk.getMeetingContainer().user
            .isSameUser(userInfo, adminUserInfo)
    }

    fun isSelfAllowedToAsk(): Boolean {
        // Returns false when the local user is unknown.
        val userInfo = getPersonalUserInfo() ?: return false
        return MeetingSdkManager.getMeetingContainer()
            .user.userInfoAccessor.isAllowedToAsk(userInfo)
    }
}
