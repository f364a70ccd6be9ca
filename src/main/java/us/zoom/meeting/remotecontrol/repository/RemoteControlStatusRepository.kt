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
        remoteControlStatusDataSource.bindActivity(fragmentActivity)
    }

    fun getShareSource(): ShareSource.NormalShareSource? = remoteControlStatusDataSource.currentShareSource()

    fun setShareSource(shareSource: ShareSource.NormalShareSource) {
        // Always passes true as the second argument when storing the share source.
        remoteControlStatusDataSource.setShareSource(shareSource, true)
    }

    fun onPrivilegeChanged(hasPrivilege: Boolean) {
        // Controlling stops before the state update, so the update never sees an active control
        // session, and the new privilege is saved last.
        remoteControlStatusDataSource.apply {
            //停止正在控制的状态
            if (isControlling()) changeControlling(false)
            updateState()
            //保存控制权限
            setPrivilege(hasPrivilege)
        }
    }

    /**
     * Unlike setControlling, this stores the value without refreshing the state or notifying
     * listeners.
     */
    fun setControllingState(isControling: Boolean) {
        remoteControlStatusDataSource.setControllingState(isControling)
    }

    /**
     * Order: change the flag, refresh the derived state, then notify, so listeners see the updated
     * state.
     */
    fun setControlling(isControling: Boolean) {
        remoteControlStatusDataSource.apply {
            changeControlling(isControling)
            updateState()
            notifyControllingChanged(isControling)
        }
    }

    /**
     * 重置远程控制状态
     */
    fun resetControlState() {
        // Control is reset before status.
        remoteControlStatusDataSource.resetControl()
        remoteControlStatusDataSource.resetStatus()
    }

    fun hideKeyboardIfNotInTextBoxAnnotation(panelView: RemoteControlPanelView) {
        //在文本框批注的时候，打字暂时不隐藏键盘。
        (if (remoteControlStatusDataSource.isInTextBoxAnnotation()) null else panelView)?.runAsRemoteControlFloaterContainer {
            setVisible(false)
        }
    }

    fun isSameShareSource(instanceType: Int, shareSourceId: Long): Boolean {
        // With no current share source, no ids match.
        val shareSource = remoteControlStatusDataSource.currentShareSource() ?: return false
        return instanceType == shareSource.instanceType && shareSourceId == shareSource.shareSourceId
    }

    fun isControlActive(): Boolean {
        return remoteControlStatusDataSource.isControlActive()
    }

    /**
     * The panel counts as hidden exactly while a text box annotation is in progress.
     */
    fun isPanelHidden(): Boolean {
        return remoteControlStatusDataSource.isInTextBoxAnnotation()
    }

    fun isRemoteControlling(): Boolean {
        return remoteControlStatusDataSource.isRemoteControlling()
    }

    fun isRemoteControlOpened(): Boolean {
        return remoteControlStatusDataSource.isRemoteControlOpened()
    }

    fun isInteractionEnabled(): Boolean {
        return remoteControlStatusDataSource.isInteractionEnabled()
    }

    fun dismissRemoteControl() {
        remoteControlStatusDataSource.dismissRemoteControl()
    }
}
