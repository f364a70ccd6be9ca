/*
 * Routes live-transcription translation events from the meeting SDK's LTT text sink to one of
 * three UI sinks, chosen by conference instance. startObserving and stopObserving attach and
 * detach this object on the sink from MeetingSdkManager's conf container. Each callback calls
 * findUi with confInstInfo.confInstType and then invokes one method on the resulting
 * ZmAbsCmmConfLTTEventSinkUI. Because all three targets share that type, every callback works the
 * same way for the main, new-BO and PBO instances. Events for any unmapped type are dropped,
 * because the target is null.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.conference.jni.ltt.CmmConfLTTEventSinkUI
import com.belrozo.videobox.conference.jni.ltt.ZmAbsCmmConfLTTEventSinkUI
import com.belrozo.videobox.conference.jni.ltt.ZmNewBOLTTEventSinkUI
import com.belrozo.videobox.conference.jni.ltt.ZmPBOLTTEventSinkUI
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ltt.TranslationListener

/**
 * 用于转发LTT的 文本翻译 callback
 */
object LttTextCallbackCompat : TranslationListener {

    private const val TAG = "ZmOldLTTTextCallbackCompat"

    fun startObserving() {
        MeetingSdkManager.getConfContainer().getLttTextSink().observe(this)
    }

    fun stopObserving() {
        MeetingSdkManager.getConfContainer().getLttTextSink().unobserve(this)
    }

    // Picks the LTT UI sink for the conference instance type (1, 5 or 8).
    private fun findUi(confInstType: Int): ZmAbsCmmConfLTTEventSinkUI? {
        // Each branch returns a getInstance singleton. For example, type 5 yields
        // ZmNewBOLTTEventSinkUI, while type 2 yields null and nothing is delivered.
        return when (confInstType) {
            1 -> {
                CmmConfLTTEventSinkUI.getInstance()
            }

            5 -> {
                ZmNewBOLTTEventSinkUI.getInstance()
            }

            8 -> {
                ZmPBOLTTEventSinkUI.getInstance()
            }

            else -> {
                null
            }
        }
    }

    /**
     * The language, source and success values go to sinkSub in the same order.
     */
    override fun onTranslationResult(
        confInstInfo: ConfInstInfo,
        language: Int,
        source: Int,
        success: Boolean
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.sinkSub(language, source, success)
    }

    /**
     * This override keeps the listener's capitalized name, and it passes the raw content bytes and
     * op code to onLTTTextMessageReceived.
     */
    override fun OnLTTTextMessageReceived(
        confInstInfo: ConfInstInfo,
        contentArray: ByteArray,
        op: Int
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onLTTTextMessageReceived(contentArray, op)
    }

    /**
     * The status Int is handed to onStatusUpdated unchanged.
     */
    override fun onTranslationStatusChanged(confInstInfo: ConfInstInfo, status: Int) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onStatusUpdated(status)
    }

    /**
     * A language chosen by the user becomes onMeetingSpeakingLanguageUpdatedByUser.
     */
    override fun onNewLanguageSelected(confInstInfo: ConfInstInfo, newLanguage: Int) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onMeetingSpeakingLanguageUpdatedByUser(newLanguage)
    }

    /**
     * The new language comes before the old one, in both the callback and the forwarded call.
     */
    override fun onLanguageSwitched(
        confInstInfo: ConfInstInfo,
        newLanguage: Int,
        oldLanguage: Int
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onMeetingSpeakingLanguageUpdated(newLanguage, oldLanguage)
    }

    /**
     * The configured and potential languages are forwarded as onEventSpeakingLanguageIncorrect.
     */
    override fun onLanguageConfigured(
        confInstInfo: ConfInstInfo,
        configuredLanguage: Int,
        potentialLanguage: Int
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onEventSpeakingLanguageIncorrect(configuredLanguage, potentialLanguage)
    }

    /**
     * The requesting user's id and the enable flag go to onStartLTTRequestReceived.
     */
    override fun onTranslationEnabledForUser(
        confInstInfo: ConfInstInfo,
        userFrom: Long,
        enableTranslation: Boolean
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onStartLTTRequestReceived(userFrom, enableTranslation)
    }

    /**
     * This callback has no payload beyond the instance info, and it becomes
     * onStartLTTRequestApproved.
     */
    override fun onTranslationStarted(confInstInfo: ConfInstInfo) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.onStartLTTRequestApproved()
    }
}
