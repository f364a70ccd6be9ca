/*
 * Wraps one MessageInfoBySender, which getMessageInfoView returns unchanged, with a private parent
 * link and index that start at null and 0.
 */
package us.zoom.zimmsg.viewmodel.bo

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
 class MessageInfoHolder(val messageInfo: MessageInfoBySender) {

    private var parent: MessageInfoHolder? = null

    private var index:Int = 0

    fun getMessageInfoView() = messageInfo
}
