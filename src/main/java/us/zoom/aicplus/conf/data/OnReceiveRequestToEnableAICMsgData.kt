/*
 * Bundles a conference instance with a sender ID and an AIC option into one value of read-only
 * properties.
 */
package us.zoom.aicplus.conf.data

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class OnReceiveRequestToEnableAICMsgData(
    val confInstInfo: ConfInstInfo,
    val senderID: Long,
    val aicOption: Long
)
