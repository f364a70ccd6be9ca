/*
 * Callback contract for asynchronous message-search replies. Each callback carries the request id
 * it answers, so a listener can match the reply to its own query.
 */
package us.zoom.zmsg.msgapp.listener

import com.belrozo.videobox.ptapp.IMProtos.MessageSearchResultList
import us.zoom.core.interfaces.FeatureMarker

interface MessageSearchListener : FeatureMarker {
    fun onMessageSearchResult(reqId: String?, result: MessageSearchResultList?)
    fun onMessageIdsResult(
        reqId: String?,
        retCode: Boolean,
        type: Int,
        idList: List<String>?
    )

    fun onSessionIdsResult(
        reqId: String?,
        retCode: Boolean,
        sessionIds: List<String>?
    )
}
