package us.zoom.component.sdk.meetingsdk.api.chat

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

/**
 * Checks whether a chat from one meeting user to another is allowed.
 */
interface ChatPermissionChecker {
    /**
     * @param receiver the user to chat with
     * @param sender the sending user, or null for the local user
     * @return 0 when the chat is allowed; 1 the receiver is an external user who cannot chat,
     * 2 chat with the receiver is restricted, 3 the sender's own chat is restricted,
     * 4 chat is disabled for the receiver by data loss prevention
     */
    fun checkChatPermission(confInstInfo: ConfInstInfo, receiver: UserInfo, sender: UserInfo?): Int
}
