/*
 * Wraps the remote-control status data source. It reads the displayed share source, records
 * whether this side is remote controlling, and keeps the toolbar in step. setControlling and
 * onPrivilegeChanged update the flag and then refresh and notify the toolbar, while
 * setControllingState changes only the flag. The query methods pass straight through, and
 * isRemoteControlling and isInteractionEnabled read the same flag.
 */
package us.zoom.meeting.remotecontrol.repository

import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.remotecontrol.RemoteControlPanelView
import us.zoom.meeting.remotecontrol.datasource.RemoteControlStatusDataSource
import us.zoom.share.base.data.ShareSource

class RemoteControlStatusRepository(
    private val remoteControlStatusDataSource: RemoteControlStatusDataSource
) {

    companion object {
        private const val TAG = "RemoteControlStatusRepository"
    }

    fun bindActivity(fragmentActivity: FragmentActivity) {
        remoteControlStatusDataSource.attachActivity(fragmentActivity)
    }

    fun getShareSource(): ShareSource.NormalShareSource? = remoteControlStatusDataSource.getDisplayNormalShareSource()

    fun setShareSource(shareSource: ShareSource.NormalShareSource) {
        remoteControlStatusDataSource.grabRemoteControllingStatus(shareSource, true)
    }

    fun onPrivilegeChanged(hasPrivilege: Boolean) {
        remoteControlStatusDataSource.apply {
            //停止正在控制的状态
            if (isRemoteControlling()) setRemoteControlling(false)
            // Controlling is already switched off here, so the refresh sees the stopped state.
            refreshToolbar()
            //保存控制权限
            notifyPrivilegeChangedForToolbar(hasPrivilege)
        }
    }

    fun setControllingState(isControling: Boolean) {
        remoteControlStatusDataSource.setRemoteControlling(isControling)
    }

    fun setControlling(isControling: Boolean) {
        remoteControlStatusDataSource.apply {
            setRemoteControlling(isControling)
            refreshToolbar()
            notifyToolbarControlling(isControling)
        }
    }

    /**
     * 重置远程控制状态
     */
    fun resetControlState() {
        remoteControlStatusDataSource.closeAnnotationView()
        remoteControlStatusDataSource.resetAnnotationTool()
    }

    fun hideKeyboardIfNotInTextBoxAnnotation(panelView: RemoteControlPanelView) {
        //在文本框批注的时候，打字暂时不隐藏键盘。
        (if (remoteControlStatusDataSource.isInTextBoxAnnotation()) null else panelView)?.runAsRemoteControlFloaterContainer {
            setVisible(false)
        }
    }

    fun isSameShareSource(instanceType: Int, shareSourceId: Long): Boolean {
        val shareSource = remoteControlStatusDataSource.getDisplayNormalShareSource() ?: return false
        // Both the instance type and the source id must match; with no displayed share source the
        // result is false.
        return instanceType == shareSource.instanceType && shareSourceId == shareSource.shareSourceId
    }

    fun isControlActive(): Boolean {
        return remoteControlStatusDataSource.isInControllingStatus()
    }

    fun isPanelHidden(): Boolean {
        return remoteControlStatusDataSource.isInTextBoxAnnotation()
    }

    fun isRemoteControlling(): Boolean {
        return remoteControlStatusDataSource.isRemoteControlling()
    }

    fun isRemoteControlOpened(): Boolean {
        return remoteControlStatusDataSource.isRemoteController()
    }

    fun isInteractionEnabled(): Boolean {
        return remoteControlStatusDataSource.isRemoteControlling()
    }

    fun dismissRemoteControl() {
        remoteControlStatusDataSource.clearRemoteControlling()
    }
}
