package com.belrozo.videobox.conference.ui.share

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareUtil
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.meeting.MeetingUiModeUtil
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.share.base.provider.ShareFeatureProvider
import us.zoom.uicommon.activity.ZMActivity

class MeetingStatusProviderImpl : ShareFeatureProvider {
    companion object {
        private const val TAG = "MeetingStatusProviderImpl"
    }

    /**
     * Returns the self node id from getSelfNodeId2 for the given instance, not a timeout.
     */
    override fun getShareTimeout(confInstanceType: Int): Long {
        return MeetingCommonUtils.getSelfNodeId2(confInstanceType)
    }

    override fun isShareFeatureLocked(): Boolean {
        return GRMgr.getInstance().isInGR
    }

    override fun setShareFlags(flag: Int) {
        // Flags are applied only when a front activity exists; otherwise the call is skipped and
        // only a warning is logged.
        ZMActivity.getFrontActivity()?.let { context ->
            AudioStateHelper.setActive(context, true)
            // Flags go to the application instance, while the active state is set on the front
            // activity.
            AudioStateHelper.applyFlags(ZmBaseApplication.getInstance(), flag)
        } ?: LogHelper.warn(TAG, "[${TAG}] frontActivity is null")
    }

    /**
     * Returns the sharing user's id for the source, widened to Long, not a start time.
     */
    override fun getShareStartTime(confInstanceType: Int, shareSourceId: Long): Long {
        return ImmersiveShareUtil.of(MeetingSdkManager)
            .getShareUserId(confInstanceType.toMeetingInfo(), shareSourceId).toLong()
    }

    override fun isProctoringEnabled(): Boolean {
        return MeetingUiModeUtil.isProctoringEnabled()
    }

    override fun isShareFeatureVisible(): Boolean {
        return ConfMeetingUtil.isShareFeatureVisible()
    }

    override fun isShareFeatureActive(): Boolean {
        return ConfFeatureHelper.isShareFeatureActive()
    }

    override fun isShareFeatureAllowed(): Boolean {
        return PboHelper.isShareFeatureAllowed()
    }

    override fun isShareFeatureRestricted(): Boolean {
        return ConfFeatureHelper.isShareFeatureRestricted()
    }

    override fun getShareFeatureLevel(): Int {
        // Returns the proctoring-mode share permission of the current instance helper.
        return ZmConfMultiInstHelper.getInstance().proctoringModeSharePermission
    }

    override fun isShareFeatureEnabledForGuest(): Boolean {
        return ImmersiveMultiInstHelper.isShareFeatureEnabledForGuest()
    }

    override fun isShareFeatureHidden(): Boolean {
        // Reads true while proctoring mode has started.
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted
    }

    override fun isPTLogin(): Boolean {
        return MeetingCommonUtils.isPTLogin()
    }

    override fun isShareFeatureMuted(): Boolean {
        return ConfHelper.isShareFeatureMuted()
    }

    override fun isShareFeatureLimited(): Boolean {
        return ConfHelper.isShareFeatureLimited()
    }

    override fun getProctoringContext(): ConfAppProtos.CmmProctoringModeContext? {
        // Walks the current setting's conference instance; returns null when it has no proctoring
        // context.
        return ZmConfMultiInstHelper.getInstance().currentSetting.confInst.proctoringModeContext
    }

    override fun isShareFeatureReady(): Boolean {
        return ConfInstMgr.getInstance().userStatus.isReady()
    }

    override fun isShareFeatureSupported(): Boolean {
        // Reads true only when the current conference is a special conference.
        return ConfInstMgr.getInstance().isInSpecialConf
    }

    override fun isShareFeatureOn(): Boolean {
        return ConfMultiInstStorageManager.instance().getSharedStorage()
            .isProctoringEnterFullShareScreen
    }
}
