/*
 * Answers and changes the local user's remote-control status for the normal share currently on
 * display, and relays status changes to the IRemoteControlHost service. The displayed source comes
 * from the host as a pair, and most queries first check that it belongs to
 * ShareComponent.confInstanceType, giving false otherwise. Grab, pause and control checks go to
 * the SDK's share source manager; the privilege check goes to commonShareUtil. Host-bound methods
 * return quietly, or give false, when ServiceLocator has no IRemoteControlHost. The
 * remoteControlling flag is only a local record set by callers and is never read back from the
 * SDK.
 */
package us.zoom.meeting.remotecontrol.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.meeting.IRemoteControlHost
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareSource
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class RemoteControlStatusDataSource(activityWrapper: FragmentActivity?) :
    BaseLifecycleDataSource<FragmentActivity>(activityWrapper) {

    private var remoteControlling = false

    /**
     * Asks the share source manager to grab control of shareSrc for the current user when isGrab
     * is true, or release it when false; a source from another conference instance is skipped with
     * a warning.
     */
    fun grabRemoteControllingStatus(
        shareSrc: ShareSource.NormalShareSource,
        isGrab: Boolean
    ) {
        val shareSourceType = shareSrc.instanceType
        if (shareSourceType != ShareComponent.confInstanceType) {
            LogHelper.w(TAG, "[grabRemoteControllingStatus] share source is from another instance")
            return
        }
        val immersiveShareHelper =
            MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
        val shareId = shareSrc.shareSourceId
        val nodeId = getCurrentUserNodeId()
        immersiveShareHelper.grabShareControl(getShareUnit(), shareId, nodeId, isGrab)
    }

    fun setRemoteControlling(currentlyControlling: Boolean) {
        remoteControlling = currentlyControlling
    }

    private fun getRemoteControlHost(): IRemoteControlHost? {
        return ServiceLocator.getService(IRemoteControlHost::class.java)
    }

    fun closeAnnotationView() {
        val remoteControlHost = getRemoteControlHost() ?: return
        val activity = getDataSourceActivity()
        remoteControlHost.closeAnnotationView(activity)
    }

    fun notifySwitchSceneControlling(isControlling: Boolean) {
        val remoteControlHost = getRemoteControlHost() ?: return
        val activity = getDataSourceActivity()
        remoteControlHost.notifyControlingStatusChangedForSwitchscene(activity, isControlling)
    }

    private fun getShareUnit(): ConfInstInfo {
        return ShareComponent.confInstanceType.toConfInstInfo()
    }

    /**
     * Falls back to node id 0 when there is no current user, and that 0 is then passed on to grab
     * and revoke calls.
     */
    private fun getCurrentUserNodeId(): Long {
        return ConfUserHelper.getCurrentUser()?.nodeId ?: 0L
    }

    /**
     * False when no share is displayed; otherwise asks the share source manager whether the
     * displayed source is paused in its own instance.
     */
    private fun isSharePaused(): Boolean {
        val shareSource = getDisplayNormalShareSource() ?: return false
        val immersiveShareHelper =
            MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
        val shareUnit = shareSource.instanceType.toConfInstInfo()
        val shareSourceId = shareSource.shareSourceId
        return immersiveShareHelper.isShareSourcePaused(shareUnit, shareSourceId)
    }

    fun notifyToolbarControlling(isControlling: Boolean) {
        val remoteControlHost = getRemoteControlHost() ?: return
        val activity = getDataSourceActivity()
        remoteControlHost.notifyControlingStatusChangedForToolbar(
            activity,
            isControlling
        )
    }

    fun notifyPrivilegeChangedForToolbar(hasPrivilege: Boolean) {
        val remoteControlHost = getRemoteControlHost() ?: return
        val activity = getDataSourceActivity()
        remoteControlHost.notifyRemoteControlPrivilegeChangedForToolbar(
            activity,
            hasPrivilege
        )
    }

    /**
     * Builds a NormalShareSource from the first and second values of the host's pair; null when
     * the host service is missing or returns no pair.
     */
    fun getDisplayNormalShareSource(): ShareSource.NormalShareSource? {
        val remoteControlHost = getRemoteControlHost()

        val pair = remoteControlHost?.getDisplayNormalShareSource(getDataSourceActivity())
        val shareSource = if (pair != null) {
            ShareSource.NormalShareSource(pair.first, pair.second)
        } else {
            null
        }

        return shareSource.also {
            LogHelper.i(TAG, "[getDisplayNormalShareSource] result:$it")
        }
    }

    /**
     * False if the displayed share is paused, absent or from another instance; otherwise the
     * result of commonShareUtil.isShareSourceMuted for that source. The host is asked for the
     * display source twice, once inside isSharePaused and once here, so each call logs it twice.
     */
    fun hasRemoteControlPrivilege(): Boolean {
        if (isSharePaused()) {
            LogHelper.i(TAG, "[hasRemoteControlPrivilege] share source is paused")
            return false
        }
        val shareSource = getDisplayNormalShareSource() ?: return false
        val shareSourceType = shareSource.instanceType
        if (shareSourceType != ShareComponent.confInstanceType) {
            LogHelper.w(TAG, "[hasRemoteControlPrivilege] share source is from another instance")
            return false
        }
        val commonShareUtil = ShareComponent.commonShareUtil
        val shareId = shareSource.instanceType
        val shareSourceId = shareSource.shareSourceId

        return commonShareUtil.isShareSourceMuted(shareId, shareSourceId).also {
            LogHelper.i(TAG, "[hasRemoteControlPrivilege] result:$it")
        }
    }

    /**
     * After the same source and instance checks, returns the Boolean from the share source
     * manager's revokeShareControl for the current user's node id.
     */
    fun hasRemoteControllingGrabbed(): Boolean {
        val shareSource = getDisplayNormalShareSource() ?: return false
        val shareInstanceType = shareSource.instanceType
        if (shareInstanceType != ShareComponent.confInstanceType) {
            LogHelper.w(TAG, "[hasRemoteControllingGrabed] share source is from another instance")
            return false
        }
        val immersiveShareHelper =
            MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
        val shareUnit = ShareComponent.confInstanceType.toConfInstInfo()
        val shareSourceId = shareSource.shareSourceId
        val nodeId = getCurrentUserNodeId()

        return immersiveShareHelper.revokeShareControl(shareUnit, shareSourceId, nodeId).also {
            LogHelper.i(TAG, "[hasRemoteControllingGrabed] result:$it")
        }
    }

    /**
     * Delegates to the host with the lifecycle-bound activity; false when the host service is
     * missing.
     */
    fun isInControllingStatus(): Boolean {
        val remoteControlHost = getRemoteControlHost() ?: return false
        val activity = getDataSourceActivity()
        return remoteControlHost.isInControlingStatus(activity)
    }

    fun isInTextBoxAnnotation(): Boolean {
        val remoteControlHost = getRemoteControlHost() ?: return false
        return remoteControlHost.isInTextBoxAnnotation
    }

    /**
     * Pause is checked before control, so a paused share reports no controller without reaching
     * the revokeShareControl call.
     */
    fun isRemoteController(): Boolean {
        if (isSharePaused()) {
            LogHelper.i(TAG, "[isRemoteController] share source paused")
            return false
        }
        return hasRemoteControllingGrabbed()
    }

    fun isRemoteControlling() = remoteControlling

    fun clearRemoteControlling() {
        remoteControlling = false
    }

    /**
     * Does nothing when no IRemoteControlHost is registered.
     */
    fun refreshToolbar() {
        val remoteControlHost = getRemoteControlHost() ?: return
        val activity = getDataSourceActivity()
        remoteControlHost.refreshToolbar(activity)
    }

    fun resetAnnotationTool() {
        val remoteControlHost = getRemoteControlHost() ?: return
        remoteControlHost.resetAnnotationTool()
    }

    companion object {
        private const val TAG = "RemoteControlStatusDataSource"
    }
}
