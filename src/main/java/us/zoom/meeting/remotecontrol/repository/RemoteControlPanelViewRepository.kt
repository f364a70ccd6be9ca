/*
 * Wraps the panel-view data source, which keeps the coordinate mapper, the cached panel view
 * (stored in its annotation-listener slot), a provider for the container ViewGroup, and the
 * privilege flag. Callers set the mapper with setHost, cache or clear the panel view, and read
 * these values back. A privilege change either restarts control on the cached panel or turns
 * remote controlling off.
 */
package us.zoom.meeting.remotecontrol.repository

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.RemoteControlPanelView
import us.zoom.meeting.remotecontrol.datasource.RemoteControlPanelViewDataSource

/**
 * 控制面板视图数据仓库
 */
class RemoteControlPanelViewRepository(
    private val remoteControlPanelViewDataSource: RemoteControlPanelViewDataSource
) {

    companion object {

        private const val TAG = "RemoteControlPanelViewRepository"
    }

    val host: RemoteControlCoordinateMapper?
        get() = remoteControlPanelViewDataSource.getRemoteControlInfo()

    fun bindActivity(fragmentActivity: FragmentActivity) {
        remoteControlPanelViewDataSource.attachActivity(fragmentActivity)
    }

    /**
     * When the value is unchanged, it returns false and writes nothing; true means the stored flag
     * was updated.
     */
    fun updatePrivilege(hasPrivilege: Boolean): Boolean {
        if (remoteControlPanelViewDataSource.hasPrivilege() == hasPrivilege) return false
        remoteControlPanelViewDataSource.setPrivilege(hasPrivilege)
        return true
    }

    fun notifyRemoteControlPrivilegeChanged(hasPrivilege: Boolean) {
        LogHelper.e(TAG, "[notifyRemoteControlPrivilegeChanged] hasPrivilege:$hasPrivilege")
        if (hasPrivilege) {
            // With privilege, the cached panel, if any, stops and then starts control, so a
            // running session restarts. With no cached panel, nothing happens.
            remoteControlPanelViewDataSource.getAnnotationListener()?.runAsRemoteControlFloaterContainer {
                onControlStopped()
                onControlStarted()
            }
        } else {
            remoteControlPanelViewDataSource.setRemoteControlling(false)
        }
    }


    fun updatePanelContainerDelegate(containerCallback: () -> ViewGroup) {
        LogHelper.e(TAG, "[updatePanelContainerDelegate]")
        remoteControlPanelViewDataSource.setViewGroupProvider(containerCallback)
    }

    fun updateCachedPanelView(panelView: RemoteControlPanelView) {
        LogHelper.e(
            TAG, "[updateCachedPanelView] hash@${panelView.hashCode()}"
        )
        remoteControlPanelViewDataSource.setAnnotationListener(panelView)
    }

    fun getPanelViewKey(context: Context): String? {
        return remoteControlPanelViewDataSource.getTapNoticeMessage(context)
    }

    fun clearCachedPanelView() {
        LogHelper.e(TAG, "[clearCachedPanelView]")
        remoteControlPanelViewDataSource.setAnnotationListener(null)
    }

    fun setHost(host: RemoteControlCoordinateMapper) {
        remoteControlPanelViewDataSource.setRemoteControlInfo(host)
    }

    fun getCachedPanelView(): RemoteControlPanelView? {
        return remoteControlPanelViewDataSource.getAnnotationListener()
    }

    fun getPanelContainer(): ViewGroup? {
        // The provider is invoked on every call, so the container is fetched fresh each time. The
        // result is null only when no provider was set.
        return remoteControlPanelViewDataSource.getViewGroupProvider()?.invoke()
    }

    /**
     * 是否控制面板移动中
     */
    fun isRemoteControllPanelMoving(): Boolean {
        // Stays false when no panel is cached.
        var result = false
        remoteControlPanelViewDataSource.getAnnotationListener()?.runAsRemoteControlFloaterContainer {
            result = isControllingActive()
        }
        return result
    }

    /**
     * 重置面板的状态
     */
    fun resetPanelState() {
        remoteControlPanelViewDataSource.resetState()
    }

    fun syncShareSourceId() {
        // Without a mapper, control starts with source id 0.
        remoteControlPanelViewDataSource.startRemoteControl(host?.getSourceId() ?: 0L)
    }
}
