package us.zoom.component.sdk.meetingsdk.api.user

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Represents a user within a conference.
 *
 * Instances are created via [UserInfoFactory.newUserInfo].
 */
interface UserInfo {
    /** The conference instance info this user belongs to. */
    val confInstInfo: ConfInstInfo

    /** The native handle associated with this user info. */
    val nativeHandle: Long

    /** The user ID. */
    val userID: Long
}
