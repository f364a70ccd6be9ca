/*
 * The single contract a host uses to reach meeting features. It covers start-up and release,
 * registration of lifecycle and conference callbacks, and getters that return one API object per
 * feature area. In the implementation shown, release swaps in a new container that those getters
 * read from, so callers should fetch the objects again after release.
 */
package us.zoom.biz_interface_protocol

import us.zoom.biz_interface_protocol.audio.interfaces.AudioApi
import us.zoom.biz_interface_protocol.chat.ChatApi
import us.zoom.biz_interface_protocol.closedCaption.ClosedCaptionApi
import us.zoom.biz_interface_protocol.common.ConfCallback
import us.zoom.biz_interface_protocol.common.ConfController
import us.zoom.biz_interface_protocol.common.JoinPromptProvider
import us.zoom.biz_interface_protocol.mainboard.MainboardApi
import us.zoom.biz_interface_protocol.record.RecordApi
import us.zoom.biz_interface_protocol.share.SendShareScene
import us.zoom.biz_interface_protocol.share.ShareConfig
import us.zoom.biz_interface_protocol.video.VideoApi

interface ZmBizInterface {
    fun initialize()
    fun release()
    /**
     * Passed straight to the lifecycle handler, which sets up conference callbacks for that
     * instance type.
     */
    fun setConfInstType(confInstType: Int)
    fun addCallback(lifecycle: BizLifecycle)
    fun removeCallback(lifecycle: BizLifecycle)

    fun addConfCallback(callback: ConfCallback)
    fun removeConfCallback(callback: ConfCallback)

    fun getShareApi(): SendShareScene

    fun getShareConfig(): ShareConfig

    fun getClosedCaptionApi(): ClosedCaptionApi

    fun getAudioApi(): AudioApi

    fun getVideoApi(): VideoApi

    fun getChatApi(): ChatApi

    fun getJoinPromptProvider(): JoinPromptProvider

    fun getMainboardApi(): MainboardApi

    fun getRecordApi(): RecordApi

    fun getConfController(): ConfController
}
