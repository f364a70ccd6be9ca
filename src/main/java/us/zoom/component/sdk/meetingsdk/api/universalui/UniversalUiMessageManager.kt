/*
 * Message operations keyed by a String message id within a conference. Argument order varies:
 * bindMessageName and deleteMessage take the id before ConfInstInfo, while the rest take
 * ConfInstInfo first. Sender and text lookups return nullable strings.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface UniversalUiMessageManager {
    fun bindMessageName(msgId: String, newName: String, bindType: Int, info:String,confInstInfo: ConfInstInfo): Boolean
    fun deleteMessage(msgId: String, info: ConfInstInfo): Boolean
    fun hasMessage(info: ConfInstInfo, msgId: String): Boolean
    fun getMessageSender(info: ConfInstInfo, msgId: String): String?
    fun getMessageText(info: ConfInstInfo, msgId: String): String?
    fun markMessageRead(info: ConfInstInfo, msgId: String): Boolean
    fun mergeMessages(info: ConfInstInfo, msgId1: String, msgId2: String): Boolean

}
