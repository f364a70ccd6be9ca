package us.zoom.biz_wrraper.common.dependentapi

import us.zoom.biz_wrraper.audio.dependentapi.AudioDependentApi
import us.zoom.biz_wrraper.closeCaption.dependentapi.ManualCaptionApi
import us.zoom.biz_wrraper.mainboard.dependentapi.MainBoardDependentApi
import us.zoom.biz_wrraper.share.dependentapi.ShareDependentApi

/**
 * What the host app gives the biz layer in one piece: the dependent API of each scene.
 */
interface CommonDependentApi {
    fun getAudioDependentApi(): AudioDependentApi
    fun getCloseCaptionDependentApi(): ManualCaptionApi
    fun getShareDependentApi(): ShareDependentApi
    fun getMainBoardDependentApi(): MainBoardDependentApi
}
