/*
 * Builds BuddyInfo values either from a conference instance type and a room id, or from an
 * existing ConfInstInfo. It also exposes the operations object that queries those values.
 */
package us.zoom.component.sdk.meetingsdk.api.buddy

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface BuddyInfoFactory {
    val buddyInfoOperations: BuddyInfoOperations
    fun newBuddyInfo(
        confInstType: Int,
        roomID: Int,
        jid: String,
        nativeHandle: Long = 0L
    ): BuddyInfo

    fun newBuddyInfo(confInstInfo: ConfInstInfo, jid: String, nativeHandle: Long = 0L): BuddyInfo
}
