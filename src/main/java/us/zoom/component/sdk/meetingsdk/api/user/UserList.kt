package us.zoom.component.sdk.meetingsdk.api.user

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Provides access to user lists and user lookup within a conference.
 *
 * Obtain instances via [UserInfoFactory.getUserList].
 */
interface UserList {
    /** Returns the total user count for a conference instance. */
    fun getUserCount(info: ConfInstInfo): Int
    /** Returns user count for specific type constraints. */
    fun getUserCountByType(info: ConfInstInfo, constraints: IntArray): Int
    /** Returns a user info by index. */
    fun getUserByIndex(info: ConfInstInfo, idx: Int): UserInfo?
    /** Returns a user info by user ID. */
    fun getUserById(info: ConfInstInfo, userId: Long): UserInfo?
    /** Returns a user info by GUID. */
    fun getUserByGuid(info: ConfInstInfo, userGuid: String): UserInfo?
    /** Returns a user, optionally excluding BO users and on-hold users. */
    fun getUserExcludingBO(info: ConfInstInfo, bExcludeBOUser: Boolean, bExcludeOnHoldUser: Boolean): UserInfo?
    /** Checks if there is a silent mode user in the conference. */
    fun hasSilentModeUser(info: ConfInstInfo, includeSilentMode: Boolean): Boolean
    /** Returns the host user info. */
    fun getHost(info: ConfInstInfo): UserInfo?
    /** Returns a user by conference user ID. */
    fun getUserByConfUserId(info: ConfInstInfo, confUserId: String?): UserInfo?
    /** Returns a list of users, optionally including silent mode users. */
    fun getUsersIncludingSilent(info: ConfInstInfo, includeSilentMode: Boolean): List<UserInfo>?
    /** Returns a user at a given index. */
    fun getUserAtIndex(info: ConfInstInfo, index: Int): UserInfo?
    /** Returns a user by UUID. */
    fun getUserByUuid(info: ConfInstInfo, uuId: Long): UserInfo?
    /** Returns a list of all users in the conference. */
    fun getUserListAll(info: ConfInstInfo): List<UserInfo>?
    /** Returns a user by user ID (string). */
    fun getUserByUserId(info: ConfInstInfo, userId: String?): UserInfo?
    /** Checks if there are users currently in session. */
    fun hasUserInSession(info: ConfInstInfo, includeSilentMode: Boolean): Boolean
    /** Checks if a user with the given ID exists. */
    fun hasUser(info: ConfInstInfo, userId: Long): Boolean
    /** Returns the currently active user. */
    fun getActiveUser(info: ConfInstInfo): UserInfo?
    /** Returns a user by conference ID. */
    fun getUserByConfId(info: ConfInstInfo, confUserId: String?): UserInfo?
    /** Checks if a user is in the main session. */
    fun isUserInMainSession(info: ConfInstInfo, isOnlyInMainSession: Boolean): Boolean
    /** Returns a user by index (Long). */
    fun getUserByIndexLong(info: ConfInstInfo, index: Long): UserInfo?
    /** Returns the user count in the main session. */
    fun getUserCountInMain(info: ConfInstInfo): Int
    /** Returns a list of users. */
    fun getUsersList(info: ConfInstInfo, includeSilentMode: Boolean): List<UserInfo>?
    /** Returns a user by node ID. */
    fun getUserByNodeId(info: ConfInstInfo, userId: Long): UserInfo?
    /** Returns the number of raised hands. */
    fun getRaiseHandCount(info: ConfInstInfo): Int
    /** Returns a user by UUID (alternate overload). */
    fun getUserByUuidAlt(info: ConfInstInfo, uuId: Long): UserInfo?
    /** Returns a list of users with active video. */
    fun getUsersWithVideo(info: ConfInstInfo): List<UserInfo>?
    /** Returns the waiting room user count. */
    fun getWaitingCount(info: ConfInstInfo): Int
    /** Returns the first user in the list. */
    fun getFirstUser(info: ConfInstInfo): UserInfo?
    /** Returns the last user in the list. */
    fun getLastUser(info: ConfInstInfo): UserInfo?
    /** Returns the number of users sharing content. */
    fun getShareCount(info: ConfInstInfo): Int
    /** Checks if the host is present. */
    fun isHostPresent(info: ConfInstInfo): Boolean
    /** Checks if a co-host is present. */
    fun isCoHostPresent(info: ConfInstInfo): Boolean
    /** Returns the count of active video users. */
    fun getVideoCount(info: ConfInstInfo): Int
    /** Checks if anyone is sharing content. */
    fun isAnyoneSharing(info: ConfInstInfo): Boolean
    /** Checks if recording is active. */
    fun isRecording(info: ConfInstInfo): Boolean
    /** Checks if the conference is muted. */
    fun isMuted(info: ConfInstInfo): Boolean
    /** Checks if the conference is on hold. */
    fun isOnHold(info: ConfInstInfo): Boolean
}
