/*
 * Listener whose three callbacks all do nothing. It is open, so subclasses can override only the
 * replies they handle and inherit empty bodies for the rest.
 */
package us.zoom.zmsg.msgapp.listener

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.IMProtos.MessageSearchResultList

@StabilityInferred(parameters = 1)
open class NoOpMessageSearchListener : MessageSearchListener {
    override fun onMessageSearchResult(reqId: String?, result: MessageSearchResultList?) {}
    override fun onMessageIdsResult(reqId: String?, retCode: Boolean, type: Int, idList: List<String>?) {}
    override fun onSessionIdsResult(reqId: String?, retCode: Boolean, sessionIds: List<String>?) {}
}
