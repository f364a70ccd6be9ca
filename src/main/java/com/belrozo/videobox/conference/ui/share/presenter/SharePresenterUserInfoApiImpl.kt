package com.belrozo.videobox.conference.ui.share.presenter

import com.belrozo.videobox.confapp.UserControllerProvider
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareStatusApi

/**
 * Implements ShareStatusApi from the local user's role in the meeting.
 */
internal class SharePresenterUserInfoApiImpl : ShareStatusApi {

    companion object {
        private const val TAG = "SharePresenterUserInfoApiImpl"
    }

    /**
     * Get the current user's info.
     */
    private fun getCurrentUser(): UserInfo? {
        return ParticipantListUtils.getPersonalUserInfo()
    }

    /**
     * Get an instance of [UserInfoAccessor].
     */
    private fun getUserInfoHelper(): UserInfoAccessor? =
        UserControllerProvider.getUserInfoAccessor(MeetingSdkManager)

    /**
     * True only when the local user is host or co-host; with no local user it returns false.
     */
    override fun isShareAvailable(): Boolean {
        val user = ParticipantListUtils.getPersonalUserInfo()
        val result = user?.let {
            MeetingSdkManager.getApi().getUserApi().getUserHelper().isHost(it) ||
                MeetingSdkManager.getApi().getUserApi().getUserHelper().isCoHost(it)
        }
        LogHelper.e(TAG, "[isHostOrCoHost] result:$result")
        return result ?: false
    }

    override fun isSharePrivilegeAllowed(): Boolean {
        val user = ParticipantListUtils.getPersonalUserInfo()
        // True only for a breakout-room moderator; with no local user it returns false.
        val result = user?.let {
            MeetingSdkManager.getApi().getUserApi().getUserHelper().isBoModerator(it)
        }
        LogHelper.e(TAG, "[isBoModerator] result:$result")
        return result ?: false
    }

}
