/*
 * Holds the per-activity state the remote-control panel needs: the panel view, a provider for its
 * container ViewGroup, a coordinate mapper, and the controlling and privilege flags. Callers fill
 * these through setters and read them back through getters, and resetState clears all but the
 * privilege flag. The class also builds the tap notice text for the active remote share. It starts
 * a remote-control session through the SDK's share input handler and shows a tip dialog on the
 * lifecycle-bound activity.
 */
package us.zoom.meeting.remotecontrol.datasource

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.CmmUserHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.RemoteControlPanelView
import us.zoom.module.api.meeting.IRemoteControlHost
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource
import us.zoom.uicommon.utils.TipDialogUtils
import us.zoom.videomeetings.R

class RemoteControlPanelViewDataSource(activityWrapper: FragmentActivity?) :
    BaseLifecycleDataSource<FragmentActivity>(activityWrapper) {

    private var annotationListener: RemoteControlPanelView? = null
    private var viewGroupProvider: (() -> ViewGroup)? = null
    private var remoteControlInfo: RemoteControlCoordinateMapper? = null
    private var remoteControlling: Boolean = false
    private var privilege: Boolean = false

    fun hasPrivilege() = privilege

    fun setPrivilege(hasPrivilege: Boolean) {
        privilege = hasPrivilege
    }

    fun setRemoteControlling(isControlling: Boolean) {
        remoteControlling = isControlling
    }

    fun setViewGroupProvider(provider: (() -> ViewGroup)?) {
        viewGroupProvider = provider
    }

    fun setAnnotationListener(listener: RemoteControlPanelView?) {
        annotationListener = listener
    }

    fun setRemoteControlInfo(info: RemoteControlCoordinateMapper?) {
        remoteControlInfo = info
    }

    /**
     * Returns null in GR, when no share is active, when the active share is local, or when the
     * sharer's user cannot be found; otherwise it formats zm_rc_tap_notice with the sharer's
     * screen name.
     */
    fun getTapNoticeMessage(context: Context): String? {
        if (GRMgr.getInstance().isInGR()) {
            return null
        }
        var shareSource = ShareComponent.commonShareUtil.getActiveASShareSource()
        // A local source is treated the same as no source, so a notice is only built for a share
        // that comes from another user.
        if (shareSource?.isLocal() == true) {
            shareSource = null
        }
        // The inner return leaves the function with the lookup result, which is still null when
        // CmmUserHelper finds no user for sharerId.
        shareSource?.sharerId?.let { sharerId ->
            return CmmUserHelper.getUserById(ShareComponent.confInstanceType, sharerId)?.let {
                context.getString(R.string.zm_rc_tap_notice).format(it.screenName)
            }
        }
        return null
    }

    fun startRemoteControl(info: Long) {
        LogHelper.i(TAG, "[startRemoteControl] renderInfo:$info")
        val sceneShareManager = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler()
        val confInst = ShareComponent.confInstanceType.toConfInstInfo()
        sceneShareManager.startRemoteControl(confInst, info)
    }

    private fun getRemoteControlHost(): IRemoteControlHost? {
        return ServiceLocator.getService(IRemoteControlHost::class.java)
    }

    private fun getRenderInfo(): Long {
        return remoteControlInfo?.getSourceId() ?: 0L
    }

    fun getAnnotationListener() = annotationListener

    fun getViewGroupProvider() = viewGroupProvider

    fun isRemoteControlling() = remoteControlling

    fun getRemoteControlInfo() = remoteControlInfo

    /**
     * Does nothing when the lifecycle-bound activity is no longer available.
     */
    fun showTapMessage() {
        dataSourceActivity?.let { activity ->
            TipDialogUtils.show(activity.supportFragmentManager, "TIP_RC_TAP_MESSAGE")
        }
    }

    /**
     * privilege is not reset here, so hasPrivilege keeps its last value after resetState until
     * setPrivilege is called again.
     */
    fun resetState() {
        LogHelper.i(TAG, "[onCleared]")
        annotationListener = null
        remoteControlInfo = null
        remoteControlling = false
        viewGroupProvider = null
    }

    companion object {
        private const val TAG = "RemoteControlPanelViewDataSource"
    }
}
