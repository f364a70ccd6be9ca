/*
 * Resolves a join index to the buddy or user record used in breakout handling. Every lookup result
 * is nullable, so callers must handle a missing match.
 */
package us.zoom.component.sdk.meetingsdk.api.bo

import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

interface BreakoutUserLookup {
    fun getBuddyByUniqueIndex(nUniqueJoinIndex: Long): BuddyInfo?
    fun getBuddyByJoinIndex(nUniqueJoinIndex: Long): BuddyInfo?
    fun getUserByJoinIndex(nUniqueJoinIndex: Long): UserInfo?
}
