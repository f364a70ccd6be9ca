/*
 * Groups a conference instance, a request ID, a sender ID, an AIC option and a switch action into
 * one value that is compared property by property.
 */
package us.zoom.aicplus.conf.data

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class OnReceiveSwitchAICRequestMsgData(

    val confInstInfo: ConfInstInfo,

    val requestID: String,

    val senderID: Long,

    val aicOption: Long,

    val switchAction: Int
)
