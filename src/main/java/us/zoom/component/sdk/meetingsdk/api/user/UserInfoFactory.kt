package us.zoom.component.sdk.meetingsdk.api.user

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Factory for creating and accessing [UserInfo] instances.
 */
interface UserInfoFactory {

    /**
     * Creates a [UserInfo] instance for the given conference instance type and room ID.
     *
     * @param confInstType the conference instance type
     * @param roomID the room identifier
     * @param userID the user identifier
     * @param nativeHandle optional native handle, defaults to [ZERO]
     */
    fun newUserInfo(
        confInstType: Int,
        roomID: Int,
        userID: Long,
        nativeHandle: Long = ZERO,
    ): UserInfo

    /**
     * Creates a [UserInfo] instance associated with a [ConfInstInfo].
     *
     * @param confInstInfo the conference instance info
     * @param userID the user identifier
     * @param nativeHandle optional native handle, defaults to [ZERO]
     */
    fun newUserInfoForConf(
        confInstInfo: ConfInstInfo,
        userID: Long,
        nativeHandle: Long = ZERO,
    ): UserInfo

    /** Returns the [UserList]. */
    val userList: UserList

    /**
     * Checks whether two user IDs refer to the same user within a conference.
     */
    fun isSameUser(confInstInfo: ConfInstInfo, userID1: Long, userID2: Long): Boolean

    /**
     * Checks whether two [UserInfo] instances refer to the same user.
     */
    fun isSameUser(userInfo1: UserInfo, userInfo2: UserInfo): Boolean

    /** Returns the [UserInfoAccessor] for extracting attributes from [UserInfo] instances. */
    val userInfoAccessor: UserInfoAccessor

    /** Holder for the default native handle value. */
    companion object Holder {
        /** Sentinel value representing zero. */
        const val ZERO: Long = 0L
    }
}
