/*
 * Groups a conference instance, a request ID, a sender ID and an expected setting into one value;
 * equality compares all four properties.
 */
package us.zoom.aicplus.conf.data

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class OnReceiveChangeQueryPrivilegeSettingReqMsgData(

    val confInstInfo: ConfInstInfo,

    val reqId: String,

    val senderID: Long,

    val expectSetting: Int,
)
