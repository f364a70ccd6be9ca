package com.belrozo.videobox.view

import android.content.Context
import com.belrozo.videobox.sip.server.CallPathInfo
import com.belrozo.videobox.sip.server.CallPathNode
import com.belrozo.videobox.sip.server.PBXCallItem

/**
 * One party of a call's history: a hop of the path the call took (its last hop, then its end node).
 */
class CallLogItem(val displayName: String?, val phoneNumber: String?) {

    companion object {
        /** The parties on the call's path that have a number, in path order; null when the call has no path. */
        @JvmStatic
        fun getItems(context: Context?, call: PBXCallItem?): List<CallLogItem>? {
            val pathHandle = call?.callPathInfo ?: return null
            if (pathHandle == 0L) return null
            val pathInfo = CallPathInfo(pathHandle)
            val items = ArrayList<CallLogItem>()
            for (nodeHandle in listOf(pathInfo.lastNodeHandle, pathInfo.endNodeHandle)) {
                if (nodeHandle == 0L) continue
                val entity = CallPathNode(nodeHandle).entity ?: continue
                if (entity.number.isNullOrEmpty()) continue
                if (items.any { it.phoneNumber == entity.number }) continue
                items.add(CallLogItem(entity.name, entity.number))
            }
            return items
        }
    }
}
