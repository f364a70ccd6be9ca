/*
 * Answers the share component's questions about the meeting by handing each call to one conference
 * helper or singleton. The provider holds no state, so every answer reflects the global meeting
 * state at the moment of the call. Methods that take a conf instance type convert it with
 * toConfInstInfo before querying. The proctoring-related answers read the proctoring context of
 * the current setting's conf instance.
 */
package com.belrozo.videobox.conference.ui.share

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.confapp.MeetingControllerProvider
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.share.base.provider.ShareFeatureProvider
import us.zoom.uicommon.activity.ZMActivity

class MeetingStatusProviderImpl : ShareFeatureProvider {
    companion object {
        private const val TAG = "MeetingStatusProviderImpl"
    }

    override fun getShareTimeout(confInstanceType: Int): Long {
        return MeetingCommonUtils.getSelfNodeId(confInstanceType)
    }

    override fun isShareFeatureLocked(): Boolean {
        return GRMgr.getInstance().isInGR
    }

    override fun setShareFlags(flag: Int) {
        // When no front activity exists, the flag is dropped and only a warning is logged.
        ZMActivity.getFrontActivity()?.let {
            // Flags go to the front activity: the meeting screen is started from it.
            AudioStateHelper.startConfActivity(it, flag)
        } ?: LogHelper.warn(TAG, "[${TAG}] frontActivity is null")
    }

    /**
     * The instance type is converted to a ConfInstInfo, and the result is whatever the immersive
     * share helper returns for that share source id.
     */
    override fun getShareStartTime(confInstanceType: Int, shareSourceId: Long): Long {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .getShareSourceOwner(confInstanceType.toConfInstInfo(), shareSourceId)
    }

    /**
     * Always queries conf instance type 1, whatever instance the caller is working with.
     */
    override fun isProctoringEnabled(): Boolean {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
            .isProctoringModeEnabled(1.toConfInstInfo())
    }

    override fun isShareFeatureVisible(): Boolean {
        return ConfMeetingUtil.isInMeeting()
    }

    override fun isShareFeatureActive(): Boolean {
        return ConfFeatureHelper.isInNewBOMeeting()
    }

    override fun isShareFeatureAllowed(): Boolean {
        return PboHelper.isInPbo()
    }

    override fun isShareFeatureRestricted(): Boolean {
        return ConfFeatureHelper.isFeatureRestricted()
    }

    override fun getShareFeatureLevel(): Int {
        // Yields 0 whenever proctoringModeContext is null; otherwise it is that context's
        // sharePermission.
        return ZmConfMultiInstHelper.getInstance().currentSetting.confInst.proctoringModeContext?.sharePermission ?: 0
    }

    override fun isShareFeatureEnabledForGuest(): Boolean {
        return ImmersiveMultiInstHelper.isImmersiveModeOn()
    }

    override fun isShareFeatureHidden(): Boolean {
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted
    }

    override fun isPTLogin(): Boolean {
        return MeetingCommonUtils.isPTLogin()
    }

    override fun isShareFeatureMuted(): Boolean {
        return ConfHelper.isWebinar()
    }

    override fun isShareFeatureLimited(): Boolean {
        return ConfHelper.isHostOrCoHost()
    }

    override fun getProctoringContext(): ConfAppProtos.CmmProctoringModeContext? {
        // Same context object that getShareFeatureLevel reads; null when the current conf instance
        // has none.
        return ZmConfMultiInstHelper.getInstance().currentSetting.confInst.proctoringModeContext
    }

    override fun isShareFeatureReady(): Boolean {
        return ConfInstMgr.getInstance().userStatus.isSharingActive
    }

    override fun isShareFeatureSupported(): Boolean {
        return ConfInstMgr.getInstance().isInSpecialConf
    }

    override fun isShareFeatureOn(): Boolean {
        // Read from the storage shared across conf instances, so it is one value for all
        // instances, not per instance.
        return ConfMultiInstStorageManager.instance().sharedStorage
            .isProctoringEnterFullShareScreen
    }
}
