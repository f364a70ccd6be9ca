/*
 * Per-room user bookkeeping keyed by room id: update a UserInfo, get a buddy for it, or test
 * membership. The first two results are nullable.
 */
package us.zoom.component.sdk.meetingsdk.api.bo

import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

interface BreakoutUserRegistry {
    fun updateUserInfo(roomID: Int, info: UserInfo): UserInfo?
    fun assignBuddy(roomID: Int, info: UserInfo): BuddyInfo?
    fun containsUser(roomID: Int, info: UserInfo): Boolean
}
