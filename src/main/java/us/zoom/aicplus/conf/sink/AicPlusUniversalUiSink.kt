/*
 * Relays AIC universal UI events from the meeting SDK's conference container to
 * AicConfUniteManager. startObserving registers this singleton as an observer and stopObserving
 * removes it, so callbacks arrive only between those two calls. Commands are forwarded together
 * with their conference info, while parameter changes are logged at error level.
 */
package us.zoom.aicplus.conf.sink

import us.zoom.aicplus.conf.mgr.AicConfUniteManager
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiEventSink
import us.zoom.core.helper.LogHelper

/**
 * AIC Plus UniversalUIEventSink
 */
object AicPlusUniversalUiSink : UniversalUiEventSink {

    private const val LOG_TAG = "AICPlusUniversalUiSink"

    fun startObserving() {
        MeetingSdkManager.instance.getConfContainer().getAicUniversalUiSink().observe(this)
    }

    override fun onParamsChanged(confInstInfo: ConfInstInfo, params: String) {
        LogHelper.e(LOG_TAG, "onAicUiNeedDoAction => params :$params")
        AicConfUniteManager.getInstance()
    }

    override fun onCommandReceived(confInstInfo: ConfInstInfo, cmd: Int) {
        AicConfUniteManager.getInstance().onCommandReceived(confInstInfo, cmd)
    }

    fun stopObserving() {
        MeetingSdkManager.instance.getConfContainer().getAicUniversalUiSink().unobserve(this)
    }
}
