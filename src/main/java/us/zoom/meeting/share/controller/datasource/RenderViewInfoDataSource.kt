/*
 * Answers rendering questions for the share view by reading state from the share component, a
 * service-located IMeetingShareControllerHost, multi-instance video helpers and stored
 * preferences. The FragmentActivity held by the base lifecycle data source is passed to the host
 * as the lifecycle owner, so the answers that come from the host depend on that activity. Nothing
 * is cached: each call queries its source again.
 */
package us.zoom.meeting.share.controller.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.module.confinst.ConfInstUser
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.meeting.IMeetingShareControllerHost
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareSource
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class RenderViewInfoDataSource(fragmentActivity: FragmentActivity?) :
    BaseLifecycleDataSource<FragmentActivity>(fragmentActivity) {

    companion object {
        private const val TAG = "RenderViewInfoDataSource"
    }

    private fun getMeetingSdkApi(): ConfInstInfo {
        return ShareComponent.confInstanceType.toConfInstInfo()
    }

    private fun getShareControllerHost(): IMeetingShareControllerHost? {
        return ServiceLocator.getService(IMeetingShareControllerHost::class.java)
    }

    /**
     * Falls back to false when no IMeetingShareControllerHost is registered, so picture-in-picture
     * is then treated as off.
     */
    private fun isPipModeActive(): Boolean {
        return getShareControllerHost()?.isPipMode(getLifecycleOwner()) ?: false
    }

    fun getVideoToSubscribeInShareView(): ConfInstUser {
        return ZmVideoMultiInstHelper.getProperVideoToSubscribeInShareView(isPipModeActive())
    }

    fun getProperShareSource(): ShareSource? {
        // Returns null when the host is missing or reports no source; otherwise the pair's first
        // and second values build the ShareSource.
        return getShareControllerHost()?.getProperShareSource(getLifecycleOwner())?.let {
            ShareSource.create(it.first, it.second)
        }
    }

    fun isVideoTileHiddenOnShare(): Boolean {
        // Reads a stored flag and yields false when the key was never written.
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false)
    }

    fun isMultiInstVideoEnabled(): Boolean {
        return ZmVideoMultiInstHelper.isMultiInstVideoEnabled()
    }

    fun isShareActiveOrMultiInst(): Boolean {
        return ShareComponent.fullScreenModeUtil.isFullScreenModeEnabled() || ZmVideoMultiInstHelper.isInMultiInstMode()
    }

    fun isVideoSubscribeEnabled(): Boolean {
        return ZmVideoMultiInstHelper.isVideoSubscribeEnabled()
    }
}
