/*
 * Receives LTT text message callbacks and forwards each one to ZmPersonalMeetingMgr's controller
 * only when it belongs to the conference instance that is currently active in the meeting
 * container.
 */
package com.belrozo.videobox.confapp.personalmeeting.listener

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ltt.TranslationListener
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

/**
 * Listener for personal meeting space mode ltt.
 * Forwards messages of the current conference instance to the personal meeting manager.
 */
@StabilityInferred(parameters = 1)
class ZmPersonalMeetingLTTListener : TranslationListener {

    /**
     * Compares with ==, which calls equals, so a message for any other instance is dropped without
     * logging.
     */
    private fun filterInst(confInstInfo: ConfInstInfo, then: () -> Unit) {
        if (MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo() == confInstInfo) {
            then.invoke()
        }
    }

    /**
     * The content bytes and op are passed on unchanged.
     */
    override fun OnLTTTextMessageReceived(confInstInfo: ConfInstInfo, contentArray: ByteArray, op: Int) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onLTTTextMessageReceived(contentArray, op)
        }
    }
}
