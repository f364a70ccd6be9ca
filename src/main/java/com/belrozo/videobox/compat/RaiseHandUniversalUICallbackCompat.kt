/*
 * Listens to the SDK's raise-hand and universal UI state sink. On every state change, it asks the
 * gallery data cache to refresh for the instance type named by the event, with no filtering by
 * type.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiStateSink

/**
 * 举手和Universal UI状态事件监听
 */
object RaiseHandUniversalUICallbackCompat : UniversalUiStateSink {

    private const val TAG = "ZmOldRaiseHandUniversalUICallbackCompat"

    // 注册事件回调
    fun register() {
        MeetingSdkManager.getConfContainer().getRaiseHandUniversalUiSink().observe(this)
    }

    // 取消事件回调
    fun unregister() {
        MeetingSdkManager.getConfContainer().getRaiseHandUniversalUiSink().unobserve(this)
    }

    override fun onStateChanged(confInstInfo: ConfInstInfo) {
        val instType = confInstInfo.confInstType
        // Every instance type is passed on here, unlike the other compat listeners, which drop
        // types that have no mapping.
        ZmGalleryDataCache.getInstance().onGalleryDataChanged(instType)
    }
}
