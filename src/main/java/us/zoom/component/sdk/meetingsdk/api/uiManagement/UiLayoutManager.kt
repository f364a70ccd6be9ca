/*
 * Contract for video layout queries and actions: reading layout, gallery, pin and spotlight state,
 * building ordered or filtered user lists, and applying layouts, scenes and background images.
 * Most members take ConfInstInfo, but ten do not: getUserList, getEmojiTypeEnumFromUnicode,
 * getHostCoHost, isLayoutReady, updateSpecialUser, getSpotlightUser, getUnicodeWidth,
 * isLayoutCompatible, setBackgroundImage and getVideoUserCount.
 */
package us.zoom.component.sdk.meetingsdk.api.uiManagement

import android.graphics.Bitmap
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

interface UiLayoutManager {
    fun applyLayout(confInstInfo: ConfInstInfo, userInfoList: List<UserInfo>): Boolean
    fun isLayoutLocked(confInstInfo: ConfInstInfo): Boolean
    fun isGalleryView(confInstInfo: ConfInstInfo): Boolean
    fun isSceneControllerActive(confInstInfo: ConfInstInfo): Boolean
    fun isUserPinned(confInstInfo: ConfInstInfo, userId: Long): Boolean
    fun isUserSpotlighted(confInstInfo: ConfInstInfo, senderId: Long): Boolean
    fun setLastUsedScene(confInstInfo: ConfInstInfo, shouldSubscribe: Boolean): Boolean
    /**
     * Three include flags cover the local user, phone users and the sharer, and excludedUserIds
     * names users to leave out; getVideoUserCount takes the same three flags but no conference.
     */
    fun getOrderedUsers(confInstInfo: ConfInstInfo, isActiveOrderIncludeMyself: Boolean, isActiveOrderIncludePhoneUser: Boolean, isActiveOrderIncludeSharer: Boolean, excludedUserIds: LongArray): List<UserInfo>
    fun hasVideoUsers(confInstInfo: ConfInstInfo, shouldIncludeSharer: Boolean): Boolean
    fun setLastUsedLayout(confInstInfo: ConfInstInfo, shouldSubscribe: Boolean): Boolean
    fun getUserList(): List<UserInfo>
    fun getVideoUsers(confInstInfo: ConfInstInfo, isActiveOrderIncludeMyself: Boolean): List<UserInfo>
    fun getEmojiTypeEnumFromUnicode(unicodeStr: String): Int
    fun getHostCoHost(): List<UserInfo>
    fun isLayoutReady(): Boolean
    fun updateSpecialUser(senderId: Long, userId: Long): Boolean
    fun canSubscribeUserVideoUnderVideoFocusMode(confInstInfo: ConfInstInfo, senderId: Long): Boolean
    fun isVideoEnabled(confInstInfo: ConfInstInfo): Boolean
    /**
     * The only nullable result in this interface, so callers must handle null here.
     */
    fun getSpotlightUser(): UserInfo?
    fun getUnicodeWidth(unicodeStr: String): Int
    fun isLayoutCompatible(imagePath: String, isImageFile: Boolean): Boolean
    fun setBackgroundImage(workingDir: String, bmp: Bitmap): Boolean
    fun getVideoUserCount(isActiveOrderIncludeMyself: Boolean, isActiveOrderIncludePhoneUser: Boolean, isActiveOrderIncludeSharer: Boolean): Int
    fun checkSendOrStopLipsyncAvatar(confInstInfo: ConfInstInfo): Int
    fun checkSendGalleryUserOrder(confInstInfo: ConfInstInfo): Boolean
    fun getOrderedUsersForSpotlightedView(confInstInfo: ConfInstInfo): List<UserInfo>
    fun getSpotlightedUserIDs(confInstInfo: ConfInstInfo): LongArray
}
