/*
 * A plain user value whose data-class equality covers all three fields, so nativeHandle affects
 * ==, unlike isSameUser.
 */
package us.zoom.component.sdk.meetingsdk.scene.user

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl

data class ZmUserInfo(
    override val confInstInfo: ConfInstInfo = ConfInstInfoImpl(),
    override val userID: Long = 0L,
    override val nativeHandle: Long = 0L
) : UserInfo
