package us.zoom.component.sdk.meetingsdk.api.uiManagement

import android.graphics.Bitmap
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

/**
 * Most queries are scoped to one conference instance; the Boolean setters return whether the
 * change was accepted.
 */
interface UiLayoutManager {
    /**
     * @param unicode 字符串
     */
    fun getUnicodeWidth(unicode: String): Int

    /**
     * Each flag removes one category of users from the count, so all false counts everyone.
     */
    fun getVideoUserCount(excludeBo: Boolean, excludeOnhold: Boolean, excludeGR: Boolean): Int

    /**
     * @param info 会议实例信息
     * @param showNoVideoUsers 是否显示只含音频用户
     */
    fun getVideoUsers(info: ConfInstInfo, showNoVideoUsers: Boolean): MutableList<UserInfo>

    /**
     * @param info 会议实例信息
     * @param showMyself 是否添加本地用户
     */
    fun getOrderedUsers(info: ConfInstInfo, showMyself: Boolean, showNoVideoUsers: Boolean, saveOrder: Boolean, ignoredIDs: LongArray): List<UserInfo>

    /**
     * Returns null when no user is spotlighted.
     */
    fun getSpotlightUser(): UserInfo?

    /**
     * @param speciallyAddedUserID 特殊用户添加ID
     * @param speciallyRemovedUserID 特殊用户移除ID
     */
    fun updateSpecialUser(speciallyAddedUserID: Long, speciallyRemovedUserID: Long): Boolean

    /**
     * The key names the stored image; the result tells whether it was set.
     */
    fun setBackgroundImage(key: String, image: Bitmap): Boolean

    fun applyLayout(layoutId: String, isSceneController:Boolean): Boolean

    /**
     * @param info  会议实例信息
     */
    fun isLayoutLocked(info: ConfInstInfo): Boolean

    /**
     * @param info  会议实例信息
     * @param orderedUsers  用户列表
     */
    fun setUserOrder(info: ConfInstInfo, orderedUsers: List<UserInfo>): Boolean

    /**
     * @param info  会议实例信息
     * @param targetUserID  用户ID
     */
    fun isUserPinned(info: ConfInstInfo, targetUserID: Long): Boolean

    fun isLayoutReady(): Boolean

    /**
     * @param unicode 字符串
     */
    fun getUnicodeHeight(unicode: String): Int

    /**
     * @param info  会议实例信息
     */
    fun isVideoEnabled(info: ConfInstInfo): Boolean

    /**
     * When the flag is true, users shown by an audio avatar also count as video users.
     */
    fun hasVideoUsers(info: ConfInstInfo, considerAudioAvatarAsVideo: Boolean): Boolean

    /**
     * @param info  会议实例信息
     * @param targetUserID  用户ID
     */
    fun isUserSpotlighted(info: ConfInstInfo, targetUserID: Long): Boolean

    /**
     * @param info  会议实例信息
     */
    fun isGalleryView(info: ConfInstInfo): Boolean

    /**
     * @param info  会议实例信息
     */
    fun setLastUsedLayout(info: ConfInstInfo, isLastUsed: Boolean): Boolean

    /**
     * @param info  会议实例信息
     * @param targetUserID  用户ID
     */
    fun setUserSpotlighted(info: ConfInstInfo, targetUserID: Long): Boolean

    fun getUserList(): List<UserInfo>

    fun getUsers(): List<UserInfo>

    /**
     * @param info  会议实例信息
     */
    fun isSceneControllerActive(info: ConfInstInfo): Boolean

    /**
     * @param info  会议实例信息
     * @param isLastUsed  是否上次使用
     */
    fun setLastUsedScene(info: ConfInstInfo, isLastUsed: Boolean): Boolean

    /**
     *@param info  会议实例信息
     */
    fun getVideoCount(info: ConfInstInfo): Int

    fun isPresenterView(info: ConfInstInfo): Boolean

    /**
     *@param info  会议实例信息
     */
    fun getHiddenUsers(info: ConfInstInfo): List<UserInfo>

    /**
     * @param info 会议实例信息
     */
    fun getIgnoredUserIds(info:ConfInstInfo): LongArray
}
