/*
 * Reads a conference user list shaped by flags for the local user and no-video users plus users to
 * ignore, and passes a list back through syncUserList with a sync flag.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

interface UniversalUiUserListProvider {
    fun getFilteredUsers(info: ConfInstInfo,showMyself: Boolean, showNoVideoUsers: Boolean, ignoredUserInfos: List<UserInfo>): List<UserInfo>
    fun syncUserList(info: ConfInstInfo,userInfos: List<UserInfo>, sync: Boolean): Boolean
}
