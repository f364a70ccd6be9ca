/*
 * Holds at most one `AnnotationToolbarHost` and forwards annotation toolbar events to it. Each
 * notify call logs and then calls the host. With no host registered, the call only logs.
 */
package com.belrozo.videobox.helper

import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent
import us.zoom.core.helper.LogHelper

/**
 * 标注工具条的联动入口
 */
object ScreenShareAnnotationToolbarHelper {

    private const val TAG = "ScreenShareAnnotationToolbarHelper"

    /**
     * Only a single slot exists, so this is not a list of listeners.
     */
    private var host: AnnotationToolbarHost? = null

    /**
     * 注册监听器
     */
    fun register(host: AnnotationToolbarHost) {
        LogHelper.e(TAG,"[register]")
        // A later `register` replaces the earlier host, which then stops receiving events.
        this.host = host
    }

    /**
     * 设置操作条的显示状态
     * @param visible 显示状态
     */
    fun setAnnoToolbarVisible(visible: Boolean) {
        LogHelper.e(TAG,"[setAnnoToolbarVisible] visible:$visible")
        host?.setToolbarVisible(visible)
    }

    /**
     * 通知Anno的状态有更新，需要刷新工具条
     */
    fun notifyAnnoStatusChanged() {
        LogHelper.e(TAG,"[onAnnoStatusChanged]")
        host?.onAnnoStatusChanged()
    }

    fun notifyAnnotateStarted(event: AnnotationStartedEvent) {
        LogHelper.e(TAG,"[onAnnotateStartedUp]")
        host?.onAnnotateStarted(event)
    }

    fun notifyAnnotateShutDown() {
        LogHelper.e(TAG,"[onAnnotateShutDown]")
        host?.onAnnotateShutDown()
    }

    /**
     * 解除注册
     */
    fun unregister() {
        LogHelper.e(TAG,"[unregister]")
        // Clears whichever host is registered, even if a different caller registered it.
        host = null
    }
}
