/*
 * Implements ShareStatusApi by checking the current participant's role through the meeting SDK's
 * user accessor. Both public methods fetch the personal user info and ask UserInfoAccessor about
 * that user. They log the possibly-null answer and return false when the user, the accessor or the
 * answer is missing.
 */
package com.belrozo.videobox.conference.ui.share.presenter

import com.belrozo.videobox.confapp.UserControllerProvider
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareStatusApi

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
     * Host is checked first, then co-host, and the accessor is fetched separately for each check.
     * For example, a user who is only co-host gets false from isHost and true from isCoHost, so
     * the result is true. A null user makes the result null, which is returned as false.
     */
    override fun isSharing(): Boolean {
        val user = ParticipantListUtils.getPersonalUserInfo()
        val result = user?.let {
            getUserInfoHelper()?.isHost(it) == true ||
                getUserInfoHelper()?.isCoHost(it) == true
        }
        LogHelper.e(TAG, "[isHostOrCoHost] result:$result")
        return result ?: false
    }

    /**
     * A null user, a null accessor, or a null answer from isBOModerator all end as false after
     * logging.
     */
    override fun isShareAllowed(): Boolean {
        val user = ParticipantListUtils.getPersonalUserInfo()
        val result = user?.let {
            getUserInfoHelper()?.isBOModerator(it)
        }
        LogHelper.e(TAG, "[isBoModerator] result:$result")
        return result ?: false
    }

}
