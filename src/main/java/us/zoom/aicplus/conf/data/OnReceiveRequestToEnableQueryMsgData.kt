/*
 * Pairs a conference instance with a sender ID; data class equality compares both properties.
 */
package us.zoom.aicplus.conf.data

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class OnReceiveRequestToEnableQueryMsgData(
    val confInstInfo: ConfInstInfo,
    val senderID: Long,
)
