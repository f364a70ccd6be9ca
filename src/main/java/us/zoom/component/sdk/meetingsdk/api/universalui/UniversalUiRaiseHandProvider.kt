/*
 * Raise-hand queries for one user in a conference: an Int order and a nullable timestamp proto.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface UniversalUiRaiseHandProvider {
    fun getRaiseHandOrder(info: ConfInstInfo,userId: Long): Int
    fun getRaiseHandTimestamp(info: ConfInstInfo,userId: Long): ConfAppProtos.RaiseHandTimeStampInfoProto?
}
