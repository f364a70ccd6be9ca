/*
 * Serves sent-message search and outdated-message session tracking by delegating to the messenger
 * module. The public search turns the app-level filter into an IMProtos filter and hands it to
 * SearchMgr. Session and feature-flag calls go to ZoomMessenger. A missing manager makes calls do
 * nothing or return null.
 */
package us.zoom.zimmsg.repository.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.repository.SentMessageSearchRepository
import us.zoom.zimmsg.repository.model.SearchMessagesBySenderFilter
import us.zoom.zmsg.ptapp.mgr.SearchMgr
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

@StabilityInferred(parameters = 1)
class SentMessageSearchRepositoryImpl : SentMessageSearchRepository {

    override fun searchSentMessages(filter: SearchMessagesBySenderFilter): String? {
        return searchSentMessages(filter.senderJid, filter)
    }

    private fun searchSentMessages(
        senderJid: String?,
        filter: SearchMessagesBySenderFilter,
    ): String? {
        // lastRequestRecordingTime is sent as the proto's last record time. Zero defaults are
        // passed through unchanged.
        return searchSentMessages(
            IMProtos.MessageSearchBySenderFilter.newBuilder()
                .setSenderJid(senderJid).setPageSize(filter.pageSize)
                .setStartTime(filter.startTime)
                .setEndTime(filter.endTime)
                .setLastRecordTime(filter.lastRequestRecordingTime).build()
        )
    }

    private fun searchSentMessages(filter: IMProtos.MessageSearchBySenderFilter): String? {
        return searchMgr?.searchSentMessages(filter)
    }

    /**
     * Read from the module singleton on every access rather than cached, so a later call sees
     * whatever the module currently holds.
     */
    val searchMgr: SearchMgr?
        get() = ZmMessengerModule.getInstance().searchMgr

    override fun addSessionForOutdatedMsgCheck(
        sessionId: String,
        outdatedMsgCheckSessionTypes: Int,
    ) {
        zoomMessenger?.addSessionForOutdatedMsgCheck(sessionId, outdatedMsgCheckSessionTypes)
    }

    override fun removeSessionForOutdatedMsgCheck(
        sessionId: String,
        outdatedMsgCheckSessionTypes: Int,
    ) {
        zoomMessenger?.removeSessionForOutdatedMsgCheck(sessionId, outdatedMsgCheckSessionTypes)
    }

    override fun isEnableDedicatedSentMessage(): Boolean {
        // A null messenger is reported as the feature being disabled.
        return zoomMessenger?.isEnableDedicatedSentMessage ?: false
    }

    val zoomMessenger: ZoomMessenger?
        get() = ZmMessengerModule.getInstance().zoomMessenger
}
