/*
 * Creates UserInfo values and decides whether two user IDs refer to the same participant. Both
 * isSameUser overloads funnel into isSameUserInternal. It checks the room, rejects zero IDs, swaps
 * the special ID for the result of the meeting container's host lookup, and then compares IDs with
 * their low 10 bits dropped. The user list and user accessor are native objects built lazily on
 * first read.
 */
package us.zoom.component.sdk.meetingsdk.scene.user

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoFactory
import us.zoom.component.sdk.meetingsdk.api.user.UserList
import us.zoom.component.sdk.meetingsdk.jni.user.ZmUserListNative
import us.zoom.component.sdk.meetingsdk.jni.user.ZmUserNative
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl

class ZmUserCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : UserInfoFactory {

    companion object {
        private const val TAG = "ZmUserCtrl"
        /**
         * Only this exact value triggers the host lookup; every other ID, including other values
         * below 1024, is compared directly.
         */
        private const val SPECIAL_USER_ID = 1L
    }

    private val userNative by lazy {
        ZmUserNative()
    }

    private val userListNative by lazy {
        ZmUserListNative()
    }

    override val userList: UserList
        get() = userListNative
    override val userInfoAccessor: UserInfoAccessor
        get() = userNative


    override fun newUserInfo(
        confInstType: Int,
        roomID: Int,
        userID: Long,
        nativeHandle: Long
    ): UserInfo {
        // A fresh ConfInstInfoImpl is built from the type and room, whereas newUserInfoForConf
        // keeps the caller's instance.
        return ZmUserInfo(
            confInstInfo = ConfInstInfoImpl(
                confInstType = confInstType,
                roomID = roomID
            ),
            userID = userID,
            nativeHandle = nativeHandle
        )
    }

    override fun newUserInfoForConf(
        confInstInfo: ConfInstInfo,
        userID: Long,
        nativeHandle: Long
    ): UserInfo {
        return ZmUserInfo(
            confInstInfo = confInstInfo,
            userID = userID,
            nativeHandle = nativeHandle
        )
    }

    override fun isSameUser(userInfo1: UserInfo, userInfo2: UserInfo): Boolean {
        return isSameUserInternal(
            confInstInfo1 = userInfo1.confInstInfo,
            confInstInfo2 = userInfo2.confInstInfo,
            userID1 = userInfo1.userID,
            userID2 = userInfo2.userID
        )
    }

    /**
     * Both sides share one conference, so the room check in isSameUserInternal always passes and
     * only the IDs decide.
     */
    override fun isSameUser(confInstInfo: ConfInstInfo, userID1: Long, userID2: Long): Boolean {
        return isSameUserInternal(
            confInstInfo1 = confInstInfo,
            confInstInfo2 = confInstInfo,
            userID1 = userID1,
            userID2 = userID2
        )
    }

    private fun isSameUserInternal(
        confInstInfo1: ConfInstInfo,
        confInstInfo2: ConfInstInfo,
        userID1: Long,
        userID2: Long
    ): Boolean {
        // Only roomID is compared, so two infos that differ only in confInstType can still match.
        if (confInstInfo1.roomID != confInstInfo2.roomID) {
            return false
        }
        // Example: 2048 and 2050 both shift to 2 and match, while 1023 and 1024 shift to 0 and 1
        // and do not.
        var fixedUserID1 = userID1
        var fixedUserID2 = userID2

        // Zero on either side means no match, even when both IDs are zero.
        if (fixedUserID1 == 0L ||
            fixedUserID2 == 0L) {
            return false
        }
        // The special ID is replaced by the actual user ID before comparing
        if (fixedUserID1 == SPECIAL_USER_ID || fixedUserID2 == SPECIAL_USER_ID) {
            if (fixedUserID1 == fixedUserID2) {
                return true
            }
            // The lookup always uses the first conference. Only one side is replaced, because the
            // case where both are special has already returned.
            // getHost answers the local user (see ZmUserListNative).
            val actualUserId = MeetingSdkManager.getMeetingContainer().user.userList.getHost(confInstInfo1)?.userID ?: 0L
            // If getHost returns null, the substituted ID becomes 0L and is compared as that
            // value.
            if (fixedUserID1 == SPECIAL_USER_ID) {
                fixedUserID1 = actualUserId
            } else {
                fixedUserID2 = actualUserId
            }
        }
        // IDs that differ only in the lowest 10 bits belong to the same user
        return fixedUserID1 shr 10 == fixedUserID2 shr 10
    }
}
