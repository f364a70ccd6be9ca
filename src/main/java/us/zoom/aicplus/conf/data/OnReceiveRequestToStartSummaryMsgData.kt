/*
 * Groups a conference instance, a request ID and a sender ID into one value of read-only
 * properties.
 */
package us.zoom.aicplus.conf.data

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class OnReceiveRequestToStartSummaryMsgData(
    val confInstInfo: ConfInstInfo,
    val requestID: String,
    val senderID: Long,
)
