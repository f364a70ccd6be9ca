/*
 * Gathers what the present-mode info label needs about the active normal share. It reads the
 * current share source from the share helper and resolves the presenter's screen name through the
 * conference instance that matches the source's instance type. It builds a localized sharing,
 * waiting or paused message around that name. Two predicates ask the meeting SDK's share-source
 * manager whether the source is receiving content or is paused, so a caller can choose which
 * message to show. Each text getter returns null when the name is missing or blank, or when no
 * context is attached.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.helper.ShareSourceHelper
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.uicommon.datasource.BaseLifecycleDataSource
import us.zoom.videomeetings.R

class ShareInfoLabelDataSource(fragmentActivity: FragmentActivity?) : BaseLifecycleDataSource<FragmentActivity>(fragmentActivity) {

    /**
     * Returns true only when the meeting service exists and the main conference view model is not
     * in edit mode.
     */
    fun canShowShareUserInfoLabel(): Boolean {
        val meetingServiceProvider = ServiceLocator.getService(IZmMeetingService::class.java)
        if (meetingServiceProvider == null) {
            LogHelper.e(TAG, "[canShowShareUserInfoLabel] meetingServiceProvider is null")
            return false
        }

        val mainConfViewModel = meetingServiceProvider.getMainConfViewModel(ctx)
        if (meetingServiceProvider.isInEdit(mainConfViewModel)) {
            LogHelper.e(TAG, "[canShowShareUserInfoLabel] is in edit")
            return false
        } else {
            LogHelper.e(TAG, "[canShowShareUserInfoLabel] can show share user label")
            return true
        }
    }

    /**
     * Returns a copy of the active share source state, or null when no share is active.
     */
    fun getCurrentNormalShareUser(): ShareSource.NormalShare? {
        val shareSource = ShareSourceHelper.getActiveShareSourceState(ctx)
            ?.copy()
        LogHelper.e(TAG, "[getCurrentNormalShareUser] result:$shareSource")
        return shareSource
    }

    /**
     * A null source, or a presenter id with no matching user in that conference instance, yields
     * null rather than a name.
     */
    fun getShareUserScreenName(shareSource: ShareSource.NormalShare?): String? {

        shareSource ?: return null
        // The instance type selects which conference instance owns the presenter, so the user
        // lookup goes to that instance.
        val confInst = ConfInstMgr.getInstance().getConfInst(shareSource.instanceType)
        val user: CmmUser = confInst.getUserById(shareSource.presenterId) ?: return null
        return user.screenName
    }


    /**
     * Formats the sharing message with the presenter's name. It is null when the name is null or
     * blank, or when ctx is null.
     */
    fun getShareUserInfoContent(shareSource: ShareSource.NormalShare): String? {
        val screenName = getShareUserScreenName(shareSource)
        if (screenName.isNullOrBlank()) {
            LogHelper.info(TAG, "[getShareUserInfoContent] screen name is null or blank")
            return null
        }
        val result = ctx?.getString(R.string.zm_msg_sharing, screenName)
        LogHelper.e(TAG, "[getShareUserInfoContent] result:$result")
        return result
    }

    fun isReceivingShare(shareSource: ShareSource.NormalShare?): Boolean {
        shareSource ?: run {
            LogHelper.info(TAG, "[isReceivingShare] share source is null")
            return false
        }

        // The share-source manager expects conf-inst info, so the instance type is converted
        // before the share source id is passed with it.
        val immersiveShareManager = MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
        val isReceiving = immersiveShareManager.isShareContentReceiving(shareSource.instanceType.toConfInstInfo(), shareSource.shareSourceId)

        LogHelper.info(TAG, "[isReceivingShare] result:${isReceiving.toString()}")
        return isReceiving
    }

    /**
     * Uses the same name rules as the sharing text, but fills the waiting-for-share string.
     */
    fun getWaitingInfoContent(shareSource: ShareSource.NormalShare): String? {
        val screenName = getShareUserScreenName(shareSource)
        if (screenName.isNullOrBlank()) {
            LogHelper.info(TAG, "[getWaitingInfoContent] screen name is null or blank")
            return null
        }
        val result = ctx?.getString(R.string.zm_msg_waiting_share, screenName)
        LogHelper.e(TAG, "[getWaitingInfoContent] result:$result")
        return result
    }

    /**
     * Returns false for a null source; otherwise the SDK's paused flag for this source id decides.
     */
    fun isPausedShare(shareSource: ShareSource.NormalShare?): Boolean {
        shareSource ?: run {
            LogHelper.info(TAG, "[isPausedShare] share source is null")
            return false
        }

        val immersiveShareManager = MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
        val isPaused = immersiveShareManager.isShareSourcePaused(shareSource.instanceType.toConfInstInfo(), shareSource.shareSourceId)

        LogHelper.info(TAG, "[isPausedShare] result:${isPaused.toString()}")
        return isPaused
    }

    /**
     * Fills the paused-share string with the presenter's name, using the same null rules as the
     * other text getters.
     */
    fun getPausedInfoContent(shareSource: ShareSource.NormalShare): String? {
        val screenName = getShareUserScreenName(shareSource)
        if (screenName.isNullOrBlank()) {
            LogHelper.info(TAG, "[getPausedInfoContent] screen name is null or blank")
            return null
        }
        val result = ctx?.getString(R.string.zm_msg_pause_share_866192, screenName)
        LogHelper.e(TAG, "[getPausedInfoContent] result:$result")
        return result
    }

    companion object {
        private const val TAG = "ShareInfoLabelDataSource"
    }
}
